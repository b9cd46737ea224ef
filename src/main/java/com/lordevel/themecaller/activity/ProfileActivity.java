/*
 * Shows a profile screen for one phone number passed in the launching intent: its name, number,
 * photo or letter avatar, the contact's stored address or else a country, and a map marking that
 * place. onCreate reads the extras, derives the country from the number or the SIM, looks up
 * address and photo, starts the theme observer, then chooses which location views to show from
 * network state and address. onMapReady runs later and reads the address, countryLatLng and
 * hasCountryCode fields that onCreate filled. onClick routes each registered view to dialing,
 * messaging, theme editing, contact editing, sharing, or the delete and spam dialogs. Leaving
 * through back or the back button waits for an interstitial to close before finishing.
 */
package com.lordevel.themecaller.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.AppOpenManager;
import com.lordevel.themecaller.Utils.ConnectionUtil;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.NativeAdHelper;
import com.lordevel.themecaller.Utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Acts as its own map-ready callback and as the one click listener for all fourteen action views,
 * so state flows between callbacks only through these public fields.
 */
public class ProfileActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {
    public CardView callPhone, message, editTheme, deleteTheme, editContact, blockNumber;
    public ImageView whatsApp, Messenger, Sms, Facebook, Others, defaultTheme;
    public ImageView backProfileButton;
    public GoogleMap mMap;
    public String number;
    public String address;
    public RoundCorner roundCornerImage;
    /**
     * Replaced by the "Name" extra whenever an intent is present, so it can end up null; the
     * avatar and header code check for that.
     */
    public String name = "UnKnow";
    public TextView userName, userAddress, userNumber, wifi;
    public FrameLayout yesLocation;
    public LinearLayout noLocation;
    public LatLng countryLatLng;
    /**
     * Replaced by a localized country name in onCreate; shown as the address text whenever no
     * contact address exists.
     */
    public String countryName = "no sim";
    public CardView currentLoc;
    public ImageView locImage;
    public Bitmap bitmap;
    /**
     * True when the region came from parsing the number itself, false when the SIM country was
     * used; onMapReady picks its branch from this.
     */
    public Boolean hasCountryCode;
    /**
     * Latest theme URI delivered by the observer; forwarded to SelectTheme so it opens with the
     * current theme, and stays null until the first non-null row arrives.
     */
    String imageUri;
    public Observer<ContactModal> listObserver;
    /**
     * Fallback region for numbers that do not parse, upper-cased before the Utils.COUNTRY lookup.
     */
    String simCountryIso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // ads
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        nativeAdHelper.LoadNativeAds(this, false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        yesLocation = findViewById(R.id.yesLocation);
        final TelephonyManager telM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Read once here, before any number parsing, because the else branch below needs it as the
        // fallback region.
        simCountryIso = telM.getSimCountryIso();
        noLocation = findViewById(R.id.noLoc);
        callPhone = findViewById(R.id.callPhone);
        message = findViewById(R.id.message);
        editTheme = findViewById(R.id.editTheme);
        deleteTheme = findViewById(R.id.deleteTheme);
        editContact = findViewById(R.id.editContact);
        blockNumber = findViewById(R.id.spamNumber);
        whatsApp = findViewById(R.id.whatsApp);
        Messenger = findViewById(R.id.messenger);
        Sms = findViewById(R.id.sms);
        Facebook = findViewById(R.id.facebook);
        Others = findViewById(R.id.others);
        backProfileButton = findViewById(R.id.backProfileButton);
        roundCornerImage = findViewById(R.id.userProfilePhoto);
        userName = findViewById(R.id.UserName);
        userAddress = findViewById(R.id.userAddress);
        userNumber = findViewById(R.id.userNumber);
        currentLoc = findViewById(R.id.current_loc);
        locImage = findViewById(R.id.loc_image);
        wifi = findViewById(R.id.wifi);
        defaultTheme = findViewById(R.id.defaultTheme);

        callPhone.setOnClickListener(this);
        message.setOnClickListener(this);
        editTheme.setOnClickListener(this);
        deleteTheme.setOnClickListener(this);
        editContact.setOnClickListener(this);
        whatsApp.setOnClickListener(this);
        Messenger.setOnClickListener(this);
        Sms.setOnClickListener(this);
        Facebook.setOnClickListener(this);
        Others.setOnClickListener(this);
        backProfileButton.setOnClickListener(this);
        currentLoc.setOnClickListener(this);
        defaultTheme.setOnClickListener(this);
        blockNumber.setOnClickListener(this);

        Intent intent = getIntent();

        if (intent != null) {
            // Both extras are read without defaults, so either may be null; the header is only
            // filled when both are present.
            number = intent.getStringExtra("Number");
            name = intent.getStringExtra("Name");

            // A number in international form parses to its region, e.g. "+91 98..." gives "IN"; a
            // number without a leading plus cannot be parsed with the null default region and
            // returns null, sending control to the SIM fallback.
            String countryCode = getCountryCode(number);
            if (countryCode != null) {
                // A Locale with an empty language and only a region is used purely for its display
                // name, e.g. "IN" becomes "India" in an English default locale.
                Locale l = new Locale("", countryCode);
                // The table is keyed by upper-case region codes; a code missing from it leaves
                // countryLatLng null.
                countryLatLng = Utils.COUNTRY.get(countryCode.toUpperCase());
                countryName = l.getDisplayCountry();
                hasCountryCode = true;
            } else {
                hasCountryCode = false;
                Locale l = new Locale("", simCountryIso);
                countryLatLng = Utils.COUNTRY.get(simCountryIso.toUpperCase());
                countryName = l.getDisplayCountry();
            }

            // The address comes from the contact record found by number, so a number with no saved
            // contact yields no address.
            String contactId = Utils.contactIdByPhoneNumber(this, number);
            address = Utils.getAddress(this, contactId);

            bitmap = Utils.getContactsPhoto(number, this);
            // Called after number is set because the theme query is keyed on it.
            observer();
        }

        if (number != null && name != null) {
            userNumber.setText(number);
            userName.setText(name);
        }

        /**
         * set the google map and address here
         */
        boolean isNetworkConnected = ConnectionUtil.isNetworkConnected(this);
        // The map is requested only when online; offline, getMapAsync is never called and the
        // no-location panel is shown instead.
        if (isNetworkConnected) {

            mapFragment.getMapAsync(this);

            // With no address the open-in-maps button is hidden and the country name stands in as
            // the address text.
            if (address == null) {
                locImage.setImageResource(R.drawable.ic_no_loc);
                currentLoc.setVisibility(View.GONE);
                userAddress.setText(countryName);
            } else {
                currentLoc.setVisibility(View.VISIBLE);
                userAddress.setText(address);
            }

        } else {
            // Offline with an address, the address text still shows, plus a no-network notice and
            // icon in place of the map.
            if (address != null) {
                wifi.setVisibility(View.VISIBLE);
                locImage.setImageResource(R.drawable.ic_no_wifi);
                userAddress.setText(address);
                currentLoc.setVisibility(View.GONE);
                noLocation.setVisibility(View.VISIBLE);

            } else {
                locImage.setImageResource(R.drawable.ic_no_loc);
                userAddress.setText(countryName);
                currentLoc.setVisibility(View.GONE);
                noLocation.setVisibility(View.VISIBLE);
            }
        }

        // get the user photo and set image and name letter if no image
        if (bitmap == null && name != null) {
            // A new random colour is picked on every creation, so the letter avatar's colour can
            // differ between visits.
            int randomColor = ColorGenerator.MATERIAL.getRandomColor();
            char fl = name.charAt(0);
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(fl), randomColor);
            roundCornerImage.setImageDrawable(drawable);
        } else {
            // Also reached when both bitmap and name are null, passing the null bitmap through.
            roundCornerImage.setImageBitmap(bitmap);
        }

    }

    //find country code from contact
    public String getCountryCode(String contactNumber) {
        Phonenumber.PhoneNumber phoneNumberProto = null;

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // A null default region means only numbers starting with a plus parse; validity is
            // only logged, so a well-formed but invalid number still yields a region.
            phoneNumberProto = phoneUtil.parse(contactNumber, null);
            boolean isValid = phoneUtil.isValidNumber(phoneNumberProto);
            if (!isValid) {
                Log.d("code id", "code id" + phoneNumberProto);
            }
        } catch (NumberParseException e) {

            return null;
        }
        // Maps the calling code to its main region, e.g. 1 gives "US" for every NANP number, and
        // an unknown code gives "ZZ".
        return phoneUtil.getRegionCodeForCountryCode(phoneNumberProto.getCountryCode());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity finishes only from the ad's close
        // callback.
        InterstitialHelper.getInstance().showInterstitial(this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * for whatsApp
     */
    public void shareOnWhatsApp() {
        // The static flag in AppOpenManager is cleared before every outgoing share, here and in
        // the other share methods.
        AppOpenManager.isShowAd = false;

        Intent intentx = new Intent(Intent.ACTION_SEND);
        intentx.setType("text/plain");
        // Restricting the intent to one package makes startActivity throw when that app is absent,
        // which the catch turns into a toast.
        intentx.setPackage("com.whatsapp");
        // The shared text ends with this app's package name.
        String appLink = getPackageName();
        String text = "Invitation" + "\n" +
                appLink;
        intentx.putExtra(Intent.EXTRA_TEXT, text);

        try {
            startActivity(intentx);
        } catch (Exception e) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * observer for the theme selected for this contact
     */
    public void observer(){
        listObserver = new Observer<ContactModal>() {
            @Override
            public void onChanged(ContactModal contactModal) {
                // A null row means no theme is stored for this number, so the preview keeps
                // whatever it showed before.
                if (ProfileActivity.this.isFinishing() || contactModal == null) {
                    return;
                }

                    imageUri = contactModal.getThemeUri();
                    Glide.with(ProfileActivity.this).load(contactModal.getThemeUri()).into(defaultTheme);
            }
        };

        // The query key is the number after Utils.removeCountryCode, not the raw extra, so the
        // stored theme row must use the same stripped form.
        LiveData<ContactModal> listLiveData = AppDatabase.getInstance().dao().getContactWithTheme(Utils.removeCountryCode(number));
        // Tied to this activity's lifecycle, so it ends with the activity. onChanged still checks
        // isFinishing before touching views.
        listLiveData.observe(this, listObserver);
    }

    public void shareOnMessenger() {
        AppOpenManager.isShowAd = false;

        Intent intentx = new Intent(Intent.ACTION_SEND);
        intentx.setType("text/plain");
        // Used for both the messenger and facebook buttons; only ActivityNotFoundException is
        // caught here, unlike the WhatsApp share.
        intentx.setPackage("com.facebook.orca");
        String appLink = "link";
        String text = "Invitation" + "\n" +
                appLink;
        intentx.putExtra(Intent.EXTRA_TEXT, text);

        try {
            startActivity(intentx);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Messenger is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareOnSMS() {
        AppOpenManager.isShowAd = false;

        try {
            Intent intentx = new Intent(Intent.ACTION_VIEW);
            // The bare scheme names no recipient, so the user chooses one in the SMS app; the text
            // travels in the "sms_body" extra.
            intentx.setData(Uri.parse("sms:"));
            String appLink = "link";
            String text = "Invitation" + "\n" +
                    appLink;
            intentx.putExtra("sms_body", text);
            startActivity(intentx);
        } catch (Exception e) {
            Toast.makeText(this, "Activity not found.", Toast.LENGTH_SHORT).show();

        }
    }

    public void shareApp() {
        AppOpenManager.isShowAd = false;

        Uri appLink = Uri.parse("link");
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Invitation" + "\n" +
                    appLink.toString());
            // The chooser lets the user pick any app; a missing handler is silently ignored with
            // no toast.
            startActivity(Intent.createChooser(shareIntent, "Share using"));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Marks the contact's address, or else the country of the number or SIM.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (address != null) {
            // Clears earlier overlays in case the callback runs again on the same map.
            mMap.clear();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View markerView = inflater.inflate(R.layout.marker, null);
            ImageView pin = markerView.findViewById(R.id.location_pin);
            pin.setImageResource(R.drawable.ic_pin);

            // Geocodes the saved address text; a null result leaves the map without marker or
            // camera move.
            Address location = Utils.getLocationFromAddress(address, this);
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);
                circleOptions.strokeWidth(4);
                circleOptions.strokeColor(this.getResources().getColor(R.color.marker));
                // Radius is in metres, so the filled circle spans about 800 m across, drawn with
                // the same colour for stroke and fill.
                circleOptions.radius(400);
                circleOptions.fillColor(this.getResources().getColor(R.color.marker));
                googleMap.addCircle(circleOptions);
                mMap.addMarker(new MarkerOptions().position(latLng).icon(Utils.BitmapFromVector(this, R.drawable.ic_pin)));
                // Zoom 14 frames streets around the address, versus zoom 4 for the country-level
                // views below.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
            }

        }
        else if (hasCountryCode){
            // This branch reads countryLatLng without a null check, so it relies on the number's
            // region being in Utils.COUNTRY.
            LatLng latLng1 = new LatLng(countryLatLng.latitude, countryLatLng.longitude);
            mMap.addMarker(new MarkerOptions().position(latLng1).icon(Utils.BitmapFromVector(this, R.drawable.ic_pin)));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 4f));

        } else {
            // The SIM fallback checks for a missing table entry; with none, the map stays at its
            // default view and scroll and zoom gestures are disabled.
            if (countryLatLng != null && countryName != null) {
                LatLng latLng1 = new LatLng(countryLatLng.latitude, countryLatLng.longitude);
                mMap.addMarker(new MarkerOptions().position(latLng1).icon(Utils.BitmapFromVector(this, R.drawable.ic_pin)));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 4f));

            } else {
                mMap.getUiSettings().setScrollGesturesEnabled(false);
                mMap.getUiSettings().setZoomGesturesEnabled(false);
                mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callPhone:
                // ACTION_DIAL only fills the dialer with the number, so the user still confirms
                // and no call permission is used.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + number));
                startActivity(dialIntent);
                break;

            case R.id.message:
                // The smsto scheme carries the recipient while the empty body leaves the message
                // for the user to write.
                Uri smsUri = Uri.parse("smsto:" + number);
                Intent intentLibEditMessage = new Intent(Intent.ACTION_SENDTO, smsUri);
                intentLibEditMessage.putExtra("sms_body", "");
                startActivity(intentLibEditMessage);
                break;
            case R.id.editTheme:
            case R.id.defaultTheme:
                // The preview image and the edit button lead to the same screen, carrying the
                // number and the current theme URI.
                Intent intent2 = new Intent(this, SelectTheme.class);
                intent2.putExtra("Contact", number);
                intent2.putExtra("ImageUri", imageUri);
                startActivity(intent2);
                break;
            case R.id.deleteTheme:
                // Deletion and its confirmation live in the shared dialog helper, which receives
                // only the number.
                Dialogs.INSTANCE.confirmDeleteDialog(this, number);
                break;
            case R.id.editContact:
                try {
                    String contactId = Utils.contactIdByPhoneNumber(this, number);
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    // A contact id that is null or not numeric makes parseLong throw; the catch
                    // only prints the stack trace, so nothing opens.
                    Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                    intent.setData(uri);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.whatsApp:
                shareOnWhatsApp();
                break;
            case R.id.messenger:
            case R.id.facebook:
                shareOnMessenger();
                break;
            case R.id.sms:
                shareOnSMS();
                break;
            case R.id.others:
                shareApp();
                break;
            case R.id.backProfileButton:
                // Same exit path as onBackPressed: finish waits for the interstitial to close.
                InterstitialHelper.getInstance().showInterstitial(this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
                break;
            case R.id.current_loc:
                if (address != null) {
                    // The address is geocoded again here instead of reusing onMapReady's result.
                    Address location = Utils.getLocationFromAddress(address, this);
                    try {
                        // Builds a maps query URI from the coordinates in loc:lat,lng form with an
                        // empty label in parentheses.
                        String uri = "http://maps.google.com/maps?q=loc:" + location.getLatitude() + "," + location.getLongitude() + " (" + "" + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        // Naming the maps activity class explicitly makes startActivity throw when
                        // that app is missing, and the catch swallows it.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.spamNumber:
                // Moving to spam passes both number and name, which may be null if the extra was
                // absent.
                Dialogs.INSTANCE.moveToSpam(this, number, name);
                break;

        }
    }
}
