/*
 * Collects the first registration step for a corporate COD account: a profile image, tax ID,
 * company name and mobile number. Next stays disabled until all of them pass updateSubmitButton.
 * Which image sheet appears depends on whether an image already exists. Camera and gallery results
 * both come back under imageRequestCode and store the image path in the model. Next passes the
 * model to the bank-account screen under bankRequestCode, and its result replaces the whole model.
 * Text changes, image results and deletion all re-run the button check.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import kerry.express.th.mobile.tracking.databinding.ActivityCodCorporateAccProfileBinding
import app.profile2.LoginPrefs
import app.ui.util.disableButton
import app.ui.util.formatWithDashes
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.backacc.CodCorporateAccBankActivity

class CodCorporateAccProfileActivity :
    BaseCodActivity<ActivityCodCorporateAccProfileBinding>(
        ActivityCodCorporateAccProfileBinding::inflate
    ), View.OnClickListener {

    /**
     * Holds the image path between result callbacks, and the edited fields once Next is pressed.
     * It is swapped out wholesale when the bank screen returns.
     */
    private var corporateInfo: CodcorporateInfoModel = CodcorporateInfoModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        bindTextWatchers()
    }

    //1. Image fields
    private fun hasImage(): Boolean = corporateInfo.profileImagePath.isNotBlank()

    //2. UI setup
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.layoutImagePick.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        // Disabled at start because nothing has been validated yet.
        binding.btnNext.disableButton()

        val userInfo = LoginPrefs(this).getMemberInfo()
        val phoneNumber = userInfo?.mobileNo
        // Watchers are attached after this call, so prefilling the number does not run validation.
        // Next stays disabled until the first edit or image result.
        binding.edtMobileNo.setText(phoneNumber?.formatWithDashes())
    }

    private fun bindTextWatchers() {
        // Same check as the other fields, wrapped in a lambda.
        val updateNextButtonState = { updateSubmitButton() }
        binding.edtMobileNo.addAfterTextChanged { updateSubmitButton() }
        binding.edtTaxId.addAfterTextChanged {
            val length = it.length
            // The tax ID field re-checks on every change, so shortening it from 13 characters
            // disables the button right away.
            updateNextButtonState()
        }
        binding.edtCompanyName.addAfterTextChanged { updateSubmitButton() }
    }

    private fun updateSubmitButton() {
        var taxFormat = false
        // The check needs exactly 13 characters, a leading '0' and a fourth character other than
        // '1'. For example, "0105551234567" has a fourth character of '5' and passes, while
        // "0101551234567" fails.
        val length = binding.edtTaxId.text.toString().length
        if (length == 13) {
            val face1 = binding.edtTaxId.text.toString()[0].toString()
            val face2 = binding.edtTaxId.text.toString()[3].toString()
            taxFormat = face1 == "0" && face2 != "1" // Tax ID starts with 0 and its fourth digit is not 1
        }

        // Dashes are ignored, so "081-234-5678" becomes "0812345678", 10 digits, and is valid.
        val isPhoneValid = binding.edtMobileNo.text.toString().replace("-", "").length == 10
        // All four conditions must hold, so removing the image disables Next even when the text
        // fields are valid.
        binding.btnNext.isEnabled =
            isPhoneValid && taxFormat && binding.edtCompanyName.text.isNotBlank() && hasImage()
    }

    //3. Photo Picker sheet
    private val imageRequestCode = 1
    /**
     * The two request codes let onActivityResult tell image results apart from the bank screen's
     * result.
     */
    private val bankRequestCode = 8

    private fun showPhotoPickerSheet() {
        // Offered once an image exists: retake, pick again, view or delete.
        val view = layoutInflater.inflate(R.layout.view_updateprofile_action, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view)
        view.findViewById<LinearLayout>(R.id.updateprofile_action_camera).setOnClickListener {
            bottomSheetDialog.dismiss()
            openCamera(imageRequestCode); SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<LinearLayout>(R.id.updateprofile_action_gallery).setOnClickListener {
            bottomSheetDialog.dismiss()
            openGallery(imageRequestCode); SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<LinearLayout>(R.id.updateprofile_action_view).setOnClickListener {
            bottomSheetDialog.dismiss()
            val intent = Intent(this@CodCorporateAccProfileActivity, ImagePreviewActivity::class.java).apply {
                putExtra("imgPath", corporateInfo.profileImagePath)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<LinearLayout>(R.id.updateprofile_action_delete).setOnClickListener {
            bottomSheetDialog.dismiss()
            AlertDialog.Builder(this@CodCorporateAccProfileActivity)
                .setMessage(getString(R.string.delete_confirmation_warning))
                .setPositiveButton(R.string.delete) { _, _ ->
                    corporateInfo.profileImagePath = ""
                    // Deleting shows the placeholder frame again and re-checks the button, which
                    // disables Next.
                    binding.frameRegister.showView()
                    updateSubmitButton()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        bottomSheetDialog.show()
    }

    private fun showImagePickerSheet() {
        // Offered when there is no image yet, so only camera and gallery appear.
        val view = layoutInflater.inflate(R.layout.view_addaccount_action, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view)
        view.findViewById<LinearLayout>(R.id.updateprofile_action_camera).setOnClickListener {
            bottomSheetDialog.dismiss()
            openCamera(imageRequestCode); SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<LinearLayout>(R.id.updateprofile_action_gallery).setOnClickListener {
            bottomSheetDialog.dismiss()
            openGallery(imageRequestCode); SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        bottomSheetDialog.show()
    }

    //4. Camera & Gallery launch
    private fun openCamera(requestCode: Int) {
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("title", getString(R.string.camera_profile_title))
        }
        // Camera and gallery share one request code, so both results take the same path.
        startActivityForResult(intent, requestCode)
    }

    private fun openGallery(requestCode: Int) {
        // Gallery picking goes through the preview screen with the "gallery" source extra.
        val intent = Intent(this, ImagePreviewActivity::class.java).apply {
            putExtra("source", "gallery")
        }
        startActivityForResult(intent, requestCode)
    }

    //5. Activity result handler
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            imageRequestCode -> {
                // A cancelled pick, or one with no data, keeps the previous image path and skips
                // the button check.
                if (resultCode != RESULT_OK || data == null) return
                // A missing path becomes empty, which makes hasImage false, so the placeholder is
                // not hidden.
                corporateInfo.profileImagePath = data.getStringExtra("imgPath") ?: ""
                if (hasImage()) {
                    Glide.with(this).load(corporateInfo.profileImagePath).into(binding.imgProfile)
                    binding.frameRegister.hideView()
                }
            }
            bankRequestCode -> {
                if (resultCode != RESULT_OK) return
                // The bank screen sends its model back, so fields entered there survive returning
                // here. Without the extra, a fresh empty model is used.
                corporateInfo = data!!.getParcelableExtra("codinfo") ?: CodcorporateInfoModel()
            }
            else -> return
        }
        // Runs for both handled request codes.
        updateSubmitButton()
    }

    //6. Button click logic
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_companied_god_image_pick -> {
                // hasImage picks the fuller sheet when an image is already set.
                if (hasImage()) showPhotoPickerSheet() else showImagePickerSheet()
            }

            R.id.add_companied_god_next_btn -> {
                val userInfo = LoginPrefs(this).getMemberInfo()
                // The mobile number comes from the stored member info, not from the edit text.
                corporateInfo.mobileNo = userInfo?.mobileNo ?: ""
                corporateInfo.taxId = binding.edtTaxId.text.toString()
                corporateInfo.companyName = binding.edtCompanyName.text.toString()

                intent = Intent(this, CodCorporateAccBankActivity::class.java)
                intent.putExtra("codinfo", corporateInfo)
                // Starting it for a result sends the model from the bank screen back into the
                // bankRequestCode branch.
                startActivityForResult(intent, bankRequestCode)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        }
        // Every click is reported to analytics after handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
