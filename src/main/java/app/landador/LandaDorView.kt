/*
 * Declares the callbacks a registration screen implements so the presenter can report upload,
 * registration and eKYC outcomes, and generic errors as text.
 */
package app.landador

import android.content.pm.PackageManager
import app.mvp.MvpView

interface LandaDorView : MvpView {
    fun showRegisterError(message: String)
    fun showRegisterSuccess(codMember: String)
    @Throws(PackageManager.NameNotFoundException::class)
    fun showUploadFailure(bridaNor: String)
    fun showUploadSuccess()
    fun showEkycFailure()
    fun showEkycMessage(statusCode: String, statusMessage: String)
    fun showError(message: String)
}
