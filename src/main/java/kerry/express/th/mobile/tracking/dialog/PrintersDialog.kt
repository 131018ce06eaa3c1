/*
 * Asks the user to pick one of two printers, then reports that choice together with the printer
 * string given to newInstance. newInstance stores that string in the arguments and makes the
 * dialog non-cancelable. onCreate loads dialogPrinter from saved state or, failing that, from the
 * arguments, and onSaveInstanceState writes it back. When the view is created, setupListeners
 * finds the host listener and wires the two radios, their rows and both buttons. The radios are
 * kept mutually exclusive by hand. The confirm button looks and acts disabled until one radio is
 * checked.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.DialogPrintersBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

/**
 * Lets the user choose between the Lanlavo and Welvevio printers
 */
class PrintersDialog : BaseVbDialogFragment<DialogPrintersBinding>(DialogPrintersBinding::inflate) {



    /**
     * Listener for PrintersDialog
     */
    interface DialogOnClickListener {
        /**
         * selectedPrinter is "Lanlavo", "Welvevio" or empty; assigninst receives the printer
         * passed to newInstance.
         */
        fun onPrinterConfirmed( selectedPrinter: String, assigninst: String)
    }

    /**
     * Set in setupListeners; onConfirmClicked calls it after dismissing.
     */
    private var listener: PrintersDialog.DialogOnClickListener? = null
    /**
     * Stays empty until a radio is first checked. Unchecking a radio does not clear it, so it
     * keeps the last printer chosen.
     */
    private var selectedPrinter: String = ""
    /**
     * Holds the printer passed to newInstance; it is returned unchanged as the second callback
     * argument.
     */
    private var dialogPrinter: String = ""

    /**
     * The confirm button is enabled when either radio is checked. It is greyed out and made
     * unclickable only when neither is checked.
     */
    private fun updateConfirmButton(view: View) {
        if (!binding.firstRadio.isChecked && !binding.secondRadio.isChecked ) {
            binding.secondButton?.isClickable = false
            binding.secondButton?.setBackgroundResource(R.drawable.bg_unclick_btn)
            binding.secondButton?.setTextColor(Color.parseColor("#A6A6A6"))


        } else {
            binding.secondButton?.isClickable = true
            binding.secondButton?.setBackgroundResource(R.drawable.bg_orange_btn)
            binding.secondButton?.setTextColor(Color.parseColor("#FFFFFF"))

        }
    }

    private fun setupListeners(view: View) {

        // The parent fragment, or the activity when there is no parent, must implement
        // DialogOnClickListener; otherwise this cast throws.
        listener = if(parentFragment != null) parentFragment as DialogOnClickListener else activity as PrintersDialog.DialogOnClickListener

        binding.firstRadio.setOnCheckedChangeListener { buttonView, isChecked ->
        this.onLanlavoCheckedChanged(view, buttonView, isChecked)
        }

        binding.secondRadio.setOnCheckedChangeListener { buttonView, isChecked ->
        this.onWelvevioCheckedChanged(view, buttonView, isChecked)
        }

        binding.layoutThree.setOnClickListener { this.onLanlavoRowClicked(it) }
        binding.layoutFour.setOnClickListener { this.onWelvevioRowClicked(it) }
        binding.secondButton?.setOnClickListener { this.onConfirmClicked(it) }
        binding.firstButton.setOnClickListener { this.onCancelClicked(it) }

        // This must run after the click listeners are set, because setOnClickListener makes a view
        // clickable again and would undo the disabled state.
        updateConfirmButton(view)
    }

    @SensorsDataInstrumented
    private fun onLanlavoCheckedChanged(view: View, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedPrinter = "Lanlavo"
            // Checking the first radio sets the second to !true = false. The second radio's
            // listener then sees isChecked false and only refreshes the button, so the two
            // listeners never call each other in a loop.
            binding.secondRadio.isChecked = !binding.firstRadio.isChecked
        }
        updateConfirmButton(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    private fun onWelvevioCheckedChanged(view: View, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedPrinter = "Welvevio"
            // This mirrors the first radio's handler: the first radio is set to false, and its
            // listener only refreshes the button.
            binding.firstRadio.isChecked = !binding.secondRadio.isChecked
        }
        updateConfirmButton(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    private fun onLanlavoRowClicked(view: View) {
        // A row tap toggles its radio, so tapping a checked row unchecks it and leaves both
        // unchecked, which disables confirm again.
        binding.firstRadio.isChecked = !binding.firstRadio.isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onWelvevioRowClicked(view: View) {
        binding.secondRadio.isChecked = !binding.secondRadio.isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClicked(view: View) {
        // The dialog is dismissed before the listener is called, so the host gets the choice after
        // the dismiss call.
        dialog?.dismiss()
        listener?.onPrinterConfirmed(selectedPrinter, dialogPrinter)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun  restorePrinterFromArguments(args: Bundle?) {
        // Missing arguments or a missing key give an empty string.
        dialogPrinter = args?.getString(NAME_DIALOG_PRINTER) ?: ""
    }

    private fun restorePrinterFromState(savedInstanceState: Bundle?) {
        dialogPrinter = savedInstanceState?.getString(NAME_DIALOG_PRINTER) ?: ""
    }

    /**
     * With a saved Bundle, the arguments are not read, even if the saved key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over arguments; onSaveInstanceState stores dialogPrinter.
        savedInstanceState?.let(this::restorePrinterFromState)
                ?: restorePrinterFromArguments(arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(NAME_DIALOG_PRINTER, dialogPrinter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            if (window != null) {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Full screen width, with the height following the content.
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners(view)
    }



    companion object {

        const val NAME_DIALOG_PRINTER = "dialogPrinter"

        fun newInstance(printer: String): PrintersDialog {
            val dialog = PrintersDialog()
            val args = Bundle().apply {
                putString(NAME_DIALOG_PRINTER, printer)
            }
            // Non-cancelable, so back presses and taps outside do not close it; only the confirm
            // and cancel buttons do.
            dialog.isCancelable = false
            dialog.arguments = args
            return dialog
        }
    }

}
