/*
 * Provides a base activity that inflates a data-binding layout and then runs the subclass setup
 * hooks in a fixed order. It also offers shared helpers for status bar styling, permission
 * requests through Dexter, opening this app's settings screen and replacing a navigation graph.
 * Subclasses pass the layout id to the constructor and implement the four hooks that onCreate
 * calls. The binding can only be used after setContentView has run in onCreate.
 */
package co.th.common.base_class

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int,
) : LocalizationActivity() {
    protected lateinit var binding: T
        private set

    protected fun setStatusBarTransparent() {
        // The contrast-enforcement setter exists only from API 29, so on older devices the status
        // bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.statusBarColor = getColor(android.R.color.transparent)
        }
    }

    protected fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package" URI carrying this app's package name makes Settings open this app's own
            // details page, not a general list of apps.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }



    protected fun requestBluetoothPermissions(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
    ) {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    requests: List<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                    // No rationale UI is shown here, and the token just lets the system permission
                    // dialog go ahead.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report goes to the denied callback, and so does a refusal of either
                    // permission.
                    if (report?.areAllPermissionsGranted() == true) {
                        onPermissionGranted()
                    } else {
                        onPermissionDenied()
                    }
                }


            }).check()
    }

    protected fun requestPermissions(
        permissions: List<String>,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
        onPermanentlyDenied: () -> Unit,
    ) {
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    requests: List<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Unlike the Bluetooth variant, a null report triggers none of the three
                    // callbacks.
                    report?.let {
                        when {
                            it.areAllPermissionsGranted() -> onPermissionGranted()
                            // This is checked only when not every permission was granted. A mix of
                            // granted and permanently denied permissions therefore reports
                            // permanently denied, which is the case where openAppSettings is the
                            // only way forward.
                            it.isAnyPermissionPermanentlyDenied -> onPermanentlyDenied()
                            else -> onPermissionDenied()
                        }
                    }
                }
            }).check()
    }

    // Inflates the graph into the given nav host and replaces its start destination.
    protected fun setNavGraph(
        navHostId: Int,
        graphId: Int,
        startDestination: Int,
        args: Bundle? = null,
    ) {
        // Throws if the id finds no fragment, or finds a fragment that is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        val navController = navHostFragment.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(graphId).apply {
            setStartDestination(startDestination)
        }

        // args are delivered to the new start destination.
        navController.setGraph(graph, args)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initListeners()


    abstract fun initData()
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Listeners are attached before initViews, so view setup done there can already fire them.
        // observeData runs last, after initData has started any loading.
        initListeners()
        initViews(savedInstanceState)
        initData()
        observeData()
    }

}
