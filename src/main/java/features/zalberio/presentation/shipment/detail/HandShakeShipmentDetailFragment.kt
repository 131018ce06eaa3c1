/*
 * Shows one hand-shake shipment batch: it loads the batch detail by the batch number passed in the
 * fragment arguments, lists its consignments and starts a COD confirmation dialog. onViewReady
 * builds the adapter and list, then asks the view model to load. observeViewModel binds the view
 * model's LiveData (loading, error, detail, items, selected count) to the views. A progress dialog
 * is shared through the activity-scoped ConsignmentViewModel, which initData assigns. The lateinit
 * adapter must be created before the list is set up and before any items reach its observer.
 */
package features.zalberio.presentation.shipment.detail

import shipmentlist.HandShakeShipmentAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.navigation_route.bundle.HandShakeConsignmentDetailBundle
import app.navigation.navigation_route.bundle.HandShakeShipmentDetailBundle
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.AbstractShipmentDetailBinding
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel
import kerry.express.th.mobile.tracking.R
import cod.model.ConsignmentViewModel
import app.util.makeVisible
import app.util.setSafeClickListener

/**
 * Typed on the shipment-detail binding and view model, and inflated from the hand-shake shipment
 * detail layout.
 */
@AndroidEntryPoint
class HandShakeShipmentDetailFragment :
    Hilt_HandShakeShipmentDetailFragment<AbstractShipmentDetailBinding, HandShakeShipmentDetailViewModel>(
        R.layout.fragment_hand_shake_shipment_detail
    ) {

    /**
     * Scoped to this fragment; the override below only exposes it to the base class.
     */
    private val viewModelLazy: HandShakeShipmentDetailViewModel by viewModels()
    override val viewModel: HandShakeShipmentDetailViewModel
        get() {
            return viewModelLazy
        }

    /**
     * Read once, on first access, from the "bundle" argument. It is null when no arguments were
     * set, so later reads fall back to empty strings.
     */
    private val bundleLazy: HandShakeShipmentDetailBundle? by lazy {
        arguments?.getParcelable<HandShakeShipmentDetailBundle>("bundle")
    }
    private val bundle: HandShakeShipmentDetailBundle?
        get() = bundleLazy

    /**
     * Activity-scoped, so fragments in the same activity share this instance.
     */
    private val sharedViewModelLazy: ConsignmentViewModel by activityViewModels()
    private val sharedViewModel: ConsignmentViewModel
        get() = sharedViewModelLazy


    /**
     * Reading this before setupAdapter assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HandShakeShipmentAdapter

    private fun setupAdapter() {
        adapter = HandShakeShipmentAdapter().apply {

            // Row selection changes are forwarded by consignment id to the view model.
            setSelectionListener { _, id, selected ->
                viewModel.updateConsignmentSelection(id, selected)
            }

            // Only consignment rows open a detail screen, with the COD amount hidden; other item
            // kinds do nothing.
            setDetailClickListener { item ->
                when (item) {
                    is HandShakeShipmentListViewModel.ListItem.ConsignmentItem -> {
                        val consignment = HandShakeConsignmentDetailBundle(
                            consignmentNo = item.consignmentNo, isShowCodAmount = false
                        )
                        viewModel.navigateToConsignmentDetail(consignment)
                    }

                    else -> null
                }
            }
        }
        binding.totalAmountLabel.text = bundle?.batchName ?: ""
    }

    private fun setupRecyclerView() {
        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null

            // The qualified this is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@HandShakeShipmentDetailFragment.adapter
        }
    }

    // Shows the error dialog; the callback runs after the dialog is dismissed.
    private fun showErrorDialog(onDismiss: (() -> Unit)?) {
        val dialog = ErrorDialog()
        // The dialog dismisses itself first and then runs the optional callback.
        dialog.setOnConfirmListener {
            dialog.dismiss()
            onDismiss?.invoke()
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        setupAdapter()
        setupRecyclerView()
        binding.totalAmountLabel.text = bundle?.batchName ?: ""
        // Without a bundle, the load is requested with an empty batch number.
        viewModel.loadShipmentDetail(bundle?.batchNo ?: "")
    }

    override fun initData() {
        // Lets the view model show progress through the activity-level model.
        viewModel.progressDialog = sharedViewModel
    }

    override fun setupListeners() {
        binding.closeButton.setSafeClickListener {
            navigateBack()
        }

        binding.cancelButton.setSafeClickListener {
            navigateBack()
        }

        binding.confirmButton.setOnClickListener {
            // Collects the consignment numbers of every item currently loaded, or an empty list
            // before any load. Both dialog callbacks below use this snapshot taken at click time.
            val selectedConsignment = viewModel.consignmentItems.value
                ?.map { it.consignmentNo }
                ?: emptyList()
            HandShakeCodDialogFragment().apply {
                setSubmitListener { account, dialog ->
                    setCodDialog(dialog)
                    // Builds the request from the snapshot and the account's bridaNorNo, then asks
                    // the view model to check the COD term.
                    viewModel.checkCodTerm(
                        HandShakeUpdateCodShipmentRequestModel(
                       consignmentNo = selectedConsignment,
                        account.bridaNorNo
                        )
                    )
                }
                setSelectListener {
                    // Passes the chosen value and the same snapshot on to e-tax address
                    // navigation.
                    viewModel.navigateToETaxAddress(it,selectedConsignment)
                }
            }.show(parentFragmentManager, HandShakeCodDialogFragment::class.java.name)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingLayout.root.isVisible = isLoading
        }

        // Any error reveals the content and shows the error dialog; confirming it leaves the
        // screen.
        viewModel.error.observe(viewLifecycleOwner) { failure ->
            binding.contentLayout.makeVisible()
            showErrorDialog {
                navigateBack()
            }
        }

        viewModel.shipmentDetailLiveData.observe(viewLifecycleOwner) { data ->
            binding.setModel(data)

            // The bank logo load is tied to this fragment's lifecycle; a null logo leaves nothing
            // to load.
            Glide.with(this@HandShakeShipmentDetailFragment)
                .load(data.cod?.bankLogo)
                .into(binding.statusIcon)

        }


        viewModel.consignmentItems.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }

        viewModel.selectedCount.observe(viewLifecycleOwner) { count ->
            binding.confirmButton.text = StringBuilder().append(getString(R.string.button_confirm)).apply {
                // For example, a count of 3 shows the confirm text followed by " (3)", while 0
                // shows only the confirm text.
                if (count > 0) {
                    append(" (${count})")
                }
            }
        }

    }


}
