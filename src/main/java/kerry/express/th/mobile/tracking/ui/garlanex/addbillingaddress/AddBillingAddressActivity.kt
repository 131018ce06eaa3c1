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
import kerry.express.th.mobile.tracking.databinding.ActivityAddBillingAddressBinding
import app.billing.BillingViewModel
import extensions.setMaxLength
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import dialogs.SelectionDialog
import receiver.BookingCancelReceiver
import app.model.SelectableItem
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog.DialogConfirmCentral

class AddBillingAddressActivity :
    Hilt_AddBillingAddressActivity<ActivityAddBillingAddressBinding>(ActivityAddBillingAddressBinding::inflate) {

    val viewModel: BillingViewModel by viewModels()
    private var progressDialog: ProgressDialog = ProgressDialog.FACTORY.create()
    private val cancelReceiver: BookingCancelReceiver by lazy { createCancelReceiver(this) } // create receiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.u0)
        supportActionBar?.title = null

        setupClickListeners()
        initData()
        initViews()
        observeViewModel()
        // Called after the observers are attached, so a billing passed in the intent reaches
        // fillBilling.
        viewModel.loadBillingFromIntent(intent)
    }

    private fun initData() {
    }

    private fun initViews() {
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so a cancelled booking is only handled
        // while the screen is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            cancelReceiver, IntentFilter("action_booking_cancelled") // register
        )
    }
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver) // unregister
    }

    private fun updateSubmitButton() {
        val text = binding.o0.text.toString().trim()
        val name = binding.e0.text.toString().trim()
        val branch = binding.g0.text.toString().trim()
        val taxId = binding.i0.text.toString().trim()


        val address = binding.f0?.text.toString().trim()
        val zipCode = binding.j0?.text.toString().trim()
        val idNumber = binding.h0?.text.toString().trim()

        if (viewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValidThaiCitizenId(idNumber)
        } else {
            TaxIdFormatter.isValidTaxId(idNumber)
        }

        // Only the three known labels can enable submit. HQ and branch also need a branch code and
        // a tax ID, while ID check needs an ID number instead.
        val isEnabled = when (text) {
            getString(R.string.tax_id_hq) -> {
                viewModel.setCustomerId(taxId)
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        branch.isNotEmpty() &&
                        taxId.isNotEmpty()
            }

            getString(R.string.tax_id_branch) -> {
                viewModel.setCustomerId(taxId)
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        branch.isNotEmpty() &&
                        taxId.isNotEmpty()
            }

            getString(R.string.id_check) -> {
                viewModel.setCustomerId(taxId)
                name.isNotEmpty() &&
                        address.isNotEmpty() &&
                        zipCode.isNotEmpty() &&
                        idNumber.isNotEmpty()
            }

            else -> false
        }

        // Enabling the button here only means the fields are filled in. Format checks still run in
        // validateForm when the button is pressed.
        binding.a0?.isEnabled = isEnabled
    }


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

        // Finishes only when the response carries a result. A null result leaves the screen open.
        viewModel.addResultLive.observe(this) { response ->
            response.result?.let { addresses ->
                finishWithAddresses(addresses)
            }
        }

        viewModel.deleteResultLive.observe(this) {
            finishWithResult()
        }

        viewModel.editResultLive.observe(this){it->
            it.result?.let {
                finishWithBillingList(it)
            }
        }
    }

    private fun showProgress() {
        // Skips showing if the dialog is already added, so repeated loading signals do not add it
        // twice.
        if (!progressDialog.isAdded) {
            // show can throw once the state is saved, for example after onStop. The error is
            // logged and the screen carries on without the dialog.
            try {
                progressDialog.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun hideProgress() {
        // Allows state loss so the dialog can still be hidden after the state is saved.
        progressDialog.dismissAllowingStateLoss()
    }

    private fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun finishWithAddresses(arrayBillingAddress: List<Billing>) {
        // Replaces the activity's intent, so getIntent below returns this new empty one, which is
        // then passed to setResult.
        intent = Intent()
        // The list must be an ArrayList at runtime, or the cast throws.
        getIntent().putParcelableArrayListExtra(
            KEY_BILLING_ADDRESS,
            arrayBillingAddress as ArrayList<Billing>
        )
        getIntent().flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    private fun finishWithResult() {
        intent = Intent()
        // -1 is the value of Activity.RESULT_OK.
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

    private fun validateForm(): Boolean {
        var isValid = true
        val text = binding.o0.text.toString()
        val branchCode = binding.g0.text.toString()
        val taxId = binding.i0.text.toString()
        var validationForTaxIdOnly = false
        // A tax ID passes only with 10 or 13 characters, a leading "0" and a fourth character
        // other than "1": "0105..." passes, "0101..." and "1105..." fail. The length check comes
        // first so that index 3 always exists.
        if (taxId.length == 13 || taxId.length == 10) {
            if (taxId[0].toString() == "0" && taxId[3].toString() != "1") {
                validationForTaxIdOnly = true
            }
        }
        val zipCode = binding.j0?.text.toString()
        val idNumber = if (viewModel.idTypeLive.value == "IDCARD") {
            binding.h0?.text
        } else {
            binding.h0?.text
        }

        // The text is trimmed here, but the tax ID and postal code above are checked untrimmed.
        val idType = idNumber?.toString()?.trim() ?: "null"

        // валидация ID/TaxID
        val isIdValid = if (viewModel.idTypeLive.value == "IDCARD") {
            TaxIdFormatter.isValidThaiCitizenId(idType)
        } else {
            TaxIdFormatter.isValidTaxId(idType)
        }

        // The postal code must be exactly 5 characters. This check runs for every billing type, so
        // its error can show alongside the ID or branch errors below.
        if (zipCode.length != 5) {
            binding.j0?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
            binding.z0?.visibility = View.VISIBLE
            isValid = false
        }

        // For the ID-check type, only the ID number is checked here. The tax ID and branch fields
        // are hidden for that type, so they are skipped.
        if (text == getString(R.string.id_check)) {
            if (!isIdValid) {
                binding.h0?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.x0?.visibility = View.VISIBLE
                // Returns at once. The postal-code error set above stays visible, but no other
                // field is flagged.
                return false
            }
        } else {
            if (!validationForTaxIdOnly) {
                binding.i0?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.y0?.visibility = View.VISIBLE
                isValid = false
            }
            // The HQ type always fills this field with "00000", so this check only ever fails for
            // a branch entry.
            if (branchCode.length < 4) {
                binding.g0?.setBackgroundResource(R.drawable.bg_stroke_round_8_cl_red)
                binding.w0?.visibility = View.VISIBLE
                // Returns at once, after any tax-ID error above has already been flagged.
                return false
            }
        }

        return isValid

    }

    private fun showTaxTypePicker() {
        // Marks the current choice before the dialog opens, so the list shows it as selected.
        viewModel.branchTypes.forEach {
            it.isSelected = it.value == viewModel.billingTypeLive.value
        }
        val dialog = SelectionDialog.create()
        dialog.attach(this)
        dialog.setItems(viewModel.branchTypes, getString(R.string.billing_type_select))
        dialog.setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
            override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                viewModel.setBranchTypes(itemList)
                // If nothing is selected, the billing type is left unchanged.
                itemList.find { it.isSelected == true }?.value?.let { selected ->
                    viewModel.setBillingType(selected)
                }
                dialog.dialog?.dismiss()
            }
        })
        dialog.dialog?.show()
    }

    private fun showIdTypePicker() {
        // Matches on code, not value, because idTypeLive holds codes such as "IDCARD".
        viewModel.idTypes.forEach {
            it.isSelected = it.code == viewModel.idTypeLive.value
        }
        val dialog = SelectionDialog.create()
        dialog.attach(this)
        dialog.setItems(viewModel.idTypes, getString(R.string.thai_social_id_check))
        dialog.setOnSelectedListener(object : SelectionDialog.OnItemSelectedListener {
            override fun onItemsSelected(itemList: MutableList<SelectableItem>) {
                viewModel.setIdTypes(itemList)
                itemList.find { it.isSelected == true }?.code?.let { selected ->
                    viewModel.setIdType(selected)
                }
                // The old error no longer applies once the ID type changes, so it is reset.
                binding.h0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
                binding.x0?.visibility = View.GONE
                when (viewModel.idTypeLive.value) {
                    "PASSPORT" -> {
                        binding.x0?.text = getString(R.string.hint_et_validate_passport)
                        // Clears the field because the old value may hold characters or a length
                        // that the new rules reject. Passport allows up to 9 letters and digits.
                        binding.h0?.setText("")
                        binding.h0?.keyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ") // allowed chars
                        binding.h0?.setMaxLength(9)
                        binding.h0?.inputType =
                            InputType.TYPE_CLASS_TEXT // force text keyboard

                    }

                    "IDCARD" -> {
                        binding.x0?.text = getString(R.string.hint_et_validate_tax_id)
                        // National ID allows only digits, up to 13 of them.
                        binding.h0?.setText("")
                        binding.h0?.keyListener =
                            DigitsKeyListener.getInstance("0123456789")
                        binding.h0?.setMaxLength(13)
                        binding.h0?.inputType =
                            InputType.TYPE_CLASS_NUMBER // numeric keyboard
                    }
                }

                dialog.dialog?.dismiss()
            }
        })
        dialog.dialog?.show()
    }

    private fun showConfirmDialog() {
        val dialog = DialogConfirmCentral.FACTORY.newInstance(getString(R.string.delete_billing_of_this_address))
        dialog.show(supportFragmentManager, "dialogconfirm")
        dialog.setListener(object : DialogConfirmCentral.ConfirmListener {
            // The left button confirms the delete, and the right button only closes the dialog.
            override fun onLeftClick() {
                dialog.dismissAllowingStateLoss()
                viewModel.deleteBilling(viewModel.billingLive.value?.id.toString())

            }

            override fun onRightClick() {
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    private fun setupClickListeners() {
        binding.o0?.setOnClickListener {
            showTaxTypePicker()
        }
        binding.v0?.setOnClickListener {
            showIdTypePicker()
        }
        // If the form is invalid, nothing is sent and the error markers stay until their field is
        // edited.
        binding.a0?.setOnClickListener {
            if (validateForm()) {
                if (viewModel.isCanEdit) {
                    submitAddBilling()
                } else {
                    submitEditBilling()
                }
            }
        }
        binding.Z?.setOnClickListener {
            showConfirmDialog()
        }

        binding.e0?.addAfterTextChanged { name ->
            updateSubmitButton()
        }
        // Editing a field clears its own error marker, so each marker stays only until that field
        // changes.
        binding.g0?.addAfterTextChanged { branch ->
            updateSubmitButton()
            binding.g0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.w0?.visibility = View.GONE
        }
        binding.i0?.addAfterTextChanged { taxId ->
            updateSubmitButton()
            binding.i0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.y0?.visibility = View.GONE
        }
        binding.h0?.addAfterTextChanged { idNumber ->
            updateSubmitButton()
            binding.h0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.x0?.visibility = View.GONE
        }
        binding.f0?.addAfterTextChanged { address ->
            updateSubmitButton()
        }
        binding.j0?.addAfterTextChanged { zipCode ->
            updateSubmitButton()
            binding.j0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
            binding.z0?.visibility = View.GONE
        }
    }

    private fun submitAddBilling() {
        val request = AddBillingRequest()
        request.name = binding.e0?.text.toString().trim()
        request.address = binding.f0?.text.toString().trim()
        request.zipCode = binding.j0?.text.toString()
        request.branchCode = if (binding.g0.text.toString().isNotEmpty()) {
            binding.g0.text.toString()
        } else {
            ""
        }
        // TXID takes the tax-ID field. NIDN and CCPT take the ID-number field, because only the
        // field for the active type is visible.
        request.taxID = if (viewModel.billingId == "TXID") {
            binding.i0?.text.toString().trim()
        } else {
            binding.h0?.text.toString().trim()
        }
        request.taxType = viewModel.billingId
        viewModel.addBilling(request)
    }

    private fun submitEditBilling() {
        val request = EditBillingRequest()
        request.name = binding.e0?.text.toString().trim()
        request.address = binding.f0?.text.toString().trim()
        request.zipCode = binding.j0?.text.toString()
        request.branchCode = if (binding.g0.text.toString().isNotEmpty()) {
            binding.g0.text.toString()
        } else {
            ""
        }
        // Uses the same field choice as in submitAddBilling.
        request.taxID = if (viewModel.billingId == "TXID") {
            binding.i0?.text.toString().trim()
        } else {
            binding.h0?.text.toString().trim()
        }
        request.taxType = viewModel.billingId
        viewModel.editBilling(viewModel.billingLive.value?.id.toString(),request)
    }

    private fun fillBilling(billing: Billing) {
        // The delete button is shown only when an existing billing is loaded.
        binding.Z?.visibility = View.VISIBLE
        // With isCanEdit false, the submit button sends an edit request rather than an add, so a
        // loaded billing is updated in place.
        viewModel.setCanEdit(isEdit = false)
        binding.f0?.setText(billing.address)
        binding.j0?.setText(billing.zipCode)
        binding.e0?.setText(billing.name)
        when (billing.taxType) {
            "TXID" -> {
                binding.i0?.setText(billing.taxID)
                // "00000" is the branch code that applyTaxType writes for HQ. Reading it back here
                // picks HQ, and any other code picks branch.
                val branchType = if (billing.branchCode == "00000") {
                    getString(R.string.tax_id_hq)
                } else {
                    getString(R.string.tax_id_branch)
                }
                viewModel.setBillingType(branchType)
                binding.g0?.setText(billing.branchCode)

            }
            "NIDN" -> {
                viewModel.setBillingType(getString(R.string.id_check))
                viewModel.setIdType("IDCARD")
                binding.h0?.setText(billing.taxID)
            }
            "CCPT" -> {
                viewModel.setBillingType(getString(R.string.id_check))
                viewModel.setIdType("PASSPORT")
                binding.h0?.setText(billing.taxID)
            }
        }

    }

    private fun createCancelReceiver(activity: AddBillingAddressActivity): BookingCancelReceiver {
        // The receiver is created lazily so the same instance is used for both register and
        // unregister.
        return BookingCancelReceiver(activity) { navigateToMain(activity) }
    }

    private fun navigateToMain(activity: AddBillingAddressActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishes every activity in this task below MainActivity's new start, so the user cannot
        // go back into the booking flow.
        activity.finishAffinity()
    }

    private fun applyTaxType(billing: String) {
        updateSubmitButton()
        binding.o0.text = billing

        when (billing) {

            getString(R.string.tax_id_hq) -> {
                viewModel.setBillingId("TXID")
                binding.r0?.text = getString(R.string.tax_id)
                binding.e0?.hint = getString(R.string.hint_et_name_hq)
                binding.g0?.isEnabled = false
                binding.g0?.setBackgroundResource(R.drawable.bg_stroke_round_8_light_grey)
                // HQ locks the branch field to "00000". This satisfies the non-empty check in
                // updateSubmitButton and the 4-character minimum in validateForm.
                binding.g0?.setText("00000")

                binding.p0?.showView()
                binding.g0?.showView()
                binding.s0?.showView()
                binding.i0?.showView()
            }

            getString(R.string.tax_id_branch) -> {
                viewModel.setBillingId("TXID")
                binding.r0?.text = getString(R.string.tax_id)
                binding.e0?.hint = getString(R.string.hint_et_name_hq)
                binding.g0?.isEnabled = true
                binding.g0?.setBackgroundResource(R.drawable.bg_stroke_round_8)
                // Clears any "00000" left over from HQ, so the user must type a real branch code.
                binding.g0?.setText("")

                binding.p0?.showView()
                binding.g0?.showView()
                binding.s0?.showView()
                binding.i0?.showView()
            }

            getString(R.string.id_check) -> {
                // The billing ID follows the current ID type. applyIdType sets it again when the
                // ID type changes, so the two stay in step.
                val id = if (viewModel.idTypeLive.value == "IDCARD") "NIDN" else "CCPT"
                viewModel.setBillingId(id)
                binding.r0?.text = getString(R.string.id_number_title)
                binding.e0?.hint = getString(R.string.hint_et_name_idcheck)

                binding.p0?.hideView()
                binding.g0?.hideView()
                binding.s0?.hideView()
                binding.i0?.hideView()

                // Returns early so m0 stays visible. Every other known type falls through and
                // hides m0 below.
                binding.m0?.visibility = View.VISIBLE
                return
            }

            else -> return
        }

        binding.m0.visibility = View.GONE
    }

    private fun applyIdType(id: String) {
        updateSubmitButton()
        when (id) {

            "IDCARD" -> {
                viewModel.setBillingId("NIDN")
                binding.v0?.text = getString(R.string.id_card)
                binding.h0?.hint = getString(R.string.hint_id_card)
            }

            "PASSPORT" -> {
                viewModel.setBillingId("CCPT")
                binding.v0?.text = getString(R.string.passport)
                binding.h0?.hint = getString(R.string.hint_passport_id)
            }
        }
    }

    companion object {
        /**
         * Add results are returned under KEY_BILLING_ADDRESS and edit results under KEY_BILLING,
         * so the caller must read the matching key.
         */
        private const val KEY_BILLING = "Billing"
        private const val KEY_BILLING_ADDRESS = "BillingAddress"
    }
}
