/*
 * Shows the user's consignments in a vertical list, with a horizontal row of status filters above
 * it and tabs that switch between sender and recipient search. Data flows one way: the ViewModel's
 * LiveData drive rendering, and the adapters' callbacks feed user actions back to the ViewModel.
 * Share, mobile-number change and cancel all start from the per-item options sheet. The change and
 * cancel flows pass through a confirmation dialog, and each outcome of those two flows makes the
 * ViewModel reload the list. Views are wired in onViewReady and observers use viewLifecycleOwner,
 * so both follow the view's lifetime.
 */
package presentation.shipment_main

import kerry.express.th.mobile.tracking.R
import shipment.ConsignmentAdapter
import shipment.FilterAdapter
import app.ui.extensions.setOnSafeClickListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBaseBinding
import app.util.makeGone
import app.util.makeVisible
import co.th.domain.entities.shipment.ShipmentListResponseModel
import com.google.android.material.tabs.TabLayout
import presentation.shipment_main.dialog.BottomSheetShipmentChangeMobileNo
import presentation.shipment_main.dialog.BottomSheetShipmentOption
import presentation.shipment_main.dialog.DialogConfirmShipment

class ShipmentListFragment :
    Hilt_ShipmentListFragment<HomeBaseBinding, ShipmentListViewModel>(R.layout.fragment_shipment_list) {

    /**
     * viewModels() scopes the ViewModel to this fragment, so its state survives configuration
     * changes but is not shared with the host activity.
     */
    override val viewModel: ShipmentListViewModel by viewModels()

    /**
     * Built lazily once per fragment instance and reused if the view is recreated; setupSearchList
     * attaches it to the new RecyclerView.
     */
    private val searchAdapter: FilterAdapter by lazy {
        FilterAdapter()
    }



    private val consignmentAdapter: ConsignmentAdapter by lazy {
        ConsignmentAdapter()
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { /* loading state is not shown on this screen */ }
        // setLoadingVisible(true) shows the error-state layout, and showShipmentList hides it
        // again on the next successful load.
        viewModel.error.observe(viewLifecycleOwner) { setLoadingVisible(true) }
        viewModel.shipmentListLiveData.observe(viewLifecycleOwner, ::showShipmentList)
        // A null url is shared as an empty string rather than skipped.
        viewModel.shareConsignment.observe(viewLifecycleOwner) { shareText(it.url.orEmpty()) }
        // A successful update shows its message; each emission reloads the list, so the list
        // reflects the server state after a mobile number change whatever the outcome.
        viewModel.updateMobileLoading.observe(viewLifecycleOwner) {
            if (it) showToast(getString(R.string.searchFailed))
            viewModel.getShipmentList()
        }
        // After a delete the list is reloaded so that the cancelled consignment drops out of the
        // adapter; only a successful delete shows its message.
        viewModel.deleteLoading.observe(viewLifecycleOwner) {
            if (it) showToast(getString(R.string.loadFailed))
            viewModel.getShipmentList()
        }
    }

    /**
     * Both lists are set up here because binding must already exist; the filter items are loaded
     * before any tab has been selected.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupSearchList()
        setupConsignmentList()
    }

    override fun initData() {}

    override fun setupListeners() {
        with(binding) {
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as position 0, so it selects the sender search.
                    setSearchTypeByTab(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Returning false means the IME action is not consumed, so the default handling still
            // runs after the keyboard is hidden.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyboardHelper.hideKeyboard(binding.root)
                }
                false
            }
            errorStateBinding.rowLayout.setOnSafeClickListener {
            }
        }
    }

    /**
     * Clears the error overlay before rendering, so a successful load after a failure no longer
     * leaves the error state showing. When total is 0 the adapter is emptied and the empty state shown, and a
     * null consignmentData with a non-zero total leaves the list untouched.
     */
    private fun showShipmentList(shipmentListResponseModel: ShipmentListResponseModel) {
        setLoadingVisible(false)
        with(shipmentListResponseModel) {
            setListVisible(total != 0)
            if (total == 0) consignmentAdapter.setItems(emptyList()) else consignmentData?.let { consignmentAdapter.setItems(it) }
        }
    }

    /**
     * A null chooser title lets the system use its default heading; the URL travels as plain
     * EXTRA_TEXT.
     */
    private fun shareText(url: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    

    /**
     * The sheet opens with the current number filled in, and the closure carries consignmentNo
     * through to the confirmation dialog.
     */
    private fun showChangeMobileNoSheet(consignmentNo: String, mobileNo: String) {
        BottomSheetShipmentChangeMobileNo.newInstance(mobileNo).apply {
            setOnMobileNoConfirmed { newMobileNo ->
                showConfirmMobileNoDialog(currentMobileNo = mobileNo, newMobileNo = newMobileNo, consignmentNo = consignmentNo)
            }
        }.show(childFragmentManager, BottomSheetShipmentChangeMobileNo::class.simpleName)
    }

    private fun showConfirmMobileNoDialog(currentMobileNo: String, newMobileNo: String, consignmentNo: String) {
        val title = getString(R.string.changeMobileTitle)
        // For example, current "0811111111" and new "0811111111" give sameMobileMessage; different
        // numbers fill changeMobileMessage with current then new, in that order.
        val message = if (currentMobileNo == newMobileNo) {
            getString(R.string.sameMobileMessage)
        } else {
            getString(R.string.changeMobileMessage, currentMobileNo, newMobileNo)
        }
        DialogConfirmShipment.newInstance(
            titleTxt = title,
            descriptionTxt = message,
            positiveTxt = getString(R.string.mobileConfirmLabel),
            negativeTxt = getString(R.string.mobileCancelLabel),
        ).apply {
            // The update is wired to the dialog's dismiss callback, so it runs whenever that
            // callback fires.
            setOnDismiss { onChangeMobileConfirmed(consignmentNo, newMobileNo) }
        }.show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun onChangeMobileConfirmed(consignmentNo: String, newMobileNo: String) {
        viewModel.updateMobileNo(consignmentNo, newMobileNo)
    }

    /**
     * The consignment number is formatted into the message, so the user sees which shipment will
     * be cancelled.
     */
    private fun showCancelConsignmentDialog(consignmentNo: String) {
        val title = getString(R.string.cancelConsignmentTitle)
        val message = getString(R.string.cancelConsignmentMessage, consignmentNo)
        DialogConfirmShipment.newInstance(
            titleTxt = title,
            descriptionTxt = message,
            positiveTxt = getString(R.string.cancelConsignmentConfirmLabel),
            negativeTxt = getString(R.string.cancelConsignmentDismissLabel),
        ).apply {
            // As with the mobile change, the delete request is tied to the dismiss callback rather
            // than to a separate positive-button hook.
            setOnDismiss { onCancelConsignmentConfirmed(consignmentNo) }
        }.show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun onCancelConsignmentConfirmed(consignmentNo: String) {
        viewModel.deleteShipment(consignmentNo)
    }

    /**
     * The sheet's entries come from getShareOptions, and all three callbacks close over the same
     * consignmentData that opened the sheet.
     */
    private fun showShipmentOptions(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        BottomSheetShipmentOption.newInstance(options = viewModel.getShareOptions()).apply {
            setOnShareClick { onOptionAction(consignmentData) }
            setOnUpdateMobileNoClick { onChangeMobileOption(consignmentData) }
            setOnDeleteClick { onCancelOption(consignmentData) }
        }.show(childFragmentManager, BottomSheetShipmentOption::class.simpleName)
    }

    private fun onOptionAction(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        // A null consignmentNo is sent as an empty string; the resulting URL comes back through
        // shareConsignment, which opens the share chooser.
        viewModel.getShipmentShareUrl(consignmentData.consignmentNo.orEmpty())
    }

    private fun onChangeMobileOption(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        val consignmentNo = consignmentData.consignmentNo.orEmpty()
        // If either recipient or mobile1 is null, the sheet opens with an empty number.
        val mobileNo = consignmentData.recipient?.mobile1.orEmpty()
        showChangeMobileNoSheet(consignmentNo, mobileNo)
    }

    private fun onCancelOption(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        showCancelConsignmentDialog(consignmentData.consignmentNo.orEmpty())
    }

    private fun showToast(message: String) {
        // Every message goes through showError, including the copy confirmation.
        messageHelper.showError(requireActivity(), message)
    }

    /**
     * hasData false shows the empty-state layout over the list, and true hides it.
     */
    private fun setListVisible(hasData: Boolean) {
        if (!hasData) {
            binding.emptyStateBinding.contentLayout.makeVisible()
        } else {
            binding.emptyStateBinding.contentLayout.makeGone()
        }
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.errorStateBinding.contentLayout.makeVisible()
        } else if (binding.errorStateBinding.contentLayout.visibility == View.VISIBLE){
            binding.errorStateBinding.contentLayout.makeGone()
        }
    }

    /**
     * Each tab change reloads the status filter items before the search type is set; position 0
     * maps to SENDER and any other position to RECIPIENT.
     */
    private fun setSearchTypeByTab(position: Int) {
        searchAdapter.setItems(viewModel.getStatusFilters())
        viewModel.setSearchType(if (position == 0) {
            ShipmentListViewModel.SearchType.SENDER
        } else {
            ShipmentListViewModel.SearchType.RECIPIENT
        })
    }

    private fun copyToClipboard(consignmentNo: String) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "ConsignmentNo." is only the clip's label; the clip's text is the consignment number
        // itself.
        val clip = ClipData.newPlainText("ConsignmentNo.", consignmentNo)
        clipboard.setPrimaryClip(clip)
    }

    

    /**
     * Selecting a filter passes its code to setStatusType; no reload is requested from this
     * fragment.
     */
    private fun setupSearchList() {
        binding.listView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = searchAdapter
        searchAdapter.setItems(viewModel.getStatusFilters())
        searchAdapter.setOnSelectListener { consentData ->
            viewModel.setStatusType(consentData.code)
        }
    }
    private fun setupConsignmentList() {
        binding.secondaryListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.secondaryListView.adapter = consignmentAdapter
        // Navigation also receives the currently selected tab index alongside the consignment
        // number, with null numbers sent as empty strings.
        consignmentAdapter.setOnItemClick { consignmentData ->
            viewModel.navigateToDetail(consignmentData.consignmentNo.orEmpty(), binding.tabs.selectedTabPosition)
        }
        consignmentAdapter.setOnCopyClick { consignmentData ->
            showToast(getString(R.string.copiedMessage))
            copyToClipboard(consignmentData.consignmentNo.orEmpty())
        }
        consignmentAdapter.setOnMoreClick { consignmentData ->
            showShipmentOptions(consignmentData)
        }
    }
}
