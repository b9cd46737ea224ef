package com.lordevel.themecaller.Utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.lordevel.themecaller.Interface.AnswerCall;

/**
 * API 23 to 25 (and 26+ with a target SDK of 22 or less): a headset-hook key press, down then up,
 * handed to the media session that the ringing call holds through AudioManager.
 */
public class AcceptCall26 implements AnswerCall {
    public Context mContext;

    public AcceptCall26(Context context) {
        mContext = context;
    }

    @Override
    public void answerCall() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        long now = SystemClock.uptimeMillis();
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 0));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, 0));
    }
}
