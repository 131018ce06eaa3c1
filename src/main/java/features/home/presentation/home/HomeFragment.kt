/*
 * Drives the home screen. It fills two four-column menu grids, a horizontal newest-shipment list
 * and a banner pager, then updates them from the ViewModel's LiveData as home data, track history
 * and COD account data arrive. Menu taps go through onHomeMenuClicked, which logs analytics and
 * then routes by menu id; shipping menus can pass through terms dialogs before openSelectedMenu
 * launches ShipActivity. A step-by-step guide overlay highlights views on screen and can swap in
 * sub-guides that later return to the main sequence. onResume and pull-to-refresh both re-request
 * the data.
 */
package features.home.presentation.home

import androidx.activity.OnBackPressedCallback
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.share_viewmodel.NavigationViewModel
import app.shared.presentation.specifically.main.dialog.AdvertisementDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import app.ui.extensions.setOnSafeClickListener
import co.th.common.custom_view.GuideView
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import app.util2.formatDate
import extensions.dpToPx
import app.util.isScreenWidthAtLeast
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setTextAppearanceCompat
import app.util.setTextColorRes
import util.orZero
import features.home.presentation.home.dialog.CodTermAndConditionDialog
import app.ui.guide.GuideItem
import app.home.ui.ConsignmentAdapter
import app.home.ui.HomeAdsAdapter
import app.home.ui.MenuAdapter
import app.home.ui.TemplateListAdapter
import app.home.databinding.HomeFragmentBaseBinding
import app.home.model.HomeBannerAdsModel
import app.home.model.HomeMenuModel
import app.home.model.TrackHistoryItem
import kerry.express.th.mobile.tracking.R
import java.util.Date
import java.util.UUID
import kerry.express.th.mobile.tracking.presenter.feature_ship.ShipActivity
import kotlinx.coroutines.flow.filterIsInstance
import co.th.domain.entities.event.CloseGuideEvent
import kotlinx.coroutines.launch
import uihelpers.MessageHelper
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.utils.SignalHub
import co.th.common.base_response.Resource
import app.analytics.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

/**
 * While a guide overlay is attached, back dismisses it. Otherwise the callback unregisters itself
 * so that later presses reach the next handler.
 */
class GuideBackPressedCallback(private val fragment: HomeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.guideView?.isAttached() == true) {
            fragment.guideView?.dismiss()
        } else {
            remove()
        }

    }
}

