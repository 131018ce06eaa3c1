/*
 * Presenter contract for the points screen: two load actions whose results go to a PointsView.
 */
package app.points

import app.mvp.Presenter

interface PointsPresenter : Presenter<PointsView>{
    fun loadClubProfile()
    fun loadTransactionHistory()
}
