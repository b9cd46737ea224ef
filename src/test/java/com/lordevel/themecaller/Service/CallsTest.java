package com.lordevel.themecaller.Service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.VideoView;

import com.lordevel.themecaller.ThemeCallerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

@RunWith(ThemeCallerTestRunner.class)
public class CallsTest {

    private static void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG);
        System.out.println("receivers: " + shadowOf(app).getReceiversForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)));
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550199");
        Intent started = shadowOf(app).getNextStartedService();
        System.out.println("started: " + started + " num=" + CallReceiver.incomingNumber);
        CallService service = Robolectric.buildService(CallService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("name=" + service.nameTxt.getText() + " number=" + service.numberTxt.getText() + " addr=" + service.addressTxt.getText());
        VideoView v = ReflectionHelpers.getField(service, "videoView");
        System.out.println("video=" + shadowOf(v).getVideoURIString());
        service.declineBtn.performClick();
        System.out.println("stopped: " + shadowOf(app).getNextStoppedService());
    }
}
