package ads;

import android.app.ActivityManager;
import android.content.Context;

public class DeviceUtils {
    public static boolean hasEnoughMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, the default MemoryInfo has lowMemory false, so this reports
        // enough memory.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return !memoryInfo.lowMemory;
    }

    // Screen size class (low 4 bits of screenLayout) is large or bigger
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }
}
