/*
 * Callbacks reporting COD registration and image-upload outcomes to the screen.
 */
package cod.capture

import android.content.pm.PackageManager
import app.mvp.MvpView

interface CodResultView : MvpView {
    fun onRegisterSuccess(codId: String)
    @Throws(PackageManager.NameNotFoundException::class)
    fun onImageUploadFailed(bridaNor: String)
    fun onAllImagesUploaded()
    /**
     * msg can be empty or a bare HTTP status code.
     */
    fun showError(msg: String)
}
