/*
 * The shared INSTANCE returns a new PerThreadRandom on each newSource call.
 */
package random;

/**
 * Makes the source that BitSource draws from.
 */
public class SourceFactory {
    public static final SourceFactory INSTANCE = new SourceFactory();

    public BitSource newSource() {
        return new PerThreadRandom();
    }
}
