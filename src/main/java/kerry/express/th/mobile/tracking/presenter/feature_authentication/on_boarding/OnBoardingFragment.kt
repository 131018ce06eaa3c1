/*
 * Hosts the onboarding pager and its dot indicator, handles the next and skip buttons, and can
 * show a success dialog on entry. Pages come from OnBoardingPagerAdapter. The last page is
 * hard-coded as index 3 in both the next handler and the page-change callback, and both depend on
 * the adapter returning four items.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ViewPagerDotsBinding
import app.util.ScreenInsets
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.commons.OneButtonDialogFragment

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<ViewPagerDotsBinding, OnBoardingFragment2>(
    R.layout.new_fragment_onboarding
) {

    companion object {

        /**
         * On the last page, the next button closes the hosting activity instead of advancing the
         * pager.
         */
        private fun ViewPagerDotsBinding.onNextClick(fragment: OnBoardingFragment, value: View) {
            // Index 3 is the last onboarding page
            if (viewPager.currentItem == 3) {
                fragment.requireActivity().finish()
                // The transition is set right after finish so that it applies to this exit.
                fragment.requireActivity().overridePendingTransition(R.anim.top_to_bottom_and_slide_out, R.anim.hold)
            } else {
                // Passing true makes the pager scroll to the next page with an animation instead
                // of jumping there.
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }

        private fun ViewPagerDotsBinding.onSkipClick(fragment: OnBoardingFragment, value: View) {
            fragment.finishOnboarding()
        }

    }

    override val viewModel: OnBoardingFragment2 by viewModels()
    private val args: OnBoardingFragmentArgs by navArgs()

    fun releaseResources() {
    }

    /**
     * Closes the whole hosting activity rather than popping this fragment, with the same exit
     * animation the last-page next button uses.
     */
    fun finishOnboarding() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(R.anim.top_to_bottom_and_slide_out, R.anim.hold)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Applies the top and bottom screen insets as padding so that content stays clear of the
        // system bars.
        binding.contentLayout.setPadding(
            0,
            ScreenInsets.getTopInset(requireContext()),
            0,
            ScreenInsets.getBottomInset(requireContext())
        )

        setupViewPager()

        // When the navigation argument is true, a success dialog is shown over the first page. A
        // dialog restored after recreation has lost its text and action, so it is replaced.
        val restoredDialog = childFragmentManager.findFragmentByTag(OneButtonDialogFragment::class.java.name) as? OneButtonDialogFragment
        // Three cases: on first creation with isRegister true, the dialog is shown. After
        // recreation while the dialog is still up, the restored copy is dismissed and a fresh one
        // is shown. After recreation once it has been closed, restoredDialog is null and nothing
        // is shown.
        if (args.isRegister && (savedInstanceState == null || restoredDialog != null)) {
            restoredDialog?.dismissAllowingStateLoss()
            showOneButtonDialog()
        }

    }

    private fun setupViewPager() {
        // The adapter is created with this fragment, so the pages' state follows this fragment's
        // lifecycle.
        val pagerAdapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // The indicator is attached after the adapter is set, so it can read the page count.
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun showOneButtonDialog() {
        val dialogTitle = getString(R.string.feature_authentication_shared_dialog_done_title)
        val description = getString(R.string.feature_authentication_shared_dialog_done_description)
        val confirmButton = getString(R.string.dialog_confirm_button)

        // The class name serves as the tag, and onViewReady uses the same tag to find a restored
        // dialog.
        OneButtonDialogFragment.create(
            iconRes = R.drawable.img_success_dialog,
            title = dialogTitle,
            description = description,
            textButton = confirmButton
        ).apply {
            // The click action is held only in memory, which is why onViewReady replaces a dialog
            // restored after recreation.
            setOnClickAction { dismissDialog(this) }
        }.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun dismissDialog(dialog: OneButtonDialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

    override fun setupListeners() {
        // Both click handlers forward to the companion extensions along with this fragment and the
        // clicked view.
        binding.actionButton.setOnClickListener {
            binding.onNextClick(this, it)
        }

        binding.backButton.setOnClickListener {
            binding.onSkipClick(this, it)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // This reads currentItem instead of position; each time a page is selected, the
                // two match. The last page shows the start label and every other page shows the
                // next label.
                if (binding.viewPager.currentItem == 3) {
                    binding.actionButton.text = getString(R.string.feature_authentication_on_boarding_started)
                } else {
                    binding.actionButton.text = getString(R.string.action_next)
                }

            }
        })
    }

    override fun observeViewModel() {
    }

}
