/*
 * Builds and shows the app's modal dialogs through one enum instance: permission setup, rating and
 * exit prompts, theme and contact deletion, contact import with progress and result, spam marking,
 * video source choice and theme download. Every show method first calls cancelDialog, inflates a
 * layout into an AlertDialog.Builder, wires click listeners, then stores the dialog in the shared
 * alert field and shows it, so at most one dialog from this class is open at a time. Listeners
 * call alert.dismiss() on whatever dialog alert holds when they are clicked. The permission dialog
 * keeps its row views in static fields so its check methods can be re-run to tick rows; each
 * granted step posts "check29" on MainActivity.mEventBus, and dismissDialog closes the dialog once
 * the Utils check for the device's API level passes. Database work goes through BackgroundTask:
 * doInBackground does the query and onPostExecute updates the UI.
 */
package com.lordevel.themecaller.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.lordevel.themecaller.Adapter.EmojeeAdapter;
import com.lordevel.themecaller.Fragments.ContactFragment;
import com.lordevel.themecaller.Interface.MyAdRewardedListener;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.activity.MainActivity;
import com.lordevel.themecaller.activity.SetTheme;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Single-element enum, so INSTANCE is the only holder of the shared alert and view fields, and
 * callers reach every dialog through Dialogs.INSTANCE.
 */
public enum Dialogs {
    INSTANCE;

    /**
     * The dialog most recently shown by any method here. Each show method overwrites it, and
     * cancelDialog dismisses it if it is still showing.
     */
    private  AlertDialog alert;
    /**
     * Request code for the overlay settings screen started in requestOverLayPermission.
     * REQUEST_CODE_Dialer below tags the call-screening role request in isDefaultDialer. Both
     * reach the host activity's onActivityResult.
     */
    public static int REQUEST_CODE = 103;
    public static int REQUEST_CODE_Dialer = 1;
    private Handler handler = new Handler();
    public RelativeLayout defaultDialerPermissionLayout;
    /**
     * Row views of the permission dialog. They are reassigned on each permissionDialog call, and
     * the check methods write to them, so those methods need permissionDialog to have inflated its
     * view first.
     */
    public static TextView overLayTxt, PhoneContactTxt, phoneTxt, PhoneContactMsgTxt, defaultCallerTxt;
    /**
     * cross is also reassigned by storageCameraPermission to that dialog's close icon, so it holds
     * whichever of the two dialogs was built last.
     */
    public static ImageView overLayImg, phoneImg, defaultCallerImg, cross;
    /**
     * Set to true when a full contact import starts in importContacts.
     */
    static boolean isProgress = false;
    /**
     * Assigned only on API 29+ inside permissionDialog. isDefaultDialer and the API 30+ branch of
     * requestOverLayPermission dereference it, so permissionDialog must run before either.
     */
    public static RoleManager roleManager = null;
    /**
     * Shows the three-row permission dialog for overlay, phone (and contacts) and, from API 29,
     * the call-screening role. Each row is either ticked straight away or given a click handler
     * that starts the matching request.
     */
    public void permissionDialog(final Activity mCurrentActivity) {

        // Dismisses any earlier dialog before this one replaces the alert reference.
        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.permission_dialog, null);
        mBuilder.setView(mView);
        overLayTxt = mView.findViewById(R.id.enable1);
        PhoneContactTxt = mView.findViewById(R.id.PhoneContactTxt);
        PhoneContactMsgTxt = mView.findViewById(R.id.PhoneContactMsgTxt);
        phoneTxt = mView.findViewById(R.id.enable2);
        defaultCallerTxt = mView.findViewById(R.id.enable3);
        overLayImg = mView.findViewById(R.id.imageU1);
        phoneImg = mView.findViewById(R.id.imageU2);
        defaultCallerImg = mView.findViewById(R.id.imageU3);
        cross = mView.findViewById(R.id.cross);
        defaultDialerPermissionLayout = mView.findViewById(R.id.defaultDialerPermission);

