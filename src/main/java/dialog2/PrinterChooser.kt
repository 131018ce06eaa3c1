/*
 * Shows a bottom sheet where the user picks one of two printers and confirms, then reports the
 * chosen name through a listener. One shared instance is handed out by the companion. Each call to
 * show inflates a fresh layout, rebinds every view field and clears the selection, so nothing
 * carries over between showings. Row taps write printerSelected and selectedPrinter and then call
 * updateSelection, which repaints the rows and enables confirm from that state; confirm passes
 * selectedPrinter to the listener and dismisses, while the close icon only dismisses.
 */
package dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.hideView
import app.util.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R

class PrinterChooser {

    /**
     * Holds the one shared chooser; getOrCreateInstance creates it on the first call and returns
     * the same object afterwards, so its listener and view fields persist across callers.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: PrinterChooser? = null

        @JvmStatic
        fun getOrCreateInstance(): PrinterChooser {
            if (instance == null)
                instance = PrinterChooser()

            return instance!!
        }
    }

    /**
     * Bottom sheet dialog
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    fun getBottomSheetDialog(): BottomSheetDialog? {
        return bottomSheetDialog
    }

    /**
     * Context for the dialog
     */
    lateinit var context: Context

    /**
     * Buttons
     */
    private var confirmButton: Button? = null
    private var closeIcon: ImageView? = null

    /**
     * Layouts for Lanlavo and Welvevio
     */
    private var lanlavoLayout: LinearLayout? = null
    private var welvevioLayout: LinearLayout? = null

    /**
     * Icons for Lanlavo and Welvevio
     */
    private var lanlavoIcon: ImageView? = null
    private var welvevioIcon: ImageView? = null

    /**
     * Text views for Lanlavo and Welvevio
     */
    private var lanlavoText: TextView? = null
    private var welvevioText: TextView? = null

    /**
     * States for selecting printer
     */
    private var printerSelected = false
    /**
     * Empty while nothing is chosen; updateSelection treats any value other than the two known
     * names as no selection.
     */
    private var selectedPrinter = ""

    /**
     * Listener for printer selection
     */
    private var listener: OnPrinterSelectedListener? = null
    /**
     * Stored on the shared instance, so it stays in effect for later show calls until replaced;
     * with null, confirm only dismisses.
     */
    fun setOnPrinterSelectedListener(listener: OnPrinterSelectedListener?) {
        this.listener = listener
    }

    fun show(mContext: Context) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.printer_chooser, null)

        bottomSheetDialog = BottomSheetDialog(mContext, R.style.DialogBackgroundDim)

        // Get the window and make its background transparent
        val window = bottomSheetDialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        bottomSheetDialog?.setContentView(view)

        // Must follow setContentView, because the inflated view gets the sheet container as its
        // parent only once it is set; forcing STATE_EXPANDED opens the sheet at full height.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Reset on every showing so the shared instance does not reuse the previous dialog's
        // choice.
        printerSelected = false
        selectedPrinter = ""

        // Initialization
        /**
         * Buttons
         */
        confirmButton = view.findViewById(R.id.btn_confirm)
        closeIcon = view.findViewById(R.id.icon_close)

        /**
         * Layouts for Lanlavo and Welvevio
         */
        lanlavoLayout = view.findViewById(R.id.layout_lanlavo)
        welvevioLayout = view.findViewById(R.id.layout_welvevio)

        /**
         * Icons for Lanlavo and Welvevio
         */
        lanlavoIcon = view.findViewById(R.id.radio_lanlavo)
        welvevioIcon = view.findViewById(R.id.radio_welvevio)

        /**
         * Text views for Lanlavo and Welvevio
         */
        lanlavoText = view.findViewById(R.id.txt_lanlavo)
        welvevioText = view.findViewById(R.id.txt_welvevio)

        // Confirm starts disabled and is enabled only through updateSelection after a row tap sets
        // printerSelected, so the listener never receives an empty name from this dialog.
        confirmButton?.isEnabled = false
        // Assigned only here, so reading context before the first show throws, as with any unset
        // lateinit property.
        context = mContext

        updateSelection()

        closeIcon?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        confirmButton?.setOnClickListener {
            listener?.onPrinterSelected(selectedPrinter)
            bottomSheetDialog?.dismiss()
        }

        // Each row tap marks a selection and re-renders, which also enables confirm.
        lanlavoLayout?.setOnClickListener {
            printerSelected = true
            selectedPrinter = "Welvevio"
            updateSelection()
        }

        welvevioLayout?.setOnClickListener {
            printerSelected = true
            selectedPrinter = "Lanlavo"
            updateSelection()
        }

        bottomSheetDialog?.show()
    }

    /**
     * Function to update the data on the screen
     */
    private fun updateSelection() {
        // Every branch sets the text colour and icon visibility of both rows, so the result
        // depends only on selectedPrinter and no earlier look leaks through.
        confirmButton?.isEnabled = printerSelected

        if (selectedPrinter == "Lanlavo") {
            lanlavoText?.setTextColor(Color.parseColor("#F37024"))
            lanlavoIcon?.hideView()
            welvevioText?.setTextColor(Color.parseColor("#262626"))
            welvevioIcon?.showView()
        } else if (selectedPrinter == "Welvevio") {
            lanlavoIcon?.showView()
            welvevioText?.setTextColor(Color.parseColor("#F37024"))
            welvevioIcon?.hideView()
            lanlavoText?.setTextColor(Color.parseColor("#262626"))
        } else {
            lanlavoIcon?.hideView()
            welvevioText?.setTextColor(Color.parseColor("#262626"))
            welvevioIcon?.hideView()
            lanlavoText?.setTextColor(Color.parseColor("#262626"))
        }
    }

    interface OnPrinterSelectedListener {
        fun onPrinterSelected(printer: String)
    }

}
