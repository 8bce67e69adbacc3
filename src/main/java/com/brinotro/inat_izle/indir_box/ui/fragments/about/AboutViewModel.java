/*
 * An empty ViewModel that holds no state and does no work.
 */
package com.brinotro.inat_izle.indir_box.ui.fragments.about;

import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {

    public AboutViewModel() {

    }
}
