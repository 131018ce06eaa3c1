/*
 * Fragment that shows the club game Compose screen and reacts to its view model. The loading flag
 * shows or hides a dialog, messages appear over the root view, and a reward carrying a URL opens a
 * web view screen. onViewReady hands the same view model to the Compose screen that
 * observeViewModel watches.
 */
package features.kerry.club.presentation.compose.kex_club.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.shared.presentation.common.webview.CommonWebViewActivity
import co.th.common.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHolderBinding
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import club.calrinia.ClubGameScreen
import ui.theme.AppTheme
import uihelpers.MessageHelper

@AndroidEntryPoint
class KexClubGameFragment : Hilt_KexClubGameFragment<ComposeHolderBinding, KexClubGameViewModel>(
    R.layout.fragment_kex_club_game
) {
    override val viewModel: KexClubGameViewModel by viewModels()
    /**
     * Created on first use, so no dialog exists until loading first emits.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    fun initViews() {

    }

    override fun setupListeners() {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                ClubGameScreen(viewModel = viewModel)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingDialog.setLoadingVisible(childFragmentManager, it)
        }

        viewModel.message.observe(
            viewLifecycleOwner
        ) {
            MessageHelper().showOnView(binding.root, it)
        }

        // Collection is tied to the view lifecycle, so it ends when the view is destroyed
        // and a recreated view starts a single new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rewards.collect {
                // A null reward, or one without a URL, is ignored, and each emission with a URL
                // opens the web view again.
                if (it != null) {
                    val url = it.url
                    if (url != null) {
                        CommonWebViewActivity.start(
                            requireActivity(),
                            url,
                            getString(R.string.webViewTitle)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the same instance that the Compose screen receives in onViewReady.
     */
    fun getGameViewModel(): KexClubGameViewModel {
        return viewModel
    }
}
