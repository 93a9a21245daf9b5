/*
 * Stands a dynamic proxy in for AnalyticsConnector. Every call on it records the method name and
 * then its arguments, all in one list. The test checks that FirebaseEventLogger turns
 * logEvent(name, params) into exactly one connector logEvent call, with origin "clx", the same
 * name and the same Bundle.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An event reaches the analytics connector with origin "clx".
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseEventLoggerTest {

    @Test
    public void eventReachesConnectorAsClx() {
        List<Object> calls = new ArrayList<>();
        AnalyticsConnector connector = (AnalyticsConnector) Proxy.newProxyInstance(AnalyticsConnector.class.getClassLoader(),
                new Class<?>[] { AnalyticsConnector.class }, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // args is null for a method with no parameters, and Arrays.asList would then
                    // throw; only logEvent is expected here.
                    calls.addAll(Arrays.asList(args));
                    // Null serves every method, since the void logEvent is the only call expected.
                    return null;
                });
        EventLogger logger = new FirebaseEventLogger(connector);
        Bundle params = new Bundle();
        params.putString("level", "3");
        logger.logEvent("level_up", params);
        assertEquals(Arrays.asList("logEvent", "clx", "level_up", params), calls);
        // Bundle does not override equals, so the assertion above already compares identity. This
        // line states it outright: the logger passes the caller's Bundle through and does not
        // build a new one.
        assertSame(params, calls.get(3));
    }
}
