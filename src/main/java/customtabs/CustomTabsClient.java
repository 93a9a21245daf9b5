package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class CustomTabsClient {
    private final ComponentName componentName;
    private final a.b_2 service;

    CustomTabsClient(a.b_2 service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty packageName leaves the intent implicit, matched by action alone.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }

    /**
     * Returns null both when the service rejects the callback and when the remote call fails. The
     * stub ignores every event it receives.
     */
    public CustomTabsSession newSession(SessionCallback sessionCallback) {
        a.a_2.a_3 callbackStub = new a.a_2.a_3() {
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override // a.a_2
            public void B(Bundle bundle) {
            }

            @Override // a.a_2
            public void E(int i, Uri uri, boolean z, Bundle bundle) {
            }

            @Override // a.a_2
            public void h(String str, Bundle bundle) {
            }

            @Override // a.a_2
            public void n(int i, Bundle bundle) {
            }

            @Override // a.a_2
            public void x(String str, Bundle bundle) {
            }
        };
        try {
            // The session is only created after the service has accepted this exact stub, so the
            // session and service share one callback.
            if (this.service.t(callbackStub)) {
                return new CustomTabsSession(this.service, callbackStub, this.componentName);
            }
            return null;
        } catch (RemoteException unused) {
            return null;
        }
    }

    /**
     * Returns false on a remote failure as well as when the service declines.
     */
    public boolean warmup(long j) {
        try {
            return this.service.C(j);
        } catch (RemoteException unused) {
            return false;
        }
    }
}
