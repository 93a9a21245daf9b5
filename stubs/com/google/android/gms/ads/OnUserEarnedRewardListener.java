/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
