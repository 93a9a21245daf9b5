/*
 * Each nextBits call returns all 32 bits of one getImpl().nextInt().
 */
package random;

/**
 * A BitSource that draws its bits from a java.util.Random.
 */
public abstract class RandomSource extends BitSource {

    public abstract java.util.Random getImpl();

    @Override
    public int nextBits() {
        return getImpl().nextInt();
    }
}
