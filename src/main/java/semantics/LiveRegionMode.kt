package semantics

@kotlin.jvm.JvmInline
value class LiveRegionMode(internal val value: Int) {
    companion object {
        /**
         * The live region is polite.
         */
        val Polite = LiveRegionMode(0)

        /**
         * The live region is assertive.
         */
        val Assertive = LiveRegionMode(1)
    }

    /**
     * Any value other than 0 or 1 prints as "Unknown".
     */
    override fun toString(): String {
        return when (value) {
            Polite.value -> "Polite"
            Assertive.value -> "Assertive"
            else -> "Unknown"
        }
    }
}
