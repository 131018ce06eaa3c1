/*
 * Calls a presenter makes on its view: errors, messages, a no-connection notice, showing and
 * dismissing a dialog, and getting a Context.
 */
package kerry.express.th.mobile.tracking

import android.content.Context
import android.view.View

interface BaseMvpView {
    fun showInternetNoConnection()
    fun showError(error: String)
    fun showError(stringResId: Int)
    fun showDialog()
    fun dismissDialog()
    fun showMessage(view: View,message: String)
    fun showMessage(srtResId: String)
    fun getContext(): Context
}
