/*
 * Lets the user load a playlist by URL, load a demo playlist, reopen stored channels, or open
 * links set by the splash settings. On start it goes straight to MainActivity when a saved flag
 * says that screen was reached before. Playlist loads go through UrlSelectViewModel. Its observer
 * saves a non-empty result with IPTvRealm, shows an interstitial and then opens MainActivity. Each
 * link button is visible only when its ConstantValues string is non-empty. The back button asks
 * for confirmation before ending the process.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.urlselect;

import static com.brinotro.inat_izle.indir_box.utils.ConstantValues.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brinotro.inat_izle.indir_box.R;
import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.databinding.ActivityUrlSelectBinding;
import com.brinotro.inat_izle.indir_box.ui.activitys.main.MainActivity;
import com.brinotro.inat_izle.indir_box.utils.AdsController;
import com.brinotro.inat_izle.indir_box.utils.ProgressDialogHelper;

import java.util.Objects;

public class UrlSelectActivity extends AppCompatActivity {

    private UrlSelectViewModel urlSelectViewModel;
    private RelativeLayout adLayout;
    /**
     * Set to true by the demo button and to false by a URL load, so it records which kind of load
     * ran last.
     */
    private boolean isDemo = false;
    /**
     * Stays null when onCreate forwards to MainActivity, because initialize is skipped on that
     * path.
     */
    ActivityUrlSelectBinding binding;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Get the SharedPreferences and check if MainActivity has already been launched
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        boolean mainActivityLaunched = prefs.getBoolean("mainActivityLaunched", false);

        // Check if the activity was started from MainActivity using an extra in the intent
        boolean startedFromMainActivity = getIntent().getBooleanExtra("startedFromMainActivity", false);

        // Go straight to MainActivity if it was launched before and this activity wasn't opened from it
        if (mainActivityLaunched && !startedFromMainActivity) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            binding = ActivityUrlSelectBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The ViewModel must exist before initialize runs, because initialize registers the
            // channel observer on it.
            urlSelectViewModel = new ViewModelProvider(this).get(UrlSelectViewModel.class);
            // Remaining code for creating and showing the UrlSelectActivity
            initialize();
        }

    }

    private void initialize() {
        // UI Views
        adLayout = binding.adsLayout;
        EditText nameEditext = binding.nameEditext;
        Button selectURL = binding.selectURL;
        Button tryDemo = binding.tryDemo;
        TextView joinCommunity = binding.joinCommunity;
        // demo_txt and the other statically imported strings come from ConstantValues, which the
        // splash request fills; they are read once here.
        tryDemo.setText(demo_txt);
        Button moApps = binding.moApps;
        ImageView tGramImage = binding.tGramImage;
        ImageView fBookImage = binding.fBookImage;
        ImageView tTokImage = binding.tTokImage;
        Button loadPreviousData = binding.loadPreviousData;
        // layout_condition holds the terms checkbox. selectURL treats this layout being GONE as
        // the terms no longer being required.
        RelativeLayout layoutCondition = findViewById(R.id.layout_condition);
        TextView textAddNew = findViewById(R.id.textView2);
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(this);
        moApps.setText(mApps_txt);
        CheckBox checkBox = findViewById(R.id.check_box);

        // Each optional link is shown only when its configured string is non-empty; an empty
        // string hides the control completely.
        if (tGran_url.isEmpty()) {
            tGramImage.setVisibility(View.GONE);
        } else {
            tGramImage.setVisibility(View.VISIBLE);
        }
        if (fBook_url.isEmpty()) {
            fBookImage.setVisibility(View.GONE);
        } else {
            fBookImage.setVisibility(View.VISIBLE);
        }
        if (tTok_url.isEmpty()) {
            tTokImage.setVisibility(View.GONE);
        } else {
            tTokImage.setVisibility(View.VISIBLE);
        }
        if (demo_m3u.isEmpty()) {
            tryDemo.setVisibility(View.GONE);
        } else {
            tryDemo.setVisibility(View.VISIBLE);
        }
        if (mApps_url.isEmpty()) {
            moApps.setVisibility(View.GONE);
        } else {
            moApps.setVisibility(View.VISIBLE);
        }
        // joinCommunity stays visible as long as at least one of the three link images is visible.
        boolean allInVisible = tGramImage.getVisibility() != View.VISIBLE && fBookImage.getVisibility() != View.VISIBLE && tTokImage.getVisibility() != View.VISIBLE;
        if (!allInVisible) {
            joinCommunity.setVisibility(View.VISIBLE);
        } else {
            joinCommunity.setVisibility(View.GONE);
        }

        // Counts the channels already stored. When there are any, the terms layout is hidden and
        // the previous-data button appears.
        long count = new IPTvRealm().allChannelCount();

        if (count > 0) {
            loadPreviousData.setVisibility(View.VISIBLE);
            layoutCondition.setVisibility(View.GONE);
            textAddNew.setText("Add New Playlist:");
            textAddNew.setTypeface(null, Typeface.BOLD);
        }
        else{
            loadPreviousData.setVisibility(View.GONE);
        }

        // Runs for every list the repository posts, and a null or empty list counts as a failure.
        // A non-empty list is saved, and the interstitial runs only when channelListSave reports
        // success. After the interstitial, MainActivity opens and this activity finishes.
        urlSelectViewModel.getChannels().observe(this, channelList -> {
            progressDialogHelper.dismiss();
            if (channelList == null || channelList.size() == 0) {
                if (isDemo) {
                    showToast("Oops! Something went wrong. Please try again");
                } else {
                    showToast("Oops! Something went wrong. Please try again");
                }
            } else {
                boolean isAllChannelSave = new IPTvRealm().channelListSave(channelList);
               if (isAllChannelSave) {
                   AdsController adsController = new AdsController();
                   adsController.showInterstitial(this, false, () -> {
                       Intent intent = new Intent(UrlSelectActivity.this, MainActivity.class);
                       startActivity(intent);
                       finish();
                   });

                } else {
                    showToast("Oops! Something went wrong. Please try again");

                }
            }

        });
        // Events
        loadPreviousData.setOnClickListener(v -> {

            // Show the ad, then open MainActivity when it finishes
            AdsController adsController = new AdsController();
            // Only this path writes mainActivityLaunched, so a later start of this activity
            // forwards to MainActivity. The successful-load path in the observer does not set the
            // flag.
            adsController.showInterstitial(this, false, new AdsController.adFinishedListener(){

                @Override
                public void onAdFinished(){
                    SharedPreferences preferences1 = getPreferences(MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences1.edit();
                    editor.putBoolean("mainActivityLaunched", true);
                    editor.apply();
                    startActivity(new Intent(UrlSelectActivity.this, MainActivity.class));
                    finish();
                }

            });

        });

        // A URL is accepted when the terms checkbox is visible and checked, or when the terms
        // layout is GONE because stored channels exist. Otherwise the user is asked to accept the
        // terms. For example, with no stored channels and the box unchecked, the last branch shows
        // the terms toast.
        selectURL.setOnClickListener(v -> {
            if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()) {
                // The field is cleared both after a load starts and after an invalid entry.
                if (URLUtil.isValidUrl(Objects.requireNonNull(nameEditext.getText()).toString())) {
                    progressDialogHelper.show(); // Show loading progress dialog
                    urlSelectViewModel.getData(nameEditext.getText().toString());
                    nameEditext.setText("");
                    isDemo = false;
                } else {
                    nameEditext.setText("");
                    showToast("Sorry, the link is either broken or the field is empty. Please try again.");
                }
            } else if (layoutCondition.getVisibility() == View.GONE) {
                if (URLUtil.isValidUrl(Objects.requireNonNull(nameEditext.getText()).toString())) {
                    progressDialogHelper.show(); // Show loading progress dialog
                    urlSelectViewModel.getData(nameEditext.getText().toString());
                    nameEditext.setText("");
                    isDemo = false;
                } else {
                    nameEditext.setText("");
                    showToast("Sorry, the link is either broken or the field is empty. Please try again.");
                }
            } else {
                showToast("Please Accept the Terms and Conditions.");
            }
        });

        tryDemo.setOnClickListener(v -> {
            // demo_m3u comes from the settings. When it is not a valid URL, the generic error
            // toast is shown and no request is sent.
            if (URLUtil.isValidUrl(demo_m3u)) {
                progressDialogHelper.show(); // Show loading progress dialog
                urlSelectViewModel.getData(demo_m3u);
                isDemo = true;
            } else {
                showToast("Oops! Something went wrong. Please try again");
            }
        });

        // A click does nothing when tGran_url is not a valid URL. Otherwise the progress dialog
        // shows for 2000 ms, then the link opens in whichever app handles ACTION_VIEW and the
        // dialog is dismissed.
        tGramImage.setOnClickListener(v -> {
            if (URLUtil.isValidUrl(tGran_url)) {
                progressDialogHelper.show(); // Show loading progress dialog

                // Wait 2 seconds
                new Handler().postDelayed(() -> {
                    // After the delay, open the web page
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(tGran_url));
                    startActivity(browserIntent1);
                    progressDialogHelper.dismiss(); // Dismiss the progress dialog
                }, 2000);
            }
        });

        // Uses the same 2000 ms delay-then-open steps as tGramImage, with fBook_url.
        fBookImage.setOnClickListener(v -> {
            if (URLUtil.isValidUrl(fBook_url)) {
                progressDialogHelper.show(); // Show loading progress dialog
                // Wait 2 seconds
                new Handler().postDelayed(() -> {
                    // After the delay, open the web page
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(fBook_url));
                    startActivity(browserIntent1);
                    progressDialogHelper.dismiss(); // Dismiss the progress dialog
                }, 2000);
            }
        });
        // Uses the same 2000 ms delay-then-open steps as tGramImage, with tTok_url.
        tTokImage.setOnClickListener(v -> {
            if (URLUtil.isValidUrl(tTok_url)) {
                progressDialogHelper.show(); // Show loading progress dialog

                // Wait 2 seconds
                new Handler().postDelayed(() -> {
                    // After the delay, open the web page
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(tTok_url));
                    startActivity(browserIntent1);
                    progressDialogHelper.dismiss(); // Dismiss the progress dialog
                }, 2000);
            }
        });
        // Uses the same 2000 ms delay-then-open steps as tGramImage, with mApps_url.
        moApps.setOnClickListener(v -> {
            if (URLUtil.isValidUrl(mApps_url)) {
                progressDialogHelper.show(); // Show loading progress dialog

                // Wait 2 seconds
                new Handler().postDelayed(() -> {
                    // After the delay, open the web page
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(mApps_url));
                    startActivity(browserIntent1);
                    progressDialogHelper.dismiss(); // Dismiss the progress dialog
                }, 2000);
            }
        });

        // Shows the pop_policy layout in a dialog whose only button closes it.
        TextView readPolicy = findViewById(R.id.text_read_policy);
        readPolicy.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(UrlSelectActivity.this, R.style.PolicyAlertDialogStyle);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.pop_policy, null);
            builder.setView(dialogLayout);
            builder.setPositiveButton("Exit", (dialog, id) -> {
                // Close the dialog
                dialog.dismiss();
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }



    @Override
    protected void onResume() {

        // Requests the banner on every resume, so it is shown again when the user returns from a
        // browser or another screen.
        AdsController adsController = new AdsController();
        adsController.showBannerView(this, adLayout);

        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // The dialog cannot be cancelled by touching outside it. Yes moves the task to the back
        // and ends the process; No closes the dialog and leaves the activity running.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        exitDialog.setTitle("Exit App?");
        exitDialog
                .setMessage("Do you want to exit the App!")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = exitDialog.create();
        alertDialog.show();
    }

    /**
     * Builds a LENGTH_LONG toast from custom_toast_layout with a fixed error icon, centred and
     * moved 100 pixels down. Every error message on this screen goes through this method.
     */
    public void showToast(String stringMsg) {
        // Inflate the custom layout
        View layout = getLayoutInflater().inflate(R.layout.custom_toast_layout, findViewById(R.id.custom_toast_container));

        // Find and customize elements in the layout
        ImageView imageView = layout.findViewById(R.id.custom_toast_image);
        TextView textView = layout.findViewById(R.id.custom_toast_text);

        // Set image and message
        imageView.setImageResource(R.drawable.outline_error_outline_24);
        textView.setText(stringMsg);

        // Create and show the Toast
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 100);
        toast.show();
    }

}
