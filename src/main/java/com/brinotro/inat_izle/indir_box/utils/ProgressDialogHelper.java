/*
 * Wraps one title-less, non-cancelable dialog that shows the custom_progress_dialog layout;
 * callers bracket a long task with show and dismiss.
 */
package com.brinotro.inat_izle.indir_box.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.brinotro.inat_izle.indir_box.R;

import java.util.Objects;

public class ProgressDialogHelper {
    private final Dialog customProgressDialog;

    public ProgressDialogHelper(Context context) {
        customProgressDialog = new Dialog(context);
        customProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customProgressDialog.setContentView(R.layout.custom_progress_dialog);
        // The transparent window background leaves only the layout's own content visible;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(customProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close it, so every show needs a matching
        // dismiss.
        customProgressDialog.setCancelable(false);
    }

    public void show() {
        customProgressDialog.show();
    }

    public void dismiss() {
        // Checking isShowing makes a repeated dismiss, or one made before show, do nothing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }
}
