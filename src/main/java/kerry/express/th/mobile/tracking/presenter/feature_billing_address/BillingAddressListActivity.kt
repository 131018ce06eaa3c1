/*
 * Shows the billing address list flow in a navigation host. onCreate turns on edge-to-edge
 * drawing. initViews inflates the billing address graph, starts it at the list destination and
 * passes arguments that flag this activity as the entry point.
 */
package kerry.express.th.mobile.tracking.presenter.feature_billing_address

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ActivityBillingAddressListBinding
import features.booking_creation.presentation.billing.BillingAddressArgs
import kerry.express.th.mobile.tracking.R
import app.presentation.SimpleViewModel

@AndroidEntryPoint
class BillingAddressListActivity : Hilt_BillingAddressListActivity<ActivityBillingAddressListBinding, SimpleViewModel>(
    R.layout.activity_billing_address_list
) {

    private val viewModel by viewModels<SimpleViewModel>()

    /**
     * Inflates graphId, overrides its start destination and sets it on the controller of the
     * NavHostFragment found under navHostFragmentId. The cast fails unless the inflated layout
     * holds a NavHostFragment with that id.
     */
    private fun showNavGraph(
        @IdRes navHostFragmentId: Int = R.id.fragment_container_view2,
        @NavigationRes graphId: Int = R.navigation.nav_graph_billing_address,
        @IdRes startDestination: Int,
        bundle: Bundle? = null
    ) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
        val navigationHost = navHostFragment.navController
        val inflatedGraph = navigationHost.navInflater.inflate(graphId)
        // The start destination must be set before setGraph, since setGraph navigates to whatever
        // start destination the graph holds at that moment.
        inflatedGraph.setStartDestination(startDestination)
        navigationHost.setGraph(inflatedGraph, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        showNavGraph(
            startDestination = R.id.navigationListBillingAddressFlow,
            bundle = BillingAddressArgs(isFromBillingAddressListActivity = true).toBundle()
        )
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }

}
