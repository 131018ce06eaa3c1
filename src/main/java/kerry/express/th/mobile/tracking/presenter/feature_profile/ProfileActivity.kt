package kerry.express.th.mobile.tracking.presenter.feature_profile

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import app.binding3.NewActivityProfileBinding
import co.th.domain.commons.bundle.LoginPasswordBundle
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragmentArgs
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class ProfileActivity :
    Hilt_ProfileActivity<NewActivityProfileBinding, HostViewModel>(R.layout.new_activity_profile) {

    val vm by viewModels<HostViewModel>()

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }

    // Inflates the graph into the nav host and starts it at the given destination.
    private fun navigateToGraph(
        @IdRes containerId: Int = R.id.fragment_container,
        @NavigationRes graphId: Int = R.navigation.profile_nav_graph,
        startDestination: Int,
        bundle: Bundle? = null,
    ) {
        // The cast throws if the container holds no NavHostFragment, so the layout must host one
        // under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(graphId).apply {
            // The start destination is set on the inflated graph before setGraph, otherwise the
            // graph's own default would be shown first.
            setStartDestination(startDestination)
        }
        navController.setGraph(graph, bundle)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The profile graph always opens on the change-password screen, with the second bundle
        // field passed as null.
        val navArgs = LoginPasswordFragmentArgs(model = LoginPasswordBundle(page = LoginPasswordBundle.StatePage.CHANGE_PASSWORD, null))
        navigateToGraph(
                startDestination = R.id.changePasswordFragment,
                bundle = navArgs.toBundle(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        // super.onCreate runs the hooks, initViews among them, once the content is set, so the
        // fragment manager is ready for the graph lookup there.
        super.onCreate(savedInstanceState)
    }
}
