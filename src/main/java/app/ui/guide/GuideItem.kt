/*
 * Describes one guide step: the views to highlight, the layout shown with them, the highlight's
 * padding and corners, whether it can be tapped, and an optional binding callback.
 */
package app.ui.guide

import android.view.View
import app.util.DimensionUtils
import co.th.common.custom_view.GuideView

data class GuideItem(
    val targetViews: List<View>,
    val guideLayout: View,
    val highlightPadding: Int,
    val highlightCornerRadius: Float?,
    val isHighlightClickable: Boolean,
    val onBindGuideLayout: ((view: View, guideView: GuideView) -> Unit)?,
) {
    /**
     * Builds a single-target step; a null targetView yields an empty target list, and the padding
     * defaults to 5 dp converted to pixels.
     */
    constructor(targetView: View?, guideLayout: View, highlightPadding: Int = DimensionUtils.dpToPx(5), highlightCornerRadius: Float? = null, isHighlightClickable: Boolean = false, onBindGuideLayout: ((view: View, guideView: GuideView) -> Unit)? = null) : this(
        targetView?.let { listOf(it) } ?: emptyList(),
        guideLayout, highlightPadding, highlightCornerRadius, isHighlightClickable, onBindGuideLayout
    )
}
