/*
 * Shows a checkable list of batch and consignment items for the hand-shake shipment flow and lets
 * the user confirm COD handling, open details, confirm the selection or leave the flow. A
 * fragment-scoped HandShakeShipmentListViewModel handles loading, selection and navigation. An
 * activity-scoped ConsignmentViewModel holds the loaded shipments, the profile and the selection
 * map that other screens read and write. onViewReady attaches the adapter, copies the shared
 * selection into the local one and then starts loading; the observers push results into the
 * adapter, title and confirm button.
 */
package features.zalberio.presentation.shipment.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.navigation_route.bundle.HandShakeConsignmentDetailBundle
import app.navigation.navigation_route.bundle.HandShakeShipmentDetailBundle
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.TwoButtonCupertinoDialogFragment
import cod.model.ConsignmentViewModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import app.consignment.ui.AbstractShipmentListBinding
import features.zalberio.dialog.exitDialog.HandShakeExitDialog
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import shipmentlist.HandShakeShipmentAdapter
import app.shipment4.RecyclerStateViewModel
import app.util.makeGone
import app.util.makeVisible

class HandShakeShipmentListFragment : Hilt_HandShakeShipmentListFragment<AbstractShipmentListBinding,HandShakeShipmentListViewModel>(R.layout.fragment_hand_shake_shipment_list) {

    override val viewModel by viewModels<HandShakeShipmentListViewModel>()
    /**
     * This view model is scoped to the activity, so its availability map outlives this fragment
     * and carries the selection between this list and the screens it opens.
     */
    private val sharedViewModel by activityViewModels<ConsignmentViewModel>()
    /**
     * Created once per fragment instance, so a rebuilt view reattaches the same adapter.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter() = HandShakeShipmentAdapter()

    private fun  setupRecyclerView(){
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, item rebinds such as checkbox changes redraw in place without change
        // animations.
        binding.itemsList.itemAnimator = null
        binding.itemsList.adapter = adapter.apply {
            setSelectionListener { position, id, isChecked ->
                viewModel.setSelected(id, isChecked)
            }
            // A batch confirms every consignment number in its map's keys; a single consignment
            // confirms only its own number. Other item types are ignored.
            setShipmentClickListener {
                if (it is HandShakeShipmentListViewModel.ListItem.BatchItem) {
                   showConfirmDialog(it.consignments.keys.toList())
                }
                if (it is HandShakeShipmentListViewModel.ListItem.ConsignmentItem) {
                   showConfirmDialog(listOf(it.consignmentNo))
                }
            }
            setDetailClickListener {
                // The selection is saved to the shared view model before navigating, so
                // onViewReady can copy it back when this list is shown again.
                sharedViewModel.setAvailability(viewModel.selectedConsignments)
                if (it is HandShakeShipmentListViewModel.ListItem.BatchItem) {
                    viewModel.navigateToShipmentDetail(
                        HandShakeShipmentDetailBundle(
                            it.id,
                            it.name
                        )
                    )
                }
                if (it is HandShakeShipmentListViewModel.ListItem.ConsignmentItem) {
                    viewModel.navigateToConsignmentDetail(
                        HandShakeConsignmentDetailBundle(
                            it.consignmentNo,
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs as a chain of two dialogs. If the user agrees to the first, it closes and the COD
     * dialog opens; both dialogs act on the same captured item numbers.
     */
    private fun  showConfirmDialog(items: List<String>){
        val dialog = TwoButtonDialogFragment.newInstance(
            R.drawable.ic_dialog_cod,
            getString(R.string.cod_dialog_title),
            getString(R.string.cod_dialog_message),
            getString(R.string.cod_dialog_agree),
            getString(R.string.cod_dialog_disagree)
        ).apply {
            setDisAgreeCallback {
                dismissAllowingStateLoss()
            }
            setAgreeCallback {
                dismissAllowingStateLoss()
                // parentFragmentManager resolves to the first dialog's manager, which is this
                // fragment's childFragmentManager, so the COD dialog is added there even though
                // the first dialog has been dismissed.
                val codDialog = HandShakeCodDialogFragment().apply {
                    setSubmitListener { account, select ->
                        this@HandShakeShipmentListFragment.setCodDialog(select)
                        // The request pairs the confirmed consignment numbers with the bridaNorNo
                        // of the chosen account.
                        viewModel.checkCodTerm(HandShakeUpdateCodShipmentRequestModel(items, account.bridaNorNo))
                    }
                    setSelectListener {
                        viewModel.navigateToETaxAddress(it, items)
                    }
                }
                codDialog.show(parentFragmentManager, HandShakeCodDialogFragment::class.java.name)

            }
        }

        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
    }

