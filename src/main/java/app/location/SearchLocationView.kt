/*
 * Declares view callbacks for showing found locations or a search error message.
 */
package app.location

import app.mvp.MvpView
import co.th.domain.entities.scl.SclLocationResponse

interface SearchLocationView : MvpView {

    fun showLocations(locations: List<SclLocationResponse>)

    fun showSearchError(message: String)
}
