/*
 * Hosts the ship-shipment navigation graph and prints a receipt for each shipment on a Bluetooth
 * label printer. Intent extras read at launch choose the graph's start step and fill the shared
 * GarsaLinSharedViewModel, whose LiveData then starts printing. Each shipment is drawn into an
 * off-screen PrintLabelBinding layout and turned into a Bitmap. The bitmaps go to PrintApi or
 * MPrintPP2 one page at a time, and each page's callback sends the next one. With no printer
 * connected, the flow runs through a permission check, a Bluetooth check, the printers dialog and
 * the select dialog, and ends in onPrinterSelected, which rebuilds the bitmaps from the view
 * model.
 */
package kerry.express.th.mobile.tracking.presenter.feature_ship

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigation_route.bundle.EditShipmentBundle
import app.utils.QrCodeGenerator
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import com.google.zxing.BarcodeFormat
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.PrintLabelBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.PrintersDialog
import kerry.express.th.mobile.tracking.dialog.SelectPrinterDialog
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog
import com.lanlavo.sdk.client.PrintApi
import app.presentation.SimpleViewModel
import com.welmelio.print.MPrintPP2
import com.welmelio.print.listener.BluetoothCallback
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener
import app.garsalin.viewmodel.GarsaLinSharedViewModel
import app.util.NumberUtils
import app.util.hideView
import app.util.makeGone
import app.util.makeVisible
import app.util.showView
import app.ui.binding2.FragmentContainerAltBinding

/**
 * Implements both dialog listener interfaces, so the printer dialogs call back into this activity
 * to continue the print flow.
 */
