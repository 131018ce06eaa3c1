/*
 * Declares the presenter contract for keyword-based location search.
 */
package app.location

import app.mvp.Presenter

interface SearchLocationPresenter : Presenter<SearchLocationView> {

    fun searchLocations(keyword: String)
}
