/*
 * Shows a non-cancelable dialog listing the pickup services passed to newInstance. The list
 * travels as a parcelable array under the "listservice" key. newInstance puts it into the
 * arguments, onCreate reads it back into the services field, and onViewCreated turns each enabled
 * entry into an inflated row inside firstLayout. onStart then sizes the window to 90% of the
 * screen width, centred vertically on a transparent background. The single button only dismisses
 * the dialog.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.binding3.ServiceItemBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.DialogAvailableServiceBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable

class DialogAlertServiceAvailable :
    BaseVbDialogFragment<DialogAvailableServiceBinding>(DialogAvailableServiceBinding::inflate) {

    /**
     * Starts empty and is replaced in onCreate, so populateServices sees an empty list only when
     * neither bundle holds one.
     */
    private var services: ArrayList<ModelServiceAvailable> = arrayListOf()

    private fun populateServices(view: View) {
        // Cleared first so that a rebuilt view does not keep rows from an earlier pass.
        binding.firstLayout.removeAllViews()

        var status: String

        services.forEach { item ->
            if (item.enabled == false) {
                return@forEach
            }

            // This row binding shadows the dialog's binding inside the lambda, which is why the
            // row is attached through this.binding below.
            val binding = ServiceItemBinding.inflate(LayoutInflater.from(context), null, false)
            var description = item.title.toString()

            val label = item.label
            // Maps the label code to a payment note. For label "OOA", a title "Express" becomes
            // "Express (" plus the txt_payment_ooa text plus ")". Any other label leaves the title
            // unchanged.
            status =
                if (label == "OOA") getString(R.string.txt_payment_ooa) else if (label == "OOT") getString(
                    R.string.txt_payment_oot
                ) else ""
            if (status.isNotEmpty()) description += " ($status)"

            binding.apply {
                title.text = description
                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_color_black))
                this.description.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_color_black
                    )
                )
            }

            // Rows are added in list order.
            this.binding.firstLayout.addView(binding.root)
        }

        binding.button.setOnClickListener { dismiss() }
    }

    private fun loadServicesFromArguments(savedInstanceState: Bundle?) {
        // Although the parameter is named savedInstanceState, onCreate passes the fragment
        // arguments here.
        services = savedInstanceState?.getParcelableArrayList("listservice") ?: arrayListOf()
    }

    private fun restoreServices(savedInstanceState: Bundle?) {
        // Saved state takes priority over the arguments; with neither present, the list is empty.
        services = savedInstanceState?.getParcelableArrayList("listservice")
            ?: arguments?.getParcelableArrayList("listservice") ?: arrayListOf()
    }

    companion object {
        fun newInstance(listService: ArrayList<ModelServiceAvailable>): DialogAlertServiceAvailable {
            val dialog = DialogAlertServiceAvailable()
            // Set before showing, so back presses and outside taps do not close the dialog and the
            // button is the only way out.
            dialog.isCancelable = false

            val args = Bundle()
            args.putParcelableArrayList("listservice", listService)
            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            loadServicesFromArguments(arguments)
        } else {
            restoreServices(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // On a screen 1080 pixels wide this gives 972 pixels.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            @Suppress("UNUSED_VARIABLE")
            val height = resources.displayMetrics.heightPixels

            window?.apply {
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER_VERTICAL)
                // Made transparent so the window's default background does not show behind the
                // layout.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateServices(view)
    }

}