@SensorsDataFragmentTitle(title = "Home")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentBaseBinding, HomeViewModel>(R.layout.fragment_home) {

    /**
     * Scoped to the activity, so pickupFlow and bottomNavigationView are shared with other screens
     * in the same activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Service menus in midRecyclerView; its clicks go to onHomeMenuClicked.
     */
    private val shipmentAdapter by lazy { TemplateListAdapter() }
    /**
     * Home menus in topRecyclerView; its clicks go to onHomeMenuClicked.
     */
    private val garsaLinAdapter by lazy { MenuAdapter() }
    /**
     * Newest shipments in the horizontal bottomRecyclerView; it is given a reference to this
     * fragment.
     */
    private val newestShipmentAdapter by lazy { ConsignmentAdapter() }
    /**
     * Banner pages for bannerPager; its text clicks open their action in a Chrome tab.
     */
    private val bannerAdapter by lazy { HomeAdsAdapter() }
    override val viewModel: HomeViewModel by viewModels()
    /**
     * Shown or hidden through childFragmentManager. It is hidden each time newestCountLiveData
     * emits, and onLoadingFlag also toggles it.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    /**
     * Filled in initData. setupTextSwitcher reads index 0 and showSwitcherTitle indexes it with
     * values from bannerPageLiveData, so it must hold both titles before those run.
     */
    private var tabTitles: List<String> = arrayListOf()
    /**
     * Kept so that showCodTermDialog can refuse to open a second dialog while this one is showing.
     */
    private var codTermAndConditionDialog: CodTermAndConditionDialog? = null
    /**
     * Null until showGuide attaches an overlay. It is public so that GuideBackPressedCallback can
     * check and dismiss it.
     */
    var guideView: GuideView? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Results go to onShipActivityResult.
     */
    private val shipActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onShipActivityResult
        )

    override fun initData() {
        viewModel.getDistrictList()
        tabTitles = arrayListOf(
            getString(R.string.switcherTitleFirst),
            getString(R.string.switcherTitleSecond)
        )
    }

    /**
     * Uses a width threshold of 1100 to decide whether the services guide step scrolls the page
     * before it highlights the newest shipment list.
     */
    private fun isLargeScreen() = requireContext().isScreenWidthAtLeast(1100)

    /**
     * Wires every ViewModel stream to its handler, scoped to the view lifecycle so that the
     * observers stop when the view is destroyed.
     */
    override fun observeViewModel() {
        with(viewModel) {
            bannerIndexLiveData.observe(viewLifecycleOwner, ::onPopupPageSelected)
            homeLiveData.observe(viewLifecycleOwner, ::updateAll)
            message.observe(viewLifecycleOwner) {
            }
            // Any emission, whatever its value, sends the user to the login auth screen.
            popUpLiveData.observe(viewLifecycleOwner) {
                viewModel.navigateToLoginAuth()
            }
            // Each emission ends pull-to-refresh and hides the loading dialog, so this stream
            // signals that a refresh round has finished.
            newestCountLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh(2000)
                loadingDialog.setLoadingVisible(childFragmentManager, false)
            }
            bannerPageLiveData.observe(viewLifecycleOwner, ::showSwitcherTitle)
            menuListLiveData.observe(viewLifecycleOwner, ::showNewestShipments)
            homeMenuLiveData.observe(viewLifecycleOwner, ::openSelectedMenu)
            checkCodAcceptedLiveData.observe(viewLifecycleOwner, ::onLoadingFlag)
            onSelectedMenuLiveData.observe(viewLifecycleOwner, ::showCodTermDialog)
            toastError.observe(viewLifecycleOwner, ::showToastMessage)
        }
        // Each pickup request opens the first shipping menu, the same one the infoLayout tap
        // opens. The collection is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.pickupFlow.collect {
                onHomeMenuClicked(viewModel.getShippingMenus()[0])
            }
        }

        // A CloseGuideEvent from anywhere in the app dismisses the guide overlay if one is open.
        viewLifecycleOwner.lifecycleScope.launch {
            SignalHub.flow.filterIsInstance<CloseGuideEvent>().collect {
                guideView?.dismiss()
            }
        }

        with(viewModel) {
            bridaNorLiveData.observe(viewLifecycleOwner, ::onBridaNorChanged)
        }
    }

    /**
     * Logs the home view event with the member tier in lowercase, or the non-login fallback when
     * no tier is known. It then builds the lists, starts the track history fetch and the banner
     * title timer, and checks for a pending pickup request.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.of(
            AnalyticsEvent.HomeEvent.HomeViewEvent(
                viewModel.memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
            ).toEvent()
        )?.let {
            it.logEvent(requireContext())
        }
        setupRecyclerViews()
        viewModel.fetchTrackHistory()
        setupTextSwitcher()
        navigationViewModel.checkNavigateToPickupRequest()
    }

    private fun onPopupPageSelected(it: Int?) {
        // A positive value moves the banner forward and zero, null or a negative value moves it
        // back. For example, 1 goes to the next page and null goes to the previous one.
        val page = if (it.orZero() > 0) {
            getNextItem()
        } else {
            getPreviousItem()
        }
        binding.bannerPager.setCurrentItem(page)
    }

    /**
     * The adapter works out the target index from the current page.
     */
    private fun getNextItem() = bannerAdapter.getNextIndex(binding.bannerPager.currentItem)

    private fun getPreviousItem() = bannerAdapter.getPreviousIndex(binding.bannerPager.currentItem)

    /**
     * Items are submitted before each adapter is attached. The shimmers started here stay on until
     * showNewestShipments and updateAll stop them.
     */
    private fun setupRecyclerViews() {
        with(binding.midRecyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 4)
            shipmentAdapter.submitItems(viewModel.getServiceMenus())
            adapter = shipmentAdapter
        }
        with(binding.topRecyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 4)
            garsaLinAdapter.updateItems(viewModel.getHomeMenus())
            adapter = garsaLinAdapter
        }
        with(binding.bottomRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = newestShipmentAdapter
            newestShipmentAdapter.fragment = this@HomeFragment
        }

        binding.bottomShimmer.let { shimmerFrameLayout ->
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            // The placeholder is the screen width minus 48dp. For example, a 1080px screen at
            // density 3 gives 1080 - 144 = 936px.
            binding.newestPlaceholder.carbonLayout.layoutParams.width = width - 48.dpToPx()
            shimmerFrameLayout.makeVisible()
            shimmerFrameLayout.startShimmer()
        }

        binding.bannerPager.adapter = bannerAdapter

        binding.topShimmer.let { view ->
            view.makeVisible()
            view.startShimmer()
        }

        // The banner area stays hidden until updateAll has real home data.
        binding.bannerLayout.makeGone()
    }

    /**
     * Wires taps to routing and analytics. Shipping taps use indexes 0 and 1, so getShippingMenus
     * must return at least two entries.
     */
    override fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshHome()
            binding.homeAnimation.playAnimation()
        }
        binding.leftImage.setOnSafeClickListener { onHomeMenuClicked(viewModel.getQrCodeMenu()) }
        binding.infoLayout.setOnSafeClickListener { onHomeMenuClicked(viewModel.getShippingMenus()[0]) }
        binding.midLayout.setOnSafeClickListener { onHomeMenuClicked(viewModel.getShippingMenus()[1]) }
        shipmentAdapter.onItemClick = { onHomeMenuClicked(it) }
        binding.rightImage.setOnSafeClickListener {
            SensorsAnalytics.track2(TrackableElement.HomePage.HomeLandaDorButton().trackingEvent())
            viewModel.navigateToLandaDor()
        }
        garsaLinAdapter.onItemClick = { onHomeMenuClicked(it) }
        newestShipmentAdapter.onItemClick = { onShipmentClicked(it) }
        bannerAdapter.textClickListener = { action ->
            viewModel.openChromeTab(action)
        }
        binding.backImage.setOnSafeClickListener {
            SensorsAnalytics.track2(TrackableElement.HomePage.HomeNotificationButton().trackingEvent())
            AnalyticsTracker.of(
                AnalyticsEvent.HomeEvent.NotificationListClickEvent(
                    viewModel.memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
                ).toEvent()
            )?.let {
                it.logEvent(requireContext())
            }
            viewModel.navigateToNotification()
        }
        binding.topLayout.setOnSafeClickListener {
            SensorsAnalytics.track2(TrackableElement.HomePage.HomeTrackAndTraceButton().trackingEvent())
            AnalyticsTracker.of(
                AnalyticsEvent.HomeEvent.TrackingShipmentsClickEvent(
                    viewModel.memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
                ).toEvent()
            )?.let {
                it.logEvent(requireContext())
            }
            viewModel.navigateToTrackAndTrace()
        }
        // Every page change, by swipe or by code, restarts the popup timer.
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.startPopupTime()
            }
        })
    }

    /**
     * Resets the newest count first so that the next emission ends this refresh. It then reloads
     * home data, COD accounts, banner titles and track history.
     */
    private fun refreshHome() {
        viewModel.resetNewestCount()
        updateShipmentSection()
        viewModel.fetchHomeData()
        viewModel.loadCodAccounts()
        viewModel.startBannerTime(tabTitles)
        viewModel.fetchTrackHistory()
    }

    private fun setupTextSwitcher() {
        // The factory must be set before setCurrentText, because TextSwitcher builds its child
        // views through it.
        binding.creditSwitcher.setFactory(::createSwitcherTextView)
        binding.creditSwitcher.setCurrentText(tabTitles[0])
        viewModel.startBannerTime(tabTitles)
    }

    /**
     * Called by the switcher for each child view; all of them share one height, vertical centring
     * and style.
     */
    private fun createSwitcherTextView() = TextView(requireContext()).apply {
        setHeight(this@HomeFragment.resources.getDimension(R.dimen.switcherHeight).toInt())
        gravity = Gravity.CENTER_VERTICAL
        setTextAppearanceCompat(R.style.switcherText)
        setTextColorRes(R.color.switcherText)
    }

    /**
     * A null popup shows nothing.
     */
    private fun showPopupIfNeeded(popup: HomeResponseModel.Popup?) {
        popup?.let {
            showAdvertisement(it)
        }
    }

    /**
     * Hides the newest list, shows the divider in its place and clears the saved newest shipment.
     */
    private fun hideNewestShipment() {
        binding.horizontalScrollView.isVisible = false
        binding.bodyDivider.isVisible = true
        viewModel.newestShipmentPrefUseCase.save(null)
    }

    private fun showEmptyShipment() {
    }

    /**
     * Logged-out users get the newest section hidden and its saved value cleared; for logged-in
     * users the visibility is left to updateNewestShipment.
     */
    private fun updateShipmentSection() {
        if (viewModel.memberUseCase.login) {
            showEmptyShipment()
        } else {
            hideNewestShipment()
        }
    }

    private fun onShipmentClicked(item: TrackHistoryItem) {
        // "SEE_MORE" is an entry that opens the full shipment list; any other entry opens
        // track-and-trace for its consignment number.
        if ("SEE_MORE" == item.consignmentNo) {
            viewModel.navigateToShipment()
        } else {
            viewModel.navigateToTrackAndTraceConsignment(item.consignmentNo!!)
        }
    }

    /**
     * Limits how often a popup is shown. A new id resets the opt-out and shows the popup at once.
     * The same id is skipped if the user opted out or it was already shown today. Example: stored
     * id 5 last shown yesterday, popup id 5 with no opt-out: it is shown and the date becomes
     * today, and a second call that day returns early.
     */
    private fun showAdvertisement(popup: HomeResponseModel.Popup) {
        val dialog = AdvertisementDialog.newInstance(popup)
        dialog.setOnActionClick { action ->
            if (action.isNotEmpty()) {
                viewModel.openChromeTab(action)
            }
        }
        // The checkbox stores the opt-out value and closes the dialog.
        dialog.setOnCheckedChange {
            viewModel.popUpAdvertisementPrefUseCase.advertisementIsNotShow = it
            dialog.dismissAllowingStateLoss()
        }
        // A null popup id counts as 0 in both the comparison and the stored value.
        if (viewModel.popUpAdvertisementPrefUseCase.advertisementId != popup.id.orZero()) {
            viewModel.popUpAdvertisementPrefUseCase.advertisementId = popup.id.orZero()
            viewModel.popUpAdvertisementPrefUseCase.advertisementIsNotShow = false
            viewModel.popUpAdvertisementPrefUseCase.advertisementLastShow = Date().formatDate("yyyy-MM-dd")
        } else {
            if (viewModel.popUpAdvertisementPrefUseCase.advertisementIsNotShow) return
            if (viewModel.popUpAdvertisementPrefUseCase.advertisementLastShow == Date().formatDate("yyyy-MM-dd")) return
            viewModel.popUpAdvertisementPrefUseCase.advertisementId = popup.id.orZero()
            viewModel.popUpAdvertisementPrefUseCase.advertisementLastShow = Date().formatDate("yyyy-MM-dd")
        }
        // This line is reached only when the rules above allow a showing, and after the shown date
        // has been recorded.
        dialog.show(childFragmentManager, AdvertisementDialog::class.simpleName)
    }

    /**
     * Stops the bottom shimmer before the real list or the divider replaces it.
     */
    private fun showNewestShipments(list: List<TrackHistoryItem>?) {
        binding.bottomShimmer.let { view ->
            view.makeGone()
            view.stopShimmer()
        }
        updateNewestShipment(list)
    }

    private fun showToastMessage(message: String?) {
        MessageHelper().showMessage(requireActivity(), message!!)
    }

    /**
     * Null is ignored. Any other value must be a valid index into tabTitles, which holds two
     * entries.
     */
    private fun showSwitcherTitle(value: Int?) {
        value?.let { binding.creditSwitcher.setText(tabTitles[it]) }
    }

    private fun updateNotificationBadge(notificationCount: Int?) {
        // A null or zero count hides the badge; any other count is shown as text.
        if (notificationCount.orZero() != 0) {
            binding.messageText.text = "$notificationCount"
            binding.messageText.makeVisible()
        } else {
            binding.messageText.makeInvisible()
        }
    }

    /**
     * Null or empty shows the divider instead of the list. A null list leaves the adapter's old
     * items in place, while an empty list is passed on to the adapter.
     */
    private fun updateNewestShipment(list: List<TrackHistoryItem>?) {
        binding.horizontalScrollView.isVisible = !list.isNullOrEmpty()
        binding.bottomRecyclerView.isVisible = !list.isNullOrEmpty()
        binding.bodyDivider.isVisible = list.isNullOrEmpty()
        list?.let {
            newestShipmentAdapter.updateItems(it)
        }
    }

    private fun onLoadingFlag(it: Boolean?) {
        loadingDialog.setLoadingVisible(childFragmentManager, it!!)
    }

    /**
     * Responses without data are ignored. Otherwise it runs terms check, badge, banners, popup and
     * shipment section in that order, and only then replaces the top shimmer with the banner area.
     */
    private fun updateAll(resource: Resource<HomeResponseModel>) {
        val model = resource.data ?: return
        onAvailableTermAndConditionChanged(model.consentScreens)
        updateNotificationBadge(model.unreadNotificationCount)
        setupBanners(model.banners)
        showPopupIfNeeded(model.popup)
        updateShipmentSection()
        binding.topShimmer.let { view ->
            view.makeGone()
            view.stopShimmer()
        }
        binding.bannerLayout.makeVisible()
    }

    /**
     * Opens ShipActivity in batch mode. IS_SHOW_GUIDE is true only when the batch-ship guide step
     * launches it, and the result goes to onShipActivityResult.
     */
    private fun openBatchShip(isGuide: Boolean = false) {
        val intent = Intent(requireContext(), ShipActivity::class.java)
        intent.putExtra("ENTER_TYPE", "ENTER_BATCH_SHIP")
        intent.putExtra("IS_SHOW_GUIDE", isGuide)
        shipActivityLauncher.launch(intent)
        requireActivity().overridePendingTransition(R.anim.screenEnter, R.anim.screenExit)
    }

    /**
     * Same as openBatchShip, but it opens ShipActivity in ship-now mode.
     */
    private fun openGarsaLin(isGuide: Boolean = false) {
        val intent = Intent(requireContext(), ShipActivity::class.java)
        intent.putExtra("ENTER_TYPE", "ENTER_SHIP_NOW")
        intent.putExtra("IS_SHOW_GUIDE", isGuide)
        shipActivityLauncher.launch(intent)
        requireActivity().overridePendingTransition(R.anim.screenEnter, R.anim.screenExit)
    }

    /**
     * Sorts banners by sequence; for example, sequences 3, 1, 2 become pages 1, 2, 3. Each call
     * gives every banner a fresh random UUID, and null image fields become empty strings. A null
     * list leaves the pager, the dots and the popup timer untouched.
     */
    private fun setupBanners(banners: List<HomeResponseModel.Banner>?) {
        banners?.sortedBy { it.sequence }?.let { items ->
            items.map { banner ->
                HomeBannerAdsModel(
                    UUID.randomUUID(),
                    banner.image?.imageUrl.orEmpty(),
                    banner.image?.actionUrl.orEmpty()
                )
            }.let(bannerAdapter::updateItems)
            binding.dotsIndicator.setViewPager2(binding.bannerPager)
            viewModel.startPopupTime()
        }
    }

    /**
     * Only the first consent entry is considered, and needDisplay must be true, since null counts
     * as false. The ViewModel flag stops repeated home emissions from stacking dialogs. The dialog
     * cannot be cancelled, and its callback clears the flag before reporting the user's choice.
     */
    private fun onAvailableTermAndConditionChanged(list: List<GetTermAndConditionResponseModel>) {
        val item = list.getOrNull(0)
        if (item != null && item.needDisplay == true && !viewModel.isTermDialogShowing) {
            viewModel.isTermDialogShowing = true
            val dialog = TermAndConditionDialog.newInstance(model = item).apply { isCancelable = false }
            dialog.setFunctionsCallback { accepted ->
                viewModel.isTermDialogShowing = false
                viewModel.updateTermAndCondition(accepted)
            }
            dialog.show(parentFragmentManager, TermAndConditionDialog::class.java.simpleName)
        }
    }

    /**
     * Returns while the guide is attached, so filterLayout keeps the visibility that the guide
     * steps were built against. An empty account list shows filterLayout.
     */
    private fun onBridaNorChanged(model: BridaNorResponseModel) {
        if (guideView?.isAttached() == true) return
        if (model.account.isEmpty()) {
            binding.filterLayout.makeVisible()
        } else {
            binding.filterLayout.makeGone()
        }
        // The guide starts automatically only once: the user must be logged in, must not have
        // finished the guide, and the home must not already be marked loaded. Marking it loaded
        // right away stops later emissions from scheduling it again.
        if (viewModel.memberUseCase.login
            && !viewModel.memberUseCase.showGuide
            && !viewModel.isHomeLoaded()) {
            showGuideAfterDelay(300)
            viewModel.setHomeLoaded(true)
        }
    }

    /**
     * Logs the tap to both analytics paths, then routes by menu id. The when branches are checked
     * in order.
     */
    private fun onHomeMenuClicked(homeMenu: HomeMenuModel) {
        SensorsAnalytics.track2(TrackableElement.HomePage.HomeMenuItem(homeMenu.id).trackingEvent())
        AnalyticsTracker.of(
            AnalyticsEvent.HomeEvent.HomeMenuItemEvent(
                homeMenu.id,
                viewModel.memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
            ).toEvent()
        )?.let {
            it.logEvent(requireContext())
        }
        when {
            (homeMenu.id == "SHIPPING_MENU" || homeMenu.id == "BATCH_SHIPPING_MENU") && !viewModel.memberUseCase.login -> viewModel.navigateToLogin()
            // When SFGO is enabled and the user has COD accounts, the COD terms check runs first;
            // otherwise the menu is selected directly.
            homeMenu.id == "SHIPPING_MENU" || homeMenu.id == "BATCH_SHIPPING_MENU" -> if (viewModel.isSfgoEnabled() && viewModel.hasCodAccounts()) viewModel.checkCodTermAndCondition(homeMenu) else viewModel.selectHomeMenu(homeMenu)
            homeMenu.id == "LIVE_CHAT_MENU" -> viewModel.openWebChat()
            homeMenu.id == "CONTACT_MENU" -> {
                // For this menu, the name resource holds the phone number to dial. An empty string
                // skips dialling.
                val number = getString(homeMenu.name)
                if (!number.isNullOrEmpty()) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        // Dialing is best effort; failures are ignored.
                    }
                }
            }
            homeMenu.id == "DASHBOARD_MENU" -> { viewModel.navigateToLorvaLin() }
            homeMenu.id == "USER_MANUAL_MENU" -> {
                if (viewModel.memberUseCase.login) {
                    // Starts the guide on request with no delay, whether or not it has been seen
                    // before.
                    showGuideAfterDelay()
                } else {
                    viewModel.navigateToLogin()
                }
            }
            else -> viewModel.navigateToRoute(homeMenu.navigation)
        }
    }

    /**
     * Opens the ship screen for the two shipping menus and repeats the login check, since it can
     * be reached apart from onHomeMenuClicked. Any other menu goes to its navigation route.
     */
    private fun openSelectedMenu(homeMenu: HomeMenuModel) {
        if (homeMenu.id == "SHIPPING_MENU") {
            if (viewModel.memberUseCase.login) {
                openGarsaLin()
            } else {
                viewModel.navigateToLogin()
            }
        } else if (homeMenu.id != "BATCH_SHIPPING_MENU") {
            viewModel.navigateToRoute(homeMenu.navigation)
        } else if (viewModel.memberUseCase.login) {
            openBatchShip()
        } else {
            viewModel.navigateToLogin()
        }
    }

    private fun onShipActivityResult(result: ActivityResult) {
        // Only RESULT_OK leads to the shipment list; other results are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.navigateToShipment()
        }
    }

    /**
     * Twelve guide steps: the first four highlight midRecyclerView items 0 to 3 and the next eight
     * highlight topRecyclerView items 0 to 7. A grid item that is not laid out gives null and that
     * step has no highlight. Back on the first step, More on each step and Next on the last step
     * all return to the main guide at the step stored in getHomeTab.
     */
    private fun buildCodGuideItems(): List<GuideItem> = listOf(
        createGuideItem(
            view = findGridItemViewInRecycler(0),
            title = "1/12 ${getString(R.string.menuStep1Title)}",
            description = getString(R.string.menuStep1Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onBack = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            views = mutableListOf(findGridItemViewInRecycler(1)).apply {
                // filterLayout visible means containersLayout is on screen, so step 2 highlights
                // it with the second grid item.
                if (binding.filterLayout.isVisible) {
                    add(binding.containersLayout)
                }
            },
            title = "2/12 ${getString(R.string.menuStep2Title)}",
            description = getString(R.string.menuStep2Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemViewInRecycler(2),
            title = "3/12 ${getString(R.string.menuStep3Title)}",
            description = getString(R.string.menuStep3Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemViewInRecycler(3),
            title = "4/12 ${getString(R.string.menuStep4Title)}",
            description = getString(R.string.menuStep4Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(0),
            title = "5/12 ${getString(R.string.menuStep5Title)}",
            description = getString(R.string.menuStep5Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(1),
            title = "6/12 ${getString(R.string.menuStep6Title)}",
            description = getString(R.string.menuStep6Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(2),
            title = "7/12 ${getString(R.string.menuStep7Title)}",
            description = getString(R.string.menuStep7Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(3),
            title = "8/12 ${getString(R.string.menuStep8Title)}",
            description = getString(R.string.menuStep8Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(4),
            title = "9/12 ${getString(R.string.menuStep9Title)}",
            description = getString(R.string.menuStep9Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(5),
            title = "10/12 ${getString(R.string.menuStep10Title)}",
            description = getString(R.string.menuStep10Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(6),
            title = "11/12 ${getString(R.string.menuStep11Title)}",
            description = getString(R.string.menuStep11Description),
            moreText = getString(R.string.guideServicesLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findGridItemView(7),
            title = "12/12 ${getString(R.string.menuStep12Title)}",
            description = getString(R.string.menuStep12Description),
            nextText = getString(R.string.guideServicesLabel),
            moreText = "",
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onNext = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        )
    )

    /**
     * Two guide steps for the shipping entries. Their More buttons launch ShipActivity with its
     * own guide enabled, and Back on the first step and Next on the last step return to the main
     * guide.
     */
    private fun buildBatchShipGuideItems(): List<GuideItem> = listOf(
        createGuideItem(
            view = binding.infoLayout,
            title = getString(R.string.garsaLinGuideTitle),
            description = getString(R.string.garsaLinGuideDescription),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onBack = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
            onMore = { openGarsaLin(true) }
        ),
        createGuideItem(
            view = binding.midLayout,
            title = getString(R.string.batchShipGuideTitle),
            description = getString(R.string.batchShipGuideDescription),
            nextText = getString(R.string.guideShippingLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onNext = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
            onMore = { openBatchShip(true) }
        )
    )

    /**
     * Three guide steps for the toolbar: scan, track and notifications. The first and last steps
     * hide More by passing an empty text. The last step's Next button is labelled with the toolbar
     * label and returns to the main guide.
     */
    private fun buildTrackingGuideItems(): List<GuideItem> = listOf(
        createGuideItem(
            view = binding.leftImage,
            title = getString(R.string.scanGuideTitle),
            description = getString(R.string.scanGuideDescription),
            moreText = "",
            padding = 6.dpToPx(),
            cornerRadius = 16.dpToPx().toFloat(),
            onBack = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = binding.topLayout,
            title = getString(R.string.trackGuideTitle),
            description = getString(R.string.trackGuideDescription),
            moreText = getString(R.string.guideToolbarLabel),
            padding = 6.dpToPx(),
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = binding.backImage,
            title = getString(R.string.notificationGuideTitle),
            description = getString(R.string.notificationGuideDescription),
            nextText = getString(R.string.guideToolbarLabel),
            moreText = "",
            padding = 6.dpToPx(),
            cornerRadius = 16.dpToPx().toFloat(),
            onNext = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        )
    )

    /**
     * One guide step for each of the five bottom navigation items. A missing nav view leaves that
     * step without a highlight.
     */
    private fun buildNavGuideItems(): List<GuideItem> = listOf(
        createGuideItem(
            view = findBottomNavItemView(0),
            title = getString(R.string.navTab1GuideTitle),
            description = getString(R.string.navTab1GuideDescription),
            moreText = getString(R.string.guideNavigationLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onBack = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) }
        ),
        createGuideItem(
            view = findBottomNavItemView(1),
            title = getString(R.string.navTab2GuideTitle),
            description = getString(R.string.navTab2GuideDescription),
            moreText = getString(R.string.guideNavigationLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findBottomNavItemView(2),
            title = getString(R.string.navTab3GuideTitle),
            description = getString(R.string.navTab3GuideDescription),
            moreText = getString(R.string.guideNavigationLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findBottomNavItemView(3),
            title = getString(R.string.navTab4GuideTitle),
            description = getString(R.string.navTab4GuideDescription),
            moreText = getString(R.string.guideNavigationLabel),
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onMore = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        ),
        createGuideItem(
            view = findBottomNavItemView(4),
            title = getString(R.string.navTab5GuideTitle),
            description = getString(R.string.navTab5GuideDescription),
            nextText = getString(R.string.guideNavigationLabel),
            moreText = "",
            padding = 0,
            cornerRadius = 16.dpToPx().toFloat(),
            onNext = { guideView -> guideView.replaceGuideItems(buildGuideItems(), viewModel.getHomeTab()) },
        )
    )

    /**
     * Builds the main guide: intro, toolbar, newest layout, services, bottom navigation and menu
     * item 11, six items in all. It is rebuilt each time a sub-guide returns, so visibility checks
     * run again. Each More saves the current step with setHomeTab before it swaps in a sub-guide.
     */
    private fun buildGuideItems(): List<GuideItem> {
        val guideLayout = LayoutInflater.from(requireContext()).inflate(R.layout.guideHelp, null, false)
        // The intro has no target view; its own close and Got it buttons are wired here.
        val introItem = GuideItem(null, guideLayout) { view: View, guideView: GuideView ->
            view.findViewById<View>(R.id.guideClose).setOnSafeClickListener {
                guideView.dismiss()
            }
            view.findViewById<View>(R.id.guideGotIt).setOnSafeClickListener {
                // If the page is scrolled, it scrolls to the top and waits 200 before the next
                // step, so the highlight is measured after the posted scroll.
                if (binding.scrollView.scrollY > 0) {
                    scrollToPosition(0)
                    binding.root.postDelayed({ guideView.showNextStep() }, 200)
                } else {
                    guideView.showNextStep()
                }
            }
        }
        return listOf(
            introItem,
            createGuideItem(
                view = binding.barLayout,
                title = getString(R.string.guideToolbarLabel),
                description = getString(R.string.guideToolbarDescription),
                cornerRadius = 16.dpToPx().toFloat(),
                onMore = { guideView ->
                    viewModel.setHomeTab(guideView.getCurrentStep())
                    guideView.replaceGuideItems(buildTrackingGuideItems())
                },
            ),
            createGuideItem(
                view = binding.newestLayout,
                title = getString(R.string.guideShippingLabel),
                description = getString(R.string.guideShippingDescription),
                padding = 0,
                cornerRadius = 8.dpToPx().toFloat(),
                onMore = { guideView ->
                    viewModel.setHomeTab(guideView.getCurrentStep())
                    guideView.replaceGuideItems(buildBatchShipGuideItems())
                },
            ),
            createGuideItem(
                views = mutableListOf(
                    findGridItemViewInRecycler(0),
                    findGridItemViewInRecycler(1),
                    findGridItemViewInRecycler(2),
                    findGridItemViewInRecycler(3),
                    binding.contentLayout
                ).apply {
                    // Index 4 places containersLayout after the four grid items and before
                    // contentLayout.
                    if (binding.filterLayout.isVisible) {
                        add(4, binding.containersLayout)
                    }
                },
                title = getString(R.string.guideServicesLabel),
                description = getString(R.string.guideServicesDescription),
                padding = 0,
                cornerRadius = 16.dpToPx().toFloat(),
                onBack = { guideView ->
                    if (binding.scrollView.scrollY > 0) {
                        scrollToPosition(0)
                        binding.root.postDelayed({ guideView.showPreviousStep() }, 200)
                    } else {
                        guideView.showPreviousStep()
                    }
                },
                onNext = { guideView ->
                    // The newest shipment step is appended only when that list is shown.
                    if (binding.bottomRecyclerView.isVisible && guideView.getGuideItemsSize() == 6) {
                        if (isLargeScreen()) {
                            scrollToPosition(getGuideScrollOffset())
                        }
                        binding.root.postDelayed({
                            guideView.insertGuideItem(
                                createGuideItem(
                                    view = findLinearItemView(),
                                    title = getString(R.string.newestShipmentGuideTitle),
                                    description = getString(R.string.newestShipmentGuideDescription),
                                    moreText = "",
                                    padding = 0,
                                    cornerRadius = 16.dpToPx().toFloat()
                                )
                            )
                        }, if (isLargeScreen()) 200L else 0L)
                    } else if (isLargeScreen() && guideView.getGuideItemsSize() == 7) {
                        scrollToPosition(getGuideScrollOffset())
                        binding.root.postDelayed({ guideView.showNextStep() }, 200)
                    } else {
                        guideView.showNextStep()
                    }
                },
                onMore = { guideView ->
                    viewModel.setHomeTab(guideView.getCurrentStep())
                    guideView.replaceGuideItems(buildCodGuideItems())
                }
            ),
            createGuideItem(
                view = navigationViewModel.bottomNavigationView,
                title = getString(R.string.guideNavigationLabel),
                description = getString(R.string.guideNavigationDescription),
                padding = 0,
                cornerRadius = 16.dpToPx().toFloat(),
                onMore = { guideView ->
                    viewModel.setHomeTab(guideView.getCurrentStep())
                    guideView.replaceGuideItems(buildNavGuideItems())
                },
            ),
            createGuideItem(
                view = findGridItemView(11),
                title = getString(R.string.guideMenuTitle),
                description = getString(R.string.guideMenuDescription),
                nextText = getString(R.string.guideMenuNext),
                moreText = getString(R.string.guideMenuMore),
                padding = 0,
                cornerRadius = 16.dpToPx().toFloat(),
                onMore = { guideView ->
                    if (binding.scrollView.scrollY > 0) {
                        scrollToPosition(0)
                        binding.root.postDelayed({ guideView.dismiss() }, 200)
                    } else {
                        guideView.dismiss()
                    }
                },
            )
        )
    }

    /**
     * Returns if the view is gone, because the posted delay can fire after it is destroyed. Each
     * call adds a back callback bound to the view lifecycle. While the guide is attached, back
     * dismisses it; otherwise the callback removes itself and dispatches the press again so it is
     * not lost.
     */
    private fun showGuide() {
        if (view == null) {
            return
        }
        val activity = activity ?: return
        guideView = GuideView.attachToActivity(activity, buildGuideItems()) {
            onGuideFinished()
        }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (guideView?.isAttached() == true) {
                    guideView?.dismiss()
                } else {
                    remove()
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Marks the guide as seen, which stops onBridaNorChanged from starting it automatically again.
     */
    private fun onGuideFinished() {
        viewModel.memberUseCase.showGuide = true
        scrollToTopIfNeeded()
    }

    private fun scrollToTopIfNeeded() {
        if (binding.scrollView.scrollY > 0) {
            scrollToPosition()
        }
    }

    /**
     * Posted so that the scroll runs after pending layout; position is a y offset in pixels.
     */
    private fun scrollToPosition(position: Int = 0) {
        binding.scrollView.apply {
            post {
                binding.scrollView.smoothScrollTo(0, position)
            }
        }
    }

    private fun getGuideScrollOffset(): Int {
        // 180dp when the width reaches 900 and 130dp otherwise; at density 2 that is 360px or
        // 260px.
        return (if (requireContext().isScreenWidthAtLeast(900)) 180 else 130).dpToPx()
    }

    /**
     * Returns null for positions that are not laid out, or if the layout manager is not a grid.
     */
    private fun findGridItemViewInRecycler(position: Int): View? {
        return (binding.midRecyclerView.layoutManager as? GridLayoutManager)?.findViewByPosition(position)
    }

    private fun findGridItemView(position: Int): View? {
        return (binding.topRecyclerView.layoutManager as? GridLayoutManager)?.findViewByPosition(position)
    }

    /**
     * Returns the consignmentHighlight child of the item at position, the first item by default,
     * or null if that item is not laid out.
     */
    private fun findLinearItemView(position: Int = 0): View? {
        return (binding.bottomRecyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(position)?.findViewById<View>(R.id.consignmentHighlight)
    }

    private fun findBottomNavItemView(position: Int): View? {
        // Finds the nav item's view by its menu item id, so it relies on the bottom navigation
        // item views carrying that id. It returns null when no navigation view is set.
        val item = navigationViewModel.bottomNavigationView?.menu?.getItem(position)
        return item?.let { navigationViewModel.bottomNavigationView?.findViewById<View>(it.itemId) }
    }

    /**
     * Posted on the root view, so it runs no earlier than the next message-loop pass, even with a
     * delay of 0.
     */
    private fun showGuideAfterDelay(delay: Long = 0) {
        binding.root.postDelayed({
            showGuide()
        }, delay)
    }

    /**
     * Builds one guide step with its own inflated content. Null onBack or onNext fall back to the
     * previous or next step. An empty backText or moreText hides that button, but a null onMore
     * leaves More visible with no action.
     */
    private fun createGuideItem(
        view: View? = null,
        views: List<View?>? = null,
        title: String,
        description: String,
        backText: String = getString(R.string.guideBack),
        nextText: String = getString(R.string.guideNext),
        moreText: String = getString(R.string.guideMore),
        padding: Int = 5.dpToPx(),
        cornerRadius: Float? = null,
        clickable: Boolean = false,
        onBack: ((GuideView) -> Unit)? = null,
        onNext: ((GuideView) -> Unit)? = null,
        onMore: ((GuideView) -> Unit)? = null,
    ): GuideItem {
        // A single view is used as the highlight when no view list is given.
        val targets: List<View> = views?.filterNotNull() ?: view?.let { listOf(it) } ?: emptyList()
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.guideItem, null, false)
        // The lambda defers button binding until the guide hands over the content view and itself.
        return GuideItem(targets, contentView, padding, cornerRadius, clickable) { guideContent, guideView ->
            bindGuideItemViews(
                title = title,
                description = description,
                backText = backText,
                nextText = nextText,
                moreText = moreText,
                onBack = onBack,
                onNext = onNext,
                onMore = onMore,
                contentView = guideContent,
                guideView = guideView
            )
        }
    }

    /**
     * Fills the step's text and buttons. Next is always shown, Back and More are shown only with
     * non-empty text, and close always dismisses the guide.
     */
    private fun bindGuideItemViews(
        title: String,
        description: String,
        backText: String,
        nextText: String,
        moreText: String,
        onBack: ((GuideView) -> Unit)?,
        onNext: ((GuideView) -> Unit)?,
        onMore: ((GuideView) -> Unit)?,
        contentView: View,
        guideView: GuideView,
    ) {
        val tvTitle = contentView.findViewById<AppCompatTextView>(R.id.guideTitle)
        val tvDescription = contentView.findViewById<AppCompatTextView>(R.id.guideDescription)
        val btnBack = contentView.findViewById<AppCompatTextView>(R.id.guideBack)
        val btnNext = contentView.findViewById<AppCompatButton>(R.id.guideNext)
        val btnMore = contentView.findViewById<AppCompatButton>(R.id.guideMore)

        tvTitle.text = title
        tvDescription.text = description

        if (backText.isEmpty()) {
            btnBack.makeGone()
        } else {
            btnBack.text = backText
            btnBack.setOnSafeClickListener {
                // invoke returns Unit, which is not null, so the fallback runs only when onBack
                // itself is null.
                onBack?.invoke(guideView) ?: guideView.showPreviousStep()
            }
        }

        btnNext.text = nextText
        btnNext.setOnSafeClickListener {
            onNext?.invoke(guideView) ?: guideView.showNextStep()
        }

        if (moreText.isEmpty()) {
            btnMore.makeGone()
        } else {
            btnMore.text = moreText
            btnMore.setOnSafeClickListener {
                onMore?.invoke(guideView)
            }
        }

        val closeButton = contentView.findViewById<View>(R.id.guideClose)
        closeButton.setOnSafeClickListener {
            guideView.dismiss()
        }
    }

    /**
     * Returns early while an earlier COD dialog is still showing. A confirmed result goes to
     * onHomeMenuSelected, which selects the menu.
     */
    private fun showCodTermDialog(f: HomeMenuModel) {
        codTermAndConditionDialog?.takeIf { it.dialog?.isShowing == true }?.let { return }
        val dialog: CodTermAndConditionDialog = CodTermAndConditionDialog.create(f)
            .apply {
                setResultCallback(::onHomeMenuSelected)
            }
        codTermAndConditionDialog = dialog
        dialog.show(parentFragmentManager, CodTermAndConditionDialog::class.java.simpleName)
    }

    private fun onHomeMenuSelected(homeMenuModel: HomeMenuModel) {
        viewModel.selectHomeMenu(homeMenuModel)
    }

    /**
     * Re-requests home data, COD accounts and track history on every resume, after the shipment
     * section is updated for the current login state.
     */
    override fun onResume() {
        updateShipmentSection()
        viewModel.fetchHomeData()
        viewModel.loadCodAccounts()
        viewModel.fetchTrackHistory()
        super.onResume()
    }

    companion object
}
