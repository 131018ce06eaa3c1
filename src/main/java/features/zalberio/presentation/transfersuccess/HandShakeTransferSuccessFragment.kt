package features.zalberio.presentation.transfersuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHandShakeTransferSuccessBinding
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import kerry.express.th.mobile.tracking.presenter.ScreenContract
import viewmodels.HandShakeTransferSuccessViewModel

@AndroidEntryPoint
class HandShakeTransferSuccessFragment :
    Hilt_HandShakeTransferSuccessFragment<FragmentHandShakeTransferSuccessBinding, HandShakeTransferSuccessViewModel>(
        LayoutIds.fragment_hand_shake_transfer_success,
    ), ScreenContract {
    override val viewModel: HandShakeTransferSuccessViewModel by viewModels()

    override fun setupViews() {

        // The close button and the screen's close action both call viewModel.close(), so the two
        // paths behave the same.
        binding
            .btnClose
            .setClickAction {
                viewModel.close()
            }
    }

    override fun setupListeners() {

    }

    override fun observeViewModel() {

    }

    /**
     * Left empty, so this screen stays until the user closes it.
     */
    override fun startAutoNavigation() {

    }

    override fun onCloseAction() {
        viewModel.close()
    }

    override fun afterViewCreated(view: View, bundle: Bundle?) {

    }
}
