package app.navigation.navigation_manager

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.models.NavigationModel
import app.navigation.models.NavigationModel.NavigateType.NAVIGATE_OPTIONS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class NavigationHostManager {
    /**
     * Reading this before attachController has run throws IllegalStateException, the
     * Delegates.notNull contract.
     */
    private var navController: NavController by Delegates.notNull()

    /**
     * Exposes the attached controller and throws in the same way if none is attached yet.
     */
    internal val controller: NavController
        get() = navController

    /**
     * Flow for sending events to the navigation on the UI; the latest event is replayed
     */
    private val events = MutableSharedFlow<NavigationModel>(replay = 1)

    /**
     * Observer for consuming and collecting events from the navigation flow
     */
    val eventFlow: SharedFlow<NavigationModel> = events.asSharedFlow()

    /**
     * Function to navigate to a particular route with directions and NavOptions
     */
    fun navigateTo(route: String, navOptions: NavOptions? = null) {
        // The event is emitted on the main thread after this function has already returned.
        CoroutineScope(Dispatchers.Main).launch {
            // With replay = 1, a collector that subscribes later still receives the most recent
            // route, and every new collection delivers it again.
            events.emit(
                NavigationModel(
                    navigateType = NAVIGATE_OPTIONS,
                    routeName = route,
                    navOptions = navOptions
                )
            )
        }
    }

    /**
     * Attaches the nav controller used for navigation.
     *
     * @param navController Controller to attach.
     */
    fun attachController(navController: NavController) {
        // A later call replaces the earlier controller.
        this.navController = navController
    }
}
