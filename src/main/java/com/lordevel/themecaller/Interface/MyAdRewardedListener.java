/*
 * Callbacks for a rewarded ad: one for when no ad loads, one for when it closes.
 */
package com.lordevel.themecaller.Interface;

public interface MyAdRewardedListener {
    public void onAdNotLoading();

    public void onAdClosed();
}
