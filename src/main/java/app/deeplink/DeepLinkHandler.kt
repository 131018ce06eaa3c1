/*
 * Routes a parsed deep link to an app screen, based first on its host and then, for some hosts, on
 * its path. A signed-out user asking for a protected host is sent to login instead. Each branch
 * picks one of two navigators: navigationHostManager for the shipment, location, home and member
 * base screens, and navigationManager for the rest. The member reward branches call both, host
 * screen first, then the detail route. A null host, an unknown host or an unmatched setting path
 * leads to no navigation.
 */
package app.deeplink

import app.navigation.models.DeepLinkModel
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.BookingDirections
import app.navigation.navigation_route.BridaNorDirections
import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.ExpressLoanDirections
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LocationDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.PickupRequestDirections
import app.navigation.navigation_route.PriceEstimationDirections
import app.navigation.navigation_route.ShipmentDirections
import app.navigation.navigation_route.TrackAndTraceDirections
import app.navigation.navigation_route.WebViewDirections

class DeepLinkHandler(
    private val navigationManager: NavigationManager,
    private val navigationHostManager: NavigationHostManager
) {
    fun handleDeepLink(deepLinkModel: DeepLinkModel, isSignIn: Boolean) {
        val authorizedDeepLinkList = listOf("shipment", "booking", "member", "cod")

        // For a signed-out user, any of these four hosts opens login, and the method returns
        // without going to the requested destination.
        if (isSignIn.not() && authorizedDeepLinkList.contains(deepLinkModel.host)) {
            navigationManager.navigateTo(route = LoginDirections.Login.route)
            return
        }

        // A null host ends the method with no navigation, and unlisted hosts fall into the else
        // branch, which also does nothing.
        when (deepLinkModel.host ?: return) {
            "shipment" -> {
                when (deepLinkModel.path) {
                    "/create" -> {
                        navigationManager.navigateTo(route = CreateShipmentDirections.CreateShipment.route)
                    }

                    else -> {
                        navigationHostManager.navigateTo(route = ShipmentDirections.Shipment.route)
                    }
                }
            }

            "location" -> {
                navigationHostManager.navigateTo(route = LocationDirections.Location.route)
            }

            "booking" -> {
                when (deepLinkModel.path) {
                    "/create" -> {
                        navigationManager.navigateTo(route = PickupRequestDirections.PickupRequest.route)
                    }

                    else -> {
                        // The booking list reuses the shipment screen and passes the booking route
                        // as the tabMenu query value, giving "<shipment route>?tabMenu=<booking
                        // route>".
                        navigationHostManager.navigateTo(route = ShipmentDirections.Shipment.route + "?tabMenu=${BookingDirections.Booking.route}")
                    }
                }
            }

            "cod" -> {
                navigationManager.navigateTo(route = BridaNorDirections.LoadBridaNor.route)
            }

            "setting" -> {
                when (deepLinkModel.path) {
                    "/how-to" -> {
                        navigationManager.navigateTo(route = WebViewDirections.HowTo.route)
                    }

                    else -> Unit
                }
            }

            "claim" -> {
                navigationManager.navigateTo(route = WebViewDirections.Claim.route)
            }

            "pricing" -> {
                navigationManager.navigateTo(route = PriceEstimationDirections.PriceEstimation.route)
            }

            "tracking" -> {
                when (deepLinkModel.path) {
                    "/search" -> {
                        navigationManager.navigateTo(route = TrackAndTraceDirections.TrackAndTrace.route)
                    }

                    "/search-result" -> {
                        // Only a non-null, non-empty query counts as a consignment. Once the check
                        // passes, deepLinkModel.query and consignment hold the same value.
                        val consignment = deepLinkModel.query.takeIf { it.isNullOrEmpty().not() }
                        consignment?.let {
                            navigationManager.navigateTo(route = TrackAndTraceDirections.TrackAndTrace.route + "?consignment=${deepLinkModel.query}")
                        }
                    }

                    else -> {
                        // For any other tracking path, the path itself is the consignment, with
                        // every slash removed: "/ABC123" becomes "ABC123" and "/a/b" becomes "ab".
                        // A null or blank path navigates nowhere.
                        val consignment = deepLinkModel.path.takeIf {
                            it.isNullOrBlank().not()
                        }?.replace("/", "")

                        consignment?.let {
                            navigationManager.navigateTo(route = TrackAndTraceDirections.TrackAndTrace.route + "?consignment=$consignment")
                        }
                    }
                }
            }

            "home" -> {
                navigationHostManager.navigateTo(route = HomeDirections.Home.route)
            }

            "member" -> {
                // The exact path "/rewards" opens the member host screen, then pushes the rewards
                // list through the other navigator. Returning here keeps the checks below from
                // running.
                if (deepLinkModel.path == "/rewards") {
                    navigationHostManager.navigateTo(route = LorvaLinDirections.LorvaLin.route)
                    navigationManager.navigateTo(route = LorvaLinDirections.LorvaLinRewards.route)

                    return
                }

                // "/rewards/42" splits into ["", "rewards", "42"], so index 2 is the reward id.
                // The first segment is not checked, so "/x/7" also opens reward 7. A path such as
                // "/x" gives only two parts, so nothing navigates.
                if (deepLinkModel.path?.startsWith("/") == true) {
                    val paths = deepLinkModel.path?.split("/") ?: return
                    if (paths.size > 2) {
                        val rewardId = paths[2]
                        navigationHostManager.navigateTo(route = LorvaLinDirections.LorvaLin.route)
                        navigationManager.navigateTo(route = LorvaLinDirections.LorvaLinRewards.route + "/" + rewardId)
                    }
                    return
                }

                // Reached only when the path is null or has no leading slash.
                navigationHostManager.navigateTo(route = LorvaLinDirections.LorvaLin.route)
            }

            "express-loan" -> {
                navigationManager.navigateTo(route = ExpressLoanDirections.ExpressLoan.route)
            }

            else -> Unit
        }
    }

    companion object
}
