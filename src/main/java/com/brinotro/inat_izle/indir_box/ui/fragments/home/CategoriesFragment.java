/*
 * Shows category names as a two-column staggered grid and opens ChannelActivity when one is
 * tapped. onCreateView gets a fragment-scoped CategoriesViewModel, inflates the view binding and
 * subscribes to the categories LiveData. Each emission builds a fresh CategoryAdapter wired to the
 * categoryOnClick handler. The activity reference cached in onCreate serves both the adapter and
 * the intent launch.
 */
package com.brinotro.inat_izle.indir_box.ui.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brinotro.inat_izle.indir_box.adapters.CategoryAdapter;
import com.brinotro.inat_izle.indir_box.databinding.FragmentCategoriesBinding;
import com.brinotro.inat_izle.indir_box.ui.activitys.channels.ChannelActivity;
import com.brinotro.inat_izle.indir_box.utils.CategoryOnClick;

public class CategoriesFragment extends Fragment {

    private CategoriesViewModel mViewModel;
    private Activity activity;

    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }

    private FragmentCategoriesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // ViewModelProvider(this) scopes the model to this fragment, so the categories are loaded
        // once and survive configuration changes.
        mViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initialize();
        return view;
    }

    private void initialize() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // callback never reaches a nulled binding. If the list was null or empty, the LiveData
        // never gets a value and the grid stays without an adapter.
        mViewModel.getCategoriesLiveData().observe(getViewLifecycleOwner(), strings -> {
            CategoryAdapter categoryAdapter = new CategoryAdapter(activity, strings,categoryOnClick);
            binding.recyclerCategories.setAdapter(categoryAdapter);
            binding.recyclerCategories.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Dropping the binding stops the destroyed view hierarchy from being held while the
            // fragment itself lives on.
            binding = null;
        }
    }

    private final CategoryOnClick categoryOnClick = category -> {
        Intent intent = new Intent(activity, ChannelActivity.class);
        // The category name travels under the key "category", and the receiving activity must read
        // the same key.
        intent.putExtra("category", category);
        activity.startActivity(intent);
    };
}
