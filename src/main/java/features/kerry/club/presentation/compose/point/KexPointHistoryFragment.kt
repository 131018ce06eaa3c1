/*
 * Shows the point history screen in a Compose view and passes it a back action and a tap handler
 * that opens the expired points screen with the tapped model. Messages from the view model are
 * shown as notices on the root view. On the first view setup it loads club data and transactions,
 * then sets a view model flag. A later view recreation with the same view model then skips the
 * reload.
 */
package features.kerry.club.presentation.compose.point

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ComposeHolderBinding
import co.th.domain.entities.profile.LorvaLinResponseModel
import dagger.hilt.android.AndroidEntryPoint
import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme

@AndroidEntryPoint
class KexPointHistoryFragment : Hilt_KexPointHistoryFragment<ComposeHolderBinding, KexPointHistoryViewModel>(
    R.layout.compose_holder
) {

    override val viewModel by viewModels<KexPointHistoryViewModel>()

    /**
     * Opens the expired points screen with the tapped model.
     */
    private fun submitHistory(model: LorvaLinResponseModel) {
        navController.navigate(KexPointHistoryFragmentDirections.actionToExpired(model))
    }

    override fun observeViewModel() {
        viewModel.message.observe(viewLifecycleOwner) {
            MessageHelper().showOnView(binding.root, it)
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {

        binding.composeView.setContent {
            AppTheme {
                kexPointHistoryScreen(
                    model = viewModel,
                    onBackClick = { navigateBack() },
                    onExpiredInfoClick = { submitHistory(it) }
                )
            }
        }
        // Initial load, skipped once the flag is set
        if (!viewModel.isLoadingMore) {
            viewModel.fetchClub()
            // Passes the view model's own loadingState back to it. The flag is set only after both
            // fetches have started.
            viewModel.fetchTransactions(viewModel.loadingState)
            viewModel.isLoadingMore = true
        }
    }

    override fun setupListeners() { }
}
