package semantics

data class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {
    /**
     * Only NaN is rejected; current may lie outside range, and steps is not checked.
     */
    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }

    /** Holds values that should be used only for a progressBar / seekBar indeterminate mode. */
    companion object {
        /**
         * Indeterminate uses current 0 within the range 0..0.
         */
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}
