package consent;

import android.content.Context;

/**
 * Each get() builds a new controller; no instance is cached here.
 */
public final class ConsentControllerFactory implements q1.b_2<ConsentController> {

    private final c5.a_2<Context> contextProvider;

    private final c5.a_2<ConsentManager> managerProvider;

    public ConsentControllerFactory(c5.a_2<Context> contextProvider, c5.a_2<ConsentManager> provider) {
        this.contextProvider = contextProvider;
        this.managerProvider = provider;
    }

    public static ConsentControllerFactory create(c5.a_2<Context> contextProvider, c5.a_2<ConsentManager> provider) {
        return new ConsentControllerFactory(contextProvider, provider);
    }

    /**
     * Accepts Object and casts, so a non-ConsentManager argument fails with ClassCastException.
     */
    public static ConsentController newInstance(Context context, Object consentManager) {
        return new ConsentController(context, (ConsentManager) consentManager);
    }

    @Override // c5.a_2
    public ConsentController get() {
        return newInstance(this.contextProvider.get(), this.managerProvider.get());
    }
}
