/*
 * Hosts the shipment tracking-history screen: a ViewPager2 of tracking tabs joined to a TabLayout,
 * plus a background attempt to reconnect a stored Bluetooth printer. Scan results from each tab go
 * one of two ways. A list of consignments opens TrackingResultActivity directly. A single code is
 * shown behind progressDialog while presenter.trackReceipt runs, and the presenter's view
 * callbacks dismiss that dialog. On view creation, and only with the BLUETOOTH permission, the
 * printer is sought on two paths: a PrintApi search and connect, and classic discovery through
 * deviceReceiver feeding MPrintPP2. The deviceFound latch and the adapter field are shared between
 * the receiver, discovery setup and onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo

import app.analytics.AnalyticsEvent
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.lanlavo.sdk.device.DeviceInfo
import com.lanlavo.sdk.device.LanlavoDevice
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.databinding.FragmentCyrozoBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.tnt.history.type.all.TrackAllStatusFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway.TrackOnthewayFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.others.TrackOthersFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept.TrackReceiptHistoryFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.signed.TrackSignedFragment
import kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.TrackingResultActivity
import com.lanlavo.sdk.client.PrintApi
import yy.CyroZoFragmentView
import yy.CyroZoFragmentPresenterContract
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragmentPresenter
import com.welmelio.print.listener.BluetoothCallback
import com.welmelio.print.MPrintPP2
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import trackhistory.TrackPagerAdapter
import app.util3.PreferenceHelper
import kerry.express.th.mobile.tracking.extension.hideKeyboard

/**
 * Acts as the presenter's view through CyroZoFragmentView and receives printer events through
 * BluetoothCallback. Of the BluetoothCallback methods, only onConnectResult has an effect here.
 */
