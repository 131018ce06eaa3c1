/*
 * Tracks whether a pooled object has been released; throwIfReleased throws IllegalStateException
 * after setReleased(true) until the mark is set back to false. The private constructor allows only
 * the nested subclass, which createVerifier always returns.
 */
package pool;

public abstract class StateVerifier {

    public static StateVerifier createVerifier() {
        return new StateVerifier.DebugVerifier();
    }

    private static class DebugVerifier extends StateVerifier {
        /**
         * Volatile, so a release mark set on one thread is seen by checks made on another.
         */
        private volatile boolean isReleased;

        DebugVerifier() {
        }
        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    private StateVerifier() {
    }

    abstract void setReleased(boolean isReleased);

    public abstract void throwIfReleased();
}
