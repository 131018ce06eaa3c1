/*
 * Subclasses pass their binding's inflate function. onCreate builds the binding, reads the login
 * preferences and attaches this activity to the presenter. onDestroy detaches the presenter and
 * drops the binding. Back press and the toolbar home button both close the screen with the same
 * transition pair.
 */
package kerry.express.th.mobile.tracking

import app.mvp.MvpView
import app.mvp.Presenter
import app.profile2.LoginPrefs
import app.util3.LocaleHelper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import androidx.viewbinding.ViewBinding

import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * MVP base activity of the app's screens: inflates its view binding, attaches the presenter from
 * createPresenter, shows a shared loading dialog and keeps the stored login data at hand.
 */
abstract class BaseMvpActivity<VB : ViewBinding, V, T : Presenter<*>>(private val inflate: (LayoutInflater) -> VB) : LocalizationActivity(), MvpView {
    private var _binding: VB? = null
    /**
     * Throws before onCreate has run and after onDestroy, because only that span holds a binding.
     */
    protected val binding: VB get() = _binding!!

    /**
     * One non-cancelable dialog, made when the activity is constructed and reused for every
     * showLoading call.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.createNonCancelable()

    /**
     * The "LOGIN" preferences (login flag, member and club info); set in onCreate.
     */
    protected var loginPrefs: LoginPrefs? = null

    /**
     * Called in onCreate to attach and again in onDestroy to detach. Both reach the same presenter
     * only if each call returns the same instance, so return a stored field rather than a new
     * object.
     */
    protected abstract fun createPresenter(): T

    override fun getContext(): Context = this

    /**
     * Finishes directly instead of using the default back handling, so that the custom exit
     * transition plays.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772064, 2130772058)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(layoutInflater)
        setContentView(binding.root)
        loginPrefs = LoginPrefs(this)
        // The presenter's view type is not known here, so it is cast to accept this activity as a
        // plain MvpView.
        @Suppress("UNCHECKED_CAST")
        (createPresenter() as Presenter<MvpView>).attachView(this)
        LocaleHelper.setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and before the binding is cleared.
        createPresenter().detachView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772064, 2130772058)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showLoading() {
        progressDialog?.show(supportFragmentManager, "Loading")
    }

    override fun hideLoading() {
        // Allowing state loss keeps this from throwing when loading ends after the activity has
        // saved its state.
        progressDialog?.dismissAllowingStateLoss()
    }

    /** Opens this app's system details page, where a permanently denied permission is granted. */
    protected fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    /** Asks for the Bluetooth permissions a printer needs; exactly one of the callbacks runs. */
    protected fun requestBluetoothPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>?, token: PermissionToken?) {
                    // Continues straight to the system prompt without showing a rationale first.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report counts as denied, so one callback still runs.
                    if (report?.areAllPermissionsGranted() == true) onPermissionGranted() else onPermissionDenied()
                }
            }).check()
    }
}
