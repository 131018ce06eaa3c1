/*
 * Shows a cancelable dialog with a QR image of qrContent, the same content as readable text and a
 * description, closed by its button. newInstance stores both strings in the arguments under
 * "qrContent" and "desc". onCreate loads them from the arguments on first creation or from the
 * saved bundle after re-creation, and onSaveInstanceState writes them under the same keys. As a
 * result, a rebuilt dialog shows the same content, and onViewCreated then binds the fields to the
 * views.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.utils.QrCodeGenerator
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.binding3.ButtonImageTextBinding

class QrCodeShipFromHomeDialog : BaseVbDialogFragment<ButtonImageTextBinding>(ButtonImageTextBinding::inflate) {

    private var qrContent: String? = ""
    private var desc: String? = ""

    private fun bindViews(view: View?) {
        binding.icon.setImageBitmap(QrCodeGenerator.encodeQr(qrContent.toString()))
        // The subtitle repeats the encoded string verbatim, so the text and the QR carry the same
        // value.
        binding.subtitleView.text = qrContent
        binding.detailView.text = desc
        binding.button?.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View?) {
        dialog?.dismiss()
    }

    fun readArguments(bundle: Bundle?) {
        qrContent = bundle?.getString("qrContent")
        desc = bundle?.getString("desc")
    }

    fun restoreState(bundle: Bundle?) {
        qrContent = bundle?.getString("qrContent")
        desc = bundle?.getString("desc")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("qrContent", qrContent)
        outState.putString("desc", desc)
    }

    companion object Factory {

        /**
         * Passing the values as arguments rather than setting fields lets the framework hand them
         * back when it re-creates the fragment.
         */
        fun newInstance(qrContent: String, desc: String): QrCodeShipFromHomeDialog {
            val dialog = QrCodeShipFromHomeDialog()
            dialog.isCancelable = true
            val bundle = Bundle()
            bundle.putString("qrContent", qrContent)
            bundle.putString("desc", desc)
            dialog.arguments = bundle
            return dialog
        }
    }
}
