/*
 * Hosts the location flow. During setup it opens the location page through RouteNavigator with
 * "arg1" set to "showBack", then starts collecting navigation events from the shared
 * NavigationViewModel into this host's NavController. The listener, observer and data hooks are
 * empty, so all behavior comes from that first route and the navigation collection.
 */
package kerry.express.th.mobile.tracking.presenter.feature_location

import app.presentation.SimpleViewModel
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation.navigation_route.LocationDirections
import app.navigation.share_viewmodel.NavigationViewModel
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.navigation.collectNavigation
import app.binding3.NewActivityMainBinding
import kerry.express.th.mobile.tracking.navigation.RouteNavigator

class LocationActivity : Hilt_LocationActivity<NewActivityMainBinding, SimpleViewModel>(2131559210) {
    private val viewModel: SimpleViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()
    /**
     * The lookup is lazy, so the nav host is found only on first use, after the layout exists.
     * Resolving it earlier would fail.
     */
    private val navController: NavController by lazy { findNavController(R.id.navHostFragment) }

    override fun initViews(savedInstanceState: Bundle?) {
        RouteNavigator.navigate(
            this, LocationDirections.Location.page, bundle = Bundle().apply {
                putString("arg1", "showBack")
            }
        )
        // Collection starts after the initial navigate call and is bound to lifecycleScope, so it
        // ends when the activity is destroyed.
        collectNavigation(
            activity = this,
            scope = lifecycleScope,
            navController = navController,
            navigationManager = navigationViewModel.navigationManager
        )
    }

    override fun initListeners() {
    }

    override fun observeData() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before the
        // base class runs. The status bar is made transparent only after that.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
