/*
 * Wraps a bound Custom Tabs service binder. bindCustomTabsService starts the binding, and the
 * connection later supplies a client built around the binder. From the client, newSession
 * registers a callback stub and returns a session, and warmup forwards a warm-up request. Remote
 * failures come back as null or false, not as exceptions.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsClient {
    private final ComponentName componentName;
    private final ICustomTabsService service;

    CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // An empty or null package name leaves the intent without a package.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if it is not running; BIND_WAIVE_PRIORITY keeps the
        // binding from raising the service process's priority. The return value only says whether
        // binding began.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsSession newSession(SessionCallback sessionCallback) {
        // Every method of this stub is empty, so browser events on the session do nothing here.
        ICustomTabsCallback.Stub callbackStub = new ICustomTabsCallback.Stub() {
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onMessageChannelReady(Bundle extras) {
            }

            @Override
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
            }

            @Override
            public void extraCallback(String callbackName, Bundle args) {
            }

            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
            }

            @Override
            public void onPostMessage(String message, Bundle extras) {
            }
        };
        try {
            // The service can refuse a session by returning false; that case and a failed remote
            // call both give null.
            if (this.service.newSession(callbackStub)) {
                return new CustomTabsSession(this.service, callbackStub, this.componentName);
            }
            return null;
        } catch (RemoteException unused) {
            return null;
        }
    }

    /**
     * Returns the service's answer, or false when the remote call throws.
     */
    public boolean warmup(long flags) {
        try {
            return this.service.warmup(flags);
        } catch (RemoteException unused) {
            return false;
        }
    }
}
