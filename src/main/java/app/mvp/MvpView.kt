/*
 * Shared view contract giving presenters a context and control of loading indicators and dialogs.
 */
package app.mvp

import android.content.Context

interface MvpView {
    fun getContext(): Context
    fun showLoading()
    fun hideLoading()
    fun dismissDialog()
}
