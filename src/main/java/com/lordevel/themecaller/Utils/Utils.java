package com.lordevel.themecaller.Utils;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers: permission checks, contact look-ups, number and country handling, the bundled
 * default theme.
 */
public class Utils {

    public static EventBus mEventBus = EventBus.getDefault();

    /**
     * Contacts added by the last import, for the success dialog.
     */
    public static int infoSize;

    /**
     * Region code (upper case, as libphonenumber and the SIM give it) to the middle of that
     * country.
     */
    public static final HashMap<String, LatLng> COUNTRY = new HashMap<>();

    static {
        String table = "AC-7.9,-14.4 AD42.5,1.6 AE23.4,53.8 AF33.9,67.7 AG17.1,-61.8 AI18.2,-63.1 "
                + "AL41.2,20.2 AM40.1,45.0 AO-11.2,17.9 AR-38.4,-63.6 AS-14.3,-170.1 AT47.5,14.6 "
                + "AU-25.3,133.8 AW12.5,-70.0 AX60.2,20.0 AZ40.1,47.6 BA43.9,17.7 BB13.2,-59.5 "
                + "BD23.7,90.4 BE50.5,4.5 BF12.2,-1.6 BG42.7,25.5 BH25.9,50.6 BI-3.4,29.9 BJ9.3,2.3 "
                + "BL17.9,-62.8 BM32.3,-64.8 BN4.5,114.7 BO-16.3,-63.6 BQ12.2,-68.3 BR-14.2,-51.9 "
                + "BS25.0,-77.4 BT27.5,90.4 BW-22.3,24.7 BY53.7,28.0 BZ17.2,-88.5 CA56.1,-106.3 "
                + "CC-12.2,96.9 CD-4.0,21.8 CF6.6,20.9 CG-0.2,15.8 CH46.8,8.2 CI7.5,-5.5 "
                + "CK-21.2,-159.8 CL-35.7,-71.5 CM7.4,12.4 CN35.9,104.2 CO4.6,-74.3 CR9.7,-83.8 "
                + "CU21.5,-77.8 CV16.0,-24.0 CW12.2,-69.0 CX-10.4,105.7 CY35.1,33.4 CZ49.8,15.5 "
                + "DE51.2,10.5 DJ11.8,42.6 DK56.3,9.5 DM15.4,-61.4 DO18.7,-70.2 DZ28.0,1.7 "
                + "EC-1.8,-78.2 EE58.6,25.0 EG26.8,30.8 EH24.2,-12.9 ER15.2,39.8 ES40.5,-3.7 "
                + "ET9.1,40.5 FI61.9,25.7 FJ-16.6,179.4 FK-51.8,-59.5 FM7.4,150.6 FO61.9,-6.9 "
                + "FR46.2,2.2 GA-0.8,11.6 GB55.4,-3.4 GD12.3,-61.6 GE42.3,43.4 GF3.9,-53.1 "
                + "GG49.5,-2.6 GH7.9,-1.0 GI36.1,-5.3 GL71.7,-42.6 GM13.4,-15.3 GN9.9,-9.7 "
                + "GP16.3,-61.6 GQ1.7,10.3 GR39.1,21.8 GT15.8,-90.2 GU13.4,144.8 GW11.8,-15.2 "
                + "GY4.9,-58.9 HK22.4,114.1 HN15.2,-86.2 HR45.1,15.2 HT19.0,-72.3 HU47.2,19.5 "
                + "ID-0.8,113.9 IE53.4,-8.2 IL31.0,34.9 IM54.2,-4.5 IN20.6,79.0 IO-6.3,71.9 "
                + "IQ33.2,43.7 IR32.4,53.7 IS65.0,-19.0 IT41.9,12.6 JE49.2,-2.1 JM18.1,-77.3 "
                + "JO30.6,36.2 JP36.2,138.3 KE0.0,37.9 KG41.2,74.8 KH12.6,105.0 KI-3.4,-168.7 "
                + "KM-11.9,43.9 KN17.4,-62.8 KP40.3,127.5 KR35.9,127.8 KW29.3,47.5 KY19.5,-80.6 "
                + "KZ48.0,66.9 LA19.9,102.5 LB33.9,35.9 LC13.9,-61.0 LI47.2,9.6 LK7.9,80.8 "
                + "LR6.4,-9.4 LS-29.6,28.2 LT55.2,23.9 LU49.8,6.1 LV56.9,24.6 LY26.3,17.2 "
                + "MA31.8,-7.1 MC43.7,7.4 MD47.4,28.4 ME42.7,19.4 MF18.1,-63.1 MG-18.8,46.9 "
                + "MH7.1,171.2 MK41.6,21.7 ML17.6,-4.0 MM21.9,96.0 MN46.9,103.8 MO22.2,113.5 "
                + "MP17.3,145.4 MQ14.6,-61.0 MR21.0,-10.9 MS16.7,-62.2 MT35.9,14.4 MU-20.3,57.6 "
                + "MV3.2,73.2 MW-13.3,34.3 MX23.6,-102.6 MY4.2,102.0 MZ-18.7,35.5 NA-23.0,18.5 "
                + "NC-20.9,165.6 NE17.6,8.1 NF-29.0,168.0 NG9.1,8.7 NI12.9,-85.2 NL52.1,5.3 "
                + "NO60.5,8.5 NP28.4,84.1 NR-0.5,166.9 NU-19.1,-169.9 NZ-40.9,174.9 OM21.5,55.9 "
                + "PA8.5,-80.8 PE-9.2,-75.0 PF-17.7,-149.4 PG-6.3,143.9 PH12.9,121.8 PK30.4,69.3 "
                + "PL51.9,19.1 PM46.9,-56.3 PR18.2,-66.6 PS31.9,35.2 PT39.4,-8.2 PW7.5,134.6 "
                + "PY-23.4,-58.4 QA25.4,51.2 RE-21.1,55.5 RO45.9,25.0 RS44.0,21.0 RU61.5,105.3 "
                + "RW-1.9,29.9 SA23.9,45.1 SB-9.6,160.2 SC-4.7,55.5 SD12.9,30.2 SE60.1,18.6 "
                + "SG1.4,103.8 SH-16.0,-5.7 SI46.2,15.0 SJ77.6,23.7 SK48.7,19.7 SL8.5,-11.8 "
                + "SM43.9,12.5 SN14.5,-14.5 SO5.2,46.2 SR3.9,-56.0 SS6.9,31.3 ST0.2,6.6 "
                + "SV13.8,-88.9 SX18.0,-63.1 SY34.8,39.0 SZ-26.5,31.5 TA-37.1,-12.3 TC21.7,-71.8 "
                + "TD15.5,18.7 TG8.6,0.8 TH15.9,101.0 TJ38.9,71.3 TK-9.2,-171.8 TL-8.9,125.7 "
                + "TM39.0,59.6 TN33.9,9.5 TO-21.2,-175.2 TR39.0,35.2 TT10.7,-61.2 TV-7.1,177.6 "
                + "TW23.7,121.0 TZ-6.4,34.9 UA48.4,31.2 UG1.4,32.3 US37.1,-95.7 UY-32.5,-55.8 "
                + "UZ41.4,64.6 VA41.9,12.5 VC13.0,-61.3 VE6.4,-66.6 VG18.4,-64.6 VI18.3,-64.9 "
                + "VN14.1,108.3 VU-15.4,166.9 WF-13.8,-177.2 WS-13.8,-172.1 XK42.6,20.9 "
                + "YE15.6,48.5 YT-12.8,45.2 ZA-30.6,22.9 ZM-13.1,27.8 ZW-19.0,29.2";
        for (String entry : table.split(" ")) {
            String[] latLng = entry.substring(2).split(",");
            COUNTRY.put(entry.substring(0, 2), new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
        }
    }

    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS};

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * What the phone row of the permission dialog asks for: phone state, calls and contacts, from
     * API 26 answering calls (AcceptCall26, RejectCall), and on API 28 the call log, without which
     * the phone-state broadcast that CallReceiver reads carries no number.
     */
    public static String[] getTargetPermissions() {
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList(PHONE_PERMISSIONS));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.READ_CALL_LOG);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * The phone row below API 26.
     */
    public static boolean hasPhonePermissions(Context context) {
        return granted(context, PHONE_PERMISSIONS);
    }

    /**
     * The phone row from API 26.
     */
    public static boolean hasTargetPermissions(Context context) {
        return granted(context, getTargetPermissions());
    }

    /**
     * Every row of the permission dialog from API 29: overlay, phone, call-screening role.
     */
    public static boolean checkPermissionDialogGreater29(Context context) {
        return checkPermissionDialogGreater29_1(context);
    }

    /**
     * Every row of the permission dialog below API 29: overlay and phone.
     */
    public static boolean checkPermissionDialogLess29(Context context) {
        return checkPermissionDialogLess29_1(context);
    }

    /**
     * As checkPermissionDialogGreater29, for services and receivers; false below API 29.
     */
    public static boolean checkPermissionDialogGreater29_1(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && canDrawOverlays(context) && hasTargetPermissions(context)
                && context.getSystemService(RoleManager.class).isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    /**
     * As checkPermissionDialogLess29, for services and receivers.
     */
    public static boolean checkPermissionDialogLess29_1(Context context) {
        return canDrawOverlays(context) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? hasTargetPermissions(context) : hasPhonePermissions(context));
    }

    public static boolean CameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /**
     * The two rows of Dialogs.storageCameraPermission, the storage row counted by its read grant
     * as that dialog does.
     */
    public static boolean StorageCameraPermission(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static boolean contactPermission(Context context) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * The number as stored and looked up: its national significant number, e.g. "+91 98765 43210"
     * and "098765 43210" (in India) both give "9876543210". A number without "+" is read in the
     * region of the default locale; what libphonenumber cannot read keeps its digits only.
     */
    public static String removeCountryCode(String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.getNationalSignificantNumber(phoneUtil.parse(number, Locale.getDefault().getCountry()));
        } catch (NumberParseException e) {
            return number == null ? null : number.replaceAll("[^0-9]", "");
        }
    }

    /**
     * First column of the first row, or null when there is none or contacts may not be read.
     */
    private static String firstString(Context context, Uri uri, String column, String selection, String... args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String phoneLookup(Context context, String number, String column) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        return firstString(context, Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), column, null);
    }

    /**
     * The id of the device contact with this number, or null.
     */
    public static String contactIdByPhoneNumber(Context context, String number) {
        return phoneLookup(context, number, ContactsContract.PhoneLookup._ID);
    }

    public static String getContactName(Context context, String number) {
        return phoneLookup(context, number, ContactsContract.PhoneLookup.DISPLAY_NAME);
    }

    /**
     * The contact's first postal address, or null.
     */
    public static String getAddress(Context context, String contactId) {
        if (contactId == null) {
            return null;
        }
        return firstString(context, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", contactId);
    }

    /**
     * The photo of the contact with this number, or null.
     */
    public static Bitmap getContactsPhoto(String number, Context context) {
        String contactId = contactIdByPhoneNumber(context, number);
        if (contactId == null) {
            return null;
        }
        try (InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)))) {
            return inputStream == null ? null : BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores the contact picked from the phone picker with the default theme. A number already
     * stored keeps its row, with its theme and block state.
     */
    public static void getSingleContact(Context context, Intent data) {
        Uri uri = data.getData();
        String phone = firstString(context, uri, ContactsContract.CommonDataKinds.Phone.NUMBER, null);
        if (phone == null) {
            return;
        }
        ContactModal contact = new ContactModal();
        contact.setName(firstString(context, uri, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, null));
        contact.setPhone(phone);
        contact.setWithOutCountryCoder(removeCountryCode(phone));
        contact.setThemeUri(AppDatabase.getInstance().dao().selectDefault());
        AppDatabase.getInstance().dao().InsertContactsList(new ArrayList<>(Collections.singletonList(contact)));
    }

    /**
     * The bundled theme, the raw video "dexter", stored on first start (an empty theme table) as
     * theme 0 and made the default. Its video is its image too, as for custom themes.
     */
    public static void defaultTheme(Context context) {
        VideoDao dao = AppDatabase.getInstance().dao();
        if (dao.countThemes() != 0) {
            return;
        }
        String uri = "android.resource://" + context.getPackageName() + "/raw/dexter";
        ImageModal imageModal = new ImageModal();
        imageModal.setImageName(0);
        imageModal.setImageUri(uri);
        imageModal.setVideoId(uri);
        imageModal.setStatus(true);
        imageModal.setCheckedDefault(true);
        imageModal.setDefaultTheme(uri);
        dao.InsertOneByOneThemes(imageModal);
    }

    /**
     * The first place Geocoder finds for the address, or null.
     */
    public static Address getLocationFromAddress(String address, Context context) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocationName(address, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A map marker image drawn from a vector drawable.
     */
    public static BitmapDescriptor BitmapFromVector(Context context, int vectorResId) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorResId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
