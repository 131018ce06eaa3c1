/*
 * Groups string key constants by screen in nested objects, with internal visibility keeping them
 * inside the module. Several keys match placeholders in the Directions enums, such as consignment
 * for "{consignment}" in TrackAndTraceDirections.
 */
package app.navigation.navigation_route.argument

internal object Argument {

    /**
     * The key's value is "data", not "token", so a lookup by the property name would not match.
     */
    object EzShipLogin {
        const val token = "data"
    }

    object CreateShipment {
        const val parameters = "parameters"
    }

    object TrackAndTrace {
        const val consignment = "consignment"
        const val bundle = "bundle"
    }

    /**
     * parameters matches the "{parameters}" placeholder used by several WebViewDirections entries.
     */
    object WebView {
        const val parameters = "parameters"
    }

    object ChromeTabs {
        const val url = "url"
    }

    object AddBillingAddress {
        const val billingType = "billingType"
        const val billingModel = "billingModel"
    }

    object PickupRequest {
        const val isGetDraft = "isGetDraft"
    }

    object About {
        const val url = "url"
    }

    object Host {
        const val tab = "tab"
    }

    object Booking {
        const val tabTitle = "tabTitle"
        const val tabSubTitle = "tabSubTitle"
    }

    object Rating {
        const val consignment = "consignment"
        const val driverInfo = "driverInfo"
        const val hasPoint = "hasPoint"
    }

    /**
     * tabIndex matches the placeholder in ShipmentDirections.Shipment.
     */
    object Shipment {
        const val tabMenu = "tabMenu"
        const val type = "type"
        const val id = "id"
        const val tabIndex = "tabIndex"
    }

    object Login {
        const val registerFlag = "registerFlag"
    }

    object Notification {
        const val type = "type"
        const val id = "id"
        const val isOpenDetail = "isOpenDetail"
    }

    /**
     * qrCode pairs with ZalbeRioDirections.HandShakeProfile's "{qrCode}".
     */
    object HandShakeProfile {
        const val qrCode = "qrCode"
    }

    /**
     * These bundle keys pair with "{bundle}" in ZalbeRioDirections entries.
     */
    object HandShakeShipmentDetail {
        const val bundle = "bundle"
    }

    /**
     * The value duplicates HandShakeShipmentDetail.bundle, so either constant reads the same key.
     */
    object HandShakeConsignmentDetail {
        const val bundle = "bundle"
    }

    object HandShakeETaxAddress {
        const val bundle = "bundle"
    }

    object HandShakeAccountSummary {
        const val bundle = "bundle"
    }
}
