/*
 * Hosts a navigation graph that starts at the point history fragment inside the layout's fragment
 * container. onCreate sets edge-to-edge drawing and a transparent status bar. The listener, data
 * and observer hooks are empty, so the screen's behaviour is in the hosted fragment.
 */
package features.kerry.club.presentation.compose.point

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.binding3.FragmentHostBinding
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import app.presentation.SimpleViewModel

@AndroidEntryPoint
class KexPointHistoryActivity: Hilt_KexPointHistoryActivity<FragmentHostBinding, SimpleViewModel>(R.layout.activity_kex_fragment_host) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by viewModels<SimpleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is already edge-to-edge when the base class
        // sets up its content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setNavGraph(R.id.fragmentContainer, R.navigation.nav_graph_kex_point_history, R.id.kexPointHistoryFragment)
    }

    override fun initListeners() { }

    override fun initData() { }

    override fun observeData() { }


}
