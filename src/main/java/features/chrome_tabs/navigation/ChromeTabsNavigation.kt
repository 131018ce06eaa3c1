/*
 * Registers ChromeTabsFragment in a navigation graph under the ChromeTabs page route, with a
 * string "url" argument passed to that destination.
 */
package features.chrome_tabs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.ChromeTabsDirections
import features.chrome_tabs.presentation.template.ChromeTabsFragment

fun NavGraphBuilder.addChromeTabs() {
    fragment<ChromeTabsFragment>(ChromeTabsDirections.ChromeTabs.page) {
        argument("url") {
            type = NavType.StringType
        }
    }
}
