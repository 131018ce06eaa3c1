/*
 * Collects a personal COD bank account into one CodInfoModel: account number, account name,
 * branch, a chosen bank and a book bank photo. The model arrives in the launching intent and is
 * handed back to the caller. The photo, the bank choice and the confirm step come from other
 * activities through onActivityResult, keyed by three request codes, and edits to the text fields,
 * the photo or the bank re-run updateNextButtonState. Next either asks the presenter for consents
 * (members flagged isConsentRequire) or shows a local terms sheet, and both routes end in
 * submitEkycRequest. Back, the toolbar home item and actionButton all return RESULT_OK with
 * whatever is on screen.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.personal.bankacc

import android.content.DialogInterface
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

import app.agreement2.AgreementPresenter
import app.agreement2.AgreementView
import app.profile2.LoginPrefs
import app.ui.util.disableButton
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.util3.LocaleHelper
import app.util3.WebUrls

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityCodPersonalAccBankBinding
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank.PelleTraSelectActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.personal.confirm.CodPersonalAccConfirmActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

/**
 * Implements AgreementView, so presenter results come back through showConsents, onConsentAgreed,
 * onEkycSuccess, showDialog and showError. Each of those starts with hideLoading to end the
 * showLoading made before the presenter call.
 */
class CodPersonalAccBankActivity :
    BaseMvpCodActivity<ActivityCodPersonalAccBankBinding, AgreementView, AgreementPresenter>(
        ActivityCodPersonalAccBankBinding::inflate
    ),
    AgreementView,
    View.OnClickListener {

    /**
     * Created once with the activity. createPresenter returns this same instance on every call, so
     * each later createPresenter() call reaches one presenter.
     */
    private val bankPresenter: AgreementPresenter = CodPersonalAccBankPresenter()

    override fun createPresenter(): AgreementPresenter {
        return bankPresenter
    }

    /**
     * Shared state of the screen. onCreate replaces it with the "codinfo" parcel, and the bank
     * picker, the photo result and the text fields fill it in. It is then sent on to the confirm
     * screen or back to the caller.
     */
    private var codInfo = CodInfoModel()
    /**
     * Camera and gallery both use this code, so onActivityResult reads both results the same way,
     * from the "imgPath" extra. The three codes must stay distinct, since onActivityResult picks
     * its branch by them.
     */
    private val cameraRequestCode = 1
    private val confirmRequestCode = 2
    private val bankSelectRequestCode = 5

    /**
     * The title extra is the book bank label. The captured path comes back under "imgPath" and is
     * read in onActivityResult.
     */
    private fun openCamera(requestCode: Int) {
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("title", getString(R.string.book_bank))
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Shown from cardView only when a photo is already attached. It offers a new capture by camera
     * or gallery, a preview or a delete, and each option dismisses the sheet before acting.
     */
    private fun showBookBankPhotoSheet() {
        val sheetView = layoutInflater.inflate(R.layout.cod_book_bank_photo_layout, null)
        val dialog = BottomSheetDialog(this).apply {
            setContentView(sheetView)
        }

        sheetView.findViewById<LinearLayout>(R.id.camera).setOnClickListener { v ->
            onCameraOptionClicked(dialog, v)

        }

        sheetView.findViewById<LinearLayout>(R.id.gallery).setOnClickListener { v ->
            onGalleryOptionClicked(dialog, v)

        }

        sheetView.findViewById<LinearLayout>(R.id.viewImg).setOnClickListener { v ->
            onViewImageClicked(dialog, v)

        }

        sheetView.findViewById<LinearLayout>(R.id.deleteImg).setOnClickListener { v ->
            onDeleteImageClicked(dialog, v)

        }

        dialog.show()
    }

    @SensorsDataInstrumented
    private fun onCameraOptionClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        openCamera(cameraRequestCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onGalleryOptionClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        openGalleryForResult(cameraRequestCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onViewImageClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        // Preview gets the current path. This is reachable only from the sheet shown when
        // hasBookBankImage is true.
        val intent = Intent(this, ImagePreviewActivity::class.java).apply {
            putExtra("imgPath", codInfo.imagePath)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_far_exit)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDeleteImageClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        // Removal needs a confirming tap. Cancel runs onDeleteCancelled, which does nothing, so
        // the photo stays.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.cod_warning_detete_image_replace))
            .setPositiveButton(R.string.remove) { d, w -> clearBookBankImage(d, w) }
            .setNegativeButton(R.string.cancel) { d, w -> onDeleteCancelled(d, w) }
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Clearing the path makes hasBookBankImage false, so updateNextButtonState disables Next until
     * a new photo is chosen. showView is called on frameBookBank, the same view that hideView is
     * called on when a photo loads.
     */
    private fun clearBookBankImage(d: DialogInterface, w: Int) {
        codInfo.imagePath = ""
        binding.frameBookBank.showView()
        updateNextButtonState()
    }

    private fun onDeleteCancelled(d: DialogInterface, w: Int) {
    }

    /**
     * Gallery picking runs through ImagePreviewActivity with source "gallery". It is launched with
     * cameraRequestCode, so its result must carry "imgPath" just as the camera's does.
     */
    private fun openGalleryForResult(requestCode: Int) {
        val intent = Intent(this, ImagePreviewActivity::class.java).apply {
            putExtra("source", "gallery")
        }
        startActivityForResult(intent, requestCode)
    }

    @SensorsDataInstrumented
    private fun onConsentAccepted(dialog: BottomSheetDialog, agreementList: List<ConsentListResponse.Consent?>, view: View) {
        dialog.dismiss()
        showLoading()
        createPresenter().submitConsent(ConsentAgreementRequest(listOf(ConsentAgreementRequest.UserConsent(true, agreementList[0]?.consentID))))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openConsentLink(linkTitle: String, linkUrl: String, view: View) {
        val intent = Intent(this, AboutActivity::class.java).apply {
            putExtra("title", linkTitle)
            putExtra("url", linkUrl)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.cod_slider_up_start, R.anim.cod_no_animation)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConsentDismissed(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Copies the three text fields into codInfo first, so the confirm screen opened by
     * onEkycSuccess receives what was typed. The request sends only bankCode, accountNo and
     * accountType. accountType is not set anywhere on this screen, so it keeps whatever the
     * incoming codInfo held.
     */
    private fun submitEkycRequest() {
        codInfo.accountNo = binding.edtAccountNo.text.toString()
        codInfo.accountName = binding.edtAccountName.text.toString()
        codInfo.bankBranch = binding.edtBankBranch.text.toString()
        showLoading()
        createPresenter().submitEkyc(EKYCRequest(codInfo.bankCode, codInfo.accountNo, codInfo.accountType))
    }

    /**
     * Failures surface as a long toast, and the form and codInfo stay as they were.
     */
    override fun showError(msg: String) {
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Hides any earlier lyError message before moving on. The confirm screen gets the same
     * codInfo, and its outcome returns under confirmRequestCode.
     */
    override fun onEkycSuccess() {
        hideLoading()
        binding.lyError.hideView()
        intent = Intent(this, CodPersonalAccConfirmActivity::class.java)
        intent.putExtra("codinfo", codInfo)
        startActivityForResult(intent, confirmRequestCode)
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_far_exit)
    }

    /**
     * The title argument is ignored. Only desc goes into the inline lyError panel, which stays
     * shown until a later onEkycSuccess hides it.
     */
    override fun showDialog(
        titile: String,
        desc: String
    ) {
        hideLoading()
        binding.lyError.showView()
        binding.tvErrorDesc.setText(desc)
    }

    /**
     * An empty list leaves nothing to accept, so the eKYC request goes out at once without a
     * sheet. Otherwise only agreementList[0] is used for the title, description and link.
     */
    override fun showConsents(agreementList: List<ConsentListResponse.Consent>) {
        hideLoading()

        if (agreementList.isNullOrEmpty()) {
            submitEkycRequest()
            return
        }
        // Thai fields are used only when the language code is exactly "th"; every other language
        // reads the English fields.
        val isThai = LocaleHelper.currentLanguage() == "th"
        // The first consent's subject, description and first link are read in the current
        // language; a missing field or link is read as an empty string.
        val description = if (isThai) agreementList[0]?.consentDescTH.orEmpty() else agreementList[0]?.consentDescEN.orEmpty()
        val title = if (isThai) agreementList[0]?.consentSubjectTH.orEmpty() else agreementList[0]?.consentSubjectEN.orEmpty()

        // Example: a consent whose link list is empty gives linkTitle "" and linkUrl "". Tapping
        // footerHelp still opens AboutActivity with those empty extras.
        val linkTitle =
            if (isThai) agreementList[0]?.link?.firstOrNull()?.subjectTh.orEmpty()
            else agreementList[0]?.link?.firstOrNull()?.subjectEn.orEmpty()

        val linkUrl =
            if (isThai) agreementList[0]?.link?.firstOrNull()?.urlTh.orEmpty()
            else agreementList[0]?.link?.firstOrNull()?.urlEn.orEmpty()

        val sheetView = layoutInflater.inflate(R.layout.cod_bottom_sheet_terms_layout, null)
        val dialog = BottomSheetDialog(this).apply {
            setContentView(sheetView)
        }

        // BottomSheetDialog places the content view inside its own sheet container, which carries
        // the BottomSheetBehavior. Setting STATE_EXPANDED opens the sheet at full height rather
        // than at its collapsed peek height.
        val bsb = BottomSheetBehavior.from(sheetView.parent as View)
        bsb.state = BottomSheetBehavior.STATE_EXPANDED

        val btnAccept = sheetView.findViewById<TextView>(R.id.btnAccept)
        val btnDecline = sheetView.findViewById<TextView>(R.id.btnDecline)
        val tvLink = sheetView.findViewById<LinearLayout>(R.id.footerHelp)
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = sheetView.findViewById<TextView>(R.id.tvDesc)
        val wrapper = sheetView.findViewById<LinearLayout>(R.id.consentWrapper)

        // hideView is called on consentWrapper, which this consent flow does not fill in.
        wrapper.hideView()
        // Subject and description are parsed as HTML in legacy mode, so markup in the consent text
        // is rendered as formatting rather than shown as tags.
        tvTitle.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvDesc.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        btnAccept.setOnClickListener { v ->
            onConsentAccepted(dialog, agreementList, v)

        }

        tvLink.setOnClickListener { v ->
            openConsentLink(linkTitle, linkUrl, v)

        }

        btnDecline.setOnClickListener { v ->
            onConsentDismissed(dialog, v)

        }

        dialog.show()
    }

    /**
     * Once the consent is stored, the flow goes on exactly as if the local terms sheet had been
     * accepted.
     */
    override fun onConsentAgreed() {
        hideLoading()
        submitEkycRequest()
    }

    /**
     * Only the photo and bank branches fall through to updateNextButtonState; the confirm branch
     * and unknown codes return first. A cancelled result, or one with no data, leaves codInfo
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            cameraRequestCode -> {
                if (resultCode != RESULT_OK || data == null) {
                    return
                }
                // A result without "imgPath" sets the path to "". That replaces any earlier photo
                // path and leaves Next disabled.
                codInfo.imagePath = data.getStringExtra("imgPath") ?: ""
                if (codInfo.hasBookBankImage()) {
                    Glide.with(this).load(codInfo.imagePath).into(binding.imgBookBank)
                    binding.frameBookBank.hideView()
                }

            }

            bankSelectRequestCode -> {
                if (resultCode != RESULT_OK || data == null) {
                    return
                }
                // With no "bankselect" parcel an empty ResultItem is used, and a missing localized
                // name becomes "". The name follows the same "th" language check as the consent
                // text.
                val selectedBank = data.getParcelableExtra<ResultItem>("bankselect") ?: ResultItem()
                codInfo.bankName =
                    if (LocaleHelper.currentLanguage() == "th") selectedBank.bankName?.th
                        ?: "" else selectedBank.bankName?.en ?: ""
                // bankCode is what updateNextButtonState checks and what the eKYC request sends;
                // bankName is only shown in headerText.
                codInfo.bankCode = selectedBank.bankCode
                binding.headerText.setText(codInfo.bankName)

            }

            confirmRequestCode -> {
                // Only a confirmed result closes this screen and returns codInfo to the caller.
                // Any other result leaves the user on the form to edit it.
                if (resultCode == RESULT_OK) {
                    intent = Intent()
                    intent.putExtra("codinfo", codInfo)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    setResult(RESULT_OK, intent)
                    finish()
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_far_exit)
                }
                return
            }

            else -> return
        }
        updateNextButtonState()
    }

    /**
     * A blank path counts as no photo, so "" and whitespace-only paths both give false.
     */
    private fun CodInfoModel.hasBookBankImage(): Boolean = imagePath.isNotBlank()

    /**
     * Back does not cancel. It returns RESULT_OK with the current fields, the same as actionButton
     * and the toolbar home item.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        // A null view matches no branch, and only the tracking call at the end runs.
        when (v?.id) {
            R.id.cardView -> {

                if(codInfo.hasBookBankImage()) {
                    showBookBankPhotoSheet()
                }else {
                    showAddBookBankSheet()
                }
            }

            R.id.headerText -> {
                val intent = Intent(this, PelleTraSelectActivity::class.java)
                startActivityForResult(intent, bankSelectRequestCode)
                overridePendingTransition(R.anim.slide_in_left, R.anim.cod_no_animation)
            }

            // Next can only be tapped once updateNextButtonState has enabled it. Only an explicit
            // true takes the consent path, so a null member info or a false flag goes to the local
            // terms sheet.
            R.id.btnNext -> {
                // Members who still have to give consent get the consent list first
                if (LoginPrefs(this).getMemberInfo()?.isConsentRequire == true) {
                    showLoading()
                    // The loading shown here is hidden by whichever presenter callback answers
                    // loadData.
                    createPresenter().loadData()
                } else {
                    showTermsBottomSheet()
                }
            }

            R.id.actionButton -> finishWithResult()

            R.id.termsLink -> {
                val url =
                    if (LocaleHelper.currentLanguage() == "th")
                        WebUrls.loyaltyTermsUrlTh
                    else WebUrls.loyaltyTermsUrlEn

                val intent = Intent(this, AboutActivity::class.java)
                intent.putExtra("title", getString(R.string.cod_terms_link))
                intent.putExtra("url", url)
                startActivity(intent)
                overridePendingTransition(R.anim.cod_slider_up_start, R.anim.cod_no_animation)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Shown from cardView when no photo is attached, so only capture options are offered. Both
     * options reuse cameraRequestCode.
     */
    private fun showAddBookBankSheet() {
        val sheetView =
            layoutInflater.inflate(R.layout.cod_book_bank_more_option_add_layout, null)
        val dialog = BottomSheetDialog(this).apply {
            setContentView(sheetView)
        }

        sheetView.findViewById<LinearLayout>(R.id.camera).setOnClickListener { v ->
            onSheetCameraClicked(dialog, v)

        }
        sheetView.findViewById<LinearLayout>(R.id.gallery).setOnClickListener { v ->
            onSheetGalleryClicked(dialog, v)

        }
        dialog.show()
    }
    @SensorsDataInstrumented
    private fun onSheetCameraClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        openCamera(cameraRequestCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onSheetGalleryClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        openGalleryForResult(cameraRequestCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Used when the member needs no consent. It has the same layout as the consent sheet, but with
     * a fixed title from resources and tvLink opening the terms page. Accepting goes straight to
     * submitEkycRequest without telling the presenter about any consent.
     */
    private fun showTermsBottomSheet() {
        val sheetView = layoutInflater.inflate(R.layout.cod_bottom_sheet_terms_layout, null)
        val dialog = BottomSheetDialog(this).apply {
            setContentView(sheetView)
        }

        // Expanded for the same reason as the consent sheet, so the buttons show without dragging.
        val bsb = BottomSheetBehavior.from(sheetView.parent as View)
        bsb.state = BottomSheetBehavior.STATE_EXPANDED

        val btnAccept = sheetView.findViewById<TextView>(R.id.btnAccept)
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvTitle)
        val btnDecline = sheetView.findViewById<TextView>(R.id.btnDecline)
        val tvLink = sheetView.findViewById<TextView>(R.id.tvLink)
        val wrapper = sheetView.findViewById<RelativeLayout>(R.id.wrapper)

        wrapper.hideView()

        tvTitle.text = getString(R.string.cod_terms_to_add_description)
        tvLink.setOnClickListener { v ->
            onTermsLinkClicked(v)

        }

        btnAccept.setOnClickListener { v ->
            onTermsAcceptClicked(dialog, v)

        }

        btnDecline.setOnClickListener { v ->
            onTermsDeclineClicked(dialog, v)

        }

        dialog.show()
    }
    @SensorsDataInstrumented
    private fun onTermsLinkClicked(view: View) {
        // The terms URL is picked by the same "th" check used elsewhere; any other language gets
        // the English page.
        val url =
            if (LocaleHelper.currentLanguage() == "th")
                WebUrls.loyaltyTermsUrlTh
            else WebUrls.loyaltyTermsUrlEn

        val intent = Intent(this, AboutActivity::class.java)
        intent.putExtra("title", getString(R.string.cod_terms_link))
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.cod_slider_up_start, R.anim.cod_no_animation)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onTermsAcceptClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        submitEkycRequest()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onTermsDeclineClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Next is enabled only when all five conditions hold. Example: all three texts typed and a
     * photo attached, but no bank picked yet (bankCode ""), keeps it disabled. Picking a bank in
     * onActivityResult then enables it.
     */
    private fun updateNextButtonState() {
        binding.btnNext.isEnabled =
            binding.edtAccountNo.text.isNotBlank() &&
                    binding.edtAccountName.text.isNotBlank() &&
                    binding.edtBankBranch.text.isNotBlank() &&
                    codInfo.hasBookBankImage() &&
                    codInfo.bankCode.isNotBlank()
    }

    /**
     * Copies the typed text into codInfo before returning it, so the returned model holds what is
     * on screen even when the form is incomplete. Every path through here sets RESULT_OK.
     */
    fun finishWithResult() {
        codInfo.accountNo = binding.edtAccountNo.text.toString()
        codInfo.accountName = binding.edtAccountName.text.toString()
        codInfo.bankBranch = binding.edtBankBranch.text.toString()

        intent = Intent()
        intent.putExtra("codinfo", codInfo)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_far_exit)
    }

    /**
     * Order matters here. codInfo must be read before restoreFormFields uses it. The text watchers
     * are attached only after the fields are filled, so the restoring setText calls don't run
     * them; restoreFormFields ends with its own updateNextButtonState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        codInfo = intent.getParcelableExtra<CodInfoModel>("codinfo") ?: CodInfoModel()

        setupViews()
        restoreFormFields()
        bindInputWatchers()
    }

    /**
     * Each listener is the activity itself and is routed through onClick. Next starts disabled via
     * disableButton and is re-checked at the end of restoreFormFields.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.apply {
            actionButton.setOnClickListener(this@CodPersonalAccBankActivity)
            cardView.setOnClickListener(this@CodPersonalAccBankActivity)
            headerText.setOnClickListener(this@CodPersonalAccBankActivity)
            btnNext.setOnClickListener(this@CodPersonalAccBankActivity)
            btnNext.disableButton()
        }
    }

    /**
     * Refills the form from the incoming codInfo. It shows the hint text when no bank name was
     * passed, and loads a stored photo the same way a camera result does.
     */
    private fun restoreFormFields() {
        binding.apply {
            edtAccountNo.setText(codInfo.accountNo)
            edtAccountName.setText(codInfo.accountName)
            edtBankBranch.setText(codInfo.bankBranch)
            if (codInfo.bankName.isBlank()) {
                headerText.setText(getString(R.string.hint_select))
            } else {
                headerText.setText(codInfo.bankName)
            }
        }
        if (codInfo.imagePath.isNotBlank()) {
            Glide.with(this).load(codInfo.imagePath).into(binding.imgBookBank)
            binding.frameBookBank.hideView()
        }
        updateNextButtonState()
    }

    private fun bindInputWatchers() {
        binding.edtAccountNo.addAfterTextChanged { onAccountNoChanged(it) }

        binding.edtAccountName.addAfterTextChanged { onAccountNameChanged(it) }

        binding.edtBankBranch.addAfterTextChanged { onBankBranchChanged(it) }
    }

    /**
     * The changed text itself is not used; each edit just re-checks the Next conditions.
     */
    private fun onAccountNoChanged(it: String) { updateNextButtonState() }
    private fun onAccountNameChanged(it: String) { updateNextButtonState() }
    private fun onBankBranchChanged(it: String) { updateNextButtonState() }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }
}
