/*
 * Shows the add or edit billing form in Compose and saves it through BillingAddressFormViewModel.
 * When the navigation argument holds an address book model, it fills BillingInfoAddViewModel and
 * becomes form.addressBook, which later picks update over create; BillingInfoAddViewModel's
 * MutableState fields back the text fields and the type chips. On save, the typed values go to the
 * form, and each field error LiveData is mirrored into the errors map that the text fields read.
 * An emitted billingModel is sent as a create or an update, and a true create or update result
 * returns to the list.
 */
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
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import app.ui.SelectBottomSheetModelUi
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_BRANCH
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_HEAD_OFFICE
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_PERSONAL
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.PASSPORT
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme
import uihelpers.MessageHelper

/**
 * The add/edit billing info screen that BillingInfoListFragment opens with a BillingInfoAddBundle
 * (isEdited with the entry to edit, or an empty bundle to add one): the billing type, the fields of the billing entry
 * and a save button; BillingAddressFormViewModel checks the fields, shows each field's error under it and saves the
 * entry, and the screen goes back to the list once it is saved.
 */
@SensorsDataFragmentTitle(title = "Billing Info Add")
class BillingInfoAddFragment :
    Hilt_BillingInfoAddFragment<ComposeHolderBinding, BillingInfoAddViewModel>(R.layout.compose_holder) {

    /**
     * Both view models are scoped to this fragment: viewModel holds the typed values, while form
     * checks them and saves the entry.
     */
    override val viewModel: BillingInfoAddViewModel by viewModels()

    private val form: BillingAddressFormViewModel by viewModels()

    private val args by navArgs<BillingInfoAddFragmentArgs>()

    /**
     * Errors are keyed by the form's error LiveData instances, so field() finds a field's message
     * by passing the same LiveData; a null value means no error.
     */
    private val errors = mutableStateMapOf<LiveData<String>, String?>()

    /**
     * form.addressBook stays null when adding, which observeViewModel reads as the create case.
     */
    override fun restoreViewModelState() {
        viewModel.fill(args.data?.addressBookModel)
        form.addressBook = args.data?.addressBookModel
        // Only a passport identity is preselected in the form; other identity types leave the
        // form's identity selection untouched here.
        if (form.addressBook?.personalProfile?.identityType == PASSPORT) form.selectIdentity(SelectBottomSheetModelUi(null, R.string.id_passport, PASSPORT))
    }

    override fun observeViewModel() {
        with(form) {
            // Nine error streams are observed with the view lifecycle, so their observers end when
            // the view is destroyed; each update recomposes the field that shows it.
            for (fieldError in listOf(nameError, companyError, taxIDError, branchCodeError, emailError, phoneError, identityError, addressError, postalCodeError))
                fieldError.observe(viewLifecycleOwner) { errors[fieldError] = it }
            billingModel.observe(viewLifecycleOwner) {
                // Editing keeps the entry's current default flag, with null counting as false;
                // adding always creates a non-default entry.
                addressBook?.let { edited -> requireUpdateBillingAddressBook(it, edited.isDefault == true) } ?: requireCreateBillingAddressBook(it, false)
            }
            // Either success LiveData turning true navigates back; a false value does nothing.
            for (saved in listOf(createSucceeded, updateSucceeded)) saved.observe(viewLifecycleOwner) { if (it) navigateBack() }
            // Any error value shows the same generic message; the posted text itself is not shown.
            error.observe(viewLifecycleOwner) { MessageHelper().showInfo(requireActivity(), getString(R.string.billing_info_error)) }
        }
    }

    private fun submit() = with(viewModel) {
        // The form gets the chosen billing type first, ahead of the values it checks; any
        // billingModel it then emits is handled in observeViewModel.
        form.billingType.value = billingType.value
        form.submitBillingAddress(name.value, name.value, taxId.value, branchCode.value, email.value, phone.value, address.value, postalCode.value, taxId.value)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Read once when the content is set; it only switches the title between edit and add.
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
                            // There is one chip per billing type. The chip whose type equals
                            // viewModel.billingType is selected, and tapping a chip sets that
                            // type, which recomposes the form below.
                            for ((type, label) in listOf(BILLING_PERSONAL to R.string.billing_personal,
                                BILLING_HEAD_OFFICE to R.string.billing_head_office, BILLING_BRANCH to R.string.billing_branch)) {
                                FilterChip(selected = viewModel.billingType.value == type, onClick = { viewModel.billingType.value = type },
                                    label = { Text(stringResource(label)) }, modifier = Modifier.padding(end = 8.dp))
                            }
                        }
                        // Personal entries label the first two fields as name and identity and
                        // show the name and identity errors; head office and branch entries use
                        // company and tax id instead.
                        val personal = viewModel.billingType.value == BILLING_PERSONAL
                        field(viewModel.name, if (personal) R.string.address_add_name else R.string.txt_billing_company,
                            if (personal) form.nameError else form.companyError)
                        field(viewModel.taxId, if (personal) R.string.component_identity_label else R.string.component_tax_id_label,
                            if (personal) form.identityError else form.taxIDError)
                        // The branch code field exists only for the branch type.
                        if (viewModel.billingType.value == BILLING_BRANCH) field(viewModel.branchCode, R.string.billing_branch, form.branchCodeError)
                        field(viewModel.phone, R.string.phone, form.phoneError)
                        field(viewModel.email, R.string.billing_info_email, form.emailError)
                        field(viewModel.address, R.string.address, form.addressError)
                        field(viewModel.postalCode, R.string.billing_info_postal_code, form.postalCodeError)
                        Button(onClick = ::submit, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                            Text(stringResource(R.string.save))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun field(state: MutableState<String>, label: Int, error: LiveData<String>) {
        // isError and the supporting text both come from the errors map; with no entry for this
        // LiveData, the field shows no error text.
        OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(stringResource(label)) },
            isError = errors[error] != null, supportingText = errors[error]?.let { { Text(it) } }, modifier = Modifier.fillMaxWidth())
    }
}
