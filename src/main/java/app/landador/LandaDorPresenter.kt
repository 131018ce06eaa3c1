/*
 * Declares the COD registration presenter's actions: start image uploads for an account, submit
 * the registration request, and submit an eKYC check.
 */
package app.landador

import android.content.pm.PackageManager
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel

interface LandaDorPresenter : Presenter<LandaDorView> {
    /**
     * Callers must be ready for a package-name lookup failure, which this method declares it may
     * throw.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun registerBridaNor(childIndex: Int, bridaNor: String, codInfoModel: CodInfoModel, assetKey: String, secretKey: String)
    fun submitLandaDor(req: LandaDorRequest)
    fun submitEkyc(req: EKYCRequest)
}
