package features.kerry.club.presentation.compose.point

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.binding3.FragmentHostBinding
import co.th.common.base_class.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R.id as Ids
import kerry.express.th.mobile.tracking.R.layout as Layouts
import res.NavGraphs
import app.presentation.SimpleViewModel

@AndroidEntryPoint
class KexPointHistoryActivity: BaseActivity<FragmentHostBinding, SimpleViewModel>(Layouts.activityFragmentHost) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by viewModels<SimpleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before the
        // base class inflates the layout.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once the base class has set up the window.
        setStatusBarTransparent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The nav graph starts at the point history destination; this activity only hosts that
        // graph.
        setNavGraph(Ids.navHost, NavGraphs.kexPointHistory, Ids.pointHistoryStart)
    }

    override fun initListeners() { }

    override fun initData() { }

    override fun observeData() { }


}
