package presentation.shipment_main

import kerry.express.th.mobile.tracking.R.layout as IncludedLayouts
import kerry.express.th.mobile.tracking.R.string as StringRes
import shipment.ConsignmentAdapter
import shipment.FilterAdapter
import clickutils.setOnSafeClick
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
    Hilt_ShipmentListFragment<HomeBaseBinding, ShipmentListViewModel>(IncludedLayouts.layoutId) {

    override val viewModel: ShipmentListViewModel by viewModels()

    private val searchAdapter: FilterAdapter by lazy {
        FilterAdapter()
    }



    private val consignmentAdapter: ConsignmentAdapter by lazy {
        ConsignmentAdapter()
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { /* loading state is not shown on this screen */ }
        // Any error shows the error overlay; it is hidden again only once a shipment list arrives
        // through showShipmentList.
        viewModel.error.observe(viewLifecycleOwner) { setLoadingVisible(true) }
        viewModel.shipmentListLiveData.observe(viewLifecycleOwner, ::showShipmentList)
        viewModel.shareConsignmentLiveData.observe(viewLifecycleOwner) { shareText(it.url.orEmpty()) }
        // Each emission shows a message and reloads the list, so the list reflects the server
        // state after a mobile number change whatever the outcome.
        viewModel.updateMobileLoading.observe(viewLifecycleOwner) {
            showToast(getString(StringRes.searchFailed))
            viewModel.loadShipmentList()
        }
        // After a delete the list is reloaded so that the cancelled consignment drops out of the
        // adapter.
        viewModel.deleteLoading.observe(viewLifecycleOwner) {
            showToast(getString(StringRes.loadFailed))
            viewModel.loadShipmentList()
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupSearchList()
        setupConsignmentList()
    }

    override fun onBindingInit() {}

    override fun setupListeners() {
        with(binding) {
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A null tab is treated as position 0, which is the sender search.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setSearchTypeByTab(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the keyboard is hidden.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyboardController.hideKeyboard(binding.root)
                }
                false
            }
            errorStateBinding.btnReload.setOnSafeClick {
            }
        }
    }

    /**
     * Clears the error overlay before rendering, so a successful load after a failure no longer
     * leaves the error state showing. When total is 0 the adapter keeps its previous items, and a
     * null consignmentData with a non-zero total leaves the list untouched.
     */
    private fun showShipmentList(shipmentListResponseModel: ShipmentListResponseModel) {
        setLoadingVisible(false)
        with(shipmentListResponseModel) {
            if (total == 0) setListVisible(false) else consignmentData?.let { consignmentAdapter.items = it }
        }
    }

    private fun shareText(url: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        // A null chooser title lets the system supply its default heading.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    

    /**
     * The original mobile number is captured here so the confirm dialog can compare it with the
     * newly entered one.
     */
    private fun showChangeMobileNoSheet(consignmentNo: String, mobileNo: String) {
        BottomSheetShipmentChangeMobileNo.newInstance(mobileNo).apply {
            onMobileNoConfirmed = { newMobileNo ->
                showConfirmMobileNoDialog(currentMobileNo = mobileNo, newMobileNo = newMobileNo, consignmentNo = consignmentNo)
            }
        }.show(childFragmentManager, BottomSheetShipmentChangeMobileNo::class.simpleName)
    }

    /**
     * Entering the same number still opens the dialog, but with a different message, and
     * confirming it sends the update anyway.
     */
    private fun showConfirmMobileNoDialog(currentMobileNo: String, newMobileNo: String, consignmentNo: String) {
        val title = getString(StringRes.changeMobileTitle)
        val message = if (currentMobileNo == newMobileNo) {
            getString(StringRes.sameMobileMessage)
        } else {
            getString(StringRes.changeMobileMessage, currentMobileNo, newMobileNo)
        }
        DialogConfirmShipment.newInstance(
            title = title,
            message = message,
            confirmLabel = getString(StringRes.mobileConfirmLabel),
            dismissLabel = getString(StringRes.mobileCancelLabel),
        ).apply {
            onConfirmed = { onChangeMobileConfirmed(consignmentNo, newMobileNo) }
        }.show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun onChangeMobileConfirmed(consignmentNo: String, newMobileNo: String) {
        viewModel.updateMobileNo(consignmentNo, newMobileNo)
    }

    private fun showCancelConsignmentDialog(consignmentNo: String) {
        val title = getString(StringRes.cancelConsignmentTitle)
        val message = getString(StringRes.cancelConsignmentMessage, consignmentNo)
        DialogConfirmShipment.newInstance(
            title = title,
            message = message,
            confirmLabel = getString(StringRes.cancelConsignmentConfirmLabel),
            dismissLabel = getString(StringRes.cancelConsignmentDismissLabel),
        ).apply {
            onConfirmed = { onCancelConsignmentConfirmed(consignmentNo) }
        }.show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun onCancelConsignmentConfirmed(consignmentNo: String) {
        viewModel.deleteShipment(consignmentNo)
    }

    /**
     * Each option closes over the consignment it was opened for, so the actions act on that row
     * even if the list is reloaded in the meantime.
     */
    private fun showShipmentOptions(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        BottomSheetShipmentOption.newInstance(options = viewModel.shareOptions).apply {
            onShareClick = { onOptionAction(consignmentData) }
            onUpdateMobileNoClick = { onChangeMobileOption(consignmentData) }
            onDeleteClick = { onCancelOption(consignmentData) }
        }.show(childFragmentManager, BottomSheetShipmentOption::class.simpleName)
    }

    private fun onOptionAction(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        // A null consignmentNo is sent as an empty string rather than skipping the request; the
        // same applies to the other orEmpty calls on consignmentNo.
        viewModel.loadShareUrl(consignmentData.consignmentNo.orEmpty())
    }

    private fun onChangeMobileOption(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        val consignmentNo = consignmentData.consignmentNo.orEmpty()
        // A missing recipient or mobile1 becomes an empty string, which is passed on as the
        // current number.
        val mobileNo = consignmentData.recipient?.mobile1.orEmpty()
        showChangeMobileNoSheet(consignmentNo, mobileNo)
    }

    private fun onCancelOption(consignmentData: ShipmentListResponseModel.ConsignmentData) {
        showCancelConsignmentDialog(consignmentData.consignmentNo.orEmpty())
    }

    private fun showToast(message: String) {
        messageHelper.showError(requireActivity(), message)
    }

    private fun setListVisible(hasData: Boolean) {
        if (hasData) {
            makeVisible(binding.emptyStateBinding.lvContainer)
        } else {
            makeGone(binding.emptyStateBinding.lvContainer)
        }
    }

    /**
     * Hiding only when the overlay is currently VISIBLE avoids calling makeGone on a view that is
     * already hidden or gone.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            makeVisible(binding.errorStateBinding.lvContainer)
        } else if (binding.errorStateBinding.lvContainer.visibility == View.VISIBLE){
            makeGone(binding.errorStateBinding.lvContainer)
        }
    }

    /**
     * Tab 0 maps to SENDER and every other position maps to RECIPIENT. The filter chips are reset
     * to the view model's statusFilters each time the tab changes.
     */
    private fun setSearchTypeByTab(position: Int) {
        searchAdapter.items = viewModel.statusFilters
        viewModel.searchType = if (position == 0) {
            ShipmentListViewModel.SearchType.SENDER
        } else {
            ShipmentListViewModel.SearchType.RECIPIENT
        }
    }

    private fun copyToClipboard(consignmentNo: String) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip; only consignmentNo is the copied text.
        val clip = ClipData.newPlainText("ConsignmentNo.", consignmentNo)
        clipboard.setPrimaryClip(clip)
    }

    

    /**
     * A horizontal strip of status filters; selecting one only sets statusType on the view model.
     */
    private fun setupSearchList() {
        binding.listView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = searchAdapter
        searchAdapter.items = viewModel.statusFilters
        searchAdapter.onSelectListener = { consentData ->
            viewModel.statusType = consentData.status
        }
    }
    private fun setupConsignmentList() {
        binding.secondaryListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.secondaryListView.adapter = consignmentAdapter
        // The selected tab position is passed along so the detail screen gets the current search
        // side.
        consignmentAdapter.onItemClick = { consignmentData ->
            viewModel.navigateToDetail(consignmentData.consignmentNo.orEmpty(), binding.tabs.selectedTabPosition)
        }
        // The confirmation message is shown before the copy is made.
        consignmentAdapter.onCopyClick = { consignmentData ->
            showToast(getString(StringRes.copiedMessage))
            copyToClipboard(consignmentData.consignmentNo.orEmpty())
        }
        consignmentAdapter.onMoreClick = { consignmentData ->
            showShipmentOptions(consignmentData)
        }
    }
}
