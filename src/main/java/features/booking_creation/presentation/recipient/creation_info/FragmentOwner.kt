package features.booking_creation.presentation.recipient.creation_info

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment passed in, never a new instance.
 */
class FragmentOwner(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
