/*
 * Hosts the estimate-price flow. initViews inflates the estimate-price navigation graph into the
 * container NavHostFragment and makes the estimate-price fragment its start destination, with no
 * arguments. onCreate enables edge-to-edge before super.onCreate and makes the status bar
 * transparent after it.
 */
package features.estimate_price.presentation

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import app.presentation.SimpleViewModel
import app.databinding.FragmentContainerBinding
import kerry.express.th.mobile.tracking.R

class EstimatePriceActivity : Hilt_EstimatePriceActivity<FragmentContainerBinding, SimpleViewModel>(
    R.layout.activity_estimate_price
) {

    private val viewModel: SimpleViewModel by viewModels()

    /**
     * Looks up the host fragment by id and casts it without a check. The cast throws if navHostId
     * names no fragment or one that is not a NavHostFragment. args become the start destination's
     * arguments.
     */
    private fun setNavGraphWithStart(@IdRes navHostId: Int, @NavigationRes graphIdId: Int, @IdRes startDestinationId: Int, args: Bundle? = null) {
        val startDestination = startDestinationId
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(graphIdId)
        // Replaces whatever start destination the graph file declares.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, args)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setNavGraphWithStart(
            navHostId = R.id.container,
            graphIdId = R.navigation.nav_graph_estimate_price,
            startDestinationId = R.id.estimatePriceFragment)
    }

    override fun initListeners() {
        //not used
    }

    override fun initData() {
        //not used
    }

    override fun observeData() {
    //not used
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
