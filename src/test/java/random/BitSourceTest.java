/*
 * Checks that BitSource.getSource() is a PerThreadRandom whose getImpl() returns the same Random
 * on every call from one thread, that DEFAULT draws from that Random, and that another thread gets
 * its own instance.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Random;

import org.junit.Test;

/**
 * BitSource.DEFAULT draws from the calling thread's own java.util.Random.
 */
public class BitSourceTest {

    @Test
    public void defaultDrawsFromThePerThreadRandom() throws InterruptedException {
        PerThreadRandom source = (PerThreadRandom) BitSource.getSource();
        Random mine = source.getImpl();
        assertSame(mine, source.getImpl());
        // Seeding this thread's Random lets DEFAULT's next values be matched against a new
        // Random(42).
        mine.setSeed(42);
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), BitSource.DEFAULT.nextBits());
        assertEquals(expected.nextInt(), BitSource.DEFAULT.nextBits());

        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getImpl());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
