/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it outlive the
 * fragment and are shared with the activity.
 */
package features.booking_creation.presentation.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(fragment: Fragment) : Function0<ViewModelStore> {
    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
