/*
 * Shows the about page: onCreateView gets an AboutViewModel scoped to this fragment and returns
 * the inflated layout unattached, since the fragment manager adds the returned root to the
 * container itself.
 */
package com.brinotro.inat_izle.indir_box.ui.fragments.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinotro.inat_izle.indir_box.databinding.AboutFragmentBinding;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new ViewModelProvider(this).get(AboutViewModel.class);
        return AboutFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
