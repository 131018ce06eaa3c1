package features.home.presentation.home

import androidx.activity.OnBackPressedCallback

class GuideBackPressedCallback(private val fragment: HomeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // While the guide is showing, back closes it; otherwise the callback removes itself so
        // later back presses go to the default handling.
        if (fragment.guideView?.isAttached() == true) {
            fragment.guideView?.dismiss()
        } else {
            remove()
        }

    }
}
