/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Succeeds at once, ignoring arguments; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * The ad shows and the user closes it.
     */
    public void show(Activity activity) {
        // Shows nothing: fires showed, then dismissed, at once.
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
