/*
 * Shows a QR image built from qrContent, with the order id and a description beneath it, and a
 * button that dismisses the dialog. The values travel under "qrContent", "orderId" and "desc".
 * onCreate reads them from the arguments on first creation and from the saved bundle on
 * re-creation, and onSaveInstanceState stores them under the same keys. onViewCreated binds them
 * once onCreate has filled the fields. The companion is empty, so whoever creates the dialog sets
 * an arguments bundle with those keys.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.utils.QrCodeGenerator
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.binding3.ItemCardBinding

class QrCodeShipAtShopDialog : BaseVbDialogFragment<ItemCardBinding>(ItemCardBinding::inflate) {

    private var qrContent: String? = ""
    private var orderId: String? = ""
    private var desc: String? = ""

    private fun bindViews(view: View?) {
        // The encoded qrContent is not shown as text here; the order id fills the subtitle and
        // desc fills the time field.
        binding.iconImage.setImageBitmap(QrCodeGenerator.encodeQr(qrContent.toString()))
        binding.subtitleText.text = orderId
        binding.timeText.text = desc
        binding.actionButton?.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View?) {
        dialog?.dismiss()
    }

    fun readArguments(bundle: Bundle?) {
        qrContent = bundle?.getString("qrContent")
        orderId = bundle?.getString("orderId")
        desc = bundle?.getString("desc")
    }

    fun restoreState(bundle: Bundle?) {
        qrContent = bundle?.getString("qrContent")
        orderId = bundle?.getString("orderId")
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
        outState.putString("orderId", orderId)
        outState.putString("desc", desc)
    }

    companion object Factory

}
