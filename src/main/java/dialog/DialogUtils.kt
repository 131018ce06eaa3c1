/*
 * Shows a DialogX CustomDialog whose body is inflated from custom_dialog and filled by
 * DialogBodyBinder with an optional icon, a title, a description and a button. init passes a
 * context to DialogX.init, and show2 builds, styles and shows the dialog in one chain. The
 * binder's button only dismisses the dialog, and the lifecycle callback turns every dismissal into
 * the caller's onAction.
 */
package dialog

import kerry.express.th.mobile.tracking.R
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {
    fun init(context: Context) {
        DialogX.init(context)
    }

    /**
     * onAction runs once from onDismiss, whether the button or another way closed the dialog.
     */
    fun show2(
        title: String,
        description: String,
        buttonText: String? = null,
        imageResId: Int? = null,
        onAction: (() -> Unit)? = null
    ) {
        // Each call builds a new dialog and a new binder that hold only that call's arguments.
        CustomDialog.build().setCustomView(
            DialogBodyBinder(
                imageResId = imageResId,
                buttonText = buttonText,
                title = title,
                description = description,
                layoutId = R.layout.custom_dialog
            )
        )
            .setMaskColor(Color.parseColor("#80000000"))
            .setAutoUnsafePlacePadding(true)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                // The dialog argument is not used, so onAction cannot tell which path closed the
                // dialog; with a null onAction, dismissal does nothing for the caller.
                override fun onDismiss(dialog: CustomDialog?) {
                    onAction?.invoke()
                }
            })
            .show()
    }

    class DialogBodyBinder(
        private val imageResId: Int?,
        private val buttonText: String?,
        private val title: String,
        private val description: String,
        layoutId: Int,
    ) : OnBindView<CustomDialog>(layoutId) {
        /**
         * A null view skips all binding. A null image id hides the icon with GONE so it takes no
         * space, and a null buttonText keeps the button text the layout already has.
         */
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.let {
                if (imageResId != null) {
                    it.findViewById<AppCompatImageView>(R.id.icon).setImageResource(imageResId)
                } else {
                    it.findViewById<AppCompatImageView>(R.id.icon).visibility = View.GONE
                }
                it.findViewById<AppCompatTextView>(R.id.title).text = title
                it.findViewById<AppCompatTextView>(R.id.description).text = description
                buttonText?.let { text -> it.findViewById<AppCompatButton>(R.id.button).text = text }
                // onAction runs from the dismiss callback.
                it.findViewById<AppCompatButton>(R.id.button).setOnClickListener {
                    // With a null dialog the click does nothing, so onAction does not run from it.
                    dialog?.dismiss()
                }
            }
        }
    }
}
