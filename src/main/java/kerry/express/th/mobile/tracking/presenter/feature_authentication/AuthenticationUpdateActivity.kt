/*
 * Hosts the login-password navigation graph to re-verify a member's PIN when the token needs
 * updating. In initListeners it starts the graph at the PIN verification screen, not at the
 * graph's declared start. That screen gets a LoginPasswordBundle marked UPDATE_TOKEN, which
 * carries the member's mobile number from the view model. The other lifecycle hooks are empty.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding3.AuthenticationUpdateContract
import co.th.domain.commons.bundle.LoginPasswordBundle
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragmentArgs
import app.profile3.MemberPhoneViewModel

@AndroidEntryPoint
class AuthenticationUpdateActivity: Hilt_AuthenticationUpdateActivity<AuthenticationUpdateContract, MemberPhoneViewModel>(
    R.layout.activity_authentication_update
) {
    /**
     * The view model is created lazily, when it is first read, which is during initListeners when
     * the mobile number is fetched.
     */
    val viewModel: MemberPhoneViewModel by viewModels()

    /**
     * The cast needs the container fragment to be a NavHostFragment. The start destination is
     * overridden before setGraph so the arguments go to that screen.
     */
    private fun navigateWithGraph(navHostFragmentId: Int, navGraphResId: Int, startDestinationResId: Int, startDestinationArgs: Bundle? = null) {
        val navHostFragment = supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
        val navController = navHostFragment.navController

        val navGraph = navController.navInflater.inflate(navGraphResId)
        navGraph.setStartDestination(startDestinationResId)

        navController.setGraph(navGraph, startDestinationArgs)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initListeners() {

        // The bundle page tells the shared password screens that this is a token update, not a
        // normal login. The phone value is read once, at the time of navigation.
        navigateWithGraph(
            navHostFragmentId = R.id.activity_authentication_update_fragment_container,
            navGraphResId = R.navigation.nav_graph_login_password,
            startDestinationResId = R.id.fragmentPinCodeVerify,
            startDestinationArgs = LoginPasswordFragmentArgs(
                model = LoginPasswordBundle(
                    page = LoginPasswordBundle.StatePage.UPDATE_TOKEN,
                    phone = viewModel.getMobileNo()
                )
            ).toBundle()
        )
    }

    public override fun initData() {

    }

    override fun observeData() {

    }
}
