/*
 * Shows the item_loading layout as a dialog with no view setup, so it only displays that layout
 * until it is dismissed.
 */
package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import app.binding3.ItemRowBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

class LoadingDialog : BaseDialogFragment<ItemRowBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.item_loading
    }

    override fun setupViews(savedInstanceState: Bundle?) {
    }
}
