/*
 * Lets the user find a Bluetooth printer for one of two printer SDKs, picked by the "printer"
 * argument as "Lanlavo" or "Welvevio", and connect to it from a bottom sheet. For Lanlavo,
 * PrintApi.searchBT fills printerList and PrintApi.connBT connects. For Welvevio, Android
 * Bluetooth discovery feeds discoveryReceiver and MPrintPP2 reports back through onConnectResult.
 * Both paths share printerList, whose entries carry status 0 until selected, 1 while connecting
 * and 2 once connected, and they mirror that status in the connect button. The cancelled flag
 * tells the 20-second fallback timers whether a connect callback already arrived. Callbacks
 * dereference rootView, so they rely on onViewCreated having run; a printer can also be connected
 * from a scanned code returned by ScanPrinterActivity.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.printer.searchprinter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.lanlavo.sdk.device.DeviceInfo
import com.lanlavo.sdk.device.LanlavoDevice
import consignment.ConsignmentItem2
import java.util.regex.Matcher
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.binding3.BottomSheetSearchPrinterBinding
import kerry.express.th.mobile.tracking.model.Printers
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.ui.garlanex.booking.dialog.DialogAlertMessagePrinter
import kerry.express.th.mobile.tracking.ui.garlanex.booking.dialog.DialogPrinterNotFound
import kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.selectconsignmentforprint.SelectConsignmentForPrintBottomSheetDialog
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.ScanPrinterActivity
import com.lanlavo.sdk.client.PrintApi
import com.lanlavo.sdk.c.a.BluetoothManager
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener
import com.welmelio.print.MPrintPP2
import app.util3.PreferenceHelper
import com.welmelio.print.listener.BluetoothCallback
import app.printer3.PrinterListAdapter
import kerry.express.th.mobile.tracking.extension.init
import app.ui.util.formatWithColons

class SearchPrinterBottomSheetDialog :
    BaseVbBottomSheetDialogFragment<BottomSheetSearchPrinterBinding>(BottomSheetSearchPrinterBinding::inflate),
    BluetoothCallback,
    PrinterListAdapter.OnPrinterSelectListener, SelectConsignmentForPrintBottomSheetDialog.BottomSheetDialogListener {
    /**
     * Set in onDestroy; updateConnectButton returns early once it is true, so SDK callbacks that
     * arrive after the sheet is destroyed leave the binding alone.
     */
    private var destroyed = false

    /**
     * Selects the SDK path: "Lanlavo" or "Welvevio". Any other value, including the "" used when
     * the argument is missing, starts no search and makes onPrinterSelected do nothing.
     */
    var printerType = ""
        private set

    /**
     * Gates the Lanlavo path that reuses an existing PrintApi connection and keeps scanning; while
     * false, the Lanlavo path shows the printer-not-found dialog instead.
     */
    var fromBooking = false
        private set

    /**
     * Read from the arguments or the saved state, and written back in onSaveInstanceState so it
     * survives recreation.
     */
    private var bookingItem: GetBookingGarlaNexResponse.Result? = null
    /**
     * Backing list for the adapter. Several paths replace the instance instead of clearing it, and
     * this works because refreshPrinterList always passes the current instance to the adapter.
     */
    var printerList = arrayListOf<Printers>()

    /**
     * Records the adapter position from the most recent onPrinterSelected call.
     */
    private var selectedIndex: Int = -1
    private var printerAdapter: PrinterListAdapter? = null
    /**
     * Set in onViewCreated. SDK callbacks and dialog listeners use it with !!, so they must not
     * run before the view exists.
     */
    private var rootView: View? = null
    /**
     * Cleared when a connection attempt starts and set by every connect callback and by onRetry.
     * The fallback timers act only while it is still false.
     */
    var cancelled = false

    /**
     * Cleared by discoveryReceiver once a device with a matching name is seen.
     */
    var searching = false

    private var deviceAdapter: ArrayAdapter<String>? = null
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth. startBluetoothDiscovery
     * fetches it again before use, and onStart catches the exception raised when its !! meets
     * null.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Last raw result of the Lanlavo search. It is handed to the adapter together with
     * printerList.
     */
    private var devices: List<LanlavoDevice>? = null
    /**
     * Request code for ScanPrinterActivity; onActivityResult acts only on this code with
     * RESULT_OK.
     */
    private val REQUEST_SCAN_CODE = 0x11
    private val REQUEST_ENABLE_BLUETOOTH =  2
    /**
     * Receives the chosen printer, booking and consignments in onPrintRequested.
     */
    private var selectionListener: PrinterSelectionListener? = null

    /**
     * Receives the discovery broadcasts that startBluetoothDiscovery registers for the Welvevio
     * path; one instance handles both ACTION_FOUND and ACTION_DISCOVERY_FINISHED.
     */
    private val discoveryReceiver = @SuppressLint("SetTextI18n") object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                // Bluetooth device found
                val bluetoothDevice: BluetoothDevice? =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                // Accepts any non-null device whose bond state is not BOND_BONDING. A bonded
                // device passes through the first operand and an unbonded one through the second,
                // so only devices in the middle of pairing are skipped.
                if (((bluetoothDevice?.bondState == BluetoothDevice.BOND_BONDED) || if (bluetoothDevice != null) {
                        (bluetoothDevice.bondState != BluetoothDevice.BOND_BONDING)
                    } else {
                        false
                    }) && bluetoothDevice != null) {
                    if (bluetoothDevice.bluetoothClass != null) {
                        // Devices of any other major class are dropped without refreshing the
                        // list.
                        if (bluetoothDevice.bluetoothClass.majorDeviceClass == 1536) {

                            deviceAdapter?.add(bluetoothDevice.name + "\n" + bluetoothDevice.address)
                            // Computed once per broadcast, before the loop, so it shows the list
                            // as it stood when this device arrived.
                            val pageList = printerList.filter { it.address == bluetoothDevice.address }
                            // A device is added to the list only when its name contains
                            // "WelveVio"; the loop body runs once for each match in the name.
                            val matcher: Matcher = Pattern.compile("WelveVio").matcher(bluetoothDevice.name ?: "")
                            while (matcher.find()) {
                                // A device whose address is already listed keeps its entry and
                                // status; a new one is appended with status 0.
                                if (printerList.isEmpty() || pageList.isEmpty()) {
                                    printerList.add(
                                        Printers(
                                            bluetoothDevice.name,
                                            bluetoothDevice.address,
                                            0
                                        )
                                    )
                                }
                                searching = false
                                // If the Welvevio manager already holds a connection, that device
                                // is marked with status 2 and the button becomes Print. The device
                                // is added when it is not yet in the list.
                                if (MPrintPP2.getInstance().isConnected()) {
                                    // The manager's current device is matched against list
                                    // addresses through its r value. An unmatched one is appended
                                    // using g and r, and a matched one is marked 2.
                                    val device = MPrintPP2.getInstance().getCurDevInfo()
                                    val pageListTmp =
                                        printerList.filter { it.address == device.r }
                                    if (pageListTmp.isEmpty()) printerList.add(
                                        Printers(device.g, device.r, 2)
                                    ) else {
                                        pageListTmp[0].status = 2
                                    }
                                    updateConnectButton(rootView!!, 2)
                                }
                            }

                            // Runs for every device of the accepted class, including ones whose
                            // name has no "WelveVio" match.
                            refreshPrinterList()
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                if (printerList.isEmpty() && searching) {
                }
            }
        }
    }

    /**
     * Takes printerType and bookingItem from the arguments that newInstance writes. A missing
     * "printer" key gives "".
     */
    private fun readArguments(b: Bundle?) {
        this.printerType = b?.getString("printer") ?: ""
        bookingItem = b?.getParcelable("bookingList")
    }

    /**
     * Reads the same two keys from the bundle filled by onSaveInstanceState, so a recreated sheet
     * keeps its SDK path and booking.
     */
    private fun restoreState(b: Bundle?) {
        this.printerType = b?.getString("printer") ?: ""
        bookingItem = b?.getParcelable("bookingList")
    }

    /**
     * Registers discoveryReceiver once per action and then restarts discovery. A discovery already
     * running is cancelled first, so startDiscovery begins a fresh scan. Found devices reach
     * printerList only through the receiver.
     */
    private fun startBluetoothDiscovery() {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        context?.registerReceiver(discoveryReceiver, filter)

        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        context?.registerReceiver(discoveryReceiver, filter2)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter!!.isDiscovering) {
            bluetoothAdapter?.cancelDiscovery()
        }

        bluetoothAdapter?.startDiscovery()
    }

    /**
     * Runs a Lanlavo search with auto-connect switched on. Each onDevFound stores the raw devices
     * and may rebuild printerList. At timeout the search either reports that nothing was found or
     * starts again. Example: three printers listed at timeout trigger another scan; eleven stop
     * the cycle, because only lists of ten or fewer restart it.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun startScan(view: View) {
        PrintApi.setAutoConnect(true)
        PrintApi.searchBT(object : OnDevFoundListener() {
            override fun onDevFound(foundDevices: MutableList<out LanlavoDevice>?) {
                // When an entry already has status 2, printerList is left as it is, so the
                // connected printer keeps its state while devices is still updated.
                val selectedPrinter = printerList.filter { it.status == 2 }
                if (selectedPrinter.isNotEmpty()) {
                    devices = foundDevices
                    val newAddedList = arrayListOf<Printers>()
                    for (item in foundDevices!!) {
                        if (item.address != selectedPrinter[0].address)
                            newAddedList.add(Printers(item.name, item.address, 0))
                    }
                } else {
                    try {
                        // With nothing connected, the list is rebuilt from the found devices, each
                        // at status 0. A null result leaves an empty list.
                        printerList.clear()
                        devices = foundDevices
                        printerList = arrayListOf<Printers>()
                        if (foundDevices != null) {
                            for (item in foundDevices) {
                                printerList.add(Printers(item.name, item.address, 0))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A non-empty list switches to the loading layout; the timeout callback is what
                // switches back to the content layout.
                if (printerList.size > 0) showLoading(true)
                refreshPrinterList()
            }

            override fun onDevFoundTimeout() {
                showLoading(false)
                // Empty after a timeout: the button is reset and the not-found dialog is shown on
                // the UI thread.
                if (printerList.isEmpty()) ThreadUtils.runOnUiThread {
                    updateConnectButton(rootView!!, 0)
                    showDialog(1)
                } else {
                    if (printerList.size <= 10) {
                        startScan(view)
                    }
                }
            }
        })
    }

    /**
     * Maps a status to the connect button. 0 and 1 disable it with the connect or disconnect text,
     * and 2 enables it with the print text. Only 2 sets a background, so a later 0 or 1 keeps
     * whatever background is already there. Other values change nothing.
     */
    private fun updateConnectButton(view: View, status: Int) {
        if (destroyed) return
        when (status) {
            0 -> {
                binding.btnConnect.isEnabled = false
                binding.btnConnect.text = view.context.getString(R.string.btn_connect)
                binding.btnConnect.setTextColor(Color.parseColor("#FFFFFF"))
            }

            1 -> {
                binding.btnConnect.isEnabled = false
                binding.btnConnect.text = view.context.getString(R.string.btn_disconnect)
                binding.btnConnect.setTextColor(Color.parseColor("#FFFFFF"))

            }

            2 -> {
                binding.btnConnect.isEnabled = true
                binding.btnConnect.text = view.context.getString(R.string.btn_print)
                binding.btnConnect.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnConnect.setBackgroundResource(R.drawable.bg_all_print)
            }
        }
    }

    /**
     * The true branch posts to the UI thread, so SDK callbacks can call it from any thread. The
     * false branch changes the views directly on the caller's thread.
     */
    private fun showLoading(boolean: Boolean) {
        if (boolean) {
            ThreadUtils.runOnUiThread {
                binding.layoutLoading?.visibility = View.VISIBLE
                binding.layoutContent?.visibility = View.GONE
            }
        } else {
            binding.layoutLoading?.visibility = View.GONE
            binding.layoutContent?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDialog(i: Int) {
        // Dialogs requested while the sheet is below RESUMED are dropped, not queued. That is why
        // onViewCreated posts its call.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        ThreadUtils.runOnUiThread {
            // 0 shows the connection-error alert, 1 the printer-not-found dialog with retry and
            // close, and 2 the not-connected alert.
            when (i) {
                0 -> {
                    showAlertPrinterDialog(getString(R.string.error_title_first_mile), getString(R.string.bt_it_is_hard_to_find_a_line_again))
                }

                1 -> {
                    DialogPrinterNotFound.newInstance().also {
                        it.show(requireActivity().supportFragmentManager, "DialogPrinterNotFound")
                        it.setListener(object : DialogPrinterNotFound.PrinterNotFoundListener {
                            // Opens the scanner, and onActivityResult handles its result. Setting
                            // cancelled stops any pending fallback timer from resetting the list.
                            override fun onRetry() {
                                cancelled = true
                                val intent = Intent(requireContext(), ScanPrinterActivity::class.java)
                                startActivityForResult(intent, REQUEST_SCAN_CODE)
                            }

                            // Lanlavo with fromBooking repeats the reuse-and-scan path from
                            // onViewCreated and returns. Lanlavo without it, and Welvevio before
                            // the SDK is initialized, fall through and show this dialog again.
                            // Welvevio after initialization restarts discovery, and other printer
                            // types do nothing.
                            override fun onClose() {

                                if (printerType == "Lanlavo") {
                                    if (fromBooking){
                                        PrintApi.setAutoConnect(true)
                                        if (PrintApi.isConnect()) {
                                            val deviceInfo = PrintApi.getCurrentDeviceInfo()
                                            showLoading(true)
                                            updateConnectButton(rootView!!, 2)
                                            val pageList =
                                                printerList.filter { it.address == deviceInfo.a() }
                                            if (pageList.isNotEmpty()) pageList[0].status = 2 else {
                                                if (printerList.isNotEmpty()) {
                                                    printerList.add(
                                                        Printers(
                                                            deviceInfo.c(),
                                                            deviceInfo.a(),
                                                            2
                                                        )
                                                    )
                                                } else {
                                                    printerList = arrayListOf(
                                                        Printers(
                                                            deviceInfo.c(),
                                                            deviceInfo.a(),
                                                            2
                                                        )
                                                    )
                                                }
                                            }
                                            refreshPrinterList()
                                            showLoading(true)
                                        }
                                        startScan(rootView!!)
                                        return
                                    }else{
                                        // Hides the loading layout, then falls through to show the
                                        // not-found dialog again.
                                        showLoading(false)
                                    }
                                } else if (printerType == "Welvevio") {
                                        // An initialized Welvevio SDK restarts discovery from an
                                        // empty list. Otherwise the SDK is initialized, and the
                                        // not-found dialog is shown again.
                                        if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
                                            printerList.clear()
                                            startBluetoothDiscovery()
                                            return
                                        } else {
                                            initWelvevioSdk()
                                        }
                                } else {
                                    return
                                }
                                // Reached only from the Lanlavo branch without fromBooking and
                                // from the Welvevio branch that has just run initWelvevioSdk.
                                showDialog(1)
                            }
                        })
                    }
                }

                2 -> {
                    showAlertPrinterDialog(getString(R.string.error_title_printer_not_connected), getString(R.string.bt_the_printer_is_not_connected_please_try_to_connect_again))
                }
            }
        }
    }

    /**
     * Shows a titled alert whose confirm listener does nothing.
     */
    private fun showAlertPrinterDialog(title: String, message: String){
        DialogAlertMessagePrinter.newInstance(title, message).also {
            it.show(requireActivity().supportFragmentManager, "dialogErrorPrinter")
            it.setListener(object : DialogAlertMessagePrinter.ConfirmListener {
                override fun onConfirm() {

                }
            })
        }
    }

    /**
     * The adapter receives both the raw Lanlavo devices and the Printers list. Until
     * onViewCreated sets printerAdapter, this call does nothing.
     */
    private fun refreshPrinterList() {
        printerAdapter?.refreshPrinters(devices, printerList)
    }

    /**
     * index points into printerList at call time. The failure callbacks write to that position and
     * catch and print any exception they hit; success finds the printer by its address.
     */
    private fun connectPrinter(address: String, index: Int) {
        // Cleared before connecting so the fallback timer below treats this attempt as still
        // pending until a callback arrives.
        cancelled = false
        PrintApi.connBT(address, 10000, object : OnDevConnStatusListener() {
            // On failure, the entry at index goes back to 0, the button resets, and the user sees
            // the error dialog and a toast.
            override fun onDevConnFailed(info: DeviceInfo?, id: Int, tag: String?) {
                cancelled = true
                try {
                    printerList[index].status = 0
                    updateConnectButton(rootView!!, 0)
                    showDialog(0)
                    refreshPrinterList()
                    Toast.makeText(
                        MainApplication.getAppContext(),
                        getString(R.string.bt_the_printer_is_not_connected_please_try_to_connect_again),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onDevConnSuccess(device: BluetoothDevice?, code: Int) {
                ThreadUtils.runOnUiThread {
                    // Saves the connected address to preferences. Setting cancelled keeps the
                    // fallback timer from undoing the success.
                    PreferenceHelper(MainApplication.getAppContext()).setPrinterMac(address)
                    cancelled = true
                    printerList.firstOrNull { it.address == address }?.status = 2
                    refreshPrinterList()
                    updateConnectButton(rootView!!, 2)
                }
            }

            override fun onDevConnTimeout() {
                super.onDevConnTimeout()
                ThreadUtils.runOnUiThread {
                    cancelled = true
                    try {
                        // Same reset as a failure, but on the UI thread and without the toast.
                        printerList[index].status = 0
                        refreshPrinterList()
                        updateConnectButton(rootView!!, 0)
                        showDialog(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        // Falls back to the disconnected state if no callback arrived within 20 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            if (!cancelled) {
                try {
                    printerList[index].status = 0
                    updateConnectButton(rootView!!, 0)
                    refreshPrinterList()
                    showDialog(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 20000)
    }

    /**
     * Drops the current connection and detaches this sheet's listener from the SDK that
     * printerType names. Both selection paths and the Lanlavo scan path call it before connecting.
     */
    private fun disconnectCurrent() {
        when (printerType) {
            "Lanlavo" -> {
                PrintApi.disconnBT()
                BluetoothManager.getInstance().setOnDevFoundListener(null)
            }

            "Welvevio" -> {
                MPrintPP2.getInstance().disConnect()
                MPrintPP2.getInstance().setBluetoothCallback(null)
            }

            else -> Unit
        }
    }

    /**
     * Initializes the manager, registers this sheet as its callback, and stores "isInitWelvevio"
     * as true, or as false if init throws. It starts no discovery, so on the first opening the
     * Welvevio list stays empty.
     */
    private fun initWelvevioSdk() {
        try {
            MPrintPP2.getInstance().init(requireContext())
            MPrintPP2.getInstance().setBluetoothCallback(this)
            PreferenceHelper(requireContext()).putBoolean("isInitWelvevio", true)
        } catch (e: Exception) {
            e.printStackTrace()
            PreferenceHelper(requireContext()).putBoolean("isInitWelvevio", false)
        }
    }

    /**
     * Builds a DevInfo through k and n and asks the manager to connect. The result arrives in
     * onConnectResult.
     */
    private fun connectWelvevio(label: String, deviceId: String) {
        val info = DevInfo()
        info.k(deviceId)
        info.n(label)
        MPrintPP2.getInstance().connect(info)
    }

    /**
     * Welvevio connect callback. On success the address is saved. A listed printer becomes status
     * 2 at once. An unlisted one is added with status 1 and a generated name, and after 750 ms it
     * gets the device name and status 2. On failure the entry is reset and the error dialog is
     * shown.
     */
    override fun onConnectResult(result: Boolean, info: DevInfo?) {
        // Runs on both outcomes, so the loading layout replaces the content whether the connection
        // worked or not.
        showLoading(true)
        if (result) {
            updateConnectButton(rootView!!, 1)
            PreferenceHelper(MainApplication.getAppContext()).setPrinterMacAddress(info?.r)
            val pageList =
                printerList.filter { printer -> printer.address == info?.r }
            if (pageList.isNotEmpty()) {
                pageList[0].status = 2
                refreshPrinterList()
                updateConnectButton(rootView!!, 2)
            } else {
                // Every other entry goes back to 0 before the new one is added. Its temporary name
                // is the printer_name string followed by info.r in parentheses.
                if (printerList.isNotEmpty()) {
                    for (i in 0 until printerList.size) {
                        printerList[i].status = 0
                    }
                    printerList.add(
                        Printers(
                            "${getString(R.string.printer_name)}(${info?.r})",
                            info?.r,
                            1
                        )
                    )
                } else {
                    printerList = arrayListOf(
                        Printers(
                            "${getString(R.string.printer_name)}(${info?.r})",
                            info?.r,
                            1
                        )
                    )
                }

                refreshPrinterList()
                val handler = Handler(Looper.getMainLooper())

                // Once 750 ms have passed, the new entry takes info.g as its name when that is
                // non-null and moves to status 2.
                handler.postDelayed({
                    val pageList =
                        printerList.filter { printer -> printer.address == info?.r }
                    if (pageList.isNotEmpty()) {
                        pageList[0].name =
                            info?.g ?: "${getString(R.string.printer_name)}(${info?.r})"
                        pageList[0].status = 2
                    }
                    updateConnectButton(rootView!!, 2)
                    refreshPrinterList()
                }, 750)
            }
        } else {
            // On failure, the entry matching info.r, if any, goes back to 0, and the
            // connection-error dialog is shown.
            val pageList = printerList.filter { printer -> printer.address == info?.r }
            if (pageList.isNotEmpty()) pageList[0].status = 0
            refreshPrinterList()
            updateConnectButton(rootView!!, 0)
            showDialog(0)
        }
    }

    /**
     * Called by the consignment-selection sheet. It forwards the choice to selectionListener and
     * closes this sheet.
     */
    override fun onPrintRequested(
        printer: String,
        bookingList: GetBookingGarlaNexResponse.Result,
        consigmentNoList: ArrayList<ConsignmentItem2>
    ) {
        selectionListener?.onPrinterChosen(printer, bookingList, consigmentNoList)
        dialog?.dismiss()
    }

    /**
     * Only logs; printerList and the button keep their connected state.
     */
    override fun onDisConnect() {
        Log.e("welvevio", "onDisConnect")
    }

    override fun onDeviceName(p0: String?) {
        TODO("Not yet implemented")
    }

    override fun onPrintProgress(printPorgress: PrintPorgress) {
    }

    /**
     * Only logs the context and device info.
     */
    override fun onDevInfoCallBack(context: Context, info: DevInfo?) {
        Log.e("welvevio", "context $context || devInfo $info")

    }

    /**
     * Called by the adapter. Both SDK paths disconnect the current printer, reset every entry to
     * 0, set the entry with the selected address to 1, show the button at 1 and then connect. With
     * any other printerType nothing happens.
     */
    override fun onPrinterSelected(selectedPrinter: Printers, selected: Int, itemListMoblie: ArrayList<Printers>) {
        if (printerType == "Lanlavo") {
            disconnectCurrent()
            for (i in 0 until printerList.size) {
                printerList[i].status = 0
            }

            val pageList = printerList.filter { it.address == selectedPrinter?.address }
            if (pageList.isNotEmpty()) pageList[0].status = 1
            refreshPrinterList()
            updateConnectButton(rootView!!, 1)
            selectedIndex = selected
            // The adapter position is used as index into printerList by the failure callbacks. A
            // null address becomes the string "null".
            connectPrinter(selectedPrinter?.address.toString(), selected)
        } else if (printerType == "Welvevio") {
            disconnectCurrent()
            var label = ""
            var deviceId = ""

            for (i in 0 until printerList.size) {
                printerList[i].status = 0
            }

            // When no entry has the selected address, label and deviceId stay "" and are still
            // passed to connectWelvevio.
            val pageList = printerList.filter { it.address == selectedPrinter?.address }
            if (pageList.isNotEmpty()) {
                pageList[0].status = 1
                label = pageList[0].name.toString()
                deviceId = pageList[0].address.toString()
            }

            refreshPrinterList()
            updateConnectButton(rootView!!, 1)
            selectedIndex = selected
            connectWelvevio(label, deviceId)
        }
    }

    override fun onPrintOver() {
        Log.e("welvevio", "onPrintOver")
    }

    override fun onBatteryLevel(var1: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the arguments and a recreation reads the saved state. Both use the
        // same keys, so printerType and bookingItem come out the same either way.
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    /**
     * Writes the keys that restoreState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("printer", printerType)
        outState.putParcelable("bookingList", bookingItem)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Requests a window without a title; this is done on the dialog's window before it is
        // returned.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroy() {
        // Set before super.onDestroy so callbacks arriving during or after teardown skip the view
        // updates.
        destroyed = true
        super.onDestroy()
        // Discovery is cancelled only when the Welvevio initialized flag is set.
        if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
            bluetoothAdapter?.cancelDiscovery()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Stretches the sheet to full width, with height following its content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        try {
            // When Bluetooth is off, the system dialog asking to enable it opens. A null adapter
            // makes !! throw, and the catch prints that.
            if (!(bluetoothAdapter?.isEnabled!!)) {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),REQUEST_ENABLE_BLUETOOTH )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * rootView is stored first because the search callbacks started below use it. The adapter is
     * attached only after the search starts, so entries found earlier reach the list once a later
     * callback calls refreshPrinterList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        //set: list printer
        binding.recyclerViewPrinters.init()
        if (printerType == "Lanlavo") {
            if (fromBooking){
                PrintApi.setAutoConnect(true)
                // An existing Lanlavo connection is reflected as a status-2 entry, either by
                // updating the matching entry or by adding one. startScan then keeps that entry,
                // because onDevFound does not rebuild a list that holds a connected printer.
                if (PrintApi.isConnect()) {
                    val deviceInfo = PrintApi.getCurrentDeviceInfo()
                    showLoading(true)
                    updateConnectButton(rootView!!, 2)
                    val pageList = printerList.filter { it.address == deviceInfo.a() }
                    if (pageList.isNotEmpty()) pageList[0].status = 2 else {
                        if (printerList.isNotEmpty()) {
                            printerList.add(Printers(deviceInfo.c(), deviceInfo.a(), 2))
                        } else {
                            printerList = arrayListOf(Printers(deviceInfo.c(), deviceInfo.a(), 2))
                        }
                    }
                    refreshPrinterList()
                    showLoading(true)
                }
                startScan(view)
            }else{
                showLoading(false)
                // Posted: the sheet is resumed only after onViewCreated, and showDialog shows nothing before.
                view.post { showDialog(1) }
            }
        } else if (printerType == "Welvevio") {
                // After initialization the list is emptied, this sheet is registered again as the
                // callback, and discovery starts. Otherwise the SDK is only initialized.
                if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
                    printerList.clear()
                    MPrintPP2.getInstance().setBluetoothCallback(this)
                    startBluetoothDiscovery()
                } else {
                    initWelvevioSdk()
                }
        }
        // Created with null, so the list stays blank until refreshPrinterList supplies
        // printerList.
        printerAdapter = PrinterListAdapter(null, this)
        binding.recyclerViewPrinters.adapter = printerAdapter
        // Runs after the branches above, so the button shows state 0 even when the
        // connected-printer branch has just set it to 2. A later callback sets it back.
        updateConnectButton(rootView!!, 0)
    }

    /**
     * Handles only a successful scan. The scanned text decides which printer to connect, following
     * the printerType path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            cancelled = false
            // The scan result is expected to carry "deviceId=" followed by the device part. For
            // Lanlavo this is a bare address that formatWithColons turns into the list's address
            // form. For Welvevio it is "name?id".
            val printerDeviceId = data?.getStringExtra("scanResult") ?: ""
            var lastName: String
            var deviceId: String
            // substringAfter returns the whole string when "deviceId=" is missing. Example:
            // "deviceId=ABC" gives "ABC", and "ABC" alone also gives "ABC".
            val address = printerDeviceId.substringAfter("deviceId=")
            if (printerType == "Lanlavo") {
                // Disconnects and resets every entry before connecting, as onPrinterSelected does.
                // The entry matching formatWithColons of the scanned value is set to 1.
                disconnectCurrent()
                updateConnectButton(rootView!!, 1)
                if (printerList.isNotEmpty()) {
                    for (i in 0 until printerList.size) {
                        printerList[i].status = 0
                    }
                    val pageList =
                        printerList.filter { it.address == address.formatWithColons() }
                    if (pageList.isNotEmpty()) pageList[0].status = 1
                    refreshPrinterList()
                }
                PrintApi.connBT(address.formatWithColons(), 10000, object : OnDevConnStatusListener() {
                    override fun onDevConnFailed(deviceInfo: DeviceInfo?, i: Int, str: String?) {
                        ThreadUtils.runOnUiThread {
                            cancelled = true
                            try {
                                updateConnectButton(rootView!!, 0)
                                val pageList =
                                    printerList.filter { it.address == address.formatWithColons() }
                                if (pageList.isNotEmpty()) pageList[0].status = 0

                                refreshPrinterList()
                                Toast.makeText(
                                    MainApplication.getAppContext(),
                                    getString(R.string.bt_the_printer_is_not_connected_please_try_to_connect_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onDevConnSuccess(bluetoothDevice: BluetoothDevice?, i: Int) {
                        ThreadUtils.runOnUiThread {
                            cancelled = true
                            val pageList =
                                printerList.filter { it.address == address.formatWithColons() }
                            // An unlisted address is added at status 1 under the printer_name
                            // string, with every other entry reset to 0.
                            if (pageList.isNotEmpty()) pageList[0].status = 1 else {
                                if (printerList.isNotEmpty()) {
                                    for (i in 0 until printerList.size) {
                                        printerList[i].status = 0
                                    }
                                    printerList.add(
                                        Printers(
                                            getString(R.string.printer_name),
                                            address.formatWithColons(),
                                            1
                                        )
                                    )
                                } else {
                                    printerList = arrayListOf(
                                        Printers(
                                            getString(R.string.printer_name),
                                            address.formatWithColons(),
                                            1
                                        )
                                    )
                                }
                            }

                            refreshPrinterList()
                            val handler = Handler(Looper.getMainLooper())

                            // Once 500 ms have passed, the entry takes the Bluetooth device name,
                            // falling back to printer_name, and moves to status 2.
                            handler.postDelayed({
                                val pageList =
                                    printerList.filter { printer -> printer.address == address.formatWithColons() }
                                if (pageList.isNotEmpty()) {
                                    pageList[0].name =
                                        bluetoothDevice?.name ?: getString(R.string.printer_name)
                                    pageList[0].status = 2
                                }
                                refreshPrinterList()
                                updateConnectButton(rootView!!, 2)
                            }, 500)
                        }
                    }

                    // A timeout resets the entry and the button, but unlike failure shows no
                    // toast.
                    override fun onDevConnTimeout() {
                        ThreadUtils.runOnUiThread {
                            cancelled = true
                            try {
                                updateConnectButton(rootView!!, 0)
                                val pageList =
                                    printerList.filter { it.address == address.formatWithColons() }
                                if (pageList.isNotEmpty()) pageList[0].status = 0

                                refreshPrinterList()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
                val handler = Handler(Looper.getMainLooper())
                // Runs after 20 seconds if no callback has set cancelled. It resets the entry and
                // shows the error toast.
                handler.postDelayed({
                    if (!cancelled) {
                        try {
                            updateConnectButton(rootView!!, 0)
                            val pageList =
                                printerList.filter { it.address == address.formatWithColons() }
                            if (pageList.isNotEmpty()) pageList[0].status = 0

                            refreshPrinterList()
                            Toast.makeText(
                                MainApplication.getAppContext(),
                                getString(R.string.bt_the_printer_is_not_connected_please_try_to_connect_again),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, 20000)
            } else if (printerType == "Welvevio") {
                // Splits the scanned value as "name?id". Example: "Label ? 42" gives "Label" and
                // "42". Without "?" both substring calls return the whole value, so name and id
                // are the same.
                lastName = address.substringBefore("?").trim()
                deviceId = address.substringAfter("?").trim()
                val info = DevInfo()
                info.k(deviceId)
                info.n(lastName)
                // Connects directly; the outcome arrives in onConnectResult like a selection from
                // the list.
                MPrintPP2.getInstance().connect(info)
            }
        }
    }

    companion object {
        /**
         * Writes the two argument keys that readArguments expects. isCancelable is false, so back
         * presses and outside touches do not close the sheet, and closing is left to code such as
         * onPrintRequested.
         */
        fun newInstance(printerId: String?, item: GetBookingGarlaNexResponse.Result): SearchPrinterBottomSheetDialog {
            return SearchPrinterBottomSheetDialog().also {
                it.arguments = Bundle().apply {
                    putString("printer", printerId)
                    putParcelable("bookingList", item)
                }
                it.isCancelable = false
            }
        }
    }

    /**
     * Implemented by the host to receive the chosen printer name, the booking and the consignments
     * that onPrintRequested forwards.
     */
    interface PrinterSelectionListener {
        fun onPrinterChosen(name : String, item : GetBookingGarlaNexResponse.Result, consignmentList : ArrayList<ConsignmentItem2>)
    }

}
