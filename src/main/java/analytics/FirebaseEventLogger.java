/*
 * Implements EventLogger by passing each event name and parameter bundle to the Firebase analytics
 * connector under the fixed origin "clx".
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class FirebaseEventLogger implements EventLogger {

    private final AnalyticsConnector connector;

    public FirebaseEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        this.connector.logEvent("clx", name, params);
    }
}
