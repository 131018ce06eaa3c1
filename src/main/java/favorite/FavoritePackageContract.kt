package favorite

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaTo

/**
 * What FavoritePackagePresenter reports back to FavoritePackageActivity: the member's favourite
 * packages, the priced package for a picked favourite and weight, a removed favourite, or an error.
 */
interface FavoritePackageView : MvpView {
    fun showFavoritePackages(result: List<GetWelvaTo>)
    fun returnModelCustomPackage(result: List<GetPackageKerry>, item: GetWelvaTo, weight: String)
    fun onPackageDeleted(packageId: Int)
    fun showError(message: String)
    fun showToast(text: String)
    fun showMessageAndRefresh(message: String)
}

/**
 * Loads, prices and removes the member's favourite packages.
 */
interface FavoritePackageContractPresenter : Presenter<FavoritePackageView> {
    fun loadFavoritePackages()
    fun getPackageDimension(request: PackageDimensionRequest, item: GetWelvaTo, weight: String)
    fun deleteFavoritePackage(request: DeleteWelvaToRequest)
}
