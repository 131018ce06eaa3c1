/*
 * Hosts a billing-address form that creates a new billing entry, or edits and deletes an existing
 * one when BillingViewModel delivers a Billing from the launch intent. The chosen billing type (HQ
 * tax ID, branch tax ID or ID check) and, for ID check, the ID type (IDCARD or PASSPORT) live in
 * view-model LiveData. Their observers reshape the form and set viewModel.billingId, which later
 * picks the request's taxType and the field that supplies taxID. Text watchers enable submit only
 * when the type's required fields are filled, validateForm runs on tap, and each result LiveData
 * finishes the activity with RESULT_OK. A local broadcast receiver, registered between onStart and
 * onStop, sends the user back to MainActivity on a booking-cancel action.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kerry.express.th.mobile.tracking.R
import app.binding3.EditFormBindingImpl
import app.billing.BillingViewModel
import app.util.setMaxLength
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import dialogs.SelectionDialog
import presentation.handshake.receiver.ZalberioCancelReceiver
import app.model.SelectableItem
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog.DialogConfirmCentral

/**
 * The base class inflates EditFormBindingImpl through the passed inflate function, and every view
 * below is reached through that binding.
 */
class AddBillingAddressActivity :
    Hilt_AddBillingAddressActivity<EditFormBindingImpl>(EditFormBindingImpl::inflate) {

    /**
     * Activity-scoped view model: it holds the selected billing and ID types, billingId, canEdit
     * and the result LiveData that end this screen.
     */
    val viewModel: BillingViewModel by viewModels()
    /**
     * One dialog instance is reused for every loading cycle, so showProgress must check isAdded
     * before showing it again.
     */
    private var progressDialog: ProgressDialog = ProgressDialog.FACTORY.create()
    /**
     * Lazy, so onStart registers and onStop unregisters the very same receiver instance.
     */
    private val cancelReceiver: ZalberioCancelReceiver by lazy { createCancelReceiver(this) } // create receiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null

        // Listeners and observers are set up before loadBillingFromIntent, so a billing found in
        // the intent reaches fillBilling through billingLive.
        setupClickListeners()
        initData()
        initViews()
        observeViewModel()
        viewModel.loadBillingFromIntent(intent)
    }

    private fun initData() {
    }

    private fun initViews() {
    }

    override fun onStart() {
        super.onStart()
        // Only local broadcasts with the action action_booking_cancelled reach the receiver, and
        // only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            cancelReceiver, IntentFilter("action_booking_cancelled") // register
        )
    }
    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with the register in onStart, so the receiver is never
        // registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver) // unregister
    }

    /**
     * Recomputes the submit button's enabled state from the current type label in errorText and
     * the trimmed field texts.
     */
    private fun updateSubmitButton() {
        val text = binding.errorText.text.toString().trim()
        val name = binding.nameInput.text.toString().trim()
        val branch = binding.phoneInput.text.toString().trim()
        val taxId = binding.noteInput.text.toString().trim()


        val address = binding.emailInput?.text.toString().trim()
        val zipCode = binding.codeInput?.text.toString().trim()
        val idNumber = binding.addressInput?.text.toString().trim()

        if (viewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValid(idNumber)
        } else {
            with(TaxIdFormatter) { idNumber.hasNationalIdLength() }
        }

        // Both tax-ID types require name, address (emailInput), zip, branch (phoneInput) and tax
        // ID (noteInput), while ID check requires the ID number (addressInput) in place of branch
        // and tax ID. Example: HQ with branch prefilled "00000" stays disabled until name,
        // address, zip and tax ID are all non-blank.
        val isEnabled = when (text) {
            getString(R.string.tax_id_hq) -> {
                // Each recognised type copies the noteInput text into viewModel.customerId as a
                // side effect of this check.
                viewModel.customerId = taxId
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        branch.isNotEmpty() &&
                        taxId.isNotEmpty()
            }

            getString(R.string.tax_id_branch) -> {
                viewModel.customerId = taxId
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        branch.isNotEmpty() &&
                        taxId.isNotEmpty()
            }

            getString(R.string.id_check) -> {
                viewModel.customerId = taxId
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        idNumber.isNotEmpty()
            }

            else -> false
        }

        binding.submitButton?.isEnabled = isEnabled
    }


    /**
     * Observers are bound to this activity's lifecycle, so they only deliver while it is at least
     * started.
     */
    private fun observeViewModel() {
        viewModel.billingTypeLive.observe(this) { billing ->
            applyTaxType(billing)
        }
        viewModel.idTypeLive.observe(this) { idType ->
            applyIdType(idType)
        }

        viewModel.errorLive.observe(this) { error ->
            showToast(error)
        }

        viewModel.billingLive.observe(this) {
            fillBilling(it)

        }

        viewModel.loadingLive.observe(this) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }

        // Only a non-null result list ends the screen, which then hands the list back under
        // KEY_BILLING_ADDRESS.
        viewModel.addResultLive.observe(this) { response ->
            response?.result?.let { addresses ->
                finishWithAddresses(addresses)
            }
        }

        // Any delete emission finishes the screen, whatever its content.
        viewModel.deleteResultLive.observe(this) {
            finishWithResult()
        }

        // Edit results are handed back under KEY_BILLING, which is a different key from the one
        // add uses.
        viewModel.editResultLive.observe(this){it->
            it?.result?.let {
                finishWithBillingList(it)
            }
        }
    }

    /**
     * The isAdded guard stops the same fragment from being added twice when loading flips true
     * repeatedly.
     */
    private fun showProgress() {
        if (!progressDialog.isAdded) {
            try {
                progressDialog.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                // Exceptions from show are printed and swallowed, so loading continues without a
                // visible dialog.
                e.printStackTrace()
            }
        }
    }

    private fun hideProgress() {
        // The state-loss variant lets the dismissal run even after the activity has saved its
        // state.
        progressDialog.dismissAllowingStateLoss()
    }

    private fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the activity's intent with a fresh Intent, so getIntent() below returns that new
     * one and it alone becomes the result payload.
     */
    fun finishWithAddresses(arrayBillingAddress: List<Billing>) {
        intent = Intent()
        getIntent().putParcelableArrayListExtra(
            KEY_BILLING_ADDRESS,
            arrayBillingAddress as ArrayList<Billing>
        )
        getIntent().flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    /**
     * -1 is the value of Activity.RESULT_OK, and the result carries an empty intent.
     */
    private fun finishWithResult() {
        intent = Intent()
        setResult(-1, intent)
        finish()
    }

    private fun finishWithBillingList(arrayBillingAddress: List<Billing>) {
        intent = Intent()
        getIntent().putParcelableArrayListExtra(
            KEY_BILLING,
            arrayBillingAddress as ArrayList<Billing>
        )
        getIntent().flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    /**
     * Validates format rather than presence. Zip must be exactly 5 characters. For ID check the ID
     * must pass TaxIdFormatter, and failure returns at once. For tax types the tax ID must pass
     * the prefix rule and the branch code must be at least 4 characters long. Each failure turns
     * its field red and shows its message.
     */
    private fun validateForm(): Boolean {
        var isValid = true
        val text = binding.errorText.text.toString()
        val branchCode = binding.phoneInput.text.toString()
        val taxId = binding.noteInput.text.toString()
        var validationForTaxIdOnly = false
        // The prefix rule holds only for a 10- or 13-character tax ID whose first character is '0'
        // and fourth is not '1'. Example: "0105512345678" has '0' first and '5' fourth, so it
        // passes, while "0101512345678" fails.
        if (taxId.length == 13 || taxId.length == 10) {
            if (taxId[0].toString() == "0" && taxId[3].toString() != "1") {
                validationForTaxIdOnly = true
            }
        }
        val zipCode = binding.codeInput?.text.toString()
        val idNumber = if (viewModel.idTypeLive.value == "IDCARD") {
            binding.addressInput?.text
        } else {
            binding.addressInput?.text
        }

        // The trimmed ID text, or the literal "null" when there is no text.
        val idType = idNumber?.toString()?.trim() ?: "null"

        // валидация ID/TaxID
        val isIdValid = if (viewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValid(idType)
        } else {
            with(TaxIdFormatter) { idType.hasNationalIdLength() }
        }

        // A zip failure does not return early, so the later checks can also mark their fields.
        if (zipCode.length != 5) {
            binding.codeInput?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
            binding.subtitleText?.visibility = View.VISIBLE
            isValid = false
        }

        if (text == getString(R.string.id_check)) {
            if (!isIdValid) {
                binding.addressInput?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.captionText?.visibility = View.VISIBLE
                return false
            }
        } else {
            // A tax-ID failure also falls through, so a short branch code is flagged in the same
            // pass.
            if (!validationForTaxIdOnly) {
                binding.noteInput?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.secondaryText?.visibility = View.VISIBLE
                isValid = false
            }
            if (branchCode.length < 4) {
                binding.phoneInput?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.primaryText?.visibility = View.VISIBLE
                return false
            }
        }

        return isValid

    }

    /**
     * Marks the item whose name equals the current billing type before showing the dialog, so the
     * dialog opens with that choice ticked.
     */
    private fun showTaxTypePicker() {
        viewModel.branchTypes.forEach {
            it.isSelected = it.name == viewModel.billingTypeLive.value
        }
        val dialog = SelectionDialog.create()
        dialog.attach(this)
        dialog.setItems(viewModel.branchTypes, getString(R.string.billing_type_select))
        dialog.setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
            override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                // The returned list replaces branchTypes. The first selected name becomes the
                // billing type, and if none is selected the type stays unchanged but the dialog
                // still closes.
                viewModel.branchTypes = itemList
                itemList.find { it.isSelected == true }?.name?.let { selected ->
                    viewModel.setBillingType(selected)
                }
                dialog.dialog?.dismiss()
            }
        })
        dialog.dialog?.show()
    }

    /**
     * Same flow as the tax-type picker, but items are matched and applied by code rather than by
     * name.
     */
    private fun showIdTypePicker() {
        viewModel.idTypes.forEach {
            it.isSelected = it.code == viewModel.idTypeLive.value
        }
        val dialog = SelectionDialog.create()
        dialog.attach(this)
        dialog.setItems(viewModel.idTypes, getString(R.string.thai_social_id_check))
        dialog.setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
            override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                viewModel.idTypes = itemList
                itemList.find { it.isSelected == true }?.code?.let { selected ->
                    viewModel.setIdType(selected)
                }
                // Changing the ID type clears any earlier ID error styling and message.
                binding.addressInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
                binding.captionText?.visibility = View.GONE
                when (viewModel.idTypeLive.value) {
                    "PASSPORT" -> {
                        // Passport input is cleared and limited to 9 ASCII letters or digits on a
                        // text keyboard. IDCARD input is limited to 13 digits on a numeric
                        // keyboard.
                        binding.captionText?.text = getString(R.string.hint_et_validate_passport)
                        binding.addressInput?.setText("")
                        binding.addressInput?.keyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ") // allowed chars
                        binding.addressInput?.setMaxLength(9)
                        binding.addressInput?.inputType =
                            InputType.TYPE_CLASS_TEXT // force text keyboard

                    }

                    "IDCARD" -> {
                        binding.captionText?.text = getString(R.string.hint_et_validate_tax_id)
                        binding.addressInput?.setText("")
                        binding.addressInput?.keyListener =
                            DigitsKeyListener.getInstance("0123456789")
                        binding.addressInput?.setMaxLength(13)
                        binding.addressInput?.inputType =
                            InputType.TYPE_CLASS_NUMBER // numeric keyboard
                    }
                }

                dialog.dialog?.dismiss()
            }
        })
        dialog.dialog?.show()
    }

    private fun showConfirmDialog() {
        // The left button confirms the deletion and the right button only closes the dialog.
        val dialog = DialogConfirmCentral.newInstance(getString(R.string.delete_billing_of_this_address))
        dialog.show(supportFragmentManager, "dialogconfirm")
        dialog.setListener(object : DialogConfirmCentral.ConfirmListener {
            override fun onLeftClick() {
                dialog.dismissAllowingStateLoss()
                // Deletes by the loaded billing's id, and the deleteResultLive observer then
                // finishes the screen.
                viewModel.deleteBilling(viewModel.billingLive.value?.id.toString())

            }

            override fun onRightClick() {
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    private fun setupClickListeners() {
        // errorText shows the selected billing type and doubles as the tap target for its picker,
        // and hintText does the same for the ID type.
        binding.errorText?.setOnClickListener {
            showTaxTypePicker()
        }
        binding.hintText?.setOnClickListener {
            showIdTypePicker()
        }
        binding.submitButton?.setOnClickListener {
            // Validation runs only on tap. canEdit is set false by fillBilling, so a loaded
            // billing goes through submitEditBilling and a new form goes through submitAddBilling.
            if (validateForm()) {
                if (viewModel.canEdit) {
                    submitAddBilling()
                } else {
                    submitEditBilling()
                }
            }
        }
        // formContainer is only made visible by fillBilling, so the delete prompt is reachable
        // only for an existing billing.
        binding.formContainer?.setOnClickListener {
            showConfirmDialog()
        }

        binding.nameInput?.addAfterTextChanged { name ->
            updateSubmitButton()
        }
        // Each watcher re-checks the button and clears the red styling and message that
        // validateForm set for its own field.
        binding.phoneInput?.addAfterTextChanged { branch ->
            updateSubmitButton()
            binding.phoneInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.primaryText?.visibility = View.GONE
        }
        binding.noteInput?.addAfterTextChanged { taxId ->
            updateSubmitButton()
            binding.noteInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.secondaryText?.visibility = View.GONE
        }
        binding.addressInput?.addAfterTextChanged { idNumber ->
            updateSubmitButton()
            binding.addressInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.captionText?.visibility = View.GONE
        }
        binding.emailInput?.addAfterTextChanged { address ->
            updateSubmitButton()
        }
        binding.codeInput?.addAfterTextChanged { zipCode ->
            updateSubmitButton()
            binding.codeInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.subtitleText?.visibility = View.GONE
        }
    }

    /**
     * taxID comes from noteInput when billingId is "TXID" and from addressInput for the ID-check
     * codes. The taxType sent is billingId itself. Zip and branch code are sent untrimmed.
     */
    private fun submitAddBilling() {
        val request = AddBillingRequest()
        request.name = binding.nameInput?.text.toString().trim()
        request.address = binding.emailInput?.text.toString().trim()
        request.zipCode = binding.codeInput?.text.toString()
        request.branchCode = if (binding.phoneInput.text.toString().isNotEmpty()) {
            binding.phoneInput.text.toString()
        } else {
            ""
        }
        request.taxID = if (viewModel.billingId == "TXID") {
            binding.noteInput?.text.toString().trim()
        } else {
            binding.addressInput?.text.toString().trim()
        }
        request.taxType = viewModel.billingId
        viewModel.addBilling(request)
    }

    /**
     * Builds the same fields as submitAddBilling, then sends them with the loaded billing's id so
     * the view model updates that entry.
     */
    private fun submitEditBilling() {
        val request = EditBillingRequest()
        request.name = binding.nameInput?.text.toString().trim()
        request.address = binding.emailInput?.text.toString().trim()
        request.zipCode = binding.codeInput?.text.toString()
        request.branchCode = if (binding.phoneInput.text.toString().isNotEmpty()) {
            binding.phoneInput.text.toString()
        } else {
            ""
        }
        request.taxID = if (viewModel.billingId == "TXID") {
            binding.noteInput?.text.toString().trim()
        } else {
            binding.addressInput?.text.toString().trim()
        }
        request.taxType = viewModel.billingId
        viewModel.editBilling(viewModel.billingLive.value?.id.toString(),request)
    }

    /**
     * Switches the screen to edit mode and copies the billing into the fields. The type is mapped
     * onto the pickers: "TXID" with branch "00000" maps to HQ and any other branch maps to branch,
     * "NIDN" maps to ID check with IDCARD, and "CCPT" maps to ID check with PASSPORT.
     */
    private fun fillBilling(billing: Billing) {
        binding.formContainer?.visibility = View.VISIBLE
        viewModel.canEdit = false
        binding.emailInput?.setText(billing.address)
        binding.codeInput?.setText(billing.zipCode)
        binding.nameInput?.setText(billing.name)
        when (billing.taxType) {
            "TXID" -> {
                binding.noteInput?.setText(billing.taxID)
                val branchType = if (billing.branchCode == "00000") {
                    getString(R.string.tax_id_hq)
                } else {
                    getString(R.string.tax_id_branch)
                }
                // setBillingType feeds billingTypeLive, whose observer runs applyTaxType to
                // reshape the form.
                viewModel.setBillingType(branchType)
                binding.phoneInput?.setText(billing.branchCode)

            }
            "NIDN" -> {
                viewModel.setBillingType(getString(R.string.id_check))
                viewModel.setIdType("IDCARD")
                binding.addressInput?.setText(billing.taxID)
            }
            "CCPT" -> {
                viewModel.setBillingType(getString(R.string.id_check))
                viewModel.setIdType("PASSPORT")
                binding.addressInput?.setText(billing.taxID)
            }
        }

    }

    private fun createCancelReceiver(activity: AddBillingAddressActivity): ZalberioCancelReceiver {
        // When the receiver fires, it clears this task's activities and opens MainActivity.
        return ZalberioCancelReceiver(activity) { navigateToMain(activity) }
    }

    private fun navigateToMain(activity: AddBillingAddressActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finishAffinity()
    }

    /**
     * Runs for each billingTypeLive value. Both tax types set billingId to "TXID" and show the
     * branch and tax-ID fields. HQ locks the branch field to "00000", while branch unlocks it and
     * clears it.
     */
    private fun applyTaxType(billing: String) {
        updateSubmitButton()
        // The label in errorText is what updateSubmitButton and validateForm later compare against
        // the type strings.
        binding.errorText.text = billing

        when (billing) {

            getString(R.string.tax_id_hq) -> {
                viewModel.billingId = "TXID"
                binding.amountText?.text = getString(R.string.tax_id)
                binding.nameInput?.hint = getString(R.string.hint_et_name_hq)
                binding.phoneInput?.isEnabled = false
                binding.phoneInput?.setBackgroundResource(R.drawable.bg_stroke_round_8_light_grey)
                binding.phoneInput?.setText("00000")

                binding.labelText?.showView()
                binding.phoneInput?.showView()
                binding.dateText?.showView()
                binding.noteInput?.showView()
            }

            getString(R.string.tax_id_branch) -> {
                viewModel.billingId = "TXID"
                binding.amountText?.text = getString(R.string.tax_id)
                binding.nameInput?.hint = getString(R.string.hint_et_name_hq)
                binding.phoneInput?.isEnabled = true
                binding.phoneInput?.setBackgroundResource(R.drawable.bg_stroke_round_8)
                binding.phoneInput?.setText("")

                binding.labelText?.showView()
                binding.phoneInput?.showView()
                binding.dateText?.showView()
                binding.noteInput?.showView()
            }

            getString(R.string.id_check) -> {
                // Only IDCARD yields "NIDN", and any other or missing ID type yields "CCPT".
                val id = if (viewModel.idTypeLive.value == "IDCARD") "NIDN" else "CCPT"
                viewModel.billingId = id
                binding.amountText?.text = getString(R.string.id_number_title)
                binding.nameInput?.hint = getString(R.string.hint_et_name_idcheck)

                binding.labelText?.hideView()
                binding.phoneInput?.hideView()
                binding.dateText?.hideView()
                binding.noteInput?.hideView()

                binding.footerContainer?.visibility = View.VISIBLE
                // Returns here so the footer stays visible, while the tax-type cases fall through
                // to hide it.
                return
            }

            else -> return
        }

        binding.footerContainer.visibility = View.GONE
    }

    /**
     * Also writes billingId, so whichever of the two type observers runs last decides the taxType
     * that gets submitted.
     */
    private fun applyIdType(id: String) {
        updateSubmitButton()
        when (id) {

            "IDCARD" -> {
                viewModel.billingId = "NIDN"
                binding.hintText?.text = getString(R.string.id_card)
                binding.addressInput?.hint = getString(R.string.hint_id_card)
            }

            "PASSPORT" -> {
                viewModel.billingId = "CCPT"
                binding.hintText?.text = getString(R.string.passport)
                binding.addressInput?.hint = getString(R.string.hint_passport_id)
            }
        }
    }

    companion object {
        /**
         * KEY_BILLING carries the list returned by an edit, and KEY_BILLING_ADDRESS carries the
         * list returned by an add.
         */
        private const val KEY_BILLING = "Billing"
        private const val KEY_BILLING_ADDRESS = "BillingAddress"
    }
}