    private fun showExitDialog() {
        // If the profile has not loaded yet, an empty string is passed instead of a reference
        // code.
        val dialog = HandShakeExitDialog.newInstance(sharedViewModel.profile.value?.refCode ?: "")

        dialog.apply {
            setOnRejected {
                dismissAllowingStateLoss()
                viewModel.navigateToHost()
            }
            // Confirming does not navigate; it opens ErrorDialog on top of the exit dialog.
            setOnConfirmed {
                showErrorDialog()
            }
        }
        dialog.show(childFragmentManager, HandShakeExitDialog::class.java.name)
    }

    private fun showErrorDialog() {
        val dialog = ErrorDialog().apply {
            setOnDismissed {
                dismiss()
            }
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.shipmentList.observe(viewLifecycleOwner){
            // Each loaded list is copied into the shared view model for other screens to read.
            sharedViewModel.setConsignments(it)
        }
        viewModel.loading.observe(viewLifecycleOwner)  {
            when(it){
                true -> {
                    binding.loadingLayout.root.makeVisible()
                    // The toolbar layout holds the error image and the retry button, so it is
                    // hidden while loading and shown again by the error observer.
                    binding.toolbarLayout.root.makeGone()
                }
                false -> binding.loadingLayout.root.makeGone()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            binding.toolbarLayout.root.makeVisible()
            binding.toolbarLayout.root.findViewById<ImageView>(R.id.error_image).apply {
                setImageResource(R.drawable.ic_error)
            }
        }
        viewModel.items.observe(viewLifecycleOwner) {
            // Without any batch or consignment entry only the empty state is shown
            if (it.orEmpty().none { each -> each is HandShakeShipmentListViewModel.ListItem.BatchItem || each is HandShakeShipmentListViewModel.ListItem.ConsignmentItem }) {
                binding.emptyStateLayout.root.visibility = View.VISIBLE
                adapter.setItems(emptyList())
                return@observe
            }
            binding.emptyStateLayout.root.visibility = View.GONE
            // The list may contain null entries, which are dropped before they reach the adapter.
            adapter.setItems(it.orEmpty().filterNotNull())
        }
        viewModel.allSelected.observe(viewLifecycleOwner) { isSelectedAll ->
            binding.titleText.text = when (isSelectedAll) {
                // The count is read from the view model when allSelected changes; a later count
                // change alone does not update the title.
                true -> getString(R.string.title_all_selected, viewModel.getSelectedCountValue())
                false -> getString(R.string.title_not_all_selected, viewModel.getSelectedCountValue())
            }
        }
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            // For example, a count of 3 enables the button and labels it with the confirm text
            // followed by " (3)", while a count of 0 disables it and shows the plain text.
            binding.confirmButton.isEnabled = it > 0
            binding.confirmButton.text = StringBuilder().apply {
                append(getString(R.string.confirm_shipment))
                if (it > 0) append(" ").append("(${it})")
            }
        }
    }

    /**
     * Back is routed to the exit dialog instead of leaving the screen directly.
     */
    override fun navigateBack() {
        showExitDialog()
    }

    fun onBackClick() = navigateBack()

    fun onSaveAndConfirm() {
        // The selection is saved to the shared view model before navigating, as in the detail
        // click.
        sharedViewModel.setAvailability(viewModel.selectedConsignments)
        viewModel.navigateToBillingAddressList()
    }

    fun onRetryClick() {
        // Toggles select-all in the view model; reloading is wired to retry_button in
        // setupListeners.
        viewModel.toggleSelectAll()
    }

    fun showCancelDialog() {
        val dialog = TwoButtonCupertinoDialogFragment.create(
            null,
            getString(R.string.cancel_dialog_message),
            null,
            getString(R.string.cancel_dialog_positive),
            getString(R.string.cancel_dialog_negative),
        )
        // Only the positive button is given an action here, which opens the billing address list.
        dialog.setPositiveAction {
            viewModel.navigateToBillingAddressList()
        }
        dialog.show(childFragmentManager, TwoButtonCupertinoDialogFragment::class.simpleName)
    }

    override fun initData() {
        // The shared view model is handed to the list view model as its progressDialog.
        viewModel.progressDialog = sharedViewModel
    }

    override fun setupListeners() {
       binding.toolbarLayout.root.findViewById<View>(R.id.retry_button).setOnClickListener {
            viewModel.loadShipments()
        }
    }
    private val scrollViewModel: RecyclerStateViewModel  by viewModels()
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.setFragment(this)
        setupRecyclerView()
        // The shared selection is merged into the local map before loading, so items stay checked
        // after a round trip to a detail screen. An empty map is used if no selection has been
        // set.
        viewModel.selectedConsignments.putAll(sharedViewModel.availability.value ?: emptyMap())
        viewModel.loadShipments()
        // Restores the list state kept from the previous view
        (binding.itemsList.layoutManager as LinearLayoutManager).onRestoreInstanceState(scrollViewModel.recyclerViewState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll state is stored in a view model that outlives the view, so the next
        // onViewReady can restore it.
        scrollViewModel.recyclerViewState = (binding.itemsList.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }

}
