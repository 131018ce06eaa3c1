/*
 * Sends each navigation request from a NavigationManager event flow either to an Activity or to a
 * NavController. collectNavigation collects each NavigationModel while the lifecycle is at least
 * started and cuts its route down to a header. Any header listed in routeNames goes to
 * startRouteActivity, and every other route goes to the NavController according to its navigate
 * type. startRouteActivity picks an Activity for the header and reads parameters from the rest of
 * the route string. Each branch either starts its Activity itself, with its own transition, or
 * returns an Intent that is started with the default transition, so routeNames and the when
 * branches in startRouteActivity must be kept in step.
 */
package kerry.express.th.mobile.tracking.navigation

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.navigation.models.NavigationModel
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.AboutDirections
import app.navigation.navigation_route.AddBillingAddressDirections
import app.navigation.navigation_route.BridaNorDirections
import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.EstimatePriceDirections
import app.navigation.navigation_route.ExpressLoanDirections
import app.navigation.navigation_route.EzShipLoginDirections
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.NotificationDirections
import app.navigation.navigation_route.PickupRequestDirections
import app.navigation.navigation_route.PriceEstimationDirections
import app.navigation.navigation_route.ProfileDirections
import app.navigation.navigation_route.RatingDirections
import app.navigation.navigation_route.TrackAndTraceDirections
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.pickup_request.billing.BillingModel
import co.th.domain.entities.profile.orNonLogin
import com.google.gson.Gson
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import features.booking_creation.presentation.BookingCreationActivity
import features.booking_creation.presentation.ship.address.AddressListActivity
import features.booking_creation.presentation.ship.billing.BillingInfoListActivity
import features.estimate_price.presentation.EstimatePriceActivity
import features.kerry.club.presentation.privilege.PrivilegeActivity
import app.util3.BadgeNotifier
import app.util3.LocaleHelper
import app.util3.WebUrls
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationUpdateActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivity
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListActivity
import kerry.express.th.mobile.tracking.ui.authen.ezship.EzShipLoginActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.email.EmailVerificationActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity
import kerry.express.th.mobile.tracking.ui.expressloan.KerryLoanActivity
import kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.AddBillingAddressActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.KerryGiftActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode.MyQrActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory.PointHistoryActivity
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.PriceEstimateActivity
import kerry.express.th.mobile.tracking.ui.rating.StarRatingActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.ui.settings.faq.FaqActivity
import app.profile2.LoginPrefs
import app.navigation.options.navigateWithSharedElement
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

/**
 * Route headers that open an Activity instead of a NavController destination. Only membership
 * matters, not order. A header listed here with no branch in startRouteActivity reaches that
 * function's else and opens nothing. A branch whose header is missing here is never reached,
 * because collectNavigation checks this list before calling startRouteActivity and
 * startRouteActivity checks it again.
 */
private val routeNames = listOf(
    LorvaLinDirections.LorvaLinInformation.route,
    LorvaLinDirections.Privileges.route,
    LorvaLinDirections.LorvaLinMyQr.route,
    LorvaLinDirections.KerryCash.route,
    LorvaLinDirections.LorvaLinRewards.route,
    LorvaLinDirections.LorvaLinDashboard.route,
    LorvaLinDirections.TransactionHistoryKerrClubPoint.route,
    LoginDirections.Login.route,
    LoginDirections.AuthLogin.route,
    ProfileDirections.Profile.route,
    ProfileDirections.UpdateProfile.route,
    NotificationDirections.Notification.route,
    TrackAndTraceDirections.TrackAndTrace.route,
    CreateShipmentDirections.CreateShipment.route,
    CreateShipmentDirections.CreateShipmentRecipientList.route,
    CreateShipmentDirections.CreateShipmentSelectLocation.route,
    PickupRequestDirections.PickupRequest.route,
    PriceEstimationDirections.PriceEstimation.route,
    EstimatePriceDirections.EstimatePrice.route,
    BridaNorDirections.BridaNorManagement.route,
    BridaNorDirections.BridaNorWeb.route,
    BridaNorDirections.BridaNorRegister.route,
    BridaNorDirections.BridaNorWelcomeETax.route,
    BridaNorDirections.CodEmailVerification.route,
    BridaNorDirections.CodAddAccount.route,
    ExpressLoanDirections.ExpressLoan.route,
    RatingDirections.RatingStar.route,
    AboutDirections.About.route,
    AddBillingAddressDirections.AddBillingAddress.route,
    EzShipLoginDirections.EzShipLogin.route,
    HomeDirections.Invoice.route,
    HomeDirections.Addresses.route,
    HomeDirections.Faq.route,
    HomeDirections.AboutUs.route
)

