/*
 * Keeps a RecyclerView's saved state in a SavedStateHandle under one fixed key, so reading the
 * property after the screen is recreated returns the state that was last set.
 */
package app.shipment4

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class RecyclerStateViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        const val STATE_KEY_RECYCLERVIEW = "key_recycler_view_state"
    }

    var recyclerViewState: Parcelable?
        set(state: Parcelable?) = stateHandle.set(
            key = STATE_KEY_RECYCLERVIEW,
            value = state
        )
        get() = stateHandle[STATE_KEY_RECYCLERVIEW]
}
