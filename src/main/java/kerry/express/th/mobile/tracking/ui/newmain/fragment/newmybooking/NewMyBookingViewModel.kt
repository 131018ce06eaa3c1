/*
 * Holds the booking group and booking type to show, which default to the ongoing ones, and signals
 * through ready once they are settled. updateArgument reads the first route replayed by the
 * navigation manager and replaces each value with the route's "tabTitle" or "tabSubTitle" argument
 * when that argument is present.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.booking.usecase.GetCancelReasonUseCase
import livedata.MutableLiveData2
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.utils.getArguments
import app.presentation.BaseViewModel
import app.shared.constants.BookingGroupType
import app.shared.constants.BookingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewMyBookingViewModel(
        private val getCancelBookingUseCase: GetCancelReasonUseCase,
        private val navigationHostManager: NavigationHostManager,
        private val state: SavedStateHandle,
) : BaseViewModel() {

    var groupType: String = BookingGroupType.ON_GOING.type
    var bookingType: String = BookingType.ON_GOING.type

    private val mutableReady = MutableLiveData2<Boolean>()
    val ready: LiveData<Boolean> = mutableReady

    fun updateArgument() {
        viewModelScope.launch(Dispatchers.Main) {
            val route = navigationHostManager.eventFlow.replayCache.firstOrNull()
            if (route != null) {
                val arguments = route.routeName.getArguments(
                        navigationController = navigationHostManager.controller
                )
                // A missing argument keeps the current value. For example, a route with only
                // tabTitle changes groupType and leaves bookingType as it was.
                groupType = arguments.getString("tabTitle") ?: groupType
                bookingType = arguments.getString("tabSubTitle") ?: bookingType
            }
            // Set to true whether or not a route was replayed, so observers of ready are signalled
            // in both cases and can read the defaults.
            mutableReady.value = true
        }
    }
}
