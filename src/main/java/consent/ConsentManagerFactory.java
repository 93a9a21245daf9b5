/*
 * Dagger factory for ConsentManager that builds a new manager on every get, drawing a Context and
 * two y1.a_2 values from separate providers. The providers are kept in the order given, primary
 * then secondary, so swapping them in create swaps the constructor arguments.
 */
package consent;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentManagerFactory implements Factory<ConsentManager> {

    private final Provider<Context> contextProvider;

    private final Provider<y1.a_2> primaryProvider;

    private final Provider<y1.a_2> secondaryProvider;

    public ConsentManagerFactory(Provider<Context> contextProvider, Provider<y1.a_2> primaryProvider, Provider<y1.a_2> secondaryProvider) {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static ConsentManagerFactory create(Provider<Context> contextProvider, Provider<y1.a_2> primaryProvider, Provider<y1.a_2> secondaryProvider) {
        return new ConsentManagerFactory(contextProvider, primaryProvider, secondaryProvider);
    }

    public static ConsentManager newInstance(Context context, y1.a_2 primary, y1.a_2 secondary) {
        return new ConsentManager(context, primary, secondary);
    }

    @Override
    public ConsentManager get() {
        // Each provider is queried once per call, in argument order.
        return newInstance(this.contextProvider.get(), this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
