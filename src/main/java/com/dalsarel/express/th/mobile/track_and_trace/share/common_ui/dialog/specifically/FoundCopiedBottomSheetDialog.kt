/*
 * Bottom sheet that shows a copied string in an editable field so the user can correct it before
 * confirming. newInstance stores the text in a plain field, setupViewContent writes it into the
 * field, and confirm passes the field's current contents to the callback set through
 * setCopiedListener. Cancel closes the sheet; confirm leaves it open.
 */
package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog.specifically

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.binding4.InputFormBinding
import co.th.common.base_class.BaseBottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import helper.DialogSettingsHelper
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

class FoundCopiedBottomSheetDialog:
    BaseBottomSheetDialogFragment<InputFormBinding, AppSettings>(R.layout.tnt_dialog_bottom_sheet_found_copied) {
    override val viewModel: AppSettings by viewModels()
    /**
     * Set only by newInstance; if it is still null, setText shows an empty field.
     */
    private var copiedText: String? = null
    override fun prepareDialog() {}
    override fun initViews() {}
    @SuppressLint("ClickableViewAccessibility")
    override fun observeData() {
        binding.run {
            imageView.setOnClickListener(::onCancelClick)
            button.setOnClickListener (::onConfirmClick)
            editText.setOnTouchListener(::onTextTouch)
        }
    }
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The text and the listener live only in fields, so a sheet that the system restores
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.editText.setText(copiedText)
        DialogSettingsHelper.setupDialogSettings(dialog)
    }


    /**
     * If no listener has been set, tapping confirm does nothing.
     */
    private var copiedListener: ((String) -> Unit)? = null

    fun setCopiedListener(listener: ((dtno: String) -> Unit)?) {
        copiedListener = listener
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // The sheet stays open after confirming, so closing it is left to the listener or to the
        // cancel button.
        copiedListener?.invoke(binding.editText.text.toString())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onTextTouch(view: View, event: MotionEvent): Boolean {
        // Claiming the touch keeps parent views from intercepting the gesture, so the field can
        // scroll its own text. ACTION_UP hands gestures back to the parents.
        view.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the EditText still handle the event itself, so cursor placement and
        // focus keep working.
        return false
    }

    companion object {
        // 创建 Fragment 实例并传递参数
        fun newInstance(data: String): FoundCopiedBottomSheetDialog {
            return FoundCopiedBottomSheetDialog().apply {
                copiedText = data
            }
        }
    }
}
