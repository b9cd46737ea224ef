// Stand-in for the Google Mobile Ads SDK's RewardItem: what a rewarded ad gives the user.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
