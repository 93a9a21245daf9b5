package consent;

import android.content.Context;

/**
 * Each get() builds a new controller; no instance is cached here.
 */
public final class ConsentControllerFactory implements dagger.internal.Factory<ConsentController> {

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ConsentManager> managerProvider;

    public ConsentControllerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConsentManager> provider) {
        this.contextProvider = contextProvider;
        this.managerProvider = provider;
    }

    public static ConsentControllerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConsentManager> provider) {
        return new ConsentControllerFactory(contextProvider, provider);
    }

    /**
     * Accepts Object and casts, so a non-ConsentManager argument fails with ClassCastException.
     */
    public static ConsentController newInstance(Context context, Object consentManager) {
        return new ConsentController(context, (ConsentManager) consentManager);
    }

    @Override
    public ConsentController get() {
        return newInstance(this.contextProvider.get(), this.managerProvider.get());
    }
}
