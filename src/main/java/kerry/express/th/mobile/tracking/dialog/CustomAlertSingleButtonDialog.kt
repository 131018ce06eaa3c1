/*
 * Shows a single-button alert with a title, a message, a button label and an icon. newInstance
 * writes these values straight into the fields. setupViews copies them into the binding and wires
 * the click. The click goes to whatever OnButtonClickListener was set through
 * setOnButtonClickListener, and the dialog never dismisses itself.
 */
package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import app.binding3.DialogCustomAlertSingleButtonBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

class CustomAlertSingleButtonDialog : BaseDialogFragment<DialogCustomAlertSingleButtonBinding>() {

    private var listener: OnButtonClickListener? = null
    private var title: String = ""
    private var message: String = ""
    private var buttonLabel: String = ""

    private var iconRes: Int = 0

    override fun getLayoutId(): Int {
        return 2131558794
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            textThree.text = title
            textTwo.text = message
            textOne.text = buttonLabel
            iconView.setImageResource(iconRes)
            bindListeners()
        }
    }

    private fun bindListeners() {
        with(binding) {
            // A click anywhere on the layout view reaches the listener, and with no listener set
            // the tap is ignored.
            layout.setOnClickListener {
                listener?.onClicked()
            }
        }
    }

    /**
     * The handler reads the listener when the tap happens, so replacing it or clearing it with
     * null takes effect at once.
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        this.listener = listener
    }

    interface OnButtonClickListener {
        fun onClicked()
    }

    companion object {
        fun newInstance(
            title: String,
            description: String, positive: String, iconRes: Int,
        ): CustomAlertSingleButtonDialog {
            val dialog = CustomAlertSingleButtonDialog()
            dialog.title = title
            dialog.message = description
            dialog.buttonLabel = positive
            dialog.iconRes = iconRes
            return dialog
        }
    }
}
