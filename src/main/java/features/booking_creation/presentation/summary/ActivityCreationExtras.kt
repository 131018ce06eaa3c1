/*
 * Supplies ViewModel creation extras for a fragment, preferring a caller-given producer and
 * otherwise using the defaults of the activity hosting the fragment.
 */
package features.booking_creation.presentation.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(extrasProducer: Function0<CreationExtras?>?, fragment: Fragment) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>?
    private val fragment: Fragment

    init {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }

    /**
     * Falls back when the producer is absent or returns null; requireActivity throws if the
     * fragment is not attached to an activity.
     */
    public override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
