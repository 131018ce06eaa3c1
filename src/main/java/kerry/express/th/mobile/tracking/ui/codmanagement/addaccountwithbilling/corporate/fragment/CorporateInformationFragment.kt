/*
 * Collects corporate billing details: company name, a 13-digit tax ID, a branch code, a billing
 * address and a postal code. It also takes up to five certificate images and one optional other
 * image, then hands a filled CodcorporateInfoModel to the host through Callback and asks it to
 * show step 2. Every text change, tab switch, certificate result or certificate deletion re-runs
 * validateForm, which sets or clears each field error and enables Next only when all checks pass.
 * Images come back through onActivityResult, told apart by request code. The images list is shared
 * with the adapter, and setItems refreshes it after each change.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import app.binding3.FragmentCorporateInformationBinding
import imagelist.ImageItem
import imagelist.ImageListAdapter
import imagelist.ImageListAdapter.ItemClickListener
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import app.profile2.LoginPrefs
import app.ui.util.formatWithDashes
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

class CorporateInformationFragment :
    BaseFragment<FragmentCorporateInformationBinding>(FragmentCorporateInformationBinding::inflate),
    ItemClickListener {

    /**
     * The host must call this before the user taps Next; with no listener the `?.` calls below do
     * nothing, so the built model and the step change are dropped without notice.
     */
    fun setListener(listener: Callback) {
        this.listener = listener
    }

    private var listener: Callback? = null

    /**
     * Each type string is mapped by openCameraForType and openGalleryForType to one request code.
     * CERTIFICATE_EDIT_TYPE acts on the certificate at selectedIndex rather than appending a new
     * one.
     */
    private val OTHER_IMAGE_TYPE = "IMAGE_OTHER"
    private val CERTIFICATE_TYPE = "COMPANY_CERTIFICATE"
    private val CERTIFICATE_EDIT_TYPE = "COMPANY_CERTIFICATE_EDIT"

    /**
     * onActivityResult tells results apart only by these values, so each must stay distinct from
     * the others.
     */
    private val REQUEST_OTHER_IMAGE = 1
    private val REQUEST_CERTIFICATE = 3
    private val REQUEST_CERTIFICATE_EDIT = 4

    /**
     * Set by onImageItemClick and read by the edit result, the view action and the delete action,
     * so it must still be a valid index into images when those run.
     */
    private var selectedIndex = 0

    /**
     * The same list object is given to ImageListAdapter. Its size is kept at most 5 by the checks
     * before each add and by disabling the add button at 5.
     */
    private var images = ArrayList<ImageItem>()
    private var adapter: ImageListAdapter? = null
    /**
     * Empty means no other image is chosen. The textViewFileOther click uses this to choose
     * between the source sheet and the options sheet.
     */
    private var imagePath = ""
    /**
     * A single instance is reused: each Next tap overwrites its fields and passes the same object
     * to the listener again.
     */
    private val corporateInfo = CodcorporateInfoModel()

    /**
     * Runs from onViewCreated, so binding is already inflated; every later handler also relies on
     * binding being non-null.
     */
    private fun setupViews() {
        // The tab strip is the TabLayout's first child. The loop stops before the last tab, so
        // with two tabs only the first gets the end margin, which MarginLayoutParams reads in
        // pixels.
        val tabStrip = binding!!.tabLayoutBranch.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount - 1) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = MARGIN_END
        }

        // With no stored member the text becomes empty. validateForm then sees a phone length of
        // 0, not 10, so Next stays disabled whatever else is filled.
        binding!!.textViewMobileNo.text =
            LoginPrefs(requireContext())
                    .getMemberInfo()
                    ?.mobileNo
                    .orEmpty()
                    .formatWithDashes()

        // Starts at 0 because images is empty until a certificate result arrives.
        binding!!.textViewCertificateCount.text = getString(R.string.txtAddCertificates, "${images.size}")

        // Mirrors the typed company name into textViewName before validating.
        binding!!.editTextName.addAfterTextChanged { text ->
            binding!!.textViewName.text = text
            validateForm()
        }

        binding!!.editTextIdentify.addAfterTextChanged { text ->
            binding!!.textViewIdentify.text = text
            validateForm()
        }

        // These two fields only trigger validation; nothing else reads them until Next is tapped.
        listOf(binding!!.editTextBillingAddress, binding!!.editTextPostalCode).forEach { field ->
            field.addAfterTextChanged { text ->
                validateForm()
            }
        }

        binding!!.editTextBranchCode.addAfterTextChanged { text ->
            validateForm()
        }

        // Next is enabled only after validateForm passes, so this reads the fields as they stood
        // at the last successful check.
        binding!!.buttonNext.setOnClickListener {
            // Paths keep the order of the rows in images.
            val imagePaths = images.map { it.path }.toMutableList()

            val member = LoginPrefs(requireContext()).getMemberInfo()
            // Mobile number and contact names come from LoginPrefs at tap time, not from the text
            // shown on screen.
            corporateInfo.mobileNo = member?.mobileNo.orEmpty()
            // The contact that the summary shows is the signed-in member.
            corporateInfo.firstName = member?.firstname.orEmpty()
            corporateInfo.lastName = member?.lastname.orEmpty()
            corporateInfo.email = member?.email.orEmpty()
            corporateInfo.companyName = binding!!.editTextName.text.toString()
            corporateInfo.taxId = binding!!.editTextIdentify.text.toString()
            // The identify type is fixed for every corporate submission.
            corporateInfo.identifyType = "TXID"
            corporateInfo.branchCode = binding!!.editTextBranchCode.text.toString()
            corporateInfo.address = binding!!.editTextBillingAddress.text.toString()
            corporateInfo.postalCode = binding!!.editTextPostalCode.text.toString()
            // Copied into a new list, so later changes to images, such as a deletion after
            // returning, do not alter the list already held by the model.
            corporateInfo.imagePaths = ArrayList(imagePaths)
            // Empty when no other image was chosen.
            corporateInfo.profileImagePath = imagePath
            listener?.setInfoModel(corporateInfo)

            // The listener receives the model first and then the request to move to step 2 with a
            // new bank info fragment.
            listener?.navigateToStep(2, CorporateBankInfoFragment.newInstance())
        }

        binding!!.buttonAddCertificate.setOnClickListener {
            // Guards the five-certificate limit even if the button were still enabled.
            if (images.size < 5) {
                showImageSourceSheet(CERTIFICATE_TYPE)
            }
        }
        binding!!.textViewFileOther.setOnClickListener {
            if (imagePath.isEmpty()) {
                showImageSourceSheet(OTHER_IMAGE_TYPE)
            } else {
                showImageOptionsSheet(OTHER_IMAGE_TYPE)
            }
        }

        // Tab 0 fixes the branch code to "00000" and locks the field; tab 1 clears it for entry.
        // validateForm then checks the code against whichever tab is selected.
        binding!!.tabLayoutBranch.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            // setText also fires the afterTextChanged watcher, so validateForm
                            // runs once from the watcher and once more below.
                            binding!!.editTextBranchCode.setText("00000")
                            binding!!.editTextBranchCode.isEnabled = false
                            binding!!.editTextBranchCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_input_field_grey_disabled)
                            validateForm()
                        }
                        1 -> {
                            // After clearing, the empty code shows err_msg_invalid_branch until
                            // five characters are typed.
                            binding!!.editTextBranchCode.text.clear()
                            binding!!.editTextBranchCode.isEnabled = true
                            binding!!.editTextBranchCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_input_field_grey_normal)
                            validateForm()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        binding!!.recyclerViewCertificate.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        // This fragment is passed as the ItemClickListener, so row taps arrive in
        // onImageItemClick.
        adapter = ImageListAdapter(images, this, false)
        binding!!.recyclerViewCertificate.adapter = adapter
    }

    // === IMAGE SELECTION ===

    private fun showImageSourceSheet(type: String) {
        // Both choices dismiss the sheet before launching, then pass the same type on so the
        // result lands in the matching onActivityResult branch.
        val view = layoutInflater.inflate(R.layout.sheet_image_source, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialog)
        dialog.setContentView(view)
        view.findViewById<LinearLayout>(R.id.layoutCamera).setOnClickListener {
            dialog.dismiss()
            openCameraForType(type)
        }
        view.findViewById<LinearLayout>(R.id.layoutGallery).setOnClickListener {
            dialog.dismiss()
            openGalleryForType(type)
        }
        dialog.show()
    }

    /**
     * A type outside the three constants launches nothing.
     */
    private fun openCameraForType(type: String) {
        when (type) {
            OTHER_IMAGE_TYPE -> launchCamera(REQUEST_OTHER_IMAGE)
            CERTIFICATE_TYPE -> launchCamera(REQUEST_CERTIFICATE)
            CERTIFICATE_EDIT_TYPE -> launchCamera(REQUEST_CERTIFICATE_EDIT)
        }
    }

    private fun openGalleryForType(type: String) {
        when (type) {
            OTHER_IMAGE_TYPE -> launchGallery(REQUEST_OTHER_IMAGE)
            CERTIFICATE_TYPE -> launchGallery(REQUEST_CERTIFICATE)
            CERTIFICATE_EDIT_TYPE -> launchGallery(REQUEST_CERTIFICATE_EDIT)
        }
    }

    /**
     * The chosen request code comes back unchanged in onActivityResult, which is how the result is
     * routed.
     */
    private fun launchCamera(requestCode: Int) {
        val intent =
            Intent(requireContext(), CameraActivity::class.java).apply {
                putExtra("title", getString(R.string.title_id_card))
            }
        startActivityForResult(intent, requestCode)
    }

    /**
     * ImagePreviewActivity serves both gallery picking (with source "gallery") and plain viewing
     * (see the options sheet).
     */
    private fun launchGallery(requestCode: Int) {
        val intent =
            Intent(requireContext(), ImagePreviewActivity::class.java).apply {
                putExtra("source", "gallery")
            }
        startActivityForResult(intent, requestCode)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_OTHER_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // With null data the other-image state is left as it was.
                data?.let {
                    imagePath = it.getStringExtra("imgPath") ?: ""
                    val imgName = it.getStringExtra("imgName") ?: ""

                    // Shows the file name and the success background, and swaps the select button
                    // for the image option layout.
                    binding!!.textViewFileOther.text = imgName
                    binding!!.textViewFileOther.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_input_field_active_success)
                    binding!!.buttonSelectFileOther.hideView()
                    binding!!.layoutImageOptionCopyIdentify.showView()
                    validateForm()
                }
            }
        } else if (requestCode == REQUEST_CERTIFICATE) {
            if (resultCode == Activity.RESULT_OK) {
                val imgPath = data?.getStringExtra("imgPath") ?: ""
                val imgName = data?.getStringExtra("imgName") ?: ""

                // The adapter was built over this same list, and setItems is called after every
                // change so the displayed rows stay in step with it.
                images.add(ImageItem(imgName, imgPath)) // Create and add new item
                adapter?.setItems(images)

                binding!!.textViewCertificateCount.text = getString(R.string.txtAddCertificates, "${images.size}")

                validateForm()

                // For example, the fifth add makes the size 5, so the add button is disabled and
                // greyed; any smaller count keeps it enabled.
                if (images.size == 5) {
                    binding!!.buttonAddCertificate.isEnabled = false
                    binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrayPrimary))
                    binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_disabled, 0, 0, 0)
                } else {
                    binding!!.buttonAddCertificate.isEnabled = true
                    binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLink))
                    binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_normal, 0, 0, 0)
                }
            }
        } else if (requestCode == REQUEST_CERTIFICATE_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                val imgPath = data?.getStringExtra("imgPath") ?: ""
                val imgName = data?.getStringExtra("imgName") ?: ""

                // Replaces the row in place, so the count and the add-button state come out the
                // same as before the edit.
                images[selectedIndex] = ImageItem(imgName, imgPath) // Update item
                adapter?.setItems(images)

                binding!!.textViewCertificateCount.text = getString(R.string.txtAddCertificates, "${images.size}")

                validateForm()

                if (images.size == 5) {
                    binding!!.buttonAddCertificate.isEnabled = false
                    binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrayPrimary))
                    binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_disabled, 0, 0, 0)
                } else {
                    binding!!.buttonAddCertificate.isEnabled = true
                    binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLink))
                    binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_normal, 0, 0, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Views are wired only after the binding's view exists; setupViews depends on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // === IMAGE OPTION SHEET ===
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun showImageOptionsSheet(type: String) {
        val sheetView = layoutInflater.inflate(R.layout.sheet_image_options, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialog)
        dialog.setContentView(sheetView)

        sheetView.findViewById<LinearLayout>(R.id.layoutCamera).setOnClickListener {
            dialog.dismiss()
            openCameraForType(type)
        }

        sheetView.findViewById<LinearLayout>(R.id.layoutGallery).setOnClickListener {
            dialog.dismiss()
            openGalleryForType(type)
        }

        // The preview is opened without the "source" extra, only with imgPath. A type without a
        // branch below sends no path.
        sheetView.findViewById<LinearLayout>(R.id.layoutView).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
            if (type == CERTIFICATE_EDIT_TYPE) {
                intent.putExtra("imgPath", images[selectedIndex].path)
            } else if (type == OTHER_IMAGE_TYPE) {
                intent.putExtra("imgPath", imagePath)
            }
            startActivity(intent)
            // Applies the slide-up entry animation to the launched preview.
            activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        }

        sheetView.findViewById<LinearLayout>(R.id.layoutDelete).setOnClickListener {
            dialog.dismiss()
            // Deletion happens only after the user confirms; Cancel does nothing.
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.img_delete_msg))
                .setPositiveButton(R.string.txtBtnDelete) { _, _ ->
                    if (type == OTHER_IMAGE_TYPE) {
                        // Resets the other image to its empty state. validateForm is not called
                        // here because none of its checks involve the other image.
                        imagePath = ""
                        binding!!.textViewFileOther.text = getString(R.string.uploadImage)
                        binding!!.textViewFileOther.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_input_field_dashed)
                        binding!!.buttonSelectFileOther.showView()
                        binding!!.layoutImageOptionCopyIdentify.hideView()
                    } else if (type == CERTIFICATE_EDIT_TYPE) {
                        // Removes the row at selectedIndex. For example, going from 5 to 4 rows
                        // re-enables the add button through the else branch below. Removing the
                        // last row makes validateForm disable Next.
                        images.removeAt(selectedIndex)
                        adapter?.setItems(images)

                        binding!!.textViewCertificateCount.text = getString(R.string.txtAddCertificates, "${images.size}")

                        validateForm()

                        if (images.size == 5) {
                            binding!!.buttonAddCertificate.isEnabled = false
                            binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrayPrimary))
                            binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_disabled, 0, 0, 0)
                        } else {
                            binding!!.buttonAddCertificate.isEnabled = true
                            binding!!.buttonAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLink))
                            binding!!.buttonAddCertificate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_blue_small_normal, 0, 0, 0)
                        }
                    }
                }
                .setNegativeButton(R.string.txtBtnCancel) { _, _ -> }
                .show()
        }

        dialog.show()
    }

    /**
     * Runs every check in turn and sets or clears the error on each field's layout. The combined
     * result, plus the phone length, decides whether Next is enabled and how it is styled.
     */
    private fun validateForm() {
        // For example, "081-234-5678" becomes "0812345678", ten characters.
        val officerPhoneNo = binding!!.textViewMobileNo.text.toString().replace("-", "")

        // Corporate tax ID: 13 digits, first digit 0, fourth digit not 1
        val taxId = binding!!.editTextIdentify.text.toString()
        // For example, "0105551234567" has 13 characters, '0' first and '5' fourth, so it passes.
        // "0101551234567" fails because its fourth character is '1'. Characters are not checked
        // for being digits.
        val isTaxIdValid: Boolean = taxId.length == 13
        val isTinValid: Boolean =
            if (isTaxIdValid) {
                val firstDigit: String = taxId[0].toString()
                val fourthDigit: String = taxId[3].toString()
                firstDigit == "0" && fourthDigit != "1"
            } else {
                false
            }

        // Any non-empty text passes, including spaces only.
        val sellerNameValid = binding!!.editTextName.text.toString().isNotEmpty()
        if (sellerNameValid) {
            binding!!.textInputLayoutName.error = null
            binding!!.textInputLayoutName.errorIconDrawable = null
        } else {
            binding!!.textInputLayoutName.errorIconDrawable = null
            binding!!.textInputLayoutName.error = getString(R.string.error_msg_invalid_member_name)
        }

        if (isTinValid) {
            binding!!.textInputLayoutIdentify.error = null
            binding!!.textInputLayoutIdentify.errorIconDrawable = null
        } else {
            binding!!.textInputLayoutIdentify.errorIconDrawable = null
            binding!!.textInputLayoutIdentify.error = getString(R.string.txtInvalidTIN)
        }

        // The code must be exactly five characters. Tab 0 then requires "00000" and tab 1 requires
        // anything else. For example, tab 1 with "00000" gets invalidMsgBranch, and "123" on
        // either tab gets err_msg_invalid_branch.
        val branchCodeValid: Boolean =
            if (binding!!.editTextBranchCode.text.toString().isNotEmpty() && binding!!.editTextBranchCode.text.toString().length == 5) {
                // && binds tighter than ||, so this reads as (tab 0 and "00000") or (tab 1 and not
                // "00000").
                if (binding!!.tabLayoutBranch.selectedTabPosition == 0 && binding!!.editTextBranchCode.text.toString() == "00000" || binding!!.tabLayoutBranch.selectedTabPosition == 1 && binding!!.editTextBranchCode.text.toString() != "00000") {
                    binding!!.textInputLayoutBranchCode.error = null
                    binding!!.textInputLayoutBranchCode.errorIconDrawable = null
                    true
                } else {
                    binding!!.textInputLayoutBranchCode.errorIconDrawable = null
                    binding!!.textInputLayoutBranchCode.error = getString(R.string.invalidMsgBranch)
                    false
                }
            } else {
                binding!!.textInputLayoutBranchCode.errorIconDrawable = null
                binding!!.textInputLayoutBranchCode.error = getString(R.string.err_msg_invalid_branch)
                false
            }

        // Any non-empty address passes.
        val isAddrValid: Boolean =
            if (binding!!.editTextBillingAddress.text.toString().isNotEmpty()) {
                binding!!.textInputLayoutBillingAddress.error = null
                binding!!.textInputLayoutBillingAddress.errorIconDrawable = null
                true
            } else {
                binding!!.textInputLayoutBillingAddress.errorIconDrawable = null
                binding!!.textInputLayoutBillingAddress.error = getString(R.string.txtInvalidAddress)
                false
            }

        // Exactly five characters pass; content is not checked.
        val isPostCodeValid: Boolean =
            if (binding!!.editTextPostalCode.text.isNotEmpty() && binding!!.editTextPostalCode.text.toString().length == 5) {
                binding!!.textInputLayoutPostalCode.error = null
                binding!!.textInputLayoutPostalCode.errorIconDrawable = null
                true
            } else {
                binding!!.textInputLayoutPostalCode.errorIconDrawable = null
                binding!!.textInputLayoutPostalCode.error = getString(R.string.txtInvalidPostcode)
                false
            }

        // Images
        var imagesValid = true
        // At least one certificate is required. No error text is shown for this check; it only
        // keeps Next disabled.
        if (images.isEmpty()) {
            imagesValid = false
        }

        val isValid: Boolean = isTaxIdValid && sellerNameValid && isTinValid && branchCodeValid && isAddrValid && isPostCodeValid && imagesValid

        // Both the phone length and the form checks must pass; a missing member makes the phone
        // length 0.
        binding!!.buttonNext.isEnabled = officerPhoneNo.length == 10 && isValid
        // The style follows the enabled state just set, so the two cannot disagree.
        if (!binding!!.buttonNext.isEnabled) {
            binding!!.buttonNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_gray_disabled)
            binding!!.buttonNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGraySecondary))
        } else {
            binding!!.buttonNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_blue_normal)
            binding!!.buttonNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextWhite))
        }
    }

    // === ADAPTER CALLBACKS ===

    override fun onImageItemClick(position: Int) {
        // The position is stored even when the sheet for a new image opens, so later edit actions
        // use this row.
        selectedIndex = position
        // Rows with a name open the options for that certificate; a row with an empty name, or
        // none, opens the source sheet for a new one while fewer than five exist.
        if (images.isNotEmpty() && images[selectedIndex].name.isNotEmpty()) {
            showImageOptionsSheet(CERTIFICATE_EDIT_TYPE)
        } else if (images.size < 5) {
            showImageSourceSheet(CERTIFICATE_TYPE)
        }
    }

    companion object {
        /**
         * Applied as marginEnd between branch tabs in setupViews.
         */
        private const val MARGIN_END = 8
    }

    /**
     * Host hooks: setInfoModel receives the filled model, and navigateToStep asks the host to
     * show the given step fragment.
     */
    interface Callback {
        fun navigateToStep(step: Int, fragment: Fragment)

        fun setInfoModel(data: CodcorporateInfoModel)
    }
}
