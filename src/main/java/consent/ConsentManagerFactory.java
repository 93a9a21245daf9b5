package consent;

import android.content.Context;

/**
 * Builds a new ConsentManager on every get(); nothing is cached here.
 */
public final class ConsentManagerFactory implements dagger.internal.Factory<ConsentManager> {

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<y1.a_2> primaryProvider;

    private final javax.inject.Provider<y1.a_2> secondaryProvider;

    public ConsentManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<y1.a_2> provider, javax.inject.Provider<y1.a_2> provider2) {
        this.contextProvider = contextProvider;
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    public static ConsentManagerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<y1.a_2> provider, javax.inject.Provider<y1.a_2> provider2) {
        return new ConsentManagerFactory(contextProvider, provider, provider2);
    }

    public static ConsentManager newInstance(Context context, y1.a_2 primary, y1.a_2 secondary) {
        return new ConsentManager(context, primary, secondary);
    }

    @Override
    public ConsentManager get() {
        // Order matters: both y1 providers share a type, so swapping primary and secondary would
        // still compile.
        return newInstance(this.contextProvider.get(), this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
