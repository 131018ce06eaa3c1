/*
 * Shows a corporate account summary received in the "codinfo" extra and submits it for COD
 * registration. Confirm shows a loading overlay and sends a registration request, built from the
 * model and the logged-in member's email, to the presenter. The presenter answers through the
 * CodResultView callbacks. onRegisterSuccess starts the image upload with position 1, and
 * onImageUploadFailed calls the upload again with position 2. onAllImagesUploaded opens the
 * success screen, and showError hides the overlay and shows a toast. The same presenter object
 * receives the calls and is returned from createPresenter.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.confirm

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import kerry.express.th.mobile.tracking.databinding.ActivityCodCorporateAccConfirmBinding
import app.profile2.LoginPrefs
import app.util.hideView
import app.util.showView

import cod.capture.CodCaptureView
import cod.capture.CodResultView
import cod.capture.CodUploadPresenter

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.success.LandaDorSuccessActivity

class CodCorporateAccConfirmActivity : BaseMvpCodActivity<ActivityCodCorporateAccConfirmBinding, CodResultView, CodCaptureView>(
    ActivityCodCorporateAccConfirmBinding::inflate
), CodResultView, View.OnClickListener {

    /**
     * Created with the activity and returned by createPresenter, so the base class and the click
     * handler both work with this one instance.
     */
    private val presenter: CodCaptureView = CodUploadPresenter()
    /**
     * Starts as an empty model and is replaced in onCreate. If the extra is missing, the screen
     * shows and submits empty fields.
     */
    private var corporateInfo: CodcorporateInfoModel = CodcorporateInfoModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        corporateInfo = intent.getParcelableExtra("codinfo") ?: CodcorporateInfoModel()

        setClickListeners()
        showInfo()
        // The animated loading image goes into the overlay, which stays hidden until Confirm is
        // pressed.
        Glide.with(this).load(R.drawable.sprite_loading).into(binding.layoutLoading.imgLoading)
    }

    //bind all infos on screen
    private fun showInfo() {
        // The bank branch is not displayed, but it is still sent in the registration request.
        binding.txtCompanyName.text = corporateInfo.companyName
        binding.txtTaxId.text = corporateInfo.taxId
        binding.txtMobileNo.text = corporateInfo.mobileNo
        binding.txtAccountName.text = corporateInfo.accountName
        binding.txtAccountNumber.text = corporateInfo.accountNo
        binding.txtBankCode.text = corporateInfo.bankCode
        binding.txtBankName.text = corporateInfo.bankName
    }

    private fun setClickListeners() {
        binding.btnConfirm.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.imgProfilePreview.setOnClickListener(this)
        binding.imgAttorneyPreview.setOnClickListener(this)
        binding.imgBookBankPreview.setOnClickListener(this)
        binding.imgIdCardPreview.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    //for preview img
    private fun openImagePreview(imagePath: String?) {
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra("imgPath", imagePath)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    //upload the corporate images for the account with status 1
    override fun onRegisterSuccess(bridaNor: String) {
        // Both upload callbacks read the asset and secret keys again from the app's manifest
        // meta-data. Each key falls back to an empty string when absent.
        val app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = app.metaData
        val assetKey = bundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val secretKey = bundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        // The registration number returned by the server is passed on, so the upload is tied to
        // the account just created.
        presenter.uploadCorporateImages(
            position = 1,
            bridaNor = bridaNor,
            codInfoModel = corporateInfo,
            assetKey = assetKey,
            secretKey = secretKey
        )
    }

    override fun onImageUploadFailed(bridaNor: String) {
        val app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = app.metaData
        val assetKey = bundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val secretKey = bundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        // The same upload is issued after a failure report, differing only in position 2.
        presenter.uploadCorporateImages(
            position = 2,
            bridaNor = bridaNor,
            codInfoModel = corporateInfo,
            assetKey = assetKey,
            secretKey = secretKey
        )
    }

    override fun onAllImagesUploaded() {
        // This screen is not finished, so it stays on the back stack under the success screen.
        val intent = Intent(this, LandaDorSuccessActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    override fun showError(msg: String) {
        // Only an error hides the overlay again, which lets the user press Confirm once more.
        binding.layoutLoading.root.hideView()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun createPresenter(): CodCaptureView = presenter

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // Submits the displayed data; the overlay blocks further input until a callback
            // arrives.
            R.id.add_companied_confirm_btn -> {
                binding.layoutLoading.root.showView()

                val companyName = corporateInfo.companyName
                val mobileNo = corporateInfo.mobileNo
                val idNumber = corporateInfo.taxId
                val bankCode = corporateInfo.bankCode
                val branchCode = corporateInfo.bankBranch
                val bankName = corporateInfo.bankName
                val accountName = corporateInfo.accountName
                val accNumber = corporateInfo.accountNo
                val userInfo = LoginPrefs(this).getMemberInfo()
                // With no stored member, an empty email is sent.
                val email = userInfo?.email ?: ""

                // The type field is always the fixed value "C" here, and the company name goes
                // into the name field.
                val request = LandaDorRequest(
                    bankAccountNo = accNumber,
                    bankBranch = branchCode,
                    bankName = bankName,
                    mobileNo = mobileNo,
                    bankAccountName = accountName,
                    bankCode = bankCode,
                    name = companyName,
                    type = "C",
                    taxId = idNumber,
                    email = email
                )

                // This resolves to the presenter field, whose callbacks come back to this
                // activity.
                createPresenter().registerCod(request)

            }

            // Each preview button opens the stored file path of its own image in the preview
            // screen.
            R.id.add_companied_confirm_edit_image -> openImagePreview(corporateInfo.profileImagePath)
            R.id.add_companied_confirm_edit_attorney -> openImagePreview(corporateInfo.attorneyPath)
            R.id.add_companied_confirm_edit_bankbook -> openImagePreview(corporateInfo.bookBankPath)
            R.id.add_companied_confirm_edit_idcard -> openImagePreview(corporateInfo.idFrontPath)
            // Back finishes without setting a result.
            R.id.add_companied_confirm_title_back -> {
                finish()
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }

            // Close finishes with RESULT_OK and a fresh intent flagged single-top, which the
            // caller can use to tell a close from a back.
            R.id.add_companied_confirm_title_close -> {
                intent = Intent()
                getIntent().flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                setResult(RESULT_OK, getIntent())
                finish()
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        }
        // Every click is reported to analytics, including ids no branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
