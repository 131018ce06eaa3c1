/*
 * Registers the splash screen as a fragment destination in a navigation graph. It uses the route
 * held by SplashScreenDirections.SplashScreen.page and the graph's fragment navigator, so the
 * graph can show SplashScreenFragment.
 */
package app.navigation.splash

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.navigation.navigation_route.SplashScreenDirections
import features.splash.screen.presentation.splash_screen.SplashScreenFragment

fun NavGraphBuilder.addSplashScreen() {
    SplashScreenDirections.SplashScreen.page.let { destination ->
        this.destination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java),
                destination,
                SplashScreenFragment::class))
    }
}
