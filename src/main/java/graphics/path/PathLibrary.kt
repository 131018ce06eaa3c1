package graphics.path

internal abstract class PathLibrary {
    // Loads the native path library when this class is initialized.
    private companion object {
        /**
         * Runs once, on class initialization; UnsatisfiedLinkError is thrown if the library cannot
         * load.
         */
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
