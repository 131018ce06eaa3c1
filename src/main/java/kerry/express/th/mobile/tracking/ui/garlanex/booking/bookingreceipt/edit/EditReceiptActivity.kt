package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.billing.BillingViewModel
import app.model.SelectableItem
import app.receipt.ReceiptViewModel
import app.ui.callbacks.ClickCallback
import app.ui.dialog.SelectionDialog
import app.ui.util.setMaxLength
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import kerry.express.th.mobile.tracking.databinding.ActivityEditReceiptBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.DialogUpdateReceipt

@AndroidEntryPoint
class EditReceiptActivity :
    Hilt_EditReceiptActivity<ActivityEditReceiptBinding>(ActivityEditReceiptBinding::inflate),ClickCallback {

    /**
     * Returns the request from the last submit to the caller. The extra is null if the user never
     * submitted.
     */
    override fun onClick() {
        val i = Intent()
        i.putExtra("updateBilling", updateBillingRequest)
        setResult(RESULT_OK, i)
        finish()
    }

    val billingViewModel: BillingViewModel by viewModels()
    private var updateBillingRequest: UpdateBillingRequest? = null

    private val receiptViewModel by lazy {
        ReceiptViewModel()
    }

    private var progressDialog = ProgressDialog.newInstance()
    private var bookingNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        // toString() on a missing extra gives the text "null", not an empty string, and that text
        // goes into orderCode.
        bookingNo = intent.getStringExtra("booking_no").toString()

        // Observers are registered after loading. The LiveData values set during loading still
        // reach them once they are observed, because LiveData delivers the latest value on
        // observe.
        billingViewModel.loadBillingFromIntent(intent)

        setupListeners()
        // The branch fields start hidden. Only the juristic types in updateBillingType show them
        // again.
        hideBranchFields()

        observeState()
    }

    private fun observeState() {
        billingViewModel.billingTypeLive.observe(this) {
            binding.subtitleText.setText(it)
            updateBillingType(it)
        }

        billingViewModel.idTypeLive.observe(this) {
            updateIdHint(it)
        }

        billingViewModel.errorLive.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        billingViewModel.billingLive.observe(this) {
            fillBilling(it)
        }

        billingViewModel.loadingLive.observe(this) {
            if (it) showLoading() else dismissLoading()

        }

        billingViewModel.updateResultLive.observe(this) {

            // isCancelable is false so the dialog cannot be closed by back or outside taps. It
            // leaves only through this activity's ClickCallback.onClick, which sets the result.
            DialogUpdateReceipt(this).apply {
                isCancelable=false
            }.show(supportFragmentManager,"dialogrupdate")
        }
    }

    private fun updateBillingType(type: String) {
        validateFields()
        binding.subtitleText.setText(type)
        // Billing types are matched by their displayed, localized strings, so this comparison,
        // fillBilling and validateFields must all use the same resource strings.
        if (type == getString(R.string.kn_juristic_person)) {
            billingViewModel.setBillingId("TXID")
            binding.amountText.text = getString(R.string.kn_taxpayer_id)
            binding.editTextName.hint = getString(R.string.kn_company_name)
            binding.edtBranchCode.isEnabled = false
            binding.edtBranchCode.setBackgroundResource(R.drawable.bg_edt_disable)
            // A juristic person without VAT gets the fixed branch "00000" in a disabled field.
            // fillBilling maps a stored branch of "00000" back to this type, and any other branch
            // to the VAT type.
            binding.edtBranchCode.setText("00000")
            binding.textViewBranchTitle.showView()
            binding.edtBranchCode.showView()
            binding.textViewTaxIDTitle.showView()
            binding.edtTaxID.showView()
            binding.edtIdentify.hideView()
            binding.tvValidateIdentify.hideView()
            binding.footerContainer.visibility = View.GONE
        } else if (type == getString(R.string.kn_juristic_person_VAT)) {
            billingViewModel.setBillingId("TXID")
            binding.amountText.text = getString(R.string.kn_taxpayer_id)
            binding.editTextName.hint = getString(R.string.kn_company_name)
            binding.edtBranchCode.isEnabled = true
            binding.edtBranchCode.setBackgroundResource(R.drawable.bg_edt)
            // Clearing the branch keeps the "00000" from the non-VAT type from being carried over.
            // The user must then enter at least 4 characters before isFormValid passes.
            binding.edtBranchCode.setText("")
            binding.textViewBranchTitle.showView()
            binding.edtBranchCode.showView()
            binding.textViewTaxIDTitle.showView()
            binding.edtTaxID.showView()
            binding.edtIdentify.hideView()
            binding.tvValidateIdentify.hideView()
            binding.footerContainer.visibility = View.GONE

        } else if (type == getString(R.string.kn_individual_person)) {
            // The tax type follows the ID type that is already chosen. Anything other than
            // "IDCARD", including no choice yet, falls back to passport ("CCPT").
            billingViewModel.setBillingId(
                if (billingViewModel.idTypeLive.value == "IDCARD") "NIDN" else "CCPT"
            )
            binding.amountText.text = resources.getString(R.string.kn_enter_the_id_card_number_or_passport)
            binding.editTextName.hint = resources.getString(R.string.kn_name_bill_payer)
            binding.textViewBranchTitle.hideView()
            binding.edtBranchCode.hideView()
            binding.textViewTaxIDTitle.hideView()
            binding.edtTaxID.hideView()
            binding.edtTaxID.hideView()
            binding.edtIdentify.showView()
            binding.tvValidateIdentify.showView()
            binding.footerContainer.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.subtitleText.setOnClickListener {
            showBillingTypeDialog()
        }

        binding.hintText.setOnClickListener {
            showIdTypeDialog()
        }

        binding.submitButton.setOnClickListener {
            if (isFormValid()) {
                val name = binding.editTextName.text.toString()
                // The taxType of the loaded billing decides which field is sent. When no billing
                // is loaded, taxType is null and the individual ID field is used.
                val taxId = if (billingViewModel.billingLive.value?.taxType == "TXID") {
                    binding.edtTaxID.text.toString()
                } else {
                    binding.edtIdentify.text.toString()
                }
                val zipcode = binding.edtZipcode.text.toString()
                val address = binding.edtAddress.text.toString()
                // The branch is sent only for "TXID". Individual bookings always send an empty
                // branch code.
                val branchCode = if (billingViewModel.billingLive.value?.taxType == "TXID") {
                    binding.edtBranchCode.text.toString()
                } else {
                    ""
                }
                val taxType = billingViewModel.billingLive.value?.taxType
                updateBillingRequest = UpdateBillingRequest(
                    name = name,
                    taxID = taxId,
                    zipCode = zipcode,
                    taxType = taxType,
                    orderCode = bookingNo,
                    branchCode = branchCode,
                    tambon = "",
                    amphur = "",
                    address = address
                )
                // This is non-null here because it was assigned just above on the same thread.
                billingViewModel.updateBilling(updateBillingRequest!!)
            }
        }

        binding.editTextName.addAfterTextChanged { validateFields() }
        binding.edtTaxID.addAfterTextChanged {
            validateFields()
            // Editing a field clears the error style that isFormValid set on it. The error shows
            // again only on the next submit.
            binding.edtTaxID.setBackgroundResource(R.drawable.bg_edt)
            binding.primaryText.visibility = View.GONE
        }
        binding.edtIdentify.addAfterTextChanged {
            validateFields()
            binding.edtIdentify.setBackgroundResource(R.drawable.bg_edt)
            binding.tvValidateIdentify.visibility = View.GONE
        }
        binding.edtAddress.addAfterTextChanged { validateFields() }
        binding.edtZipcode.addAfterTextChanged {
            validateFields()
            binding.edtZipcode.setBackgroundResource(R.drawable.bg_edt)
            binding.secondaryText.visibility = View.GONE
        }
    }

    private fun hideBranchFields() {
        binding.textViewBranchTitle.visibility = View.GONE
        binding.edtBranchCode.visibility = View.GONE
        binding.errorText.visibility = View.GONE
    }

    private fun fillBilling(billing: Billing) {

        // Loaded data first disables editing. Setting the text below fires the text watchers,
        // which re-run validateFields.
        billingViewModel.setCanEdit(false)
        binding.edtAddress.setText(billing.address)
        binding.edtZipcode.setText(billing.zipCode)
        binding.editTextName.setText(billing.name)
        // An unknown taxType leaves the billing type unset. validateFields then keeps submit
        // disabled because no type matches.
        when (billing.taxType) {
            "TXID" -> {
                val res = if (billing.branchCode == "00000") {
                    R.string.kn_juristic_person
                } else {
                    R.string.kn_juristic_person_VAT
                }
                billingViewModel.setBillingType(getString(res))
                binding.edtBranchCode.setText(billing.branchCode)
                binding.edtTaxID.setText(billing.taxID)
            }

            "NIDN" -> {
                billingViewModel.setBillingType(getString(R.string.kn_individual_person))
                billingViewModel.setIdType("IDCARD")
                binding.edtIdentify.setText(billing.taxID)
            }

            "CCPT" -> {
                billingViewModel.setBillingType(getString(R.string.kn_individual_person))
                billingViewModel.setIdType("PASSPORT")
                binding.edtIdentify.setText(billing.taxID)
            }
        }
    }

    private fun dismissLoading() {
        // dismissAllowingStateLoss lets this run after onSaveInstanceState without throwing.
        progressDialog.dismissAllowingStateLoss()
    }

    private fun showLoading() {
        // isAdded stops the same fragment instance from being shown twice. A failed show, for
        // example after state is saved, is only logged, so loading continues without a dialog.
        if (!progressDialog.isAdded) {
            try {
                progressDialog.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateIdHint(idType: String) {
        validateFields()
        when (idType) {
            "IDCARD" -> {
                billingViewModel.setBillingId("NIDN")
                binding.hintText.text = getString(R.string.kn_bill_CID)
                binding.edtIdentify.hint = getString(R.string.kn_purchaser_id)
            }

            "PASSPORT" -> {
                billingViewModel.setBillingId("CCPT")
                binding.hintText.text = getString(R.string.kn_bill_passport)
                binding.edtIdentify.hint = getString(R.string.kn_purchaser_passport)
            }
        }
    }

    private fun showIdTypeDialog() {
        // Mark the currently selected ID type
        billingViewModel.idTypes.forEach {
            // Selection flags are written on the shared item list so the dialog opens with the
            // current choice marked.
            it.isSelected = it.idCode() == billingViewModel.idTypeLive.value
        }

        val dialog = SelectionDialog.newInstance().apply {
            setActivity(this@EditReceiptActivity)
            setItems(billingViewModel.idTypes, getString(R.string.kn_txtSelectIDType))
            setOnSelectListener(object : SelectionDialog.OnSelectListener {
                override fun onSelect(itemList: List<SelectableItem>) {
                    billingViewModel.setIdTypes(itemList)
                    val selIdType = itemList.firstOrNull { it.isSelected == true }
                    selIdType?.idCode()?.let {
                        billingViewModel.setIdType(it)
                    }

                    // Reset the error state when the ID type changes
                    binding.edtIdentify.setBackgroundResource(R.drawable.bg_edt)
                    binding.tvValidateIdentify.visibility = View.GONE

                    when (billingViewModel.idTypeLive.value) {
                        "IDCARD" -> {
                            binding.tvValidateIdentify.text = getString(R.string.kn_cid_number)
                            // Switching ID type clears the number, so a value that was valid for
                            // one type is not checked under the other's rules. A national ID is
                            // limited to 13 digits; a passport to 9 letters or digits.
                            binding.edtIdentify.setText("")
                            binding.edtIdentify.keyListener =
                                DigitsKeyListener.getInstance("0123456789")
                            binding.edtIdentify.setMaxLength(13)
                            binding.edtIdentify.inputType = InputType.TYPE_CLASS_NUMBER
                        }

                        "PASSPORT" -> {
                            binding.tvValidateIdentify.text = getString(R.string.kn_passport_number)
                            binding.edtIdentify.setText("")
                            binding.edtIdentify.keyListener =
                                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                            binding.edtIdentify.setMaxLength(9)
                            binding.edtIdentify.inputType = InputType.TYPE_CLASS_TEXT
                        }
                    }

                    // The dialog closes even when nothing was selected. In that case the ID type
                    // is kept.
                    getDialog()?.dismiss()
                }
            })
        }.getDialog()

        dialog?.show()
    }

    private fun showBillingTypeDialog() {
        billingViewModel.branchTypes.forEach {
            it.isSelected = it.billingCode() == billingViewModel.billingTypeLive.value
        }
        val dialog = SelectionDialog.newInstance().apply {
            setActivity(this@EditReceiptActivity)
            setItems(billingViewModel.branchTypes, getString(R.string.kn_txtSelectBillType))
            setOnSelectListener(object : SelectionDialog.OnSelectListener {
                override fun onSelect(itemList: List<SelectableItem>) {
                    billingViewModel.setBranchTypes(itemList)
                    val selType = itemList.firstOrNull { it.isSelected == true }
                    selType?.billingCode()?.let {
                        billingViewModel.setBillingType(it)
                    }
                    getDialog()?.dismiss()
                }
            })
        }.getDialog()

        dialog?.show()
    }

    private fun validateFields() {
        // This only enables or disables the submit button by checking that fields are not empty.
        // Format checks, such as the 5-digit zip and the tax ID rules, happen only in isFormValid
        // on submit.
        val type = binding.subtitleText.text.toString().trim()
        val name = binding.editTextName.text.toString().trim()
        val branch = binding.edtBranchCode.text.toString().trim()
        val taxId = binding.edtTaxID.text.toString().trim()
        val email = binding.edtAddress.text.toString().trim()
        val zip = binding.edtZipcode.text.toString().trim()
        val idCard = binding.edtIdentify.text.toString().trim()
        val isTaxValid = if (billingViewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.validateIdCard(idCard)
        } else {
            TaxIdFormatter.validateOtherId(idCard)
        }

        val isValid = when {
            type == getString(R.string.kn_juristic_person) -> {
                // The customer ID is pushed from the tax ID field for every type, including
                // individual.
                billingViewModel.setCustomerId(taxId)
                listOf(name, email, zip, branch, taxId).all { it.isNotEmpty() }

            }

            type == getString(R.string.kn_juristic_person_VAT) -> {
                billingViewModel.setCustomerId(taxId)
                listOf(name, email, zip, branch, taxId).all { it.isNotEmpty() }
            }

            type == getString(R.string.kn_individual_person) -> {
                billingViewModel.setCustomerId(taxId)
                if (listOf(name, email, zip, idCard).all { it.isNotEmpty() }) {
                            true
                }
                else false
            }

            else -> false
        }
        binding.submitButton.isEnabled = isValid
    }

    private fun isFormValid(): Boolean {
        val type = binding.subtitleText.text.toString()
        val branch = binding.edtBranchCode.text.toString()
        val taxidInput = binding.edtTaxID.text.toString()

//        Field เลขประจำตัวผู้เสียภาษี
        val isThaiTaxID = taxidInput.let { taxid ->
            (taxid.length == 13 || taxid.length == 10) &&
                    taxid[0].toString() == "0" &&
                    taxid[3].toString() != "1"
        }

        val zip = binding.edtZipcode.text.toString()
        val thaiIdCard =
            billingViewModel.idTypeLive.value == "IDCARD"
        var isValid = true

        val idCard = binding.edtIdentify.text.toString().trim()
        val isTaxValid = if (billingViewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.validateIdCard(idCard)
        } else {
            TaxIdFormatter.validateOtherId(idCard)
        }

        // The zip code must be exactly 5 characters for every billing type.
        if (zip.length != 5) {
            binding.edtZipcode.setBackgroundResource(R.drawable.bg_edt_error)
            binding.secondaryText.visibility = View.VISIBLE
            isValid = false
        }

        // Every error is flagged before returning, so all invalid fields are highlighted at once
        // rather than only the first one.
        if (type == getString(R.string.kn_individual_person)) {
            if (!isTaxValid) {
                binding.edtIdentify.setBackgroundResource(R.drawable.bg_edt_error)
                binding.tvValidateIdentify.visibility = View.VISIBLE
                isValid = false
            }
        } else {
            if (!isThaiTaxID) {
                binding.edtTaxID.setBackgroundResource(R.drawable.bg_edt_error)
                binding.primaryText.visibility = View.VISIBLE
                isValid = false
            }

            // Only the length of the branch is checked here, not its content. "00000" passes.
            if (branch.length < 4) {
                binding.edtBranchCode.setBackgroundResource(R.drawable.bg_edt_error)
                binding.errorText.visibility = View.VISIBLE
                isValid = false
            }
        }

        return isValid
    }
}
