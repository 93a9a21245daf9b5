/*
 * Stand-in for the analytics connector of the Firebase SDK, which no reachable registry serves:
 * only the member FirebaseEventLogger calls. Callers hand in an implementation.
 */
package k2;

import android.os.Bundle;

public interface a_2 {
    void b(String origin, String name, Bundle params);
}
