package kerry.express.th.mobile.tracking.presenter.host.presentation.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.binding4.FragmentHostBinding
import app.navigation.findNavControllerById
import app.navigation.graph.setupMainNavGraph
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LocationDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.ProfileDirections
import app.navigation.navigation_route.ShipmentDirections
import app.navigation.share_viewmodel.NavigationViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.launch

/**
 * The main screen: the tab graph of setupMainNavGraph above the bottom bar. A tab opens through
 * NavigationHostManager, as deep links and other screens open one, and the bar follows the tab
 * graph's current destination.
 */
@AndroidEntryPoint
class HostFragment : Hilt_HostFragment<FragmentHostBinding, HostViewModel>(R.layout.fragment_host) {

    override val viewModel: HostViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val tabNavController: NavController by lazy { findNavControllerById(R.id.main_nav_host) }
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private val bottomNavigation: BottomNavigationView
        get() = binding.root.findViewById(R.id.bottomNavigationView)

    // Bar items and the tab pages they open; booking has no item and opens through its route.
    private val tabPages = mapOf(
        R.id.tab_home to HomeDirections.Home.page,
        R.id.tab_location to LocationDirections.Location.page,
        R.id.tab_shipment to ShipmentDirections.Shipment.page,
        R.id.tab_kerry_club to LorvaLinDirections.LorvaLin.page,
        R.id.tab_profile to ProfileDirections.Profile.page,
    )

    // The tab route that the manager kept when this host was made: it was sent to an earlier host (before a log out,
    // say), and this one opens its own tab, the "tab" argument's or home.
    private var routeBefore: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeBefore = navigationViewModel.navigationHostManager.eventFlow.replayCache.firstOrNull()
    }

    // Whether the member was signed in when the main data was last fetched.
    private var mainFetchedSignedIn: Boolean? = null

    // The main data is fetched at the start and again when the host comes back signed in or out (from the login
    // screens, say): it carries the member's club info.
    override fun onResume() {
        super.onResume()
        if (mainFetchedSignedIn != viewModel.memberUseCase.login) {
            mainFetchedSignedIn = viewModel.memberUseCase.login
            viewModel.getMain()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // "tab" holds a tab route such as "shipment"; the graph starts at the page registered for it.
        val tab = arguments?.getString("tab")
        val startDestination = tabPages.values.firstOrNull { it.substringBefore("?") == tab }
            ?: HomeDirections.Home.page
        setupMainNavGraph(this, startDestination)
        navigationViewModel.navigationHostManager.attachController(tabNavController)
        navigationViewModel.bottomNavigationView = bottomNavigation
        // A deep link or push stored by MainActivity before the tabs existed is handled now.
        navigationViewModel.checkUpdateDeepLink()
        navigationViewModel.checkUpdateNotification()
    }

    // Back returns through the tabs opened so far, then leaves the app from the first one.
    override fun navigateBack() {
        if (!tabNavController.popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun setupListeners() {
        bottomNavigation.setOnItemSelectedListener { item ->
            // The profile item opens the profile screen over the tabs (route "profile"), signed in or not.
            if (item.itemId == R.id.tab_profile) {
                viewModel.navigateToProfile()
                return@setOnItemSelectedListener false
            }
            val page = tabPages[item.itemId] ?: return@setOnItemSelectedListener false
            // Shipment, booking and the club need a signed-in member.
            if (page in viewModel.tabRoutes && !viewModel.memberUseCase.login) {
                viewModel.navigateToLogin()
                return@setOnItemSelectedListener false
            }
            viewModel.navigateTo(page.substringBefore("?"))
            true
        }
        destinationListener?.let { tabNavController.removeOnDestinationChangedListener(it) }
        destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            tabPages.entries.firstOrNull { it.value == destination.route }?.let {
                bottomNavigation.menu.findItem(it.key).isChecked = true
            }
        }.also { tabNavController.addOnDestinationChangedListener(it) }
    }

    override fun observeViewModel() {
        viewModel.errorEventLive.observe(viewLifecycleOwner) {
            viewModel.navigateToAuthLogin()
        }
        // The main data carries the member's club info, kept where LoginPrefs.lorvaLinInfo reads it (the home tile's
        // dashboard unlock, K-Cash and the profile read it there).
        viewModel.mainLive.observe(viewLifecycleOwner) { viewModel.memberUseCase.lorvaLinInfo = it.data?.loyalty }
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.navigationHostManager.eventFlow.collect { model ->
                if (model === routeBefore) return@collect
                // One copy of each tab: the tab graph goes back to its start before a tab opens.
                tabNavController.navigate(model.routeName, model.navOptions ?: navOptions {
                    launchSingleTop = true
                    popUpTo(tabNavController.graph.startDestinationId)
                })
            }
        }
    }
}
