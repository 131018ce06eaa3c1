/*
 * Shows a list of tracking results driven by the view model's LiveData. The loading flag toggles a
 * progress overlay. Each result list is filtered by status codes, mapped to display items, counted
 * for the title and passed to a single adapter. Adapter callbacks copy a tracking number, share a
 * language-specific tracking link, or open the single-shipment screen. Back navigation pops the
 * nav stack, or finishes the activity when nothing is left to pop.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ClipboardHelper
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ShareHelper
import app.analytics.AnalyticsEvent
import app.binding4.SmallPageBinding
import app.profile2.LoginPrefs
import app.ui.extensions.hide
import app.ui.extensions.onLayoutChange
import app.ui.extensions.setVisible
import app.ui.extensions.show
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import trackingui.TrackingListAdapter

@AndroidEntryPoint
class TrackAndTraceResultFragment : Hilt_TrackAndTraceResultFragment<SmallPageBinding, TrackAndTraceResultViewModel>(R.layout.tnt_fragment_track_and_trace_result) {

    /**
     * Created lazily once per fragment instance, so its listeners and items outlive view
     * recreation; setupRecyclerView attaches it to each new RecyclerView.
     */
    private val adapter by lazy { TrackingListAdapter() }
    override val viewModel: TrackAndTraceResultViewModel by viewModels()

    override fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so their callbacks stop with the view
        // and never touch a destroyed binding.
        viewModel.loading.observe(viewLifecycleOwner) {
            updateProgressVisibility(it)
        }
        viewModel.resultList.observe(viewLifecycleOwner) {
            onTrackingResults(it)
        }
    }

    override fun navigateBack() {
        // popBackStack returns false when there is no entry to pop; finishing the activity then
        // closes the screen instead of leaving an empty host.
        if (!navigator().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setBackButtonVisible(false)
        setStatusBarColor(R.color.status_bar)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.itemRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TrackAndTraceResultFragment.adapter
        }
    }

    override fun trackScreenView() {
        val prefs = LoginPrefs(requireContext())
        // The tier is lowercased, and a missing login info or tier is handed to orNonLogin as
        // null. When AnalyticsTracker.of returns null, no event is logged.
        prefs.lorvaLinInfo?.tier?.lowercase().orNonLogin().let {
            AnalyticsTracker.of(
                AnalyticsEvent.TrackingEvent.TrackingListViewEvent(it).toEvent()
            )?.also { action ->
                action.logEvent(requireContext())
            }
        }
    }

    override fun setupListeners() {
        // The content height changes as results load, so go-to-top visibility is rechecked on
        // every layout pass.
        binding.sideLayout.onLayoutChange { updateGoToTopVisibility() }

        binding.coverImage.setOnClickListener { onBackClick() }
        binding.headerLayout.setOnClickListener { onGoToTopClick() }
        adapter.copyListener = { copyTrackingNumber(it) }
        adapter.shareListener = { shareTrackingLink(it) }
        adapter.trackListener = { onTrackClick(it) }

    }

    private fun onBackClick() {
        navigateBack()
    }

    private fun onGoToTopClick() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    private fun copyTrackingNumber(trackingNo: String) {
        ClipboardHelper(requireContext()).copy(trackingNo)
        showCopiedMessage()
    }

    private fun shareTrackingLink(trackingNo: String) {
        val lang = AppLanguageHolder.languageCode
        // The link uses the current app language code and the raw tracking number, which is not
        // URL-encoded.
        val shareUrl = "https://parcels.example/$lang/track/?track=$trackingNo"
        ShareHelper(requireContext()).share(shareUrl)
    }

    private fun onTrackClick(trackingNo: String) {
        navigateToTrack(trackingNo)
    }

    private fun navigateToTrack(trackingNo: String) {
        navigator().navigate(TrackAndTraceResultDirections.create(trackingNo, false))
    }

    private fun onTrackingResults(results: List<TrackAndTraceResponseModel>) {
        val uiModels = viewModel.toDisplayItems(viewModel.filterByStatusCodes(results))
        // Only items whose isNotFound is exactly false are counted. For three items with one not
        // found, the title shows 2.
        val foundCount = uiModels.filter {
            it.isNotFound == false
        }.size
        binding.titleText.setText(getString(R.string.trackingResultCount, foundCount.toString()))
        adapter.apply {
            updateItems(uiModels)
            // Set after updateItems, from the view model's current isEnabled value on each result
            // update.
            isIconOverride = viewModel.isEnabled
        }
    }

    private fun updateProgressVisibility(visible: Boolean) {
        binding.progressBarLoad.root.setVisible(visible)
    }

    private fun showCopiedMessage() {
        messageHelper.showError(requireActivity(), getString(R.string.copiedMessage))
    }

    // The go-to-top button is shown only when the content is taller than its scroll container.
    private fun updateGoToTopVisibility() {
        // For example, content measuring 1200 inside a 1000 scroll view gives 200, so the button
        // shows; 1005 gives 5, so it hides.
        val distanceToBottom = binding.sideLayout.measuredHeight - binding.scrollView.measuredHeight
        if (distanceToBottom >= 10) binding.headerLayout.show() else binding.headerLayout.hide()
    }

}
