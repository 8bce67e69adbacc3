/*
 * Keeps one UrlSelectRepository for the activity's lifetime and exposes its channel LiveData as a
 * fixed reference. Each playlist URL is forwarded to the repository, and every result arrives on
 * that same LiveData.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.urlselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.brinotro.inat_izle.indir_box.models.Channel;

import java.util.List;

public class UrlSelectViewModel extends ViewModel {
    private final UrlSelectRepository repository = new UrlSelectRepository();
    private final LiveData<List<Channel>> data;

    public UrlSelectViewModel() {
        data = repository.getChannels();
    }
    public LiveData<List<Channel>> getChannels() {
        return data;
    }
    public void getData(String url){
        repository.getData(url);
    }
}
