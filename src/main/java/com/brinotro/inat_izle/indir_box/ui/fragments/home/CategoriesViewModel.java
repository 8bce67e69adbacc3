/*
 * Reads the category names once from IPTvRealm when the model is built and exposes them as
 * LiveData.
 */
package com.brinotro.inat_izle.indir_box.ui.fragments.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinotro.inat_izle.indir_box.database.IPTvRealm;

import java.util.List;

public class CategoriesViewModel extends ViewModel {
    private final MutableLiveData<List<String>> categoriesLiveData;

    public CategoriesViewModel() {
        categoriesLiveData = new MutableLiveData<>();
        setCategoriesLiveData();
    }

    /**
     * Publishes only a non-null, non-empty list; otherwise the LiveData keeps no value and
     * observers are never called.
     */
    private void setCategoriesLiveData() {
        IPTvRealm iptvRealm = new IPTvRealm();
        List<String> categories;
        if (iptvRealm.getCategories() != null && iptvRealm.getCategories().size() > 0) {
            categories = iptvRealm.getCategories();
            // setValue must run on the main thread, and it does here because the model is built
            // inside onCreateView.
            categoriesLiveData.setValue(categories);
        }
    }

    public MutableLiveData<List<String>> getCategoriesLiveData() {
        return categoriesLiveData;
    }
}
