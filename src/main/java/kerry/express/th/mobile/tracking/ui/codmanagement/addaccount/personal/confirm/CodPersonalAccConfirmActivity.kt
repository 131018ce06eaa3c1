package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.personal.confirm

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import kerry.express.th.mobile.tracking.databinding.ActivityCodPersonalAccConfirmBinding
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
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewCollectionActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.success.LandaDorSuccessActivity

/**
 * Cod personal account confirm activity
 *
 */
class CodPersonalAccConfirmActivity : BaseMvpCodActivity<ActivityCodPersonalAccConfirmBinding, CodResultView, CodCaptureView>(ActivityCodPersonalAccConfirmBinding::inflate), CodResultView, View.OnClickListener {

    /**
     * Presenter object for interacting with the view.
     */
    private val presenter: CodCaptureView = CodUploadPresenter()

    /**
     * COD information obtained from the intent
     */
    private var codInfo = CodInfoModel()

    /**
     * Binds the extra Cod info data with the UI fields.
     */
    private fun bindCodInfo() {
        binding.tvCodPersonalMobilePhoneConfirmPhoneNumber.text = codInfo.phoneNumber
        // The full name is joined with one space. The request's recipient at the Confirm branch
        // uses the same format, so keep the two in step.
        binding.tvCodPersonalMobilePhoneConfirmName.text = "${codInfo.firstName} ${codInfo.lastName}"
        binding.tvCodPersonalMobilePhoneConfirmIdCardNo.text = codInfo.idCardNo
        binding.tvCodPersonalMobilePhoneConfirmZipCode.text = codInfo.accountNo
        binding.tvCodPersonalMobilePhoneConfirmDistrict.text = codInfo.accountName
        binding.tvCodPersonalMobilePhoneConfirmSubDistrict.text = codInfo.bankName
        binding.tvCodPersonalMobilePhoneConfirmProvince.text = codInfo.bankBranch
        // The certificate section is only revealed when there is at least one image. Nothing here
        // hides it again.
        if (codInfo.certImages.isNotEmpty()) {
            binding.lyImgCert.showView()
        }
    }

    /**
     * Sets click listeners to the buttons.
     */
    private fun setClickListeners() {
        binding.btnCodPersonalMobilePhoneConfirmConfirm.setOnClickListener(this)
        binding.ivCodPersonalMobilePhoneConfirmIdCard.setOnClickListener(this)
        binding.ivCodPersonalMobilePhoneConfirmPhoneNumber.setOnClickListener(this)
        binding.btnCodPersonalMobilePhoneConfirmViewProfile.setOnClickListener(this)
        binding.btnCodPersonalMobilePhoneConfirmManageProfile.setOnClickListener(this)
        binding.ivCodPersonalMobilePhoneConfirmAddressEdge.setOnClickListener(this)
    }

    /**
     * Starts [ImagePreviewActivity] to view one of the user's submitted images.
     *
     * @param path The path of an image which is going to view.
     */
    private fun openImagePreview(path: String) {
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra("imgPath", path)
        startActivity(intent)
        // Must come right after startActivity so the custom transition applies to this launch.
        overridePendingTransition(R.anim.anim_sliding_activity_from_right, R.anim.anim_push_activity_to_center)
    }

    /**
     * Handling when registration was successful.
     *
     * @param bridaNor the cod account
     */
    override fun onRegisterSuccess(bridaNor: String) {
        /** Reading AWS access key and secret key from the manifest meta-data */
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val aiBundle = ai.metaData
        val s3AccessKey = aiBundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val s3SecretKey = aiBundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        /** Update images in Server by calling API uploadCodImages() */
        presenter.uploadCodImages(1, bridaNor, codInfo, s3AccessKey, s3SecretKey)
    }

    /**
     * Handling when the image upload was failed.
     */
    override fun onImageUploadFailed(bridaNor: String) {
        /** Reading AWS access key and secret key from the manifest meta-data */
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // This repeats the key lookup in onRegisterSuccess. The only difference is the first
        // argument to uploadCodImages, 2 here and 1 there. Keep both lookups reading the same
        // meta-data names.
        val aiBundle = ai.metaData
        val s3AccessKey = aiBundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val s3SecretKey = aiBundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        /** Update images in Server by calling API uploadCodImages() */
        presenter.uploadCodImages(2, bridaNor, codInfo, s3AccessKey, s3SecretKey)
    }

