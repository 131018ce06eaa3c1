/*
 * Shows a centred notice dialog built from its arguments: one text line, an optional second line
 * and an icon tinted red or orange. onCreate copies the arguments into fields, and onViewCreated
 * binds those fields to the views, so the arguments must be set before the fragment is created.
 * The NAME_MESSAGE_TITLE value fills textSubtitle and the NAME_MESSAGE_SUB_TITLE value fills
 * textTitle. The overridden show and dismiss check isStateSaved and visibility, and they print any
 * exception instead of letting it escape.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.databinding.DialogPickupServiceSamedayUnavailableBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class PickupServiceSameDayUnavailableDialog :
    BaseVbDialogFragment<DialogPickupServiceSamedayUnavailableBinding>(DialogPickupServiceSamedayUnavailableBinding::inflate) {

    private var messageTitle: String = ""
    private var messageSubTitle: String = ""
    /**
     * Only a value of true picks the red tint; false and null both give orange.
     */
    private var isWarningsRed: Boolean? = false

    /**
     * super.dismiss() runs first unless state is saved; the guarded branch below then either dismisses
     * again only while visible, or, once state is saved, forwards a still-showing dialog to
     * onDismiss instead.
     */
    override fun dismiss() {
        if (!isStateSaved) super.dismiss()
        try {
            if (!isStateSaved) {
                if (isVisible) super.dismiss()
            } else {
                val dialog = dialog
                if (dialog != null && dialog.isShowing)
                    super.onDismiss(dialog)
            }
        } catch (e: java.lang.Exception) {
            // An exception from either dismiss path is printed and not rethrown, so the caller
            // never sees a failure.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the fields keep their defaults: both texts empty and the orange tint.
        arguments?.let { args ->
            messageTitle = args.getString(NAME_MESSAGE_TITLE,"")
            messageSubTitle = args.getString(NAME_MESSAGE_SUB_TITLE,"")
            // getBoolean without a default gives false when the key is missing, so after this line
            // the field is never null.
            isWarningsRed = args.getBoolean(NAME_MESSAGE_IS_RED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            // requestFeature must run before the dialog gets its content, which is why the
            // no-title feature is requested here rather than later.
            if (window != null) {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {


            // For example, a screen 1080 px wide gives a window (1080 * 0.9).toInt() = 972 px
            // wide.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()

            val height = resources.displayMetrics.heightPixels

            // The height follows the content; only the width is fixed.
            it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.CENTER_VERTICAL)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // An empty title hides the subtitle view completely rather than leaving a blank line.
        if (messageTitle.isNotEmpty()) {
            requireBinding().textSubtitle.text = messageTitle
        }else{
            requireBinding().textSubtitle.visibility = View.GONE
        }

        // This line always runs, so textTitle shows an empty string when no subtitle argument was
        // given.
        requireBinding().textTitle.text = messageSubTitle

        // SRC_IN keeps the icon's shape from its alpha and replaces every visible pixel with the
        // chosen colour.
        if (isWarningsRed == true){
            requireBinding().imageIcon.setColorFilter(
                ContextCompat.getColor(
                    MainApplication.appContext(), R.color.color_red_FF5E5E
                ), PorterDuff.Mode.SRC_IN
            )

        }else{
            requireBinding().imageIcon.setColorFilter(
                ContextCompat.getColor(
                    MainApplication.appContext(), R.color.color_orange_F2A505
                ), PorterDuff.Mode.SRC_IN
            )

        }

        // The button goes through the overridden dismiss, so it gets the same isStateSaved
        // handling.
        requireBinding().buttonAction.setOnClickListener {
            onCloseClicked(it)
        }
    }



    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A call made while the dialog is already visible, or after state is saved, does
            // nothing; any exception from super.show is printed.
            if (!isStateSaved) if (!isVisible) super.show(manager, tag)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismiss()
        // The click is tracked after dismiss has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {

        /**
         * Callers must use these keys in the arguments Bundle; onCreate reads them.
         */
        const val NAME_MESSAGE_TITLE = "messageTitle"
        const val NAME_MESSAGE_SUB_TITLE = "messageSubTitle"
        const val NAME_MESSAGE_IS_RED= "isWarningsRed"


    }
}