/**
 * Each call launches its own collector on eventFlow, tied to the given scope. The activity is only
 * used to start Activities, and the navController handles every route that is not in routeNames.
 */
fun collectNavigation(
    activity: Activity,
    scope: LifecycleCoroutineScope,
    navController: NavController,
    navigationManager: NavigationManager
) {
    // launchWhenStarted runs the block only while the lifecycle is at least STARTED, pauses it
    // below that and cancels it when the lifecycle is destroyed, so events are not acted on from a
    // stopped screen.
    scope.launchWhenStarted {

        // The match uses only the header before the first "/" or "?", so
        // "TrackAndTrace?consignment=X" and "LorvaLinRewards/42" match their bare route names.
        navigationManager.eventFlow.collect { model ->

            val route = model.routeName.substringBefore("/").substringBefore("?")

            // For a listed header, the Activity route wins over the navigate type:
            // startRouteActivity reads only routeName, so the model's navigateType, navOptions and
            // view are ignored.
            if (routeNames.contains(route)) {
                startRouteActivity(activity, model)
                // return@collect ends the handling of this one event only; the collector goes on
                // to receive later events.
                return@collect
            }

            // Routes not in routeNames are NavController destinations, and the full routeName,
            // parameters included, is passed on unchanged.
            when (model.navigateType) {
                NavigationModel.NavigateType.NAVIGATE -> {
                    navController.navigate(model.routeName, model.navOptions)
                }
                // Handled exactly like NAVIGATE, with the same navigate call and the model's
                // navOptions.
                NavigationModel.NavigateType.NAVIGATE_OPTIONS -> {
                    navController.navigate(model.routeName, model.navOptions)
                }
                NavigationModel.NavigateType.NAVIGATE_SHARE_ELEMENT -> {
                    // With no view there is no shared element to animate, so the event is dropped
                    // and no navigation happens at all.
                    model.view?.let { view ->
                        navController.navigateWithSharedElement(model.routeName, view)
                    }
                }
                NavigationModel.NavigateType.BACK -> {
                    // The literal routeName "BACK" asks for a plain up step; any other name is
                    // taken as the destination to pop back to.
                    when (model.routeName) {
                        "BACK" -> {
                            navController.navigateUp()
                        }
                        else -> {
                            // Pops every entry above the named route and leaves that route on top
                            // (inclusive = false) without saving the popped entries' state. If the
                            // route is not on the back stack, popBackStack returns false and the
                            // stack is left as it is.
                            navController.popBackStack(
                                route = model.routeName,
                                inclusive = false,
                                saveState = false,
                            )
                        }
                    }
                }
            }

        }
    }

}

/**
 * Called by collectNavigation only with models whose header is in routeNames. Each branch either
 * starts its Activity itself, with its own transition, extras or request code, and then returns,
 * or it yields an Intent that the shared code at the bottom starts with the default left-to-right
 * transition.
 */
