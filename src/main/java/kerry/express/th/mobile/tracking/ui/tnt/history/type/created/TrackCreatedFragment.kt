/*
 * Shows a shop's created shipments as a searchable list grouped by creation date, fetches each
 * row's status a few rows at a time, and prints shipping labels over Bluetooth. The presenter
 * delivers shipments to showShipments, which flags the already-printed ones from ShipmentStore,
 * sorts them newest first and gives the adapter a filtered, grouped copy from buildVisibleList.
 * Row statuses come from checkStatus calls made by prefetchFirstItems, prefetchFromScroll and
 * updateItem, and updateItem chains each answer to the next row. Printing renders a label layout
 * to a bitmap and sends it through PrintApi or MPrintPP2, depending on which one is connected, and
 * then records the consignment as printed. After a load, shipmentList and originalList are the
 * same list object, so removals and flag changes made through one show up in the other.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import app.binding3.RefreshRecyclerViewListBinding
import app.binding3.PrintLabelBinding
import app.profile2.LoginPrefs
import app.realm.ShipmentStore
import com.welmelio.print.MPrintPP2
import app.shipment.ready.ReadyToShipPresenter
import app.shipment.ready.ReadyToShipPresenterImpl
import app.shipment.ready.ReadyToShipView
import app.ui.util.formatWithDashes
import app.util.RecyclerViewUtils
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.utils.QrCodeGenerator
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PreferenceHelper

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.lanlavo.sdk.device.DeviceInfo
import com.lanlavo.sdk.device.LanlavoDevice

import com.lanlavo.sdk.client.PrintApi

import com.welmelio.print.listener.BluetoothCallback

import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener

import java.util.Locale

import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.dialog.PrintersDialog
import kerry.express.th.mobile.tracking.dialog.SelectPrinterDialog
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.dialog.QrCodeNewShipAtShopDialog

/**
 * Serves as the presenter's view, the adapter's row listener, the listener for both printer
 * dialogs and the MPrintPP2 Bluetooth callback, so all of these call back into this one instance.
 */
