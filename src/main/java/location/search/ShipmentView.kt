/*
 * Receives search results with the keyword that produced them, or an error message.
 */
package location.search

import app.mvp.MvpView
import co.th.domain.entities.scl.SclLocationResponse

interface ShipmentView : MvpView {
    fun showLocations(
        state: List<SclLocationResponse>,
        keyword: String
    )

    fun showError(message: String)
}
