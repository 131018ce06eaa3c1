/*
 * Collects a corporate account's bank details and document images for one step of a multi-step
 * flow, then hands them to a host through Callback. When the view is created, the fragment wires
 * its listeners and prefills the form from the host's model. Text edits, returned images and
 * deletions each re-run updateSubmitState, which gates the next button. Camera and gallery picks
 * go out through startActivityForResult with one request code per document and come back through
 * onActivityResult. Submit saves a model built from the current fields, then asks the host to move
 * to step 3.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import util.toEditable
import app.util3.LocaleHelper

import com.google.android.material.bottomsheet.BottomSheetDialog

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem
import kerry.express.th.mobile.tracking.databinding.FragmentCorporateBankInfoBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.extension.getFileName
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank.PelleTraSelectActivity

import kotlin.jvm.JvmStatic

/**
 * Keeps its form state in plain fields rather than saved instance state, so the host's model is
 * the only source used to restore the form.
 */
class CorporateBankInfoFragment : BaseFragment<FragmentCorporateBankInfoBinding>(FragmentCorporateBankInfoBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = CorporateBankInfoFragment()
    }

    /**
     * getInfoModel is read once during setup for prefill, and saveInfo is always called before
     * navigateToStep.
     */
    interface Callback {
        fun navigateToStep(step: Int, fragment: Fragment)
        fun saveInfo(model: CodcorporateInfoModel)
        fun getInfoModel(): CodcorporateInfoModel?
    }

    /**
     * Stays null until setCallback runs, and every use goes through ?. so a missing host silently
     * skips prefill, saving and navigation.
     */
    private var listener: Callback? = null
    /**
     * These tags are passed from the click handlers into the picker sheets to choose which
     * document's path and views to act on; the "POWER" slot is the one saved as attorneyPath.
     */
    private val idFrontType = "IDFRONT"; private val bookBankType = "BOOKBANK"; private val copyIdentifyType = "POWER"
    /**
     * onActivityResult routes on these codes, so each must stay distinct from the others.
     */
    private val requestIdFront = 1; private val requestBookBank = 3; private val requestCopyIdentify = 4; private val requestBankSelect = 5
    /**
     * An empty string means no image for that slot; it decides whether a tap opens the capture
     * sheet or the option sheet, and the first two paths gate the next button.
     */
    private var idFrontPath = ""; private var bookBankPath = ""; private var copyIdentifyPath = ""
    /**
     * Set only by prefill or by the bank selection result, and both must be non-blank before the
     * form can be submitted.
     */
    private var bankCode = ""; private var bankName = ""
    private var progressDialog: ProgressDialog = ProgressDialog.FACTORY.create()

    /**
     * Must be called before onViewCreated, otherwise prefill reads a null model and the form
     * starts empty.
     */
    fun setCallback(callback: Callback?) { listener = callback }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.textViewFileCopyIdentify.setOnClickListener { pickImage(copyIdentifyType) }
        binding.textViewFileBookBank.setOnClickListener { pickImage(bookBankType) }
        binding.textViewFileIdFront.setOnClickListener { pickImage(idFrontType) }

        binding.editTextBankBranch.addAfterTextChanged { updateSubmitState() }
        binding.editTextAccountNo.addAfterTextChanged { updateSubmitState() }
        binding.editTextAccountName.addAfterTextChanged { updateSubmitState() }

        binding.buttonNext.setOnClickListener { submitForm() }
        // The chosen bank comes back to onActivityResult under requestBankSelect.
        binding.textViewSelectBank.setOnClickListener { startActivityForResult(Intent(requireContext(), PelleTraSelectActivity::class.java), requestBankSelect); activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left) }

        // Runs last, so the listeners above already exist when the prefilled values are written.
        fillForm(listener?.getInfoModel())
    }

    /**
     * A null model resets bank, text fields and paths to empty; an image slot switches to its
     * active look only when its path is non-empty. For example, an idFrontPath of "/a/b/c.jpg"
     * shows that path's getFileName result and reveals the option layout.
     */
    private fun fillForm(model: CodcorporateInfoModel?) {
        bankCode = model?.bankCode ?: ""
        bankName = model?.bankName ?: ""
        binding.editTextAccountNo.text = model?.accountNo?.toEditable()
        binding.editTextAccountName.text = model?.accountName?.toEditable()
        binding.editTextBankBranch.text = model?.bankBranch?.toEditable()
        // With an empty bank name, the placeholder prompt is shown instead.
        binding.textViewSelectBank.text = if (bankName.isNotEmpty()) bankName else getString(R.string.select_bank)
        idFrontPath = model?.idFrontPath ?: ""
        if (idFrontPath.isNotEmpty()) { binding.textViewFileIdFront.text = idFrontPath.getFileName(); binding.textViewFileIdFront.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFileIdFront.hideView(); binding.layoutImageOptionIdFront.showView() }
        bookBankPath = model?.bookBankPath ?: ""
        if (bookBankPath.isNotEmpty()) { binding.textViewFileBookBank.text = bookBankPath.getFileName(); binding.textViewFileBookBank.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFileBookBank.hideView(); binding.layoutImageOptionBookBank.showView() }
        // The model's attorneyPath fills the copy-identify slot and is written back to it in
        // submitForm.
        copyIdentifyPath = model?.attorneyPath ?: ""
        if (copyIdentifyPath.isNotEmpty()) { binding.textViewFileCopyIdentify.text = copyIdentifyPath.getFileName(); binding.textViewFileCopyIdentify.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFile.hideView(); binding.layoutImageOptionCopyIdentify.showView() }
        updateSubmitState()
    }

    /**
     * Validates everything on each call and sets both the field errors and the button. For
     * example, with all three texts filled and bookBankPath set but idFrontPath empty, valid ends
     * up false and the button is disabled.
     */
    private fun updateSubmitState() {
        var valid = true
        // The error icon is cleared in both branches, so only the message text appears under an
        // empty field.
        if (binding.editTextBankBranch.text.toString().isNotEmpty()) { binding.textInputBankBranch.error = null; binding.textInputBankBranch.errorIconDrawable = null } else { valid = false; binding.textInputBankBranch.errorIconDrawable = null; binding.textInputBankBranch.error = getString(R.string.pls_enter_sub_district) }
        if (binding.editTextAccountNo.text.toString().isNotEmpty()) { binding.textInputAccountNo.error = null; binding.textInputAccountNo.errorIconDrawable = null } else { valid = false; binding.textInputAccountNo.errorIconDrawable = null; binding.textInputAccountNo.error = getString(R.string.pls_enter_district) }
        if (binding.editTextAccountName.text.toString().isNotEmpty()) { binding.textInputAccountName.error = null; binding.textInputAccountName.errorIconDrawable = null } else { valid = false; binding.textInputAccountName.errorIconDrawable = null; binding.textInputAccountName.error = getString(R.string.pls_enter_address) }
        // only the book bank and ID front images are required
        if (bookBankPath.isEmpty()) valid = false
        if (idFrontPath.isEmpty()) valid = false
        // Bank values use isNotBlank, so whitespace alone counts as missing, while the text fields
        // use isNotEmpty, so a single space passes.
        binding.buttonNext.isEnabled = (bankCode.isNotBlank() && bankName.isNotBlank() && valid)
        // The background and text colour are chosen from isEnabled just set, keeping the look in
        // step with the state.
        if (binding.buttonNext.isEnabled) { binding.buttonNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_corner_orange_border_enable); binding.buttonNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black)) } else { binding.buttonNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_corner_orange_border_disable); binding.buttonNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.graydark)) }
    }

    /**
     * An empty path opens the capture sheet, and an existing image opens the sheet that adds view
     * and delete; an unknown type does nothing.
     */
    private fun pickImage(type: String) {
        if (type == idFrontType) { if (idFrontPath.isEmpty()) showPickImage(type) else dialogImage(type) }
        else if (type == bookBankType) { if (bookBankPath.isEmpty()) showPickImage(type) else dialogImage(type) }
        else if (type == copyIdentifyType) { if (copyIdentifyPath.isEmpty()) showPickImage(type) else dialogImage(type) }
    }

    private fun showPickImage(type: String) {
        val view = layoutInflater.inflate(R.layout.bottom_pick_image, null)
        val bottomSheet = BottomSheetDialog(this.requireContext(), R.style.BottomSheetDialogThemeBigSizeSM)
        bottomSheet.setContentView(view)
        // Each option dismisses the sheet before launching the next screen.
        view.findViewById<LinearLayout>(R.id.ln_take_photo).setOnClickListener { bottomSheet.dismiss(); startCameraForType(type) }
        view.findViewById<LinearLayout>(R.id.ln_from_gallery).setOnClickListener { bottomSheet.dismiss(); pickFromGalleryForType(type) }
        bottomSheet.show()
    }

    private fun dialogImage(type: String) {
        val view = layoutInflater.inflate(R.layout.bottom_image_option, null)
        val bottomSheet = BottomSheetDialog(this.requireContext())
        bottomSheet.setContentView(view)
        view.findViewById<LinearLayout>(R.id.ln_take_photo).setOnClickListener { bottomSheet.dismiss(); startCameraForType(type) }
        view.findViewById<LinearLayout>(R.id.ln_from_gallery).setOnClickListener { bottomSheet.dismiss(); pickFromGalleryForType(type) }
        // The preview gets the current path for the tapped slot under "imgPath".
        view.findViewById<LinearLayout>(R.id.ln_view_picture).setOnClickListener { bottomSheet.dismiss(); val i = Intent(requireContext(), ImagePreviewActivity::class.java); when (type) { idFrontType -> i.putExtra("imgPath", idFrontPath); bookBankType -> i.putExtra("imgPath", bookBankPath); copyIdentifyType -> i.putExtra("imgPath", copyIdentifyPath) }; this.startActivity(i); activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out) }
        // Deletion waits for confirmation, then clears the path, restores the upload look and
        // select button, and re-validates, so removing the ID front or book bank image disables
        // next.
        view.findViewById<LinearLayout>(R.id.ln_delete_picture).setOnClickListener { bottomSheet.dismiss(); AlertDialog.Builder(requireContext()).setMessage(getString(R.string.are_you_sure_delete_picture)).setPositiveButton(R.string.delete) { _, _ -> when (type) { idFrontType -> { idFrontPath = ""; binding.textViewFileIdFront.text = getString(R.string.pls_upload_file); binding.textViewFileIdFront.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload); binding.buttonSelectFileIdFront.showView(); binding.layoutImageOptionIdFront.hideView() }; bookBankType -> { bookBankPath = ""; binding.textViewFileBookBank.text = getString(R.string.pls_upload_file); binding.textViewFileBookBank.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload); binding.buttonSelectFileBookBank.showView(); binding.layoutImageOptionBookBank.hideView() }; copyIdentifyType -> { copyIdentifyPath = ""; binding.textViewFileCopyIdentify.text = getString(R.string.pls_upload_file); binding.textViewFileCopyIdentify.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload); binding.buttonSelectFile.showView(); binding.layoutImageOptionCopyIdentify.hideView() } }; updateSubmitState() }.setNegativeButton(R.string.cancel) { _, _ -> }.show() }
        bottomSheet.show()
    }

    private fun startCameraForType(type: String) {
        when (type) {
            idFrontType -> launchCamera(requestIdFront)
            bookBankType -> launchCamera(requestBookBank)
            copyIdentifyType -> launchCamera(requestCopyIdentify)
        }
    }

    /**
     * Camera captures for every document share one title, and the result is told apart only by
     * requestCode.
     */
    private fun launchCamera(requestCode: Int) { val i = Intent(requireContext(), CameraActivity::class.java); i.putExtra("title", getString(R.string.bank_pickup_money)); startActivityForResult(i, requestCode) }
    private fun pickFromGalleryForType(type: String) { when (type) { idFrontType -> pickFromGallery(requestIdFront); bookBankType -> pickFromGallery(requestBookBank); copyIdentifyType -> pickFromGallery(requestCopyIdentify) } }
    /**
     * Gallery picks also go through ImagePreviewActivity with a "source" extra and return on the
     * same request code as the camera, so onActivityResult handles both paths the same way.
     */
    private fun pickFromGallery(requestCode: Int) { val i = Intent(requireContext(), ImagePreviewActivity::class.java); i.putExtra("source", "gallery"); startActivityForResult(i, requestCode) }

    /**
     * Reads the fields at the moment of the click and does not re-validate here; it relies on the
     * button being enabled only when updateSubmitState passed.
     */
    private fun submitForm() {
        listener?.saveInfo(CodcorporateInfoModel(
            bankCode = bankCode, bankName = bankName, accountNo = binding.editTextAccountNo.text.toString(), accountName = binding.editTextAccountName.text.toString(), bankBranch = binding.editTextBankBranch.text.toString(),
            idFrontPath = idFrontPath, bookBankPath = bookBankPath, attorneyPath = copyIdentifyPath
        ))
        // Navigation follows saveInfo, so the summary step is created after the host already holds
        // the model.
        listener?.navigateToStep(3, CorporateSummaryFragment.newInstance())
    }

    /**
     * A cancelled result or null data leaves all state unchanged, and missing string extras become
     * "".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The label shows the returned "imgName" extra, whereas fillForm derives the label
            // from the path.
            requestIdFront -> { if (resultCode == Activity.RESULT_OK && data != null) { idFrontPath = data.getStringExtra("imgPath") ?: ""; binding.textViewFileIdFront.text = data.getStringExtra("imgName") ?: ""; binding.textViewFileIdFront.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFileIdFront.hideView(); binding.layoutImageOptionIdFront.showView(); updateSubmitState() } }
            requestBookBank -> { if (resultCode == Activity.RESULT_OK && data != null) { bookBankPath = data.getStringExtra("imgPath") ?: ""; binding.textViewFileBookBank.text = data.getStringExtra("imgName") ?: ""; binding.textViewFileBookBank.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFileBookBank.hideView(); binding.layoutImageOptionBookBank.showView(); updateSubmitState() } }
            requestCopyIdentify -> { if (resultCode == Activity.RESULT_OK && data != null) { copyIdentifyPath = data.getStringExtra("imgPath") ?: ""; binding.textViewFileCopyIdentify.text = data.getStringExtra("imgName") ?: ""; binding.textViewFileCopyIdentify.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_upload_active); binding.buttonSelectFile.hideView(); binding.layoutImageOptionCopyIdentify.showView(); updateSubmitState() } }
            requestBankSelect -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing parcelable falls back to a default ResultItem rather than failing.
                    val selectBank = data.getParcelableExtra<ResultItem>("bankselect") ?: ResultItem()
                    // The Thai name is used only when the locale is exactly "th", and the English
                    // name is used otherwise.
                    val isThai = LocaleHelper.getLanguage() == "th"
                    // A null name in the chosen language yields "", which keeps next disabled even
                    // though a bank was picked.
                    bankName = if (isThai) selectBank.bankName?.th ?: "" else selectBank.bankName?.en ?: ""
                    bankCode = selectBank.bankCode
                    binding.textViewSelectBank.text = bankName
                    updateSubmitState()
                }
            }
        }
    }
}
