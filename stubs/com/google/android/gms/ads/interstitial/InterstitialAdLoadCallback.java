/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
