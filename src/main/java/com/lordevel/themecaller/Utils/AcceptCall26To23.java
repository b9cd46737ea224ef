package com.lordevel.themecaller.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.core.content.ContextCompat;

import com.lordevel.themecaller.Interface.AnswerCall;

/**
 * API 26 and above with a target SDK of 23 or more: TelecomManager answers the ringing call,
 * which needs the ANSWER_PHONE_CALLS runtime permission; without it the headset-hook key is sent.
 */
public class AcceptCall26To23 implements AnswerCall {
    public Context mContext;

    public AcceptCall26To23(Context context) {
        mContext = context;
    }

    @Override
    public void answerCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ANSWER_PHONE_CALLS)
                == PackageManager.PERMISSION_GRANTED) {
            TelecomManager tm = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
            tm.acceptRingingCall();
        } else {
            // Without the permission, the headset-hook route is tried instead.
            new AcceptCall26(mContext).answerCall();
        }
    }
}
