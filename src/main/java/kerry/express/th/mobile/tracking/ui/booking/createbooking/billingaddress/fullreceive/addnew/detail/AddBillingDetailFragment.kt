package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.addnew.detail

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import billingdetail.BillingDetailPresenter
import billingdetail.BillingDetailPresenterImpl
import billingdetail.BillingDetailView

import com.google.android.material.tabs.TabLayout

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.databinding.FragmentAddBillingDetailBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.addnew.AddNewBillingActivity

import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

class AddBillingDetailFragment : BaseFragment<FragmentAddBillingDetailBinding>(FragmentAddBillingDetailBinding::inflate), BillingDetailView {

  private var presenter: BillingDetailPresenter? = BillingDetailPresenterImpl(this)
  private var typeBilling: String = ""
  private var editBilling: Billing? = null
  private var taxType: String = ""

  fun String.toEditable(): Editable =
    Editable.Factory.getInstance().newEditable(this)

  private fun updateIdentifyFields() {
    // Tab 0 maps to "NIDN" and any other tab to "CCPT". Both ID inputs are cleared, so switching
    // tabs throws away what was typed.
    taxType = if (binding.tabLayout.selectedTabPosition == 0) {
      // ID field
      binding.thirdLabel.text = getString(R.string.tax_id_label)
      binding.linearLayoutIdentify.showView()
      binding.editTextIdentify.setText("")
      binding.editTextIdentify.requestFocus()
      binding.linearLayoutIdentifyPassport.hideView()
      binding.editTextIdentifyPassport.setText("")
      "NIDN"
    } else {
      // Passport field
      binding.thirdLabel.text = getString(R.string.passport_number_label)
      binding.editTextIdentify.setText("")
      binding.linearLayoutIdentify.hideView()
      binding.linearLayoutIdentifyPassport.showView()
      binding.editTextIdentifyPassport.setText("")
      binding.editTextIdentifyPassport.requestFocus()
      "CCPT"
    }
  }

  private fun isFormValid(): Boolean {
    val tapId = binding.editTextTaxID.text.toString().trim()

    return when {
      binding.editTextFullName.text.toString().trim().isEmpty() -> false
      binding.editTextAddress.text.toString().trim().isEmpty() -> false
      binding.editTextPostalCode.text.toString().trim().isEmpty() -> false
      // This checks the raw, untrimmed length, so a code with surrounding spaces fails even if it
      // has 5 digits.
      binding.editTextPostalCode.text.toString().length != 5 -> false
      else -> {
        when (typeBilling) {
          "branch" -> {
            // This guard has to run before tapId[0] and tapId[3] are read. Without it, an ID
            // shorter than 4 characters would throw StringIndexOutOfBoundsException instead of
            // just failing validation.
            if (tapId.length < 4) return false
            
            val tapIdFirstDigit = "${tapId[0]}"
            val tapIdThirdDigit = "${tapId[3]}"
            
            // Tax ID has 13 digits; a "1" at index 3 is only accepted when the ID starts with "0"
            when {
              binding.editTextBranchCode.text.toString().trim().isEmpty() -> false
              tapId.length != 13 -> false
              // The branch code must be exactly 5 characters. Head office uses the fixed value
              // "00000" instead.
              binding.editTextBranchCode.text.length != 5 -> false
              tapIdFirstDigit != "0" && tapIdThirdDigit == "1" -> false
              else -> true
            }
          }
          "headoffice" -> {
            // Same guard as in "branch". It must come before indexing tapId[3].
            if (tapId.length < 4) return false

            val tapIdFirstDigit = "${tapId[0]}"
            val tapIdThirdDigit = "${tapId[3]}"

            when {
              tapId.length != 13 -> false
              tapIdFirstDigit != "0" && tapIdThirdDigit == "1" -> false
              else -> true
            }
          }
          "personal" -> {
            // Personal billing validates only the visible ID field. Tab 0 uses TaxIdFormatter, and
            // the passport tab only needs to be non-empty.
            if (binding.tabLayout.selectedTabPosition == 0) {
              TaxIdFormatter.isValid(binding.editTextIdentify.text.toString())
            } else {
              binding.editTextIdentifyPassport.text.toString().isNotEmpty()
            }
          }
          else -> true
        }
      }
    }
  }