    /**
     * Handling when all the images were uploaded successfully.
     */
    override fun onAllImagesUploaded() {
        // Hides the loading overlay shown when Confirm was pressed, so it does not stay up behind
        // the next screen or on return.
        binding.incPrevImgCodPersonalMobileManagerRegisterCod.root.hideView()
        /** Navigate to [LandaDorSuccessActivity]. */
        startActivity(Intent(this, LandaDorSuccessActivity::class.java))
        overridePendingTransition(R.anim.anim_sliding_activity_from_right, R.anim.anim_push_activity_to_center)
    }

    /**
     * Show the error message when the network api failed.
     */
    override fun showError(msg: String) {
        // Every failure path clears the loading overlay before the toast, so the screen is usable
        // again and Confirm can be pressed again.
        binding.incPrevImgCodPersonalMobileManagerRegisterCod.root.hideView()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Returns the presenter for the view.
     *
     * @return The presenter object.
     */
    override fun createPresenter(): CodCaptureView {
        return presenter
    }

    /**
     * Handles clicks on the views of this screen.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view matches no branch, and the click is still passed to tracking below.
        when (v?.id) {
            R.id.btn_cod_personal_mobile_phone_confirm_confirm -> {
                /** Show the loading view while the registration is sent. */
                binding.incPrevImgCodPersonalMobileManagerRegisterCod.root.showView()

                val toName = codInfo.phoneNumber
                val recipient = "${codInfo.firstName} ${codInfo.lastName}"
                // Dashes are stripped so the ID card number goes out as digits only, e.g.
                // "1-2345-67890-12-3" becomes "1234567890123". The on-screen value keeps its
                // dashes.
                val idCardNo = codInfo.idCardNo.replace("-", "")
                val subDistrictCode = codInfo.bankName
                val skuNo = codInfo.bankCode
                val districtCode = codInfo.bankBranch
                val zipCode = codInfo.accountNo
                val provinceCode = codInfo.accountName
                val phoneNo = LoginPrefs(this).getMemberInfo()?.email ?: ""
                val landaDorRequest = LandaDorRequest(
                        provinceCode,
                        skuNo,
                        "IDCARD",
                        districtCode,
                        recipient,
                        zipCode,
                        subDistrictCode,
                        toName,
                        "P",
                        null,
                        null,
                        null,
                        null,
                        idCardNo,
                        phoneNo)
                // createPresenter returns the single presenter field, so registration and the
                // later image uploads go through the same instance.
                createPresenter().registerCod(landaDorRequest)
            }
            R.id.iv_cod_personal_mobile_phone_confirm_id_card -> {
                val name = codInfo.idCardImagePath
                openImagePreview(name)
            }
            R.id.iv_cod_personal_mobile_phone_confirm_phone_number -> {
                val zipCode = codInfo.phoneNumberImagePath
                openImagePreview(zipCode)
            }
            R.id.btn_cod_personal_mobile_phone_confirm_view_profile -> {
                // The activity's intent is swapped for an empty one, so the result returned to the
                // caller carries no extras from the incoming intent.
                setIntent(Intent())
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Only this button reports RESULT_OK. Manage Profile finishes without setting a
                // result, so the caller receives RESULT_CANCELED.
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.anim_sliding_activity_from_right, R.anim.anim_push_activity_to_center)
            }
            R.id.iv_cod_personal_mobile_phone_confirm_address_edge -> {
                /** Start [ImagePreviewCollectionActivity] */
                val intent = Intent(this, ImagePreviewCollectionActivity::class.java)
                // The whole model is passed on, so the collection screen reads the same "codinfo"
                // key this activity receives.
                intent.putExtra("codinfo", codInfo)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_sliding_activity_from_right, R.anim.anim_push_activity_to_center)
            }
            R.id.btn_cod_personal_mobile_phone_confirm_manage_profile -> {
                finish()
                overridePendingTransition(R.anim.anim_sliding_activity_from_right, R.anim.anim_push_activity_to_center)
            }
        }
        // Tracking runs after the branch for every click, including the ones that finish the
        // activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Perform any final initialization for your activity. When overriding this method
     * you must call "super.onCreate(savedInstanceState)"
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down
     * then this Bundle contains the data it most recently supplied in onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.tbCodPersonalMobileManageAccConfirm)
        setClickListeners()

        /** Get the Extra data information from Intent */
        codInfo = intent.getParcelableExtra("codinfo") ?: CodInfoModel()
        bindCodInfo()

        // The loading animation is loaded into the overlay once at creation. After that the
        // overlay is only shown and hidden.
        Glide.with(this).load(R.drawable.ic_preview_loading).into(binding.incPrevImgCodPersonalMobileManagerRegisterCod.ivPreviewImagesLoading)
    }
}
