/*
 * Collects a corporate account's bank details and document photos for COD account setup, all held
 * in one CodcorporateInfoModel that arrives and leaves under the "codinfo" extra. On creation the
 * model fills the form. Activity results then write the chosen bank and the photo paths into it,
 * while the three text fields are copied into it only when the screen finishes or moves to
 * confirmation. Next is enabled only while account number, account name, branch, ID front photo
 * and book bank photo are all present; the attorney photo is optional. Pressing Next either shows
 * a local consent sheet or asks the presenter for a consent list, whose answer comes back through
 * the view callbacks at the end. When confirmation returns OK, this screen hands the model to its
 * caller and finishes.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.backacc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.databinding.ActivityCodCorporateAccBankBinding
import app.profile2.LoginPrefs
import app.ui.util.disableButton
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.util3.LocaleHelper
import app.util3.WebUrls

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank.PelleTraSelectActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.confirm.CodCorporateAccConfirmActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

import ri.CodCorporateAccBankPresenterContract
import ri.CodCorporateAccBankView

/**
 * Serves as the MVP view for its presenter and as the click listener for the form buttons, so one
 * onClick handles every button registered in setupToolbarAndButtons.
 */
class CodCorporateAccBankActivity : BaseMvpCodActivity<ActivityCodCorporateAccBankBinding, CodCorporateAccBankView, CodCorporateAccBankPresenterContract>(ActivityCodCorporateAccBankBinding::inflate), CodCorporateAccBankView, View.OnClickListener {

    /**
     * Keys that tell the photo sheets which document they act on. openCameraForType,
     * openGalleryForType, previewImage and confirmDeleteImage each map a key to a model field or
     * request code, so a new document type needs a branch in each of them.
     */
    private val TYPE_IDFRONT = "IDFRONT"
    private val TYPE_BOOKBANK = "BOOKBANK"
    private val TYPE_ATTORNEY = "POWER"

    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, so they must
     * stay distinct. Each photo type uses one code for both camera and gallery, so both sources
     * land in the same handler.
     */
    private val ID_FRONT = 1
    private val ID_CONFIRM = 2
    private val ID_BOOKBANK = 3
    private val ID_ATTORNEY = 4
    private val ID_BANKSELECT = 5

