package features.booking_creation.presentation.ship.success

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import co.th.common.base_class.BaseFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kerry.express.th.mobile.tracking.R

/**
 * Base of a screen whose layout holds a ComposeView: onPrepareUi runs when the fragment is
 * created, before any view exists; onReleaseUi runs when its view is destroyed.
 */
abstract class BaseComposeFragment<T : ViewDataBinding, VM : ViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<T, VM>(layoutId) {

    abstract fun onPrepareUi()

    abstract fun onReleaseUi()

    override fun initData() {
        onPrepareUi()
    }

    override fun onDestroyView() {
        onReleaseUi()
        super.onDestroyView()
    }

    /** Labels print by themselves only where the app may reach the Bluetooth printer (BLUETOOTH_CONNECT from Android 12). */
    protected fun canAutoPrint(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    /** Hands [result] under [key] to the screen below and returns to it. */
    protected fun <R> putResult(key: String, result: R) = popBackStackWithResult(key, result)

    /** Asks for one [permission]: granted, refused, or refused for good ("never ask again"). */
    protected fun requestPermission(
        permission: String,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
        onPermissionNeverAskAgain: () -> Unit,
    ) {
        Dexter.withContext(requireContext())
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) = onPermissionGranted()

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    if (response?.isPermanentlyDenied == true) onPermissionNeverAskAgain() else onPermissionDenied()
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    /** Tells the user that the action needs a permission that was not given. */
    protected fun onPermissionFailed() {
        Toast.makeText(requireContext(), R.string.permission_warning, Toast.LENGTH_SHORT).show()
    }
}
