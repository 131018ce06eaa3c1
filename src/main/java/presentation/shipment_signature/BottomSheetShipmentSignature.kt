package presentation.shipment_signature

import kerry.express.th.mobile.tracking.R.layout as IncludedLayouts
import app.config.AppSettings
import co.th.common.extension.setOnSafeClickListener as setOnClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabsBinding

@AndroidEntryPoint
class BottomSheetShipmentSignature : Hilt_BottomSheetShipmentSignature<TabsBinding, AppSettings>(IncludedLayouts.bottomSheetShipmentSignature) {

    private val viewModel: AppSettings by viewModels()

    override fun getViewModel(): AppSettings = viewModel

    override fun observeData() {

    }

    override fun bindCloseButton() {
        // Allowing state loss lets the close button dismiss the sheet even after its state has
        // been saved, when a plain dismiss would throw.
        binding.btnClose.setOnClick { dismissAllowingStateLoss() }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

    }

    override fun releaseResources() {

    }
}
