/*
 * Binds a title, a message and two labels to an alert layout, and forwards taps on two clickable
 * areas to optional callbacks.
 */
package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import android.view.View
import app.binding3.InfoBindingBase
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

class CustomAlertDialog : BaseDialogFragment<InfoBindingBase>() {

    private var primaryClick: (() -> Unit)? = null
    private var secondaryClick: (() -> Unit)? = null
    private var title: String = ""
    private var message: String = ""
    private var primaryLabel: String = ""
    private var secondaryLabel: String = ""

    override fun getLayoutId(): Int {
        return 2131558793
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        with(binding) {
            fourthLabel.text = title
            firstLabel.text = message
            thirdLabel.text = primaryLabel
            secondLabel.text = secondaryLabel
            // An empty secondary label removes the second label from the layout (GONE) rather than
            // just hiding it.
            if (secondaryLabel.isNullOrEmpty()) secondLabel.visibility = View.GONE
            // A footer tap runs primaryClick and a header tap runs secondaryClick, and a null
            // callback makes the tap do nothing.
            footerLayout.setOnClickListener { primaryClick?.invoke() }
            headerLayout.setOnClickListener { secondaryClick?.invoke() }
        }
    }

    companion object
}
