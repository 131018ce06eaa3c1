/*
 * Hosts the authentication flow in one fragment container. The navigation graph is built in code
 * instead of from the layout, so its start destination is always the login screen. The login
 * screen gets a boolean "registerFlag" argument that is parsed from the launching intent. The
 * graph is set from initListeners, while initViews, initData and observeData do nothing.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding3.FragmentContainerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity<FragmentContainerBaseBinding, AuthenticationViewModel>(
    R.layout.new_activity_authentication
) {
    val viewModel: AuthenticationViewModel by viewModels()

    /**
     * Inflates the graph, replaces its declared start destination, and then installs it, so the
     * arguments reach only that start screen. The fragment with the given id must be a
     * NavHostFragment, or the cast throws.
     */
    private fun navigateWithGraph(navHostFragmentId: Int, navGraphResId: Int, startDestinationResId: Int, startDestinationArgs: Bundle? = null) {
        val navHostFragment = supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
        val navController = navHostFragment.navController

        val navGraph = navController.navInflater.inflate(navGraphResId)
        // This must come before setGraph, because the start destination is read when the graph is
        // set.
        navGraph.setStartDestination(startDestinationResId)

        navController.setGraph(navGraph, startDestinationArgs)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {

        // Missing extra means a plain login, not registration. The login route hands the flag on
        // as the text of its query value ("true"/"false").
        val isRegister = intent.getStringExtra("registerFlag").toBoolean()

        navigateWithGraph(
            navHostFragmentId = R.id.fragmentContainer,
            navGraphResId = R.navigation.nav_graph_authentication,
            startDestinationResId = R.id.loginFragment,
            startDestinationArgs = Bundle().apply {
                // The key matches the intent extra, so the login screen reads the flag under the
                // same name, now typed as a boolean.
                putBoolean("registerFlag", isRegister)
            }
        )
    }

    public override fun initData() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so edge-to-edge is in place before the base class
        // sets up the content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
