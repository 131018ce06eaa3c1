/*
 * Renders a back button that calls onBackClick when tapped. The button shows the shared back-arrow
 * lambda and sits at the start of a vertically centred row.
 */
package features.booking_creation.presentation.ship.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class TitleBarBackButton(
    private val onBackClick: () -> Unit
) {
    @Composable
    fun renderBackButton(titleBarScope: RowScope) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reusing the stored lambda from GarsaLinSuccessComposables keeps the content argument
            // identical on every recomposition.
            IconButton(onClick = onBackClick, content = GarsaLinSuccessComposables.backIconLambda)
        }
    }
}
