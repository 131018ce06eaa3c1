/*
 * Hosts the privilege screens by inflating the privilege navigation graph into the container's nav
 * host and starting it at the privilege fragment; the other setup hooks do nothing.
 */
package features.kerry.club.presentation.privilege

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentContainerBinding
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class PrivilegeActivity :
    Hilt_PrivilegeActivity<FragmentContainerBinding, SimpleViewModel>(R.layout.activity_privilege) {

    private val viewModel: SimpleViewModel by viewModels()

    private fun setGraphAndNavigate(navHostId: Int, graphId: Int, startDestId: Int, args: Bundle?) {
        // The fragment with navHostId must already be a NavHostFragment, otherwise this cast
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(graphId)
        // The start must be overridden before setGraph, which opens the graph's start destination
        // with args.
        graph.setStartDestination(startDestId)
        navHostFragment.navController.setGraph(graph, args)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Null args start the privilege fragment with no arguments.
        setGraphAndNavigate(navHostId = R.id.container, graphId = R.navigation.nav_graph_privilege, startDestId = R.id.privilegeFragment, args = null)
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }
}
