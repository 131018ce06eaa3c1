/*
 * Hosts the privilege feature: initViews points the layout's fragment container at the privilege
 * navigation graph, with the privilege fragment as the third id. onCreate enables edge-to-edge
 * before calling super, then makes the status bar transparent.
 */
package features.kerry.club.presentation.compose.privilege

import android.os.Bundle
import app.binding3.FragmentHostBinding
import kerry.express.th.mobile.tracking.R
import app.presentation.SimpleViewModel
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KexPrivilegeActivity :
    Hilt_KexPrivilegeActivity<FragmentHostBinding, SimpleViewModel>(R.layout.activity_kex_fragment_host) {
    private val viewModel: SimpleViewModel by viewModels()


    override fun initViews(savedInstanceState: Bundle?) {
        setNavGraph(R.id.fragmentContainer, R.navigation.nav_graph_kex_privilege, R.id.kexPrivilegeFragment)
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // The status bar is made transparent after super.onCreate, so the base class setup has
        // already run.
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
