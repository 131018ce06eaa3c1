/*
 * Sets up the billing info list as a standalone screen by starting a navigation graph in this
 * activity's fragment container. The graph starts at the billing list fragment and receives
 * arguments marking it as opened from this activity. The data, observer and listener hooks are
 * left empty, so the fragment holds all the screen's behaviour.
 */
package features.booking_creation.presentation.ship.billing

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.FragmentContainerAltBinding
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R
import app.resid.SingleIds

class BillingInfoListActivity :
    Hilt_BillingInfoListActivity<FragmentContainerAltBinding, SimpleViewModel>(
        R.layout.activity_ship
    ) {

    private val viewModel: SimpleViewModel by viewModels()

    private fun setupNavGraph(
        containerId: Int,
        graphId: Int,
        startDestinationId: Int,
        bundle: Bundle?
    ) {
        // The cast throws if the container holds no NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(containerId) as NavHostFragment

        val graph = navHostFragment.navController.navInflater
            .inflate(graphId)
            .apply {
                // Changing the start destination before the graph is set makes navigation open
                // here, whatever start the graph resource declares.
                setStartDestination(startDestinationId)
            }

        // The bundle becomes the start destination's arguments.
        navHostFragment.navController.setGraph(graph, bundle)
    }

    override fun initData() {
    }

    override fun observeData() {

    }


    override fun initListeners() {

    }

    override fun initViews(bundle: Bundle?) {
        setupNavGraph(
            containerId = R.id.fragmentContainer,
            graphId = SingleIds.singleId,
            startDestinationId = R.id.billingInfoListFragment,
            bundle = BillingInfoListFragmentArgs(
                fromBillingInfoListActivity = true
            ).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }
}
