/*
 * A bottom-sheet fragment that confirms a successful information update and closes when its
 * dismiss button is tapped. prepareDialog switches on the custom dialog, which can be hidden and
 * does not fit to its contents. setupViewContent then sets the sheet's height from the screen
 * metrics, so it opens nearly full-screen. The click handler also reports each tap to the Sensors
 * Data analytics helper.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.ContentBindingBase
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import app.util.DimensionUtils

@AndroidEntryPoint
class NewUpdateInformationSuccessFragment :
    Hilt_NewUpdateInformationSuccessFragment<ContentBindingBase, AppSettings>(
        R.layout.new_fragment_update_infomation_success
    ) {
    override val viewModel: AppSettings by viewModels()
    private var onDismissListener: (() -> Unit)? = null

    override fun prepareDialog() {
        useCustomDialog = true
        hideable = true
        fitToContents = false
    }

    override fun observeData() {
        binding.btnDismiss.setOnClickListener @SensorsDataInstrumented { view ->
            dismissAllowingStateLoss()
            onDismissListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initViews() {
        // Nothing to do
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        adjustSheetHeight()
    }

    // Stretches the sheet to the screen height below the visible frame's top, less a 16dp margin.
    private fun adjustSheetHeight() {
        val visibleDisplayFrame = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        // The top of the visible frame is used as the status bar height, since the window's
        // visible area starts below it.
        val statusBarHeight = visibleDisplayFrame.top

        val displayMetrics = DisplayMetrics()
        // On API 30 and above, the real metrics include the system bar areas. The older getMetrics
        // call may leave some of them out, so the computed height can differ between versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val physicalScreenHeight = displayMetrics.heightPixels

        // For example, with a 2400px screen, a top of 80px and dpToPx(16) returning 48, the sheet
        // is 2400 - 80 - 48 = 2272px tall.
        val bottomSheetHeight = physicalScreenHeight - statusBarHeight -
                DimensionUtils.dpToPx(16)

        binding.sheetContainer.apply {
            layoutParams.height = bottomSheetHeight
        }
    }
}
