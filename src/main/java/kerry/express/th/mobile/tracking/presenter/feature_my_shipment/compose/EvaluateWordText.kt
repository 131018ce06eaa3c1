/*
 * Shows one evaluation word in its localized form, in a color chosen by whether that word is
 * highlighted.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.runtime.Composable
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import ui.theme.surfaceContainerHigh
import ui.theme.surfaceDim

private class EvaluateWordText(
    private val evaluate: EvaluateResponseModel.Evaluate,
    private val isHighlighted: Boolean,
) {
    @Composable
    fun renderWord() {
        // A null word yields null here, which the Text call then shows as an empty string.
        val text = evaluate.word?.getLocalize()
        androidx.compose.material3.Text(
            text = text ?: "",
            color = if (isHighlighted) {
                surfaceDim
            } else {
                surfaceContainerHigh
            },
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge
        )
    }
}
