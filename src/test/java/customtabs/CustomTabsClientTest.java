/*
 * Replaces the browser with BrowserService, an in-process binder registered with the shadow
 * application for the custom tabs intent, so bindCustomTabsService connects to it. bind() runs
 * before each test and leaves a connected client. The tests set BrowserService.answer to true,
 * false or null, which makes the service accept, refuse or throw RemoteException, and then check
 * what the client returns.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Binding to a browser's custom tabs service, with a small browser service of the test's own in
 * its place.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsClientTest {

    /**
     * The bind intent targets this package, and the connection callback must report this same
     * component.
     */
    private static final ComponentName BROWSER = new ComponentName("org.example.browser", "org.example.browser.TabsService");

    /** Answers as told; null answers throw RemoteException. Only newSession and warmup are used. */
    static class BrowserService extends ICustomTabsService.Stub {
        /**
         * Boxed so that null can mean a failed remote call.
         */
        Boolean answer;
        /**
         * Set before answer() runs, so it keeps the last callback even when the service refuses or
         * throws.
         */
        ICustomTabsCallback acceptedCallback;
        /**
         * Flags from the last warmup call.
         */
        long warmedUp;

        private boolean answer() throws RemoteException {
            if (answer == null) {
                // A failing binder call raises RemoteException, so this drives the client's
                // failure path.
                throw new RemoteException("browser gone");
            }
            return answer;
        }

        @Override
        public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
            acceptedCallback = callback;
            return answer();
        }

        @Override
        public boolean warmup(long flags) throws RemoteException {
            warmedUp = flags;
            return answer();
        }

        /**
         * The methods from here on are not called by these tests and return fixed values only to
         * fill the interface.
         */
        @Override
        public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
            return false;
        }

        @Override
        public Bundle extraCommand(String commandName, Bundle args) {
            return null;
        }

        @Override
        public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) {
            return false;
        }

        @Override
        public boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri postMessageOrigin) {
            return false;
        }

        @Override
        public int postMessage(ICustomTabsCallback callback, String message, Bundle extras) {
            return 0;
        }

        @Override
        public boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri origin, Bundle extras) {
            return false;
        }
    }

    private final BrowserService browser = new BrowserService();
    private CustomTabsClient client;

    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        // This must match the intent the client binds with, in both action and package, or the
        // shadow has no service to hand over.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(BROWSER.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, BROWSER, browser);
        // True only means the bind was requested; the connection callback comes later.
        assertTrue(CustomTabsClient.bindCustomTabsService(app, BROWSER.getPackageName(), new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                assertEquals(BROWSER, componentName);
                client = customTabsClient;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        }));
        // Robolectric delivers the connection through the main looper, so idle runs the callback
        // that sets client.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(client);
    }

    @Test
    public void newSessionOnlyWhenTheServiceAcceptsItsCallback() {
        SessionCallback callback = new SessionCallback() {
        };
        browser.answer = true;
        CustomTabsSession session = client.newSession(callback);
        assertNotNull(session);
        // The session holds the callback the service received, which is not the caller's
        // SessionCallback, so the client hands the service its own ICustomTabsCallback.
        assertSame(browser.acceptedCallback, session.callback);
        assertEquals(BROWSER, session.componentName);

        browser.answer = false;
        // A refusal gives null.
        assertNull(client.newSession(callback));
        browser.answer = null;
        // The RemoteException is caught and also gives null; it does not reach the caller.
        assertNull(client.newSession(callback));
    }

    @Test
    public void warmupGivesTheServiceAnswerAndFalseOnRemoteFailure() {
        browser.answer = true;
        assertTrue(client.warmup(7));
        // The flags reach the service unchanged.
        assertEquals(7, browser.warmedUp);
        browser.answer = false;
        assertFalse(client.warmup(0));
        browser.answer = null;
        // A RemoteException becomes false, the same result as a refusal.
        assertFalse(client.warmup(0));
    }
}
