/*
 * Drives the COD registration screen: it uploads identity and certificate images to S3, registers
 * each uploaded object key with the CRM service, submits the registration and eKYC requests, and
 * turns their results into view calls. CRM calls run on the io scheduler and deliver on the
 * Android main thread, while S3 outcomes arrive through a transfer listener. The pendingUploads
 * counter is set by registerBridaNor and decremented by uploadImage, tying one upload round to its
 * single success call. Results that arrive while no view is attached are dropped.
 */
package app.landador

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.BridaNor
import app.util3.CodType
import app.util3.ImageUploader
import app.util3.LocaleHelper
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.squareup.moshi.Moshi
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req.UploadImageCodRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import retrofit2.HttpException
import java.util.UUID

class LandaDorPresenterImpl : BasePresenter<LandaDorView>(), LandaDorPresenter {

    /**
     * Application-wide context, resolved on first use and used for string resources and
     * LoginPrefs.
     */
    private val context: Context by lazy { MainApplication.getInstance() }
    private val moshi by lazy { Moshi.Builder().build() }
    /**
     * Number of images in the current round still waiting for CRM registration; each
     * registerBridaNor call resets it.
     */
    private var pendingUploads = 0

    /**
     * A round starts only when both the ID card path and the second image path are non-blank;
     * otherwise nothing is uploaded and the view gets no callback. The two main images are queued
     * first, then each certificate image. Per-image outcomes reach the view later, through the
     * transfer listener and uploadImage.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun registerBridaNor(childIndex: Int, bridaNor: String, codInfoModel: CodInfoModel, assetKey: String, secretKey: String) {
        // Front Image
        if (!codInfoModel.idCardImagePath.isBlank() && !codInfoModel.imagePath.isBlank()) {
            // Expected completions for this round: for example, two main images plus 3 certificate
            // images gives 5, and showUploadSuccess fires when uploadImage brings the count back
            // to 0. A failed transfer or CRM call never decrements it, so no success is shown for
            // that round.
            pendingUploads = 2 + codInfoModel.certImages.count()
            val isFront = uploadFile(
                bridaNor,
                codInfoModel.idCardImagePath,
                assetKey,
                secretKey
            )
            val isBack = uploadFile(
                bridaNor,
                codInfoModel.imagePath,
                assetKey,
                secretKey
            )
            if (isFront && isBack) {
                codInfoModel.certImages.forEach {
                    if (!uploadFile(bridaNor, it, assetKey, secretKey)) {
                        view?.showUploadFailure(bridaNor)
                    }
                }
            }
        }
    }

    /**
     * The subscription is not kept and the complete callback does nothing, so only the success and
     * error handlers affect the view.
     */
    override fun submitLandaDor(req: LandaDorRequest) {
        CrmServiceFactory.getService().registerCod(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleRegisterResponse,
                this::handleRegisterError,
                this::onRegisterComplete
            )
    }

    override fun submitEkyc(req: EKYCRequest) {
        CrmServiceFactory.getService().verifyEkyc(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleEkycResponse,
                this::handleEkycError,
                this::onEkycComplete
            )
    }

    /**
     * Only code "012" counts as a displayable result. The view gets the detail plus the display
     * text for the current language ("th" picks Thai, anything else English), and a missing text
     * becomes an empty string. Any other code shows the eKYC failure.
     */
    private fun handleEkycResponse(res: EKYCResponse) {
        when(res.code) {
            "012" -> {
                if (LocaleHelper.getLanguage() == "th") view?.showEkycMessage(res.detail, res.display?.th ?: "") // TH display
                else view?.showEkycMessage(res.detail, res.display?.en ?: "") // EN display
            }
            else -> {
                view?.showEkycFailure()
            }
        }
    }

    /**
     * Both branches show the same generic text, so HTTP and other failures look identical to the
     * user.
     */
    private  fun handleEkycError(e: Throwable) {
        when(e) {
            is HttpException -> {
                view?.showError(context.getString(R.string.general_dialog_description_error_occur))
            }
            else -> {
                view?.showError(context.getString(R.string.general_dialog_description_error_occur))
            }
        }
    }

    private fun onEkycComplete() {
        // No-op
    }

    private fun handleRegisterResponse(res: LandaDorResponse) {
        // The account is marked as created before the view is told about success.
        BridaNor.markBridaNorCreated()
        // A response with no result or no member code passes an empty string to the view.
        view?.showRegisterSuccess(res.result?.codMember ?: "")
    }

    private fun handleRegisterError(e: Throwable) {
        when(e) {
            is HttpException -> {
                try {
                    // The error body is parsed as a LandaDorResponse so the server's localized
                    // text can be shown; parse failures fall back to the generic message.
                    val errorReg = moshi.adapter(LandaDorResponse::class.java).fromJson(e.response()?.errorBody()?.string())
                    val emptyError = ""
                    // A body that parses but has no display text for the chosen language passes an
                    // empty string, not the generic message.
                    if (LocaleHelper.getLanguage() == "th") view?.showRegisterError(errorReg?.display?.th ?: emptyError)
                    else view?.showRegisterError(errorReg?.display?.en ?: emptyError)
                } catch (e: Exception) {
                    view?.showRegisterError(context.getString(R.string.general_dialog_description_error_occur))
                }
            }
            else -> {
                view?.showRegisterError(context.getString(R.string.general_dialog_description_error_occur))
            }
        }
    }

    private fun onRegisterComplete() {
        // No-op
    }

    /**
     * Queues one S3 transfer and returns at once; the returned value does not wait for the
     * transfer's outcome.
     */
    private fun uploadFile(bridaNor: String, path: String, s3AccessKey: String, s3SecretKey: String): Boolean {
        val uuid = UUID.randomUUID()
        val codId = CodType.codValue
        // If no member id is stored, the text "null" is placed in the key.
        val uploadId = LoginPrefs(context).getMemberInfo()?.memberId
        // Object key layout is codValue/memberId/bridaNor/random UUID, e.g. "X/123/ACC1/<uuid>".
        // The UUID keeps repeated uploads for one account distinct.
        val key = "$codId/$uploadId/$bridaNor/$uuid"

        ImageUploader.create()
            .upload(key, path, context, s3AccessKey, s3SecretKey)
            .setTransferListener(object : TransferListener {
                // Only COMPLETED triggers registration of the key with the CRM service; all other
                // states are ignored.
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        uploadImage(
                            LoginPrefs(context).getMemberInfo()?.memberId ?: "",
                            bridaNor,
                            key
                        )
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onError(id: Int, ex: Exception) {
                    // Transfer errors are logged and reported to the view.
                    Log.d("AWS Upload ", "ID: $id, ex = ${ex.message}")
                    view?.showError(context.getString(R.string.general_dialog_description_error_occur))
                }
            })
        return true
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(muid: String, cod: String, url: String) {
        CrmServiceFactory.getService()
            .uploadImageCod(
                UploadImageCodRequest(cod, url, muid)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.d("CRM AWS Upload success", "url : $url")
                    if (--pendingUploads == 0) view?.showUploadSuccess()
                },
                {
                    when(it) {
                        is HttpException -> view?.showError("${it.code()}")
                        else -> view?.showError(context.getString(R.string.general_dialog_description_error_occur))
                    }
                }
            )
    }
}
