/*
 * Static confirmation screen shown after a COD update succeeds. Its data, observer and view-ready
 * hooks are empty, and the view model is only supplied to satisfy the base class.
 */
package features.zalberio.presentation.shipment.cod

import app.config.AppSettings
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.consignment.ui.ImageTextBinding
import app.util.setClickAction
import kerry.express.th.mobile.tracking.R

class HandShakeCodUpdateSuccessFragment :
    Hilt_HandShakeCodUpdateSuccessFragment<ImageTextBinding, AppSettings>(R.layout.fragment_hand_shake_cod_update_success) {

    override val viewModel: AppSettings by viewModels()

    override fun initData() {
    }

    override fun observeViewModel() {
    }

    override fun setupListeners() {
        // Both buttons call navigateBack, so back and next behave the same.
        binding.backButton.setClickAction(::onBackClicked)
        binding.nextButton.setClickAction(::onCloseClicked)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun onCloseClicked() {
        navigateBack()
    }

}