  fun fillForm(billing: Billing) {
    // The type is lowercased and trimmed here before matching, so "Branch" and "branch" fill the
    // same way.
    when (typeBilling.toLowerCase().trim()) {
      "headoffice" -> {
        binding.editTextBranchCode.setText("00000".toEditable())
        binding.editTextTaxID.setText(billing.taxID?.toEditable())
      }
      "branch" -> {
        binding.editTextBranchCode.setText(billing.branchCode?.toEditable())
        binding.editTextTaxID.setText(billing.taxID?.toEditable())
      }
      "personal" -> {
        binding.editTextBranchCode.setText("".toEditable())
        // Any taxType other than "NIDN", including null, is shown on the passport tab.
        if (billing.taxType == "NIDN") {
          // Fields are filled directly after the tab is selected. If this selection fires
          // onTabSelected, the clearing in updateIdentifyFields happens before the saved ID is
          // written.
          binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
          binding.thirdLabel.text = getString(R.string.tax_id_label)
          binding.linearLayoutIdentify.showView()
          binding.linearLayoutIdentifyPassport.hideView()
          binding.editTextIdentify.setText(billing.taxID?.toEditable())
        } else {
          binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
          binding.thirdLabel.text = getString(R.string.passport_number_label)
          binding.linearLayoutIdentify.hideView()
          binding.linearLayoutIdentifyPassport.showView()
          binding.editTextIdentifyPassport.setText(billing.taxID?.toEditable())
        }
      }
    }
    binding.editTextFullName.setText(billing.name?.toEditable())
    binding.editTextAddress.setText(billing.address?.toEditable())
    binding.editTextPostalCode.setText(billing.zipCode?.toEditable())
    binding.editTextPhoneNumber.setText(billing.phoneNo?.toEditable())
    binding.editTextEmail.setText(billing.email?.toEditable())
  }

