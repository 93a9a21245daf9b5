/*
 * Groups the bound service, the callback given to its newSession, and the browser component. The
 * package-private constructor means only customtabs code can make one.
 */
package customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

/**
 * A session the browser's service accepted, with the callback it accepted.
 */
public final class CustomTabsSession {

    final ICustomTabsService service;

    /**
     * This is the ICustomTabsCallback the service received, not the caller's SessionCallback.
     */
    final ICustomTabsCallback callback;

    final ComponentName componentName;

    CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
