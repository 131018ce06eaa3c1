package listpresenter

import app.mvp.Presenter

/**
 * Loads the provinces for the pick screen.
 */
interface ProvinceListPresenter : Presenter<ProvinceListView> {
    fun fetchProvinces()
}
