/*
 * Shows the handshake billing-address list, lets the user pick one address, and submits it with
 * the consignments marked available in order to accept the handshake. When the view is ready, the
 * fragment builds the adapter and asks the view model to load the list. Observers then switch
 * between the list layout and the empty layout and pass the rows to the adapter. The primary
 * button opens a confirm dialog, and its positive action builds a request from four sources: the
 * selected row, the activity-scoped consignment view model's profile, its consignments and
 * availability map, and the stored member info. A successful result moves on to the handshake
 * transfer screen, while loading or failure shows a one-button result dialog.
 */
package features.zalberio.presentation.bilingaddress

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.billing.BillingAdapter
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import app.shared.presentation.common.dialog.TwoButtonCupertinoDialogFragment
import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel
import cod.model.ConsignmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.ButtonRecyclerBinding
import app.util.initLayout
import app.util.setClickAction
import app.result.ApiResult
import dialogs.SelectionDialog
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.ScreenContract
import app.model.SelectableItem

@AndroidEntryPoint
class HandShakeBillingAddressListFragment :
    Hilt_HandShakeBillingAddressListFragment<ButtonRecyclerBinding, HandShakeBillingAddressListViewModel>(R.layout.fragment_hand_shake_billing_address_list),
    ScreenContract {
    private val billingViewModel: HandShakeBillingAddressListViewModel by viewModels()
    override val viewModel: HandShakeBillingAddressListViewModel get() = billingViewModel
    /**
     * This view model is scoped to the hosting activity, so its profile, consignments and
     * availability hold whatever the activity's other screens have set.
     */
    private val sharedViewModel: ConsignmentViewModel by activityViewModels()

    private lateinit var mAdapter: BillingAdapter

    /**
     * Being lazy, one dialog instance is created and reused for every loading change that is
     * observed.
     */
    private val loadingDialog by lazy { LoadingDialogFragment() }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        Log.d("ShakeBilling", "ShakeErr: updateUI")
        setupRecyclerView()
        billingViewModel.getBillingList()
    }

    override fun setupListeners() {
        binding.secondaryButton.setClickAction {
            showAddressPicker()
        }
        binding.tertiaryButton.setClickAction {
            showAddressPicker()
        }
        binding.imageButton.setClickAction {
            navigateBack()
        }
        binding.primaryButton.setClickAction {
            TwoButtonCupertinoDialogFragment.create(
                descriptionText = getString(R.string.confirmBillingMessage),
                positiveText = getString(R.string.confirmPositive),
                negativeText = getString(R.string.confirmNegative)
            ).apply {
                // This positive action is the only path in this class that reaches
                // submitBillingRequest.
                setPositiveAction {
                    submitBillingRequest()
                }
            }.show(parentFragmentManager, TwoButtonCupertinoDialogFragment::class.simpleName)
        }
    }

    private fun setupRecyclerView() {
        mAdapter = BillingAdapter().apply {
            setOnItemSelected {
                billingViewModel.selectBilling(it)
                // The confirm button is enabled only here, after a row is chosen. Nothing in this
                // class disables it again, even when the list reloads.
                binding.primaryButton.isEnabled = true
            }
            setOnDetailClick {
                // This passes the tapped item with no option name, which is the reverse of the
                // picker path further down, where a name is passed and the item is null.
                billingViewModel.navigateToAddBillingAddress(null, it)
            }
        }

        binding.recyclerView.apply {
            initLayout()
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun observeViewModel() {
        billingViewModel.getBillingsList().observe(viewLifecycleOwner) { list ->
            binding.leftLayout.visibility = if (list.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            binding.rightLayout.visibility = if (list.isNullOrEmpty().not()) View.GONE else View.VISIBLE
            mAdapter.setItems(list)
        }

        billingViewModel.getResult().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success<*> -> resetState()
                // Both Loading and Failure open the result dialog, and results of any other kind
                // are ignored.
                ApiResult.Loading, is ApiResult.Failure -> showOneButtonDialog()
                else -> Unit
            }
        }

        billingViewModel.loading.observe(viewLifecycleOwner) { loadingDialog.showLoading(parentFragmentManager, it) }
        billingViewModel.error.observe(viewLifecycleOwner) { showErrorDialog(it) }
    }

    override fun provideViewModel(): HandShakeBillingAddressListViewModel = billingViewModel

    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error)
        dialog.setOnButtonClick {
            dialog.dismiss()
            // The dialog is dismissed first and then asked to navigate back.
            dialog.navigateBack()
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    /**
     * A refresh request navigates to the host rather than reloading the list.
     */
    override fun refreshScreen() {
        billingViewModel.navigateToHost()
    }

    fun onDestroyHook() {}

    // Sends the selected billing address together with the checked consignments.
    private fun submitBillingRequest() {
        // This expects a selected row. first throws if the loaded list has none selected, while a
        // null list gives a null billing and empty strings below.
        val billing = billingViewModel.getBillingsList().value?.first { it.isSelected }
        val kfID = sharedViewModel.profile.value?.kfID.orEmpty()
        val refCode = sharedViewModel.profile.value?.refCode.orEmpty()
        // The fields are positional: name, tax type, citizen id from LoginPrefs, tax id, address
        // and zip code.
        val billingAddress = HandShakeUpdateRequestModel.BillingAddress(
            billing?.name.orEmpty(), billing?.taxType.orEmpty(),
            LoginPrefs(requireContext()).getMemberInfo()?.citizenId.orEmpty(),
            billing?.taxID.orEmpty(), billing?.address.orEmpty(), billing?.zipCode.orEmpty()
        )
        // Only consignments whose number maps to true in the availability map are sent. For
        // example, A and B with {A: true, B: false} give [A]. A missing key counts as false, and
        // null consignments give a null id list.
        val consignmentIds = sharedViewModel.consignments.value?.filter {
            sharedViewModel.availability.value?.get(it.consignmentNo) == true
        }?.map { it.consignmentNo }
        val requestModel = HandShakeUpdateRequestModel(kfID, refCode, consignmentIds, billingAddress)
        billingViewModel.acceptHandshake(requestModel)
    }

    private fun resetState() {
        billingViewModel.navigateToHandShakeTransfer()
    }

    private fun showOneButtonDialog() =
        OneButtonDialogFragment.newInstance(
            R.drawable.resultDialogIcon,
            getString(R.string.resultDialogTitle),
            getString(R.string.resultDialogMessage),
            getString(R.string.resultDialogButton)
        )
            .apply { setOnButtonClick { dismissAllowingStateLoss() } }
            .show(parentFragmentManager, OneButtonDialogFragment::class.simpleName)

    private fun showAddressPicker() {
        // These are three fixed options, none of them preselected, so the dialog's listener
        // decides the choice.
        val items = listOf(
            SelectableItem(
                name = getString(R.string.firstBillingOption),
                icon = R.drawable.firstBillingOptionIcon,
                isSelected = false
            ),
            SelectableItem(
                name = getString(R.string.secondBillingOption),
                icon = R.drawable.secondBillingOptionIcon,
                isSelected = false
            ),
            SelectableItem(
                name = getString(R.string.thirdBillingOption),
                icon = R.drawable.thirdBillingOptionIcon,
                isSelected = false
            )
        )

        SelectionDialog.create().apply {
            attach(requireActivity())
            setItems(items, title = getString(R.string.billingOptionPickerTitle))
            setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
                override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                    // The first selected option's name is forwarded. With no selection, nothing
                    // navigates, but the dialog is still dismissed.
                    itemList.firstOrNull { it.isSelected == true }
                        ?.name?.let { billingViewModel.navigateToAddBillingAddress(it, null) }
                    dialog?.dismiss()
                }
            })
        }.dialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The requestCode is not checked, so any result that returns RESULT_OK reloads the list.
        if (resultCode == RESULT_OK) {
            Log.d("ShakeBilling", "ShakeErr: onActivityResult")
            billingViewModel.getBillingList()
        }
    }
}
