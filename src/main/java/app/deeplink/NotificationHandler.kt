/*
 * Turns a notification payload Bundle into navigation by reading its "type" and "id" strings. Only
 * type "GENERAL" opens the notification screen with its detail shown, and any other or missing
 * type is ignored.
 */
package app.deeplink

import android.os.Bundle
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.NotificationDirections

class NotificationHandler(
    private val navigationManager: NavigationManager,
    private val navigationHostManager: NavigationHostManager
) {
    fun handleNotification(bundle: Bundle) {
        val type = bundle.getString("type")
        val id = bundle.getString("id")

        when (type) {
            "GENERAL" -> {
                // If "id" is absent, string concatenation writes the text "null" into the route.
                navigationManager.navigateTo(
                    NotificationDirections.Notification.route
                            + "?id=" + id
                            + "?type=" + type
                            + "?isOpenDetail=true"
                )
            }

            else -> Unit
        }
    }

    companion object
}
