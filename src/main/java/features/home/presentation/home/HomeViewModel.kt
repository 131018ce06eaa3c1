/*
 * Runs the home screen. It fetches home content, recent shipments, COD accounts, the district list
 * and COD consent state through use-case flows on the IO dispatcher, and posts each result to
 * LiveData that the screen observes. Navigation calls go through NavigationManager, and several of
 * them send a logged-out member to login instead. Home and consent failures are shown and reported
 * through ErrorUseCase, while other fetches ignore failures and keep the last posted value. Two
 * interval jobs advance the banner index and banner page, and each start call cancels its own
 * previous job before creating a new one.
 */
package features.home.presentation.home

import app.tracking5.TrackAndTraceListUseCase
import kerry.express.th.mobile.tracking.R
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.common.utils.coroutine.CoroutineHelper
import app.profile2.AdditionalServicePrefs
import app.profile2.AdvertisementPrefs
import app.profile2.HomeMenuPrefs
import app.profile2.LoginPrefs
import app.profile2.SettingPrefs
import termandcondition.CheckCodTermAndConditionUseCase
import app.termcondition.UpdateTermUseCase
import app.trackhistory.TrackHistoryUseCase
import cod.account.usecase.GetBridaNorListUseCase
import app.address.GetAddressListUseCase
import app.error.ErrorUseCase
import app.usecase.home.HomeUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.model.HomeMenuModel
import app.home.model.SpannableTextHolder
import app.home.model.TrackHistoryItem
import app.home.model.mapHistory
import app.home.model.mapTrackAndTrace
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ChromeTabsDirections
import app.navigation.navigation_route.BridaNorDirections
import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.EstimatePriceDirections
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.NotificationDirections
import app.navigation.navigation_route.PickupRequestDirections
import app.navigation.navigation_route.QrCodeDirections
import app.navigation.navigation_route.ShipmentDirections
import app.navigation.navigation_route.TrackAndTraceDirections
import app.navigation.navigation_route.WebViewDirections
import app.navigation.navigation_route.bundle.WebViewParameters
import app.navigation.options.NavOptionsHolder
import app.presentation.BaseViewModel
import app.presentation.Params
import app.shared.constants.TermAndConditionType
import livedata.MutableLiveData2
import co.th.common.utils.coroutine.CoroutineHelperImpl
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.entities.home.HomeRequestModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryRequestModel
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import android.net.Uri

/**
 * Takes every dependency through its constructor. Only memberUseCase and
 * popUpAdvertisementPrefUseCase are public, so they can be read from outside the class.
 */
