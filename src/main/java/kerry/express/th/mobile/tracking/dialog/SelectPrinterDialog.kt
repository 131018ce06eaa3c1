package kerry.express.th.mobile.tracking.dialog

import app.address.adapter.PrinterListAdapter
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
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
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.facebook.FacebookSdk
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.lanlavo.sdk.device.DeviceInfo
import com.lanlavo.sdk.device.LanlavoDevice
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener
import app.ui.util.formatWithColons
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.databinding.DialogSelectPrinterSelectedBinding
import kerry.express.th.mobile.tracking.model.MobliePrintersList
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import kerry.express.th.mobile.tracking.ui.easymde.dialog.PrinterGuildlineDialog
import kerry.express.th.mobile.tracking.ui.scanner.ScannerLanlavoActivity
import com.lanlavo.sdk.client.LanlavoApi
import com.lanlavo.sdk.client.PrintApi
import com.welmelio.print.MPrintPP2
import app.util3.PreferenceHelper
import com.welmelio.print.listener.BluetoothCallback
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView

/**
 * Acts both as the adapter's row-tap listener (onPrinterSelected) and as the Welvevio SDK
 * callback, so row taps and SDK connect results both land here and update the same printerList.
 */
class SelectPrinterDialog : BaseVbDialogFragment<DialogSelectPrinterSelectedBinding>(DialogSelectPrinterSelectedBinding::inflate), PrinterListAdapter.PrinterSelectListener,BluetoothCallback {

    /**
     * Created only at the end of onViewCreated, after earlier steps there may already have called
     * refreshPrinterAdapter, which is why that method checks isInitialized first.
     */
    private lateinit var printerAdapter: PrinterListAdapter
    /**
     * Latest device list from a Lanlavo search; refreshPrinterAdapter hands it to the adapter
     * along with the candidate entries.
     */
    private var devices: List<LanlavoDevice>? = null
    private var printerNameAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the result of PrintApi.initBT(), set in setupClickListeners and again on "try again";
     * onViewCreated either connects and searches or shows the not-found layout depending on it.
     */
    private var isLanlavoReady = false
    /**
     * Saved in onViewCreated; connect callbacks pass rootView!! to the print-button helpers, so
     * they depend on onViewCreated having run.
     */
    private var rootView: View? = null
    private var listener: DialogOnClickListener? = null

    /**
     * Request code for the scanner activity started from the title; onActivityResult acts only on
     * this code with RESULT_OK.
     */
    private val REQUEST_SCAN = 17

    /**
     * Request code for the system enable-Bluetooth prompt launched in onStart.
     */
    private val REQUEST_ENABLE_BT = 2
    /**
     * Read once at construction and read again in startBluetoothDiscovery;
     * BluetoothAdapter.getDefaultAdapter() returns null on hardware without Bluetooth.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Shared model of every printer shown, with entries looked up by address. Several branches
     * replace the whole list instead of mutating it, so code must not keep a reference to an older
     * list.
     */
    var printerList = ArrayList<MobliePrintersList>()
    /**
     * When "Print_Now", onViewCreated hides the close footer; any other value hides the print-now
     * footer.
     */
    private var dialogPrinterType = ""
    /**
     * Chooses the SDK branch in every when block; a value other than "Lanlavo" or "Welvevio" makes
     * those blocks do nothing.
     */
    private var printerType = ""
    /**
     * Position of the last tapped row, written in onPrinterSelected.
     */
    private var selectedPosition = -1
    /**
     * Main-thread handler that owns retryRunnable, so removeCallbacks on it cancels a pending
     * guideline prompt.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 10 seconds after "try again"; refreshPrinterAdapter removes it once at least one
     * candidate exists, and the close buttons remove it too.
     */
    private val retryRunnable = Runnable {
        showPrinterGuideline()
    }
    /**
     * Set true by every connect callback and by the close and scan actions; the 20-second
     * watchdogs show a failure only while it is still false. The scan result resets it to false
     * before a new connect.
     */
    var userCancelled = false


