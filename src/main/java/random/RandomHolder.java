/*
 * Separate instances mean that setSeed on one thread never changes another thread's sequence.
 */
package random;

/**
 * Holds one java.util.Random per thread, made on the thread's first get().
 */
final class RandomHolder extends ThreadLocal<java.util.Random> {

    @Override
    protected java.util.Random initialValue() {
        return new java.util.Random();
    }
}