private fun startRouteActivity(context: Activity, model: NavigationModel) {
    val fullRoute = model.routeName
    // Same header rule as in collectNavigation: the name is cut at the first "/", then at the
    // first "?". A route with neither separator is its own header, and routeParams below is empty.
    val routeHeader = fullRoute.substringBefore("/").substringBefore("?")
    // Everything after the header, including its leading "/" or "?". For example,
    // "LorvaLinRewards/42" gives routeParams "/42", and "TrackAndTrace?consignment=AB1" gives
    // "?consignment=AB1".
    val routeParams = fullRoute.drop(routeHeader.length)

    when {
        // Checks the list again, so a header outside routeNames opens nothing here either.
        routeNames.contains(routeHeader) -> {

            // Only branches that do not return produce the value of this when; that Intent is
            // started after the when.
            val intent: Intent = when (routeHeader) {

                //kerry club
                LorvaLinDirections.LorvaLinInformation.route -> {
                    // A Thai language setting gets the Thai club page, and every other language
                    // gets the English one.
                    val url = if (LocaleHelper.getLanguage() == "th") {
                        WebUrls.kexClubUrlTh
                    } else {
                        WebUrls.kexClubUrlEn
                    }
                    Intent(context, AboutActivity::class.java).apply {
                        putExtra("title", context.getString(R.string.key_milestone))
                        putExtra("url", url)
                        context.startActivity(this)
                        // Called right after startActivity so that this switch uses the given
                        // enter and exit animations instead of the default ones.
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                // kerry club privilege
                LorvaLinDirections.Privileges.route -> {
                    Intent(context, PrivilegeActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //kerry club my qr
                LorvaLinDirections.LorvaLinMyQr.route -> {
                    Intent(context, MyQrActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //kerry club convert point
                LorvaLinDirections.KerryCash.route -> {
                    Intent(context, ConvertKCashActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //kerry club my gift
                LorvaLinDirections.LorvaLinRewards.route -> {
                    // drop(1) removes the leading separator: "LorvaLinRewards/42" gives
                    // routeParams "/42" and campaignId "42". With no parameter, campaignId is an
                    // empty string, not null.
                    val campaignId = routeParams.drop(1)
                    Intent(context, KerryGiftActivity::class.java).apply {
                        putExtra("campaignId", campaignId)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //kerry club dash board
                LorvaLinDirections.LorvaLinDashboard.route -> {
                    // toBoolean is true only for "true", ignoring case: "/true" or "/TRUE" gives
                    // true, while "/1", "/yes" or no parameter gives false.
                    val isUnlock = routeParams.drop(1).toBoolean()

                    Intent(context, NewKerryDashBoardActivity::class.java).apply {
                        putExtra("isUnlock", isUnlock)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //kerry club transaction history point
                LorvaLinDirections.TransactionHistoryKerrClubPoint.route -> {
                    Intent(context, PointHistoryActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //check login
                LoginDirections.Login.route -> {
                    Intent(context, AuthenticationActivity::class.java).apply {
                        // Parameters are chained with "?" rather than "&", and each value runs up
                        // to the next "?". For "Login?registerFlag=1", routeParams is
                        // "?registerFlag=1" and the flag is "1". When the key is missing,
                        // substringAfter returns all of routeParams; if that is empty or starts
                        // with "?", the cut leaves "" and takeIf turns it into null.
                        val registerFlag =
                            routeParams.substringAfter("?registerFlag=").substringBefore("?")
                                .takeIf { it.isNotEmpty() }
                        putExtra("registerFlag", registerFlag)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                LoginDirections.AuthLogin.route -> {
                    Intent(context, AuthenticationUpdateActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //check profile
                ProfileDirections.Profile.route -> {
                    Intent(context, MyProfileActivity::class.java).apply {
                        val prefs = LoginPrefs(context)
                        // Uses request code 20 when LoginPrefs reports a login and 21 otherwise,
                        // so the calling Activity's onActivityResult can tell which state the
                        // profile was opened from.
                        context.startActivityForResult(
                            this, if (prefs.login) {
                                20
                            } else {
                                21
                            }
                        )
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                ProfileDirections.UpdateProfile.route -> {
                    Intent(context, NewUpdateInformationActivity::class.java).apply {
                        // fromPage is always "home" for this route, whichever screen sent the
                        // event.
                        putExtra("fromPage", "home")
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //notification list
                NotificationDirections.Notification.route -> {
                    val noti = BadgeNotifier
                    // Opening the list clears both the announce and the status badge first.
                    noti.setBadge("announce", false)
                    noti.setBadge("status", false)

                    // With several keys, for example routeParams
                    // "?id=7?type=promo?isOpenDetail=true", id is "7", type is "promo" and
                    // isOpenDetail is true. Each key is found by its own "?key=" prefix, so their
                    // order does not matter.
                    val id = routeParams.substringAfter("?id=").substringBefore("?").takeIf {
                        it.isNotEmpty()
                    }

                    val type = routeParams.substringAfter("?type=").substringBefore("?").takeIf {
                        it.isNotEmpty()
                    }

                    // toBooleanStrictOrNull accepts only exactly "true" or "false"; anything else,
                    // such as "True" or a missing key, gives null.
                    val isOpenDetail =
                        routeParams.substringAfter("?isOpenDetail=").substringBefore("?")
                            .toBooleanStrictOrNull()

                    // Not started here: the Intent falls through to the shared startActivity with
                    // the default transition.
                    Intent(context, NotificationListActivity::class.java).apply {
                        putExtra("id", id)
                        putExtra("type", type)
                        putExtra(
                            "EXTRA_OPEN_NOTIFICATION_DETAIL",
                            isOpenDetail
                        )
                    }
                }

                TrackAndTraceDirections.TrackAndTrace.route -> {
                    // For "TrackAndTrace?consignment=AB1" the "data" extra is "AB1"; a bare
                    // "TrackAndTrace" gives null.
                    val consignment =
                        routeParams.substringAfter("?consignment=").substringBefore("?")
                            .takeIf { it.isNotEmpty() }
                    Intent(context, TrackAndTraceActivity::class.java).apply {
                        putExtra("data", consignment)
                    }
                }

                CreateShipmentDirections.CreateShipment.route -> {
                    Intent(context, NewShipAtShopActivity::class.java)
                }

                CreateShipmentDirections.CreateShipmentRecipientList.route -> {
                    Intent(context, CreateShipmentActivity::class.java)
                }
                // Opens the same Activity as CreateShipmentRecipientList; only this route adds the
                // "from" extra, with the value "activity".
                CreateShipmentDirections.CreateShipmentSelectLocation.route -> {
                    Intent(context, CreateShipmentActivity::class.java).apply {
                        putExtra("from", "activity")
                    }
                }

                PickupRequestDirections.PickupRequest.route -> {
                    Intent(context, BookingCreationActivity::class.java)
                }

                PriceEstimationDirections.PriceEstimation.route -> {
                    Intent(context, PriceEstimateActivity::class.java)
                }

                EstimatePriceDirections.EstimatePrice.route -> {
                    Intent(context, EstimatePriceActivity::class.java)
                }

                // The BridaNor and Cod screens that start themselves use the fast variants of the
                // left and right animations.
                BridaNorDirections.BridaNorManagement.route -> {
                    Intent(context, BridaNorManagementActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_fast,
                            R.anim.kerry_right_to_left_fast
                        )
                    }
                    return
                }

                BridaNorDirections.BridaNorWeb.route -> {
                    Intent(context, AboutActivity::class.java).apply {
                        putExtra("title", context.getString(R.string.easyship_account))
                        // Always the Thai login URL, whatever the app language.
                        putExtra("url", WebUrls.easyshipLoginUrlTh)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                BridaNorDirections.BridaNorRegister.route -> {
                    Intent(context, LandaDorActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_fast,
                            R.anim.kerry_right_to_left_fast
                        )
                    }
                    return
                }

                BridaNorDirections.BridaNorWelcomeETax.route -> {
                    // Falls through to the shared start with the default transition.
                    Intent(context, WelcomeEtaxActivity::class.java)
                }

                BridaNorDirections.CodEmailVerification.route -> {
                    Intent(context, EmailVerificationActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_fast,
                            R.anim.kerry_right_to_left_fast
                        )
                    }
                    return
                }

                BridaNorDirections.CodAddAccount.route -> {
                    Intent(context, CodAddAccountActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_fast,
                            R.anim.kerry_right_to_left_fast
                        )
                    }
                    return
                }

                ExpressLoanDirections.ExpressLoan.route -> {
                    Intent(context, KerryLoanActivity::class.java)
                }

                //rating star
                RatingDirections.RatingStar.route -> {
                    val consignment =
                        routeParams.substringAfter("?consignment=").substringBefore("?").takeIf {
                            it.isNotEmpty()
                        }
                    // Only exactly "true" or "false" gives a value; anything else leaves hasPoint
                    // null.
                    val hasPoint =
                        routeParams.substringAfter("?hasPoint=").substringBefore("?").toBooleanStrictOrNull()
                    // The JSON text runs only up to the next "?", so the driverInfo value must
                    // contain no "?" of its own.
                    val driverJson =
                        routeParams.substringAfter("?driverInfo=").substringBefore("?")
                    val driverInfo =
                        Gson().fromJson(driverJson, NewTrackingResponse.DriverInfo::class.java)

                    Intent(context, StarRatingActivity::class.java).apply {
                        putExtra("CONSIGNMENTNO", consignment)
                        putExtra("hasPoint", hasPoint)
                        putExtra("driverInfo", driverInfo)
                        // Started without overridePendingTransition, so the system's default
                        // animation applies to this screen.
                        context.startActivity(this)
                    }
                    return
                }

                //about
                AboutDirections.About.route -> {
                    // A route without "?url=" gives a null url extra, and unlike the other
                    // AboutActivity branches no title is set.
                    val url = routeParams.substringAfter("?url=").substringBefore("?").takeIf {
                        it.isNotEmpty()
                    }
                    Intent(context, AboutActivity::class.java).apply {
                        putExtra("url", url)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //billing
                AddBillingAddressDirections.AddBillingAddress.route -> {
                    val billingType =
                        routeParams.substringAfter("?billingType=").substringBefore("?").takeIf {
                            it.isNotEmpty()
                        }

                    // Like driverInfo, the JSON text ends at the next "?", so the billingModel
                    // value must contain no "?" of its own.
                    val billingInfoJson =
                        routeParams.substringAfter("?billingModel=").substringBefore("?")

                    val gson = Gson()
                    var billing: Billing? = null

                    // Any exception while parsing or copying leaves billing null, and the screen
                    // still opens with a null "Billing" extra.
                    try {
                        val billingInfo = gson.fromJson(
                            billingInfoJson,
                            BillingModel::class.java
                        )
                        // Copies the ten fields from the domain BillingModel into the API Billing
                        // type that is put in the Intent.
                        billing = Billing(
                            id = billingInfo.id,
                            memberID = billingInfo.memberID,
                            name = billingInfo.name,
                            email = billingInfo.email,
                            phoneNo = billingInfo.phoneNo,
                            address = billingInfo.address,
                            zipCode = billingInfo.zipCode,
                            branchCode = billingInfo.branchCode,
                            taxType = billingInfo.taxType,
                            taxID = billingInfo.taxID
                        )
                    } catch (e: Exception) {
                        // billing stays null when the model can't be parsed
                    }

                    Intent(context, AddBillingAddressActivity::class.java).apply {
                        putExtra("BillingType", billingType)
                        putExtra("Billing", billing)
                        // Opened for a result with request code 119, so the calling Activity's
                        // onActivityResult receives what this screen returns.
                        context.startActivityForResult(
                            this,
                            119
                        )
                    }
                    return
                }

                // easy ship login
                EzShipLoginDirections.EzShipLogin.route -> {
                    // The "?data=" value is passed on under the extra name "token"; an empty or
                    // missing value becomes null.
                    val token =
                        routeParams.substringAfter("?data=").substringBefore("?").takeIf {
                            it.isNotEmpty()
                        }
                    Intent(context, EzShipLoginActivity::class.java).apply {
                        putExtra("token", token)
                    }
                }

                // invoice
                HomeDirections.Invoice.route -> {
                    // Logs the click before opening the list. The tier is the lowercased
                    // lorvaLinInfo tier passed through orNonLogin, and nothing is logged when
                    // AnalyticsTracker.of returns null.
                    AnalyticsTracker.of(
                        action = AnalyticsEvent.ProfileEvent.ChangeBillingAddressClickEvent(
                            isUserTier = LoginPrefs(context).lorvaLinInfo?.tier?.lowercase().orNonLogin()
                        ).toEvent()
                    )?.let {
                        it.logEvent(context = context)
                    }
                    Intent(context, BillingInfoListActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                // addresses
                HomeDirections.Addresses.route -> {
                    Intent(context, AddressListActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //faq
                HomeDirections.Faq.route -> {
                    // Same logging pattern as Invoice, with the FAQ click event: it logs only when
                    // AnalyticsTracker.of returns an event.
                    AnalyticsTracker.of(
                        action = AnalyticsEvent.ProfileEvent.ProfileFaqClickEvent(
                            isUserTier = LoginPrefs(context).lorvaLinInfo?.tier?.lowercase().orNonLogin()
                        ).toEvent()
                    )?.let {
                        it.logEvent(context = context)
                    }
                    Intent(context, FaqActivity::class.java).apply {
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                //about us
                HomeDirections.AboutUs.route -> {
                    // Picks the language with LanguageUtils.isThai, while the LorvaLinInformation
                    // branch compares LocaleHelper.getLanguage() with "th".
                    val url = if (LanguageUtils.isThai()) {
                        WebUrls.keyMilestoneUrlTh
                    } else {
                        WebUrls.keyMilestoneUrlEn
                    }
                    Intent(context, AboutActivity::class.java).apply {
                        putExtra("title", context.getString(R.string.about_us))
                        putExtra("url", url)
                        context.startActivity(this)
                        context.overridePendingTransition(
                            R.anim.kerry_left_to_right_none,
                            R.anim.kerry_right_to_left
                        )
                    }
                    return
                }

                else -> {
                    // A listed header with no branch ends here without opening anything.
                    return
                }
            }

            // Reached only by the eleven branches that yield an Intent: Notification,
            // TrackAndTrace, the three CreateShipment routes, PickupRequest, PriceEstimation,
            // EstimatePrice, BridaNorWelcomeETax, ExpressLoan and EzShipLogin.
            context.startActivity(intent)
            // The default transition for every fall-through route; routes that need other
            // animations start themselves and return.
            context.overridePendingTransition(
                R.anim.kerry_left_to_right,
                R.anim.kerry_right_to_left
            )
        }
    }
}
