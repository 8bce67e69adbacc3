/*
 * Binds a list of category name strings to RecyclerView rows. Tapping a row shows a progress
 * dialog and asks AdsController for an interstitial. Only inside that request's completion
 * callback is the dialog dismissed and the category string passed to the CategoryOnClick listener.
 * The constructor creates one ProgressDialogHelper that every row shares. A null or empty list
 * gives an item count of zero.
 */
package com.brinotro.inat_izle.indir_box.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotro.inat_izle.indir_box.databinding.CategoriesRowBinding;
import com.brinotro.inat_izle.indir_box.utils.AdsController;
import com.brinotro.inat_izle.indir_box.utils.CategoryOnClick;
import com.brinotro.inat_izle.indir_box.utils.ProgressDialogHelper;

import java.util.List;

//CATEGORIES
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVHolder> {
    private final Activity activity;
    private final List<String> categories;
    private final CategoryOnClick categoryOnClick;
    /**
     * Shared by all rows, so taps on different rows show and dismiss the same helper.
     */
    private final ProgressDialogHelper progressDialogHelper;

    public CategoryAdapter(Activity activity, List<String> categories, CategoryOnClick categoryOnClick) {
        this.activity = activity;
        this.categories = categories;
        this.categoryOnClick = categoryOnClick;
        // Created once here; each holder's click handler reaches it through the enclosing adapter
        // instance.
        progressDialogHelper = new ProgressDialogHelper(activity);
    }

    @NonNull
    @Override
    public CategoryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryVHolder(CategoriesRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryVHolder holder, int position) {
        String category = categories.get(position);
        // Null or empty names are skipped. The row shows no text and has no click listener.
        if (category != null && !category.equals("")) {
            holder.binding.categoryRowName.setText(category);

            holder.binder(categoryOnClick, category);
        } else {
            holder.binding.categoryRowName.setText("");
            // Holders are recycled. Without removing the listener, a row that last showed a valid
            // category would still fire with that old name.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder never calls get on it.
        if (categories != null && categories.size() > 0) {
            return categories.size();
        } else {
            return 0;
        }
    }
    /**
     * An inner class rather than a static one, so the handler can use the adapter's activity and
     * shared progressDialogHelper.
     */
    class CategoryVHolder extends RecyclerView.ViewHolder {
        private final CategoriesRowBinding binding;

        public CategoryVHolder(@NonNull CategoriesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binder(CategoryOnClick categoryOnClick, String category) {
            // Each bind replaces the earlier listener, and the lambda captures the category value
            // current at bind time.
            itemView.setOnClickListener(v -> {
                progressDialogHelper.show();

                // Dismissal and forwarding both happen in the completion callback, so the listener
                // is not reached until showInterstitial reports back.
                new AdsController().showInterstitial(activity, true, () -> {
                    progressDialogHelper.dismiss();
                    categoryOnClick.categoryItem(category);
                });
            });
        }
    }
}
