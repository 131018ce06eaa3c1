/*
 * Shows a dialog that cannot be dismissed by back press or outside taps, and that asks for an
 * email address to send a shipment export for one date or a date range. The factory packs the
 * dates and the export title into arguments, and onCreate reads them back. setupViews then fills
 * the title and the footer, and prefills the email field from the stored member info. Edits to the
 * field go to onEmailChanged, which enables or greys out the submit button using the same check.
 * Button taps reach only the listener passed to setListener.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.profile2.LoginPrefs
import app.util.addAfterTextChanged
import app.util3.DateUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.DialogRequestExportOngoingBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ExportOngoingShipmentDialog : BaseVbDialogFragment<DialogRequestExportOngoingBinding>(DialogRequestExportOngoingBinding::inflate) {

    companion object Factory {
        fun newInstance(startDate: String, endDate: String, titleExportType: String): ExportOngoingShipmentDialog {
            val dialog = ExportOngoingShipmentDialog()
            val args = Bundle().apply {
                putString("startDate", startDate)
                putString("endDate", endDate)
                putString("titleExportType", titleExportType)
            }
            dialog.arguments = args
            // Back presses and outside taps will not close the dialog. Only cancelExport dismisses
            // it here.
            dialog.isCancelable = false
            return dialog
        }
    }

    private var listener: ExportActionListener? = null
    private var startDate: String = ""
    private var endDate: String = ""
    private var titleExportType: String = ""
    /**
     * At least one allowed character is needed before the @ and at least two after it, and no dot
     * is required. For example, "a@bc" matches but "a@b" does not.
     */
    private var emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"

    interface ExportActionListener {
        fun onSubmit(email: String)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys leave the fields empty. Two empty dates compare equal, so the
        // title then uses the single-date form.
        arguments?.let {
            startDate = it.getString("startDate").orEmpty()
            endDate = it.getString("endDate").orEmpty()
            titleExportType = it.getString("titleExportType").orEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This must be requested before the dialog gets its content.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The dialog spans the full screen width and is only as tall as its content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        // The listener is set before isClickable below, because setOnClickListener makes the view
        // clickable again and would undo a disabled state.
        binding.secondaryButton.setOnClickListener { submitExport(it) }
        val email = LoginPrefs(requireContext()).getMemberInfo()?.email.orEmpty()
        binding.editTextEmailExport.setText(email)
        // This applies the same check and styling as onEmailChanged to the prefilled address, so
        // the button starts in the matching state.
        if (isValidEmail(email)) {
            binding.secondaryButton.isClickable = true
            binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_vertical_blue_gradient_20_view)
        } else {
            binding.secondaryButton.isClickable = false
            binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey_10_view)
        }

        binding.footerView.text = getString(R.string.export_shipment_footer, titleExportType)
        // When both dates are the same day, the one-date title is used. Otherwise both ends are
        // shown as a range.
        binding.titleView.text = if (startDate == endDate) {
            getString(R.string.export_date_title_single, DateUtils.compactToSlashDate(endDate))
        } else {
            getString(
                R.string.export_date_title_range,
                DateUtils.compactToSlashDate(startDate),
                DateUtils.compactToSlashDate(endDate)
            )
        }
        binding.primaryButton.setOnClickListener { cancelExport(it) }
        binding.editTextEmailExport.addAfterTextChanged {
            onEmailChanged(it)
        }
    }

    private fun submitExport(view: View) {
        // This sends the raw field text without trimming. It does nothing if no listener is set,
        // and the dialog stays open.
        listener?.onSubmit(binding.editTextEmailExport.text.toString())
    }

    private fun cancelExport(view: View) {
        // The listener is told before the dialog is dismissed.
        listener?.onCancel()
        dialog?.dismiss()
    }

    fun setListener(listener: ExportActionListener?) {
        this.listener = listener
    }

    /**
     * Input is trimmed before matching, so " a@bc " still passes.
     */
    private fun isValidEmail(email: String) =
        emailPattern.toRegex().matches(email.trim()) && email.trim().isNotBlank()

    private fun onEmailChanged(email: String) {
        if (isValidEmail(email)) {
            binding.secondaryButton.isClickable = true
            binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_vertical_blue_gradient_20_view)
        } else {
            binding.secondaryButton.isClickable = false
            binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey_10_view)
        }
    }
}