@AndroidEntryPoint
class ShipActivity : Hilt_ShipActivity<FragmentContainerAltBinding, SimpleViewModel>(
    R.layout.fragment_container_alt
), PrintersDialog.DialogOnClickListener, SelectPrinterDialog.DialogOnClickListener {

    /**
     * Null until initListeners runs, and also on devices without Bluetooth;
     * printIfBluetoothEnabled treats null the same as Bluetooth being off.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Each of these holds only the most recently shown dialog, because every show call replaces
     * the reference with a new instance.
     */
    private var printersDialog: PrintersDialog? = null
    private var selectPrinterDialog: SelectPrinterDialog? = null

    private val shipViewModel: SimpleViewModel by viewModels()
    /**
     * Scoped to this activity: observeData watches its success and shipmentsLiveData, and
     * onPrinterSelected reads its shipments.
     */
    private val printViewModel: GarsaLinSharedViewModel by viewModels()

    // Bitmaps whose thickness print did not succeed, kept for a later retry
    private val bitmapList = arrayListOf<Bitmap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }

    /**
     * Only caches the default adapter here, which later print requests read when they need a
     * Bluetooth check.
     */
    override fun initListeners() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra defaults to false, so editMode is switched off unless the caller asks
        // for the guide.
        val isShowGuide = intent.getBooleanExtra("IS_SHOW_GUIDE", false)
        printViewModel.editMode = isShowGuide
        // The bundle is stored only when the extra is present, so an absent extra leaves
        // editShipmentBundle as it was.
        val editData = intent.getParcelableExtra<EditShipmentBundle>("EDIT_DATA")
        if (editData != null) {
            printViewModel.editShipmentBundle = editData
        }
        val type = intent.getStringExtra("ENTER_TYPE")

        // A missing or unrecognised ENTER_TYPE inflates no graph, and the nav host is left
        // untouched.
        type?.let {
            if (type == "ENTER_SHIP_NOW") {
                navigateWithGraph(
                    R.id.nav_host_container,
                    R.navigation.nav_ship_shipment,
                    R.id.garsaLinStep1Fragment
                )
            } else if (type == "ENTER_BATCH_SHIP") {
                navigateWithGraph(
                    R.id.nav_host_container,
                    R.navigation.nav_ship_shipment,
                    R.id.batchShipStep1Fragment
                )
            }
        }
    }

    override fun initData() {
    }

    private fun navigateWithGraph(
        hostId: Int,
        navGraph: Int,
        startDestId: Int,
        argument: Bundle? = null
    ) {

        // The cast throws if no NavHostFragment is found for hostId, so the layout must contain
        // that host before this runs.
        val host = supportFragmentManager.findFragmentById(hostId) as NavHostFragment

        val inflater = host.navController.navInflater
        val graph = inflater.inflate(navGraph)
        // Setting the start destination before setGraph lets one graph file open at either the
        // single or the batch first step; argument is handed to that start destination.
        graph.setStartDestination(startDestId)

        host.navController.setGraph(graph, argument)
    }

    override fun observeData() {
        // Only true values act, and they send the print request through the dialog flow with the
        // event name Print_Close.
        printViewModel.success.observe(this) {
            if(it) {
                printWithPermissionCheck("Print_Close")
            }
        }
        // Every emission is printed at once if a printer is already connected; otherwise the
        // dialogs take over.
        printViewModel.shipmentsLiveData.observe(this) {
            printGarsaLinReceipts(it)
        }
    }

    private fun printGarsaLinReceipts(response: List<GarsaLinSuccessModel>) {
        when {
            // A ready Lanlavo printer takes priority over a connected MPrintPP2 device. If
            // neither is available, the user is asked to pick a printer.
            PrintApi.isConnect() -> {
                val listBitmap = buildReceiptBitmaps(response)
                printBitmapToPrinter(listBitmap)
            }

            MPrintPP2.getInstance().isConnected() -> {
                val listBitmap = buildReceiptBitmaps(response)
                printBitmapWithThickness(listBitmap)
            }

            else -> {
                // The shipments from this emission are not passed along, because onPrinterSelected
                // later rebuilds them from printViewModel.shipments.
                printWithPermissionCheck("Print_Now")
            }
        }
    }

    private fun printWithPermissionCheck(eventName: String) {
        // From Android 12 (S) on, Bluetooth access needs runtime permissions, and a denial opens
        // the app settings instead of printing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions(
                onPermissionGranted = { printIfBluetoothEnabled(eventName) },
                onPermissionDenied = { this.openAppSettings() }
            )
        } else {
            printIfBluetoothEnabled(eventName)
        }
    }

    private fun printIfBluetoothEnabled(eventName: String) {
        // A null adapter and a disabled adapter both lead to the turn-off dialog rather than the
        // printer list.
        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled) {
            showBluetoothTurnOffDialog()
        } else {
            showPrintersDialog(eventName)
        }
    }

    /**
     * Returns one bitmap per shipment in input order; an empty list gives an empty result.
     */
    private fun buildReceiptBitmaps(
        shipments: List<GarsaLinSuccessModel>
    ): List<Bitmap> {
        // This local list shadows the field of the same name, so the receipts built here never
        // enter the retry list.
        val bitmapList = mutableListOf<Bitmap>()
        shipments.forEachIndexed { index, datum ->
            val qrBitmap = QrCodeGenerator.encode(
                datum.consigmentNo ?: "",
                BarcodeFormat.QR_CODE,
                220,
                220
            )
            val barcodeBitmap = QrCodeGenerator.encode(
                datum.consigmentNo ?: "",
                BarcodeFormat.CODE_128,
                1920,
                1080
            )

            // Inflated with no parent, so renderViewToBitmap has to give the view layout params
            // and measure it by hand.
            val layoutBinding =
                PrintLabelBinding.inflate(LayoutInflater.from(this), null, false)
            layoutBinding.labelOne.text = datum.consigmentNo ?: ""
            layoutBinding.labelThree.visibility = View.INVISIBLE
            layoutBinding.rowThree.visibility = View.INVISIBLE
            layoutBinding.labelNine.text = datum.sender?.userName ?: ""
            layoutBinding.labelEight.text = datum.sender?.mobile ?: ""
            layoutBinding.labelSix.text = datum.recipient?.userName ?: ""
            layoutBinding.labelFive.text = datum.recipient?.mobile ?: ""
            // The parts are joined with single spaces and nulls become empty, so a missing
            // subdistrict gives a double space between addrerss and district; with no address,
            // labelFour is left unchanged.
            datum.recipient?.address?.let {
                val addressPart = buildString {
                    append(it.addrerss ?: "")
                    append(" ")
                    append(it.subdistrict ?: "")
                    append(" ")
                    append(it.district ?: "")
                    append(" ")
                    append(it.province ?: "")
                    append(" ")
                    append(it.postCode ?: "")
                }
                layoutBinding.labelFour.text = addressPart
            }
            layoutBinding.lyRemark.hideView()

            // The COD row shows only when bridaNor is non-empty and codAmount parses to a positive
            // number; for example, codAmount "150" shows the amount followed by the baht string,
            // while "0" hides the row.
            if (!datum.bridaNor.isNullOrEmpty()) {
                if (NumberUtils.doubleOrZero(datum.codAmount?.toDoubleOrNull()) > 0) {
                    layoutBinding.lyCodAmount.showView()
                    layoutBinding.labelTwo.text = "${
                        NumberUtils.doubleOrZero(datum.codAmount?.toDoubleOrNull())
                    } ${getString(R.string.baht)}"
                } else {
                    layoutBinding.lyCodAmount.hideView()
                }
            } else {
                layoutBinding.lyCodAmount.hideView()
            }
            layoutBinding.imageCutPaper.hideView()
            layoutBinding.thirdIcon.setImageBitmap(qrBitmap)
            layoutBinding.secondIcon.setImageBitmap(barcodeBitmap)
            // The last receipt's cut image is gone and every other receipt's is visible, so a cut
            // mark sits only between consecutive labels.
            if (index == shipments.lastIndex) {
                layoutBinding.imageCutPaper.makeGone()
            } else {
                layoutBinding.imageCutPaper.makeVisible()
            }
            val bitmap = renderViewToBitmap(layoutBinding.root)
            bitmapList.add(bitmap)
        }
        return bitmapList
    }

    private fun renderViewToBitmap(view: View): Bitmap {
        // Ensure proper layout
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        // UNSPECIFIED in both directions lets the layout take its full natural size, so the bitmap
        // size follows the content and not any screen size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        // Layout must follow measure so the children get positions; draw then paints them at those
        // positions.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Create bitmap
        val bitmap = createBitmap(view.measuredWidth, view.measuredHeight)

        // Draw view into bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Prints listBitmap[selectedIndex] and, when the send finishes, recurses with the next index.
     * The size check ends the chain: with 3 bitmaps, indices 0, 1 and 2 print and index 3 returns.
     * A failed send only logs, so the pages after it are not sent.
     */
    private fun printBitmapToPrinter(listBitmap:List<Bitmap>, selectedIndex: Int = 0) {
        if (listBitmap.size < selectedIndex + 1) {
            return
        }
        PrintApi.printImg(
            listBitmap[selectedIndex],
            object : OnDevPrintStatusListener() {
                override fun onDevDataSendFailed(code: Int, msg: String) {
                    Log.e("Printing", "Printing faild $code : $msg")
                }

                override fun onDevDataSendFinish() {
                    printBitmapToPrinter(listBitmap, selectedIndex.plus(1))
                    Log.e("Printing", "Delivery data to printer....")
                }
            }
        )
    }

        private companion object {
            /**
             * Passed to MPrintPP2.setA9Size before every thickness print.
             */
            const val DEFAULT_INDEX = 0
        }

    private fun startBluetoothEnableIntent() {
        // Below S the enable request starts at once, while from S on it is skipped without
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Only fire this intent if BLUETOOTH_CONNECT is granted
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returns with no prompt; the caller dismisses the dialog either way.
                return
            }
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * Chains pages like printBitmapToPrinter, but the next page starts only when onPrintProgress
     * reports exactly 100, so a progress of 99.5 does not move on.
     */
    private fun printBitmapWithThickness(listBitmap:List<Bitmap>, selectedIndex: Int = 0) {
        if (listBitmap.size < selectedIndex + 1) {
            return
        }

        // The callback set here replaces any earlier one on the shared MPrintPP2 instance.
        MPrintPP2.getInstance().setBluetoothCallback(object : BluetoothCallback {
            override fun onPrintProgress(porgress: PrintPorgress?) {
                if (porgress?.getProgress() == 100f) {
                    printBitmapWithThickness(listBitmap, selectedIndex.plus(1))
                }
            }

            override fun onConnectResult(b: Boolean, devInfo: DevInfo?) {
            }

            override fun onDisConnect() {
            }

            override fun onDeviceName(name: String?) {
            }

            override fun onDevInfoCallBack(activity: Context?, info: DevInfo?) {
            }

            override fun onBatteryLevel(percent: Int) {}
            override fun onPrintOver() {}
        })
        MPrintPP2.getInstance().setA9Size(DEFAULT_INDEX)

        val thickness = 1
        MPrintPP2.getInstance().startPrintBitmap(
            1,
            thickness,
            listBitmap[selectedIndex]
        ) { b, s ->
            Log.e("check", "onSetThickness\uff1ab = $b||s = $s")
            // The printer reports that setting the thickness failed: pick a printer again
            if (!b && s.trim().toString() == "\u8bbe\u7f6e\u6d53\u5ea6\u5931\u8d25") {
                // The match is made on the trimmed message text, and any other failure message
                // falls through to the retry branch.
                printWithPermissionCheck("Print_Now")
            } else {
                val bitmap = listBitmap[selectedIndex]
                // On success the page is removed from the retry field. On any other failure it is
                // added only once, since the membership check keeps out duplicates.
                if (b) bitmapList.remove(bitmap) else if (bitmap !in bitmapList) bitmapList.add(bitmap)
            }
        }
    }

    private fun showBluetoothTurnOffDialog() {
        val dialog = BluetoothTurnOffDialog.newInstance()
        dialog.show(supportFragmentManager, "bluetoothTurnOff")
        // The listener is set after show. On confirm the enable request starts, and
        // dismissAllowingStateLoss closes the dialog even if state has already been saved.
        dialog.setDismissListener(object : BluetoothTurnOffDialog.DismissListener {
            override fun onConfirm() {
                startBluetoothEnableIntent()
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    override fun onPrinterSelected(type: String) {
        // The printer type chooses the print path: "Lanlavo" prints through PrintApi, and
        // "Welvevio" through MPrintPP2 with thickness. Other values do nothing.
        if (type == "Lanlavo") {
            // A null shipments list prints nothing, and the bitmaps are always rebuilt rather than
            // reused from an earlier print.
            val list = printViewModel.shipments
            list?.let {
                val _listBitmap = buildReceiptBitmaps(list)
                printBitmapToPrinter(_listBitmap)
            }
        } else if (type == "Welvevio") {
            val list = printViewModel.shipments
            list?.let {
                val _listBitmap = buildReceiptBitmaps(list)
                printBitmapWithThickness(_listBitmap)
            }
        }
    }

    override fun onPrinterConfirmed(printerName: String, eventName: String) {
        // Moves from the printers dialog to the select dialog and passes the event name on.
        showSelectPrinterDialog(printerName, eventName)
    }

    override fun onPrintFinished() {
        // Reprints only the first stored page as a one-item list. On success that page is removed;
        // otherwise it stays, so repeated finishes keep retrying the same page.
        if (bitmapList.isNotEmpty()) {
            printBitmapWithThickness(listOf(bitmapList[0]))
        }
    }

    private fun showSelectPrinterDialog(printerName: String, eventName: String) {
        // Each call creates a new dialog and overwrites the reference, and an earlier instance is
        // not dismissed here.
        selectPrinterDialog = SelectPrinterDialog.newInstance(printerName, eventName)
        selectPrinterDialog?.let { it.show(supportFragmentManager, "PrinterDialog") }
    }

    private fun showPrintersDialog(eventName: String) {
        // Does not show a dialog on an activity that is finishing or already destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        printersDialog = PrintersDialog.newInstance(eventName)
        printersDialog?.let { it.show(supportFragmentManager, "PrinterDialog") }
    }
}
