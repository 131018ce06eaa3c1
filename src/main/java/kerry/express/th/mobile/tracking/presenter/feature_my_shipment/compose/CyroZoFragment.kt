/*
 * Hosts a Compose shipment screen in a fragment and carries out what its callbacks ask for: QR
 * scanning, copying to the clipboard, proof of delivery, dialing, cancelling a booking, sharing
 * and label printing. For printing, printShipment renders the shipment into a label bitmap with
 * buildPrintBitmaps and sends it to whichever printer SDK reports a connection. With no connection
 * it goes through the permission check, the Bluetooth check, PrintersDialog and
 * SelectPrinterDialog, and ends in onPrinterSelected. The shipment to print is held in
 * currentResult between the click and that later selection. Scan results and SignalHub events set
 * the view model's keyword or refresh its current tab.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.ComposeHolderBinding
import app.binding3.PrintLabelBinding
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import com.lanlavo.sdk.client.PrintApi
import com.welmelio.print.MPrintPP2
import com.welmelio.print.listener.BluetoothCallback
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener
import app.util.NumberUtils
import app.util.hideView
import app.util.showView
import app.utils.QrCodeGenerator
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.utils.SignalHub
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.event.EditShipSuccessEvent
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import com.google.zxing.BarcodeFormat
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.dialog.PrintersDialog
import kerry.express.th.mobile.tracking.dialog.SelectPrinterDialog
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingFragment
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity
import kotlinx.coroutines.launch
import ui.theme.AppTheme
import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel

@AndroidEntryPoint
@SensorsDataFragmentTitle(title = "My Shipment")
class CyroZoFragment :
    Hilt_CyroZoFragment<ComposeHolderBinding, CyroZoViewModel>(R.layout.fragment_compose_holder),
    PrintersDialog.DialogOnClickListener,
    SelectPrinterDialog.DialogOnClickListener {

    /**
     * Set once in initData. A null adapter is treated by printIfBluetoothEnabled the same as
     * Bluetooth being off.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Replaced by a new instance on every showSelectPrinterDialog call.
     */
    private var selectPrinterDialog: SelectPrinterDialog? = null
    /**
     * Kept so showPrintersDialog can skip opening a second dialog while one is still added.
     */
    private var printersDialog: PrintersDialog? = null
    /**
     * Written by onPrintClick and read later by onPrinterSelected after the dialogs close. If it
     * is null at that point, nothing prints.
     */
    private var currentResult: CyroZoResponseModel.Result? = null

    override val viewModel: CyroZoViewModel by viewModels()
    /**
     * Lazy, so one dialog instance is reused for every change of the loading flag.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                CyroZoScreen(
                    model = viewModel,
                    onBackClick = { openScanner() },
                    onSendConsignmentNoClick = { trackingNo -> copyToClipboard(trackingNo) },
                    onDeliveryImageButtonClick = { response, latestStatus ->
                        showProofOfDelivery(response, latestStatus)
                    },
                    onEvaluateDismiss = { reloadShipmentList() },
                    onPrintClick = { result ->
                        currentResult = result
                        currentResult?.let { printShipment(it) }
                    },
                    onCancelBookingClick = { result -> showCancelBookingDialog(result) },
                    onDialPhoneNumber = { phoneNumber -> dialPhoneNumber(phoneNumber) },
                )
            }
        }
    }

    private fun openScanner() {
        val intent = Intent(activity, ScanQRCodeActivity::class.java)
        // Request code 17 is the value onActivityResult matches to recognise a scan result.
        startActivityForResult(intent, 17)
        // The slide animation is applied right after the activity is started.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    override fun observeViewModel() {
        viewModel.getLoadingFlagEvent().observe(viewLifecycleOwner) {
            // Each emitted flag shows or hides the same loading dialog through the child fragment
            // manager.
            loadingDialog.setLoadingVisible(childFragmentManager, it)
        }
        viewModel.failureLiveData.observe(viewLifecycleOwner) {
            // failures are not shown on this screen
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            MessageHelper().showMessage(requireActivity(), it)
        }
        // The event carries the tracking number that goes into the shared link.
        viewModel.shareLinkEvent.observe(viewLifecycleOwner) { shareTrackingLink(it) }

        // This collector is tied to the view's lifecycle. It calls
        // requireActivity when an EditShipSuccessEvent arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every event on the hub arrives here, and any type other than EditShipSuccessEvent is
            // ignored.
            SignalHub.flow
                .collect { event ->
                    if (event is EditShipSuccessEvent) {
                        MessageHelper().showInfo(
                            requireActivity(),
                            getString(R.string.edit_ship_success_message, event.message)
                        )
                        // The tab is refreshed after the message so the edited shipment is
                        // reloaded.
                        viewModel.refreshCurrentTab()
                    }
                }
        }
    }

    private fun reloadShipmentList() {
        // The evaluate-dismiss callback from the screen ends here and submits the evaluation
        // through the view model.
        viewModel.submitEvaluate()
    }

    override fun setupListeners() {
        // The first callback raises the loading flag. The second clears it and refreshes the
        // current tab, but skips the refresh while isRefreshing is already true, so two refreshes
        // never overlap.
        keyboardHelper.observeKeyboard(
            binding.root,
            { viewModel.setLoadingFlag(true) },
            {
                viewModel.setLoadingFlag(false)
                if (!viewModel.isRefreshing.value) {
                    viewModel.refreshCurrentTab()
                }
            }
        )
    }

    private fun copyToClipboard(text: String) {
        try {
            // Any failure in this block is only logged, and the user gets no message.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
            MessageHelper().showInfo(requireActivity(), getString(R.string.copy_to_clipboard))
        } catch (ex: Exception) {
            CrashReporter.logException(ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra becomes an empty string through orEmpty.
            val result = data?.getStringExtra("scanResult").orEmpty()
            // A scan containing "R=" keeps only the text after it, so "R=ABC123" becomes "ABC123". Any
            // other scan is cut at the first space, so "ABC123 X9" becomes "ABC123". An empty or
            // missing result gives an empty keyword.
            val keyword = if (result.contains("R=")) {
                result.substringAfter("R=")
            } else {
                // replaceAfter keeps the first space and drops what follows it, and replace then
                // removes that space.
                result.replaceAfter(" ", "").replace(" ", "")
            }
            // The keyword is set before the refresh, so the refresh searches with the new value.
            viewModel.setKeyword(keyword)
            viewModel.refreshCurrentTab()
        }
    }

    private fun showProofOfDelivery(
        response: NewTrackingResponse?,
        latestStatus: NewTrackingResponse.ShipmentStatus?,
    ) {
        // A null response does nothing.
        if (response != null) {
            val intent = Intent(requireContext(), ViewProofOfDeliveryActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(
                "bundle",
                buildProofOfDeliveryBundle(response.shipment!!, latestStatus!!),
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        val normalizedPhoneNumber = when (phoneNumber.length) {
            // A 9-digit number gets a leading zero, so "812345678" becomes "0812345678". Numbers
            // of any other length pass through unchanged.
            9 -> "0$phoneNumber"
            else -> phoneNumber
        }
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$normalizedPhoneNumber")
            startActivity(intent)
        } catch (ex: Exception) {
            CrashReporter.logException(ex)
            ex.printStackTrace()
        }
    }

    private fun buildProofOfDeliveryBundle(
        shipment: NewTrackingResponse.Shipment,
        latestStatus: NewTrackingResponse.ShipmentStatus,
    ): ViewProofOfDeliveryBundle {
        // The list holds the signature first, when there is one, and then the ePOD photos in their
        // given order.
        val photos = arrayListOf<ViewProofOfDeliveryBundle.PhotoItemModel>()
        if (shipment.sig?.isNotEmpty() == true) {
            photos.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    sig = shipment.sig,
                    isSelected = true,
                ),
            )
        }
        shipment.epodPhoto?.forEach { photo ->
            photos.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    imgUrl = photo,
                    isSelected = photos.isEmpty(),
                ),
            )
        }
        return ViewProofOfDeliveryBundle(
            sig = shipment.sig,
            epodPhoto = photos,
            con = shipment.con,
            location = latestStatus.loc,
        )
    }

    /**
     * Both values are passed through unchanged to the select-printer dialog.
     */
    override fun onPrinterConfirmed(s: String, k: String) {
        showSelectPrinterDialog(s, k)
    }

    override fun onPrinterSelected(printer: String) {
        // The printer name must match exactly, and any other value prints nothing.
        if (printer == "Lanlavo") {
            currentResult?.let { result ->
                showPrintingMessage()
                printBitmaps(buildPrintBitmaps(result), 0)
            }
        } else if (printer == "Welvevio") {
            currentResult?.let { result ->
                showPrintingMessage()
                printBitmapsOnDevice(buildPrintBitmaps(result), 0)
            }
        }
    }

    override fun onPrintFinished() {
        // selectedBitmaps holds the bitmaps whose startPrintBitmap result was false. Only the
        // first of them is sent again.
        if (selectedBitmaps.isNotEmpty()) {
            printBitmapsOnDevice(arrayListOf(selectedBitmaps[0]), 0)
        }
    }

    private fun showPrintingMessage() {
        MessageHelper().showInfo(requireActivity(), getString(R.string.printing))
    }

    /**
     * Filled and drained by the result callback in printBitmapsOnDevice, and read by
     * onPrintFinished.
     */
    private val selectedBitmaps = ArrayList<Bitmap>()

    private fun printBitmaps(datas: List<Bitmap>, index: Int) {
        // The chain ends once index passes the last bitmap. With one bitmap, index 0 prints and
        // index 1 returns.
        if (datas.size < index + 1) return
        // The next bitmap is sent only from the finish callback, so pages go out one at a time. A
        // send failure is logged and ends the chain.
        PrintApi.printImg(datas[index], object : OnDevPrintStatusListener() {
            override fun onDevDataSendFailed(code: Int, message: String?) {
                Log.e("Printing", "Printing faild $code : $message")
            }

            override fun onDevDataSendFinish() {
                printBitmaps(datas, index + 1)
                Log.e("Printing", "Delivery data to printer....")
            }
        })
    }

    private fun printBitmapsOnDevice(datas: List<Bitmap>, index: Int) {
        if (datas.size < index + 1) return
        // The callback is set again for each bitmap so that it carries that bitmap's index for the
        // next step.
        MPrintPP2.getInstance().setBluetoothCallback(object : BluetoothCallback {
            override fun onConnectResult(connected: Boolean, info: DevInfo?) {}

            override fun onPrintOver() {}

            override fun onDeviceName(message: String?) {}

            override fun onPrintProgress(porgress: PrintPorgress?) {
                // The chain moves on only when the progress value equals exactly 100F.
                if (porgress?.a() == 100F) {
                    printBitmapsOnDevice(datas, index + 1)
                }
            }

            override fun onDevInfoCallBack(context: Context?, info: DevInfo?) {}

            override fun onDisConnect() {}

            override fun onBatteryLevel(status: Int) {}
        })
        MPrintPP2.getInstance().setA9Size(0)
        // The lambda receives a success flag b and a message s.
        MPrintPP2.getInstance().startPrintBitmap(0x01, 0x01, datas[index]) { b, s ->
            Log.e("check", "onSetThickness：b = $b||s = $s")
            // This one exact failure message restarts the permission and Bluetooth flow instead of
            // putting the bitmap on the retry list.
            if (!b && s.trim() == "设置浓度失败") {
                requestPrintPermissions("Print_Now")
            } else {
                // Success removes the bitmap from the retry list and failure adds it. ArrayList
                // keeps duplicates, and remove drops only one occurrence.
                if (b) {
                    selectedBitmaps.remove(datas[index])
                } else {
                    selectedBitmaps.add(datas[index])
                }
            }
        }
    }

    private fun showBluetoothTurnOffDialog() {
        val dialog = BluetoothTurnOffDialog.newInstance()
        dialog.show(childFragmentManager, "bluetoothTurnOff")
        // The listener is attached after show. Confirming asks to enable Bluetooth and then closes
        // the dialog even if the state is already saved.
        dialog.setDismissListener(object : BluetoothTurnOffDialog.DismissListener {
            override fun onConfirm() {
                requestBluetoothEnable()
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    private fun showSelectPrinterDialog(s: String, k: String) {
        selectPrinterDialog = SelectPrinterDialog.newInstance(s, k)
        selectPrinterDialog?.show(childFragmentManager, "PrinterDialog")
    }

    private fun showPrintersDialog(s: String) {
        // Prevents stacking a second printers dialog while the first is still added.
        if (printersDialog?.isAdded == true) {
            return
        }
        printersDialog = PrintersDialog.newInstance(s)
        printersDialog?.show(childFragmentManager, "PrinterDialog")
    }

    private fun printShipment(result: CyroZoResponseModel.Result) {
        // A connected Lanlavo printer is tried first, then the device printer. If neither is
        // connected, the code asks for permission and then shows a printer picker.
        if (PrintApi.isConnect()) {
            // The "printing" message appears before any bitmap is sent.
            showPrintingMessage()
            printBitmaps(buildPrintBitmaps(result), 0)
        } else if (MPrintPP2.getInstance().isConnected) {
            showPrintingMessage()
            printBitmapsOnDevice(buildPrintBitmaps(result), 0)
        } else {
            requestPrintPermissions("Print_Now")
        }
    }

    private fun showCancelBookingDialog(result: CyroZoResponseModel.Result?) {
        // A null result or booking number passes an empty booking number to the sheet.
        val bottomSheet = CancellationBookingFragment.newInstance(result?.bookingNo.orEmpty())
        // The success message uses the bottom sheet's own activity and strings, not this
        // fragment's.
        bottomSheet.setOnSelectedListener { bookingNo, _ ->
            viewModel.refreshCurrentTab()
            MessageHelper().showInfo(
                bottomSheet.requireActivity(),
                bottomSheet.getString(R.string.cancellation_booking_success_message, bookingNo),
            )
        }
        bottomSheet.show(childFragmentManager, "javaClass")
    }

    private fun printIfBluetoothEnabled(action: String) {
        // The adapter must exist and be enabled, otherwise the user is asked to turn Bluetooth on.
        if (bluetoothAdapter != null && bluetoothAdapter?.isEnabled!!) {
            showPrintersDialog(action)
        } else {
            showBluetoothTurnOffDialog()
        }
    }

    private fun requestPrintPermissions(printerTime: String) {
        // On API 31 and above BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions. Older
        // versions go straight to the Bluetooth check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkPermissions(
                arrayListOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
                { printAfterPermission(printerTime) },
                { onPermissionDenied() },
                { onPermissionRejected() },
            )
        } else {
            printIfBluetoothEnabled(printerTime)
        }
    }

    private fun printAfterPermission(action: String) {
        printIfBluetoothEnabled(action)
    }

    private fun onPermissionDenied() {
        // Denied and rejected permissions show the same warning.
        MessageHelper().showError(requireActivity(), getString(R.string.permission_warning))
    }

    private fun onPermissionRejected() {
        MessageHelper().showError(requireActivity(), getString(R.string.permission_warning))
    }

    private fun requestBluetoothEnable() {
        // On API 31 and above it returns silently without BLUETOOTH_CONNECT. Both branches build
        // the same standard REQUEST_ENABLE intent.
        val intent = if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
        } else {
            Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
        }
        // Started without a request code, so the outcome is not seen here, and the user has to tap
        // print again.
        startActivity(intent)
    }

    private fun shareTrackingLink(trackingNo: String) {
        try {
            // The language code and the tracking number are inserted into the URL as they are,
            // without encoding.
            val url = "https://tracking.example/${LocaleHelper.getLanguageCode()}/track/?track=$trackingNo"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.my_shipment_share_subject))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Parcel Tracker" + "\n" + url)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The inner catch covers the case of no app taking the share. The outer catch covers
            // anything else, and both only print the stack trace.
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private fun buildPrintBitmaps(result: CyroZoResponseModel.Result): List<Bitmap> {
        // Always returns a list with exactly one label bitmap.
        val bitmaps = mutableListOf<Bitmap>()
        val qrCode =
            QrCodeGenerator.encode(result.waybillNo.orEmpty(), BarcodeFormat.QR_CODE, 220, 220)
        val barCode =
            QrCodeGenerator.encode(result.waybillNo.orEmpty(), BarcodeFormat.CODE_128, 1920, 1080)
        val binding =
            PrintLabelBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )

        binding.labelOne.text = result.waybillNo.orEmpty()
        // INVISIBLE hides the view but keeps its space in the layout.
        binding.labelThree.visibility = View.INVISIBLE
        binding.rowThree.visibility = View.INVISIBLE
        binding.labelNine.text = result.consignorContName.orEmpty()
        binding.labelEight.text = result.consignorMobile.orEmpty()
        binding.labelSix.text = result.addresseeContName.orEmpty()
        binding.labelFive.text = result.receiverMobile.orEmpty()
        // Parts are joined with single spaces, so missing parts leave extra spaces behind.
        binding.labelFour.text =
            "${result.receiverAddr.orEmpty()} ${result.receiverArea.orEmpty()} ${result.receiverCity.orEmpty()} ${result.receiverProvince.orEmpty()} ${result.receiverPostcode.orEmpty()}"
        binding.lyRemark.hideView()
        // The COD row shows only when bridaNor is non-empty and the amount is above zero. For
        // example, codAmount "150" shows "150.0" followed by the baht string.
        if (result.bridaNor?.isNotEmpty() == true &&
            NumberUtils.doubleOrZero(result.codAmount?.toDoubleOrNull()) > 0.0
        ) {
            binding.lyCodAmount.showView()
            binding.labelTwo.text = "${
                NumberUtils.doubleOrZero(result.codAmount?.toDoubleOrNull())
            } ${getString(R.string.baht)}"
        } else {
            binding.lyCodAmount.hideView()
        }
        binding.imageCutPaper.hideView()
        binding.thirdIcon.setImageBitmap(qrCode)
        binding.secondIcon.setImageBitmap(barCode)
        bitmaps.add(renderViewToBitmap(binding.root))
        return bitmaps
    }

    private fun renderViewToBitmap(view: View): Bitmap {
        // The view was inflated with no parent, so it has no layout params until they are set
        // here.
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // UNSPECIFIED lets the label size itself to its content, and that measured size becomes
        // the bitmap size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout has to run before draw, or the children have no positions.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // A measured width or height of zero makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    companion object
}
