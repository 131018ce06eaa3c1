/*
 * Adds a NavGraphBuilder extension that puts LoadBridaNorFragment into the navigation graph, keyed
 * by the page string of the LoadBridaNor direction.
 */
package cod.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.navigation.navigation_route.BridaNorDirections
import features.cod_account.presentation.load_cod_account.LoadBridaNorFragment

/**
 * Registers the fragment destination under the page route taken from
 * BridaNorDirections.LoadBridaNor.
 */
fun NavGraphBuilder.addBridaNorRoute() {
    val page = BridaNorDirections.LoadBridaNor.page
    // getNavigator looks the fragment navigator up by class, so it must already be registered with
    // the graph's provider.
    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            page,
            LoadBridaNorFragment::class
        )
    )
}
