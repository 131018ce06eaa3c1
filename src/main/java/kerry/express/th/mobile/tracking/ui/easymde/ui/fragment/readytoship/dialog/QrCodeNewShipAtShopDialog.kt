/*
 * Dialog that shows one consignment number as either a QR code or a CODE_128 barcode, along with
 * the full address, an optional COD amount and an optional SCL location. newInstance stores the
 * values in the arguments bundle and onCreate reads them back into fields. onViewCreated builds
 * both images once and wires the tab layout to switch which image is visible. onStart sizes the
 * window to 90% of the screen width and centres it.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util.hideView
import app.utils.QrCodeGenerator
import app.util3.formatInteger
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.binding3.DialogLabalBinding

class QrCodeNewShipAtShopDialog : BaseVbDialogFragment<DialogLabalBinding>(
    DialogLabalBinding::inflate
) {

    /**
     * These defaults remain only when arguments is null; otherwise onCreate overwrites them, and
     * getString returns null for a missing key.
     */
    private var consignmentNo: String? = ""
    private var fullAddress: String? = ""
    private var codAmount: Int = 0
    private var sclLocation: String? = ""

    companion object {
        /**
         * The key strings must match the ones read in onCreate; keeping values in arguments lets
         * them be restored when the fragment is recreated.
         */
        fun newInstance(consignment: String, codAmount: Int, fullAddress: String,sclLocation:String): QrCodeNewShipAtShopDialog {
            return QrCodeNewShipAtShopDialog().apply {
                isCancelable = true
                arguments = Bundle().apply {
                    this.putString("consignmentNo", consignment)
                    this.putString("fullAddress", fullAddress)
                    this.putInt("codAmount", codAmount)
                    this.putString("sclLocation", sclLocation)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            consignmentNo = it.getString("consignmentNo")
            fullAddress = it.getString("fullAddress")
            codAmount = it.getInt("codAmount")
            sclLocation = it.getString("sclLocation")

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a dialog 972 px wide, while the height wraps
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = resources.displayMetrics.heightPixels
        dialog?.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = with(binding) {
        // Both bitmaps are rendered up front, the barcode at 1920 by 1080, so a tab switch only
        // swaps visibility and reuses them.
        val qrCode = QrCodeGenerator.encodeQr(consignmentNo.toString())
        val barcode = QrCodeGenerator.encode(
            consignmentNo.toString(),
            BarcodeFormat.CODE_128,
            1920,
            1080
        )
        // The QR code is set before any tab event, because onTabSelected runs only when the
        // selection changes and does not run for the initial tab.
        qrCodeImage.setImageBitmap(qrCode)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        qrCodeImage.visibility = View.VISIBLE
                        barcodeImage.visibility = View.GONE
                        qrCodeImage.setImageBitmap(qrCode)
                    }
                    1 -> {
                        // INVISIBLE keeps the QR image's space in the layout while the barcode
                        // shows, whereas tab 0 removes the barcode with GONE.
                        qrCodeImage.visibility = View.INVISIBLE
                        barcodeImage.visibility = View.VISIBLE
                        barcodeImage.setImageBitmap(barcode)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        fullAddressText.text = fullAddress
        // An amount of zero or less hides the whole COD row instead of showing 0.
        if (codAmount > 0) {
            codAmountText.text = codAmount.formatInteger()
        } else {
            layoutCOD.hideView()
        }
        consignmentNoText.text = consignmentNo

        // A null or empty SCL location hides its row.
        if(!sclLocation.isNullOrEmpty()) {
            sclLocationText.text = sclLocation
        } else {
            layoutSCL.hideView()
        }

        // closeButton is nullable in the binding, so the click listener is attached only when that
        // view exists in the inflated layout.
        closeButton?.setOnClickListener{
            dismiss()
        }
    }

}
