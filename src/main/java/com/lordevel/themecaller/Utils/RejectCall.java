/*
 * Ends the current phone call for the EndCall interface and returns whether it reported success.
 * On Android 9 and later with ANSWER_PHONE_CALLS granted, TelecomManager.endCall's result is
 * returned directly. Without that permission, on older versions or after a SecurityException, it
 * reaches the internal ITelephony binder by reflection, first through ServiceManager and then
 * through TelephonyManager's non-public getITelephony.
 */
package com.lordevel.themecaller.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.android.internal.telephony.ITelephony;
import com.lordevel.themecaller.Interface.EndCall;

import java.lang.reflect.Method;

public class RejectCall implements EndCall {
   public Context mContext;

    public RejectCall(Context context) {
        mContext = context;
    }

    @Override
    public boolean endCall() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager tm = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
            boolean hasAnswerPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ANSWER_PHONE_CALLS) ==
                    PackageManager.PERMISSION_GRANTED;
            if (hasAnswerPermission) {
                try {
                    return tm.endCall();
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            }
        }

        // Any reflection or remote failure is printed and the last attempt still runs. A false
        // result from endCall also falls through to it.
        try {
            Class c = Class.forName("android.os.ServiceManager");
            Method m = c.getMethod("getService", String.class);
            ITelephony telephony = ITelephony.Stub.asInterface((IBinder) m.invoke(null, "phone"));
            if (telephony != null && telephony.endCall())
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The last attempt: its result is returned, or false if anything throws.
            Method m = TelephonyManager.class.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephony = (ITelephony) m.invoke(mContext.getSystemService(Context.TELEPHONY_SERVICE));
            return (telephony != null && telephony.endCall());
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }
}
