package cod.capture

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.BridaNor
import app.util3.CodType
import app.util3.ImageUploader
import app.util3.LocaleHelper
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.squareup.moshi.Moshi
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req.UploadImageCodRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.util.UUID

/**
 * Presenter for registering a COD account and uploading its images; results go to the attached
 * CodResultView, and every callback is skipped while no view is attached.
 */
class CodUploadPresenter : BasePresenter<CodResultView>(), CodCaptureView {

    private val appContext: Context by lazy { MainApplication.instance }
    private val moshi: Moshi by lazy { Moshi.Builder().build() }
    private val sessionManager: LoginPrefs by lazy { LoginPrefs(appContext) }
    private var pendingUploads = 0

    @Throws(PackageManager.NameNotFoundException::class)
    override fun uploadCorporateImages(
        position: Int,
        bridaNor: String,
        codInfoModel: CodcorporateInfoModel,
        assetKey: String,
        secretKey: String
    ) {
        val pictureList = mutableListOf<String>()

        // Order is the imagePaths list first, then the profile, ID card, book bank and attorney
        // photos, each added only when not blank.
        pictureList.addAll(codInfoModel.imagePaths)
        if (codInfoModel.profileImagePath.isNotBlank()) {
            pictureList.add(codInfoModel.profileImagePath)
        }

        if (codInfoModel.idFrontPath.isNotBlank()) {
            pictureList.add(codInfoModel.idFrontPath)
        }

        if (codInfoModel.bookBankPath.isNotBlank()) {
            pictureList.add(codInfoModel.bookBankPath)
        }

        if (codInfoModel.attorneyPath.isNotBlank()) {
            pictureList.add(codInfoModel.attorneyPath)
        }

        // onAllImagesUploaded fires once every file has reached the COD service; an empty list
        // never fires it.
        pendingUploads = pictureList.size
        pictureList.forEach {
            if (!uploadFile(bridaNor, it, assetKey, secretKey)) {
                view?.onImageUploadFailed(bridaNor)
            }
        }

    }

    override fun registerCod(req: LandaDorRequest) {
        CrmServiceFactory.instance.getService().registerCod(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onRegisterResponse(it) },
                { onRegisterError(it) },
                { onRegisterComplete() }
            )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun uploadCodImages(
        position: Int,
        bridaNor: String,
        codInfoModel: CodInfoModel,
        assetKey: String,
        secretKey: String
    ) {
        // Both the ID card and the book bank photo must be non-blank; if either is blank nothing is
        // uploaded and the view hears nothing. onAllImagesUploaded fires once every image has
        // reached the COD service.
        pendingUploads = 2 + codInfoModel.certImages.size
        if (codInfoModel.idCardImagePath.isNotBlank() && codInfoModel.imagePath.isNotBlank()) {
            if (uploadFile(bridaNor, codInfoModel.idCardImagePath, assetKey, secretKey)
                && uploadFile(bridaNor, codInfoModel.imagePath, assetKey, secretKey)
            ) {
                codInfoModel.certImages.forEach {
                    if (!uploadFile(bridaNor, it, assetKey, secretKey)) {
                        view?.onImageUploadFailed(bridaNor)
                    }
                }
            }
        }
    }

    private fun onRegisterResponse(it: LandaDorResponse) {
        // The account is marked as created before the view is told about success.
        BridaNor.markBridaNorCreated()
        // A missing result or member gives an empty id to the view.
        val codMember = it.result?.codMember ?: ""
        view?.onRegisterSuccess(codMember)
    }

    private fun onRegisterError(it: Throwable) {
        if (it is HttpException) {
            try {
                // The HTTP error body is parsed as a LandaDorResponse to show its localised
                // message; any parse failure falls back to the generic prompt.
                val responseBody = it.response()?.errorBody()?.string()
                val error = moshi.adapter(LandaDorResponse::class.java).fromJson(responseBody)
                // Thai text is shown only when the language is "th"; every other language gets
                // English.
                val displayError = if (LocaleHelper.language == "th") {
                    error?.display?.th
                } else {
                    error?.display?.en
                }
                view?.showError(displayError ?: "")
            } catch (exception: Exception) {
                view?.showError(appContext.getString(R.string.something_went_wrong))
            }
        } else {
            view?.showError(appContext.getString(R.string.something_went_wrong))
        }
    }

    private fun onRegisterComplete() {
        // Do nothing
    }

    private fun uploadPictureRequest(memberId: String, type: String, imageUrl: String) {
        val req = UploadImageCodRequest(type, imageUrl, memberId)
        CrmServiceFactory.instance.getService().uploadImageCod(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logUploadSuccess(imageUrl, it) },
                { onUploadError(it) }
            )
    }

    private fun onUploadError(it: Throwable) {
        if (it is HttpException) {
            view?.showError(it.code().toString())
        } else {
            view?.showError(appContext.getString(R.string.something_went_wrong))
        }
    }

    private fun logUploadSuccess(imageUrl: String, it: ResponseBody) {
        Log.d("CRM AWS Upload success", "url : $imageUrl")
        if (--pendingUploads == 0) view?.onAllImagesUploaded()
    }

    /**
     * Always returns true once the transfer is started; completion is counted in logUploadSuccess.
     */
    private fun uploadFile(bridaNor: String, filePath: String, assetKey: String, secretKey: String): Boolean {
        val uid = UUID.randomUUID()
        val codValue = CodType.codValue
        // With no member info the key segment becomes empty, giving a path like
        // "value//account/uuid".
        val memberId = sessionManager.getMemberInfo()?.memberId ?: ""
        // Key is codValue/memberId/bridaNor/uuid; a random UUID gives each file its own key, so
        // uploading the same path twice never overwrites.
        val value = "$codValue/$memberId/$bridaNor/$uid"
        val observer = ImageUploader.create().upload(value, filePath, appContext, assetKey, secretKey)

        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    // The server is told about the image only after the transfer reports
                    // COMPLETED, with bridaNor passed as the type and the object key as the URL.
                    uploadPictureRequest(sessionManager.getMemberInfo()?.memberId ?: "", bridaNor, value)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Do nothing
            }

            override fun onError(id: Int, ex: Exception) {
                Log.d("AWS Upload ", "ID: $id, ex = ${ex.message}")
                view?.showError(appContext.getString(R.string.something_went_wrong))
            }

        })

        return true
    }
}
