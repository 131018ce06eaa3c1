/*
 * Runs the screen where users gather shipment tracking numbers and start a search, showing either
 * an empty panel, the recent-search list or the chip grid of pending numbers. Text typed, pasted
 * or offered from the clipboard is split into numbers and fed to TrackingListAdapter, whose
 * onUpdated callback refreshes the counter, the 30-number limit and the visible state.
 * performSearch joins the gathered numbers with commas, saves them as a recent search through the
 * view model and navigates to the result or the detail screen. Recent searches come from the view
 * model's recentSearches flow, and the view model's recentSearchVisible flag carries the pause and
 * resume state that decides when the clipboard is checked.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search

import track.adapter.RecentSearchAdapter
import track.adapter.TrackingListAdapter
import app.analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ClipboardHelper
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog.OneButtonDialogFragment
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog.specifically.FoundCopiedBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding4.PageBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setSafeClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.TrackingNumberItem
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import app.ui.extensions.containsAnyOf
import app.ui.extensions.splitAndFilterEmpty
import unnamed.AnalyticsTracker

@AndroidEntryPoint
class TrackAndTraceSearchFragment :
    Hilt_TrackAndTraceSearchFragment<PageBinding, TrackAndTraceSearchViewModel>(R.layout.tnt_fragment_track_and_trace_search) {

    /**
     * Lazy, so both adapters are built on first use in setupRecyclerViews and reused while the
     * fragment lives.
     */
    private val trackingListAdapter: TrackingListAdapter by lazy { createTrackingListAdapter() }
    private val recentSearchAdapter: RecentSearchAdapter by lazy { createRecentSearchAdapter() }

    private val viewModelDelegate: TrackAndTraceSearchViewModel by viewModels()

    override val viewModel: TrackAndTraceSearchViewModel
        get() = viewModelDelegate

    /**
     * The view model is asked to load recent searches only after the recycler views have their
     * adapters, so the first emission has somewhere to go.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setBackButtonVisible(false)
        setStatusBarColor(R.color.status_bar)
        setupRecyclerViews()
        viewModel.getTrackingRecentSearch()
    }

    override fun observeViewModel() {
        // collectLatest drops an older list if a newer one arrives while it is being handled;
        // collection pauses while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recentSearches.collectLatest { recent ->
                if (recent.isNotEmpty()) {
                    showRecentState()
                } else {
                    showEmptyState()
                }
                recentSearchAdapter.submitItems(recent)
            }
        }

        // The posted string is ignored; each emission shows the fixed tracking-limit error.
        viewModel.searchText.observe(viewLifecycleOwner, this::onErrorEvent)
    }

    @SuppressLint("SetTextI18n")
    override fun setupListeners() {
        binding.imageView.setOnClickListener(this::onBackButtonClick)

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit: subtitleText mirrors the trimmed input, and once a comma,
            // newline or space appears, the pieces become chips and the field is emptied. Example:
            // pasting "A1,B2" adds A1 and B2 and clears the box.
            override fun afterTextChanged(s: Editable?) {
                binding.subtitleText.text = s.toString().trim()
                // Separators in the typed text move the numbers into the tracking list
                if (s != null && s.isNotEmpty() && s.toString().containsAnyOf(",", "\n", " ")) {
                    if (s.toString().splitAndFilterEmpty(",", "\n", " ").isNotEmpty()) {
                        trackingListAdapter.addTrackingNumbers(
                            s.toString().splitAndFilterEmpty(",", "\n", " ")
                        )
                    }
                    // Clearing calls afterTextChanged again with empty text, which fails the
                    // non-empty check, so it does not loop.
                    binding.inputEditText.setText("")
                }

            }
        })
        binding.inputEditText.setOnEditorActionListener(this::onSearchEditorAction)
        binding.countText.setSafeClickListener(onSafeClick = this::onClearTrackingClick)
        binding.backImage.setOnClickListener(this::onClearRecentClick)
        binding.actionButton.setSafeClickListener(onSafeClick = this::onSearchButtonClick)

        // Every change to the chip list goes through onTrackingListChanged, which keeps the
        // counter, input lock and layout in step.
        trackingListAdapter.onUpdated = {
            onTrackingListChanged(trackingListAdapter)
        }

        // Both callbacks are receiver lambdas: for onSearchClick the receiver is the entry id
        // string, for onItemClick it is the query model.
        recentSearchAdapter.onSearchClick = { onRecentSearchDeleted(this) }
        recentSearchAdapter.onItemClick = { onRecentSearchSelected(this) }

        // The first callback hides contentLayout and shows subtitleText, and the second restores
        // them.
        keyboardHelper.observeKeyboard(binding.root, {
            showFooterState()
        }, {
            hideFooterState()
        })
    }

    /**
     * Resetting the flag here means that returning with a new view does not offer the clipboard
     * dialog, while a plain pause and resume with the same view does.
     */
    override fun onDestroyView() {
        viewModel.recentSearchVisible = false
        super.onDestroyView()
    }

    override fun onPause() {
        // Set on every pause so the next onResume of this view checks the clipboard once.
        viewModel.recentSearchVisible = true
        super.onPause()
    }

    override fun onResume() {
        if (viewModel.recentSearchVisible) {
            // Cleared before the check so a later resume without a pause does not show the dialog
            // again.
            viewModel.recentSearchVisible = false
            // Offer copied tracking numbers from the clipboard after returning to the screen
            lifecycleScope.launch {
                // The 500 ms wait and the isResumed check skip the dialog if the screen was left
                // during the delay.
                delay(500)
                if (!isResumed) return@launch
                val clipItem = ClipboardHelper(requireContext()).getClipItem()

                if (clipItem != null) {
                    // At most 650 characters of the clip text are passed on; a clip with no text
                    // shows nothing.
                    clipItem.text?.toString()?.take(650)?.let { text ->
                        openFoundCopiedDialog(text)
                    }
                }
            }
        }
        super.onResume()
    }

    private fun showEmptyState() {
        binding.panelLayout.makeVisible()
        binding.headerLayout.makeGone()
        binding.toolbarLayout.makeGone()
    }

    private fun showRecentState() {
        binding.panelLayout.makeGone()
        binding.headerLayout.makeVisible()
        binding.toolbarLayout.makeGone()
    }

    private fun showTrackingState() {
        binding.panelLayout.makeGone()
        binding.headerLayout.makeGone()
        binding.toolbarLayout.makeVisible()
    }

    private fun showFooterState() {
        binding.contentLayout.makeGone()
        binding.subtitleText.makeVisible()
    }

    private fun hideFooterState() {
        binding.contentLayout.makeVisible()
        binding.subtitleText.makeGone()
    }

    /**
     * Returns true only for the search action so the keyboard treats it as handled; other actions
     * keep their default handling.
     */
    private fun onSearchEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    private fun onClearTrackingClick(view: View) {
        showClearRecentConfirm()
    }

    private fun onClearRecentClick(view: View) {
        showClearTrackingConfirm()
    }

    private fun showClearRecentConfirm() {
        val dialog = ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.confirmDialog,
            title = getString(R.string.clearTrackingTitle),
            description = getString(R.string.clearTrackingMessage),
            positiveText = getString(R.string.clearTrackingConfirm),
            negativeText = getString(R.string.clearTrackingCancel)
        ).apply {
            // Confirming empties the chip list and then shows the invalid-search error text.
            onPositiveClick = this@TrackAndTraceSearchFragment::onClearRecentConfirmed
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    private fun onClearRecentConfirmed() {
        trackingListAdapter.submitItems(emptyList())
        // After the list is cleared, a message says that the numbers were cleared.
        showInvalidSearchMessage()
    }

    private fun showClearTrackingConfirm() {
        // Both confirm dialogs share the ConfirmDialogFragment tag, so while either is showing, a
        // repeat tap on backImage, which has no safe-click guard, does not stack another.
        if (isConfirmShowing()) return

        val dialog = ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.confirmDialog,
            title = getString(R.string.clearRecentTitle),
            description = getString(R.string.clearRecentMessage),
            positiveText = getString(R.string.clearRecentConfirm),
            negativeText = getString(R.string.clearRecentCancel)
        ).apply {
            onPositiveClick = this@TrackAndTraceSearchFragment::onClearTrackingConfirmed
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /** Whether a confirm dialog of this screen is already showing. */
    private fun isConfirmShowing(): Boolean =
        childFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.simpleName) != null

    /**
     * Deletes every stored recent search through the view model; the recentSearches flow then
     * updates the list and layout.
     */
    private fun onClearTrackingConfirmed() {
        viewModel.deleteTrackingRecentSearch()
    }

    private fun onSearchButtonClick(view: View) {
        performSearch()
    }

    /**
     * Typed numbers are merged with the chips, then one of three things happens: nothing at all
     * shows the no-number dialog, more than 30 puts the typed numbers into the chip list without
     * searching, and otherwise the search runs.
     */
    private fun performSearch() {
        keyboardHelper.hideKeyboard(binding.inputEditText)

        val currentText = binding.inputEditText.text.toString().trim()
        val newItems = currentText.splitAndFilterEmpty(",", "\n", " ")
        val existingItems = trackingListAdapter.items.toMutableList()

        // Each new number is put in front, one after another
        val newTrackingItems = newItems.map { TrackingNumberItem(number = it) }
        // Inserting each at index 0 reverses their typed order: typing "A1 B2" with chip C3 gives
        // [B2, A1, C3].
        newTrackingItems.forEach { existingItems.add(0, it) }

        when {
            existingItems.isEmpty() -> showNoNumberDialog()
            existingItems.size > 30 -> {
                trackingListAdapter.addTrackingNumbers(newItems)
                binding.inputEditText.setText("")
            }

            else -> {
                // Example: [B2, A1, C3] becomes "B2,A1,C3"; a single number has no comma, which
                // searchByValue uses to pick the detail screen.
                val finalList =
                    existingItems.joinToString(",") { it.number }
                viewModel.createRecentSearch(finalList)
                binding.inputEditText.setText("")
                // The chip list is emptied before navigating, so coming back shows the recent or
                // empty state instead of the old numbers.
                trackingListAdapter.submitItems(emptyList())
                searchByValue(finalList)
            }
        }
    }

    private fun showNoNumberDialog() {
        OneButtonDialogFragment.newInstance(
            title = getString(R.string.noNumberTitle),
            description = getString(R.string.noNumberMessage),
            positive = getString(R.string.ok),
            iconResId = R.drawable.noNumberDialog
        ).apply {
            setOnPositiveClickListener {
                dismissNoNumberDialog(this)
            }
        }.show(
            childFragmentManager,
            OneButtonDialogFragment::class.simpleName,
        )
    }

    private fun dismissNoNumberDialog(dialog: OneButtonDialogFragment) {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the fragment
        // state has been saved.
        dialog.dismissAllowingStateLoss()
    }

    private fun showSearchLimitDialog() {
        OneButtonDialogFragment.newInstance(
            title = getString(R.string.searchLimitTitle),
            description = getString(R.string.searchLimitMessage),
            positive = getString(R.string.ok),
            iconResId = R.drawable.searchLimitDialog
        ).apply {
            setOnPositiveClickListener {
                dismissSearchLimitDialog(this)
            }
        }.show(
            childFragmentManager,
            OneButtonDialogFragment::class.simpleName,
        )
    }

    private fun dismissSearchLimitDialog(dialog: OneButtonDialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

    private fun createTrackingListAdapter(): TrackingListAdapter {
        return TrackingListAdapter()
    }

    private fun setupRecyclerViews() {
        // Recent searches use a vertical list; chips use a flexbox that lays items in rows and
        // wraps them to new lines.
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recentSearchAdapter
        }
        binding.gridView.apply {
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = trackingListAdapter
        }
    }

    private fun createRecentSearchAdapter(): RecentSearchAdapter {
        return RecentSearchAdapter()
    }

    private fun onTrackingListChanged(adapter: TrackingListAdapter) {
        // The grid's cached item views are discarded before the layout is updated.
        binding.gridView.recycledViewPool.clear()
        updateStateVisibility()
        val currentSize = adapter.items.size
        // Example: 12 chips show "(12/30)".
        binding.hintText.text = "($currentSize/30)"

        // At 30 or more the input is disabled and the keyboard hidden before the limit dialog
        // shows; dropping below 30 enables it again.
        if (currentSize >= 30) {
            setSearchInputEnabled(false)
            keyboardHelper.hideKeyboard(binding.inputEditText)
            showSearchLimitDialog()
        } else {
            setSearchInputEnabled(true)
        }
    }

    private fun showTrackingLimitMessage() {
        val message = getString(R.string.trackingLimitMessage)
        messageHelper.showError(requireActivity(), message)
    }

    private fun showInvalidSearchMessage() {
        val message = getString(R.string.invalidSearchMessage)
        messageHelper.showError(requireActivity(), message)
    }

    /**
     * Priority: chips first, then recent searches, then the empty panel.
     */
    private fun updateStateVisibility() {
        when {
            trackingListAdapter.itemCount > 0 -> showTrackingState()
            viewModel.recentSearches.value.isNotEmpty() -> showRecentState()
            else -> showEmptyState()
        }
    }

    private fun onRecentSearchDeleted(id: String) {
        viewModel.deleteByIdTrackingRecentSearch(id)
    }

    /**
     * The chosen entry is deleted by id and created again from its searching text before the same
     * text is searched.
     */
    private fun onRecentSearchSelected(query: TrackingRecentSearchQueryModel) {
        viewModel.deleteByIdTrackingRecentSearch(query.id.toString())
        viewModel.createRecentSearch(query.searching.toString())
        searchByValue(query.searching.toString())
    }

    private fun onErrorEvent(message: String) {
        showTrackingLimitMessage()
    }

    override fun trackScreenView() {
        AnalyticsTracker.run {
            // The tier is the lowercased tier from LoginPrefs passed through orNonLogin; the event
            // is logged only when of returns a non-null action.
            val tier = LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            of(AnalyticsEvent.TrackingEvent.TrackingSearchViewEvent(tier).toEvent())?.also { action ->
                action.logEvent(requireContext())
            }
        }
    }

    override fun navigateBack() {
        // Back finishes the whole activity and plays a slide-out animation instead of popping a
        // navigation stack.
        requireActivity().finish()
        requireActivity().overridePendingTransition(R.anim.anim_slide_from_left, R.anim.anim_slide_out_right)
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    private fun setSearchInputEnabled(enabled: Boolean) {
        binding.inputLayout.apply {
            if (enabled) {
                // Returns early when already enabled so the background is not set again on every
                // list change below 30.
                if (isEnabled) return@apply
                isEnabled = true
                setBoxBackgroundColorResource(R.color.searchInputEnabled)
            } else {
                // Focus is cleared first so the disabled field does not keep the cursor.
                clearFocus()
                isEnabled = false
                setBoxBackgroundColorResource(R.color.searchInputDisabled)
            }
        }
    }

    private fun addCopiedNumbers(data: String, dialog: FoundCopiedBottomSheetDialog) {
        // The sheet is closed first; the added numbers then reach onTrackingListChanged through
        // onUpdated, which applies the 30-number limit.
        dialog.dismissAllowingStateLoss()
        trackingListAdapter.addTrackingNumbers(data.trim().splitAndFilterEmpty(",", "\n", " "))
    }

    private fun searchByValue(numbers: String) {
        // A comma means more than one number was joined by performSearch or stored in a recent
        // search, so the result screen is used; otherwise the detail screen opens for the single
        // number.
        if (numbers.contains(",")) {
            trackMultipleSearch(numbers)
        } else {
            trackSingleSearch(numbers)
        }
    }

    private fun trackMultipleSearch(numbers: String) {
        AnalyticsTracker.run {
            val tier =
                LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            of(AnalyticsEvent.TrackingEvent.TrackingShipmentTypeMultipleEvent(tier).toEvent())?.also { action ->
                action.logEvent(requireContext())
            }
        }
        navController.navigate(
            TrackAndTraceSearchFragmentDirections.actionToTrackAndTraceResult(numbers)
        )
    }

    private fun trackSingleSearch(number: String) {
        AnalyticsTracker.run {
            val tier =
                LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            of(AnalyticsEvent.TrackingEvent.TrackingShipmentTypeSingleEvent(tier).toEvent())?.also { action ->
                action.logEvent(requireContext())
            }
        }
        navController.navigate(
            TrackAndTraceSearchFragmentDirections.actionToTrackAndTraceDetail(number)
        )
    }

    private fun openFoundCopiedDialog(data: String) {
        // The sheet hands the chosen text back through setCopiedListener, and addCopiedNumbers
        // closes it and adds the numbers.
        FoundCopiedBottomSheetDialog.newInstance(data)
            .apply {
                setCopiedListener {
                    addCopiedNumbers(it, this)
                }
            }.show(
                childFragmentManager,
                FoundCopiedBottomSheetDialog::class.simpleName
            )
    }
}
