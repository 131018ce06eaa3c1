/*
 * Shows a cancelable dialog with a QR image of a pincode, the pincode as text and the consignee
 * name, closed by its button. newInstance puts both values into the arguments under "pincode" and
 * "consignee". onCreate copies them into fields from the arguments on first creation, or from the
 * saved bundle after re-creation. onSaveInstanceState writes them back under the same keys, and
 * onViewCreated, which runs after onCreate, binds the fields to the views. The key names must
 * therefore stay identical in all three places.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.utils.QrCodeGenerator
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.binding3.ButtonTextImageBinding

class QrCodeSclPincodeDialog : BaseVbDialogFragment<ButtonTextImageBinding>(ButtonTextImageBinding::inflate) {

    private var pincode: String? = ""
    private var consignee: String? = ""

    private fun bindViews(view: View?) {
        // The same pincode field feeds both the bitmap and the text below it, so the scanned code
        // and the visible digits match.
        binding.icon.setImageBitmap(QrCodeGenerator.encodeQr(pincode.toString()))
        binding.detailView.text = pincode
        binding.subtitleView.text = consignee
        binding.button?.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View?) {
        dialog?.dismiss()
    }

    fun readArguments(bundle: Bundle?) {
        pincode = bundle?.getString("pincode")
        consignee = bundle?.getString("consignee")
    }

    fun restoreState(bundle: Bundle?) {
        pincode = bundle?.getString("pincode")
        consignee = bundle?.getString("consignee")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved bundle means a fresh instance, so the arguments are read; after re-creation
        // the saved values are used instead.
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("pincode", pincode)
        outState.putString("consignee", consignee)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    companion object {

        fun newInstance(pincode: String, consignee: String): QrCodeSclPincodeDialog {
            val dialog = QrCodeSclPincodeDialog()
            dialog.isCancelable = true
            val bundle = Bundle()
            bundle.putString("pincode", pincode)
            bundle.putString("consignee", consignee)
            dialog.arguments = bundle
            return dialog
        }
    }
}
