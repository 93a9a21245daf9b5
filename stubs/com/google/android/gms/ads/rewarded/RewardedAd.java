/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Succeeds at once, ignoring arguments; the SDK loads asynchronously.
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * The ad shows, the user watches it to the end and earns the reward, then closes it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
        // Grants the reward at once, with no ad watched.
        rewardListener.onUserEarnedReward(new RewardItem());
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
