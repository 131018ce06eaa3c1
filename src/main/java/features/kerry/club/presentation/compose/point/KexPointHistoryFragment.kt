package features.kerry.club.presentation.compose.point

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ComposeHolderBinding
import co.th.common.base_class.BaseRefreshFragment
import co.th.domain.entities.profile.LorvaLinResponseModel
import dagger.hilt.android.AndroidEntryPoint
import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.R.layout as Layouts
import ui.theme.AppTheme

@AndroidEntryPoint
class KexPointHistoryFragment : BaseRefreshFragment<ComposeHolderBinding, KexPointHistoryViewModel>(
    Layouts.fragmentKexPointHistory
) {

    override val viewModel by viewModels<KexPointHistoryViewModel>()

    /**
     * Opens the club detail screen with the tapped model, using the shared navOptions.
     */
    private fun submitHistory(model: LorvaLinResponseModel) {
        navController.navigate(KexPointHistoryFragmentDirections.actionToClubDetail(model), navOptions)
    }

    override fun observeMessages() {
        viewModel.message.observe(viewLifecycleOwner) {
            // Shows each message on the fragment's root view, so it appears over the compose
            // content.
            MessageHelper().showOnView(binding.root, it)
        }
    }

    override fun setupCompose(
        view: View,
        savedInstanceState: Bundle?
    ) {

        binding.composeView.setContent {
            AppTheme {
                kexPointHistoryScreen(
                    viewModel = viewModel,
                    onRefresh = { refreshData() },
                    onModelUpdate = { submitHistory(it) }
                )
            }
        }
        // Initial load, skipped once the flag is set
        if (!viewModel.isLoadingMore()) {
            viewModel.fetchClub()
            viewModel.fetchTransactions(viewModel.transactionQuery())
            // Set only after both fetches are started, so the next view creation skips this block.
            viewModel.setLoadingMore(true)
        }
    }

    override fun onInitListeners() { }

    override fun onBindObservers() { }
}