  fun setupForm(type: String) {
    // Space between tabs, except after the last one
    val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
    // The loop stops one short, so the last tab gets no end margin. The 8 is in pixels, because
    // layout params take raw pixels.
    for (i in 0 until tabStrip.childCount - 1) {
      val tab = tabStrip.getChildAt(i)
      val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.marginEnd = 8
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        updateIdentifyFields()
      }

    })

    when (type.toLowerCase().trim()) {
      "branch" -> {
        binding.sixthLabel.text = getString(R.string.password_label)
        // A blank branch code is forced only for a new record. When editing, fillForm sets the
        // saved code afterwards.
        if (editBilling == null) {
          binding.editTextBranchCode.text.clear()
        }
        binding.editTextBranchCode.isEnabled = true
        taxType = "TXID"
        binding.layoutIdPersonal.hideView()
        binding.layoutTaxId.showView()
      }
      "headoffice" -> {
        binding.sixthLabel.text = getString(R.string.password_label)
        binding.editTextBranchCode.setText("00000".toEditable())
        // Head office always uses "00000" as its branch code, and the field is locked so it cannot
        // be changed.
        binding.editTextBranchCode.background = ContextCompat.getDrawable(requireContext(), R.color.edit_text_disabled)
        binding.editTextBranchCode.isEnabled = false
        taxType = "TXID"
        binding.layoutIdPersonal.hideView()
        binding.layoutTaxId.showView()
      }
      "personal" -> {
        binding.layoutIdPersonal.showView()
        binding.layoutTaxId.hideView()
        binding.sixthLabel.text = getString(R.string.phone_no_label)
        binding.thirdLabel.text = getString(R.string.id_label)
        binding.linearLayoutIdentifyPassport.hideView()
        binding.editTextIdentifyPassport.setText("")
        taxType = "NIDN"
        // Personal billing hides the footer and clears any branch code left from another type.
        binding.footerLayout.visibility = View.GONE
        binding.editTextBranchCode.text.clear()
        binding.editTextBranchCode.isEnabled = true
      }
    }
    // This runs after the type-specific setup, so saved values overwrite the defaults set above.
    editBilling?.let {
      fillForm(it)
    }
    // The button starts disabled. Watchers are attached only after fillForm, so prefilled values
    // do not enable it until the user edits a field.
    binding.submitButton.isEnabled = false

    binding.editTextFullName.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextBranchCode.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextTaxID.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextAddress.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextPostalCode.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextPhoneNumber.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextEmail.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextIdentify.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }
    binding.editTextIdentifyPassport.addAfterTextChanged {
      binding.submitButton.isEnabled = isFormValid()
    }

    binding.submitButton.setOnClickListener {
      if (isFormValid()) {
        // taxType is recomputed from the current tab at submit time. It does not rely on the value
        // left by earlier tab changes.
        taxType = when (typeBilling) {
          "branch", "headoffice" -> {
            "TXID"
          }
          "personal" -> {
            if (binding.tabLayout.selectedTabPosition == 0) "NIDN"
            else "CCPT"
          }
          else -> {
            taxType
          }
        }

        // The submitted ID comes from whichever field is relevant: the tax ID field for companies,
        // otherwise the visible personal field.
        val taxID = when (typeBilling) {
          "branch", "headoffice" -> { binding.editTextTaxID.text.toString() }
          "personal" -> {
            if (binding.tabLayout.selectedTabPosition == 0) binding.editTextIdentify.text.toString()
            else binding.editTextIdentifyPassport.text.toString()
          }
          else -> ""
        }

        val billing = Billing()
        billing.name = binding.editTextFullName.text.toString()
        billing.branchCode = binding.editTextBranchCode.text.toString()
        billing.taxID = taxID
        billing.address = binding.editTextAddress.text.toString()
        billing.zipCode = binding.editTextPostalCode.text.toString()
        billing.taxType = taxType
        billing.email = binding.editTextEmail.text.toString()
        billing.phoneNo = binding.editTextPhoneNumber.text.toString()

        // ID-card and passport records never carry a branch code, even if the hidden field still
        // holds text.
        if (taxType.equals("NIDN", ignoreCase = true) || taxType.equals("CCPT", ignoreCase = true)) {
          billing.branchCode = ""
        }

        // No billing argument means add mode. Otherwise the change is sent as an edit request
        // keyed by the existing record's id.
        if (editBilling == null) {
          (activity as AddNewBillingActivity?)?.returnBilling(billing)
        } else {
          val editBillingReq = EditBillingRequest()
          editBillingReq.name = billing.name
          editBillingReq.address = billing.address
          editBillingReq.taxID = billing.taxID
          editBillingReq.taxType = taxType
          editBillingReq.phoneNo = billing.phoneNo
          editBillingReq.zipCode = billing.zipCode
          editBillingReq.branchCode = billing.branchCode
          editBillingReq.email = billing.email

          // This repeats the branch-code rule for the edit request, which is built from the same
          // values.
          if (taxType.equals("NIDN", ignoreCase = true) || taxType.equals("CCPT", ignoreCase = true)) {
            editBillingReq.branchCode = ""
          }

          (activity as AddNewBillingActivity?)?.returnEditedBilling(editBilling?.id.toString(), editBillingReq)
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is nulled after destroy, so any later lifecycle call becomes a no-op through
    // the safe calls.
    presenter?.destroy()
    presenter = null
  }

  override fun onPause() {
    // The presenter is paused before the fragment's own pause and resumed after super.onResume,
    // mirroring the order of the lifecycle.
    presenter?.pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter?.resume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter?.create()
    arguments?.let {
      // "billing" may be absent or null. In that case the form opens in add mode.
      editBilling = it.getParcelable("billing")
      // "typeBilling" is required. If it is missing, the !! throws a NullPointerException.
      typeBilling = it.getString("typeBilling")!!
      setupForm(typeBilling)
    }
  }

  companion object {
    /**
     * These keys must match the ones read in onViewCreated. Passing a null billing creates the
     * form in add mode.
     */
    fun newInstance(typeBilling: String, billing: Billing?): AddBillingDetailFragment {
      val args = bundleOf(
        "typeBilling" to typeBilling,
        "billing" to billing
      )
      return AddBillingDetailFragment().apply {
        arguments = args
      }
    }
  }
}
