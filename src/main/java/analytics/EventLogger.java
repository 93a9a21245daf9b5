/*
 * Names an analytics event and passes a Bundle of its parameters with it.
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
