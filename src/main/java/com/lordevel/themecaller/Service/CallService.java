/*
 * Shows a full-screen overlay for an incoming call from a foreground service. The overlay has a
 * themed video, animated answer and reject buttons, floating emoji, and the caller's name, photo,
 * address and a map. onCreate reads the number that CallReceiver left in a static field, may swap
 * the system ringtone on API 23 to 28, and works out the caller's country. It then starts the
 * foreground notification, loads the emoji asset list and builds the overlay in displayCall. The
 * theme comes from AppDatabase: first a theme tied to the number, then the default theme, then a
 * bundled video. A FlashThread can blink the camera torch until releaseCamera sets stop, and
 * answering or rejecting stops the service, whose onDestroy restores the saved ringtone and
 * removes the overlay.
 */
package com.lordevel.themecaller.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordevel.themecaller.Animation.Direction;
import com.lordevel.themecaller.Animation.ZeroGravityAnimation;
import com.lordevel.themecaller.Interface.AnswerCall;
import com.lordevel.themecaller.Interface.EndCall;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AcceptCall19;
import com.lordevel.themecaller.Utils.AcceptCall26;
import com.lordevel.themecaller.Utils.AcceptCall26To23;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.ConnectionUtil;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.RejectCall;
import com.lordevel.themecaller.Utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements OnMapReadyCallback so displayCall can pass this to getMapAsync; the map is drawn in
 * onMapReady.
 */
public class CallService extends Service implements OnMapReadyCallback {
    ViewGroup viewGroup;
    public AnswerCall answerCall;
    public ZeroGravityAnimation zeroGravityAnimation;
    public EndCall endCall;
    public WindowManager windowManager;
    public LinearLayout noWifi;
    public TextView nameTxt;
    public TextView numberTxt;
    public TextView addressTxt;
    public ImageView acceptBtn;
    public ImageView declineBtn;
    public CardView isMapShow;
    public GoogleMap mMap;
    public MapView mapView;
    String simCountryIso;
    public ImageView userPhoto;
    public Context context;
    public RelativeLayout relativeLayout;
    /**
     * Themes read from AppDatabase in displayCall, one for this number and one default; only the
     * first entry of either list is ever used.
     */
    public List<ImageModal> defaultVideo;
    public List<ImageModal> specificVideo;
    /**
     * Window coordinates of acceptBtn (AX, AY) and declineBtn (RX, RY), filled by firstSetEmoji
     * and used as the start points of the emoji animations.
     */
    int AX, AY, RX, RY;
    /**
     * The same id is given to the channel and to the builder, so the notification lands on the
     * channel created in createNotification.
     */
    public static final String CHANNEL_ID = "newChannel";
    public NotificationManager notificationManager;
    public Address LatLngAddress;
    /**
     * True when the region came from the caller's own number, false when it fell back to the SIM
     * country; onMapReady checks it.
     */
    public Boolean hasCountryCode;
    /**
     * Asset URLs for every file under assets/emoji, filled by getEmojiFromAssets; setEmoji picks
     * entries from it by index, so it must be filled before displayCall runs.
     */
    public ArrayList<String> emojiList;
    public Bitmap bitmap=null;
    /**
     * Coordinates looked up in Utils.COUNTRY for the resolved region, or null when the table has
     * no entry; onMapReady pins it when there is no contact address.
     */
    public LatLng countryLatLng;

