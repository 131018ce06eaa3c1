/*
 * Supplies the onboarding pager with four pages. Each page is an OnBoardingChildFragment whose
 * arguments hold its own position.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must equal the length of the view model's lists, and the value 3 that OnBoardingFragment
        // treats as the last page must equal this count minus one.
        return 4
    }

    /**
     * Every branch builds the same thing, a new child fragment whose position is stored in its
     * arguments. Any other position throws, which the pager does not request while the count is 4.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                OnBoardingChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_IMAGE, position)
                    }
                }
            }
            1 -> {
                OnBoardingChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_IMAGE, position)
                    }
                }
            }

            2 -> {
                OnBoardingChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_IMAGE, position)
                    }
                }
            }

            3 -> {
                OnBoardingChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_IMAGE, position)
                    }
                }
            }

            else -> throw Exception()
        }
    }

    companion object {
        /**
         * OnBoardingChildFragment reads this key as the literal "ARG_IMAGE", so the two must stay
         * equal; otherwise getInt returns 0 and every page shows the first entry.
         */
        private const val ARG_IMAGE = "ARG_IMAGE"
    }
}
