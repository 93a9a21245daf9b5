/*
 * Stand-in for the AdMob SDK, which no reachable registry serves: only the members the ads
 * package calls. It shows no real ad; loading always succeeds.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * initialize does nothing here; the SDK's starts the ads SDK.
 */
public class MobileAds {
    /**
     * Nothing to set up: the stand-in serves its ads itself.
     */
    public static void initialize(Context context) {
    }
}
