package app.navigation.navigation_manager

import androidx.navigation.NavOptions
import app.navigation.models.NavigationModel
import app.navigation.models.NavigationModel.NavigateType.BACK
import app.navigation.models.NavigationModel.NavigateType.NAVIGATE_OPTIONS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NavigationManager {

    /**
     * Flow for sending events to the navigation on the UI
     */
    private val events = MutableSharedFlow<NavigationModel>()

    /**
     * Observer for consuming and collecting events from the navigation flow
     */
    val eventFlow: SharedFlow<NavigationModel> = events.asSharedFlow()


    /**
     * Function to navigate to a particular route with directions and NavOptions
     */
    fun navigateTo(route: String, navOptions: NavOptions? = null) {
        // Callers return at once, and the emission runs later on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // With no replay and no buffer, an event emitted while nothing is collecting is
            // dropped, and one emitted while collectors exist suspends until each has taken it.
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
     * function to return to previous destination in the back stack
     */
    fun navigateBack(directions: String = "BACK") {
        // Posts a BACK event on the main dispatcher without blocking the caller.
        CoroutineScope(Dispatchers.Main).launch {
            // routeName carries "BACK" by default, because BACK is identified by navigateType
            // rather than by a route.
            events.emit(
                NavigationModel(
                    navigateType = BACK,
                    routeName = directions
                )
            )
        }
    }

    companion object
}
