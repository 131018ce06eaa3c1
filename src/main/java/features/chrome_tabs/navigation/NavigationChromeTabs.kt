/*
 * Adds the ChromeTabsFragment destination to a navigation graph, with one string argument.
 */
package features.chrome_tabs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment

import app.navigation.navigation_route.ChromeTabsDirections

import features.chrome_tabs.presentation.template.ChromeTabsFragment

fun NavGraphBuilder.navigationChromeTabs() {
    fragment<ChromeTabsFragment>(
        route = ChromeTabsDirections.ChromeTabs.page,
    ){
        // Callers must supply "url" in the route; it arrives typed as a String.
        argument(
            name = "url"
        ){
            type = NavType.StringType
        }
    }
}
