package customtabs;

import android.content.ComponentName;

/**
 * A session the browser's service accepted, with the callback it accepted.
 */
public final class CustomTabsSession {

    final a.b_2 service;

    final a.a_2 callback;

    final ComponentName componentName;

    CustomTabsSession(a.b_2 service, a.a_2 callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
