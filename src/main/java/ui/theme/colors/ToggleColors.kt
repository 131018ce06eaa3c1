/*
 * Holds start and end colors for a toggle in its selected and unselected states, and selectStart
 * and selectEnd pick one by flag. copy returns a new instance that replaces only specified colors:
 * passing Color.Red and then Color.Unspecified three times changes enabledStart and keeps the
 * other three. equals and hashCode compare all four colors, so two instances with the same colors
 * are equal.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

class ToggleColors(
    private val enabledStart: Color,
    private val enabledEnd: Color,
    private val disabledStart: Color,
    private val disabledEnd: Color,
) {
    /**
     * If selected is true this returns the enabled color; if false, the disabled one.
     */
    fun selectStart(selected: Boolean) = if (selected) enabledStart else disabledStart

    fun selectEnd(selected: Boolean) = if (selected) enabledEnd else disabledEnd

    /** Unspecified arguments keep the current color. */
    fun copy(
        enabledStart: Color,
        enabledEnd: Color,
        disabledStart: Color,
        disabledEnd: Color,
    ): ToggleColors = ToggleColors(
        if (enabledStart.isSpecified) enabledStart else this.enabledStart,
        if (enabledEnd.isSpecified) enabledEnd else this.enabledEnd,
        if (disabledStart.isSpecified) disabledStart else this.disabledStart,
        if (disabledEnd.isSpecified) disabledEnd else this.disabledEnd,
    )

    /**
     * Equality is by value across all four colors, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToggleColors) return false
        if (enabledStart != other.enabledStart) return false
        if (enabledEnd != other.enabledEnd) return false
        if (disabledStart != other.disabledStart) return false
        if (disabledEnd != other.disabledEnd) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in a fixed order with a multiplier of 31, matching the fields that
        // equals checks.
        var result = enabledStart.hashCode()
        result = 31 * result + enabledEnd.hashCode()
        result = 31 * result + disabledStart.hashCode()
        result = 31 * result + disabledEnd.hashCode()
        return result
    }
}
