/*
 * Shows a non-cancelable dialog that reports that no printer was found and offers retry and close
 * buttons. newInstance creates it with an empty argument bundle. onCreate routes that bundle, or
 * the saved state, through the same argument-reading path as the other dialogs. Each button calls
 * the matching method of the optional PrinterNotFoundListener and then dismisses the dialog.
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
import databinding.DialogPrinterNotFoundBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class DialogPrinterNotFound : BaseVbDialogFragment<DialogPrinterNotFoundBinding>(DialogPrinterNotFoundBinding::inflate) {

  interface PrinterNotFoundListener {
    fun onRetry()
    fun onClose()
  }

  /**
   * This is not saved with the state, so a recreated dialog has no listener until setListener is
   * called again.
   */
  private var listener: PrinterNotFoundListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (savedInstanceState == null) {
      readArguments(arguments)
    } else {
      restoreArguments(savedInstanceState)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The title bar is removed before any content is attached, because the window accepts feature
    // requests only up to that point.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      // The dialog is 90% of the screen width, for example 720 px gives 648 px, and its height
      // follows the content.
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

  private fun readArguments(arguments: Bundle?) {}

  private fun restoreArguments(savedInstanceState: Bundle?) {}

  private fun bindViews() {
    // The secondary button means retry and the primary button means close; swapping these
    // references would swap which listener method runs.
    binding.secondaryButton.setOnClickListener(::onRetryClick)
    binding.primaryButton.setOnClickListener(::onCloseClick)
  }

  private fun onRetryClick(v: View) {
    // The listener is notified before dismissing; without a listener, either button only closes
    // the dialog.
    listener?.onRetry()
    dismiss()
  }

  private fun onCloseClick(v: View) {
    listener?.onClose()
    dismiss()
  }

  fun setListener(listener: PrinterNotFoundListener?) {
    this.listener = listener
  }

  companion object {
    fun newInstance(): DialogPrinterNotFound {
      return DialogPrinterNotFound().apply {
        // Because it is not cancelable, the user must pick retry or close, and both paths end in
        // dismiss.
        isCancelable = false
        arguments = Bundle()
      }
    }
  }
}
