/*
 * Picks the tab index to open on from the first route replayed by the navigation manager's event
 * flow. With no route it posts 0. Otherwise it reads the route's "tabIndex" argument and posts it
 * only when it is zero or more, so a negative value leaves tabIndex without a value.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.utils.getArguments
import app.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CyroZoViewModel(
        private val navigationHostManager: NavigationHostManager,
) : BaseViewModel() {

    private val mutableTabIndex = MutableLiveData2<Int>()
    val tabIndex: LiveData<Int> = mutableTabIndex

    fun init() {
        viewModelScope.launch(Dispatchers.Main) {
            val route = navigationHostManager.eventFlow.replayCache.firstOrNull()
            if (route == null) {
                mutableTabIndex.value = 0
            } else {
                val arguments = route.routeName.getArguments(
                        navigationController = navigationHostManager.controller
                )
                val tabIndex = arguments.getInt("tabIndex")
                if (tabIndex > -1) {
                    mutableTabIndex.value = tabIndex
                }
            }
        }
    }
}