    /**
     * The single working copy of the form, replaced in onCreate by the caller's model; the
     * confirmation screen and the caller receive this same object.
     */
    private var codcInfo = CodcorporateInfoModel()
    /**
     * Built once with the activity; createPresenter returns this same instance, so every
     * createPresenter() call below reaches one presenter.
     */
    private val codCorporateAccBankPresenter: CodCorporateAccBankPresenterContract = CodCorporateAccBankPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra starts an empty model, which leaves every field blank and Next disabled.
        // It is read first because showSavedInfo fills the form from it.
        codcInfo = intent.getParcelableExtra("codinfo") ?: CodcorporateInfoModel()
        setupToolbarAndButtons()
        showSavedInfo()
        // Watchers are attached after the saved text is set, so restoring the form does not fire
        // them; showSavedInfo already evaluates the button once.
        setupInputWatchers()
    }

    override fun createPresenter() = codCorporateAccBankPresenter

    private fun setupToolbarAndButtons() {
        setSupportActionBar(binding.toolbar)

        binding.btnIdFront.setOnClickListener(this)
        binding.btnSelectBank.setOnClickListener(this)
        binding.btnBookBank.setOnClickListener(this)
        binding.btnAttorney.setOnClickListener(this)
        binding.btnConsent.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        // Starts disabled; showSavedInfo re-evaluates it right after from the restored model.
        binding.btnNext.disableButton()
    }

    private fun showSavedInfo() {
        binding.edtAccountNo.setText(codcInfo.accountNo)
        binding.edtAccountName.setText(codcInfo.accountName)
        binding.edtBankBranch.setText(codcInfo.bankBranch)
        // A blank bank name shows the placeholder prompt instead of an empty label.
        if (codcInfo.bankName.isBlank()) {
            binding.btnSelectBank.text = getString(R.string.cod_corporate_bank_select)
        } else {
            binding.btnSelectBank.text = codcInfo.bankName
        }

        // A photo is loaded and its frame hidden only when a path is stored; with no path the
        // frame keeps its layout state.
        if (codcInfo.idFrontPath.isNotBlank()) {
            Glide.with(this).load(codcInfo.idFrontPath).into(binding.imgIdFront)
            binding.frameIdFront.hideView()
        }

        if (codcInfo.bookBankPath.isNotBlank()) {
            Glide.with(this).load(codcInfo.bookBankPath).into(binding.imgBookBank)
            binding.frameBookBank.hideView()
        }

        if (codcInfo.attorneyPath.isNotBlank()) {
            Glide.with(this).load(codcInfo.attorneyPath).into(binding.imgAttorney)
            binding.frameAttorney.hideView()
        }

        updateNextButtonState()
    }

    private fun setupInputWatchers() {
        binding.edtAccountNo.addAfterTextChanged {
            updateNextButtonState()
        }

        binding.edtAccountName.addAfterTextChanged {
            updateNextButtonState()
        }

        binding.edtBankBranch.addAfterTextChanged {
            updateNextButtonState()
        }
    }

    private fun hasIdFrontImage(): Boolean {
        return codcInfo.idFrontPath.isNotBlank()
    }

    private fun hasBookBankImage(): Boolean {
        return codcInfo.bookBankPath.isNotBlank()
    }

    private fun hasAttorneyImage(): Boolean {
        return codcInfo.attorneyPath.isNotBlank()
    }

    private fun updateNextButtonState() {
        // Example: account number, name and branch filled plus an ID front path, but an empty book
        // bank path, gives false. The attorney path is never checked, so it cannot block Next.
        val isEnabled = binding.edtAccountNo.text.isNotBlank() &&
                binding.edtAccountName.text.isNotBlank() &&
                binding.edtBankBranch.text.isNotBlank() &&
                hasIdFrontImage() &&
                hasBookBankImage()

        binding.btnNext.isEnabled = isEnabled
    }

    /**
     * Copies the three text fields into the model, because the watchers only refresh the button
     * and never write them, then returns the model with RESULT_OK. Back, the toolbar home item and
     * btn_back all end here, so leaving this screen always hands the edits back rather than
     * cancelling.
     */
    fun finishWithResult() {
        codcInfo.apply {
            accountNo = binding.edtAccountNo.text.toString()
            accountName = binding.edtAccountName.text.toString()
            bankBranch = binding.edtBankBranch.text.toString()
        }

        // Replaces the activity's own intent with a fresh one carrying only the model.
        intent = Intent()
        intent.putExtra("codinfo", codcInfo)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here; the tracking call below runs for every item before
        // the result is returned.
        val handled = if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finishWithResult()

            R.id.btn_select_bank -> {
                // The chosen bank comes back in onActivityResult under ID_BANKSELECT.
                startActivityForResult(Intent(this, PelleTraSelectActivity::class.java), ID_BANKSELECT)
                overridePendingTransition(R.anim.slide_in_right_next, R.anim.stay)
            }

            R.id.btn_idcard -> {
                // With no photo yet only capture sources are offered; once a photo exists the
                // options sheet adds preview and delete.
                if (!hasIdFrontImage()) {
                    showPhotoPreviewSheet(TYPE_IDFRONT)
                } else {
                    showPhotoOptionsSheet(TYPE_IDFRONT)
                }
            }

            R.id.btn_bookbank -> {
                if (!hasBookBankImage()) {
                    showPhotoPreviewSheet(TYPE_BOOKBANK)
                } else {
                    showPhotoOptionsSheet(TYPE_BOOKBANK)
                }
            }

            R.id.btn_attorney -> {
                if (!hasAttorneyImage()) {
                    showPhotoPreviewSheet(TYPE_ATTORNEY)
                } else {
                    showPhotoOptionsSheet(TYPE_ATTORNEY)
                }
            }

            R.id.btn_consent -> showConsentSheet()

            R.id.btn_next -> {
                // Consent is fetched from the presenter only when stored member info exists and
                // isConsentRequire is exactly true; a missing member, false or null all fall back
                // to the local consent sheet.
                val loginPrefs = LoginPrefs(this)
                val memberInfo = loginPrefs.getMemberInfo()

                if (memberInfo != null && memberInfo.isConsentRequire == true) {
                    // Each of the three view callbacks at the end clears this loading indicator
                    // before acting.
                    showLoading()
                    createPresenter().loadConsentList()
                } else {
                    showConsentSheet()
                }
            }

            R.id.btn_privacy_2 -> {
                // Any language other than "th" gets the English terms page.
                val webUrl = if (LocaleHelper.getLanguage() == "th") WebUrls.loyaltyTermsUrlTh else WebUrls.loyaltyTermsUrlEn

                Intent(this, AboutActivity::class.java).let { intent ->
                    intent.putExtra("title", getString(R.string.cod_corporate_cod_policies))
                    intent.putExtra("url", webUrl)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_block_up, R.anim.stay)
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ID_BANKSELECT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra falls back to an empty ResultItem. The name is picked by
                // language, and a missing localized name becomes an empty string, so the button
                // then shows no text while bankCode is still copied.
                val item: ResultItem = data.getParcelableExtra("bankselect") ?: ResultItem()
                codcInfo.bankName = if (LocaleHelper.getLanguage() == "th") item.bankName?.th.orEmpty() else item.bankName?.en.orEmpty()
                codcInfo.bankCode = item.bankCode
                binding.btnSelectBank.text = codcInfo.bankName
            }
        } else if (requestCode == ID_FRONT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleIdFrontImage(data)
            }
        } else if (requestCode == ID_BOOKBANK) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleBookBankImage(data)
            }
        } else if (requestCode == ID_ATTORNEY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleAttorneyImage(data)
            }
        } else if (requestCode == ID_CONFIRM) {
            // Only an OK from confirmation closes this screen too and passes the model up; any
            // other result leaves the form open for editing.
            if (resultCode == Activity.RESULT_OK) {
                intent = Intent().apply {
                    putExtra("codinfo", codcInfo)
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    private fun handleIdFrontImage(data: Intent) {
        // A missing "imgPath" becomes an empty string. That leaves the image views untouched but
        // still re-runs the Next check, so Next turns off.
        codcInfo.idFrontPath = data.getStringExtra("imgPath").orEmpty()
        if (hasIdFrontImage()) {
            Glide.with(this).load(codcInfo.idFrontPath).into(binding.imgIdFront)
            binding.frameIdFront.hideView()
        }
        updateNextButtonState()
    }

    private fun handleBookBankImage(data: Intent) {
        codcInfo.bookBankPath = data.getStringExtra("imgPath").orEmpty()
        if (hasBookBankImage()) {
            Glide.with(this).load(codcInfo.bookBankPath).into(binding.imgBookBank)
            binding.frameBookBank.hideView()
        }
        updateNextButtonState()
    }

    private fun handleAttorneyImage(data: Intent) {
        // No Next check follows, since the attorney photo is not part of that rule.
        codcInfo.attorneyPath = data.getStringExtra("imgPath").orEmpty()
        if (hasAttorneyImage()) {
            Glide.with(this).load(codcInfo.attorneyPath).into(binding.imgAttorney)
            binding.frameAttorney.hideView()
        }
    }

    /**
     * Used when no server consent is required. The decline row is hidden, so the sheet only
     * continues or closes.
     */
    private fun showConsentSheet() {
        val consentSheetView = layoutInflater.inflate(R.layout.layout_consent_sheet, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(consentSheetView)
        // The behavior belongs to the parent container the dialog wraps around the content view;
        // forcing STATE_EXPANDED opens the sheet at full height at once.
        val behavior = BottomSheetBehavior.from(consentSheetView?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val btnPrimary: TextView = consentSheetView.findViewById(R.id.btn_primary)
        val btnSecondary: TextView = consentSheetView.findViewById(R.id.btn_secondary)
        val lnrReject: RelativeLayout = consentSheetView.findViewById(R.id.lnr_btn_decline)
        val lblTitle: TextView = consentSheetView.findViewById(R.id.lbl_title)
        val txtPolicy: TextView = consentSheetView.findViewById(R.id.txt_policy)
        lnrReject.hideView()
        lblTitle.text = getString(R.string.personal_pdpa)

        txtPolicy.setOnClickListener { v ->
            val webUrl = if (LocaleHelper.getLanguage() == "th") WebUrls.loyaltyTermsUrlTh else WebUrls.loyaltyTermsUrlEn

            Intent(this, AboutActivity::class.java).let {
                it.putExtra("title", getString(R.string.cod_corporate_cod_policies))
                it.putExtra("url", webUrl)
                startActivity(it)
                overridePendingTransition(R.anim.slide_in_block_up, R.anim.stay)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Continuing here goes straight to confirmation without sending any consent agreement; the
        // secondary button only closes the sheet.
        btnPrimary.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            returnToConfirm()

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        btnSecondary.setOnClickListener { v ->
            bottomSheetDialog.dismiss()

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        bottomSheetDialog.show()
    }

    /**
     * Writes the current text fields into the model before handing it on, so confirmation sees
     * what was typed; its answer returns under ID_CONFIRM.
     */
    private fun returnToConfirm() {
        codcInfo.apply {
            accountNo = binding.edtAccountNo.text.toString()
            accountName = binding.edtAccountName.text.toString()
            bankBranch = binding.edtBankBranch.text.toString()
        }

        intent = Intent(this, CodCorporateAccConfirmActivity::class.java)
        intent.putExtra("codinfo", codcInfo)
        startActivityForResult(intent, ID_CONFIRM)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Sheet for a document with no photo yet: only camera and gallery, both routed by type to the
     * matching request code.
     */
    private fun showPhotoPreviewSheet(type: String) {
        val photoPreviewView = layoutInflater.inflate(R.layout.layout_cod_photo_preview, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(photoPreviewView)

        val lnrCamera: LinearLayout = photoPreviewView.findViewById(R.id.lnr_camera)
        lnrCamera.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            openCameraForType(type)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        val lnrGallery: LinearLayout = photoPreviewView.findViewById(R.id.lnr_gallery)
        lnrGallery.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            openGalleryForType(type)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        bottomSheetDialog.show()
    }

    /**
     * Sheet for a document that already has a photo; preview and delete read or clear the path
     * stored for the given type.
     */
    private fun showPhotoOptionsSheet(type: String) {
        val photoOptionsView = layoutInflater.inflate(R.layout.layout_cod_photo_options, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(photoOptionsView)

        val lnrCamera: LinearLayout = photoOptionsView.findViewById(R.id.lnr_camera)
        lnrCamera.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            openCameraForType(type)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        val lnrGallery: LinearLayout = photoOptionsView.findViewById(R.id.lnr_gallery)
        lnrGallery.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            openGalleryForType(type)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        val lnrPreview: LinearLayout = photoOptionsView.findViewById(R.id.lnr_preview)
        lnrPreview.setOnClickListener { v ->
            previewImage(bottomSheetDialog, type, v)
        }

        val lnrDelete: LinearLayout = photoOptionsView.findViewById(R.id.lnr_delete)
        lnrDelete.setOnClickListener { v ->
            confirmDeleteImage(bottomSheetDialog, type, v)
        }

        bottomSheetDialog.show()
    }

    @SensorsDataInstrumented
    private fun previewImage(bottomSheetDialog: BottomSheetDialog, type: String, v: View) {
        // The options sheet closes first. The stored photo of that type opens in
        // ImagePreviewActivity, started without a request code, so nothing comes back here.
        bottomSheetDialog.dismiss()
        Intent(this, ImagePreviewActivity::class.java).also { intent ->
            when (type) {
                TYPE_IDFRONT -> intent.putExtra("imgPath", codcInfo.idFrontPath)
                TYPE_BOOKBANK -> intent.putExtra("imgPath", codcInfo.bookBankPath)
                TYPE_ATTORNEY -> intent.putExtra("imgPath", codcInfo.attorneyPath)
            }

            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun confirmDeleteImage(bottomSheetDialog: BottomSheetDialog, type: String, v: View) {
        // The options sheet closes before the alert opens; cancelling the alert changes nothing.
        bottomSheetDialog.dismiss()

        AlertDialog.Builder(this)
            .setMessage(getString(R.string.camera_delete_img))
            .setPositiveButton(R.string.confirm) { dialog, which ->
                when (type) {
                    TYPE_IDFRONT -> {
                        // An empty path makes the matching has-image check false again, and the
                        // frame is shown back over the image slot.
                        codcInfo.idFrontPath = ""
                        binding.frameIdFront.showView()
                    }
                    TYPE_BOOKBANK -> {
                        codcInfo.bookBankPath = ""
                        binding.frameBookBank.showView()
                    }
                    TYPE_ATTORNEY -> {
                        codcInfo.attorneyPath = ""
                        binding.frameAttorney.showView()
                    }
                }

                // Rechecked so deleting the ID front or book bank photo disables Next.
                updateNextButtonState()
            }
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .show()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun openCameraScreen(requestCode: Int) {
        // The result returns to onActivityResult with the given request code, and the handlers
        // read the path from the "imgPath" extra.
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("title", getString(R.string.cod_corporate_camera_title))
        startActivityForResult(intent, requestCode)
    }

    // Gallery picking is handled by ImagePreviewActivity
    private fun openGalleryScreen(requestCode: Int) {
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra("source", "gallery")
        startActivityForResult(intent, requestCode)
    }

    private fun openCameraForType(type: String) {
        // An unknown type returns early, so no screen opens.
        val requestCode = when (type) {
            TYPE_IDFRONT -> ID_FRONT
            TYPE_BOOKBANK -> ID_BOOKBANK
            TYPE_ATTORNEY -> ID_ATTORNEY
            else -> return
        }
        openCameraScreen(requestCode)
    }

    private fun openGalleryForType(type: String) {
        val requestCode = when (type) {
            TYPE_IDFRONT -> ID_FRONT
            TYPE_BOOKBANK -> ID_BOOKBANK
            TYPE_ATTORNEY -> ID_ATTORNEY
            else -> return
        }
        openGalleryScreen(requestCode)
    }

    /**
     * With no consent to ask for, the flow goes straight to confirmation.
     */
    override fun onNoConsentRequired() {
        hideLoading()
        returnToConfirm()
    }

    /**
     * Errors only show a long toast; the user stays on the form and can press Next again.
     */
    override fun showError(msg: String) {
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun showConsentList(consentList: List<ConsentListResponse.Consent?>?) {
        hideLoading()

        // A null or empty list is treated like no consent needed. isNullOrEmpty's contract lets
        // the list be indexed below without a further null check.
        if (consentList.isNullOrEmpty()) {
            returnToConfirm()
            return
        }

        val descriptionHtml: String
        val titleHtml: String
        val contentTitle: String
        val contentLink: String
        if (LocaleHelper.getLanguage() == "th") {
            // Only the first consent in the list is shown, and its description, subject and first
            // link are read in the current language; a missing field or link is read as an empty
            // string.
            descriptionHtml = consentList[0]?.consentDescTH.orEmpty()
            titleHtml = consentList[0]?.consentSubjectTH.orEmpty()
            contentTitle = consentList[0]?.link?.firstOrNull()?.subjectTh.orEmpty()
            contentLink = consentList[0]?.link?.firstOrNull()?.urlTh.orEmpty()
        } else {
            descriptionHtml = consentList[0]?.consentDescEN.orEmpty()
            titleHtml = consentList[0]?.consentSubjectEN.orEmpty()
            contentTitle = consentList[0]?.link?.firstOrNull()?.subjectEn.orEmpty()
            contentLink = consentList[0]?.link?.firstOrNull()?.urlEn.orEmpty()
        }

        val consentSheetView = layoutInflater.inflate(R.layout.layout_consent_sheet, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(consentSheetView)
        val behavior = BottomSheetBehavior.from(consentSheetView?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val btnPrimary: TextView = consentSheetView.findViewById(R.id.btn_primary)
        val btnSecondary: TextView = consentSheetView.findViewById(R.id.btn_secondary)
        val txtPolicy: LinearLayout = consentSheetView.findViewById(R.id.linearLayout)
        val lnrReject: LinearLayout = consentSheetView.findViewById(R.id.lnr_btn_reject)
        val lblTitle: TextView = consentSheetView.findViewById(R.id.lbl_title)
        val lblDescription: TextView = consentSheetView.findViewById(R.id.lbl_description)
        lnrReject.hideView()
        // Title and description are HTML from the consent data, rendered in legacy mode.
        lblTitle.text = HtmlCompat.fromHtml(titleHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        lblDescription.text = HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Accepting submits one agreement, marked true, for the first consent's ID, which is null
        // if that entry is null. This handler does not open confirmation itself.
        btnPrimary.setOnClickListener { v ->
            bottomSheetDialog.dismiss()
            showLoading()
            createPresenter().submitConsentAgreement(
                ConsentAgreementRequest(
                    listOf(ConsentAgreementRequest.UserConsent(true, consentList.firstOrNull()?.consentID))
                )
            )

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Opens the first link of the first consent in the current language; missing values pass
        // an empty title and URL.
        txtPolicy.setOnClickListener { v ->
            Intent(this, AboutActivity::class.java).also { intent ->
                intent.putExtra("title", contentTitle)
                intent.putExtra("url", contentLink)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_block_up, R.anim.stay)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Declining only closes the sheet; nothing is sent and the user stays on the form.
        btnSecondary.setOnClickListener { v ->
            bottomSheetDialog.dismiss()

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        bottomSheetDialog.show()
    }


}
