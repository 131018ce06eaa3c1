package features.booking_creation.presentation.ship.billing.add

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_BRANCH
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_HEAD_OFFICE
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_PERSONAL
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme
import uihelpers.MessageHelper

/**
 * The add/edit billing info screen that BillingInfoListFragment opens with a BillingInfoAddBundle
 * (isEdited with the entry to edit, or an empty bundle to add one): the billing type, the fields of the billing entry
 * and a save button; it goes back to the list once the entry is saved.
 */
@SensorsDataFragmentTitle(title = "Billing Info Add")
class BillingInfoAddFragment :
    Hilt_BillingInfoAddFragment<ComposeHolderBinding, BillingInfoAddViewModel>(R.layout.compose_holder) {

    override val viewModel: BillingInfoAddViewModel by viewModels()

    private val args by navArgs<BillingInfoAddFragmentArgs>()

    override fun restoreViewModelState() {
        viewModel.fill(args.data?.addressBookModel)
    }

    override fun observeViewModel() {
        viewModel.saved.observe(viewLifecycleOwner) { if (it) navigateBack() }
        viewModel.error.observe(viewLifecycleOwner) {
            MessageHelper().showInfo(requireActivity(), getString(R.string.billing_info_error))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val isEdited = args.data?.isEdited == true
        binding.composeView.setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = stringResource(
                                        if (isEdited) R.string.billing_info_edit else R.string.billing_info_add
                                    )
                                )
                            },
                            navigationIcon = {
                                IconButton(onClick = ::navigateBack) {
                                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                        )
                    }
                ) { padding ->
                    Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                        Row {
                            for ((type, label) in listOf(BILLING_PERSONAL to R.string.billing_personal,
                                BILLING_HEAD_OFFICE to R.string.billing_head_office, BILLING_BRANCH to R.string.billing_branch)) {
                                FilterChip(selected = viewModel.billingType.value == type, onClick = { viewModel.billingType.value = type },
                                    label = { Text(stringResource(label)) }, modifier = Modifier.padding(end = 8.dp))
                            }
                        }
                        val personal = viewModel.billingType.value == BILLING_PERSONAL
                        field(viewModel.name, if (personal) R.string.address_add_name else R.string.txt_billing_company)
                        field(viewModel.taxId, if (personal) R.string.component_identity_label else R.string.component_tax_id_label)
                        if (viewModel.billingType.value == BILLING_BRANCH) field(viewModel.branchCode, R.string.billing_branch)
                        field(viewModel.phone, R.string.phone)
                        field(viewModel.email, R.string.billing_info_email)
                        field(viewModel.address, R.string.address)
                        field(viewModel.postalCode, R.string.billing_info_postal_code)
                        Button(onClick = viewModel::submit, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                            Text(stringResource(R.string.save))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun field(state: MutableState<String>, label: Int) {
        OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(stringResource(label)) },
            modifier = Modifier.fillMaxWidth())
    }
}
