/*
 * Declares the MVP contract for a registration step that is followed by picture uploads. The
 * presenter's landaDor sends a LandaDorRequest, and the upload methods take a round number, a
 * bridaNor string, an info model and an asset key and secret key. The view gets a bridaNor string
 * on success or on a retry, a plain call when the upload succeeds, or an error message.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.contact.uploadpic

import android.content.pm.PackageManager

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel

object LandaDorContact {
	interface View : BaseMvpView {
		@Throws(PackageManager.NameNotFoundException::class)
		fun onLandaDorSuccess(bridaNor: String?)
		@Throws(PackageManager.NameNotFoundException::class)
		fun onUploadPicRetry(bridaNor: String?)
		fun onUploadPicSuccess()
		fun onError(msg: String?)
	}

	interface Presenter : BaseMvpPresenter<View> {
		fun landaDor(req: LandaDorRequest?)
		@Throws(PackageManager.NameNotFoundException::class)
		fun uploadPictureCod(
			round: Int,
			bridaNor: String?,
			codInfoModel: CodInfoModel?,
			assetKey: String?,
			secretKey: String?
		)

		/**
		 * Same parameters as uploadPictureCod, except that it takes a CodcorporateInfoModel
		 * instead of a CodInfoModel.
		 */
		@Throws(PackageManager.NameNotFoundException::class)
		fun uploadPictureCodCoperate(
			round: Int,
			bridaNor: String?,
			codInfoModel: CodcorporateInfoModel?,
			assetKey: String?,
			secretKey: String?
		)
	}
}
