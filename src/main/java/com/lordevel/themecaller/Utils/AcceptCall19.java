package com.lordevel.themecaller.Utils;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lordevel.themecaller.Interface.AnswerCall;

/**
 * Below API 23: a headset-hook press and release sent as ACTION_MEDIA_BUTTON broadcasts, which
 * the phone app answers with.
 */
public class AcceptCall19 implements AnswerCall {
    public Context mContext;

    public AcceptCall19(Context context) {
        mContext = context;
    }

    @Override
    public void answerCall() {
        sendHeadsetHook(KeyEvent.ACTION_DOWN);
        sendHeadsetHook(KeyEvent.ACTION_UP);
    }

    private void sendHeadsetHook(int action) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK));
        mContext.sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED");
    }
}
