/*
 * Shows the proof-of-delivery screen by reading a ViewProofOfDeliveryBundle from the launching
 * intent, wrapping it in a new Bundle and passing it as start arguments to a navigation graph set
 * on the fragment host. If the extra is missing, no graph is set.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding3.ActivityViewProofOfDeliveryBinding
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import dagger.hilt.android.AndroidEntryPoint
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class ViewProofOfDeliveryActivity : Hilt_ViewProofOfDeliveryActivity<ActivityViewProofOfDeliveryBinding, SimpleViewModel>(R.layout.activity_view_proof_of_delivery) {

    private val viewModel: SimpleViewModel by viewModels()

    // Inflates the navigation graph into the host fragment with the given start destination and arguments
    private fun navigateToGraph(fragmentResId: Int, navigationResId: Int, startDestinationId: Int, bundle: Bundle) {
        // The cast throws if the fragment with this id is missing or is not a NavHostFragment.
        with(supportFragmentManager.findFragmentById(fragmentResId) as NavHostFragment) {
            val graph = navController.navInflater.inflate(navigationResId).apply {
                // Setting the start destination before setGraph overrides whatever start the
                // navigation resource declares.
                setStartDestination(startDestinationId)
            }
            navController.setGraph(graph, bundle)
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {

        with(intent.extras) {

            // Null extras or an absent "bundle" key skip navigation entirely.
            this?.getParcelable<ViewProofOfDeliveryBundle>("bundle")?.also {
                val bundle = Bundle().apply {
                    // The parcelable goes to the graph under the same "bundle" key it arrived
                    // with.
                    putParcelable("bundle", it)
                }
                navigateToGraph(
                    R.id.fragmentHost,
                    R.navigation.view_proof_of_delivery,
                    R.id.viewProofOfDeliveryFragment,
                    bundle
                )
            }
        }
    }

    override fun initListeners() {}

    override fun initData() {}

    override fun observeData() {}
}
