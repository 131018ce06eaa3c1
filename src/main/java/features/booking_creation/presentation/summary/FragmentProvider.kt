/*
 * Wraps a fragment as a no-argument function that returns the same fragment instance on every
 * call.
 */
package features.booking_creation.presentation.summary

import androidx.fragment.app.Fragment

class FragmentProvider(fragment: Fragment) : Function0<Fragment> {
    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    public override fun invoke(): Fragment {
        return fragment
    }
}
