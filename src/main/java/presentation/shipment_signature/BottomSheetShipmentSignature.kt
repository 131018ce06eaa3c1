/*
 * Bottom sheet whose one bound action is closing itself from the back image.
 */
package presentation.shipment_signature

import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import co.th.common.extension.setOnSafeClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabsBinding

@AndroidEntryPoint
class BottomSheetShipmentSignature : Hilt_BottomSheetShipmentSignature<TabsBinding, AppSettings>(R.layout.bottom_sheet_shipment_signature) {

    override val viewModel: AppSettings by viewModels()

    override fun observeData() {

    }

    override fun initViews() {
        // dismissAllowingStateLoss still dismisses after the host's state is saved, so a late tap
        // does not throw.
        binding.backImage.setOnSafeClickListener { dismissAllowingStateLoss() }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {

    }

    override fun prepareDialog() {

    }
}
