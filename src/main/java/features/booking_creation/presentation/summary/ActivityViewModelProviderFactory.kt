/*
 * Supplies the default ViewModel factory of the fragment's hosting activity, so ViewModels scoped
 * to that activity are built by it.
 */
package features.booking_creation.presentation.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    /**
     * Looked up on each call; throws if the fragment has no activity yet.
     */
    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
