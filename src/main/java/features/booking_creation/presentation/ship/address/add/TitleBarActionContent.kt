/*
 * Draws a "clear all" text button in the title bar. Tapping it sets the shared flag that opens the
 * confirmation dialog; nothing in this file sets the flag back to false.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.TextButton
import kerry.express.th.mobile.tracking.R

internal class TitleBarActionContent internal constructor(
    private val openClearAllDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(titleBarScope: RowScope) {
        content(titleBarScope)
    }

    @Composable
    fun content(titleBarScope: RowScope) {
        val label: String = stringResource(R.string.clear_all)
        // Created once for this call site and reused on later passes; it always writes to the
        // state held by this instance.
        val onClick = remember { { openClearAllDialog.value = true } }
        TextButton(label, onClick)
    }
}