class TrackCreatedFragment :
    BaseMvpFragment<RefreshRecyclerViewListBinding, ReadyToShipView, ReadyToShipPresenter>(RefreshRecyclerViewListBinding::inflate),
    ReadyToShipAdapter.ReadyToShipListener, ReadyToShipView,
    View.OnClickListener,
    PrintersDialog.DialogOnClickListener, BluetoothCallback,
    SelectPrinterDialog.DialogOnClickListener {
    companion object {
        /**
         * Passed to the LinearLayoutManager in onViewCreated as initialPrefetchItemCount, and
         * matches the eight skeleton rows shown while loading.
         */
        private const val INITIAL_PREFETCH_COUNT: Int = 8

        @JvmStatic
        fun newInstance(param1: String, param2: String) = TrackCreatedFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    /**
     * Items at POD status get no dialog. Null fields fall back to an empty string or 0 before they
     * reach the dialog factory, and a null item throws at the !! check.
     */
    override fun onDetailClick(item: GetShipmentReadyToShipResponse?) {
        if (item!!.isPodStatus) {
            return
        }
        val recipientAddress = item.recipientFullAddress ?: ""
        val consignmentNo = item.consignmentNo ?: ""
        val codAmount = item.codAmount ?: 0
        val sclLocation = item.sclLocation ?: ""

        qrCodeDialog = QrCodeNewShipAtShopDialog.newInstance(consignmentNo, codAmount, recipientAddress, sclLocation)
        qrCodeDialog!!.show(childFragmentManager, "Loading")
    }

    private var argument1: String? = null
    private var argument2: String? = null

    /**
     * Stays null until onViewCreated runs. Every use goes through ?., so calls made before then do
     * nothing.
     */
    private var adapter: ReadyToShipAdapter? = null
    /**
     * Initialised in onViewCreated. showError and hideLoading call showOriginal on it, so they
     * must not run before the view exists.
     */
    private lateinit var skeleton: Skeleton
    private val presenter = ReadyToShipPresenterImpl()
    /**
     * The raw query typed in the search box. buildVisibleList lowercases it, and refreshList
     * clears it.
     */
    private var searchText: String = ""
    /**
     * Holds the last sorted result from showShipments. checkEmptyState and showError decide what
     * to do from whether it is empty.
     */
    private var originalList = mutableListOf<GetShipmentReadyToShipResponse>()
    private var shipmentList = mutableListOf<GetShipmentReadyToShipResponse>()

    private var qrCodeDialog: QrCodeNewShipAtShopDialog? = null
    private var printersDialog: PrintersDialog? = null
    private var selectPrinterDialog: SelectPrinterDialog? = null
    /**
     * Set by onPrintLabelClick and read later by onPrinterSelected, once the dialog chain
     * finishes.
     */
    private var selectedItem: GetShipmentReadyToShipResponse? = null

    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Stays -1 until a print button is tapped. printLabel passes it to updateItemAt.
     */
    private var selectedIndex = -1
    /**
     * Kept so the next successful load can remove the old listener before it adds a new one, which
     * stops listeners from piling up.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    override fun createPresenter(): ReadyToShipPresenter = presenter

    override fun showShipments(res: List<GetShipmentReadyToShipResponse>) {
        hideLoading()
        // Copies the presenter's list, so sorting and flag changes never touch the list the caller
        // passed in.
        originalList = res.toMutableList()
        shipmentList.clear()
        if (originalList.size > 0) {
            binding.emptyBinding.root.hideView()
            originalList.forEach {
                // Marks each shipment whose consignment number is already in ShipmentStore as
                // printed. A null consignmentNo counts as not printed.
                it.printLabel = it.consignmentNo?.let { consign ->
                    ShipmentStore.instance.isConsignmentSaved(consign)
                } ?: false
            }

            if (originalList.size > 1) {
                // The comparator compares createdDate in reverse, so a shipment created later
                // sorts ahead of an earlier one.
                originalList.sortWith(ShipmentDateComparator())
            }

            shipmentList = originalList

            // The adapter gets a fresh filtered list. The first three visible rows then get status
            // requests, because no scroll event has happened yet to trigger them.
            adapter?.setItems(buildVisibleList())
            prefetchFirstItems()

            // The scroll listener from an earlier load is replaced on every successful load. When
            // scrolling stops, it asks for statuses near the last visible row.
            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This cast assumes the LinearLayoutManager that onViewCreated configures.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val last = layoutManager.findLastVisibleItemPosition()

                    // Requests go out only once scrolling has settled. A value of -1 means no row
                    // is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        last > -1 && getShipmentList().isNotEmpty()
                    ) {
                        prefetchFromScroll(last)
                    }
                }
            }.also { scrollListener = it })
        } else {
            // An empty result hides the list and shows the empty view with its create-shipment
            // button.
            binding.recyclerView.hideView()
            binding.emptyBinding.root.showView()
        }
    }

    /**
     * A failed load keeps the previous rows on screen when an earlier load left data, and
     * otherwise shows the empty view. Either way the skeleton is removed.
     */
    override fun showError(msg: String) {
        binding.refreshLayout?.isRefreshing = false
        if (originalList.isNotEmpty()) {
            binding.emptyBinding.root.hideView()
            binding.recyclerView?.let { it.showView() }
        } else {
            binding.emptyBinding.root.showView()
            binding.recyclerView?.let { it.hideView() }
        }
        skeleton.showOriginal()
    }

    /**
     * Copies the load and status flags onto every shipment with the same consignment number. When
     * the answered row has a status, the next visible row is checked next, so statuses fill in
     * down the list one after another. For example, an answer for row 2 with hasStatus set
     * triggers checkStatus on row 3 if that row is not loaded. For the last row, index position +
     * 1 is out of range, which throws; the catch still refreshes the adapter.
     */
    override fun updateItem(item: GetShipmentReadyToShipResponse, position: Int) {
        shipmentList.forEach {
            if (it.consignmentNo == item.consignmentNo) {
                it.isLoad = item.isLoad
                it.hasStatus = item.hasStatus
                it.isPodStatus = item.isPodStatus
            }
        }
        try {
            if (item.hasStatus) {
                if (!buildVisibleList()[position + 1].isLoad) {
                    presenter.checkStatus(buildVisibleList()[position + 1], position + 1)
                }
            }
            adapter?.setItems(buildVisibleList())
        } catch (e: Exception) {
            e.printStackTrace()
            adapter?.setItems(buildVisibleList())
        }
    }

    /**
     * When p.a() returns 100f, the first queued bitmap is sent again. Nothing happens if the queue
     * is empty.
     */
    override fun onPrintProgress(p: PrintPorgress?) {
        if (p?.a() == 100f) {
            printPendingBitmap()
        }
    }

    override fun onDeviceName(text: String?) {
        TODO("Not yet implemented")
    }

    override fun onPrintOver() {}

    override fun onDisConnect() {}

    fun show_onItemChanged(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Copies the number to the clipboard and shows a non-cancelable confirmation that only the
     * 1000 ms main-thread timer dismisses. Any exception, including one from context!! when the
     * fragment is detached, goes to CrashReporter instead of being thrown.
     */
    override fun onTrackingNoClick(noTracking: String?) {
        try {
            val clipboard =
                context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, noTracking)
            clipboard.setPrimaryClip(clip)
            val builder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.lead_copy_dialog, null)

            builder.setView(view)
            val dialog = builder.create()
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.setCancelable(false)
            dialog.show()

            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1000)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Returns the unfiltered list, not the visible one. The scroll listener uses it only to check
     * that something is loaded.
     */
    fun getShipmentList(): List<GetShipmentReadyToShipResponse> {
        return shipmentList
    }

    /**
     * While loading, the skeleton applied in onViewCreated and the refresh spinner take the place
     * of a loading view.
     */
    override fun showLoading() {
    }

    /**
     * Requests statuses for the last visible row and up to two rows after it, skipping rows
     * already loaded. For example, with lastPosition 10 and 12 visible rows, rows 10 and 11 are
     * checked and row 12 fails the size check. lastPosition itself is not bounds-checked, so an
     * index that has gone stale because the list shrank ends in the catch, which redraws the list.
     */
    private fun prefetchFromScroll(lastPosition: Int) {
        try {
            if (!buildVisibleList()[lastPosition].isLoad) {
                presenter.checkStatus(buildVisibleList()[lastPosition], lastPosition)
            }
            if (lastPosition + 1 < buildVisibleList().size) {
                if (!buildVisibleList()[lastPosition + 1].isLoad) {
                    presenter.checkStatus(buildVisibleList()[lastPosition + 1], lastPosition + 1)
                }
            }
            if (lastPosition + 2 < buildVisibleList().size) {
                if (!buildVisibleList()[lastPosition + 2].isLoad) {
                    presenter.checkStatus(buildVisibleList()[lastPosition + 2], lastPosition + 2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            adapter?.setItems(buildVisibleList())
        }
    }

    override fun onConnectResult(
        connected: Boolean,
        info: DevInfo?
    ) {
        // Only a successful connection stores info?.r through setPrinterMacAddress.
        if (connected) {
            val preferenceHelper = PreferenceHelper(context)
            preferenceHelper.setPrinterMacAddress(info?.r)
        }
    }

    override fun onDevInfoCallBack(context: Context?, info: DevInfo?) {}

    override fun onClick(v: View?) {
        if (v?.id == R.id.edtSearch) {
            // The cursor becomes visible only when the search box is tapped.
            binding.statusBinding.edtSearch.isCursorVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argument1 = it.getString("param1")
            argument2 = it.getString("param2")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The layout is inflated with no parent, so layout params are set here. Measuring with
     * UNSPECIFIED in both directions gives the view its natural size, and the bitmap is made
     * exactly that size. A layout that measures to zero width or height makes createBitmap throw.
     */
    private fun renderViewToBitmap(view: View): Bitmap {
        view.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Holds the result of PrintApi.initBT. Only when it is true does onViewCreated try to
     * reconnect to the saved printer.
     */
    private var lanlavoAvailable: Boolean = false

    var lanlavoConnecting: Boolean = false

    // pending bitmaps
    private val pendingBitmaps: ArrayList<Bitmap> = arrayListOf()

    /**
     * From Android 12 (API S), sending ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT, so without
     * that permission the method returns without doing anything. Earlier versions send the intent
     * straight away.
     */
    private fun enableBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            } else {
                val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivity(enabler)
            }
        } else {
            val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivity(enabler)
        }
    }

    /**
     * A single object shared by every printWithLanlavo call. It only logs the result, so neither a
     * failed nor a finished send changes any state here.
     */
    object PrintCallback : OnDevPrintStatusListener() {
        override fun onDevDataSendFinish() {
            Log.e("Printing", "Delivery data to printer....")
        }

        override fun onDevDataSendFailed(code: Int, msg: String?) {
            Log.e("Printing", "Printing faild $code : $msg")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Loads shipments on the first view creation only. A recreated view whose fragment still
        // holds data skips the reload.
        checkEmptyState()

        PrintApi.registerBT(context)
        PrintApi.setAutoConnect(true)

        // Auto-connect is turned on before initBT, and a reconnect to the saved address is
        // attempted only when the SDK starts and is not already connected.
        lanlavoAvailable = PrintApi.initBT()
        if (lanlavoAvailable) {
            if (!PrintApi.isConnect()) {
                connectLanlavoPrinter()
            }
        }

        try {
            // Registration is wrapped so that an SDK failure cannot stop the rest of the view
            // setup.
            MPrintPP2.getInstance().setBluetoothCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // getDefaultAdapter returns null on devices without Bluetooth. Later print attempts then
        // see isEnabled as not true and show the turn-off dialog.
        if (bluetoothAdapter == null) {
            Toast
                .makeText(
                    context,
                    "Bluetooth is not available",
                    Toast.LENGTH_LONG
                ).show()
        }

        RecyclerViewUtils.setup(binding.recyclerView)

        (binding.recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = INITIAL_PREFETCH_COUNT
        (binding.recyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
        // Optimize RecyclerView
        binding.recyclerView.setHasFixedSize(true)
        // Keeps up to 50 off-screen rows bound and gives this list its own view pool.
        binding.recyclerView.setItemViewCacheSize(50)
        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerView.layoutManager?.isItemPrefetchEnabled = true

        // The adapter starts with the current originalList, which is empty on first creation.
        // showShipments replaces its items later.
        adapter = ReadyToShipAdapter(originalList, this)
        binding.recyclerView.adapter = adapter

        // Shows eight placeholder rows until hideLoading or showError calls showOriginal.
        skeleton =
            binding.recyclerView.applySkeleton(R.layout.rows_read2ship_skeleton, 8).also { it.showSkeleton() }

        binding.statusBinding.edtSearch.setOnClickListener(this)
        // From the empty view, opens the screen for creating a shipment, with a slide-up
        // animation.
        binding.emptyBinding.actionButton.setOnClickListener {
            val intent = Intent(context, NewShipAtShopActivity::class.java)
            startActivity(intent)
            val activity = activity
            activity?.overridePendingTransition(
                R.anim.anim_slide_bottom_in,
                R.anim.anim_slide_bottom_out
            )
        }
        // A swipe and the header's retry button both lead to refreshList.
        binding.refreshLayout?.setOnRefreshListener { this.refreshList() }
        binding.headerBinding.button.setOnClickListener {
            this.refreshList()
        }
        // The count starts at zero. buildVisibleList rewrites it on every rebuild.
        binding.label2.text = getString(R.string.all_shipment_at_shop) + " 0 " + getString(R.string.txt_item)
        // Each text change refilters the list and requests statuses for the rows that are now
        // first, since their status may not have been fetched yet.
        binding.statusBinding.edtSearch.addAfterTextChanged { newText ->

            searchText = newText
            prefetchFirstItems()
            notifyAdapter()

        }
    }

    override fun onPrinterConfirmed(
        consignmentNo: String,
        receiverName: String
    ) {

        // The printer chosen in this dialog comes back through onPrinterSelected.
        selectPrinterDialog =
            SelectPrinterDialog.newInstance(consignmentNo, receiverName)

        selectPrinterDialog!!.show(
            childFragmentManager,
            "PrinterDialog"
        )
    }

    override fun onPrinterSelected(source: String) {
        // Prints the item and index saved by onPrintLabelClick. The source string picks the
        // printer path inside printLabel.
        printLabel(selectedItem, selectedIndex, source)
    }


    /**
     * Fills an off-screen label layout from the shipment, renders it to a bitmap, sends it to the
     * chosen printer, and then marks the consignment as printed and redraws that row.
     */
    private fun printLabel(
        item: GetShipmentReadyToShipResponse?,
        selectedIndex: Int,
        source: String
    ) {
        val binding = PrintLabelBinding.inflate(layoutInflater, null, false)
        val qrCodeSize = 220
        // The QR code is 220 pixels square. The CODE_128 barcode is 1080 * 2 - 240 = 1920 pixels
        // wide and 1080 tall.
        val qrBarcodeSize = 1080 * 2 - 240

        // Generate QR/Barcode
        val bitmapQrCode = QrCodeGenerator.encode(
            item?.consignmentNo,
            BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize
        )
        val bitmapBarcode = QrCodeGenerator.encode(
            item?.consignmentNo,
            BarcodeFormat.CODE_128, qrBarcodeSize, 1080
        )


        binding.labelOne.text = item?.consignmentNo



        // INVISIBLE hides these rows but keeps their space, so the rest of the label keeps its
        // position.
        binding.labelThree.visibility = View.INVISIBLE; // hide name
        binding.rowThree.visibility = View.INVISIBLE // for icon

        binding.labelNine.text = item?.senderName // Seller name
        binding.labelEight.text = item?.senderPhone?.formatWithDashes()//seller phone
        binding.txtRecipientName.text = item?.recipientName
        binding.labelFive.text = item?.recipientPhone?.formatWithDashes()
        binding.txtRecipientName.hideView()
        if (item?.recipientFullAddress.isNullOrEmpty()) {
            binding.txtRecipientName.hideView()
        } else {
            binding.labelFour.text = item?.recipientFullAddress
        }

        // for remark
        if (item?.remark.isNullOrEmpty()) {
            binding.lyRemark.hideView()
        } else {
            binding.lyRemark.showView()
        }

        // A null COD counts as 0 and hides the COD block. An amount of 150 shows as 150 followed
        // by the baht string.
        val price = item?.codAmount ?: 0

        if (price == 0) {
            binding.lyCodAmount.hideView()
        } else {
            binding.lyCodAmount.showView()
            binding.labelTwo.text = "$price ${getString(R.string.baht)}"
        }

        binding.imageCutPaper.hideView()
        binding.labelSeven.text = item?.remark
        binding.thirdIcon.setImageBitmap(bitmapQrCode)
        binding.secondIcon.setImageBitmap(bitmapBarcode)
        val guardedView = binding.root
        val bitmap = renderViewToBitmap(guardedView)



        // Printer logic
        if (source == "Lanlavo") {
            printWithLanlavo(bitmap)
        } else if (source == "Welvevio") {
            printWithWelvevio(bitmap)
        }

        // The consignment is saved as soon as the bitmap is handed off, before any printer
        // callback reports the result. A null item or a null consignment number throws here.
        ShipmentStore.instance.saveConsignment(item?.consignmentNo!!)
        // Flags every entry with this number as printed, reading the flag back from ShipmentStore,
        // so the redrawn row shows the new state.
        shipmentList.forEach {
            if (it.consignmentNo == item.consignmentNo!!) {
                it.printLabel = item.consignmentNo?.let { consign ->
                    ShipmentStore.instance.isConsignmentSaved(consign)
                }!!
            }
        }
        adapter?.updateItemAt(buildVisibleList(), selectedIndex)
    }

    private fun connectLanlavoPrinter() {

        val preferenceHelper = PreferenceHelper(context)
        val address = preferenceHelper.getPrinterAddress()

        // Scans only when a printer address was saved before, and connects only to the device with
        // that address. lanlavoConnecting stops repeated scan results from starting a second
        // connect.
        if (address.isNotEmpty()) {
            PrintApi.searchBT(object : OnDevFoundListener() {

                override fun onDevFound(devices: MutableList<LanlavoDevice>?) {
                    // A null device list counts as "not found", the same as a list with no
                    // matching address.
                    val device = devices?.filter { it.address == address }
                    if (device?.isNotEmpty() == true) {
                        if (!lanlavoConnecting) {
                            lanlavoConnecting = true
                            connectLanlavoByAddress(address)
                        }
                    } else {
                        Log.e("Lanlavo", "printer not found")
                    }
                }

                override fun onDevFoundTimeout() {
                    Log.e("Lanlavo", "Timeout")
                }
            })


        }
    }

    private fun connectLanlavoByAddress(address: String) {
        // Each attempt gets a new ConnectCallback and a 10000 ms timeout.
        PrintApi.connBT(address, 10000L, ConnectCallback())
    }

    /**
     * A nested class, not an inner one, so it holds no fragment reference and reaches preferences
     * through MainApplication. On success it stores the device address. A null device throws, and
     * the catch absorbs it. Timeouts and failures are only logged.
     */
    class ConnectCallback : OnDevConnStatusListener() {
        override fun onDevConnSuccess(device: BluetoothDevice?, rssi: Int) {
            try {
                val preferenceHelper = PreferenceHelper(MainApplication.getInstance())
                preferenceHelper.setPrinterMacAddress(device!!.address)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDevConnTimeout() {
            super.onDevConnTimeout()
            Log.e("Lanlavo", "Timeout")
        }

        override fun onDevConnFailed(device: DeviceInfo?, code: Int, message: String?) {
            Log.e("Lanlavo", "Failed")
        }
    }

    private fun printWithLanlavo(bitmap: Bitmap) {
        PrintApi.printImg(bitmap, PrintCallback)
    }

    /**
     * A failed print queues the bitmap and a successful one removes it. printPendingBitmap always
     * resends the first entry, and a bitmap that keeps failing stays queued only once.
     */
    fun printWithWelvevio(bitmap: Bitmap) {
        MPrintPP2.getInstance().setA9Size(0)
        MPrintPP2.getInstance().startPrintBitmap(1, 1, bitmap) { ret, s ->
            Log.e("welvevio", "TrackCreated onSetThickness\uFF1Ab = $ret||s = $s")
            val s1 = s!!.trim()
            // The printer reports that setting the print density failed
            if (!ret && s1 == "\u8bbe\u7f6e\u6d53\u5ea6\u5931\u8d25") {
                // In this case the printers dialog opens so the user can pick again, and the
                // bitmap is not queued.
                printersDialog = PrintersDialog.newInstance("Print_Now")
                printersDialog!!.show(
                    childFragmentManager,
                    "PrinterDialog"
                )
            } else {
                if (ret) {
                    pendingBitmaps.remove(bitmap)
                } else {
                    if (!pendingBitmaps.contains(bitmap)) pendingBitmaps.add(bitmap)
                }
            }
        }
    }

    /**
     * Sends only the first queued bitmap. Any others wait for the next time onPrintProgress sees
     * 100f.
     */
    fun printPendingBitmap() {

        if (pendingBitmaps.isNotEmpty()) {
            val bitmap = pendingBitmaps[0]
            printWithWelvevio(bitmap)
        }
    }

    /**
     * Items already at POD status can't be printed. The printing path is chosen in order: Lanlavo
     * if connected, otherwise Welvevio if connected, otherwise the Bluetooth permission and enable
     * flow.
     */
    override fun onPrintLabelClick(
        item: GetShipmentReadyToShipResponse?,
        position: Int
    ) {
        if (item!!.isPodStatus) {
            return
        }
        // Stored so that the permission, Bluetooth and printer dialogs can print this same row
        // once they finish.
        selectedIndex = position
        selectedItem = item

        if (PrintApi.isConnect()) {
            printLabel(selectedItem, position, "Lanlavo")
        } else if (MPrintPP2.getInstance().isConnected) {
            printLabel(selectedItem, position, "Welvevio")
        } else {
            // "Print_Now" is the source passed on to PrintersDialog if the Bluetooth checks pass.
            printWithPermission("Print_Now")
        }
    }

    /**
     * Opens a bottom sheet offering removal or details. Removal asks for confirmation first, then
     * removes the row locally and calls markInactive. A null or empty consignment number does
     * nothing.
     */
    override fun onCardClick(
        item: GetShipmentReadyToShipResponse?,
        position: Int
    ) {
        val inflate = layoutInflater.inflate(R.layout.dialog_profile_tracking_card, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheet)
        dialog.setContentView(inflate)
        val removeLayout = inflate.findViewById<RelativeLayout>(R.id.layoutRemove)
        val trackingId = inflate.findViewById<TextView>(R.id.trackingId)
        val consignmentDetail = inflate.findViewById<RelativeLayout>(R.id.consignmentDetail)
        val consignmentNumber = item?.consignmentNo
        trackingId.text = consignmentNumber

        removeLayout.setOnClickListener {
            dialog.dismiss()

            AlertDialog.Builder(context)
                .setMessage(getString(R.string.all_remove_shipment))
                .setPositiveButton(
                    R.string.all_remove,
                ) { _, _ ->
                    if (!consignmentNumber.isNullOrEmpty()) {
                        val list: Collection<*>? = shipmentList
                        if (list != null && list.isNotEmpty()) {
                            // Only the first entry with this number is removed. Because
                            // shipmentList is originalList after a load, the removal shows up in
                            // both.
                            val iterator: MutableIterator<*> = shipmentList.iterator()

                            while (iterator.hasNext()) {
                                if ((iterator.next() as? GetShipmentReadyToShipResponse)?.consignmentNo == consignmentNumber) {
                                    iterator.remove()
                                    break
                                }
                            }
                            adapter?.setItems(buildVisibleList())
                            // The rows that are now first may never have been checked, so their
                            // status requests start again.
                            prefetchFirstItems()
                        }
                        // Called even when the local list was empty, so the server side is updated
                        // whether or not the row was on screen.
                        presenter.markInactive(consignmentNumber)
                    }
                }.setNegativeButton(R.string.all_cancel) { _, _ -> }.show()
        }
        // Details opens the QR dialog, which onDetailClick skips for POD items, and closes the
        // sheet in either case.
        consignmentDetail.setOnClickListener {
            onDetailClick(item)

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun notifyAdapter() {
        adapter?.setItems(buildVisibleList())
    }

    /**
     * Sorts in descending order by passing o2 before o1. compareValues treats null as smallest, so
     * with the arguments swapped, a null createdDate sorts last. A null item throws.
     */
    private class ShipmentDateComparator :
        Comparator<GetShipmentReadyToShipResponse?> {
        override fun compare(
            o1: kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse?,
            o2: kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse?
        ): Int {
            return compareValues(o2!!.createdDate, o1!!.createdDate)
        }
    }

    /**
     * Stops the swipe spinner and replaces the skeleton with the real rows. showShipments and
     * dismissDialog both end loading through here.
     */
    override fun hideLoading() {
        binding.refreshLayout?.isRefreshing = false
        skeleton.showOriginal()
    }

    override fun dismissDialog() {
        hideLoading()
    }

    private fun showPrinterDialog(source: String) {
        printersDialog = PrintersDialog.newInstance(source)
        printersDialog?.show(
            childFragmentManager,
            "PrinterDialog"
        )
    }


    /**
     * With Bluetooth on, the user goes on to pick a printer. When it is off or no adapter exists,
     * the turn-off dialog offers to enable it.
     */
    private fun printOrEnableBluetooth(source: String) {
        if (bluetoothAdapter?.isEnabled == true) {
            showPrinterDialog(source)
        } else {
            showBluetoothTurnOffDialog()
        }
    }


    /**
     * On API S and later, runtime Bluetooth permissions come first, and a refusal opens the app
     * settings. Earlier versions skip straight to the Bluetooth check.
     */
    private fun printWithPermission(source: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions(
                onGranted = { printOrEnableBluetooth(source) },
                onDenied = { openAppSettings() }
            )
        } else {
            printOrEnableBluetooth(source)
        }
    }


    private fun showBluetoothTurnOffDialog() {
        val dialog = BluetoothTurnOffDialog.newInstance()
        dialog.show(childFragmentManager, "bluetoothTurnOff")

        // Confirming asks the system to enable Bluetooth and closes the dialog with
        // dismissAllowingStateLoss.
        dialog.setDismissListener(object : BluetoothTurnOffDialog.DismissListener {
            override fun onConfirm() {
                enableBluetooth()
                dialog.dismissAllowingStateLoss()
            }
        })
    }


    /**
     * Loads only for a logged-in user. When offline, it shows the header with its retry button and
     * stops the spinner instead. The search is cleared so the new list starts unfiltered.
     */
    private fun refreshList() {
        val ctx = requireContext()
        val prefManager = LoginPrefs(ctx)
        if (prefManager.login) {
            if (AndroidConfig.checkInternetConnection(context)) {
                binding.headerBinding.root.hideView()
                binding.recyclerView.showView()
                presenter.loadShipments()
                binding.statusBinding.edtSearch.text?.clear()
                searchText = ""
            } else {
                binding.headerBinding.root.showView()
                binding.recyclerView.hideView()
                binding.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Requests statuses for up to the first three visible rows that are not yet loaded. For
     * example, with two visible rows, only rows 0 and 1 are checked.
     */
    private fun prefetchFirstItems() {

        val visibleList = buildVisibleList()
        val size = visibleList.size

        if (size > 0 && !visibleList[0].isLoad) {
            presenter.checkStatus(visibleList[0], 0)
        }

        if (size > 1 && !visibleList[1].isLoad) {
            presenter.checkStatus(visibleList[1], 1)
        }

        if (size > 2 && !visibleList[2].isLoad) {
            presenter.checkStatus(visibleList[2], 2)
        }
    }

    /**
     * Rebuilds the visible list from shipmentList on every call: it filters by the query, labels
     * date groups and updates the count text. An empty query matches every item, because any
     * string contains the empty string.
     */
    private fun buildVisibleList(): ArrayList<GetShipmentReadyToShipResponse> {
        val filtered = ArrayList<GetShipmentReadyToShipResponse>()
        // First filter
        val query = searchText.lowercase(Locale.getDefault())

        shipmentList
            .asSequence()
            .filter { shipment ->
                val consignment = shipment.consignmentNo.toString().lowercase(Locale.getDefault())
                // The query is matched as a substring of the consignment number, the full address
                // or the phone, all lowercased in the default locale.
                val address = shipment.recipientFullAddress.toString().lowercase(Locale.getDefault())
                val phone = shipment.recipientPhone.toString().lowercase(Locale.getDefault())

                consignment.contains(query) ||
                        address.contains(query) ||
                        phone.contains(query)
            }
            .forEach { filtered.add(it) }

        // Reset grouping for filtered items
        filtered.forEach {
            // The same item objects are relabelled on every build, so header data left from an
            // earlier build has to be cleared first. Otherwise a row that is no longer first in
            // its group would still show a header.
            it.groupDateTracking = ""
            it.groupDateTrackingSize = 0
        }

        // Group
        val combineItems = filtered
            .groupBy { item ->
                DateUtils.isoToDayMonthYear(item.createdDate)
            }

        // Label the first item of each date group with the group's date and size
        val tracking = combineItems.entries.map { entry ->
            val group = entry.value

            // groupBy keeps the order in which each date first appears, so groups follow the
            // newest-first sort. For three items where the first two share a day, the first item
            // gets size 2, the second keeps 0 and the third gets 1. The Thai language setting uses
            // Thai month names.
            val formattedDate =
                if (LocaleHelper.getLanguage() == "th") {
                    DateUtils.compactToThaiLongMonthDate(
                        DateUtils.isoToDayMonthYear(group[0].createdDate!!)!!
                    )
                } else {
                    DateUtils.toLongMonthDate(
                        DateUtils.isoToDayMonthYear(group[0].createdDate!!)!!
                    )
                }

            group[0].groupDateTracking = formattedDate
            group[0].groupDateTrackingSize = group.size

            group
        }.flatten()
        val result = ArrayList<GetShipmentReadyToShipResponse>(tracking)

        // The count reflects the filtered rows, not the full list. It is written as a side effect
        // each time the list is rebuilt.
        binding.label2?.text =
            "${getString(R.string.all_shipment_at_shop)} ${result.size} ${getString(R.string.txt_item)}"
        return result
    }

    /**
     * Loads shipments only when nothing has been loaded yet.
     */
    fun checkEmptyState() {
        if (originalList.isEmpty()) {
            refreshList()
        }
    }
}