        // When "Is_Contact_Load" is true, the phone row asks only for phone access. Otherwise it
        // covers phone and contacts, matching requestPhonePermission, which queues the contact
        // WorkerTask only in that case.
        if (Preferences.getBooleanVal(mCurrentActivity, "Is_Contact_Load")) {

            PhoneContactTxt.setText("Phone Permission ");
            PhoneContactMsgTxt.setText("To detect calls");

        } else {

            PhoneContactTxt.setText("Phone & contact");
            PhoneContactMsgTxt.setText("To detect calls and show contacts");
        }
        //version 10 or greater that show default dialer permission layout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Filled here so the role checks below and in later calls have a RoleManager. Below
            // API 29 it stays null and the role row is hidden.
            roleManager = (RoleManager) mCurrentActivity.getSystemService(Context.ROLE_SERVICE);
            defaultDialerPermissionLayout.setVisibility(View.VISIBLE);


        } else {

            defaultDialerPermissionLayout.setVisibility(View.GONE);

        }

        // These checks run before alert is reassigned at the create call, so any cancelDialog they
        // trigger acts on the earlier dialog, not on the one about to be shown.
        requestOverLayPermission(mCurrentActivity);
        isPhonePermissionAllow(mCurrentActivity);

        isDefaultDialer(mCurrentActivity);

        // The lambda reads alert when the icon is clicked, by which time it refers to the dialog
        // created just below.
        cross.setOnClickListener(v -> alert.dismiss());

        alert = mBuilder.create();
        // A transparent window background lets the inflated layout's own shape show.
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        alert.show();
    }

    /**
     * Does nothing below API 29. If the app does not hold the call-screening role, clicking the
     * row starts the system role request, and its result goes to the activity with
     * REQUEST_CODE_Dialer. If the role is held, the row is ticked and "check29" is posted. Unlike
     * the other rows, this branch does not call dismissDialog.
     */
    public void isDefaultDialer(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (!roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {

                defaultCallerTxt.setOnClickListener(view -> {

                    Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
                    activity.startActivityForResult(intent, REQUEST_CODE_Dialer);
                });

            } else {

                defaultCallerTxt.setVisibility(View.GONE);
                defaultCallerImg.setVisibility(View.VISIBLE);
                MainActivity.mEventBus.post("check29");
            }

        }
    }

    /**
     * Closes the current dialog only when the Utils check for this API band reports that
     * everything is granted. Otherwise it leaves the dialog open so the remaining rows can be
     * completed.
     */
    public void dismissDialog(Activity mCurrentActivity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (Utils.checkPermissionDialogGreater29(mCurrentActivity)) {

                cancelDialog();
            }

        } else {

            if (Utils.checkPermissionDialogLess29(mCurrentActivity)) {

                cancelDialog();
            }

        }
    }

    /**
     * The phone row uses Utils.hasPhonePermissions below API 26 and Utils.hasTargetPermissions
     * from API 26. When the check passes, the row is marked done, "check29" is posted, and the
     * dialog may close.
     */
    public void isPhonePermissionAllow(Activity mCurrentActivity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (Utils.hasTargetPermissions(mCurrentActivity)) {

                phoneTxt.setVisibility(View.GONE);
                phoneImg.setVisibility(View.VISIBLE);
                MainActivity.mEventBus.post("check29");
                dismissDialog(mCurrentActivity);
            } else {

                // The click handler is attached only while the permissions are missing. The row
                // stays as text until onGranted in requestPhonePermission or a later run of this
                // check ticks it.
                phoneTxt.setOnClickListener(view -> requestPhonePermission(mCurrentActivity));
            }

        } else {

            if (Utils.hasPhonePermissions(mCurrentActivity)) {

                phoneTxt.setVisibility(View.GONE);
                phoneImg.setVisibility(View.VISIBLE);
                MainActivity.mEventBus.post("check29");
                dismissDialog(mCurrentActivity);

            } else {

                phoneTxt.setOnClickListener(view -> requestPhonePermission(mCurrentActivity));
            }

        }
    }

    /**
     * Despite its name, this first checks the overlay state. Below API 23 the row is ticked at
     * once. On API 23+ without overlay access, clicking opens the system overlay settings for this
     * package. With access on API 30+, the row is ticked only if the call-screening role is also
     * held. For example, on API 30 with overlay allowed but no role, the row is neither ticked nor
     * given a click handler.
     */
    public void requestOverLayPermission(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.canDrawOverlays(activity)) {

                overLayTxt.setOnClickListener(view -> {

                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The "package:" URI makes the settings screen open directly on this app's
                    // entry instead of the full list.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, REQUEST_CODE);

                });

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {

                        overLayTxt.setVisibility(View.GONE);
                        overLayImg.setVisibility(View.VISIBLE);
                        MainActivity.mEventBus.post("check29");
                        dismissDialog(activity);
                    }

                } else {

                    overLayTxt.setVisibility(View.GONE);
                    overLayImg.setVisibility(View.VISIBLE);
                    MainActivity.mEventBus.post("check29");
                    dismissDialog(activity);

                }

            }

        } else {

            overLayTxt.setVisibility(View.GONE);
            overLayImg.setVisibility(View.VISIBLE);
            MainActivity.mEventBus.post("check29");
            dismissDialog(activity);
        }

    }

    /**
     * Requests Utils.getTargetPermissions() through the Permissions library, with no rationale
     * text or options. On denial nothing changes, so the row stays clickable for another try.
     */
    public void requestPhonePermission(Activity activity) {

        Permissions.check(activity, Utils.getTargetPermissions(), null, null, new PermissionHandler() {
            @Override
            public void onGranted() {

                phoneTxt.setVisibility(View.GONE);
                phoneImg.setVisibility(View.VISIBLE);
                MainActivity.mEventBus.post("check29");
                dismissDialog(activity);
                // The contact-loading WorkerTask is queued only while "Is_Contact_Load" is false.
                // This method does not set that flag, so it stays false until something else
                // updates it.
                if (!Preferences.getBooleanVal(activity, "Is_Contact_Load")) {

                    WorkRequest workRequest = new OneTimeWorkRequest.Builder(WorkerTask.class)
                            .build();
                    WorkManager.getInstance(activity).enqueue(workRequest);
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }
        });

    }

    /**
     * Rate dialog. Rating through the button or the stars, or ticking the checkbox, sets
     * "rate_dialog" to true.
     */
    public void rateUsStars(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.rate_us_dialog, null);
        mBuilder.setView(mView);
        Button rateUsBtn = mView.findViewById(R.id.rateUs);
        TextView exitRateUsText = mView.findViewById(R.id.exitRateUs);
        ImageView starsImg = mView.findViewById(R.id.stars);
        CheckBox doNotShowBox = mView.findViewById(R.id.doNotShow);

        // Opens this package's store listing with ACTION_VIEW. If startActivity throws, for
        // example because no app can handle the link, the exception is swallowed. The flag and
        // dismiss lines after it are then skipped, so the dialog stays open.
        rateUsBtn.setOnClickListener(view -> {

            try {

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCurrentActivity.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                mCurrentActivity.startActivity(myAppLinkToMarket);
                Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", true);
                alert.dismiss();

            } catch (Exception ignored) {

            }


        });

        // Closes the dialog and then leaves the app. finishAffinity finishes this activity and the
        // activities below it in the task that share its affinity.
        exitRateUsText.setOnClickListener(view -> {

            alert.dismiss();
            mCurrentActivity.finishAffinity();

        });

        // The stars image behaves exactly like the rate button: it opens the listing, records
        // "rate_dialog" and closes.
        starsImg.setOnClickListener(view -> {

            try {

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCurrentActivity.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                mCurrentActivity.startActivity(myAppLinkToMarket);
                Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", true);
                alert.dismiss();

            } catch (Exception ignored) {

            }


        });


        // "rate_dialog" follows the box, so unticking it lets the dialog show again.
        doNotShowBox.setOnCheckedChangeListener((compoundButton, b) -> Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", b));

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Exit confirmation with three buttons. Rate opens the publisher's store page and leaves the
     * dialog open. Exit calls finishAffinity without dismissing first. Cancel only closes the
     * dialog. The window uses the dialog_shape drawable as its background.
     */
    public void backPressDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.back_press_dialog, null);
        mBuilder.setView(mView);
        Button cancelBtn = mView.findViewById(R.id.btn_cancel);
        Button exitBtn = mView.findViewById(R.id.btn_exit);
        Button rateBtn = mView.findViewById(R.id.btn_rate);

        rateBtn.setOnClickListener(view -> {

            try {
                // Any failure to start the viewer is ignored and the dialog stays as it is.
                Uri uri=Uri.parse("https://play.google.com/store/apps/developer?id=exampledev");
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                mCurrentActivity.startActivity(intent);

            } catch (Exception e) {

            }
        });

        exitBtn.setOnClickListener(view -> {

            mCurrentActivity.finishAffinity();

        });

        cancelBtn.setOnClickListener(view -> {

            alert.dismiss();

        });

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Deletes theme id only when its imageUri is neither the default theme nor assigned to any
     * contact. In those two cases a toast explains why, and the dialog closes without deleting.
     */
    public void deleteTheme(final Activity mCurrentActivity, int id, String imageUri) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.delete_theme, null);
        mBuilder.setView(mView);
        TextView deleteText = mView.findViewById(R.id.deleteTheme);
        TextView cancelText = mView.findViewById(R.id.cancelTheme);

        deleteText.setOnClickListener(v -> {

            // One-element arrays give the anonymous task writable slots. doInBackground fills
            // them, and onPostExecute reads them afterwards.
            String[] defaultThemeUri = new String[1];
            String[] contactThemeUri = new String[1];

            new BackgroundTask(mCurrentActivity) {
                @Override
                public void doInBackground() {

                    defaultThemeUri[0] = AppDatabase.getInstance().dao().checkDefaultTheme();
                    contactThemeUri[0] = AppDatabase.getInstance().dao().checkSpecificTheme(imageUri);

                }

                @Override
                public void onPostExecute() {

                    // A null default means no default theme is set. The comparison ignores case,
                    // so URIs that differ only in letter case count as the same theme.
                    if (defaultThemeUri[0] != null && defaultThemeUri[0].equalsIgnoreCase(imageUri)) {

                        Toast.makeText(mCurrentActivity, "This theme is apply as a default", Toast.LENGTH_SHORT).show();
                        alert.dismiss();

                    } else {

                        // Any non-null result from checkSpecificTheme blocks deletion, whichever
                        // contact it belongs to.
                        if (contactThemeUri[0] != null) {

                            Toast.makeText(mCurrentActivity, "This theme is apply on some Contact", Toast.LENGTH_SHORT).show();
                            alert.dismiss();

                        } else {

                            // The checks above use imageUri but the delete uses id, so callers
                            // must pass the id and URI of the same theme.
                            AppDatabase.getInstance().dao().deleteTheme(id);
                            Toast.makeText(mCurrentActivity, "Delete theme", Toast.LENGTH_SHORT).show();
                            alert.dismiss();

                        }
                    }
                }
            }.execute();


        });

        cancelText.setOnClickListener(v -> alert.dismiss());

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Reuses the delete_theme layout. With isData true, it asks before deleting all contacts. With
     * false, it becomes a notice with a single "Okay" button that only closes the dialog.
     */
    public void removeContacts(final Activity mCurrentActivity, boolean isData) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.delete_theme, null);
        mBuilder.setView(mView);
        ImageView iconImg = mView.findViewById(R.id.changeIcon);
        TextView mainText = mView.findViewById(R.id.mainTxt);
        TextView subText = mView.findViewById(R.id.subtxt);
        TextView deleteText = mView.findViewById(R.id.deleteTheme);
        TextView cancelText = mView.findViewById(R.id.cancelTheme);

        if (isData) {

            mainText.setText("Delete Contacts");
            subText.setText("Do you want to delete all contacts ?");

        } else {

            iconImg.setImageDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.ic_remove_contact));
            mainText.setText("No Contacts found");
            subText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            deleteText.setText("Okay");

        }

        deleteText.setOnClickListener(v -> {

            if (isData) {

                // Deletes every contact, then resets "isContactImport" to false. importContacts
                // and progressDialog then show "Import" wording again instead of "Refresh".
                AppDatabase.getInstance().dao().deleteAllContacts();
                Preferences.setBooleanVal(mCurrentActivity, "isContactImport", false);
                Toast.makeText(mCurrentActivity, "All contacts are deleted", Toast.LENGTH_SHORT).show();
                alert.dismiss();

            } else {

                alert.dismiss();
            }
        });

        cancelText.setOnClickListener(v -> alert.dismiss());

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Both the premium button and the cancel text only dismiss the dialog.
     */
    public void premiumDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.premium_dialog, null);
        mBuilder.setView(mView);
        Button premiumBtn = mView.findViewById(R.id.premiumDialogBtn);
        TextView cancelText = mView.findViewById(R.id.cancelpremiumDialog);

        premiumBtn.setOnClickListener(v -> {

            alert.dismiss();

        });

        cancelText.setOnClickListener(v -> alert.dismiss());

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * The OK button closes the dialog. When isActivity is true, it first finishes the host
     * activity as well.
     */
    public void tryDialog(final Activity mCurrentActivity, boolean isActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.try_agian_dialog, null);
        mBuilder.setView(mView);
        Button okBtn = mView.findViewById(R.id.okBtn);

        okBtn.setOnClickListener(view -> {

            if (isActivity) {

                mCurrentActivity.finish();
                alert.dismiss();

            } else {

                alert.dismiss();

            }

        });

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * The watch button shows an ad through RewardedAds. When the ad closes, selectVideoDialog
     * opens, and its cancelDialog closes this dialog. onAdNotLoading is empty, so if no ad is
     * available this dialog simply stays open.
     */
    public void rewardAdsDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.reward_ads_dialog, null);
        mBuilder.setView(mView);
        Button seeAdsBtn = mView.findViewById(R.id.seeRewardedAds);
        TextView cancelText = mView.findViewById(R.id.cancelRewardedAdsDialog);

        seeAdsBtn.setOnClickListener(v -> {

            RewardedAds.getInstance().showInterstitial(mCurrentActivity, new MyAdRewardedListener() {
                @Override
                public void onAdClosed() {

                    INSTANCE.selectVideoDialog(mCurrentActivity);
                }

                @Override
                public void onAdNotLoading() {

                }
            });

        });

        cancelText.setOnClickListener(v -> alert.dismiss());

        alert = mBuilder.create();
        Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Deletes the entry for number no in the background. Only after that finishes does it finish
     * the host activity and close the dialog.
     */
    public void confirmDeleteDialog(final Activity mCurrentActivity, String no) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.confirm_delete_dialog, null);
        mBuilder.setView(mView);
        TextView cancelText = mView.findViewById(R.id.cancelDelete);
        Button confirmBtn = mView.findViewById(R.id.confirmDelete);

        // The dialog is created before the listeners are set, so alert already points at it
        // whenever a button is clicked.
        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        cancelText.setOnClickListener(view -> alert.dismiss());

        confirmBtn.setOnClickListener(view -> {

            new BackgroundTask(mCurrentActivity) {
                @Override
                public void doInBackground() {

                    AppDatabase.getInstance().dao().deleteItem(no);

                }

                @Override
                public void onPostExecute() {

                    mCurrentActivity.finish();
                    alert.dismiss();
                }
            }.execute();

        });
        alert.show();

    }

    /**
     * Storage read and write permissions requested together by the storage row of
     * storageCameraPermission.
     */
    public String[] permission = {

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static TextView storageTxt;
    public static ImageView storageImg;
    TextView cameraTxt;
    ImageView cameraImg;

    /**
     * Each row starts ticked if its permission is already granted. Otherwise clicking it requests
     * the permission. After each grant, Utils.StorageCameraPermission decides whether everything
     * needed is held, and only then does the dialog close. For example, granting storage while the
     * camera is still denied ticks the storage row but keeps the dialog open.
     */
    public void storageCameraPermission(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.camera_permission, null);

        storageTxt = mView.findViewById(R.id.storageTxt);
        storageImg = mView.findViewById(R.id.storageImg);
        cameraTxt = mView.findViewById(R.id.cameraTxt);
        cameraImg = mView.findViewById(R.id.cameraImg);
        cross = mView.findViewById(R.id.p_cross);

        cross.setOnClickListener(view -> alert.dismiss());

        // The initial tick checks only READ_EXTERNAL_STORAGE, while a click requests both entries
        // of permission.
        if (ContextCompat.checkSelfPermission(mCurrentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            storageTxt.setVisibility(View.GONE);
            storageImg.setVisibility(View.VISIBLE);

        }

        if (ContextCompat.checkSelfPermission(mCurrentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            cameraTxt.setVisibility(View.GONE);
            cameraImg.setVisibility(View.VISIBLE);

        }

        storageTxt.setOnClickListener(v -> {

            Permissions.check(mCurrentActivity, permission, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {

                    storageTxt.setVisibility(View.GONE);
                    storageImg.setVisibility(View.VISIBLE);

                    if (Utils.StorageCameraPermission(mCurrentActivity)) {

                        alert.dismiss();

                    }

                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });

        });

        cameraTxt.setOnClickListener(view -> {

            // Uses the single-permission overload of Permissions.check with no rationale. On
            // denial, the camera row stays clickable.
            Permissions.check(mCurrentActivity, Manifest.permission.CAMERA, null, new PermissionHandler() {
                @Override
                public void onGranted() {

                    cameraTxt.setVisibility(View.GONE);
                    cameraImg.setVisibility(View.VISIBLE);

                    if (Utils.StorageCameraPermission(mCurrentActivity)) {

                        alert.dismiss();

                    }

                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });

        });

        mBuilder.setView(mView);
        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * On READ_CONTACTS grant, queues the one-off ListenWorker, posts "StartContactFetching" and
     * closes the dialog. On denial, the dialog stays open so the user can try again.
     */
    public void contactPermissionDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.contact_permision_dialog, null);
        mBuilder.setView(mView);
        Button allowBtn = mView.findViewById(R.id.allowContact);

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        allowBtn.setOnClickListener(view -> {

            Permissions.check(mCurrentActivity, Manifest.permission.READ_CONTACTS, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    WorkRequest fetchNumberRequest = new OneTimeWorkRequest.Builder(ListenWorker.class)
                            .build();
                    WorkManager.getInstance(mCurrentActivity).enqueue(fetchNumberRequest);
                    MainActivity.mEventBus.post("StartContactFetching");
                    alert.dismiss();
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });


        });

        alert.show();

    }

    /**
     * Both choices return to the activity with request code 1, so onActivityResult cannot tell
     * them apart by code.
     */
    public void selectVideoDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.select_video, null);
        mBuilder.setView(mView);

        TextView cameraText = mView.findViewById(R.id.cameraRecording);
        TextView filesText = mView.findViewById(R.id.files);

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        cameraText.setOnClickListener(view -> {

            Intent intentRecordVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            // Recording starts only if some app can handle the capture intent. The dialog closes
            // either way.
            if (intentRecordVideo.resolveActivity(mCurrentActivity.getPackageManager()) != null) {
                mCurrentActivity.startActivityForResult(intentRecordVideo, 1);
            }

            alert.dismiss();

        });

        filesText.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            mCurrentActivity.startActivityForResult(Intent.createChooser(intent, "Select Video"), 1);
            alert.dismiss();

        });

        alert.show();

    }

    /**
     * Shows the name and number, then on confirm marks the number as spam in the background with
     * addSpamNumber(no, true) and finishes the host activity once that is done.
     */
    public void moveToSpam(final Activity mCurrentActivity, String no, String name) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.spam_number_dialog, null);
        mBuilder.setView(mView);
        TextView cancelText = mView.findViewById(R.id.cancelDialog);
        Button addSpamBtn = mView.findViewById(R.id.addSpam);
        TextView numberText = mView.findViewById(R.id.deleteNumber);
        TextView nameTxt = mView.findViewById(R.id.user_name);
        nameTxt.setText(name);
        numberText.setText(no);

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        cancelText.setOnClickListener(view -> alert.dismiss());

        addSpamBtn.setOnClickListener(view -> {

            new BackgroundTask(mCurrentActivity) {
                @Override
                public void doInBackground() {

                    AppDatabase.getInstance().dao().addSpamNumber(no, true);

                }

                @Override
                public void onPostExecute() {

                    mCurrentActivity.finish();
                    alert.dismiss();
                }
            }.execute();

        });
        alert.show();

    }

    /**
     * The wording depends on "isContactImport": before the first import it offers importing, and
     * afterwards refreshing.
     */
    public void importContacts(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.import_contacts_dialog, null);
        mBuilder.setView(mView);
        Button importAllBtn = mView.findViewById(R.id.importAllContacts);
        TextView importFromListText = mView.findViewById(R.id.importFromList);
        TextView importTxt = mView.findViewById(R.id.importTxt);

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        if (!Preferences.getBooleanVal(mCurrentActivity, "isContactImport")) {

            importAllBtn.setText("Import All Contacts");
            importTxt.setText("Import Contact List");

        } else {

            importAllBtn.setText("Refresh Contacts");
            importTxt.setText("Refresh Contact List");

        }

        // progressDialog calls cancelDialog, which closes this dialog before the progress dialog
        // appears. The worker fetch and the "StartContactFetching" event follow.
        importAllBtn.setOnClickListener(view -> {

            isProgress = true;
            INSTANCE.progressDialog(mCurrentActivity);

            WorkRequest fetchNumberRequest = new OneTimeWorkRequest.Builder(ListenWorker.class)
                    .build();
            WorkManager.getInstance(mCurrentActivity).enqueue(fetchNumberRequest);
            MainActivity.mEventBus.post("StartContactFetching");

        });

        importFromListText.setOnClickListener(view -> {

            // Opens the contact picker limited to phone-number entries. The pick returns to the
            // activity under ContactFragment.PICK_CONTACT.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            mCurrentActivity.startActivityForResult(intent, ContactFragment.PICK_CONTACT);
            alert.dismiss();

        });
        alert.show();

    }

    private ProgressBar pbar;
    private int count = 0;

    /**
     * Outside touches cannot close this dialog. It stays until cancelDialog or the next show
     * method here replaces it, such as successDialog after the import.
     */
    public void progressDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.progress_dialog, null);
        pbar = mView.findViewById(R.id.p_Bar);
        TextView progressText = mView.findViewById(R.id.importProgress);

        if (!Preferences.getBooleanVal(mCurrentActivity, "isContactImport")) {

            progressText.setText("Importing");

        } else {

            progressText.setText("Contacts refreshing");

        }
        mBuilder.setView(mView);
        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(false);
        alert.show();

    }

    /**
     * Outside touches do not close it; the connect button only dismisses the dialog.
     */
    public void wifiDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.wifi_dialog, null);
        Button connectBtn = mView.findViewById(R.id.connectWifi);
        mBuilder.setView(mView);

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(false);

        connectBtn.setOnClickListener(v -> alert.dismiss());
        alert.show();

    }

    /**
     * Shows the given emoji list in a 7-column grid. Item clicks are ignored, and outside touches
     * do not close it, so it stays until cancelDialog or another dialog from this class replaces
     * it.
     */
    public void emojiDialog(final Activity mCurrentActivity, ArrayList<String> myEmojeeList) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.imojee_dialog, null);
        RecyclerView emojiRecycler = mView.findViewById(R.id.imojeeRC);

        EmojeeAdapter adapter = new EmojeeAdapter(mCurrentActivity, myEmojeeList, position -> {
        });

        emojiRecycler.setLayoutManager(new GridLayoutManager(mCurrentActivity, 7));
        emojiRecycler.setAdapter(adapter);

        mBuilder.setView(mView);
        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(false);
        alert.show();

    }

    /**
     * Reports the last import from Utils.infoSize. For example, infoSize 12 gives "You’ve
     * successfully imported 12 contacts.", while 0 gives the no-new-contacts text.
     */
    public void successDialog(final Activity mCurrentActivity) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.success_dialog, null);
        mBuilder.setView(mView);

        TextView infoText = mView.findViewById(R.id.numberOfContacts);
        TextView titleText = mView.findViewById(R.id.importSuccessful);
        Button viewContactBtn = mView.findViewById(R.id.viewContact);

        if (Utils.infoSize == 0) {

            infoText.setText("You’ve no new contacts.");

        } else {

            infoText.setText("You’ve successfully imported " + Utils.infoSize + " contacts.");

        }

        // The first successful import sets "isContactImport" to true. From then on, the import,
        // progress and success dialogs use refresh wording until removeContacts clears the flag.
        if (!Preferences.getBooleanVal(mCurrentActivity, "isContactImport")) {

            titleText.setText("Import Successful");
            Preferences.setBooleanVal(mCurrentActivity, "isContactImport", true);

        } else {

            titleText.setText("Refreshed Successfully");
        }

        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);

        viewContactBtn.setOnClickListener(view -> {

            alert.dismiss();

        });
        alert.show();

    }

    /**
     * Builds the dialog from the context mCurrentActivity. Download opens SetTheme from that
     * context, then finishes activity, which is a separate argument.
     */
    public void downloadTheme(Activity activity, final Context mCurrentActivity, String contact, int themeId) {

        cancelDialog();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.please_download, null);
        Button downloadBtn = view.findViewById(R.id.download);
        TextView cancelText = view.findViewById(R.id.cancel);

        downloadBtn.setOnClickListener(v -> {

            Intent intent = new Intent(mCurrentActivity, SetTheme.class);
            // Extras for SetTheme: primaryKey themeId, preview off, download on, and the contact number.
            intent.putExtra("primaryKey", themeId);
            intent.putExtra("previewTheme", false);
            intent.putExtra("downloadTheme", true);
            intent.putExtra("contactNumber", contact);

            mCurrentActivity.startActivity(intent);
            activity.finish();

            alert.dismiss();

        });

        cancelText.setOnClickListener(v -> alert.dismiss());

        mBuilder.setView(view);
        alert = mBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(false);
        alert.show();


    }
    /**
     * Closes the tracked dialog if it is showing. Any exception from dismiss is swallowed, such as
     * one thrown when the dialog's window is no longer attached, so every show method can go on to
     * build its new dialog.
     */
    public void cancelDialog() {

        try {

            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }

        } catch (final Exception ignored) {

        }

    }

}
