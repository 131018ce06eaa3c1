/*
 * Holds two reusable lazy-list item bodies: an 8 dp full-width strip painted in the theme
 * background colour, and a 120 dp empty spacer.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme

object AddressAddComposables {
    /**
     * The colour is read from MaterialTheme inside the lambda, so it follows whichever theme is
     * active where the item is composed.
     */
    val backgroundBoxLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(color = MaterialTheme.colorScheme.background),
            )
        }

    /**
     * Has no width or background, so it only adds vertical space.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(120.dp))
        }
}
