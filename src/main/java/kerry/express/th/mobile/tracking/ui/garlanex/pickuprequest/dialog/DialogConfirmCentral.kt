/*
 * Shows a non-cancelable two-button confirmation dialog with a message and an optional
 * description. newInstance stores both texts in the arguments, onCreate copies them into fields,
 * and onViewCreated binds them and wires the buttons. Each button calls the listener and then
 * dismisses. The button labels and the listener are plain fields set by the caller, not part of
 * the arguments. setButtonLabels may be called before or after the view exists, because
 * bindContent reapplies any stored pair. onStart sizes the window to 90% of the screen width,
 * centred vertically.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import kerry.express.th.mobile.tracking.databinding.DialogConfirmCentralBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.util.hideView
import app.util.showView

class DialogConfirmCentral : BaseVbDialogFragment<DialogConfirmCentralBinding>(DialogConfirmCentralBinding::inflate) {

    /**
     * Both callbacks run before dismiss, so a listener still sees the dialog attached when it is
     * called.
     */
    interface ConfirmListener {
        fun onLeftClick()
        fun onRightClick()
    }

    // Safe defaults
    private var message: String = ""
    private var messageDesc: String = ""
    /**
     * While this is null, both buttons only dismiss.
     */
    private var listener: ConfirmListener? = null
    /**
     * Stays null until setButtonLabels runs; until then the layout's own button texts remain.
     */
    private var buttonLabels: Pair<String, String>? = null

    private fun bindContent(view: View) {
        binding.textViewMessage.text = message

        // Show desc ถ้ามี
        if (messageDesc.isNotEmpty()) {
            // An empty description hides its view and clears the text, so the blank default from
            // newInstance shows only the message.
            binding.textViewDesc.showView()
            binding.textViewDesc.text = messageDesc
        } else {
            binding.textViewDesc.hideView()
            binding.textViewDesc.text = ""
        }

        // Buttons
        binding.rightButton.setOnClickListener {
            // Each button calls its own side's callback, as the callers' labels expect.
            listener?.onRightClick()
            dismiss()
        }
        binding.leftButton.setOnClickListener {
            listener?.onLeftClick()
            dismiss()
        }
        // Applies labels that were set before the view existed.
        buttonLabels?.let { setButtonLabels(it.first, it.second) }
    }

    private fun loadArguments(savedInstanceState: Bundle?) {
        // A missing key or a null value becomes an empty string.
        message = savedInstanceState?.getString("message") ?: ""
        messageDesc = savedInstanceState?.getString("messagedesc") ?: ""
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        message = savedInstanceState?.getString("message") ?: ""
        messageDesc = savedInstanceState?.getString("messagedesc") ?: ""
    }

    /**
     * กำหนดข้อความบนปุ่ม (ซ้าย/ขวา)
     */
    fun setButtonLabels(buttonLeft: String, buttonRight: String) {
        // Kept until the view has been created, when bindContent sets them.
        buttonLabels = buttonLeft to buttonRight
        if (view == null) return
        binding.leftButton?.text = buttonLeft
        binding.rightButton?.text = buttonRight
    }

    fun setListener(listener: ConfirmListener?) {
        // The reference is kept as given; passing null removes the callbacks.
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Both branches read the arguments, since the texts are kept there across recreation.
            loadArguments(arguments)
        } else {
            loadArguments(arguments)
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
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            @Suppress("UNUSED_VARIABLE") val height = resources.displayMetrics.heightPixels
            window?.apply {
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER_VERTICAL)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(view)
    }

    companion object {
        fun newInstance(
            message: String?,
            messageDesc: String? = ""
        ): DialogConfirmCentral {

            val dialog = DialogConfirmCentral()
            // Forces the user to choose one of the two buttons.
            dialog.isCancelable = false

            val args = Bundle()
            args.putString("message", message)
            // A null messageDesc is stored as null and read back as an empty string, which hides
            // the description.
            args.putString("messagedesc", messageDesc)

            dialog.arguments = args

            return dialog

        }
    }

}
