package camera.photo

/**
 * A result of focussing on a point of interest.
 */
sealed class FocusResult {

    /**
     * Indicates, that the device has been focused on the requested point.
     */
    object Focused : FocusResult() {
        /**
         * Fixed text so logs show the case name instead of the default object identity.
         */
        override fun toString() = "FocusResult.Focused"
    }

    /**
     * Indicates, that the device is unable to focus on the requested point.
     */
    object UnableToFocus : FocusResult() {
        override fun toString() = "FocusResult.UnableToFocus"
    }
}
