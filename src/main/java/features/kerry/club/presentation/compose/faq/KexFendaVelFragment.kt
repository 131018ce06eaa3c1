/*
 * Hosts the tier FAQ layout under a Hilt-generated base class, binding it through
 * ComposeHolderBinding to a ContextHolder view model.
 */
package features.kerry.club.presentation.compose.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ComposeHolderBinding
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import app.context.ContextHolder

@AndroidEntryPoint
class KexFendaVelFragment : Hilt_KexFendaVelFragment<ComposeHolderBinding, ContextHolder>(R.layout.fragment_kex_tier_faq) {
    /**
     * viewModels() scopes this view model to the fragment, so it is created on first access and
     * kept across configuration changes.
     */
    override val viewModel: ContextHolder by viewModels()

    fun setupViews() {
    }

    override fun observeViewModel() {
    }

    override fun setupListeners() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }
}
