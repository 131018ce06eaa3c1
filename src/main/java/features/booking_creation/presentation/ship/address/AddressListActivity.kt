/*
 * Hosts the address-list flow in a single navigation container. The activity finds the
 * NavHostFragment in fragmentContainer, loads the shipment navigation graph, and replaces the
 * graph's own start screen with the address list before attaching it. All of this happens in
 * initViews, and the remaining lifecycle hooks are left empty.
 */
package features.booking_creation.presentation.ship.address

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.FragmentContainerAltBinding
import dagger.hilt.android.AndroidEntryPoint
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class AddressListActivity : Hilt_AddressListActivity<FragmentContainerAltBinding, SimpleViewModel>(R.layout.activity_ship) {
    private val viewModel: SimpleViewModel by viewModels()

    private fun navigateToGraph(
        containerId: Int,
        graphId: Int,
        startDestinationId: Int,
        startDestinationArgs: Bundle? = null
    ) {
        // The cast throws if the view with containerId is not a NavHostFragment. The graph is
        // inflated fresh so its start destination can be changed before the controller uses it.
        val navHostFragment = supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(graphId)
        // This must come before setGraph, because setting the graph immediately opens its start
        // destination with startDestinationArgs.
        navGraph.setStartDestination(startDestinationId)
        navController.setGraph(navGraph, startDestinationArgs)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        navigateToGraph(R.id.fragmentContainer, R.navigation.nav_ship_shipment, R.id.addressListFragment)
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, ahead of the base activity's setup.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }
}
