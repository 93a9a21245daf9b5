/*
 * Supplies random bits through one process-wide BitSource that SourceFactory creates during class
 * initialization. DEFAULT is a serializable instance whose nextBits passes each call to that
 * shared source.
 */
package random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BitSource {
    /**
     * Built before source during static initialization, but it reads source only when nextBits is
     * called.
     */
    public static final DefaultBitSource DEFAULT = new DefaultBitSource(null);
    private static final BitSource source = SourceFactory.INSTANCE.newSource();

    public static final BitSource getSource() {
        return source;
    }

    public abstract int nextBits();

    public static final class DefaultBitSource extends BitSource implements Serializable {
        private DefaultBitSource() {
        }

        public DefaultBitSource(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextBits() {
            return getSource().nextBits();
        }
    }
}
