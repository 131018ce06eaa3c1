package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.contact.uploadpic

import android.content.pm.PackageManager
import android.util.Log
import app.api.CrmServiceFactory
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import cod.capture.CodCaptureView
import cod.capture.CodResultView
import io.reactivex.schedulers.Schedulers
import app.util3.BridaNor
import app.util3.CodType
import app.util3.ImageUploader
import app.util3.LocaleHelper
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req.UploadImageCodRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID

internal class LandaDorPresenter : BasePresenter<CodResultView>(), CodCaptureView {
	private val context by lazy { MainApplication.appContext() }
	private val moshi by lazy { Moshi.Builder().build() }
	private val memberUseCase by lazy { LoginPrefs(context) }


	private fun uploadCodImage(
		memberId: String,
		bridaNor: String,
		key: String
	) {
		val uploadImage = UploadImageCodRequest(
			bridaNor,
			key,
			memberId
		)

		CrmServiceFactory
			.api()
			.uploadImageCod(uploadImage)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					logUploadSuccess(it, key)
				}, {
					handleUploadError(it)
				}
			)

	}

	private fun logUploadSuccess(
		response: ResponseBody,
		url: String
	) {
		Log.d("CRM AWS Upload success", "url : $url")
	}

	private fun handleUploadError(e: Throwable) {
		if (e is HttpException) {
			// HTTP failures show only the status code, for example "500", not a parsed message.
			getView()?.showError(e.code().toString())
		} else {
			getView()?.showError(context.getString(R.string.txt_connection_error))
		}
	}

	private fun uploadFile(
		bridaNor: String,
		realPath: String,
		awsAccessKey: String,
		awsSecretKey: String
	): Boolean {
		// A fresh UUID per file keeps keys unique, so several files for one account never share a
		// key. With no stored member the member segment is empty, giving
		// "prefix//bridaNor/uuid".
		val uid = UUID.randomUUID()
		val memberId =memberUseCase.getMemberInfo()
		val key =
			CodType.codValue + "/" + (memberId?.memberId ?: "") + "/" + bridaNor + "/" + uid
		ImageUploader.create().upload(
			key, realPath, context, awsAccessKey, awsSecretKey
		).setTransferListener(object : TransferListener {
			override fun onStateChanged(id: Int, state: TransferState) {

				// The server is told about the image only once S3 reports COMPLETED. Failed
				// transfers are logged and shown to the view from onError.
				if (state == TransferState.COMPLETED) {

					// The member is read again when the transfer finishes, not taken from the
					// value used to build the key.
					val memId =memberUseCase.getMemberInfo()
					uploadCodImage(memId?.memberId ?: "", bridaNor, key)
				}
			}

			override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

			}

			override fun onError(id: Int, ex: Exception) {

				Log.d("AWS Upload ", "ID: $id, ex = ${ex.message}")
				getView()?.showError(context.getString(R.string.txt_connection_error))
			}
		})
		// This returns true as soon as the transfer is started, before it finishes. Callers'
		// failure branches therefore depend only on this return value, not on the upload result.
		return true
	}

	@Throws(PackageManager.NameNotFoundException::class)
	override fun uploadCodImages(
		index: Int,
		bridaNor: String,
		codInfoModel: CodInfoModel,
		assetKey: String,
		secretKey: String
	) {

		// The || chain short-circuits: a blank front or back image means no file is uploaded and
		// neither view callback fires.
		val hasError =
			codInfoModel.idCardImagePath.isBlank() || codInfoModel.imagePath.isBlank() || !uploadFile(
				bridaNor,
				codInfoModel.idCardImagePath,
				assetKey,
				secretKey

			) || !uploadFile(
				bridaNor,
				codInfoModel.imagePath,
				assetKey,
				secretKey
			)
		if (!hasError) {
			for (path in codInfoModel.certImages) {
				if (!uploadFile(bridaNor, path, assetKey, secretKey)) {
					getView()?.onImageUploadFailed(bridaNor)

				}
			}
			// This runs after every other image has been started, even if onImageUploadFailed was
			// already called in the loop.
			getView()?.onAllImagesUploaded()
		}
	}

	override fun registerCod(request: LandaDorRequest) {
		CrmServiceFactory
			.api()
			.registerCod(request)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				handleResponse(it)
			}, {
				handleError(it)
			}, {

			})
	}

	private fun handleResponse(response: LandaDorResponse) {
		BridaNor.markBridaNorCreated()
		// A missing codMember is passed on as an empty string.
		val memberId = response.result?.codMember ?: ""
		getView()?.onRegisterSuccess(memberId)
	}

	private fun handleError(e: Throwable) {
		if (e is HttpException) {
			try {
				// The error body carries the message in Thai and English
				val errorResponse = e.response()?.errorBody()?.string()
				val response = moshi
					.adapter(LandaDorResponse::class.java)
					.fromJson(errorResponse)
				val display = if (LocaleHelper.language == "th")
					response?.display?.th
				else
					response?.display?.en
				getView()?.showError(display ?: "")
			} catch (ees: Exception) {
				getView()?.showError(context.getString(R.string.txt_connection_error))
			}
		} else {
			getView()?.showError(context.getString(R.string.txt_connection_error))
		}

	}

	@Throws(PackageManager.NameNotFoundException::class)
	override fun uploadCorporateImages(
		index: Int,
		bridaNor: String,
		codInfoModel: CodcorporateInfoModel,
		assetKey: String,
		secretKey: String
	) {
		// Uploads start in this order: the documents first, then the profile, ID card, bank book and
		// attorney images, each skipped when blank.
		val paths = mutableListOf<String>()
		paths.addAll(codInfoModel.imagePaths)
		if (!codInfoModel.profileImagePath.isBlank()) {
			paths.add(codInfoModel.profileImagePath)
		}
		if (!codInfoModel.idFrontPath.isBlank()) {
			paths.add(codInfoModel.idFrontPath)
		}
		if (!codInfoModel.bookBankPath.isBlank()) {
			paths.add(codInfoModel.bookBankPath)
		}
		if (!codInfoModel.attorneyPath.isBlank()) {
			paths.add(codInfoModel.attorneyPath)
		}
		var success = 0
		// The success count reaches paths.size on the last started upload, so onAllImagesUploaded
		// fires once. With an empty list the loop never runs and neither callback fires.
		for (p in 0 until paths.size) {
			if (uploadFile(bridaNor, paths[p], assetKey, secretKey)) {
				success++
				if (success == paths.size) {
					getView()?.onAllImagesUploaded()
				}
			} else {
				getView()?.onImageUploadFailed(bridaNor)
			}
		}
	}
}
