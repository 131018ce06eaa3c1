package features.zalberio.presentation.transfersuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.AbstractButtonBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.ScreenContract


@AndroidEntryPoint
class HandShakeTransferSuccessFragment :
    Hilt_HandShakeTransferSuccessFragment<AbstractButtonBinding, HandShakeTransferSuccessViewModel>(
        R.layout.fragment_hand_shake_transfer_success,
    ), ScreenContract {
    override val viewModel: HandShakeTransferSuccessViewModel by viewModels()

    fun setupViews() {

        // The close button and the screen's close action both call viewModel.navigateToHome(), so the two
        // paths behave the same.
        binding
            .closeButton
            .setClickAction {
                viewModel.navigateToHome()
            }
    }

    override fun setupListeners() {

    }

    override fun observeViewModel() {

    }

    /**
     * Left empty, so this screen stays until the user closes it.
     */
    fun startAutoNavigation() {

    }

    fun onCloseAction() {
        viewModel.navigateToHome()
    }

    // The screen's hooks run once its view is ready, in this order; back closes the screen.
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        startAutoNavigation()
        afterViewCreated(view, savedInstanceState)
    }

    override fun navigateBack() {
        onCloseAction()
    }

    // Nothing on this screen depends on bookings.
    override fun refreshScreen() {
    }

    fun afterViewCreated(view: View, bundle: Bundle?) {

    }
}
