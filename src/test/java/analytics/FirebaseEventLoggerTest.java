package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J14: an event reaches the analytics connector with origin "clx".
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseEventLoggerTest {

    @Test
    public void eventReachesConnectorAsClx() {
        List<Object> calls = new ArrayList<>();
        EventLogger logger = new FirebaseEventLogger((origin, name, params) -> {
            calls.add(origin);
            calls.add(name);
            calls.add(params);
        });
        Bundle params = new Bundle();
        params.putString("level", "3");
        logger.logEvent("level_up", params);
        assertEquals(3, calls.size());
        assertEquals("clx", calls.get(0));
        assertEquals("level_up", calls.get(1));
        assertSame(params, calls.get(2));
    }
}
