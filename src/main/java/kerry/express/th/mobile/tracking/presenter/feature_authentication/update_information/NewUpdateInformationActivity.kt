/*
 * Hosts the update-information flow by inflating a navigation graph into its host fragment,
 * forcing the graph's start screen and passing that screen an argument bundle built from the
 * launching intent. The data, observer and listener hooks are left empty, so all of its work
 * happens during view setup.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding3.NewActivityUpdateInfomationBinding
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.UpdateInformationBundle
import kerry.express.th.mobile.tracking.commons.bundle.UpdateInformationPage
import app.config.AppSettings

@AndroidEntryPoint
class NewUpdateInformationActivity :
    Hilt_NewUpdateInformationActivity<NewActivityUpdateInfomationBinding, AppSettings>(R.layout.new_activity_update_infomation) {

    private val viewModel: AppSettings by viewModels()

    private fun navigateToGraph(
        bindingId: Int, graphId: Int, destinationId: Int, args: Bundle?
    ) {
        val navHost =
            supportFragmentManager.findFragmentById(bindingId) as NavHostFragment
        // The start destination is set on the inflated graph before setGraph, so the first screen
        // shown is the one given here and receives the args.
        val graph = navHost.navController.navInflater.inflate(graphId).apply {
            setStartDestination(destinationId)
        }
        navHost.navController.setGraph(graph, args)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        navigateToGraph(
            R.id.navUpdateInformationHost, R.navigation.new_update_info_graph,
            R.id.NewUpdateInformationFragment, NewUpdateInformationFragmentArgs(
                UpdateInformationBundle(
                    if (intent.getStringExtra("fromPage") == "MyProfile") UpdateInformationPage.EDIT_PROFILE
                    else UpdateInformationPage.HOME
                )
            ).toBundle()
        )
    }

    override fun initData() { }
    override fun observeData() { }
    override fun initListeners() { }
}
