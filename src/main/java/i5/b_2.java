package i5;

import random.BitSource;
import random.PerThreadRandom;

/**
 * Makes the source that BitSource draws from.
 */
public class b_2 {
    public static final b_2 a = new b_2();

    public BitSource b() {
        return new PerThreadRandom();
    }
}
