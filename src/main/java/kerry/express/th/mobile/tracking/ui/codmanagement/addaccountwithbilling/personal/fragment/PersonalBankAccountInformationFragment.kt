/*
 * Collects a personal bank account's bank, branch, account number, account name and a book bank
 * image, and hands them back through a shared CodInfoModel. On view creation, listeners are wired
 * first and then the model's current values are copied into the views. The bank choice and the
 * image come back through onActivityResult, keyed by two request codes. validateForm runs after
 * every edit, result or image deletion, and enables submit only when all four fields and imagePath
 * are non-empty. Submit writes the trimmed values into codInfo and notifies the listener.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentPersonalBankAccountInformationBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem
import kerry.express.th.mobile.tracking.extension.getFileName
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank.PelleTraSelectActivity
import app.util3.LocaleHelper
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import util.toEditable

class PersonalBankAccountInformationFragment :
    BaseFragment<FragmentPersonalBankAccountInformationBinding>(FragmentPersonalBankAccountInformationBinding::inflate) {

    /**
     * Must be assigned before the view is created, because bindData reads it and a lateinit read
     * would throw. The same object is changed in place: bank name and code on a bank result, the
     * other fields on submit.
     */
    lateinit var codInfo: CodInfoModel
    /**
     * May stay null, in which case submit updates codInfo but notifies no one.
     */
    private var listener: Listener? = null

    /**
     * Tells the bank picker's result apart from the image result in onActivityResult.
     */
    private val bankSelectRequestCode = 3001
    private val imageRequestCode = 3002
    /**
     * Tag passed through the sheets and handlers, which act only when the type equals it, so any
     * other value does nothing.
     */
    private val imageTypeKey = "IMAGE_COPY_BOOK_BANK_FIRST_PAGE"
    /**
     * Image path kept separately from codInfo.imagePath until submit. Empty means no image, which
     * blocks submit and makes the footer open the picker sheet instead of the options sheet.
     */
    private var imagePath: String = ""

    interface Listener {
        fun onCodInfoUpdated(model: CodInfoModel)
        fun onSaveComplete()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        bindData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results with any other request code return early and skip validation.
        when (requestCode) {
            bankSelectRequestCode -> {
                // A cancelled pick or missing data returns before validateForm, leaving the fields
                // as they were.
                if (resultCode != Activity.RESULT_OK || intent == null) return
                // A missing extra falls back to an empty ResultItem, so the bank name becomes ""
                // and validation flags the bank field.
                val result = intent.getParcelableExtra<ResultItem>("bankselect") ?: ResultItem()
                // Picks the Thai name when the app language is "th" and the English name
                // otherwise. A null name becomes "".
                codInfo.bankName = if (LocaleHelper.getLanguage() == "th") {
                    result.bankName?.th ?: ""
                } else {
                    result.bankName?.en ?: ""
                }
                codInfo.bankCode = result.bankCode
                binding.field3.setText(codInfo.bankName)
            }

            imageRequestCode -> {
                if (resultCode != Activity.RESULT_OK || intent == null) return
                handleImageResult(intent)
            }

            else -> return
        }
        validateForm()
    }

    /**
     * Stores the returned path and shows the returned name on a success background, swapping the
     * select button for the image option layout. bindData repeats these view changes for a
     * restored image, and deletion reverses them.
     */
    private fun handleImageResult(intent: Intent) {
        imagePath = intent.getStringExtra("imgPath") ?: ""
        binding.label6.text = intent.getStringExtra("imgName") ?: ""
        binding.label6.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cod_img_field_success)
        binding.buttonSelectFile.hideView()
        binding.layoutImageBookBankOption.showView()
    }

    private fun bindListeners() = with(binding) {
        separator.setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), PelleTraSelectActivity::class.java),
                bankSelectRequestCode
            )
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Every text change re-runs validation, so submit enables or disables as the user types.
        editTextBranchName.addAfterTextChanged { validateForm() }
        editTextAccountNumber.addAfterTextChanged { validateForm() }
        editTextAccountName.addAfterTextChanged { validateForm() }
        footer.setOnClickListener {
            // With no image attached, the footer offers camera or gallery. Once an image exists,
            // it offers camera, gallery, view or delete.
            if (imagePath.isEmpty()) showCopyImageSheet(imageTypeKey)
            else showImageOptions(imageTypeKey)
        }
        submitButton.setOnClickListener {
            val branchName = editTextBranchName.text.toString().trim()
            // Hyphens are stripped, so "123-4-56789-0" is stored as "1234567890". This matches
            // validateForm's normalisation, so the saved value is the one that was checked.
            val accountNumber = editTextAccountNumber.text.toString().replace("-", "").trim()
            val accountName = editTextAccountName.text.toString().trim()
            codInfo.bankBranch = branchName
            codInfo.accountNo = accountNumber
            codInfo.accountName = accountName
            codInfo.imagePath = imagePath
            // The updated model is delivered before the save-complete signal.
            listener?.onCodInfoUpdated(codInfo)
            listener?.onSaveComplete()
        }
    }

    /**
     * Prefills the views from codInfo and ends with validateForm, so the submit button reflects
     * the restored state.
     */
    private fun bindData() = with(binding) {
        editTextAccountNumber.setText(codInfo.accountNo.toEditable())
        editTextAccountName.setText(codInfo.accountName.toEditable())
        editTextBranchName.setText(codInfo.bankBranch.toEditable())
        if (codInfo.bankName.isNotEmpty()) {
            field3.setText(codInfo.bankName.toEditable())
        } else {
            // With no bank chosen, field3 stays empty and shows a hint, which validateForm reports
            // as a missing bank.
            field3.setHint(getString(R.string.text_select_bank_name))
        }
        if (codInfo.imagePath.isNotEmpty()) {
            // Restores the saved path so a previously attached image counts toward validation. The
            // label shows only the file name taken from the path.
            imagePath = codInfo.imagePath
            label6.text = codInfo.imagePath.getFileName()
            label6.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cod_img_field_success)
            buttonSelectFile.hideView()
            layoutImageBookBankOption.showView()
        }
        validateForm()
    }

    /**
     * Checks field3's text rather than codInfo.bankName. Each field sets or clears its own error,
     * and the error icon is cleared in both branches so no icon is ever shown. All checks run
     * without stopping early, so every empty field gets its message at once.
     */
    private fun validateForm() = with(binding) {
        val branchName = editTextBranchName.text.toString().trim()
        val accountNumber = editTextAccountNumber.text.toString().replace("-", "").trim()
        val accountName = editTextAccountName.text.toString().trim()
        var isValid = true
        if (field3.text.toString().trim().isEmpty()) {
            inputLayout3.errorIconDrawable = null
            inputLayout3.error = getString(R.string.text_please_select_bank_name)
            isValid = false
        } else {
            inputLayout3.error = null
            inputLayout3.errorIconDrawable = null
        }
        if (branchName.isEmpty()) {
            inputLayout4.errorIconDrawable = null
            inputLayout4.error = getString(R.string.text_please_input_branch_name)
            isValid = false
        } else {
            inputLayout4.error = null
            inputLayout4.errorIconDrawable = null
        }
        if (accountNumber.isEmpty()) {
            inputLayout2.errorIconDrawable = null
            inputLayout2.error = getString(R.string.text_please_input_account_number)
            isValid = false
        } else {
            inputLayout2.error = null
            inputLayout2.errorIconDrawable = null
        }
        if (accountName.isEmpty()) {
            inputLayout1.errorIconDrawable = null
            inputLayout1.error = getString(R.string.text_please_input_account_name)
            isValid = false
        } else {
            inputLayout1.error = null
            inputLayout1.errorIconDrawable = null
        }
        // A missing image shows no error message and only keeps submit disabled.
        if (imagePath.isEmpty()) isValid = false
        submitButton.isEnabled = isValid
    }

    /**
     * Sheet for attaching a first image with camera or gallery. Each choice dismisses the sheet
     * before launching.
     */
    private fun showCopyImageSheet(type: String) {
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_select_image_option, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
        dialog.setContentView(sheetView)
        sheetView.findViewById<LinearLayout>(R.id.layoutCamera).setOnClickListener {
            dialog.dismiss()
            onCameraSelected(type)
        }
        sheetView.findViewById<LinearLayout>(R.id.layoutGallery).setOnClickListener {
            dialog.dismiss()
            onGallerySelected(type)
        }
        dialog.show()
    }

    /**
     * Sheet for an attached image: replace by camera or gallery, preview, or delete after
     * confirmation.
     */
    private fun showImageOptions(type: String) {
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_image_option, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
        dialog.setContentView(sheetView)
        sheetView.findViewById<LinearLayout>(R.id.layoutCamera).setOnClickListener {
            dialog.dismiss()
            onCameraSelected(type)
        }
        sheetView.findViewById<LinearLayout>(R.id.layoutGallery).setOnClickListener {
            dialog.dismiss()
            onGallerySelected(type)
        }
        sheetView.findViewById<LinearLayout>(R.id.layoutView).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
            // The preview receives the stored path only for the book bank type.
            if (type == imageTypeKey) intent.putExtra("imgPath", imagePath)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        sheetView.findViewById<LinearLayout>(R.id.layoutDelete).setOnClickListener {
            dialog.dismiss()
            // Confirm before removing the attached book bank image
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.text_are_you_sure_want_to_delete_this_image))
                .setPositiveButton(R.string.title_delete) { _, _ ->
                    if (type == imageTypeKey) {
                        // Clearing imagePath makes the footer open the picker sheet again, and
                        // validateForm below updates the submit button to match.
                        imagePath = ""
                        // Restores the empty-state prompt, background and select button, undoing
                        // handleImageResult's view changes.
                        binding.label6.text = getString(R.string.text_attach_your_account_book_photo_here)
                        binding.label6.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cod_img_field)
                        binding.buttonSelectFile.showView()
                        binding.layoutImageBookBankOption.hideView()
                        validateForm()
                    }
                }
                .setNegativeButton(R.string.text_cancel) { _, _ -> }
                .show()
        }
        dialog.show()
    }

    /**
     * Camera and gallery both use imageRequestCode, so either result lands in handleImageResult.
     */
    private fun onCameraSelected(type: String) {
        if (type == imageTypeKey) {
            openCamera(imageRequestCode)
        }
    }

    private fun onGallerySelected(type: String) {
        if (type == imageTypeKey) {
            openGallery(imageRequestCode)
        }
    }

    private fun openCamera(requestCode: Int) {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("title", getString(R.string.de_title_personal_information))
        startActivityForResult(intent, requestCode)
    }

    private fun openGallery(requestCode: Int) {
        // Gallery picking goes through ImagePreviewActivity with a "gallery" source extra, and its
        // result is read from the same "imgPath" and "imgName" extras as the camera's.
        val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
        intent.putExtra("source", "gallery")
        startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * Creates the fragment without codInfo, so the caller must assign it before the view is
         * created.
         */
        @JvmStatic
        fun newInstance() = PersonalBankAccountInformationFragment()
    }
}
