package kerry.express.th.mobile.tracking

import app.mvp.MvpView
import app.mvp.Presenter
import app.profile2.LoginPrefs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBinding

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * MVP base fragment: inflates its view binding, attaches the presenter from createPresenter while
 * the view exists, and keeps the stored login data at hand.
 */
abstract class BaseMvpFragment<VB : ViewBinding, V, T : Presenter<*>>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    private var _binding: VB? = null
    @get:JvmName("bindingValue")
    protected val binding: VB get() = _binding!!

    // The name some screens read the binding by
    protected fun getBinding(): VB = binding

    /**
     * The "LOGIN" preferences (login flag, member and club info); set in onCreateView.
     */
    protected var loginPrefs: LoginPrefs? = null

    protected abstract fun createPresenter(): T

    /**
     * Never null, so that a subclass can serve as its MvpView: the application context stands in
     * while the fragment is not attached.
     */
    override fun getContext(): Context = super.getContext() ?: MainApplication.getAppContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        loginPrefs = LoginPrefs(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass is the presenter's view when it implements MvpView.
        @Suppress("UNCHECKED_CAST")
        (this as? MvpView)?.let { (createPresenter() as Presenter<MvpView>).attachView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        createPresenter().detachView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * True once the fragment has left its activity or its view is gone, so late callbacks must not
     * touch the binding.
     */
    fun isViewDetached(): Boolean = !isAdded || view == null

    /** Opens this app's system details page, where a permanently denied permission is granted. */
    protected fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        })
    }

    /**
     * Asks for Bluetooth connect and scan (Android 12 and later); exactly one of the two callbacks
     * runs, onGranted only when both are granted.
     */
    protected fun requestBluetoothPermissions(onGranted: () -> Unit, onDenied: () -> Unit) {
        Dexter.withContext(requireContext())
            .withPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    requests: List<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) onGranted() else onDenied()
                }
            }).check()
    }
}
