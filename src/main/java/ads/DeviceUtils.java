/*
 * Reports two device conditions from Android system state: whether the activity manager flags low
 * memory, and whether the screen size class is large or bigger.
 */
package ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {
    public static boolean hasEnoughMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without an activity manager, memoryInfo keeps its default lowMemory of false, so the
        // method reports enough memory.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return !memoryInfo.lowMemory;
    }

    // Screen size class is large or bigger
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
