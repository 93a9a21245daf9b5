/*
 * Gates interstitial ads behind a request counter. Each tryShowAd call, when memory allows, adds
 * one to the count and asks the UI thread to initialize the ads SDK and, if no ad is cached, to
 * load one. Once an ad is cached and the count has reached showInterval, the count resets and the
 * ad is shown on the UI thread. The load callback fills the interstitialAd field, and the shared
 * content callback empties it once the ad shows, fails or is dismissed, so a later request loads a
 * fresh ad.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {

    private final Activity activity;

    /**
     * Requests counted since the last dispatched show; it resets to zero only when a show is
     * posted.
     */
    private int requestCount = 0;

    private final int showInterval;

    private InterstitialAd interstitialAd;

    private FullScreenContentCallback externalCallback = null;

    /**
     * Attached to every loaded ad. Each event is forwarded to externalCallback when that is
     * non-null, and then the reference is dropped, so an ad that has shown is not shown again.
     */
    private final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("TAG", "The ad was dismissed.");
            if (InterstitialAdManager.this.externalCallback != null) {
                InterstitialAdManager.this.externalCallback.onAdDismissedFullScreenContent();
            }
            InterstitialAdManager.this.interstitialAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("TAG", "The ad failed to show.");
            if (InterstitialAdManager.this.externalCallback != null) {
                InterstitialAdManager.this.externalCallback.onAdFailedToShowFullScreenContent(adError);
            }
            InterstitialAdManager.this.interstitialAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("TAG", "The ad was shown.");
            if (InterstitialAdManager.this.externalCallback != null) {
                InterstitialAdManager.this.externalCallback.onAdShowedFullScreenContent();
            }
            InterstitialAdManager.this.interstitialAd = null;
        }
    };

    public InterstitialAdManager(Activity activity, int showInterval) {
        this.activity = activity;
        this.showInterval = showInterval;
    }

    /**
     * Looks up the string resource named admob_fullscreen_id in the app's own package at run time.
     */
    private String getAdUnitId() {
        String packageName = this.activity.getPackageName();
        return this.activity.getString(this.activity.getResources().getIdentifier("admob_fullscreen_id", "string", packageName));
    }

    private void initializeAds() {
        MobileAds.initialize(this.activity);
    }

    private void loadAd() {
        // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, so the
        // tryShowAd call that starts a load cannot show that ad.
        InterstitialAd.load(this.activity, getAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("MyInterstitial", loadAdError.getMessage());
                InterstitialAdManager.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.i("MyInterstitial", "onAdLoaded");
                InterstitialAdManager.this.interstitialAd = ad;
                InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(InterstitialAdManager.this.contentCallback);
            }
        });
    }

    private void showAd() {
        this.interstitialAd.show(this.activity);
    }

    // Counts the request and shows a loaded ad once every showInterval requests
    public boolean tryShowAd() {
        if (!DeviceUtils.hasEnoughMemory(this.activity)) {
            return false;
        }
        this.requestCount++;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                InterstitialAdManager.this.initializeAds();
            }
        });
        // Checked before the posted runnables run, so several calls made before a load finishes
        // each post another load.
        if (this.interstitialAd == null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    InterstitialAdManager.this.loadAd();
                }
            });
        }
        // Example with showInterval 3: calls one and two return false. The third returns true only
        // if an ad is already loaded; otherwise the count keeps rising, and the first later call
        // that finds a loaded ad shows it.
        if (this.interstitialAd == null || this.requestCount < this.showInterval) {
            return false;
        }
        this.requestCount = 0;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                InterstitialAdManager.this.showAd();
            }
        });
        // True means the show was posted, not that the ad has appeared.
        return true;
    }
}