    /**
     * Makes the window full width with a transparent background, then asks the system to turn
     * Bluetooth on if it is off.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        try {
            // With no adapter, the !! throws a NullPointerException that the catch below prints,
            // so the enable prompt is simply skipped.
            if (!bluetoothAdapter?.isEnabled!!) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setupClickListeners runs first because it sets isLanlavoReady and listener, which the
     * branches below rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
        rootView = view
        RecyclerViewUtils.setup(binding.recyclerView)
        // Both cases hide the selected-printer and not-found layouts at the start; they differ
        // only in which footer stays visible.
        if (dialogPrinterType == "Print_Now") {
            binding.layoutSelectPrinter.hideView()
            binding.layoutPrinterNotFound.hideView()
            binding.layoutPrintClose.hideView()
        } else {
            binding.layoutSelectPrinter.hideView()
            binding.layoutPrinterNotFound.hideView()
            binding.layoutPrintNow.hideView()
        }
        binding.buttonTryAgain.hideView()

        // For Lanlavo, when the SDK is ready and already connected, the current device is merged
        // into printerList as connected and shown as selected; a search then starts in either
        // case.
        when (printerType) {
            "Lanlavo" -> {
                if (isLanlavoReady) {
                    PrintApi.setAutoConnect(true)

                    if (PrintApi.isConnect()) {
                        val printer = PrintApi.getCurrentDeviceInfo()

                        // The connected device is matched by comparing printer.a() with each
                        // entry's address.
                        val tempList =
                            printerList.filter { it.address == printer.a() }

                        if (tempList.isNotEmpty()) {
                            tempList[0].status = true
                            tempList[0].statusConnecting = false
                        } else {
                            // Either branch ends with one connected entry for the device. For
                            // example, an empty list becomes a new one-element list with status
                            // true and statusConnecting false.
                            if (printerList.isNotEmpty()) {
                                printerList.add(
                                    MobliePrintersList(
                                        printer.c(), printer.a(), true, false
                                    )
                                )
                            } else {
                                printerList = arrayListOf(
                                    MobliePrintersList(
                                        printer.c(), printer.a(), true, false
                                    )
                                )
                            }
                        }

                        binding.layoutSelectPrinter.showView()
                        binding.labelFour.text = printer.c()
                        binding.labelThree.text = printer.a()
                        // printerAdapter does not exist yet at this point, so the isInitialized
                        // guard in refreshPrinterAdapter turns this call into a no-op.
                        refreshPrinterAdapter()
                        enablePrintButton(view)
                    }

                    // The search runs whether or not a printer was already connected; its
                    // callbacks fill printerList.
                    setupLanlavoCallbacks(view)

                } else {
                    // initBT failed, so the dialog shows the not-found state and "try again"
                    // instead of searching.
                    binding.recyclerView?.hideView()
                    binding.animationView.visibility = View.INVISIBLE
                    binding.layoutPrinterNotFound.showView()
                    binding.buttonTryAgain.showView()
                }
            }

            "Welvevio" ->{
                // Discovery starts only when the preference helper reports the SDK as initialized;
                // otherwise the SDK is initialized now and the user must press "try again" to
                // search.
                if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
                    printerList.clear()
                    startBluetoothDiscovery()
                } else {
                    initWelvevio()

                    binding.recyclerView?.hideView()
                    binding.animationView.visibility = View.INVISIBLE
                    binding.layoutPrinterNotFound.showView()
                    binding.buttonTryAgain.showView()
                }
            }
        }
        // The adapter starts with null data; rows appear on the next refreshPrinterAdapter call
        // from a search or discovery callback.
        printerAdapter = PrinterListAdapter(null, null, this)
        binding.recyclerView.adapter = printerAdapter
    }

    /**
     * Set in onDestroy; the discovery receiver checks it before touching views, since discovery
     * broadcasts can still arrive later.
     */
    private var isDestroyed = false

    /**
     * Ongoing Bluetooth discovery is cancelled only when the preference helper reports Welvevio as
     * initialized, the only case in which this dialog starts it.
     */
    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()

