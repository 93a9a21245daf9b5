package analytics;

import android.os.Bundle;

public class FirebaseEventLogger implements EventLogger {

    private final k2.a_2 connector;

    public FirebaseEventLogger(k2.a_2 connector) {
        this.connector = connector;
    }

    @Override // analytics.EventLogger
    public void logEvent(String str, Bundle bundle) {
        // Every event goes out with the same fixed first argument "clx".
        this.connector.b("clx", str, bundle);
    }
}
