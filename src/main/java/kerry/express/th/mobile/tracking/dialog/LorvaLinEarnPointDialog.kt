/*
 * Shows a point notice with a title, point, expiry text, remark and icon. It is closed by the left
 * icon or, since it is cancelable, by the usual cancel gestures. newInstance puts the values in
 * arguments. onCreate reads them from there on first creation and from the saved state on
 * recreation, and onSaveInstanceState writes the current fields back under the same keys.
 * onViewCreated then copies the fields into the views and hides the expiry line when it is empty.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding3.DialogPointExpiredBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class LorvaLinEarnPointDialog : BaseVbDialogFragment<DialogPointExpiredBinding>(DialogPointExpiredBinding::inflate) {

    companion object {
        fun newInstance(title: String, point: String, pointExpire: String, remark: String, icon: Int) = LorvaLinEarnPointDialog().apply {
            val arguments = Bundle().apply {
                putString("title", title)
                putString("point", point)
                putString("pointExpireDue", pointExpire)
                putString("remark", remark)
                putInt("icon", icon)
            }
            setArguments(arguments)
            isCancelable = true
        }
    }

    /**
     * These fields are nullable because Bundle.getString can return null; their empty-string
     * starting values last only until onCreate overwrites them.
     */
    private var title: String? = ""
    private var point: String? = ""
    private var pointExpire: String? = ""
    private var remark: String? = ""
    private var icon: Int? = 0

    private fun bindViews(view: View) {
        binding.leftIcon.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun readArguments(arguments: Bundle?) {
        title = arguments?.getString("title")
        point = arguments?.getString("point")
        pointExpire = arguments?.getString("pointExpireDue")
        remark = arguments?.getString("remark")
        icon = arguments?.getInt("icon")
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        title = savedInstanceState?.getString("title")
        point = savedInstanceState?.getString("point")
        pointExpire = savedInstanceState?.getString("pointExpireDue")
        remark = savedInstanceState?.getString("remark")
        // The values are written to the saved state in onSaveInstanceState under the same keys.
        icon = savedInstanceState?.getInt("icon")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("point", point)
        outState.putString("pointExpireDue", pointExpire)
        outState.putString("remark", remark)
        // icon is written only when it is non-null, so a restore that finds no icon key reads back
        // 0.
        icon?.let { outState.putInt("icon", it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // setBackgroundDrawableResource replaces the transparent background set just above, so
            // the window ends up with the rounded white drawable.
            window?.setBackgroundDrawableResource(R.drawable.bg_earn_point_rounded_white)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // Fields map to views as written: title goes to footerText, point to subtitleText, and the
        // expiry text to titleText, which is the view hidden when the expiry is null or empty.
        binding.footerText.text = title
        binding.subtitleText.text = point
        binding.titleText.text = pointExpire
        binding.captionText.text = remark
        // icon is non-null here whenever the arguments or saved state were present, since getInt
        // falls back to 0 rather than null for a missing key.
        binding.rightIcon.setImageResource(icon!!)

        if (pointExpire.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        }
    }

}
