/*
 * Shows an overlay card after a call from an unknown number, letting the user add it as a contact,
 * mark it as spam or dismiss it. onCreate puts the service in the foreground and adds the overlay
 * at once. Each button stops the service, and onDestroy then removes the overlay. Marking as spam
 * stores a blocked contact under the number without its country code, the form CallReceiver and
 * Screening look up, so later calls from that number are rejected. The number shown comes from the
 * UnknownNumber preference.
 */
package com.lordevel.themecaller.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;

import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;

public class SpamNumberDialogService extends Service {
    TextView unKnowNumber;
    CardView addContact, moveToSpam;
    ImageView crossSpam;

    String UnKnownComingNo;
    /**
     * Channel id for the foreground notification. Creating a channel with an existing id is
     * allowed, so createNotification can run more than once.
     */
    public static final String CHANNEL_ID = "newChannel";
    public NotificationManager notificationManager;
    public WindowManager.LayoutParams params1;
    public WindowManager windowManager;
    private View view;

    public Context context;

    /**
     * On O and later this reads notificationManager, so it must run after onCreate assigns that
     * field.
     */
    public Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Theme Caller App", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setContentTitle("Theme Caller App");
        notificationBuilder.setContentText("Running");
        notificationBuilder.setSmallIcon(R.drawable.icon);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        notificationBuilder.setSound(null); // Set the sound property to null
        return notificationBuilder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // This uses the same notification id as onCreate, so it refreshes the existing foreground
        // notification instead of posting a second one.
        startForeground(1, createNotification());
        // START_STICKY asks the system to recreate the service if its process is killed, which
        // shows the overlay again through onCreate.
        return START_STICKY;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        this.context = this;
        // Called here as well so the service is in the foreground before the overlay is added,
        // without waiting for onStartCommand.
        startForeground(1, createNotification());
        displayDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where displayDialog failed before the view was inflated.
        if (view != null) {
            windowManager.removeView(view);
        }

    }


    public void displayDialog() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Overlay windows need the draw-over-other-apps permission. O and later require
        // TYPE_APPLICATION_OVERLAY, while older versions use the system error type.
        // FLAG_LAYOUT_NO_LIMITS lets the card extend past the screen edges.
        params1 = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the window manager hosts the view directly.
        view = inflater.inflate(R.layout.unknow_number, null);

        params1.gravity = Gravity.CENTER | Gravity.CENTER;
        windowManager.addView(view, params1);

        unKnowNumber = view.findViewById(R.id.unKnowNumber);
        addContact = view.findViewById(R.id.btn_addContacts);
        moveToSpam = view.findViewById(R.id.btn_addSpam);
        crossSpam = view.findViewById(R.id.crossSpam);
        UnKnownComingNo = Preferences.getStringVal(context, "UnknownNumber");
        // With no stored number, the label keeps the text from the layout.
        if(UnKnownComingNo!= null){

            unKnowNumber.setText(UnKnownComingNo);
        }
        addContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, ContactsContract.Contacts.CONTENT_URI);
                intent.setData(Uri.parse("tel:" + UnKnownComingNo));
                // Needed to start an activity from a service context, which has no task of its
                // own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Stopping the service triggers onDestroy, which removes the overlay.
                stopService(new Intent(
                        context,
                        SpamNumberDialogService.class));



            }
        });
        moveToSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactModal contactModal = new ContactModal();
                String withOutCountyCode = Utils.removeCountryCode(UnKnownComingNo);
                contactModal.setName("UnKnow");
                contactModal.setWithOutCountryCoder(withOutCountyCode);
                contactModal.setPhone(UnKnownComingNo);
                contactModal.setBlocked(true);
                AppDatabase.getInstance().dao().InsertContacts(contactModal);

                stopService(new Intent(
                        context,
                        SpamNumberDialogService.class));



            }
        });
        crossSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(new Intent(
                        context,
                        SpamNumberDialogService.class));
            }
        });


    }


}
