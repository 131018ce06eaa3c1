/*
 * Runs a registration flow against the CRM service with RxJava: an identity check, an account
 * registration, and image uploads. Each call runs on the io scheduler and reports to the attached
 * view on the main thread, and every view call is null-guarded. Each image is sent in two stages:
 * first it is uploaded to S3 under its own folder, then that folder path is reported to the
 * service. A shared counter, pendingUploads, is set in registerBridaNor before any transfer starts
 * and drops by one for each image the service accepts.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal

import android.content.pm.PackageManager
import android.util.Log
import app.api.CrmServiceFactory
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import app.util3.BridaNor
import app.util3.CodType
import app.util3.ImageUploader
import app.util3.LocaleHelper
import java.util.UUID
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req.UploadImageCodRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import app.landador.LandaDorPresenter
import app.landador.LandaDorView
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class CodPersonalRegisterPresenter :
    BasePresenter<LandaDorView>(), LandaDorPresenter {

    /**
     * The application context and Moshi are built only on first use; Moshi, for example, is
     * created only when a registration error body needs parsing.
     */
    private val contextLazy = lazy { MainApplication.getContext() }
    private val moshiLazy   = lazy { Moshi.Builder().build() }

    private val appContext get() = contextLazy.value
    private val moshi      get() = moshiLazy.value
    /**
     * Counts the images not yet accepted by the service. Each registerBridaNor call resets it, and
     * only the success callback in uploadImageToCod decrements it.
     */
    private var pendingUploads = 0



    override fun submitEkyc(req: EKYCRequest) {
        CrmServiceFactory.getService().verifyEkyc(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == "012") {
                    // Any language other than "th" selects the English display text.
                    val isTh = LocaleHelper.getLanguage() == "th"
                    // A null display object or a missing text gives an empty string through
                    // orEmpty.
                    getView()?.showEkycMessage(
                        response.detail,
                        (if (isTh) response.display?.th else response.display?.en).orEmpty()
                    )
                } else {
                    getView()?.showEkycFailure()
                }
            }, {
                // Every failure, HTTP or not, maps to the generic connection message; no error
                // body is read here.
                getView()?.showError(appContext.getString(R.string.txt_connection_error))
            }, { onEkycComplete() })
    }

    private fun onEkycComplete() {
    }

    override fun submitLandaDor(req: LandaDorRequest) {
        CrmServiceFactory.getService().registerCod(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                BridaNor.markBridaNorCreated()
                val codMember = response.result?.codMember.orEmpty()
                getView()?.showRegisterSuccess(codMember)
            }, { throwable ->
                if (throwable is HttpException) {
                    // For HTTP errors, the error body is parsed as LandaDorResponse to show the
                    // server's localized message. If reading or parsing throws, control falls
                    // through to the generic message below.
                    try {
                        val raw     = throwable.response()?.errorBody()?.string()
                        val adapter = moshi.adapter(LandaDorResponse::class.java)
                        val errObj  = adapter.fromJson(raw)
                        val isTh    = LocaleHelper.getLanguage() == "th"
                        val msg     = if (isTh) errObj?.display?.th else errObj?.display?.en
                        getView()?.showRegisterError(msg.orEmpty())
                        // This returns only from the error lambda and skips the generic fallback.
                        return@subscribe
                    } catch (_: Exception) { /* fallback below */ }
                }
                getView()?.showRegisterError(appContext.getString(R.string.txt_connection_error))
            }, { onRegisterComplete() })
    }

    private fun onRegisterComplete() {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun registerBridaNor(
        index: Int, bridaNor: String, codInfoModel: CodInfoModel,
        assetKey: String, secretKey: String
    ) {
        // Both front and back images must be non-blank or nothing is uploaded and no view callback
        // fires. Extra images are started only after front and back, and showUploadSuccess fires
        // once every image has reached the COD service.
        pendingUploads = 2 + codInfoModel.certImages.size
        // The && checks run left to right, so both paths must be non-blank before any transfer
        // starts. For example, with three cert images, pendingUploads is 5.
        if (codInfoModel.idCardImagePath.isNotBlank() && codInfoModel.imagePath.isNotBlank() &&
            uploadToS3(bridaNor, codInfoModel.idCardImagePath, assetKey, secretKey) &&
            uploadToS3(bridaNor, codInfoModel.imagePath,  assetKey, secretKey)
        ) {
            codInfoModel.certImages.forEach { path ->
                if (!uploadToS3(bridaNor, path, assetKey, secretKey))
                    getView()?.showUploadFailure(bridaNor)
            }
        }
    }

    // Starts the S3 transfer; the COD image request is sent once the transfer completes.
    private fun uploadToS3(
        bridaNor : String,
        imagePath  : String,
        assetKey   : String,
        secretKey  : String
    ): Boolean {
        // A random UUID gives each image its own folder, so two images for the same bridaNor do
        // not share a key. If member info is null, the string template writes the text "null" into
        // that path segment.
        val uuid   = UUID.randomUUID()
        val folder = CodType.codValue +
                "/${LoginPrefs(appContext).getMemberInfo()?.memberId}/$bridaNor/$uuid"

        ImageUploader.create()
            .upload(folder, imagePath, appContext, assetKey, secretKey)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        // The S3 folder key is sent as the url field. Here memberId falls back to
                        // an empty string when absent, unlike in the folder path.
                        uploadImageToCod(
                            LoginPrefs(appContext).getMemberInfo()?.memberId ?: "",
                            bridaNor, folder
                        )
                    }
                }
                override fun onProgressChanged(id: Int, cur: Long, total: Long) {}
                override fun onError(id: Int, ex: Exception) {
                    // Transfer errors are logged and shown to the user.
                    Log.d("AWS Upload ", "ID: $id, ex = ${ex.message}")
                    getView()?.showError(appContext.getString(R.string.txt_connection_error))
                }
            })
        // Always returns true: the upload runs asynchronously, so the callers' checks and the
        // showUploadFailure branch never see a transfer failure; completion is reported only through
        // the listener.
        return true
    }

    private fun uploadImageToCod(memberId: String, accountId: String, url: String) {
        val req = UploadImageCodRequest(accountId, url, memberId)
        CrmServiceFactory.getService().uploadImageCod(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    Log.d("CRM AWS Upload success", "url : $url")
                    // Prefix decrement: with 5 pending, the fifth accepted image brings the count
                    // to 0 and fires showUploadSuccess. A failed report never decrements the
                    // count.
                    if (--pendingUploads == 0) getView()?.showUploadSuccess()
                },
                { throwable ->
                    if (throwable is HttpException)
                        // HTTP failures show only the numeric status code as text, such as "500".
                        getView()?.showError(throwable.code().toString())
                    else
                        getView()?.showError(appContext.getString(R.string.txt_connection_error))
                })
    }
}
