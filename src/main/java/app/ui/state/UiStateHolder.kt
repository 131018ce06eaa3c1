/*
 * Holds one shared Compose state of UiState; getState returns its current value.
 */
package app.ui.state

import androidx.compose.runtime.mutableStateOf

object UiStateHolder {

    private val state = mutableStateOf(
        UiState()
    )

    fun getState(): UiState {
        return state.value
    }
}
