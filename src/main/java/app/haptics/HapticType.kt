/*
 * Int value class for haptic constants; the companion getters return the HapticValues presets.
 */
package app.haptics

@JvmInline
value class HapticType(val value: Int) {
    companion object {
        val primaryType: HapticType get() = HapticValues.primaryValue
        val secondaryType: HapticType get() = HapticValues.secondaryValue
    }
}
