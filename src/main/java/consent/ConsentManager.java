/*
 * Holds a context and two y1.a_2 values, primary and secondary, all fixed at construction and read
 * package-wide.
 */
package consent;

import android.content.Context;

public class ConsentManager {

    final Context context;

    final y1.a_2 primary;

    final y1.a_2 secondary;

    public ConsentManager(Context context, y1.a_2 primary, y1.a_2 secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
