/*
 * Reacts to phone-state broadcasts to block listed callers, start or stop the call-screen service,
 * and offer the spam dialog after a call. On a ringing broadcast below Android Q it looks up the
 * number without its country code, then either blocks the call or starts CallService. Screening
 * performs the same block-list check for screened calls. Preferences carry state between
 * broadcasts: ring_muted, Is_UnKnowNumber and out_going_call are set in one state and read in the
 * idle one.
 */
package com.lordevel.themecaller.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.lordevel.themecaller.Interface.EndCall;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.RejectCall;
import com.lordevel.themecaller.Utils.Utils;

import java.lang.reflect.Method;

public class CallReceiver extends BroadcastReceiver {
    public Context context;
    public EndCall endCall;
    public boolean isBlock;
    /**
     * Static and shared with Screening, which also writes it; it holds the number of the most
     * recent incoming call.
     */
    public static String incomingNumber;


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // The extra keys match TelephonyManager.EXTRA_STATE and EXTRA_INCOMING_NUMBER.
        final String state = intent.getStringExtra("state");
            if (state != null && state.equals(TelephonyManager.EXTRA_STATE_RINGING)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            String incoming_number = intent.getExtras().getString("incoming_number");
            incomingNumber= incoming_number;

            // The block list is queried with this stripped form, the same form
            // SpamNumberDialogService stores when it marks a number as spam.
            String removedCountryCoderNumber = Utils.removeCountryCode(incoming_number);
            isBlock = AppDatabase.getInstance().dao().isNumberBlocked(removedCountryCoderNumber);


            if (isBlock) {
                // Clearing this flag stops the idle state from offering the spam dialog for a call
                // that was just blocked.
                Preferences.setBooleanVal(this.context, "Is_UnKnowNumber", false);

                blockCall();

            } else{

                // CallService starts only when the is_contact preference is on and either
                // permission check passes. On O and later a background start needs
                // startForegroundService.
                if (Preferences.getThemeCaller(this.context, "is_contact")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Utils.checkPermissionDialogGreater29_1(context)) {
                            Intent serviceIntent = new Intent(context, CallService.class);
                            context.startForegroundService(serviceIntent);
                        } else if (Utils.checkPermissionDialogLess29_1(this.context)) {
                            Intent serviceIntent = new Intent(context, CallService.class);
                            context.startForegroundService(serviceIntent);
                        }

                    } else {

                        if (Utils.checkPermissionDialogGreater29_1(context)) {
                            Intent serviceIntent = new Intent(context, CallService.class);

                            context.startService(serviceIntent);

                        } else if (Utils.checkPermissionDialogLess29_1(this.context)) {
                            Intent serviceIntent = new Intent(context, CallService.class);

                            context.startService(serviceIntent);

                        }
                    }
                }
            }
        } else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

            // The spam dialog starts only when neverShowAgain and Is_UnKnowNumber are true and
            // out_going_call is false.
            if (Preferences.getBooleanVal(context, "neverShowAgain") &&
                    Preferences.getBooleanVal(context, "Is_UnKnowNumber") && !Preferences.getBooleanVal(context, "out_going_call")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Intent serviceIntent = new Intent(context, SpamNumberDialogService.class);
                    context.startForegroundService(serviceIntent);

                } else {

                    Intent serviceIntent = new Intent(context, SpamNumberDialogService.class);

                    context.startService(serviceIntent);

                }
            }

            // A blocked call muted the ring stream; it is unmuted once that call has ended.
            if (Preferences.getBooleanVal(context, "ring_muted")) {
                Preferences.setBooleanVal(context, "ring_muted", false);
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_RING, false);
            }

            // The call has ended, so the call screen is stopped whether or not it was running.
            context.stopService(new Intent(context, CallService.class));

        } else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            // OFFHOOK is also reported when a ringing call is answered. So this flag is set for
            // answered incoming calls as well as dialled ones, and it suppresses the spam dialog
            // at the next idle state.
            Preferences.setBooleanVal(context, "out_going_call", true);

            context.stopService(new Intent(context, CallService.class));
        }
    }



    /**
     * The ring stream is muted first, so the phone stays silent even if the reflection below
     * throws; the idle state unmutes it. Any exception is swallowed, and the call is ended after
     * it either way.
     */
    public void blockCall() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        audioManager.setStreamMute(AudioManager.STREAM_RING, true);
        Preferences.setBooleanVal(context, "ring_muted", true);

        TelephonyManager telephonyManager = (TelephonyManager)
                 context.getSystemService(Context.TELEPHONY_SERVICE);
        try
        {
            // getDeclaredMethod searches only the runtime class itself, so the hidden
            // getITelephony must be declared there. setAccessible lets that non-public method be
            // called.
            Class c = Class.forName(telephonyManager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephonyService = (ITelephony) m.invoke(telephonyManager);
            ITelephony telephonyService1 = (ITelephony) m.invoke(telephonyManager);
            telephonyService1.silenceRinger();

        }
        catch (Exception e)
        {
        }
        // Ended also where the hidden method fails; RejectCall tries its own routes.
        endCall = new RejectCall(context);
        endCall.endCall();




    }
}
