/*
 * Presenter contract for loading one page of point transactions, with nullable type and category.
 */
package pointhistory

import app.mvp.Presenter

interface PointHistoryPresenter : Presenter<PointHistoryView> {
    fun loadTransactions(page: Int, limit: Int, type: String?, category: String?)
}
