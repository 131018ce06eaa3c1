/*
 * Shows a dialog with a fixed layout that takes no arguments. The only behaviour it adds is
 * closing when the icon view is tapped and reporting that tap to the analytics helper.
 */
package features.kerry.club.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.databinding.LinearTextBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LorvaLinTierDialogFragment : BaseDialogFragment<LinearTextBinding, AppSettings>(
    R.layout.dialog_fragment_tier_information
) {

    override val viewModel: AppSettings by viewModels()

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Lets a back press close the dialog as well as the icon tap.
        isCancelable = true
    }

    override fun initViews() = Unit

    override fun initData() = Unit

    override fun observeData() = with(binding) {
        icon.setOnClickListener(::onCloseClick)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(it: View) {
        // Does nothing if no dialog exists, and the tap is still reported to the analytics helper
        // afterwards.
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        fun newInstance(): LorvaLinTierDialogFragment {
            return LorvaLinTierDialogFragment()
        }
    }
}
