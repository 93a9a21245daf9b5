package consent;

import android.content.Context;

/**
 * Builds a new ConsentManager on every get(); nothing is cached here.
 */
public final class ConsentManagerFactory implements q1.b_2<ConsentManager> {

    private final c5.a_2<Context> contextProvider;

    private final c5.a_2<y1.a_2> primaryProvider;

    private final c5.a_2<y1.a_2> secondaryProvider;

    public ConsentManagerFactory(c5.a_2<Context> contextProvider, c5.a_2<y1.a_2> provider, c5.a_2<y1.a_2> provider2) {
        this.contextProvider = contextProvider;
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    public static ConsentManagerFactory create(c5.a_2<Context> contextProvider, c5.a_2<y1.a_2> provider, c5.a_2<y1.a_2> provider2) {
        return new ConsentManagerFactory(contextProvider, provider, provider2);
    }

    public static ConsentManager newInstance(Context context, y1.a_2 primary, y1.a_2 secondary) {
        return new ConsentManager(context, primary, secondary);
    }

    @Override // c5.a_2
    public ConsentManager get() {
        // Order matters: both y1 providers share a type, so swapping primary and secondary would
        // still compile.
        return newInstance(this.contextProvider.get(), this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
