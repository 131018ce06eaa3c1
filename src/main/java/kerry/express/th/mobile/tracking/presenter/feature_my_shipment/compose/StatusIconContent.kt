/*
 * Draws an expand-less or expand-more icon depending on a shared expanded flag.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kerry.express.th.mobile.tracking.R

private class StatusIconContent(
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    fun renderIcon() {
        // Reading expandedState.value here makes the icon recompose when the flag changes, and
        // tint Color.Unspecified keeps the drawable's own colors.
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(
                id = if (expandedState.value) {
                    R.drawable.img_baseline_expand_less_24
                } else {
                    R.drawable.img_baseline_expand_more_24
                }
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