    /**
     * Both blocks are posted to the buttons so they run later on the UI thread, reading each
     * button's window position just before its emoji start. Only the first ImageModal is read, so
     * the list must be non-empty, which displayCall checks before calling.
     */
    void firstSetEmoji(List<ImageModal> imgModal) {

        acceptBtn.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                acceptBtn.getLocationInWindow(location);
                AX = location[0];
                AY = location[1];
                ArrayList<String> acceptEmoji = (ArrayList<String>) imgModal.get(0).getAcceptEmoji();
                // A null or empty emoji list starts no animation, but the coordinates are still
                // recorded.
                if (acceptEmoji != null && acceptEmoji.size() != 0) {
                    setEmoji(acceptEmoji, true);
                }
            }
        });
        declineBtn.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                declineBtn.getLocationInWindow(location);
                RX = location[0];
                RY = location[1];
                ArrayList<String> rejectEmoji = (ArrayList<String>) imgModal.get(0).getRejectEmoji();
                if (rejectEmoji != null && rejectEmoji.size() != 0) {
                    setEmoji(rejectEmoji, false);
                }
            }
        });

    }


    /**
     * Returns a uniform value in [min, max): nextFloat gives [0, 1), which is scaled by the width
     * and shifted by min. For 0.04 and 0.10, a draw of 0.5 gives 0.5 * 0.06 + 0.04 = 0.07.
     */
    public float generateFloat(float min, float max) {
        Random r = new Random();
        float value = r.nextFloat();
        value = value * (max - min) + min;
        return value;
    }

    public void getEmojiFromAssets() {
        AssetManager assets = getAssets();
        String[] files = new String[0];
        emojiList = new ArrayList<String>();
        try {
            files = assets.list("emoji");
            for (String file : files) {

                emojiList.add("file:///android_asset/emoji"+ File.separator +file);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each entry is turned into an index into emojiList, loaded as a bitmap by Glide and, once
     * ready, floated from the accept button when isLeft is true or from the decline button
     * otherwise. Every emoji gets its own random scale between 0.04 and 0.10. The start point is
     * read from AX/AY or RX/RY when the bitmap arrives, not when the load starts. A suffix that is
     * not a number throws NumberFormatException, and an index past the end of emojiList throws
     * IndexOutOfBoundsException.
     */
    public void setEmoji(ArrayList<String> lst, boolean isLeft) {


        for (int i = 0; i < lst.size(); i++) {
            final float scale = generateFloat(0.04f, 0.10f);

            // the emoji index follows a 5-character prefix in each entry
            String stringPosition = (lst.get(i)).substring(5);
            // For an entry whose text from the sixth character on is "12", position is 12 and the
            // thirteenth asset URL is loaded.
            int position = Integer.parseInt(stringPosition);
            final String imgUrl = emojiList.get(position);
            Glide.with(this).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Accept-side emoji play with count 3 and startZeroAnimation's isLeft set to
                    // false; decline-side emoji play with count 5 and isLeft set to true.
                    if (isLeft)
                        startZeroAnimation(resource, AX, AY, scale, 3, false);
                    else
                        startZeroAnimation(resource, RX, RY, scale, 5, true);
                }

                // The bitmap is handed straight to startZeroAnimation, so no view holds it that
                // would need clearing here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }


    /**
     * Makes a new ZeroGravityAnimation on every call and keeps only the latest one in the field.
     * Each animation starts at (px, py), travels from the right toward the top and is played into
     * viewGroup, the overlay's container_frame.
     */
    public void startZeroAnimation(Bitmap bitmap, int px, int py, float scale, int count, boolean isLeft) {

        zeroGravityAnimation = new ZeroGravityAnimation(context, px, py);
        zeroGravityAnimation.setCount(count);
        zeroGravityAnimation.setScalingFactor(scale);
        zeroGravityAnimation.setOriginationDirection(Direction.RIGHT);
        zeroGravityAnimation.setDestinationDirection(Direction.TOP);
        zeroGravityAnimation.setBitmap(bitmap);
        zeroGravityAnimation.playService(context, viewGroup, isLeft);
    }

    private VideoView videoView;
    private View view;
    /**
     * camera and params are used below API 23; cameraId and cameraManager are used from API 23 on.
     */
    private Camera camera;
    /**
     * Starts true, so the first FlashThread pass calls OffFlash and later passes alternate.
     */
    public boolean isFlashOn = true;
    /**
     * Set only by releaseCamera and never reset, so once the camera is released this instance does
     * not blink again.
     */
    public boolean stop = false;
    private String cameraId, contactName, phoneNumber, address;
    public Camera.Parameters params;
    private CameraManager cameraManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All work happens in onCreate, so a repeated start command does not rebuild the overlay.
        // START_NOT_STICKY keeps the system from recreating the service, and its overlay, with no
        // call ringing if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read first because less28Call and displayCall both use it.
        phoneNumber = CallReceiver.incomingNumber;
        context = this;

        // Ringtone swapping runs only from API 23; less28Call adds the upper bound below API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            less28Call();
        }

        // Must be set before createNotification, which uses it to create the channel.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The SIM ISO code comes back in lowercase from TelephonyManager, hence the toUpperCase
        // lookups in Utils.COUNTRY.
        simCountryIso = tm.getSimCountryIso();
        String contNameCode = getCountryCode(phoneNumber);

        // The region comes from the number's own calling code when it can be parsed; otherwise the
        // SIM's country is used. hasCountryCode is true in the first case.
        if (contNameCode != null) {
            // For a number such as +44..., contNameCode is "GB" and countryName becomes that
            // region's name in the device's locale.
            Locale locale = new Locale("", contNameCode);
            countryLatLng=Utils.COUNTRY.get(contNameCode.toUpperCase());
            countryName =locale.getDisplayCountry();
            hasCountryCode=true;
        } else {
            hasCountryCode=false;
            Locale locale = new Locale("", simCountryIso);
            countryLatLng=Utils.COUNTRY.get(simCountryIso.toUpperCase());
            countryName =locale.getDisplayCountry();

        }
        // Promotes the service to foreground with notification id 1 so it keeps running while the
        // call rings.
        startForeground(1, createNotification());
        // Runs before displayCall because setEmoji indexes emojiList.
        getEmojiFromAssets();
        displayCall();
    }

    /**
     * On API 26 and up the channel must exist before a notification can be posted to it; creating
     * a channel again with the same id only updates it.
     */
    public Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Theme Caller App";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("Theme Caller App");
        builder.setContentText("Running");
        builder.setSmallIcon(R.drawable.icon);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSound(null);
        return builder.build();
    }


    /**
     * Returns the ISO region for the number's calling code, or null when parsing fails. With a
     * null default region, libphonenumber accepts only numbers in international form with a
     * leading plus, so a local number returns null and onCreate falls back to the SIM country. A
     * number that parses but is not valid is only logged and still yields its region; an
     * unassigned calling code yields "ZZ".
     */
    public  String getCountryCode(String phoneNumber) {
        String countryCode = null;

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        try {
            Phonenumber.PhoneNumber parsedNumber = phoneNumberUtil.parse(phoneNumber, null);
            boolean isValid = phoneNumberUtil.isValidNumber(parsedNumber);

            if (!isValid) {
                Log.d("code id","code id"+parsedNumber);
            }
            countryCode = phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.getCountryCode());
        } catch (NumberParseException e) {
            return null;
        }

        return countryCode;
    }

    private String countryName = "unknown";

    /**
     * releaseCamera runs first so the flash loop stops even when the overlay was never built. When
     * the overlay exists, the ringtone saved under DefaultRingTone is restored if settings can be
     * written, then the window is removed and the map is closed with onPause before onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
        if (view != null) {
            String defaultRingTone = Preferences.getStringVal(this, "DefaultRingTone");
            Log.d("Default ring", "defaultRingTone" + defaultRingTone);
            if (android.provider.Settings.System.canWrite(this))
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, Uri.parse(defaultRingTone));
            windowManager.removeView(view);
            mapView.onPause();
            mapView.onDestroy();
        }
    }

    /**
     * Sets the system ringtone for this call: a ring stored for this number, with its country code
     * removed, wins over the general ring from ringUri. Both need permission to write system
     * settings; without it, or with neither path, the ringtone is left as it was.
     */
    void less28Call() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String path = AppDatabase.getInstance().dao().ringUri();
            String specificRingPath = AppDatabase.getInstance().dao().specificRing(Utils.removeCountryCode(phoneNumber));
            if (specificRingPath != null && android.provider.Settings.System.canWrite(this))
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(specificRingPath));
            else if (path != null && android.provider.Settings.System.canWrite(this))
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(path));
        }
    }

    /**
     * Picks button images and animations from the theme id of the first modal. With is_swipe on,
     * the accept image goes on acceptBtn; with it off the two images swap places, and the click
     * listeners in displayCall swap the actions to match. Ids 1 and 2 slide, 3 blinks, and every
     * other id, 4, 5, 8 and 10 included, bounces. For id 3 both buttons get blink_animation.
     */
    public void applyBtn(List<ImageModal> imgModal) {
        if (Preferences.getThemeCaller(context, "is_swipe")) {
            switch (imgModal.get(0).getId()) {

                case 1:
                case 2:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }
        } else {
            switch (imgModal.get(0).getId()) {

                case 1:
                case 2:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }
        }

    }

    /**
     * Built in displayCall and passed to addView.
     */
    public WindowManager.LayoutParams params1;

    /**
     * Builds the overlay, fills it with the caller's details and theme, adds it to the window,
     * then starts the flash and wires the buttons and video.
     */
    public void displayCall() {
        windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY, while older releases use
        // TYPE_SYSTEM_ERROR. The flags make the window fill the screen, show over the lock screen,
        // turn the screen on and keep it on, with a translucent pixel format.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            params1 = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, PixelFormat.TRANSLUCENT);
        else
            params1 = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, PixelFormat.TRANSLUCENT);


        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the window manager, not a view hierarchy, hosts this
        // view.
        view = layoutInflater.inflate(R.layout.call_service, null);

        viewGroup = view.findViewById(R.id.container_frame);
        mapView = view.findViewById(R.id.map);
        videoView = view.findViewById(R.id.videoView);
        isMapShow = view.findViewById(R.id.isMapShow);

        nameTxt = view.findViewById(R.id.name1);
        numberTxt = view.findViewById(R.id.number1);
        acceptBtn = view.findViewById(R.id.accept1);
        declineBtn = view.findViewById(R.id.decline1);
        userPhoto = view.findViewById(R.id.userPhoto1);
        addressTxt = view.findViewById(R.id.address);
        noWifi = view.findViewById(R.id.noWifi);


        // These contact lookups run before the overlay is shown; address and LatLngAddress are
        // read again by onMapReady.
        String contactId = Utils.contactIdByPhoneNumber(this, phoneNumber);
        address = Utils.getAddress(this, contactId);
        contactName = Utils.getContactName(this, phoneNumber);
        bitmap =Utils.getContactsPhoto(phoneNumber, this);
        // MapView needs onCreate before getMapAsync; the rest of its lifecycle is onResume in
        // onMapReady and onPause/onDestroy in onDestroy.
        mapView.onCreate(null);
        mapView.getMapAsync(this);

        if (Preferences.getBooleanVal(this, "mapOnOFF"))
            isMapShow.setVisibility(View.VISIBLE);
        else
            isMapShow.setVisibility(View.GONE);

        // The contact's address is shown and geocoded only while a network is connected; otherwise
        // the country name set in onCreate is shown.
        if (ConnectionUtil.isNetworkConnected(this) && address != null) {
            addressTxt.setText(address);
            LatLngAddress = Utils.getLocationFromAddress(address, context);
        } else if (countryName!=null) {
            addressTxt.setText(countryName);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            addressTxt.setText(countryName);
        }


        // For an unknown caller the number and flags are saved to Preferences for use elsewhere,
        // and nameTxt keeps its layout text; contactName becomes "UnKnow" but is not shown here.
        if (contactName != null && !contactName.equals("")) {
            Preferences.setBooleanVal(context, "Is_UnKnowNumber", false);
            nameTxt.setText(contactName);

        } else {
            Preferences.setStringVal(context, "UnknownNumber", phoneNumber);
            Preferences.setBooleanVal(context, "Is_UnKnowNumber", true);
            Preferences.setBooleanVal(context, "out_going_call", false);
            contactName = "UnKnow";
        }

        if (bitmap != null)
            userPhoto.setImageBitmap(bitmap);

        // A theme tied to this number, looked up without its country code, takes precedence over
        // the default theme. With neither, the buttons bounce and the bundled raw dexter video
        // plays. When phoneNumber is null, none of this runs, so no video or button images are
        // set.
        if (phoneNumber != null) {
            String numberWithoutCountryCode = Utils.removeCountryCode(phoneNumber);
            numberTxt.setText(phoneNumber);
            specificVideo = AppDatabase.getInstance().dao().specificThemes(numberWithoutCountryCode);
            defaultVideo = AppDatabase.getInstance().dao().selectDefaultGif();

            if (specificVideo.size() != 0) {
                firstSetEmoji(specificVideo);
                applyBtn(specificVideo);
                videoSound(specificVideo.get(0).getVideoId());
            } else if (defaultVideo.size() != 0) {
                applyBtn(defaultVideo);
                firstSetEmoji(defaultVideo);
                videoSound(defaultVideo.get(0).getVideoId());
            } else {
                if (Preferences.getThemeCaller(context, "is_swipe"))
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                else
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                // An android.resource URI for the raw resource, which VideoView can open like a
                // file path.
                String path = String.valueOf(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.dexter));
                videoSound(path);
            }
        }

        // Shows the overlay; onDestroy removes it whenever view is non-null.
        windowManager.addView(view, params1);

        // The flash thread starts only once the overlay is up, and stops when releaseCamera runs
        // from a button tap or onDestroy.
        if (Preferences.getBooleanVal(context, "flash_light")) {
            thread = new FlashThread();
            thread.start();
        }


        // These listeners follow is_swipe the same way applyBtn places the images, so the button
        // that shows the accept image answers the call.
        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.getThemeCaller(context, "is_swipe"))
                    setDeclineBtn();
                else
                    setAcceptBtn();
            }
        });

        acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.getThemeCaller(context, "is_swipe"))
                    setAcceptBtn();
                else
                    setDeclineBtn();
            }
        });
        // Restarts the video each time it finishes, so it keeps playing for as long as the call
        // rings.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }

        });
    }

    /**
     * When isPlayMusic is false, PreparedListener mutes the video; when it is true, the listener
     * is cleared and the video plays with its own sound. The path is set before start.
     */
    public void videoSound(String path) {
        if (!Preferences.getBooleanVal(this, "isPlayMusic")) {
            MediaController ctlr = new MediaController(this);
            ctlr.setAnchorView(videoView);
            ctlr.setMediaPlayer(videoView);
            videoView.setMediaController(null);
            videoView.setOnPreparedListener(PreparedListener);
            videoView.requestFocus();
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
        } else {
            videoView.setOnPreparedListener(null);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
        }
    }


    // plays the video muted
    MediaPlayer.OnPreparedListener PreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = new MediaPlayer();

                }
                // Looping stays off because the completion listener in displayCall restarts the
                // video.
                mp.setVolume(0f, 0f);
                mp.setLooping(false);
                mp.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stops the flash before answering. The answer helper is chosen by API level and, from API 26,
     * by the app's target SDK. Any failure is logged and the service still stops, which removes
     * the overlay in onDestroy.
     */
    public void setAcceptBtn() {
        releaseCamera();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and up, apps that target API 22 or lower still use AcceptCall26.
                if (getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.LOLLIPOP_MR1)
                    answerCall = new AcceptCall26(this);
                else
                    answerCall = new AcceptCall26To23(this);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  // API 23 to 25
                answerCall = new AcceptCall26(this);
            else
                answerCall = new AcceptCall19(this);
            answerCall.answerCall();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, CallService.class);
        stopService(intent);

    }

    /**
     * Unlike setAcceptBtn, stopService sits inside the try block here, so it runs only when
     * RejectCall returns without throwing.
     */
    public void setDeclineBtn() {
        try {
            releaseCamera();
            endCall = new RejectCall(this);
            endCall.endCall();
            Intent i = new Intent(context, CallService.class);
            stopService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * accept goes on acceptBtn and decline on declineBtn; acceptBtnAnim runs on declineBtn and
     * declineBtnAnim on acceptBtn.
     */
    public void animationBtn(int accept, int decline, int acceptBtnAnim, int declineBtnAnim) {
        Glide.with(this).load(accept).into(acceptBtn);
        Glide.with(this).load(decline).into(declineBtn);
        Animation acceptBtnAnimation = AnimationUtils.loadAnimation(this, acceptBtnAnim);
        Animation declineBtnAnimation = AnimationUtils.loadAnimation(this, declineBtnAnim);

        declineBtn.startAnimation(acceptBtnAnimation);
        acceptBtn.startAnimation(declineBtnAnimation);


    }

    /**
     * From API 23 only the first camera id is stored for torch control, and nothing is opened.
     * Below that, the legacy Camera is opened once and its parameters are kept; if opening fails,
     * camera stays null and OnFlash and OffFlash do nothing.
     */
    public void getCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraId = cameraManager.getCameraIdList()[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (camera == null) {
                try {
                    camera = Camera.open();
                    params = camera.getParameters();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Synchronized with OffFlash and releaseCamera so a toggle cannot interleave with a release.
     * On API 23 and up, the stop check keeps a late toggle from lighting the torch again after
     * release.
     */
    public synchronized void OnFlash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (!isFlashOn && !stop) {
                    cameraManager.setTorchMode(cameraId, true);
                    isFlashOn = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!isFlashOn && camera != null) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            camera.startPreview();
            isFlashOn = true;
        }
    }

    public synchronized void OffFlash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (isFlashOn) {
                    cameraManager.setTorchMode(cameraId, false);
                    isFlashOn = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isFlashOn && camera != null) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.stopPreview();
            isFlashOn = false;
        }
    }

    private Thread thread;

    /**
     * Toggles every 500 ms: off, sleep, on, sleep, so one full on/off cycle takes about one
     * second.
     */
    class FlashThread extends Thread {
        @Override
        public void run() {
            try {
                getCamera();

                // The loop ends when releaseCamera sets stop, or from API 23 when it interrupts
                // the thread: sleep throws InterruptedException, which the catch below absorbs. An
                // interrupt that arrives between sleeps makes the next sleep throw at once.
                while (stop == false) {
                    if (isFlashOn) {
                        OffFlash();
                    } else {
                        OnFlash();
                    }
                    Thread.sleep(500);
                }
                // Reached when the loop sees stop, releasing the camera from this thread as well.
                releaseCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets stop before anything else so that both the loop and OnFlash see it. From API 23 the
     * thread is interrupted and the torch turned off; below that, the legacy camera is stopped,
     * released and set to null.
     */
    public synchronized void releaseCamera() {
        stop = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                thread.interrupt();
                cameraManager.setTorchMode(cameraId, false);    //Off the light
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * onResume is needed for the MapView to render. With a contact address, the map is cleared
     * and, when geocoding succeeded, a 300 m circle and a pin are drawn at zoom 14; if geocoding
     * failed the map stays empty. Without an address, the country pin is shown at zoom 4.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mapView.onResume();

        LatLng latLng;


        if (address != null) {
            mMap.clear();

            if (LatLngAddress != null) {
                latLng = new LatLng(LatLngAddress.getLatitude(), LatLngAddress.getLongitude());


                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);   //set center
                circleOptions.strokeWidth(4);   //set strokeWidth
                circleOptions.strokeColor(getResources().getColor(R.color.marker));
                circleOptions.radius(300);   //set radius in meters
                circleOptions.fillColor(getResources().getColor(R.color.marker));
                mMap.addCircle(circleOptions);
                mMap.addMarker(new MarkerOptions()
                        .position(latLng)

                        .icon(Utils.BitmapFromVector(context, R.drawable.ic_pin)));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
            }

        } else {


            if(hasCountryCode && countryLatLng != null){
                latLng = new LatLng(countryLatLng.latitude, countryLatLng.longitude);
                mMap.addMarker(new MarkerOptions().position(latLng).icon(Utils.BitmapFromVector(context, R.drawable.ic_pin)));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4f));

            }else {
                if (countryLatLng != null && countryName!=null) {
                    latLng = new LatLng(countryLatLng.latitude, countryLatLng.longitude);
                    mMap.addMarker(new MarkerOptions().position(latLng).icon(Utils.BitmapFromVector(context, R.drawable.ic_pin)));
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4f));
                } else {
                    // There is no location to show, so panning and zooming are locked.
                    mMap.getUiSettings().setScrollGesturesEnabled(false);
                    mMap.getUiSettings().setZoomGesturesEnabled(false);
                    mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
                }
            }
        }


    }
}
