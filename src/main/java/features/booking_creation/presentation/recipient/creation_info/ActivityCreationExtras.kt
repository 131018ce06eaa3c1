/*
 * Supplies view-model creation extras: the given function's result when it is non-null, otherwise
 * the host activity's defaults.
 */
package features.booking_creation.presentation.recipient.creation_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