@AndroidEntryPoint
class CyroZoFragment :
    Hilt_CyroZoFragment<FragmentCyrozoBinding, CyroZoFragmentView, CyroZoFragmentPresenterContract>(FragmentCyrozoBinding::inflate),
    CyroZoFragmentView, BluetoothCallback {

    /**
     * This marker interface has no members; an attached host that implements it is kept in
     * listener.
     */
    interface ShipmentListener

    /**
     * Set in onAttach only when the host context implements ShipmentListener, and cleared again in
     * onDetach.
     */
    private var listener: ShipmentListener? = null
    /**
     * Created together with the fragment. createPresenter returns this same instance, so the base
     * class and showLoading(barcode) drive one presenter.
     */
    private val presenter = CyroZoFragmentPresenter()
    private val viewModel: CyroZoViewModel by viewModels()
    private var pagerAdapter: TrackPagerAdapter? = null
    /**
     * Built once at construction and reused for every lookup, so it is shown and dismissed many
     * times over the fragment's life.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * Holds the result of PrintApi.initBT; the PrintApi search starts only when this is true.
     */
    private var hasSavedPrinter = false
    /**
     * A latch that lets deviceReceiver start at most one MPrintPP2 connection per fragment
     * instance. Nothing resets it.
     */
    private var deviceFound = false
    /**
     * The request code sent with the prompt that asks the user to turn Bluetooth on.
     */
    private val REQUEST_ENABLE_BT = 2
    /**
     * Null on hardware without Bluetooth. startBluetoothDiscovery fetches the adapter again and
     * stores it here.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShipmentListener) {
            listener = context
        }
    }

    /**
     * The receiver is unregistered only when a printer is saved, because startBluetoothDiscovery
     * registers it only in that case. unregisterReceiver throws IllegalArgumentException for a
     * receiver that was never registered, which happens when discovery was skipped because
     * MPrintPP2 was already connected; the catch absorbs it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (PreferenceHelper(context).isPrinterSaved()) {
                // An ongoing scan is stopped before the receiver goes away, so discovery does not
                // keep running with no listener.
                mBluetoothAdapter?.let(BluetoothAdapter::cancelDiscovery)
                context.unregisterReceiver(deviceReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. If
        // the nav back stack has nothing left to pop, the whole activity finishes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        // Takes effect only when the pager has a LayoutTransition, and keeps its layout-change
        // animations from spreading to parent views.
        binding.viewPager.layoutTransition?.setAnimateParentHierarchy(false)
        // The pager and its tabs must exist before observeSelectedTab, or a tab index delivered by
        // the ViewModel would find no tab to select.
        setupViewPager()
        setupBluetooth()

        // Tracking
        AnalyticsTracker.of(AnalyticsEvent.ShipmentListEvent.ShipmentListViewEvent().toEvent())?.let {
            it.logEvent(requireContext())
        }
        observeSelectedTab()
        viewModel.init()
    }

    override fun createPresenter(): CyroZoFragmentPresenterContract = presenter

    val paddedView: ConstraintLayout
        get() = binding.constraintToolbar

    /**
     * The whole body is skipped without the BLUETOOTH permission. With it, the PrintApi path and
     * the MPrintPP2 discovery path are checked one after the other and can both run.
     */
    private fun setupBluetooth() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
            PrintApi.registerBT(context)
            hasSavedPrinter = PrintApi.initBT()

            // The Lanlavo scan runs only when PrintApi reports a saved printer, and it is
            // skipped when that printer is already connected.
            if (hasSavedPrinter) {
                PrintApi.setAutoConnect(true)
                if (!PrintApi.isConnect()) {
                    searchForPrinter()
                }
            }

            try {
                // With no adapter, the !! throws; the catch below absorbs it, so the enable prompt
                // is not shown and setup continues.
                if (!mBluetoothAdapter!!.isEnabled) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Discovery runs only when a printer address is stored and MPrintPP2 is not yet
            // connected, so an existing connection is never searched for again.
            if (PreferenceHelper(requireContext()).isPrinterSaved() && !MPrintPP2.getInstance().isConnected) {
                startBluetoothDiscovery()
            }
        }
    }

    override fun onDevInfoCallBack(context: Context?, info: DevInfo?) {

    }

    /**
     * The adapter is created first, and createPagerAdapter attaches the tab listeners to it before
     * it reaches the pager. Because swiping is turned off, pages change only through tab taps or
     * selectTab.
     */
    private fun setupViewPager() {
        pagerAdapter = TrackPagerAdapter(this)
        binding.viewPager.adapter = createPagerAdapter()
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = when (position) {
                0 -> resources.getString(R.string.all_status)
                1 -> resources.getString(R.string.tracking_item_title_on_the_way)
                2 -> resources.getString(R.string.track_tab_signed_title)
                3 -> resources.getString(R.string.track_tab_other_title_v2)
                4 -> resources.getString(R.string.title_tracking_history)
                5 -> resources.getString(R.string.title_tracking_history_v2)
                else -> resources.getString(R.string.all_status)
            }
        }.attach()

        // The keyboard is hidden on every page change, so text typed on one tab does not leave the
        // keyboard open over the next.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activity?.hideKeyboard()
                super.onPageSelected(position)
            }
        })
    }

    private fun observeSelectedTab() {
        // selectTab accepts Int?, so a null emitted by tabIndex is passed through and ignored.
        viewModel.tabIndex.observe(viewLifecycleOwner, Observer(::selectTab))
    }

    /**
     * Returns null when pagerAdapter is null. Otherwise it sets the listeners on that same shared
     * instance and returns it.
     */
    private fun createPagerAdapter(): TrackPagerAdapter? {
        // Every tab sends a list of consignments straight to the result screen. A single receipt
        // or reference code first goes through presenter.trackReceipt behind a loading dialog.
        return pagerAdapter?.apply {
            listenerTrackAllStatusFragment = object : TrackAllStatusFragment.ScanResultListener {
                override fun onBarcodesScanned(listConsignment: ArrayList<String>) {
                    openTrackingResult(listConsignment)
                }

                override fun onConsignmentScanned(receiptNo: String) {
                    showLoading(receiptNo)
                }
            }
            listenerTrackOnthewayFragment = object : TrackOnthewayFragment.ScanResultListener {
                override fun onConsignmentsScanned(listConsignment: ArrayList<String>) {
                    openTrackingResult(listConsignment)
                }

                override fun onRecipientCodeScanned(receiptNo: String) {
                    showLoading(receiptNo)
                }

            }
            listenerTrackSignedFragment = object : TrackSignedFragment.ScanResultListener {
                override fun onConsignmentsScanned(listConsignment: ArrayList<String>) {
                    openTrackingResult(listConsignment)
                }

                override fun onReferralCode(receiptNo: String) {
                    showLoading(receiptNo)
                }

            }
            listenerTrackOthersFragment = object : TrackOthersFragment.ScanResultListener {
                override fun onScanConsignments(listConsignment: ArrayList<String>) {
                    openTrackingResult(listConsignment)
                }

                override fun onScanReference(receiptNo: String) {
                    showLoading(receiptNo)
                }

            }
            // The receipt-history tab has only the list path, so it never opens the loading
            // dialog.
            listenerTrackReceiptHistoryFragment = object : TrackReceiptHistoryFragment.ScanResultListener {
                override fun onConsignmentsSelected(listConsignment: ArrayList<String>) {
                    openTrackingResult(listConsignment)
                }

            }
        }
    }

    /**
     * A null index changes nothing. An index with no tab changes nothing either: index 7, with six
     * tabs, makes getTabAt return null.
     */
    private fun selectTab(index: Int?) {
        index?.let { binding.tabLayout.getTabAt(index)?.select() }
    }

    /**
     * This is the presenter's success path for a single-code lookup. The dialog is dismissed
     * before the result screen opens.
     */
    override fun showConsignments(listConsignment: ArrayList<String>) {
        progressDialog?.dismissAllowingStateLoss()
        openTrackingResult(listConsignment)
    }

    /**
     * Only closes the dialog; no message is shown to the user.
     */
    override fun showNotFound() {
        progressDialog?.dismissAllowingStateLoss()
    }

    /**
     * The OK button has an empty handler, so it just closes the alert holding the presenter's
     * error text.
     */
    override fun onError(error: String) {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(context)
            .setMessage(error)
            .setPositiveButton(R.string.dialog_ok) { dialog, which -> }
            .show()
    }

    override fun onDisConnect() {

    }

    override fun onDeviceName(name: String?) {
        TODO("Not yet implemented")
    }

    /**
     * A name is stored only on a successful connection. When info is null, null is passed to
     * saveDeviceName.
     */
    override fun onConnectResult(isConnected: Boolean, info: DevInfo?) {
        if (isConnected) {
            PreferenceHelper(MainApplication.getInstance()).saveDeviceName(info?.r)
        }
    }

    override fun onPrintProgress(porgress: PrintPorgress?) {
        // do nothing
    }

    override fun onPrintOver() {
        // do nothing
    }

    /**
     * Not part of either interface, so no code in this class calls it.
     */
    fun showPrintError() {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.errorreprint))
            .setPositiveButton(R.string.dialog_ok) { _, _ -> }
            .show()
    }

    override fun onBatteryLevel(level: Int) {
        TODO("Not yet implemented")
    }

    /**
     * This parameterless version serves the presenter. The private overload below also starts the
     * lookup.
     */
    override fun showLoading() {
        progressDialog?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        progressDialog?.dismissAllowingStateLoss()
    }

    private fun showLoading(barcode: String) {
        // The dialog is created once when the fragment is built and is shown again for each
        // lookup. showConsignments, showNotFound, onError and showPrintError dismiss it.
        progressDialog!!.show(childFragmentManager, "Loading")
        presenter.trackReceipt(barcode)
    }

    /**
     * The list travels as the "ListConsignmentNo" extra; ArrayList is Serializable, so putExtra
     * accepts it. The slide-left animation is applied after the activity starts.
     */
    private fun openTrackingResult(listConsignment: ArrayList<String>) {
        val intent = Intent(activity, TrackingResultActivity::class.java)
        intent.putExtra("ListConsignmentNo", listConsignment)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * One receiver is registered for two actions, but onReceive acts only on ACTION_FOUND, so
     * discovery-finished broadcasts are ignored. A scan already in progress is cancelled first, so
     * discovery always starts fresh.
     */
    private fun startBluetoothDiscovery() {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        context.registerReceiver(deviceReceiver, filter)

        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        context.registerReceiver(deviceReceiver, filter2)

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter!!.isDiscovering) {
            mBluetoothAdapter?.cancelDiscovery()
        }
        mBluetoothAdapter?.startDiscovery()
    }

    /**
     * For each ACTION_FOUND broadcast, the device must pass the bond-state check, be of the
     * IMAGING major class and match the stored printer address. If deviceFound is still false, it
     * is set and the device is connected. Example: the stored address matches a found imaging
     * device, so deviceFound turns true and savePrinter runs; later broadcasts for the same device
     * are ignored.
     */
    private val deviceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                if (BluetoothDevice.ACTION_FOUND == action) {
                    // Discovery has found a device. Get the BluetoothDevice
                    // object and its info from the Intent.
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // Devices that are still bonding are skipped
                    if (device?.bondState == BluetoothDevice.BOND_BONDED || device?.bondState != BluetoothDevice.BOND_BONDING) {
                        device?.let {
                            // A device with no BluetoothClass gives null here, which never equals
                            // IMAGING, so it is skipped.
                            if (it.bluetoothClass?.let { it.majorDeviceClass } == BluetoothClass.Device.Major.IMAGING) {
                                val preferenceHelper = PreferenceHelper(context)
                                val printerAddress = preferenceHelper.getPrinterAddress()
                                if (it.address == printerAddress && !deviceFound) {
                                    deviceFound = true
                                    savePrinter(it.name, it.address)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a DevInfo from the address and name and hands it to MPrintPP2.connect; nothing is
     * written to preferences here. Any saving depends on onConnectResult reporting success.
     */
    private fun savePrinter(deviceName: String, deviceAddress: String) {
        val devInfo = DevInfo()
        devInfo.k(deviceAddress)
        devInfo.n(deviceName)
        MPrintPP2.getInstance().connect(devInfo)
    }

    /**
     * Reads the stored value from getPrinterName and compares it with each found device's address.
     * On any match, it connects using that same value.
     */
    private fun searchForPrinter() {
        PrintApi.setAutoConnect(true)
        val preferenceHelper = PreferenceHelper(context)
        val printerName = preferenceHelper.getPrinterName()
        PrintApi.searchBT(object : OnDevFoundListener() {
            override fun onDevFound(devices: List<LanlavoDevice>?) {
                val result = devices?.filter {
                    it.address == printerName
                }
                // A null device list and a list with no match both end in a log line only, and no
                // connection is tried.
                if (result.isNullOrEmpty()) {
                    Log.e("Lanlavo", "printer not found")
                } else {
                    connectPrinter(printerName)
                }
            }

            override fun onDevFoundTimeout() {
                Log.e("Lanlavo", "Timeout")
            }
        })
    }

    private fun connectPrinter(printerName: String) {
        // The timeout is 10000, which is 10 seconds if PrintApi reads it as milliseconds.
        PrintApi.connBT(printerName, 10000, PrinterCallback())
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the fragment. It reads
     * preferences through the application instance, which lets its callbacks work after the
     * fragment is gone.
     */
    class PrinterCallback : OnDevConnStatusListener() {
        /**
         * Stores the connected device's address. A null device makes the !! throw, and the catch
         * prints the error, so nothing is saved.
         */
        override fun onDevConnSuccess(device: BluetoothDevice?, timeout: Int) {
            try {
                val preferenceHelper = PreferenceHelper(MainApplication.getInstance())
                preferenceHelper.saveAddress(device!!.address)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Failure is only logged; no retry is made and the user is not told.
         */
        override fun onDevConnFailed(deviceInfo: DeviceInfo?, code: Int, message: String?) {
            Log.e("Lanlavo", "Failed")
        }

        override fun onDevConnTimeout() {
            super.onDevConnTimeout()
            Log.e("Lanlavo", "Timeout")
        }
    }
}
