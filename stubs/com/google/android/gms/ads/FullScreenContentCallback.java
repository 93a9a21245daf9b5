/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
