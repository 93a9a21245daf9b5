/*
 * Holds a context and a ConsentManager, both fixed at construction and readable anywhere in the
 * package.
 */
package consent;

import android.content.Context;

public class ConsentController {

    final Context context;

    final ConsentManager consentManager;

    public ConsentController(Context context, ConsentManager consentManager) {
        this.context = context;
        this.consentManager = consentManager;
    }
}
