/*
 * Bottom sheet with two contact actions: the title view opens the phone dialer with a fixed
 * number, and the subtitle view opens AboutActivity on a chat page in the current app language.
 * observeData wires both taps, and each handler closes the sheet and then reports the click to the
 * analytics tracker.
 */
package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog.specifically

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding4.TextPairBinding
import co.th.common.base_class.BaseBottomSheetDialogFragment
import co.th.common.utils.language.LanguageUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import helper.DialogSettingsHelper
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import app.config.AppSettings

class ContractUsBottomSheetDialog:BaseBottomSheetDialogFragment<TextPairBinding, AppSettings>(R.layout.tnt_dialog_bottom_sheet_contract_us) {
    override val viewModel: AppSettings by viewModels()
    override fun prepareDialog() {}
    override fun initViews() {}
    override fun observeData() {
        binding.run {
            titleView.setOnClickListener(::onCallClick)
            subtitleView.setOnClickListener(::onChatClick)
        }
    }
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        DialogSettingsHelper.setupDialogSettings(dialog)
    }
    @SensorsDataInstrumented
    private fun onCallClick(view: View){
        // ACTION_DIAL only fills in the number in the dialer, so the user still places the call
        // and no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:5550100")
        // With no app to handle the dial intent, startActivity throws ActivityNotFoundException;
        // catching it keeps the dismiss and click tracking below running.
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onChatClick(view: View){
        // The language code is read on every tap, so the chat page follows whatever language is in
        // effect at that moment.
        val  chatUrl= "https://support.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=${LanguageUtils.getLanguageCode()}"
        val intent = Intent(requireContext(), AboutActivity::class.java)
        intent.putExtra("title", getString(R.string.chat_title))
        intent.putExtra("url", chatUrl)
        startActivity(intent)
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object
}
