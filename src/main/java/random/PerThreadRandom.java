/*
 * Gives RandomSource a java.util.Random taken from a RandomHolder on every getImpl call.
 */
package random;

public final class PerThreadRandom extends RandomSource {

    private final RandomHolder implStorage = new RandomHolder();

    @Override
    public java.util.Random getImpl() {
        return this.implStorage.get();
    }
}
