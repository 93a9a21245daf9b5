package random;

import kotlin.jvm.internal.Intrinsics;

public final class PerThreadRandom extends RandomSource {

    private final RandomHolder implStorage = new RandomHolder();

    @Override // random.RandomSource
    public java.util.Random getImpl() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        // The holder must only ever contain a java.util.Random, or this cast throws.
        return (java.util.Random) obj;
    }
}