class HomeViewModel(
    private val getHomeUseCase: HomeUseCase,
    private val navigationManager: NavigationManager,
    private val navigationHostManager: NavigationHostManager,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
    private val trackHistoryUseCase: TrackHistoryUseCase,
    private val getTrackAndTraceConsignmentListUseCase: TrackAndTraceListUseCase,
    private val settingPrefUseCase: SettingPrefs,
    val memberUseCase: LoginPrefs,
    val popUpAdvertisementPrefUseCase: AdvertisementPrefs,
    private val sfgoPrefUseCase: HomeMenuPrefs,
    private val checkCodTermAndConditionUseCase: CheckCodTermAndConditionUseCase,
    private val additionalServicePrefUseCase: AdditionalServicePrefs,
    private val getBridaNorListUseCase: GetBridaNorListUseCase,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val errorUseCase: ErrorUseCase
) : BaseViewModel() {

    /**
     * Created on first use and then shared by both timers, so no helper is built until a timer
     * starts.
     */
    private val coroutineHelper: CoroutineHelper by lazy {
        CoroutineHelperImpl()
    }

    // LiveData
    private val _homeLiveData = MutableLiveData<Resource<HomeResponseModel>>()
    /**
     * Holds a counter that fetchHomeData increments in place. It stays null until resetNewestCount
     * posts a fresh AtomicInteger, and while it is null, home successes do not create one.
     */
    private val _newestCountLiveData = MutableLiveData<AtomicInteger>()
    /**
     * Filled by fetchTrackHistory and by NewestShipmentStore.save. Both post an empty list, never
     * null, when there is nothing to show.
     */
    private val _menuListLiveData = MutableLiveData<List<TrackHistoryItem>>()
    private val _menuConfig = SpannableTextHolder()
    /**
     * Posted when the home call fails with 401, or with 400 plus error code 1007.
     */
    private val _popUpLiveData = MutableLiveData2<Unit>()
    private val _termAndConditionResponseLiveData =
        MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    /**
     * Receives the constant 1 on every tick of the timer started by startPopupTime.
     */
    private val _bannerIndexLiveData = MutableLiveData<Int>()
    /**
     * The current banner page, cycled by startBannerTime modulo the banner count.
     */
    private val _bannerPageLiveData = MutableLiveData<Int>()
    /**
     * The menu to open. It is fed directly by selectHomeMenu, and by checkCodTermAndCondition only
     * when consent is already signed.
     */
    private val _homeMenuMutableLiveData = MutableLiveData2<HomeMenuModel>()
    /**
     * Receives the menu from checkCodTermAndCondition when consent is not signed, or when the
     * signed flag is missing.
     */
    private val _selectedMenuMutableLiveData = MutableLiveData2<HomeMenuModel>()
    /**
     * The last COD account list. hasCodAccounts also reads it directly.
     */
    private val _bridaNorMutableLiveData = MutableLiveData<BridaNorResponseModel>()
    /**
     * True while the consent check runs and false once a result arrives.
     */
    private val _checkCodLoadingLiveData = MutableLiveData2<Boolean>()

    // State
    private var isHomeLoaded = false
    /**
     * Only stored and read back through setMenuLoading and isMenuLoading; no fetch here touches
     * it.
     */
    private var isMenuLoading = false
    /**
     * Kept in the ViewModel so the selected tab survives the screen being recreated.
     */
    private var homeTab = 0
    /**
     * Holds the banner-page interval job from startBannerTime, not the popup timer.
     */
    private var popUpJob: Job? = null
    /**
     * Holds the popup interval job from startPopupTime.
     */
    private var bannerJob: Job? = null

    /**
     * Set by the screen while a terms dialog is open, so a second one is not stacked on it.
     */
    var isTermDialogShowing = false

    // Public LiveData accessors
    val popUpLiveData: LiveData<Unit> = _popUpLiveData
    private val termAndConditionResponseLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>> =
        _termAndConditionResponseLiveData
    val bannerIndexLiveData: LiveData<Int> = _bannerIndexLiveData
    val bannerPageLiveData: LiveData<Int> = _bannerPageLiveData
    val homeLiveData: LiveData<Resource<HomeResponseModel>> = _homeLiveData
    val newestCountLiveData: LiveData<AtomicInteger> = _newestCountLiveData
    val menuListLiveData: LiveData<List<TrackHistoryItem>> = _menuListLiveData
    /**
     * Always returns the same holder instance; it is never replaced.
     */
    val menuConfig: SpannableTextHolder get() = _menuConfig
    val homeMenuLiveData: LiveData<HomeMenuModel> = _homeMenuMutableLiveData
    val onSelectedMenuLiveData: LiveData<HomeMenuModel> = _selectedMenuMutableLiveData
    /**
     * Carries the in-progress flag of the consent check, not whether consent was given.
     */
    val checkCodAcceptedLiveData: LiveData<Boolean> = _checkCodLoadingLiveData
    val bridaNorLiveData: LiveData<BridaNorResponseModel> = _bridaNorMutableLiveData

    // Menu lists
    fun getHomeMenus(): List<HomeMenuModel> = listOf(
        HomeMenuModel(
            id = "CLAIM_MENU",
            name = R.string.claimTitle,
            icon = R.drawable.claimIcon,
            navigation = WebViewDirections.Claim.route
        ),
        HomeMenuModel(
            id = "LIVE_CHAT_MENU",
            name = R.string.liveChatTitle,
            icon = R.drawable.liveChatIcon,
            navigation = ""
        ),
        HomeMenuModel(
            id = "CONTACT_MENU",
            name = R.string.contactTitle,
            icon = R.drawable.contactIcon,
            navigation = ""
        ),
        HomeMenuModel(
            id = "DASHBOARD_MENU",
            name = R.string.dashboardTitle,
            icon = R.drawable.dashboardIcon,
            navigation = ""
        ),
        HomeMenuModel(
            id = "E_INVOICE_MENU",
            name = R.string.invoiceTitle,
            icon = R.drawable.invoiceIcon,
            navigation = HomeDirections.Invoice.route
        ),
        HomeMenuModel(
            id = "FAQ_MENU",
            name = R.string.faqTitle,
            icon = R.drawable.faqIcon,
            navigation = HomeDirections.Faq.route
        ),
        HomeMenuModel(
            id = "GUILD_MENU",
            name = R.string.guildTitle,
            icon = R.drawable.guildIcon,
            navigation = WebViewDirections.Guideline.route
        ),
        HomeMenuModel(
            id = "USER_MANUAL_MENU",
            name = R.string.userManualTitle,
            icon = R.drawable.userManualIcon,
            navigation = "",
            isUserManual = true
        )
    )

    /**
     * The COD entry uses the page value of LoadBridaNor, while the guard list uses its route
     * value.
     */
    fun getServiceMenus(): List<HomeMenuModel> = listOf(
        HomeMenuModel(
            id = "ESTIMATE_MENU",
            name = R.string.estimateTitle,
            icon = R.drawable.estimateIcon,
            navigation = EstimatePriceDirections.EstimatePrice.route
        ),
        HomeMenuModel(
            id = "COD_MENU",
            name = R.string.codTitle,
            icon = R.drawable.codIcon,
            navigation = BridaNorDirections.LoadBridaNor.page
        ),
        HomeMenuModel(
            id = "SFGO",
            name = R.string.sfgoTitle,
            icon = R.drawable.sfgoIcon,
            navigation = WebViewDirections.SFGO.route
        ),
        HomeMenuModel(
            id = "ADDRESSES_MENU",
            name = R.string.addressesTitle,
            icon = R.drawable.addressesIcon,
            navigation = HomeDirections.Addresses.route
        )
    )

    /**
     * Builds a new list on every call, so callers never share or mutate one instance.
     */
    fun getShippingMenus(): List<HomeMenuModel> = listOf(
        HomeMenuModel(
            id = "SHIPPING_MENU",
            name = R.string.shippingTitle,
            icon = R.drawable.shippingIcon,
            navigation = PickupRequestDirections.Shipping.route
        ),
        HomeMenuModel(
            id = "BATCH_SHIPPING_MENU",
            name = R.string.batchShippingTitle,
            icon = R.drawable.batchShippingIcon,
            navigation = PickupRequestDirections.BatchShipping.route
        )
    )

    /**
     * The only menu here that sets textColor.
     */
    fun getQrCodeMenu(): HomeMenuModel = HomeMenuModel(
        id = "SCAN_QR_CODE",
        name = R.string.scanQrCodeTitle,
        icon = R.drawable.qrCodeIcon,
        navigation = QrCodeDirections.QrCode.route,
        textColor = R.color.qrCode
    )

    // Auth-guarded routes
    private val authGuardedRoutes = listOf(
        CreateShipmentDirections.CreateShipment.route,
        PickupRequestDirections.PickupRequest.route,
        BridaNorDirections.LoadBridaNor.route,
        WebViewDirections.SFGO.route,
        HomeDirections.Invoice.route,
        HomeDirections.Addresses.route
    )

    // --- Home Data ---
    fun fetchHomeData() {
        // Built before the coroutine starts and reused as the requestData of the error report.
        val request = HomeRequestModel(
            termAndConditionType = TermAndConditionType.REGISTER_OLD.type
        )

        // Runs on IO, which is why every update uses postValue: LiveData's value setter must run
        // on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // onStart turns loading on before the first emission, and each emitted result turns it
            // off again.
            getHomeUseCase.fetchHome(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // Results other than Success and Failure are ignored.
                    when (result) {
                        is ApiResult.Success -> {
                            _homeLiveData.postValue(result.data)
                            // Example: after resetNewestCount and two successes the counter reads
                            // 2, and a third success makes it 3. If no counter was ever posted,
                            // value is null and nothing is incremented.
                            _newestCountLiveData.value?.addAndGet(1)
                            // Re-posts the same AtomicInteger instance so that observers are
                            // notified of the in-place increment.
                            _newestCountLiveData.postValue(_newestCountLiveData.value)
                        }

                        is ApiResult.Failure -> {
                            // a 400 carrying error code 1007 is handled like a 401
                            if (result.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // Neither this branch nor the 1007 branch below shows an error or
                                // sends a report; only the popup signal is posted.
                                _popUpLiveData.postValue(Unit)
                            } else if (result.code == HttpURLConnection.HTTP_BAD_REQUEST && result.error?.errors?.any { it?.code == 1007 } == true) {
                                _popUpLiveData.postValue(Unit)
                            } else if (result.error?.errors?.any { it?.code == 1058 } != true) {
                                // errors with code 1058 are neither shown nor reported
                                postError(result)
                                // Because the check above is `!= true`, a failure with a null
                                // error list is still shown and reported. Example: a 500 with no
                                // errors reaches postError and pushError. The report uses a blank
                                // mobile when there is no member info and serializes only the
                                // first error.
                                pushError(
                                    ErrorRequestModel(
                                        apiUrl = "v3/home",
                                        mobile = memberUseCase.getMemberInfo()?.mobileNo ?: "",
                                        requestData = Gson().toJson(request),
                                        responseData = Gson().toJson(
                                            result.error?.errors?.firstOrNull()
                                        ),
                                        statusCode = "${result.code}"
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Only stores the flag; fetchHomeData does not consult it.
     */
    fun setHomeLoaded(isLoaded: Boolean) { isHomeLoaded = isLoaded }
    fun isHomeLoaded() = isHomeLoaded
    /**
     * Defaults to 0 until setHomeTab is called.
     */
    fun getHomeTab() = homeTab
    fun setHomeTab(index: Int) { homeTab = index }

    /** The newest shipments shown on home: saving a list shows it, saving null clears it. */
    inner class NewestShipmentStore {
        /**
         * A null list is posted as empty. Example: save(null) posts [], which clears the shipments
         * shown on home.
         */
        fun save(items: List<TrackHistoryItem>?) = _menuListLiveData.postValue(items.orEmpty())
    }
    /**
     * Despite its field name, save only posts to _menuListLiveData; nothing in this class persists
     * the list.
     */
    val newestShipmentPrefUseCase = NewestShipmentStore()
    /**
     * Reflects only what setMenuLoading last stored, with false as the default.
     */
    fun isMenuLoading() = isMenuLoading
    fun setMenuLoading(loading: Boolean) { isMenuLoading = loading }

    // --- Timers ---
    fun startPopupTime() {
        // Cancelling the previous job first keeps a single popup timer running. Repeated calls
        // restart its 5000 interval rather than stacking timers.
        bannerJob?.cancel()
        // Each tick posts the same value 1; observers still fire, because postValue notifies even
        // when the value is unchanged.
        bannerJob = coroutineHelper.interval(viewModelScope, 5000) {
            _bannerIndexLiveData.postValue(1)
        }
    }

    /**
     * The previous page job is cancelled even when banners is null or empty, so such a call stops
     * the cycling without starting a new timer.
     */
    fun startBannerTime(banners: List<String>?) {
        popUpJob?.cancel()
        if (!banners.isNullOrEmpty()) {
            popUpJob = coroutineHelper.interval(viewModelScope, 9000) {
                // A page that was never set counts as 0. Example with 3 banners: the ticks post 1,
                // 2, 0, 1 and so on.
                val current = _bannerPageLiveData.value ?: 0
                _bannerPageLiveData.postValue((current + 1) % banners.size)
            }
        }
    }

    // --- Track History ---
    fun fetchTrackHistory() {
        // A logged-out member gets an empty list with no network call.
        if (!memberUseCase.login) {
            _menuListLiveData.postValue(arrayListOf())
            return
        }

        // The language is read once, when the call is made.
        val request = TrackHistoryRequestModel(language = LanguageUtils.language)
        viewModelScope.launch(Dispatchers.IO) {
            // Failures and other result types leave the current list unchanged.
            trackHistoryUseCase.execute(request).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // An empty history posts an empty list and skips the second call.
                        val mapped = result.data.mapHistory()
                        if (mapped.isEmpty()) {
                            _menuListLiveData.postValue(arrayListOf())
                        } else {
                            // Only the first five history entries are used, with duplicates
                            // removed. Example: A, B, A, C, D, E gives "A,B,C,D".
                            val consignmentNumbers = mapped.take(5).map { it.consignmentNo }.distinct().joinToString(",")
                            // The second flow is collected inside the first flow's collect, so the
                            // outer flow moves on only after this inner collection ends.
                            getTrackAndTraceConsignmentListUseCase.trackList(
                                Params(
                                    TrackAndTraceRequestModel(
                                        consignmentNos = consignmentNumbers,
                                        lang = LanguageUtils.language
                                    )
                                )
                            ).collectLatest { innerResult ->
                                setLoading(false)
                                // collectLatest cancels the handling of an older emission when a
                                // newer one arrives.
                                when (innerResult) {
                                    is ApiResult.Success -> {
                                        // Drops items whose lastStatusCode is null or empty. If
                                        // every item is dropped, an empty list is posted.
                                        val items = innerResult.data
                                            .mapTrackAndTrace(memberUseCase)
                                            .mapNotNull { it.takeIf { !it.lastStatusCode.isNullOrEmpty() } }
                                            .toMutableList()
                                        // The "SEE_MORE" sentinel is appended last, and only when
                                        // at least one real item remains.
                                        if (items.isNotEmpty()) {
                                            items.add(TrackHistoryItem().apply {
                                                this.consignmentNo = "SEE_MORE"
                                            })
                                        }
                                        _menuListLiveData.postValue(items)
                                    }
                                    is ApiResult.Failure -> {}
                                    else -> {}
                                }
                            }
                        }
                    }
                    is ApiResult.Failure -> {}
                    else -> {}
                }
            }
        }
    }

    // --- Additional service ---
    val codProductName: Boolean get() = additionalServicePrefUseCase.codProductName

    // --- Navigation ---
    fun navigateToRoute(route: String) {
        // Strips path and query parts before the guard check. Example: "abc/7?x=1" becomes "abc",
        // and "abc?x=1/2" also becomes "abc".
        val cleanRoute = route.split("/")[0].split("?")[0]
        // The guard applies only to logged-out members. Routes outside authGuardedRoutes always
        // navigate.
        if (!memberUseCase.login && cleanRoute in authGuardedRoutes) {
            navigateToLogin()
        } else {
            // Navigates to the full route, with its arguments, not to the stripped one.
            navigationManager.navigateTo(route, NavOptionsHolder.primaryOptions)
        }
    }

    fun navigateToNotification() {
        navigationManager.navigateTo(NotificationDirections.Notification.route, NavOptionsHolder.primaryOptions)
    }

    fun navigateToShipment() {
        // Goes through navigationHostManager with no nav options and always opens tabIndex 0.
        navigationHostManager.navigateTo("${ShipmentDirections.Shipment.route}?tabIndex=0")
    }

    fun navigateToTrackAndTrace() {
        navigationManager.navigateTo(TrackAndTraceDirections.TrackAndTrace.route, NavOptionsHolder.primaryOptions)
    }

    fun navigateToTrackAndTraceConsignment(consignmentNo: String) {
        // Builds a query that carries the consignment number as given.
        navigationManager.navigateTo(
            "${TrackAndTraceDirections.TrackAndTrace.route}?consignment=$consignmentNo",
            NavOptionsHolder.primaryOptions
        )
    }

    fun navigateToLogin() {
        navigationManager.navigateTo(LoginDirections.Login.route, NavOptionsHolder.primaryOptions)
    }

    fun navigateToLoginAuth() {
        navigationManager.navigateTo(LoginDirections.AuthLogin.route, NavOptionsHolder.primaryOptions)
    }

    /**
     * A logged-out member goes to login instead.
     */
    fun navigateToLorvaLin() {
        if (!memberUseCase.login) {
            navigateToLogin()
            return
        }
        // The comparison ignores case. Example: "gold" becomes "GOLD" and matches, while a null
        // tier does not match.
        val tier = memberUseCase.lorvaLinInfo?.tier?.uppercase()
        val showBenefitsBtn = tier in listOf(
            "DIAMOND",
            "GOLD",
            "SILVER"
        )
        // Appends the Boolean as a path segment, for example "/true" or "/false".
        navigationManager.navigateTo("${LorvaLinDirections.LorvaLinDashboard.route}/$showBenefitsBtn")
    }

    fun navigateToLandaDor() {
        if (!memberUseCase.login) {
            navigateToLogin()
        } else {
            // Only logged-in members reach registration; the rest go to login.
            navigationManager.navigateTo(BridaNorDirections.BridaNorRegister.route)
        }
    }

    /**
     * The url is URI-encoded before it is appended.
     */
    fun openChromeTab(url: String) {
        navigationManager.navigateTo(
            "${ChromeTabsDirections.ChromeTabs.route}?url=${Uri.encode(url)}",
            NavOptionsHolder.primaryOptions
        )
    }

    fun openWebChat() {
        // The language code is read each time the chat is opened.
        val chatUrl = "https://support.example/webim/im.html" +
                "?configId=YOUR_CHAT_CONFIG_ID" +
                "&lang=${LanguageUtils.getLanguageCode()}"
        val parameter = WebViewParameters(
            title = R.string.chatTitle,
            titleColor = "ORANGE",
            titleButton = "CLOSE",
            url = chatUrl
        )
        // The parameters are serialized to JSON and then URI-encoded, so the whole object travels
        // as one path segment.
        val serializer = Json.encodeToString(parameter)
        val encodedParam = Uri.encode(serializer)
        navigationManager.navigateTo("${WebViewDirections.WebView.route}/$encodedParam", navOptions)
    }

    // --- Menu Selection ---
    fun selectHomeMenu(homeMenuModel: HomeMenuModel) {
        // Posts directly, with no consent check. checkCodTermAndCondition posts to this same
        // LiveData when consent is signed.
        _homeMenuMutableLiveData.postValue(homeMenuModel)
    }

    // --- COD Account ---
    fun loadCodAccounts() {
        // A logged-out member gets an empty model instead of a network call, so observers still
        // receive a value.
        if (!memberUseCase.login) {
            _bridaNorMutableLiveData.postValue(BridaNorResponseModel())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Failures keep the previously posted accounts.
            getBridaNorListUseCase.fetchBridaNor().collect { result ->
                when (result) {
                    is ApiResult.Success -> _bridaNorMutableLiveData.postValue(result.data)
                    is ApiResult.Failure -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * The SFGO menu flag that MainActivity stores from remote config.
     */
    fun isSfgoEnabled(): Boolean = sfgoPrefUseCase.getSfgoMenu()

    fun hasCodAccounts(): Boolean {
        // Reads the last applied value. It returns false before any result is delivered, and when
        // account is null or empty.
        return _bridaNorMutableLiveData.value?.account?.isNotEmpty() == true
    }

    // --- Term & Condition ---
    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        // Loading is on until the first result. Success goes to a private LiveData, and failure is
        // posted as an error.
        viewModelScope.launch(Dispatchers.IO) {
            val request = UpdateTermAndConditionRequestModel(functions = functions)
            updateTermAndConditionUseCase.updateTermAndCondition(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    when (result) {
                        is ApiResult.Success -> _termAndConditionResponseLiveData.postValue(result.data)
                        is ApiResult.Failure -> postError(result)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Decides how a COD menu tap proceeds, based on whether the member has signed consent.
     */
    fun checkCodTermAndCondition(homeMenuModel: HomeMenuModel) {
        // The source is fixed as "KEAPP" for every check.
        val request = CheckCodTermAndConditionRequestModel(source = "KEAPP")
        viewModelScope.launch(Dispatchers.IO) {
            checkCodTermAndConditionUseCase.checkCodTermAndCondition(request)
                .onStart { _checkCodLoadingLiveData.postValue(true) }
                .collect { result ->
                    _checkCodLoadingLiveData.postValue(false)
                    when (result) {
                        is ApiResult.Success -> {
                            // A missing data object or signed flag counts as not accepted.
                            val isAccepted = result.data.data?.signed == true
                            if (isAccepted) {
                                _homeMenuMutableLiveData.postValue(homeMenuModel)
                            } else {
                                _selectedMenuMutableLiveData.postValue(homeMenuModel)
                            }
                        }
                        is ApiResult.Failure -> {
                            // The loading flag was already cleared on entry to collect; this posts
                            // false again.
                            _checkCodLoadingLiveData.postValue(false)
                            // On failure no menu is posted. A toast is shown, and the failure is
                            // reported with the request and the first error.
                            setToastError()
                            pushError(
                                ErrorRequestModel(
                                    apiUrl = "v3/codconsent/CheckConsent",
                                    mobile = memberUseCase.getMemberInfo()?.mobileNo ?: "",
                                    requestData = Gson().toJson(request),
                                    responseData = Gson().toJson(result.error?.errors?.firstOrNull()),
                                    statusCode = "${result.code}"
                                )
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    // --- Config ---
    fun getDistrictList() {
        // Results are not posted to the screen; they are stored through memberUseCase.
        viewModelScope.launch(Dispatchers.IO) {
            getAddressListUseCase.execute().collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Null data leaves the stored district list unchanged, and failures are
                        // ignored.
                        result.data.data?.let { memberUseCase.setDistrictList(it) }
                    }
                    is ApiResult.Failure -> {}
                    else -> {}
                }
            }
        }
    }

    fun resetNewestCount() {
        // A new AtomicInteger starts at 0 and replaces the old instance, which lets later home
        // successes count again.
        _newestCountLiveData.postValue(AtomicInteger())
    }

    // --- Private helpers ---
    private fun pushError(errorRequestModel: ErrorRequestModel) {
        // Launched in its own coroutine, so callers do not wait for the report. Its result is
        // collected and discarded.
        viewModelScope.launch(Dispatchers.IO) {
            errorUseCase.execute(errorRequestModel).collect { /* fire forget */ }
        }
    }

    companion object
}
