/*
 * Manages one rewarded video ad through static state. init stores the listener and starts a
 * background task that initializes the ads SDK and then calls checkForVideo; when memory allows,
 * that loads an ad on the UI thread if none is cached. onAdLoaded caches the ad, tells the
 * listener and attaches a content callback. playVideo shows the cached ad on the UI thread. The
 * reward listener sets the rewarded flag, which the content callback reads on dismissal to report
 * completed or skipped. init has to run first, because the load and content callbacks call the
 * static listener.
 */
package ads;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedVideoManager {

    /**
     * Set by init; getInstance returns null until init has run.
     */
    private static RewardedVideoManager instance;

    private static RewardedAd rewardedAd;

    private static VideoListener listener;

    // Set once the user earned the reward during the current showing
    private static boolean rewarded;

    public interface VideoListener {
        void onVideoCompleted();

        void onVideoLoaded();

        void onVideoSkipped();
    }

    /**
     * Runs SDK initialization off the main thread. An exception there is logged and ignored, so
     * the check for a video still happens.
     */
    private static class InitTask extends AsyncTask<Activity, Void, Void> {

        @Override
        protected Void doInBackground(Activity... activities) {
            Log.v("MyRewardedVideo", "doInBackground");
            Activity activity = activities[0];
            try {
                MobileAds.initialize(activity);
            } catch (Exception e) {
                Log.e("MyRewardedVideo", "This could be a error to be ignored. The Admob SDK could be already initialized by the MyAdvertisement class");
            }
            RewardedVideoManager.checkForVideo(activity);
            return null;
        }
    }

    /**
     * The listener is static, so each init replaces the listener that every callback uses.
     */
    private RewardedVideoManager(VideoListener videoListener) {
        listener = videoListener;
    }

    public static void checkForVideo(Activity activity) {
        Log.v("MyRewardedVideo", "checkForVideo");
        if (!DeviceUtils.hasEnoughMemory(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedVideoManager.loadVideo(activity);
            }
        });
    }

    public static RewardedVideoManager getInstance() {
        return instance;
    }

    private static void loadVideo(final Activity activity) {
        try {
            // A cached ad prevents another load. Only the content callback clears rewardedAd, on
            // dismissal or on a failed show.
            if (rewardedAd == null) {
                String packageName = activity.getPackageName();
                String adUnitId = activity.getString(activity.getResources().getIdentifier("admob_rewarded_id", "string", packageName));
                // Each load gets its own content callback. On dismissal it clears rewardedAd, so
                // the next checkForVideo loads again; a failed show clears it too.
                final VideoContentCallback contentCallback = new VideoContentCallback();
                RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        Log.v("MyRewardedVideo", "onAdLoaded");
                        RewardedVideoManager.rewardedAd = ad;
                        // Needs the listener that init sets; the load callback calls it directly.
                        RewardedVideoManager.listener.onVideoLoaded();
                        RewardedVideoManager.rewardedAd.setFullScreenContentCallback(contentCallback);
                    }
                });
            }
        } catch (Exception e) {
            Log.e("MyRewardedVideo", e.getMessage() != null ? e.getMessage() : "");
        }
    }

    public static RewardedVideoManager init(Activity activity, VideoListener videoListener) {
        Log.v("MyRewardedVideo", "init");
        instance = new RewardedVideoManager(videoListener);
        new InitTask().execute(activity);
        return instance;
    }

    private static void onRewarded(RewardItem rewardItem) {
        Log.v("MyRewardedVideo", "onRewarded");
        rewarded = true;
    }

    /**
     * Reads the static field once into a local, so the null check and the show use the same ad.
     * With nothing loaded, the call does nothing and no listener method fires.
     */
    private static void showVideo(Activity activity) {
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            try {
                ad.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public final void onUserEarnedReward(RewardItem rewardItem) {
                        RewardedVideoManager.onRewarded(rewardItem);
                    }
                });
            } catch (Exception e) {
                Log.e("MyRewardedVideo", e.getMessage() != null ? e.getMessage() : "");
            }
        }
    }

    /**
     * Posts the show to the UI thread and returns before the ad appears; results come later
     * through the listener.
     */
    public void playVideo(final Activity activity) {
        Log.v("MyRewardedVideo", "playVideo");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedVideoManager.showVideo(activity);
            }
        });
    }

    public void skipVideo() {
        Log.v("MyRewardedVideo", "skipVideo");
    }

    /**
     * Depends on this order: onAdShowedFullScreenContent resets rewarded, the reward listener may
     * set it during the showing, and dismissal reads it. Example: a user who reaches the reward
     * sets rewarded to true, and dismissal calls onVideoCompleted; closing early leaves it false,
     * and dismissal calls onVideoSkipped.
     */
    static class VideoContentCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.v("MyRewardedVideo", "onAdDismissedFullScreenContent");
            // Cleared before the listener is notified, so a listener that calls checkForVideo from
            // onVideoCompleted or onVideoSkipped starts a fresh load.
            RewardedVideoManager.rewardedAd = null;
            if (RewardedVideoManager.rewarded) {
                RewardedVideoManager.listener.onVideoCompleted();
            } else {
                RewardedVideoManager.listener.onVideoSkipped();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.v("MyRewardedVideo", "onAdFailedToShowFullScreenContent");
            // Cleared as on dismissal, so the next checkForVideo loads again; no reward was earned.
            RewardedVideoManager.rewardedAd = null;
            RewardedVideoManager.listener.onVideoSkipped();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.v("MyRewardedVideo", "onAdShowedFullScreenContent");
            RewardedVideoManager.rewarded = false;
        }
    }
}
