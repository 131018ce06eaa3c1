/*
 * Shows the transfer-in-progress screen. On first creation it asks its view model for a delayed
 * success, then opens the success screen once transferResult turns true. Back and close both
 * return to the host page. Both savedInstanceState and autoNavigationStarted must allow it before
 * the delay is started.
 */
package features.zalberio.presentation.transfer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.AbstractImageBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.ScreenContract

@AndroidEntryPoint
class HandShakeTransferFragment :
    Hilt_HandShakeTransferFragment<AbstractImageBinding, HandShakeTransferViewModel>(
        R.layout.fragment_hand_shake_transfer,
    ), ScreenContract {
    override val viewModel: HandShakeTransferViewModel by viewModels()

    /**
     * Set when the delay is first requested and never cleared in this fragment instance, so a
     * rebuilt view does not request it again.
     */
    private var autoNavigationStarted = false

    fun setupViews() {

    }

    override fun setupListeners() {

    }

    override fun observeViewModel() {
        // Bound to the view's lifecycle, so it stops when the view is destroyed; a false value
        // leaves the screen where it is.
        viewModel.transferResult.observe(viewLifecycleOwner, Observer {

            if (it) {
                viewModel.navigateToSuccess()
            }
        })
    }

    fun startAutoNavigation() {
        viewModel.startDelayedSuccess()

    }

    fun onCloseAction() {
        viewModel.navigateToHost()
    }

    // The screen's hooks run once its view is ready, in this order; back closes the screen.
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        if (savedInstanceState == null && !autoNavigationStarted) {
            autoNavigationStarted = true
            startAutoNavigation()
        }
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
