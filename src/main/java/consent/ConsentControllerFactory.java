/*
 * Dagger factory for ConsentController. get draws a Context and a ConsentManager from their
 * providers on every call and builds a new controller, so no instance is cached. The static create
 * and newInstance let callers build factories and controllers directly.
 */
package consent;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentControllerFactory implements Factory<ConsentController> {

    private final Provider<Context> contextProvider;

    private final Provider<ConsentManager> managerProvider;

    public ConsentControllerFactory(Provider<Context> contextProvider, Provider<ConsentManager> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    public static ConsentControllerFactory create(Provider<Context> contextProvider, Provider<ConsentManager> managerProvider) {
        return new ConsentControllerFactory(contextProvider, managerProvider);
    }

    /**
     * Takes Object and casts it, so anything other than a ConsentManager fails here with
     * ClassCastException.
     */
    public static ConsentController newInstance(Context context, Object consentManager) {
        return new ConsentController(context, (ConsentManager) consentManager);
    }

    @Override
    public ConsentController get() {
        return newInstance(this.contextProvider.get(), this.managerProvider.get());
    }
}
