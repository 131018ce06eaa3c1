/*
 * Picks the splash exit path by membership. Members see layoutSplash and are sent to the host 500
 * ms later. Everyone else sees the lottieSplash animation, and its end callback makes the same
 * navigateToHost call. Of the base-class hooks, only setupViews holds logic.
 */
package features.splash.screen.presentation.splash_screen

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import features.splash.screen.databinding.FragmentSplashScreenBinding
import app.membership.viewmodel.MembershipViewModel
import app.util.makeVisible

@AndroidEntryPoint
class SplashScreenFragment :
  Hilt_SplashScreenFragment<FragmentSplashScreenBinding, MembershipViewModel>(FragmentSplashScreenBinding::inflate) {

  override fun onPreInit() {
  }

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
  }

  override val viewModel: MembershipViewModel by viewModels<MembershipViewModel>()

  override fun setupViews() {
    if (viewModel.isMember()) {
      // Members skip the animation and move on after a short delay
      binding.layoutSplash.makeVisible()
      binding.root.postDelayed({
        viewModel.navigateToHost()
      }, 500)
    }
    else {
      binding.lottieSplash.makeVisible()
      binding.lottieSplash.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Only the end of the animation navigates; the start, cancel and repeat callbacks are
        // empty, so a cancelled animation triggers no navigation.
        override fun onAnimationEnd(animation: Animator) {
          viewModel.navigateToHost()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
      })
    }


  }

  override fun onPostInit() {
  }
}