        if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
            bluetoothAdapter?.cancelDiscovery()
        }
    }

    /**
     * Any exception while showing the overheat toast, for example from a missing context, is
     * caught and printed.
     */
    override fun onDeviceOverHeat() {
        super.onDeviceOverHeat()
        try {
            Toast.makeText(context, "Printer OverHeat", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBatteryLevel(code: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Handles only a successful scanner result; other request codes and cancelled scans leave the
     * dialog as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            userCancelled = false
            // A missing "scanResult" extra becomes an empty string.
            val result = data?.getStringExtra("scanResult").orEmpty()

            // The scanned code carries the device data after "deviceId="
            val deviceId = result.substringAfter("deviceId=")
            // If the text has no "deviceId=" marker, substringAfter returns the whole text, so the
            // entire scan is used as the device data.
            when(printerType){
                "Lanlavo" ->{
                    binding?.layoutSelectPrinter?.hideView()
                    // The current connection is dropped and every entry's flags are cleared before
                    // the scanned device is marked as connecting.
                    disconnectCurrentPrinter()


                    if (printerList.isNotEmpty()){

                        printerList.forEachIndexed { index, printersList ->
                            printerList[index].status = false
                            printerList[index].statusConnecting = false
                        }

                        // Matching uses the formatWithColons form of the scanned id, the same form
                        // passed to connBT, so only entries whose address equals that form are
                        // found.
                        val tempList = printerList.filter { it.address == deviceId.formatWithColons() }
                        if(tempList.isNotEmpty()){
                            // This flags the matched list entry as connecting.
                            tempList[0].statusConnecting = true
                        }
                        refreshPrinterAdapter()

                    }
                    // All three listener methods hop to the UI thread, return if isGone, and set
                    // userCancelled so the 20-second watchdog below stays quiet.
                    PrintApi.connBT(
                        deviceId.formatWithColons(),
                        10_000L,
                        object : OnDevConnStatusListener() {
                            override fun onDevConnSuccess(device: BluetoothDevice?, status: Int) {
                                ThreadUtils.runOnUiThread {
                                    if (isGone) return@runOnUiThread
                                    userCancelled = true

                                    // Makes sure an entry for the scanned address exists in the
                                    // connecting state: it reuses a match, appends an unnamed
                                    // placeholder after clearing the other flags, or starts a new
                                    // one-element list.
                                    val tempList =
                                        printerList.filter { it.address == deviceId.formatWithColons() }

                                    if (tempList.isNotEmpty()) {
                                        tempList[0].status = false
                                        tempList[0].statusConnecting = true
                                    } else if (printerList.isNotEmpty()) {
                                        printerList.forEachIndexed { index, _ ->
                                            printerList[index].status = false
                                            printerList[index].statusConnecting = false
                                        }
                                        printerList.add(
                                            MobliePrintersList(
                                                getString(R.string.status_has_not_name),
                                                deviceId.formatWithColons(),
                                                false,
                                                true
                                            )
                                        )
                                    } else {
                                        printerList = arrayListOf(
                                            MobliePrintersList(
                                                getString(R.string.status_has_not_name),
                                                deviceId.formatWithColons(),
                                                false,
                                                true
                                            )
                                        )
                                    }
                                    refreshPrinterAdapter()


                                    // After 500 ms the entry is renamed from the device (or the
                                    // unnamed string when the name is null), marked connected, and
                                    // shown in the selected layout, so the row reads as connecting
                                    // for that half second.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        if (isGone) return@postDelayed

                                        val newTempList =
                                            printerList.filter { it.address == deviceId.formatWithColons() }

                                        if (newTempList.isNotEmpty()) {
                                            newTempList[0].name = device?.name ?: getString(R.string.status_has_not_name)
                                            newTempList[0].status = true
                                            newTempList[0].statusConnecting = false
                                        }
                                        binding?.layoutSelectPrinter?.showView()
                                        binding?.labelFour?.text = device?.name
                                        binding?.labelThree?.text = device?.address

                                        refreshPrinterAdapter()
                                        // Relies on rootView having been set in onViewCreated.
                                        enablePrintButton(rootView!!)
                                    }, 500)
                                }

                            }

                            // Clears the connecting flag, disables printing and shows the failure
                            // toast; the try/catch also catches getString failing when the
                            // fragment is no longer attached.
                            override fun onDevConnFailed(
                                device: DeviceInfo?,
                                errCode: Int,
                                errMsg: String?
                            ) {
                                ThreadUtils.runOnUiThread {
                                    if (isGone) return@runOnUiThread
                                    userCancelled = true

                                    try {
                                        disablePrintButton(rootView!!)
                                        val tempList =
                                            printerList.filter { it.address == deviceId.formatWithColons() }

                                        if (tempList.isNotEmpty()) {
                                            tempList[0].statusConnecting = false
                                        }

                                        refreshPrinterAdapter()
                                        Toast.makeText(
                                            MainApplication.getInstance(),
                                            getString(R.string.can_not_connect),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }

                            // Same handling as a failed connect: the row stops showing as
                            // connecting and the print button stays disabled.
                            override fun onDevConnTimeout() {
                                ThreadUtils.runOnUiThread {
                                    if (isGone) return@runOnUiThread
                                    userCancelled = true
                                    try {
                                        disablePrintButton(rootView!!)
                                        val tempList =
                                            printerList.filter { it.address == deviceId.formatWithColons() }

                                        if (tempList.isNotEmpty()) {
                                            tempList[0].statusConnecting = false
                                        }

                                        refreshPrinterAdapter()
                                        Toast.makeText(
                                            MainApplication.getInstance(),
                                            getString(R.string.can_not_connect),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    )
                    // Watchdog: 20 seconds after the request, if no callback or user action has
                    // set userCancelled, the dialog treats the connect as failed. Exceptions are
                    // caught and printed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if(!userCancelled) {
                            try {
                                disablePrintButton(rootView!!)

                                val tempList =
                                    printerList.filter { it.address == deviceId.formatWithColons() }

                                if (tempList.isNotEmpty()) {
                                    tempList[0].statusConnecting = false
                                }

                                refreshPrinterAdapter()

                                Toast.makeText(
                                    MainApplication.getInstance(),
                                    getString(R.string.can_not_connect),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, 20000)
                }
                "Welvevio" ->{
                    // Welvevio scans carry "name?address"; with no "?" both substrings are the
                    // whole text.
                    val devName = deviceId.substringBefore("?").trim()
                    // Both parts are trimmed; for example "P1 ? 00:11" gives the name "P1" and the
                    // address "00:11".
                    val devAddr  = deviceId.substringAfter("?").trim()
                    // No watchdog is posted on this path; the outcome is handled only in
                    // onConnectResult.
                    val devInfo = DevInfo()
                    devInfo.k(devAddr)
                    devInfo.n(devName)
                    MPrintPP2.getInstance().connect(devInfo)
                }
            }
        }
    }

    /**
     * The first creation reads the newInstance arguments and a recreation reads the saved state;
     * both use the same keys, so the two readers behave the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        }else{
            readSavedState(savedInstanceState)
        }
    }
    /**
     * Receives ACTION_FOUND for each discovered device and ACTION_DISCOVERY_FINISHED once a round
     * ends; registered in startBluetoothDiscovery.
     */
    private val discoveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

                // Passes any device whose bond state is not BOND_BONDING, bonded devices included,
                // and also a null device, which the next line rejects.
                if (device?.bondState == BluetoothDevice.BOND_BONDED || device?.bondState != BluetoothDevice.BOND_BONDING) {
                    if (device == null) return
                    val bluetoothClass = device.bluetoothClass
                    // Only devices whose major class is IMAGING go on; others are ignored.
                    if (bluetoothClass != null && bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                        printerNameAdapter?.add(
                            """${device.name}
${device.address}"""
                        )

                        // tempList is computed once before the loop, so it reflects printerList as
                        // it was when this broadcast arrived.
                        val tempList: List<MobliePrintersList> =
                            printerList.filter { it.address == device.address }
                        val pattern = Pattern.compile("WelveVio")
                        val matcher = pattern.matcher(device.name ?: "")
                        // The body runs once per occurrence of the case-sensitive text "WelveVio"
                        // in the name; a name without it adds nothing and leaves discoveryPending
                        // unchanged.
                        while (matcher.find()) {
                            // The device is appended only when its address is not already listed.
                            if (printerList.isEmpty() || tempList.isEmpty()) {
                                printerList.add(
                                    MobliePrintersList(
                                        device.name,
                                        device.address,
                                        false,
                                        false
                                    )
                                )
                            }

                            // Any matching WelveVio device clears the pending flag, which keeps
                            // the "not found" layout from showing when discovery finishes.
                            discoveryPending = false
                            // When MPrintPP2 already holds a connection, the current DevInfo is
                            // matched against entries through its r value and shown as the
                            // connected, selected printer.
                            if (MPrintPP2.getInstance().isConnected()) {
                                val devInfo = MPrintPP2.getInstance().getCurDevInfo()
                                val tempListItem: List<MobliePrintersList> =
                                    printerList.filter { it.address == devInfo.r }

                                if (tempListItem.isEmpty()) {
                                    printerList.add(
                                        MobliePrintersList(
                                            devInfo.g,
                                            devInfo.r,
                                            true,
                                            false
                                        )
                                    )

                                    // continue skips the view updates and the print-button change
                                    // once the fragment is destroyed and moves to the next match.
                                    if (isDestroyed) continue
                                    binding?.layoutSelectPrinter?.showView()
                                    binding?.labelFour?.text = devInfo.g
                                    binding?.labelThree?.text = devInfo.r
                                } else {
                                    tempListItem[0].status = true
                                    if (isDestroyed) continue
                                    binding?.layoutSelectPrinter?.showView()
                                    binding?.labelFour?.text = tempListItem[0].name
                                    binding?.labelThree?.text = tempListItem[0].address
                                }
                                enablePrintButton(rootView!!)
                                }
                            }
                        // Runs for every imaging device found, whether or not its name matched.
                        refreshPrinterAdapter()

                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                // The "not found" state is shown only when the list is empty and no WelveVio match
                // arrived during this discovery round.
                if (printerList.isEmpty()) {

                    // discoveryPending is set true only by "try again", so after the first
                    // discovery from onViewCreated an empty list always leads to the not-found
                    // state.
                    if(discoveryPending.not() && !isDestroyed) {
                        binding?.recyclerView?.hideView()
                        binding?.animationView?.visibility = View.INVISIBLE
                        binding?.layoutPrinterNotFound?.showView()
                        binding?.buttonTryAgain?.showView()
                    }
                } else {
                    // With entries present, the list and animation are shown and the not-found
                    // state is hidden.
                    if (!isDestroyed) {
                        binding?.recyclerView?.showView()
                        binding?.animationView?.visibility = View.VISIBLE
                        binding?.layoutPrinterNotFound?.hideView()
                        binding?.buttonTryAgain?.hideView()
                    }
                }
            }
        }
    }

    /**
     * The "isInitWelvevio" preference is written true only after init and callback registration
     * succeed; any exception writes false instead.
     */
    private fun initWelvevio() {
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
     * ---------------------------------------------------------------------------------
     *   Welvevio
     *
     */
    private fun connectWelvevioDevice(name: String, address: String) {
        // Called from onPrinterSelected; name and address are empty when the tapped entry was not
        // found in printerList. The result arrives in onConnectResult.
        val info = DevInfo()
        info.k(address)
        info.n(name)
        MPrintPP2.getInstance().connect(info)
    }

    /**
     * Shows the list, registers discoveryReceiver for found-device and discovery-finished
     * broadcasts, and starts a new discovery round.
     */
    private fun startBluetoothDiscovery() {
        binding?.recyclerView?.showView()
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        context?.registerReceiver(discoveryReceiver, filter)

        val filter1 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        context?.registerReceiver(discoveryReceiver, filter1)

        // The adapter is read again here; the !! below throws when the device has no Bluetooth
        // adapter.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // A running discovery is cancelled first so startDiscovery begins a new round.
        if (bluetoothAdapter!!.isDiscovering) {
            bluetoothAdapter?.cancelDiscovery()
        }
        bluetoothAdapter?.startDiscovery()
    }

    // ===================== Lanlavo support =====================
    private fun setupLanlavoCallbacks(view: View) {

        // Auto-connect is switched on before every search, including the repeated searches started
        // from onDevFoundTimeout.
        PrintApi.setAutoConnect(true)
        PrintApi.searchBT(object : OnDevFoundListener() {

            override fun onDevFound(
                devices: MutableList<LanlavoDevice>?
            ) {
                // Any search result hides the not-found state.
                binding.layoutPrinterNotFound.hideView()
                binding.buttonTryAgain.hideView()
                // Entries with status true are the connected printer.
                val tempList: List<MobliePrintersList> =
                    printerList.filter { it.status }
                // When some entry is connected, printerList is left untouched and only devices is
                // replaced.
                if (tempList.isNotEmpty()) {
                    binding?.recyclerView?.showView()
                    this@SelectPrinterDialog.devices = devices
                    val newData = ArrayList<MobliePrintersList>()
                    for (i in 0 until devices!!.size) {
                        if(devices[i].address != tempList[0].address) {
                            newData.add(
                                MobliePrintersList(devices[i].name, devices[i].address, false, false)
                            )
                        }
                    }
                } else {
                    // With no connected entry, printerList is replaced by a fresh list of every
                    // found device, all flags false; the catch covers a null devices list.
                    try {
                        printerList.clear()
                        binding?.recyclerView?.showView()
                        this@SelectPrinterDialog.devices = devices

                        val newData = ArrayList<MobliePrintersList>()
                        for (i in 0 until devices!!.size) {
                            newData.add(
                                MobliePrintersList(devices[i].name, devices[i].address, false, false)
                            )
                        }
                        printerList = newData
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                refreshPrinterAdapter()
            }

            // An empty list shows the not-found state; a list of 1 to 10 entries restarts the
            // search, and 11 or more stops searching. For example, 3 entries search again and 11
            // do not.
            override fun onDevFoundTimeout() {
                if (printerList.isEmpty()) {
                    ThreadUtils.runOnUiThread {
                        if (isGone) return@runOnUiThread
                        binding.recyclerView.hideView()
                        binding.animationView.visibility = View.INVISIBLE
                        binding.layoutPrinterNotFound.showView()
                        binding.buttonTryAgain.showView()
                    }
                } else if (printerList.size <= 10) {
                    setupLanlavoCallbacks(view)
                }
            }
        })
    }

    /**
     * Grays out the print button and makes it non-clickable; does nothing once isGone is true.
     */
    private fun disablePrintButton(rootView: View) {
        if (isGone) return
        binding.dividerThree?.setBackgroundResource(R.drawable.background_dialog_third_button_footer_disable)
        binding.secondButton!!.setTextColor(Color.parseColor("#A6A6A6"))
        binding.secondButton!!.isClickable = false
    }

    /**
     * Shows the print button in white and makes it clickable; its click handler still checks the
     * SDK connection state before confirming.
     */
    private fun enablePrintButton(rootView: View) {
        if (isGone) return
        binding.dividerThree?.setBackgroundResource(R.drawable.background_dialog_third_button_footer_select)
        binding.secondButton!!.setTextColor(Color.parseColor("#FFFFFF"))
        binding.secondButton!!.isClickable = true
    }

    /**
     * Runs from retryRunnable; skipped once isGone is true.
     */
    private fun showPrinterGuideline() {

        if (isGone) return

        PrinterGuildlineDialog.newInstance().show(requireFragmentManager(), "dialogGuildline")
    }

    /**
     * Entries with status true are left out, so the connected printer never appears as a row. For
     * example, [A connected, B, C] gives the adapter [B, C] and cancels the pending guideline
     * prompt, while [A connected] alone gives an empty list and leaves the prompt pending.
     */
    private fun refreshPrinterAdapter() {
        val candidateList = printerList
            .filter { it.status.not() }

        if (candidateList.isNotEmpty()) {
            handler.removeCallbacks(retryRunnable)
        }

        if(::printerAdapter.isInitialized)
        // The adapter gets its own ArrayList, separate from printerList, but the entries inside
        // are the same objects, so later flag changes are visible to it after the next refresh.
        printerAdapter.updatePrinters(devices, ArrayList(candidateList))
    }

    /**
     * Connects a Lanlavo printer tapped in the list; success stores the address through
     * setPrinterMac and marks the matching entry connected.
     */
    private fun connectPrinter(address: String, position : Int) {
        PrintApi.connBT(
            address,
            10_000L,
            object : OnDevConnStatusListener() {
                override fun onDevConnSuccess(device: BluetoothDevice?, status: Int) {
                    ThreadUtils.runOnUiThread {

                        if (isGone) return@runOnUiThread
                        PreferenceHelper(MainApplication.getInstance()).setPrinterMac(address)
                        userCancelled = true
                        // The entry is looked up by address, since the tapped row position need
                        // not index printerList.
                        printerList.firstOrNull { it.address == address }?.status = true
                        printerList.firstOrNull { it.address == address }?.statusConnecting = false
                        binding?.layoutSelectPrinter?.showView()
                        binding?.labelFour?.text = device?.name
                        binding?.labelThree?.text = device?.address
                        refreshPrinterAdapter()
                        enablePrintButton(rootView!!)
                    }

                }

                // Clears the connecting flag, disables printing and shows the failure toast;
                // exceptions are caught and printed.
                override fun onDevConnFailed(
                    device: DeviceInfo?,
                    errCode: Int,
                    errMsg: String?
                ) {
                    userCancelled = true
                    try {
                        printerList.firstOrNull { it.address == address }?.statusConnecting = false
                        disablePrintButton(rootView!!)
                        refreshPrinterAdapter()

                        Toast.makeText(MainApplication.getInstance(), getString(R.string.can_not_connect), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Hops to the UI thread with an isGone check, then handles the timeout the same
                // way as a failed connect.
                override fun onDevConnTimeout() {
                    super.onDevConnTimeout()
                    ThreadUtils.runOnUiThread {
                        if (isGone) return@runOnUiThread
                        userCancelled = true
                        try {
                            printerList.firstOrNull { it.address == address }?.statusConnecting = false
                            disablePrintButton(rootView!!)
                            refreshPrinterAdapter()
                            Toast.makeText(
                                MainApplication.getInstance(),
                                getString(R.string.can_not_connect),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
        // Watchdog: 20 seconds after the request, it reports failure unless some callback or user
        // action has set userCancelled.
        Handler(Looper.getMainLooper()).postDelayed({
            if(!userCancelled) {
                try {
                    printerList.firstOrNull { it.address == address }?.statusConnecting = false
                    disablePrintButton(rootView!!)
                    refreshPrinterAdapter()
                    Toast.makeText(
                        MainApplication.getInstance(),
                        getString(R.string.can_not_connect),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 20000)
    }

    /**
     * Drops the connection of whichever SDK printerType selects; any other type does nothing.
     */
    private fun disconnectCurrentPrinter() {
        when (printerType) {
            "Lanlavo" ->
                PrintApi.disconnBT()

            "Welvevio" ->
                MPrintPP2.getInstance().disConnect()
        }
    }


    /**
     * Connects the host listener, prepares the selected SDK, and wires the footer, retry and title
     * actions.
     */
    private fun setupClickListeners(view: View) {

        // The parent fragment takes precedence over the activity; the cast throws when the chosen
        // host does not implement DialogOnClickListener.
        listener = (parentFragment ?: activity) as DialogOnClickListener
        when (printerType) {
            "Lanlavo" -> isLanlavoReady = PrintApi.initBT()

            "Welvevio" -> MPrintPP2.getInstance().setBluetoothCallback(this)
        }


        // Confirms only when the SDK reports a live connection, then dismisses the dialog and
        // tells the host which printer type is ready.
        binding.secondButton?.setOnClickListener {
            when (printerType) {
                "Lanlavo" -> {
                    if (PrintApi.isConnect()) {
                        dialog?.dismiss()
                        listener?.onPrinterSelected(printerType)
                    }
                }

                "Welvevio" -> {
                    if (MPrintPP2.getInstance().isConnected()) {
                        dialog?.dismiss()
                        listener?.onPrinterSelected(printerType)
                    }
                }
            }
        }

        // Closing sets userCancelled so a pending watchdog stays silent, and removes the pending
        // guideline prompt.
        binding.thirdButton?.setOnClickListener{
            userCancelled = true
            dialog?.dismiss()
            handler.removeCallbacks(retryRunnable)
        }
        binding.firstButton?.setOnClickListener{
            userCancelled = true
            dialog?.dismiss()
            handler.removeCallbacks(retryRunnable)
        }

        // Puts the dialog back into the searching state (animation visible, list and not-found
        // hidden) before retrying the selected SDK.
        binding.buttonTryAgain?.setOnClickListener {
            binding.layoutPrinterNotFound.hideView()
            binding.buttonTryAgain.hideView()
            binding.recyclerView.hideView()
            binding.animationView.visibility = View.VISIBLE
            when (printerType) {
                "Lanlavo" -> {
                    try {
                        val packName = FacebookSdk.getApplicationContext().packageName
                        // The Lanlavo SDK is initialized again with the application package name;
                        // the callback then repeats the connected-check and search from
                        // onViewCreated and also calls registerBT.
                        LanlavoApi.init(requireContext(), packName) { initStatus, errMsg ->
                            Log.e(
                                "LanlavoInit",
                                "initStatus : $initStatus errMsg $errMsg"
                            )

                            if (initStatus) {
                                isLanlavoReady = PrintApi.initBT()
                                PrintApi.registerBT(context)

                                if (isLanlavoReady) {
                                    PrintApi.setAutoConnect(true)

                                    if (PrintApi.isConnect()) {
                                        val printer = PrintApi.getCurrentDeviceInfo()

                                        val tempList =
                                            printerList.filter { it.address == printer.a() }

                                        if (tempList.isNotEmpty()) {
                                            tempList[0].status = true
                                            tempList[0].statusConnecting = false
                                        } else {
                                            if (printerList.isNotEmpty()) {
                                                printerList.add(
                                                    MobliePrintersList(
                                                        printer.c(), printer.a(), true, false
                                                    )
                                                )
                                            } else {
                                                printerList = arrayListOf(
                                                    MobliePrintersList(
                                                        printer.c(), printer.a(), true, false
                                                    )
                                                )
                                            }
                                        }

                                        binding.layoutSelectPrinter.showView()
                                        binding.labelFour.text = printer.c()
                                        binding.labelThree.text = printer.a()
                                        enablePrintButton(view)
                                    }

                                    setupLanlavoCallbacks(view)

                                } else {
                                    // View changes go to the UI thread with an isGone check before
                                    // touching binding.
                                    ThreadUtils.runOnUiThread {
                                        if (isGone) return@runOnUiThread
                                        binding.recyclerView?.hideView()
                                        binding.layoutPrinterNotFound.visibility = View.VISIBLE
                                        binding.buttonTryAgain.visibility = View.VISIBLE
                                        binding.animationView.visibility = View.INVISIBLE
                                    }
                                }
                            }else{
                                ThreadUtils.runOnUiThread {
                                    if (isGone) return@runOnUiThread
                                    binding.recyclerView?.hideView()
                                    binding.layoutPrinterNotFound.visibility = View.VISIBLE
                                    binding.buttonTryAgain.visibility = View.VISIBLE
                                    binding.animationView.visibility = View.INVISIBLE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                "Welvevio" -> {
                                // The Welvevio SDK is initialized again on each retry, which
                                // rewrites the "isInitWelvevio" preference.
                                initWelvevio()
                    binding.layoutPrinterNotFound.hideView()
                    binding.buttonTryAgain.hideView()
                    binding.recyclerView.hideView()
                    binding.animationView.visibility = View.VISIBLE
                    if (PreferenceHelper(requireContext()).isWelvevioInitialized()) {
                        // Marks a new discovery round; a WelveVio match clears it, and if it is
                        // still set when discovery ends, the not-found state is not shown.
                        discoveryPending = true
                        printerList.clear()
                        startBluetoothDiscovery()
                    } else {
                        // When initialization did not succeed, the not-found state returns after
                        // 500 ms so the user can retry.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isGone) return@postDelayed
                            binding.recyclerView?.hideView()
                            binding.animationView.visibility = View.INVISIBLE
                            binding.layoutPrinterNotFound.showView()
                            binding.buttonTryAgain.showView()
                        }, 500)
                    }
                }
            }
            // Posted on every retry; it is removed only when candidates appear or the dialog is
            // closed with the first or third button.
            handler.postDelayed(retryRunnable, 10_000)
        }

        // Tapping the title clears every entry's flags and opens the scanner; the result comes
        // back through onActivityResult with REQUEST_SCAN.
        binding.titleText?.setOnClickListener {
            userCancelled = true
            if (printerList.isNotEmpty()) {
                printerList.forEachIndexed { index, _ ->
                    printerList[index].status = false
                    printerList[index].statusConnecting = false
                }
            }
            refreshPrinterAdapter()
            startActivityForResult(
                Intent(MainApplication.getInstance(), ScannerLanlavoActivity::class.java),
                REQUEST_SCAN
            )
        }
        // Android's setOnClickListener marks a view clickable, so this call after the listener
        // setup makes the print button start out disabled.
        disablePrintButton(view)
    }

    /**
     * Handles a row tap: drops the current connection, clears all flags, marks the tapped entry as
     * connecting, then starts the connect for the selected SDK.
     */
    override fun onPrinterSelected(
        model: MobliePrintersList,
        position: Int,
        itemListMoblie: ArrayList<MobliePrintersList>
    ) {
        if (printerType=="Lanlavo") {

            disconnectCurrentPrinter()
            binding?.layoutSelectPrinter?.hideView()
            printerList.forEachIndexed { index, printersList ->
                printerList[index].status = false
                printerList[index].statusConnecting = false
            }
            val tempList = printerList.filter { it.address == model?.address }
            if(tempList.isNotEmpty()){
                tempList[0].status = false
                tempList[0].statusConnecting = true
            }
            refreshPrinterAdapter()
            selectedPosition = position
            // A null address becomes the text "null" through toString before it is passed to
            // connectPrinter.
            connectPrinter(model?.address.toString(),position)

        } else if (printerType == "Welvevio") {
            disconnectCurrentPrinter()
            binding?.layoutSelectPrinter?.hideView()
            printerList.forEachIndexed { index, printersList ->
                printerList[index].status = false
                printerList[index].statusConnecting = false
            }
            val tempList = printerList.filter { it.address == model?.address }
            // name and address stay empty when no entry matches the tapped model.
            var name = ""
            var address = ""
            if(tempList.isNotEmpty()){
                tempList[0].status = false
                tempList[0].statusConnecting = true
                name = tempList[0].name.toString()
                address = tempList[0].address.toString()
            }
            refreshPrinterAdapter()
            selectedPosition = position
            connectWelvevioDevice(name,address)
        }
    }

    /**
     * Only logs; connection state is handled in onConnectResult.
     */
    override fun onDeviceConnected() {
        super.onDeviceConnected()
        Log.e("welvevio", "onDeviceConnected")
    }

    /**
     * Read when discovery finishes, so that "try again" does not show not-found while a WelveVio
     * device matched during the round.
     */
    var discoveryPending = false

    /**
     * Ignored once isGone is true. On success the DevInfo r value is stored through
     * setPrinterMacAddress and matched against entry addresses; on failure the selected layout is
     * hidden and the entry's connecting flag cleared.
     */
    override fun onConnectResult(ok: Boolean, devInfo: DevInfo?) {
        if (isGone) return
        if (ok) {
            PreferenceHelper(MainApplication.getInstance()).setPrinterMacAddress(devInfo?.r)
            val tempList = printerList.filter { it.address == devInfo?.r }

            if(tempList.isNotEmpty()){
                tempList[0].status = true
                tempList[0].statusConnecting = false
                binding?.layoutSelectPrinter?.showView()
                // An empty or null g value falls back to the unnamed-printer string.
                binding?.labelFour?.text = devInfo?.g?.takeIf { it.isNotEmpty() }?:
                    getString(R.string.status_has_not_name)
                binding?.labelThree?.text = devInfo?.r
                refreshPrinterAdapter()
            } else {
                // With no matching entry, an unnamed placeholder is added in the connecting state,
                // either appended after clearing the other flags or as a new one-element list.
                if(printerList.isNotEmpty()){
                    printerList.forEachIndexed { index, printersList ->
                        printerList[index].status = false
                        printerList[index].statusConnecting = false
                    }
                    printerList.add((MobliePrintersList(
                        getString(R.string.status_has_not_name),
                        devInfo?.r,
                        false,
                        true
                    )))
                } else {
                    printerList = arrayListOf((MobliePrintersList(
                        getString(R.string.status_has_not_name),
                        devInfo?.r,
                        false,
                        true
                    )))
                }
                refreshPrinterAdapter()

                // After 750 ms the placeholder gets its name from g (or the unnamed string when g
                // is null), is marked connected, and is shown as selected.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isGone) return@postDelayed
                    val newTempList = printerList.filter { it.address == devInfo?.r }
                    if(newTempList.isNotEmpty()){
                        newTempList[0].name = devInfo?.g ?: getString(R.string.status_has_not_name)
                        newTempList[0].status = true
                        newTempList[0].statusConnecting = false
                    }
                    binding?.layoutSelectPrinter?.showView()
                    binding?.labelFour?.text = devInfo?.g
                    binding?.labelThree?.text = devInfo?.r
                    refreshPrinterAdapter()
                } , 750)

            }
            // Runs for both success branches, before the delayed update of the placeholder.
            enablePrintButton(rootView!!)
        } else {
            binding?.layoutSelectPrinter?.hideView()
            val tempList = printerList.filter { it.address == devInfo?.r }
            if(tempList.isNotEmpty()){
                tempList[0].statusConnecting = false
            }
            refreshPrinterAdapter()
        }
    }

    override fun onPrintBitmap2ByteComplete() {
        super.onPrintBitmap2ByteComplete()
    }

    override fun onDeviceOutPaper() {
        super.onDeviceOutPaper()
    }

    override fun onDeviceOpenCover() {
        super.onDeviceOpenCover()
    }

    override fun onPrintOver() {
        Log.e("welvevio", "onPrintOver")
    }

    override fun onDisConnect() {
        Log.e("welvevio", "onDisConnect")
    }

    override fun onDeviceCloseCover() {
        super.onDeviceCloseCover()
        Log.e("welvevio", "onDeviceCloseCover")
    }

    override fun onDeviceName(msg: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Only an exact value of 100.0f from progress.a() notifies the host; null or any other value
     * does nothing.
     */
    override fun onPrintProgress(progress: PrintPorgress?) {
        if (progress!=null && progress.a() == 100.0f){
            listener?.onPrintFinished()
        }
    }

    /**
     * Only logs the callback arguments.
     */
    override fun onDevInfoCallBack(context: Context?, devInfo: DevInfo?) {
        Log.e(
            "welvevio",
            "context $context || devInfo $devInfo"
        )

    }


    /**
     * Missing keys become empty strings, which match no branch of the printerType switches.
     */
    private fun readArguments(bundle: Bundle?) {
        this.dialogPrinterType = bundle?.getString(DIALOG_PRINTER_TYPE).orEmpty()
        this.printerType = bundle?.getString(PRINTER).orEmpty()
    
    }

    /**
     * Same reads as readArguments, taken from the state saved in onSaveInstanceState.
     */
    private fun readSavedState(bundle: Bundle?) {
        this.dialogPrinterType = bundle?.getString(DIALOG_PRINTER_TYPE).orEmpty()
        this.printerType = bundle?.getString(PRINTER).orEmpty()

    }

    /**
     * Stores both types so a recreated dialog restores the same mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(DIALOG_PRINTER_TYPE, dialogPrinterType)
        outState.putString(PRINTER, printerType)
    }

    /**
     * The no-title feature has to be requested before the dialog's content is set, so it is done
     * while the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object {
        const val PRINTER = "printer"
        const val DIALOG_PRINTER_TYPE = "dialogPrinter"

        /**
         * Sets the arguments read in onCreate; isCancelable false keeps back presses and outside
         * touches from dismissing the dialog, which closes only through its own buttons.
         */
        fun newInstance(printer: String, dialogPrinter: String): SelectPrinterDialog {
            return SelectPrinterDialog().apply {
                val bundle = Bundle().apply {
                    putString(PRINTER, printer)
                    putString(DIALOG_PRINTER_TYPE, dialogPrinter)
                }
                isCancelable = false
                arguments = bundle
            }
        }
    }

    /**
     * The host callback; onPrintFinished has an empty default, so a host may override only
     * onPrinterSelected.
     */
    interface DialogOnClickListener {
        fun onPrinterSelected(printerType: String)
        fun onPrintFinished() {}
    }

}
