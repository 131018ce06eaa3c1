/*
 * Lets the user edit the billing details of a booking and returns the submitted request to the
 * caller. On creation BillingViewModel loads a Billing from the launching intent, and its LiveData
 * drives fillBilling. fillBilling picks a billing type and an ID type, and the observers for those
 * relabel the form and show or hide its fields. Text watchers re-run validateFields, which enables
 * submit once the required fields are filled. Submit then runs the stricter isFormValid checks,
 * builds an UpdateBillingRequest and passes it to updateBilling. A result from the view model
 * opens DialogUpdateReceipt, and its callback returns the request with RESULT_OK and closes the
 * screen.
 */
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
import booking.receipt.BillingViewModel as ReceiptViewModel
import app.ui.callbacks.ClickCallback
import dialogs.SelectionDialog
import app.ui.util.setMaxLength
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import app.binding3.EditFormBindingSecondaryImpl
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.DialogUpdateReceipt

@AndroidEntryPoint
class EditReceiptActivity :
    Hilt_EditReceiptActivity<EditFormBindingSecondaryImpl>(EditFormBindingSecondaryImpl::inflate),ClickCallback {

    /**
     * Puts the request built at submit into the "updateBilling" extra, so the caller gets null
     * there if no valid form was submitted.
     */
    override fun onClick() {
        val i = Intent()
        i.putExtra("updateBilling", updateBillingRequest)
        setResult(RESULT_OK, i)
        finish()
    }

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and its LiveData
     * survives configuration changes.
     */
    val billingViewModel: BillingViewModel by viewModels()
    /**
     * Assigned only when a submit passes isFormValid, and read back by onClick to build the result
     * intent.
     */
    private var updateBillingRequest: UpdateBillingRequest? = null

    private val receiptViewModel by lazy {
        ReceiptViewModel()
    }

    /**
     * A single reused instance; showLoading checks isAdded so the same fragment is not shown
     * twice.
     */
    private var progressDialog = ProgressDialog.newInstance()
    private var bookingNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", which is then sent as bookingNo.
        bookingNo = intent.getStringExtra("booking_no").toString()

        billingViewModel.loadBillingFromIntent(intent)

        setupListeners()
        // Runs before the observers attach, so the branch row starts hidden until
        // updateBillingType shows it for a juristic type.
        hideBranchFields()

        observeState()
    }

    private fun observeState() {
        // errorText works as the billing type selector; its text is what validateFields and
        // isFormValid compare against the type string resources.
        billingViewModel.billingTypeLive.observe(this) {
            binding.errorText.setText(it)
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
            // leaves through this activity's ClickCallback.onClick, which sets the result, or
            // closes itself when the system recreates it.
            DialogUpdateReceipt(this).apply {
                isCancelable=false
            }.show(supportFragmentManager,"dialogrupdate")
        }
    }

    /**
     * Each branch sets billingId and swaps labels and visibility for one billing type; text
     * matching none of the three strings changes nothing here.
     */
    private fun updateBillingType(type: String) {
        // Runs before the fields below are changed, so it validates against the values they held
        // before this type switch.
        validateFields()
        binding.errorText.setText(type)
        if (type == getString(R.string.kn_juristic_person)) {
            billingViewModel.billingId = "TXID"
            binding.amountText.text = getString(R.string.kn_taxpayer_id)
            binding.nameInput.hint = getString(R.string.kn_company_name)
            binding.phoneInput.isEnabled = false
            binding.phoneInput.setBackgroundResource(R.drawable.bg_edt_disable)
            // A plain juristic person always gets the fixed branch "00000" in a disabled field,
            // and fillBilling maps that exact value back to this type.
            binding.phoneInput.setText("00000")
            binding.labelText.showView()
            binding.phoneInput.showView()
            binding.dateText.showView()
            binding.noteInput.showView()
            binding.addressInput.hideView()
            binding.captionText.hideView()
            binding.footerContainer.visibility = View.GONE
        } else if (type == getString(R.string.kn_juristic_person_VAT)) {
            billingViewModel.billingId = "TXID"
            binding.amountText.text = getString(R.string.kn_taxpayer_id)
            binding.nameInput.hint = getString(R.string.kn_company_name)
            binding.phoneInput.isEnabled = true
            binding.phoneInput.setBackgroundResource(R.drawable.bg_edt)
            // The VAT type clears the branch field for the user to fill; isFormValid then needs at
            // least 4 characters there.
            binding.phoneInput.setText("")
            binding.labelText.showView()
            binding.phoneInput.showView()
            binding.dateText.showView()
            binding.noteInput.showView()
            binding.addressInput.hideView()
            binding.captionText.hideView()
            binding.footerContainer.visibility = View.GONE

        } else if (type == getString(R.string.kn_individual_person)) {
            // Any ID type other than "IDCARD", including null before one is chosen, gives "CCPT".
            billingViewModel.billingId =
                if (billingViewModel.idTypeLive.value == "IDCARD") "NIDN" else "CCPT"
            binding.amountText.text = resources.getString(R.string.kn_enter_the_id_card_number_or_passport)
            binding.nameInput.hint = resources.getString(R.string.kn_name_bill_payer)
            binding.labelText.hideView()
            binding.phoneInput.hideView()
            binding.dateText.hideView()
            binding.noteInput.hideView()
            binding.noteInput.hideView()
            binding.addressInput.showView()
            binding.captionText.showView()
            binding.footerContainer.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.errorText.setOnClickListener {
            showBillingTypeDialog()
        }

        binding.hintText.setOnClickListener {
            showIdTypeDialog()
        }

        // Submit does nothing unless isFormValid passes, and that call also marks each failing
        // field in red.
        binding.submitButton.setOnClickListener {
            if (isFormValid()) {
                val name = binding.nameInput.text.toString()
                // The source of the tax ID is keyed on the loaded billing's taxType, not on the
                // type now selected: "TXID" reads noteInput, and anything else, including a null
                // billing, reads addressInput.
                val taxId = if (billingViewModel.billingLive.value?.taxType == "TXID") {
                    binding.noteInput.text.toString()
                } else {
                    binding.addressInput.text.toString()
                }
                val zipcode = binding.codeInput.text.toString()
                val address = binding.emailInput.text.toString()
                // Only "TXID" billings send the branch from phoneInput; every other type sends an
                // empty branch code.
                val branchCode = if (billingViewModel.billingLive.value?.taxType == "TXID") {
                    binding.phoneInput.text.toString()
                } else {
                    ""
                }
                val taxType = billingViewModel.billingLive.value?.taxType
                updateBillingRequest = UpdateBillingRequest(
                    billingName = name,
                    billingTaxId = taxId,
                    billingZipcode = zipcode,
                    billingTaxType = taxType,
                    bookingNo = bookingNo,
                    billingBranchCode = branchCode,
                    billingPhoneNo = "",
                    billingEmail = "",
                    billingAddress = address
                )
                billingViewModel.updateBilling(updateBillingRequest!!)
            }
        }

        // Every watched field re-runs validateFields, so the submit button tracks the form as the
        // user types; phoneInput has no watcher.
        binding.nameInput.addAfterTextChanged { validateFields() }
        // Typing into a field clears the red background and message that isFormValid set for it.
        binding.noteInput.addAfterTextChanged {
            validateFields()
            binding.noteInput.setBackgroundResource(R.drawable.bg_edt)
            binding.secondaryText.visibility = View.GONE
        }
        binding.addressInput.addAfterTextChanged {
            validateFields()
            binding.addressInput.setBackgroundResource(R.drawable.bg_edt)
            binding.captionText.visibility = View.GONE
        }
        binding.emailInput.addAfterTextChanged { validateFields() }
        binding.codeInput.addAfterTextChanged {
            validateFields()
            binding.codeInput.setBackgroundResource(R.drawable.bg_edt)
            binding.subtitleText.visibility = View.GONE
        }
    }

    /**
     * primaryText is the branch error message, hidden together with the branch label and input.
     */
    private fun hideBranchFields() {
        binding.labelText.visibility = View.GONE
        binding.phoneInput.visibility = View.GONE
        binding.primaryText.visibility = View.GONE
    }

    /**
     * Name, address and zipcode are filled for any billing; a taxType other than the three handled
     * leaves the type unset, so submit stays disabled.
     */
    private fun fillBilling(billing: Billing) {

        billingViewModel.canEdit = false
        binding.emailInput.setText(billing.address)
        binding.codeInput.setText(billing.zipCode)
        binding.nameInput.setText(billing.name)
        when (billing.taxType) {
            "TXID" -> {
                // Branch "00000" is read as a juristic person without VAT; any other branch,
                // including null, as the VAT type.
                val res = if (billing.branchCode == "00000") {
                    R.string.kn_juristic_person
                } else {
                    R.string.kn_juristic_person_VAT
                }
                billingViewModel.setBillingType(getString(res))
                // These are written after setBillingType, so if the type observer has already run,
                // updateBillingType's "00000" or blank branch is replaced by the stored value.
                binding.phoneInput.setText(billing.branchCode)
                binding.noteInput.setText(billing.taxID)
            }

            "NIDN" -> {
                billingViewModel.setBillingType(getString(R.string.kn_individual_person))
                billingViewModel.setIdType("IDCARD")
                binding.addressInput.setText(billing.taxID)
            }

            "CCPT" -> {
                billingViewModel.setBillingType(getString(R.string.kn_individual_person))
                billingViewModel.setIdType("PASSPORT")
                binding.addressInput.setText(billing.taxID)
            }
        }
    }

    private fun dismissLoading() {
        // dismissAllowingStateLoss lets the dialog close even after the activity state has been
        // saved.
        progressDialog.dismissAllowingStateLoss()
    }

    private fun showLoading() {
        if (!progressDialog.isAdded) {
            try {
                // Any exception from show is printed and ignored, so a failed progress dialog does
                // not stop the screen.
                progressDialog.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps billingId in step with the ID type, matching updateBillingType's individual branch;
     * unknown values leave labels and billingId unchanged.
     */
    private fun updateIdHint(idType: String) {
        validateFields()
        when (idType) {
            "IDCARD" -> {
                billingViewModel.billingId = "NIDN"
                binding.hintText.text = getString(R.string.kn_bill_CID)
                binding.addressInput.hint = getString(R.string.kn_purchaser_id)
            }

            "PASSPORT" -> {
                billingViewModel.billingId = "CCPT"
                binding.hintText.text = getString(R.string.kn_bill_passport)
                binding.addressInput.hint = getString(R.string.kn_purchaser_passport)
            }
        }
    }

    /**
     * Items are pre-marked by code so the dialog opens with the current ID type selected.
     */
    private fun showIdTypeDialog() {
        // Mark the currently selected ID type
        billingViewModel.idTypes.forEach {
            it.isSelected = it.code == billingViewModel.idTypeLive.value
        }

        val dialog = SelectionDialog.create().apply {
            attach(this@EditReceiptActivity)
            setItems(billingViewModel.idTypes, getString(R.string.kn_txtSelectIDType))
            setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
                override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                    billingViewModel.idTypes = itemList
                    // Only the first selected item counts; if none is selected the ID type is left
                    // as it was.
                    val selIdType = itemList.firstOrNull { it.isSelected == true }
                    selIdType?.code?.let {
                        billingViewModel.setIdType(it)
                    }

                    // Reset the error state when the ID type changes
                    binding.addressInput.setBackgroundResource(R.drawable.bg_edt)
                    binding.captionText.visibility = View.GONE

                    // Branches on the view model's current value, not on selIdType, so when
                    // nothing new is selected the current type's input rules are applied again.
                    when (billingViewModel.idTypeLive.value) {
                        "IDCARD" -> {
                            binding.captionText.text = getString(R.string.kn_cid_number)
                            binding.addressInput.setText("")
                            binding.addressInput.keyListener =
                                DigitsKeyListener.getInstance("0123456789")
                            // An ID card takes digits only, at most 13, and the field is cleared
                            // so a passport value cannot carry over.
                            binding.addressInput.setMaxLength(13)
                            binding.addressInput.inputType = InputType.TYPE_CLASS_NUMBER
                        }

                        "PASSPORT" -> {
                            binding.captionText.text = getString(R.string.kn_passport_number)
                            binding.addressInput.setText("")
                            binding.addressInput.keyListener =
                                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                            // A passport takes at most 9 ASCII letters or digits.
                            binding.addressInput.setMaxLength(9)
                            binding.addressInput.inputType = InputType.TYPE_CLASS_TEXT
                        }
                    }

                    // Inside apply this is SelectionDialog's own dialog, the same one shown below,
                    // so picking an item closes it.
                    dialog?.dismiss()
                }
            })
        }.dialog

        dialog?.show()
    }

    /**
     * Billing types are matched by display name, because billingTypeLive holds the localized type
     * string, not a code.
     */
    private fun showBillingTypeDialog() {
        billingViewModel.branchTypes.forEach {
            it.isSelected = it.name == billingViewModel.billingTypeLive.value
        }
        val dialog = SelectionDialog.create().apply {
            attach(this@EditReceiptActivity)
            setItems(billingViewModel.branchTypes, getString(R.string.kn_txtSelectBillType))
            setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
                override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                    billingViewModel.branchTypes = itemList
                    val selType = itemList.firstOrNull { it.isSelected == true }
                    selType?.name?.let {
                        billingViewModel.setBillingType(it)
                    }
                    dialog?.dismiss()
                }
            })
        }.dialog

        dialog?.show()
    }

    /**
     * Checks only that the needed fields are non-empty and toggles the submit button; format rules
     * are left to isFormValid.
     */
    private fun validateFields() {
        val type = binding.errorText.text.toString().trim()
        val name = binding.nameInput.text.toString().trim()
        val branch = binding.phoneInput.text.toString().trim()
        val taxId = binding.noteInput.text.toString().trim()
        val email = binding.emailInput.text.toString().trim()
        val zip = binding.codeInput.text.toString().trim()
        val idCard = binding.addressInput.text.toString().trim()
        val isTaxValid = if (billingViewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValid(idCard)
        } else {
            with(TaxIdFormatter) { idCard.hasNationalIdLength() }
        }

        // customerId is set from noteInput in every branch, including the individual type, whose
        // ID sits in addressInput.
        val isValid = when {
            type == getString(R.string.kn_juristic_person) -> {
                billingViewModel.customerId = taxId
                // Both juristic types need name, address, zipcode, branch and tax ID; for example,
                // an empty branch keeps submit disabled.
                listOf(name, email, zip, branch, taxId).all { it.isNotEmpty() }

            }

            type == getString(R.string.kn_juristic_person_VAT) -> {
                billingViewModel.customerId = taxId
                listOf(name, email, zip, branch, taxId).all { it.isNotEmpty() }
            }

            // The individual type ignores the branch and tax ID fields and needs name, address,
            // zipcode and the ID number.
            type == getString(R.string.kn_individual_person) -> {
                billingViewModel.customerId = taxId
                if (listOf(name, email, zip, idCard).all { it.isNotEmpty() }) {
                            true
                }
                else false
            }

            else -> false
        }
        // Any type text outside the three strings, such as before a type is picked, leaves submit
        // disabled.
        binding.submitButton.isEnabled = isValid
    }

    /**
     * Runs every check without returning early, so all failing fields are marked at once; returns
     * false if any check fails.
     */
    private fun isFormValid(): Boolean {
        val type = binding.errorText.text.toString()
        val branch = binding.phoneInput.text.toString()
        // The tax ID passes only with length 13 or 10, first char '0' and fourth char not '1':
        // "0105556123456" passes, "0101556123456" fails. The length test short-circuits first, so
        // an empty field gives false without indexing.
        val taxidInput = binding.noteInput.text.toString()

//        Field เลขประจำตัวผู้เสียภาษี
        val isThaiTaxID = taxidInput.let { taxid ->
            (taxid.length == 13 || taxid.length == 10) &&
                    taxid[0].toString() == "0" &&
                    taxid[3].toString() != "1"
        }

        val zip = binding.codeInput.text.toString()
        val thaiIdCard =
            billingViewModel.idTypeLive.value == "IDCARD"
        var isValid = true

        val idCard = binding.addressInput.text.toString().trim()
        val isTaxValid = if (billingViewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValid(idCard)
        } else {
            with(TaxIdFormatter) { idCard.hasNationalIdLength() }
        }

        // The zipcode is checked only for length: "1010" has 4 characters and is marked as an
        // error.
        if (zip.length != 5) {
            binding.codeInput.setBackgroundResource(R.drawable.bg_edt_error)
            binding.subtitleText.visibility = View.VISIBLE
            isValid = false
        }

        // For the individual type, isTaxValid is TaxIdFormatter.isValid for an ID card and
        // hasNationalIdLength otherwise.
        if (type == getString(R.string.kn_individual_person)) {
            if (!isTaxValid) {
                binding.addressInput.setBackgroundResource(R.drawable.bg_edt_error)
                binding.captionText.visibility = View.VISIBLE
                isValid = false
            }
        } else {
            // Every type text other than the individual one, both juristic types included, is
            // checked with the tax ID rule and branch length.
            if (!isThaiTaxID) {
                binding.noteInput.setBackgroundResource(R.drawable.bg_edt_error)
                binding.secondaryText.visibility = View.VISIBLE
                isValid = false
            }

            // A branch needs at least 4 characters; the fixed "00000" of a plain juristic person
            // passes.
            if (branch.length < 4) {
                binding.phoneInput.setBackgroundResource(R.drawable.bg_edt_error)
                binding.primaryText.visibility = View.VISIBLE
                isValid = false
            }
        }

        return isValid
    }
}
