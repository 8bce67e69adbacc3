/*
 * Wraps SplashActivityRepository so the activity keeps one repository across configuration
 * changes. getStatus returns the same LiveData on every call, and getData forwards the fetch.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.splashscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class SplashViewModel extends ViewModel {
    private final SplashActivityRepository repository = new SplashActivityRepository();
    private final LiveData<Integer> status;

    public SplashViewModel() {
        status = repository.getStatus();
    }
    public LiveData<Integer> getStatus() {
        return status;
    }
    public void getData(){
        repository.getData();
    }
}
