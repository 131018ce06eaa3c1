/*
 * Stores a Parcelable view state in the saved state handle under one fixed key, so it outlives
 * recreation. The setter writes the state and the getter reads it back.
 */
package features.zalberio.presentation.shipment.list;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ShipmentListSavedStateViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private final String KEY_RECYCLER_VIEW_STATE = "key_recycler_view_state";

    public ShipmentListSavedStateViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public final Parcelable getRecyclerViewState() {
        // Returns null until something has been stored under the key.
        return (Parcelable) savedStateHandle.get(KEY_RECYCLER_VIEW_STATE);
    }

    public final void setRecyclerViewState(Parcelable state) {
        savedStateHandle.set(KEY_RECYCLER_VIEW_STATE, state);
    }
}
