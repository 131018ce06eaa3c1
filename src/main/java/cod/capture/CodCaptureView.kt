/*
 * Presenter contract for COD capture: upload an individual or corporate applicant's images under a
 * bridaNor using the given storage keys, and register the COD account, reporting results to
 * CodResultView.
 */
package cod.capture

import android.content.pm.PackageManager
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel

interface CodCaptureView : Presenter<CodResultView> {
    @Throws(PackageManager.NameNotFoundException::class)
    fun uploadCorporateImages(position: Int, bridaNor: String, codInfoModel: CodcorporateInfoModel, assetKey: String, secretKey: String)

    fun registerCod(req: LandaDorRequest)

    /**
     * Uploads nothing unless both idCardImagePath and imagePath are non-blank.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun uploadCodImages(position: Int, bridaNor: String, codInfoModel: CodInfoModel, assetKey: String, secretKey: String)


}
