/*
 * Shows a non-cancelable dialog with a title, a message and one confirm button. newInstance stores
 * the two texts in the fragment arguments. onCreate reads them from those arguments on first
 * creation, or from the saved state after recreation, and onSaveInstanceState writes them back
 * under the same keys. onViewCreated copies them into the binding. Pressing the button calls the
 * optional ConfirmListener and then dismisses the dialog.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding3.DialogAlertErrorPrinterBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class DialogAlertMessagePrinter : BaseVbDialogFragment<DialogAlertErrorPrinterBinding>(DialogAlertErrorPrinterBinding::inflate) {

  interface ConfirmListener {
    fun onConfirm()
  }

  /**
   * Kept only on this instance and not saved with the state, so after recreation it is null until
   * setListener is called again.
   */
  private var listener: ConfirmListener? = null

  /**
   * Both texts default to empty, so a missing argument or saved value shows blank text instead of
   * null.
   */
  private var messageTitle: String = ""
    private var messageDesc: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A null bundle means this is the first creation, so the texts come from the arguments set by
    // newInstance.
    if (savedInstanceState == null) {
      readArguments(arguments)
    } else {
      restoreArguments(savedInstanceState)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(ARG_MESSAGE_TITLE, messageTitle)
    outState.putString(ARG_MESSAGE_DESC, messageDesc)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The title bar is removed here, before the dialog gets its content view, because
    // requestFeature is only accepted before that point.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      // The width is 90% of the screen, so a 1080 px wide display gives (1080 * 0.90).toInt() =
      // 972 px, and the height wraps the content.
      val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
      val height = resources.displayMetrics.heightPixels
      it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
      it.window?.setGravity(Gravity.CENTER_VERTICAL)
      it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindViews()
  }

  private fun readArguments(arguments: Bundle?) {
    messageTitle = arguments?.getString(ARG_MESSAGE_TITLE) ?: ""
    messageDesc = arguments?.getString(ARG_MESSAGE_DESC) ?: ""
  }

  private fun restoreArguments(savedInstanceState: Bundle?) {
    messageTitle = savedInstanceState?.getString(ARG_MESSAGE_TITLE) ?: ""
    messageDesc = savedInstanceState?.getString(ARG_MESSAGE_DESC) ?: ""
  }

  private fun bindViews() {
    binding.titleText.text = messageTitle
    binding.messageText.text = messageDesc
    binding.materialButton.setOnClickListener(::onConfirmClick)
  }

  private fun onConfirmClick(v: View) {
    // The listener is told first and the dialog closes second; with no listener set, the dialog
    // just closes.
    listener?.onConfirm()
    dismiss()
  }

  fun setListener(listener: ConfirmListener?) {
    this.listener = listener
  }

  companion object {
    private const val ARG_MESSAGE_TITLE = "messageTitle"
      private const val ARG_MESSAGE_DESC = "messageDesc"

      fun newInstance(title: String?, description: String?): DialogAlertMessagePrinter =
      DialogAlertMessagePrinter().apply {
        // Back presses and outside taps cannot close it, so only the button dismisses it.
        isCancelable = false

          val b = Bundle().apply {
            // A null title or description is stored as null and read back as an empty string by
            // readArguments.
            putString(ARG_MESSAGE_TITLE, title)
            putString(ARG_MESSAGE_DESC, description)
          }
        arguments = b
      }
  }
}
