/*
 * Registers the handshake screens in a navigation graph with the Navigation Kotlin DSL, one
 * fragment destination per page string from ZalbeRioDirections. The profile destination takes a
 * "qrCode" string argument, the query parameter that ScanQRCodeViewModel appends to the profile
 * route. Shipment detail, consignment detail, e-tax address and account summary each take a
 * "bundle" argument whose parsing and storage are handled by a custom NavType. The other
 * destinations declare no arguments. The function is an extension on NavGraphBuilder, so it runs
 * inside the host graph's builder.
 */
package features.zalberio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.bundle.handShakeConsignmentDetailBundleType
import app.navigation.navigation_route.bundle.handShakeAccountSummaryBundleType
import app.navigation.navigation_route.bundle.handShakeETaxAddressBundleType
import app.navigation.navigation_route.bundle.handShakeShipmentDetailBundleType
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryFragment
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListFragment
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressFragment
import features.zalberio.presentation.profile.HandShakeProfileFragment
import features.zalberio.presentation.shipment.cod.HandShakeCodUpdateSuccessFragment
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailFragment
import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailFragment
import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment
import features.zalberio.presentation.transfer.HandShakeTransferFragment
import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessFragment

fun NavGraphBuilder.navigationZalbeRio() {
    fragment<HandShakeProfileFragment>(
        ZalbeRioDirections.HandShakeProfile.page
    ) {
        // Declared as a plain string, so the URI-encoded value from the scanner is delivered here
        // as text.
        argument("qrCode") { type = NavType.StringType }
    }
    // The empty block declares no arguments, so this screen is reached by its page alone.
    fragment<HandShakeShipmentListFragment>(
        ZalbeRioDirections.HandShakeShipmentList.page
    ) {
    }
    fragment<HandShakeShipmentDetailFragment>(
        ZalbeRioDirections.HandShakeShipmentDetail.page
    ) {
        // The custom NavType turns the route's "bundle" value into a typed object and stores it in
        // the fragment's arguments.
        argument("bundle") { type = handShakeShipmentDetailBundleType }
    }
    fragment<HandShakeConsignmentDetailFragment>(
        ZalbeRioDirections.HandShakeConsignmentDetail.page
    ) {
        argument("bundle") { type = handShakeConsignmentDetailBundleType }
    }
    // Like the other empty blocks, the success screens and the billing-address list take no
    // navigation arguments.
    fragment<HandShakeCodUpdateSuccessFragment>(
        ZalbeRioDirections.HandShakeCodUpdateSuccess.page
    ) {
    }
    fragment<HandShakeBillingAddressListFragment>(
        ZalbeRioDirections.HandShakeBillingAddressList.page
    ) {
    }
    fragment<HandShakeTransferFragment>(
        ZalbeRioDirections.HandShakeTransfer.page
    ) {
    }
    fragment<HandShakeTransferSuccessFragment>(
        ZalbeRioDirections.HandShakeTransferSuccess.page
    ) {
    }
    fragment<HandShakeETaxAddressFragment>(
        ZalbeRioDirections.HandShakeETaxAddress.page
    ) {
        // A different bundle type from the shipment screens, so each destination parses only its
        // own payload shape.
        argument("bundle") { type = handShakeETaxAddressBundleType }
    }
    fragment<HandShakeAccountSummaryFragment>(
        ZalbeRioDirections.HandShakeAccountSummary.page
    ) {
        // The screen reads "bundle" as its parcelable; the e-tax address screen writes it as JSON.
        argument("bundle") { type = handShakeAccountSummaryBundleType }
    }
}
