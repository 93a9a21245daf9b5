/*
 * Adapts Android's ServiceConnection for Custom Tabs. When the service connects, the raw binder is
 * wrapped in an ICustomTabsService proxy and a CustomTabsClient, which subclasses receive in
 * onCustomTabsServiceConnected.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        onCustomTabsServiceConnected(componentName, new CustomTabsClient(ICustomTabsService.Stub.asInterface(iBinder), componentName) {
        });
    }
}
