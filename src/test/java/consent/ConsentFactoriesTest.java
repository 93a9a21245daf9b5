/*
 * Hands the factories lambdas as providers and checks that each get() calls them anew. Two gets
 * give distinct objects whose fields are exactly what the providers returned, in constructor
 * order. The controller factory takes the manager factory itself as its provider, so each
 * controller gets a new manager too.
 */
package consent;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each get() builds a new object from what the providers give, in their order.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFactoriesTest {

    @Test
    public void eachGetBuildsNewObjectsFromProviders() {
        Context context = RuntimeEnvironment.getApplication();
        y1.a_2 primary = new y1.a_2() {
        };
        y1.a_2 secondary = new y1.a_2() {
        };
        // Each lambda returns the same object every time, so assertSame below proves the factory
        // used the provider's value as it stands.
        ConsentManagerFactory managers = ConsentManagerFactory.create(() -> context, () -> primary, () -> secondary);
        ConsentManager manager = managers.get();
        assertNotSame(manager, managers.get());
        assertSame(context, manager.context);
        assertSame(primary, manager.primary);
        assertSame(secondary, manager.secondary);

        ConsentControllerFactory controllers = ConsentControllerFactory.create(() -> context, managers);
        ConsentController controller = controllers.get();
        assertNotSame(controller, controllers.get());
        assertSame(context, controller.context);
        // The managers differ because managers.get builds a new one on each call.
        assertNotSame(controller.consentManager, controllers.get().consentManager);
    }

    @Test
    public void newInstanceRefusesAnotherType() {
        // This compiles with a String, so newInstance's parameter is not typed as ConsentManager;
        // the cast inside it throws instead.
        assertThrows(ClassCastException.class, () -> ConsentControllerFactory.newInstance(RuntimeEnvironment.getApplication(), "not a manager"));
    }
}
