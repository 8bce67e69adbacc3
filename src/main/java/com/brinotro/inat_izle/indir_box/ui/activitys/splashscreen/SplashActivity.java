/*
 * Shows a splash screen with a loading dialog while SplashViewModel fetches the remote settings,
 * then acts on the status the repository posts. A status of 1 means the settings were parsed: the
 * activity opens UrlSelectActivity and finishes itself. Any other value shows a dialog that offers
 * a retry or exiting the app. A retry asks the same ViewModel instance to fetch again, so the
 * observer registered in onCreate receives the new status without being registered again.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.splashscreen;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brinotro.inat_izle.indir_box.R;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.utils.ProgressDialogHelper;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    private ProgressDialogHelper progressDialogHelper;
    /**
     * The delayed callback reads the activity through this reference and stops if it is gone,
     * finishing or destroyed.
     */
    private final WeakReference<SplashActivity> weakActivity = new WeakReference<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressDialogHelper = new ProgressDialogHelper(this);

        // Show a loading progress dialog before proceeding to UrlSelectActivity
        if (!isFinishing()) {
            progressDialogHelper.show(); // Show loading dialog
        }
        SplashViewModel splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashViewModel.getStatus().observe(this, status -> {
            // Every status, success or failure, waits 3000 ms before it is acted on, so the splash
            // stays visible for at least that long after the response arrives.
            new Handler().postDelayed(() -> {
                final  SplashActivity activity = weakActivity.get();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return; // The user left the splash screen: open nothing and show no dialog
                }
                progressDialogHelper.dismiss(); // Dismiss the loading progress dialog after a delay
                // The repository posts only 1 for a parsed response and 2 for a network or JSON
                // error, so a failure always lands in the else branch.
                if (status == 1) {
                    // Start UrlSelectActivity after dismissing the progress dialog
                    activity.startActivity(new Intent(activity, UrlSelectActivity.class));
                    activity.finish();
                } else {
                    showRefreshDialog();
                }
            }, 3000L);  // 3000 milliseconds (3 seconds)
        });

        // Making the GET request

        try{
            // Only starts the asynchronous request; the result comes back later through the status
            // observer, not as a return value.
            splashViewModel.getData();
        } catch (Exception e){
            if (!isFinishing()) {
                progressDialogHelper.dismiss(); // Dismiss the progress indicator
            }
            showRefreshDialog();
        }

    }
    // Method to show a dialog with a refresh button
    private void showRefreshDialog(){
        // Builds a new dialog on each call. Refresh shows the progress dialog again and repeats
        // the request, whose result again reaches the observer from onCreate. Exit finishes this
        // activity and every activity below it in the task.
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setMessage("No internet connection detected. Please try again later.")
                .setPositiveButton("Refresh", (dialog, id) -> {
                    // Retry the network request
                    dialog.dismiss(); // Dismiss the dialog

                    // Show a progress indicator
                    if (!isFinishing()) {
                        progressDialogHelper.show();
                    }

                    try {
                        SplashViewModel splashViewModel = new ViewModelProvider(SplashActivity.this).get(SplashViewModel.class);

                        splashViewModel.getData();
                    } catch (Exception e) {
                        progressDialogHelper.dismiss(); // Dismiss the progress indicator
                        showRefreshDialog();
                    }
                })
                .setNegativeButton("Exit", (dialog, id) -> {
                    // Exit the app
                    finishAffinity();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismiss the ProgressDialog when the activity is destroyed
        if (progressDialogHelper != null) {
            // Dismissing here keeps the progress dialog from outliving the activity if it is
            // destroyed while the dialog is showing.
            progressDialogHelper.dismiss();
        }
    }

}
