/*
 * Maps a Boolean to ToggleableState: true gives On and false gives Off, so Indeterminate is never
 * returned.
 */
package compose

import androidx.compose.ui.state.ToggleableState

fun toToggleableState(value: Boolean): ToggleableState {
    return if (value) {
        ToggleableState.On
    } else {
        ToggleableState.Off
    }
}
