/*
 * Holds the background and icon drawables, progress start and end colors, and suggestion text for
 * one tier.
 */
package app.ui.composables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class TierModel (
    @DrawableRes val bgResId: Int,
    @DrawableRes val iconResId: Int,
    @ColorRes val progressStartResId: Int,
    @ColorRes val progressEndResId: Int,
    val suggestion: String,
)
