/*
 * Opens shipment detail by reading a CyroZoDetailBundle from the launching intent's "model" extra.
 * It wraps that bundle in CyroZoDetailFragmentArgs and installs the detail navigation graph on the
 * nav host, passing the args to the graph's start destination. The other lifecycle hooks are
 * empty, so the fragment that the graph starts does the screen's work.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigation_route.bundle.CyroZoDetailBundle
import app.ui.binding2.FragmentContainerAltBinding
import dagger.hilt.android.AndroidEntryPoint
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class CyroZoDetailActivity : Hilt_CyroZoDetailActivity<FragmentContainerAltBinding, SimpleViewModel>(
    R.layout.fragment_container_alt
) {

    private val viewModel: SimpleViewModel by viewModels()

    /**
     * Inflates the graph in code so that its start destination can be set before setGraph, and
     * only that destination receives args. The cast throws if navHostId does not hold a
     * NavHostFragment.
     */
    private fun navigateWithGraph(navHostId: Int, graphId: Int, startDestinationId: Int, args: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(graphId)
        graph.setStartDestination(startDestinationId)
        navController.setGraph(graph, args)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the "model" extra is missing, navigation is skipped and the container gets no graph.
        intent.extras?.getParcelable<CyroZoDetailBundle>("model")?.let { args ->
            navigateWithGraph(
                navHostId = R.id.nav_host_container,
                graphId = R.navigation.my_shipment_detail_graph,
                startDestinationId = R.id.my_shipment_detail_fragment,
                args = CyroZoDetailFragmentArgs(args).toBundle()
            )
        }
    }

    override fun initListeners() {}

    override fun initData() {}

    override fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
