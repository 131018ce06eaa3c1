/*
 * Shows the expired points screen as Compose content inside a holder layout. The screen gets the
 * model passed through navigation arguments and a back callback.
 */
package features.kerry.club.presentation.compose.point.expired

import kerry.express.th.mobile.tracking.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import co.th.common.base_class.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.presentation.SimpleViewModel
import ui.theme.AppTheme

@AndroidEntryPoint
class KexPointExpiredFragment: BaseFragment<ComposeHolderBinding, SimpleViewModel>(
    R.layout.compose_holder
) {
    override val viewModel: SimpleViewModel by viewModels()
    /**
     * navArgs lazily parses this fragment's arguments Bundle, where the history screen's action
     * stores the model under the "data" key.
     */
    private val args: KexPointExpiredFragmentArgs by navArgs()

    override fun observeViewModel() { }

    override fun setupListeners() { }

    fun setupToolbar() { }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The content is set in onViewReady, after the binding exists, and back clicks go to the
        // base class's navigateBack.
        binding.composeView.setContent {
            AppTheme {
                KexPointExpiredScreen(
                    args.data,
                    onBackClick = { navigateBack() }
                )
            }
        }
    }
}
