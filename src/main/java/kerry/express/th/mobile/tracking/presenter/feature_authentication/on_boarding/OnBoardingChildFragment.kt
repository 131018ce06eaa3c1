/*
 * Shows one onboarding page: it reads a page index from its arguments and uses it to pick an icon,
 * a heading and a description from the parallel lists in its view model.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.HeaderBindingBase
import kerry.express.th.mobile.tracking.R
import app.ui.util.highlightText

@AndroidEntryPoint
class OnBoardingChildFragment : Hilt_OnBoardingChildFragment<HeaderBindingBase, OnBoardingChildViewModel>(
    R.layout.new_fragment_onboarding_child
) {

    override val viewModel: OnBoardingChildViewModel by viewModels()

    fun releaseResources() {
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // With no arguments bundle, nothing is bound and the page's views keep their layout
        // defaults.
        arguments?.let { args ->
            val currentItem = args.getInt("ARG_IMAGE")

            // getInt returns 0 when the key is missing, so such a page shows the first entry; an
            // index outside 0..3 throws IndexOutOfBoundsException from the list lookup.
            binding.imageIcon.setImageResource(viewModel.images[currentItem])
            // Entries from titles are parsed as HTML and shown in textSubtitle, while entries from
            // descriptions go to textTitle.
            binding.textSubtitle.text = HtmlCompat.fromHtml(
                getString(viewModel.titles[currentItem]),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.textTitle.text = getString(viewModel.descriptions[currentItem]).highlightText(
                requireContext(),
                2131100263,
                false,
                true
            )
        }
    }

}
