/*
 * Each test builds MainActivity through Robolectric and drives InterstitialAdManager,
 * RewardedVideoManager or DeviceUtils with it. Low memory is faked by giving the shadow
 * ActivityManager a MemoryInfo. The ad managers' messages are read back from ShadowLog under the
 * tag "TAG". Rewarded video is loaded on a background task, so that test polls the main looper
 * until the listener hears of the load.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import app.gospel.MainActivity;

import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Interstitial ads, rewarded video and the device checks, from MainActivity as the app's screens
 * call them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so every manager is handed
        // a running activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void setLowMemory(boolean lowMemory) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.lowMemory = lowMemory;
        // Later getMemoryInfo calls on this activity's ActivityManager report this value until it
        // is set again.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
    }

    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // Only lines logged under the tag "TAG" are gathered, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void interstitialShowsLoadedAdOnceEveryInterval() {
        // With an interval of 3, the first two calls only count and the third shows the loaded ad.
        InterstitialAdManager manager = new InterstitialAdManager(activity, 3);
        assertFalse(manager.tryShowAd());
        assertFalse(manager.tryShowAd());
        assertTrue(adLog().isEmpty());
        // Both the show and the dismiss messages are logged by the time tryShowAd returns.
        assertTrue(manager.tryShowAd());
        assertEquals(List.of("The ad was shown.", "The ad was dismissed."), adLog());
        // The fourth call starts a new count, so it is refused again.
        assertFalse(manager.tryShowAd());
    }

    @Test
    public void interstitialUnderLowMemoryIsRefusedAndNotCounted() {
        InterstitialAdManager manager = new InterstitialAdManager(activity, 3);
        setLowMemory(true);
        // Calls refused under low memory do not advance the count: once memory is back, two more
        // calls still return false before the third one shows.
        assertFalse(manager.tryShowAd());
        assertFalse(manager.tryShowAd());
        setLowMemory(false);
        assertFalse(manager.tryShowAd());
        assertFalse(manager.tryShowAd());
        assertTrue(manager.tryShowAd());
    }

    @Test
    public void rewardedVideoCompletesWhenEarnedAndSkipsWhenDismissedWithoutIt() throws InterruptedException {
        List<String> events = new ArrayList<>();
        // init makes the manager and also starts the first load, which reports through this
        // listener.
        RewardedVideoManager manager = RewardedVideoManager.init(activity, new RewardedVideoManager.VideoListener() {
            @Override
            public void onVideoCompleted() {
                events.add("completed");
            }

            @Override
            public void onVideoLoaded() {
                events.add("loaded");
            }

            @Override
            public void onVideoSkipped() {
                events.add("skipped");
            }
        });
        // init loads on a background task that posts the load to the UI thread
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            // The sleep lets the background task run, and idle then runs what it posted to the
            // main looper. After 500 rounds, about five seconds, the loop gives up and the
            // assertion fails.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("loaded"), events);

        // With an ad loaded, playVideo reports completed before it returns.
        manager.playVideo(activity);
        assertEquals(List.of("loaded", "completed"), events);
        // the ad was used up: with nothing loaded, playVideo does nothing
        manager.playVideo(activity);
        assertEquals(List.of("loaded", "completed"), events);

        // A callback made without the listener still reaches the one given to init, so the
        // listener is held where any callback instance can find it.
        RewardedVideoManager.VideoContentCallback showing = new RewardedVideoManager.VideoContentCallback();
        showing.onAdShowedFullScreenContent();
        // A dismissal with no reward earned reports skipped.
        showing.onAdDismissedFullScreenContent();
        assertEquals(List.of("loaded", "completed", "skipped"), events);

        // an ad that fails to show counts as skipped and is dropped, so the next check loads again
        RewardedVideoManager.checkForVideo(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // This gives the second "skipped", and the check after it gives the last "loaded".
        showing.onAdFailedToShowFullScreenContent(new AdError("The ad has expired."));
        RewardedVideoManager.checkForVideo(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "completed", "skipped", "loaded", "skipped", "loaded"), events);
    }

    @Test
    public void deviceChecksReadMemoryAndScreenSize() {
        // Robolectric's default memory info is not low, so the check passes before setLowMemory.
        assertTrue(DeviceUtils.hasEnoughMemory(activity));
        setLowMemory(true);
        assertFalse(DeviceUtils.hasEnoughMemory(activity));

        // The default qualifiers give a normal screen size.
        assertFalse(DeviceUtils.isLargeScreen(activity));
        RuntimeEnvironment.setQualifiers("+large");
        // A new activity is built so it is created under the large configuration set just above.
        assertTrue(DeviceUtils.isLargeScreen(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
