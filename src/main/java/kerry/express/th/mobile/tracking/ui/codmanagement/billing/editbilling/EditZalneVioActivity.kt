/*
 * Shows a billing record's tax details in a form where the user can edit the name, address, postal
 * code and phone, and, for TXID records, the branch code, then returns the edits to the caller as
 * an EditBillingRequest. onCreate reads the Billing and the optional BridaNorBillingItem from the
 * intent extras, fills the form through bindBilling, and then attaches the tab listener and text
 * watchers. Every text change reruns isFormValid to enable or disable the save button, including
 * the branch code rewrites that a tab switch makes. onSaveClick checks the form once more before
 * packing the result, while back and toolbar home leave without setting one.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.databinding.ActivityEditZalneVioBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import util.toEditable

class EditZalneVioActivity : BaseActivity<ActivityEditZalneVioBinding>(ActivityEditZalneVioBinding::inflate) {

    /**
     * Record being edited, read from the "EditBillingCod" extra. Its taxType decides the form
     * layout in bindBilling and whether onSaveClick sends the branch code.
     */
    private var billing: Billing? = null

    /**
     * Null means add mode; when present, onSaveClick returns it as received.
     */
    private var bridaNorBillingItem: BridaNorBillingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billing = intent.extras?.getParcelable("EditBillingCod")
        bridaNorBillingItem = intent.extras?.getParcelable("BridaNorBillingItem")

        // A BridaNorBillingItem in the extras marks edit mode. It is passed back unchanged on
        // save so the caller can tell which entry was edited.
        if (bridaNorBillingItem != null) {
            binding.captionText.setText(getString(R.string.edit))
        } else {
            binding.captionText.setText(getString(R.string.add))
        }
        setSupportActionBar(binding.toolbar)
        // The title is blanked because captionText carries the add or edit label instead.
        supportActionBar!!.title = ""

        // bindBilling runs before any listener below is attached, so filling fields and selecting
        // a tab fires neither the tab callback nor the text watchers; the save button's first
        // state is set at the end of onCreate.
        if (billing != null) {
            bindBilling(billing!!)
        } else {
            // Without a billing record the activity finishes, but onCreate still goes on to attach
            // the listeners.
            finish()
        }

        binding.tabLayoutBillingAddress.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Tab 0 fixes the branch code to "00000" and locks the field, while tab 1
                    // clears it for a user-entered code. Either change fires the branch code
                    // watcher, which refreshes the save button.
                    0 -> {
                        binding.editTextBranchCode.setText("00000".toEditable())
                        binding.editTextBranchCode.isEnabled = false
                        binding.formSection.background =
                            ContextCompat.getDrawable(this@EditZalneVioActivity, R.drawable.cod_custom_bg_tab)
                    }
                    1 -> {
                        binding.editTextBranchCode.text.clear()
                        binding.editTextBranchCode.isEnabled = true
                        binding.formSection.background =
                            ContextCompat.getDrawable(this@EditZalneVioActivity, R.drawable.cod_custom_bg_tab_busi)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Each watcher only recomputes the save button state; the passed text is not used by the
        // handlers.
        binding.editTextFullName.addAfterTextChanged {
            onNameChanged(it)
        }

        binding.editTextBranchCode.addAfterTextChanged {
            onBranchCodeChanged(it)
        }

        binding.editTextTaxID.addAfterTextChanged {
            onTaxIdChanged(it)
        }

        binding.editTextAddress.addAfterTextChanged {
            onAddressChanged(it)
        }

        binding.editTextPostalCode.addAfterTextChanged {
            onPostalCodeChanged(it)
        }

        binding.editTextPhoneNumber.addAfterTextChanged {
            onPhoneChanged(it)
        }

        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onNameChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onBranchCodeChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onTaxIdChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onAddressChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onPostalCodeChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onPhoneChanged(value: String) {
        binding.saveButton.isEnabled = isFormValid()
    }

    private fun onSaveClick(view: View) {

        // Guards against a click reaching here while the form fails validation.
        if (!isFormValid()) return
        val sentBack = Intent()

        val editBillingRequest = EditBillingRequest()

        editBillingRequest.name = binding.editTextFullName.text.toString()
        editBillingRequest.taxID = binding.editTextTaxID.text.toString()
        editBillingRequest.address = binding.editTextAddress.text.toString()
        editBillingRequest.zipCode = binding.editTextPostalCode.text.toString()
        // The tax type is not editable here; it is copied from the loaded record.
        editBillingRequest.taxType = billing?.taxType
        // Only TXID keeps the typed branch code. NIDN, CCPT, any other type, or a null taxType
        // (the nullable equals returns false) send an empty string.
        if (editBillingRequest.taxType.equals("TXID", ignoreCase = true)) {
            editBillingRequest.branchCode = binding.editTextBranchCode.text.toString()
        } else {
            editBillingRequest.branchCode = ""
        }
        // The caller reads these two keys from the result; the item is null in add mode.
        sentBack.putExtra("EditBillingInfoRequest", editBillingRequest)
        sentBack.putExtra("BridaNorBillingItem", bridaNorBillingItem)
        sentBack.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        setResult(Activity.RESULT_OK, sentBack)
        finish()
    }

    /**
     * Returns false at the first failing check, in this order: a non-blank name, a non-blank tax
     * ID, a 13-character tax ID while the tab layout is visible, a non-blank address, a postal
     * code of exactly 5 characters, and then the tax-type rules.
     */
    private fun isFormValid(): Boolean {
        val tax = binding.editTextTaxID.text.toString().trim()
        val name = binding.editTextFullName.text.toString().trim()
        if (name.isEmpty()) return false
        if (tax.isEmpty()) return false
        if (tax.length != 13 && binding.tabLayoutBillingAddress.visibility == View.VISIBLE) return false
        val address = binding.editTextAddress.text.toString().trim()
        if (address.isEmpty()) return false
        val district = binding.editTextPostalCode.text.toString().trim()
        if (district.isEmpty()) return false
        // Length is taken untrimmed here, so surrounding spaces count toward the 5.
        if (binding.editTextPostalCode.text.toString().length != 5) return false
        // With the tab layout GONE, a 13-character tax ID must pass TaxIdFormatter.isValidTaxId,
        // and a tax ID of any other length passes this branch.
        if (binding.tabLayoutBillingAddress.visibility == View.GONE) {
            if (!TaxIdFormatter.isValidTaxId(tax) && tax.length == 13) return false
        } else {
            // the first digit must be "0" and the fourth must not be "1"
            val t2 = tax[0].toString()
            val t3 = tax[3].toString()
            when (binding.tabLayoutBillingAddress.selectedTabPosition) {
                0 -> {
                    if (t2 != "0" || t3 == "1") return false
                }
                // Tab 1 also needs a non-blank branch code of exactly 5 characters, for example
                // "00012", before the digit rule is applied.
                1 -> {
                    when {
                        binding.editTextBranchCode.text.toString().trim().isEmpty() -> return false
                        binding.editTextBranchCode.text.length != 5 -> return false
                        t2 != "0" || t3 == "1" -> return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Lays out the form for the record's taxType and then fills the fields. TXID shows the tab
     * layout and picks tab 0 with "00000" locked for a "00000", null or empty branch code, and
     * otherwise picks tab 1 with the stored code. NIDN and CCPT hide the tab layout and the branch
     * code view and empty the branch code. Any other type leaves the layout as it is.
     */
    fun bindBilling(billing: Billing) {
        when (billing.taxType) {
            "TXID" -> {
                val tab: TabLayout.Tab?
                if (billing.branchCode.equals("00000", ignoreCase = true)) {
                    binding.errorText.text = getString(R.string.taxID_prompt_error)
                    binding.editTextBranchCode.setText(billing.branchCode?.toEditable())
                    binding.formSection.background =
                        ContextCompat.getDrawable(this, R.drawable.cod_custom_bg_tab)
                    binding.editTextBranchCode.isEnabled = false
                    tab = binding.tabLayoutBillingAddress.getTabAt(0)
                } else {
                    binding.errorText.text = getString(R.string.taxID_prompt_error)
                    if (!billing.branchCode.isNullOrEmpty()) {
                        binding.editTextBranchCode.isEnabled = true
                        binding.editTextBranchCode.setText(billing.branchCode?.toEditable())
                        tab = binding.tabLayoutBillingAddress.getTabAt(1)
                    } else {
                        binding.editTextBranchCode.setText("00000".toEditable())
                        binding.formSection.background =
                            ContextCompat.getDrawable(this, R.drawable.cod_custom_bg_tab)
                        binding.editTextBranchCode.isEnabled = false
                        tab = binding.tabLayoutBillingAddress.getTabAt(0)
                    }
                }
                // When called from onCreate, no tab listener is attached yet, so this selection
                // does not overwrite the branch code set above.
                binding.tabLayoutBillingAddress.selectTab(tab, true)
                binding.tabLayoutBillingAddress.showView()
                binding.textViewPersonal.hideView()
            }
            "NIDN" -> {
                binding.hintText.text = getString(R.string.nidn_prompt_hint)
                binding.errorText.text = getString(R.string.vat_prompt_error)
                binding.viewBranchCode.hideView()
                binding.editTextBranchCode.text.clear()
                binding.editTextBranchCode.isEnabled = false
                binding.tabLayoutBillingAddress.hideView()
                binding.textViewPersonal.showView()
            }
            "CCPT" -> {
                binding.hintText.text = getString(R.string.citizen_prompt_hint)
                binding.errorText.text = getString(R.string.vat_prompt_error)
                binding.viewBranchCode.hideView()
                binding.editTextBranchCode.text.clear()
                binding.editTextBranchCode.isEnabled = false
                binding.tabLayoutBillingAddress.hideView()
                binding.textViewPersonal.showView()
            }
            else -> {
            }
        }
        // The tax ID is shown for every type but is never editable in this screen.
        binding.editTextTaxID.isEnabled = false
        binding.taxIdSection.background = ContextCompat.getDrawable(this, R.drawable.cod_custom_bg_tab)

        // Values are set after the layout is chosen, so they are in place for the first validity
        // check in onCreate.
        binding.editTextFullName.setText(billing.name?.toEditable())
        binding.editTextTaxID.setText(billing.taxID?.toEditable())
        binding.editTextAddress.setText(billing.address?.toEditable())
        binding.editTextPostalCode.setText(billing.zipCode?.toEditable())
        binding.editTextPhoneNumber.setText(billing.phoneNo?.toEditable())
    }

    /**
     * Both back and toolbar home close through here without calling setResult, so the caller
     * receives RESULT_CANCELED.
     */
    private fun goBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
