/*
 * Hosts the create-shipment flow in one fragment container and drives a Bluetooth printer
 * selection sequence. On data setup it navigates to the route passed in the intent, or to the
 * recipient list if none is given. Each emission of the injected store's reset LiveData starts a
 * chain: a permission check, then an adapter state check, then either the printer list dialog or a
 * dialog asking to turn Bluetooth on. When a printer is confirmed in the list, this activity is
 * called back and opens the selected-printer dialog with that printer's name and address.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.navigation.navigation_route.CreateShipmentDirections
import app.databinding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.PrintersDialog
import kerry.express.th.mobile.tracking.dialog.SelectPrinterDialog
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog
import kerry.express.th.mobile.tracking.navigation.RouteNavigator.navigate
import app.shipment.viewmodel.CreateShipmentViewModel
import misc.MiscHost

@AndroidEntryPoint
class CreateShipmentActivity : Hilt_CreateShipmentActivity<FragmentContainerBinding, MiscHost>(R.layout.fragment_container),
    PrintersDialog.DialogOnClickListener, SelectPrinterDialog.DialogOnClickListener {
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {

    }

    override fun onPrintFinished() {
    }

    override fun initData() {
        // The "route" extra is optional: a null value sends the user to the recipient list, and
        // any non-null string is passed to navigate unchanged.
        val route = intent.getStringExtra("route")
        navigate(this@CreateShipmentActivity, route ?: CreateShipmentDirections.CreateShipmentRecipientList.route)
    }

    override fun observeData() {
        // The emitted value is not read, so every emission restarts the permission and printer
        // check.
        createShipmentStore.reset.observe(this@CreateShipmentActivity, { bluetoothEnable ->
            checkBluetoothPermission()
        })

    }

    private val viewModel: MiscHost by viewModels()
    /**
     * Resolved on first use, which happens only inside checkBluetoothState, so the adapter is not
     * looked up until a check runs.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        createDefaultBluetoothAdapter()
    }

    private fun createDefaultBluetoothAdapter(): BluetoothAdapter {
        return BluetoothAdapter.getDefaultAdapter()
    }

    private fun requestBluetoothEnable() {
        requestEnableBluetooth()
    }


    private fun checkBluetoothState() {
        if (bluetoothAdapter.isEnabled) {
            showPrintersDialog()
        } else {
            showBluetoothTurnOffDialog()
        }
    }

    private fun checkBluetoothPermission() {
        // From Android 12, Bluetooth permissions are granted at runtime, so the state check waits
        // for a grant and a denial opens the app settings instead; older versions go straight to
        // the state check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions(
                onPermissionGranted = { checkBluetoothState() },
                onPermissionDenied = { openAppSettings() }
            )
        } else {
            checkBluetoothState()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestEnableBluetooth() {
        val enableBluetoothIntent: Intent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when {
                // On Android 12 and later, the enable request starts only when BLUETOOTH_CONNECT
                // is granted; otherwise the method returns without showing anything.
                PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    this@CreateShipmentActivity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) -> {
                    enableBluetoothIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivity(enableBluetoothIntent)
                }
            }
        } else {
            enableBluetoothIntent =
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivity(enableBluetoothIntent)
        }
    }

    private fun showBluetoothTurnOffDialog() {
        val bluetoothDialog = BluetoothTurnOffDialog.newInstance()
        bluetoothDialog.show(supportFragmentManager, "bluetoothTurnOff")
        bluetoothDialog.setDismissListener(object : BluetoothTurnOffDialog.DismissListener {
            override fun onConfirm() {
                requestBluetoothEnable()
                // dismissAllowingStateLoss avoids the exception that a plain dismiss throws when
                // the activity state has already been saved.
                bluetoothDialog.dismissAllowingStateLoss()
            }
        })
    }

    private fun showSelectPrinterDialog (printerName:String, printerAddress:String) {
        val dialogSelectedPrinter = SelectPrinterDialog.newInstance(printerName, printerAddress)
        dialogSelectedPrinter.show(supportFragmentManager, "PrinterDialog")
    }

    private fun showPrintersDialog() {
        PrintersDialog.newInstance("Print_Close")
            .show(supportFragmentManager, "PrinterDialog")
    }

    override fun onPrinterSelected(printer: String) {

    }

    /**
     * PrintersDialog calls this when a printer is confirmed; the follow-up dialog reuses the same
     * PrinterDialog tag.
     */
    override fun onPrinterConfirmed(printerName: String, printerAddress: String) {
        showSelectPrinterDialog(printerName, printerAddress)
    }

    @Inject
    lateinit var createShipmentStore: CreateShipmentViewModel
}
