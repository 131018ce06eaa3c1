/*
 * Turns app buttons and result screens into analytics events. Each nested sealed class groups the
 * elements of one page, and its trackingEvent method fills a fresh map with a "$title" for the
 * page and an "$element_id" for the element, then wraps that map in
 * SensorsAnalytics.AnalyticModel. A caller creates an element instance and calls trackingEvent on
 * it. No state is kept between calls, so calls may come in any order. HomeMenuItem is the only
 * element that carries data: its menu string picks an id from a fixed table. Each when over a
 * page's subclasses has no else branch, so a new subclass without a branch fails to compile.
 */
package app.analytics2

import java.util.HashMap

/**
 * Root of the hierarchy. It declares no members, so trackingEvent exists only on the nested page
 * classes, and a caller holding a plain TrackableElement must narrow it to one of them first.
 * Because the class is sealed, the nested page classes are its direct subclasses.
 */
internal sealed class TrackableElement {

    /**
     * Home
     */
    internal sealed class HomePage : TrackableElement() {
        /**
         * Builds the event for a home-screen element. Every branch gets the same title and only
         * the element id varies. For example, HomeNotificationButton().trackingEvent() yields a
         * map of "$title" to "Home" and "$element_id" to "click_home_notification".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            // A new map is made on every call, so events returned from separate calls never share
            // this map. Keys and values are both non-null strings.
            val properties = HashMap<String, String>()
            // The backslash escapes the dollar sign, so the key is the literal text "$title".
            // Without it, Kotlin would read $title as a string template naming a variable called
            // title.
            properties["\$title"] = "Home"
            // Exhaustive over the four HomePage subclasses with no else, so a subclass added below
            // will not compile until it gets a branch here.
            return when (this) {
                is HomeMenuItem -> {
                    // Exact, case-sensitive match on the menu string. HomeMenuItem("FAQ_MENU")
                    // gives "click_home_faq". HomeMenuItem("faq_menu"), or any value not listed,
                    // reaches else and yields an empty id. The event is still built and returned
                    // rather than rejected.
                    val trackableId = when (menu) {
                        "SCAN_QR_CODE" -> "click_home_scan"
                        "USER_MANUAL_MENU" -> "click_home_manual"
                        "E_INVOICE_MENU" -> "click_home_billing_info"
                        "GUILD_MENU" -> "click_home_guideline"
                        "CONTACT_MENU" -> "click_home_1217"
                        "SHIPPING_MENU" -> "click_home_shipping"
                        "ADDRESSES_MENU" -> "click_home_address_book"
                        "ABOUT_US_MENU" -> "click_home_about_us"
                        "CLAIM_MENU" -> "click_home_claim"
                        "COD_MENU" -> "click_home_cod_account"
                        "SFGO" -> "click_home_international"
                        "ESTIMATE_MENU" -> "click_home_quote"
                        "BATCH_SHIPPING_MENU" -> "click_home_batch_shipping"
                        "FAQ_MENU" -> "click_home_faq"
                        "LIVE_CHAT_MENU" -> "click_home_live_chat"
                        else -> ""
                    }
                    // Set after the lookup, so the empty fallback is stored too. Only this entry
                    // shows whether the menu string was recognised.
                    properties["\$element_id"] = trackableId
                    // The model receives the map built above. Both the title and the id are
                    // already in place, so nothing is added after construction.
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is HomeLandaDorButton -> {
                    // Fixed id. HomeLandaDorButton carries no data, so every instance produces the
                    // same event.
                    properties["\$element_id"] = "click_home_cod_register"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is HomeNotificationButton -> {
                    // Like every other button branch, this one sets only the id, because the title
                    // was written before the when.
                    properties["\$element_id"] = "click_home_notification"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is HomeTrackAndTraceButton -> {
                    properties["\$element_id"] = "click_home_track_and_trace"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * These three button classes hold no state and do not override equals. Two instances
         * therefore compare unequal by identity, even though they produce identical events, so
         * checks on them should use is rather than ==.
         */
        class HomeTrackAndTraceButton : HomePage()
        class HomeNotificationButton : HomePage()
        class HomeLandaDorButton : HomePage()
        /**
         * The only element with a constructor value. menu is read only by the lookup table in
         * trackingEvent and must match one of its keys exactly to get a non-empty id.
         */
        class HomeMenuItem(val menu: String) : HomePage()
    }

    /**
     * Reward
     */
    internal sealed class RewardPage : TrackableElement() {
        /**
         * Follows the same pattern as HomePage with the title "Reward". RewardLuckyWheelButton,
         * for instance, yields "click_kex_club_kex_lucky_wheel". The when covers all three
         * subclasses, so it needs no else.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Reward"
            return when (this) {
                is RewardClubPointsButton -> {
                    properties["\$element_id"] = "click_kex_club_points"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is RewardClubPrivilegesButton -> {
                    properties["\$element_id"] = "click_kex_club_privileges"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is RewardLuckyWheelButton -> {
                    properties["\$element_id"] = "click_kex_club_kex_lucky_wheel"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Stateless markers. Each exists only to select one branch in trackingEvent.
         */
        class RewardClubPointsButton : RewardPage()
        class RewardClubPrivilegesButton : RewardPage()
        class RewardLuckyWheelButton : RewardPage()
    }

    /**
     * Address Book
     */
    internal sealed class AddressBookPage : TrackableElement() {
        /**
         * Titled "Address Book". Its two buttons give "click_address_book_add_sender" and
         * "click_address_book_add_recipient". These ids differ from the asi and ari ids on the
         * add-information pages, so opening a form and acting inside it are counted apart.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Address Book"
            return when (this) {
                is AddSenderButton -> {
                    properties["\$element_id"] = "click_address_book_add_sender"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddRecipientButton -> {
                    properties["\$element_id"] = "click_address_book_add_recipient"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Two subclasses and two branches above. Adding a third needs a matching branch.
         */
        class AddSenderButton : AddressBookPage()
        class AddRecipientButton : AddressBookPage()
    }

    /**
     * Add Sender Information
     */
    internal sealed class AddSenderInfoPage : TrackableElement() {
        /**
         * All four branches share the title "Address Book-Add Sender Information", written with a
         * hyphen and no spaces. The ids carry the asi segment: AddSenderSaveButton, for example,
         * gives "click_address_book_asi_save".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Address Book-Add Sender Information"
            return when (this) {
                is AddSenderPhoneBookButton -> {
                    // Ids from this page start with "click_address_book_asi_", which keeps them
                    // apart from the recipient page's "click_address_book_ari_" ids even where the
                    // button roles match.
                    properties["\$element_id"] = "click_address_book_asi_phone_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddSenderLocationButton -> {
                    properties["\$element_id"] = "click_address_book_asi_location"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddSenderEasyFillButton -> {
                    properties["\$element_id"] = "click_address_book_asi_apply_easy_fill_out"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddSenderSaveButton -> {
                    properties["\$element_id"] = "click_address_book_asi_save"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Four subclasses here and four branches above. Adding one requires a matching branch or
         * the when stops compiling.
         */
        class AddSenderPhoneBookButton : AddSenderInfoPage()
        class AddSenderLocationButton : AddSenderInfoPage()
        class AddSenderEasyFillButton : AddSenderInfoPage()
        class AddSenderSaveButton : AddSenderInfoPage()
    }

    /**
     * Add Recipient Information
     */
    internal sealed class AddRecipientInfoPage : TrackableElement() {
        /**
         * Mirrors AddSenderInfoPage branch for branch, with the recipient title and ari in each
         * id. AddRecipientEasyFillButton, for example, gives
         * "click_address_book_ari_apply_easy_fill_out".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Address Book-Add Recipient Information"
            return when (this) {
                is AddRecipientPhoneBookButton -> {
                    // Same role as AddSenderPhoneBookButton, but the id differs by the ari
                    // segment, so sender and recipient phone-book taps are never merged.
                    properties["\$element_id"] = "click_address_book_ari_phone_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddRecipientLocationButton -> {
                    properties["\$element_id"] = "click_address_book_ari_location"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddRecipientEasyFillButton -> {
                    properties["\$element_id"] = "click_address_book_ari_apply_easy_fill_out"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is AddRecipientSaveButton -> {
                    properties["\$element_id"] = "click_address_book_ari_save"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Declared in the same order as the branches. The order has no effect, because each class
         * matches only its own is check.
         */
        class AddRecipientPhoneBookButton : AddRecipientInfoPage()
        class AddRecipientLocationButton : AddRecipientInfoPage()
        class AddRecipientEasyFillButton : AddRecipientInfoPage()
        class AddRecipientSaveButton : AddRecipientInfoPage()
    }

    /**
     * Profile
     */
    internal sealed class ProfilePage : TrackableElement() {
        /**
         * A when with a single branch still needs no else, because DeleteAccountButton is the only
         * subclass. Adding a second subclass turns this into a compile error until it is handled.
         * The title is "Profile" while the id uses the "click_setting" prefix, so the two do not
         * share a word.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Profile"
            return when (this) {
                is DeleteAccountButton -> {
                    properties["\$element_id"] = "click_setting_delete_account"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Sole subclass, which is why the when above is exhaustive with one branch.
         */
        class DeleteAccountButton : ProfilePage()
    }

    /**
     * Shipping
     */
    internal sealed class ShippingPage : TrackableElement() {
        /**
         * Every branch here uses the title "Shipping". The when covers all 24 subclasses, and
         * there is no else branch, so the compiler keeps the list complete.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            // The title is set before the when, so each branch only has to add its id.
            val properties = HashMap<String, String>()
            properties["\$title"] = "Shipping"
            // Branch order does not matter: each subclass is a distinct final class, so exactly
            // one is check succeeds. ShippingCouponButton, for instance, yields
            // "click_shipping_coupon".
            return when (this) {
                is ShippingAddSenderInfoButton -> {
                    properties["\$element_id"] = "click_shipping_add_sender_information"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingAddRecipientInfoButton -> {
                    properties["\$element_id"] = "click_shipping_add_recipient_information"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingSenderAddressBookButton -> {
                    properties["\$element_id"] = "click_shipping_sender_address_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingRecipientAddressBookButton -> {
                    properties["\$element_id"] = "click_shipping_recipient_address_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingExchangeAddressButton -> {
                    // ShippingExchangeAddressButton has no counterpart on BatchShippingPage, so
                    // this id only ever comes from single shipping.
                    properties["\$element_id"] = "click_shipping_exchange_address"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPrintButton -> {
                    properties["\$element_id"] = "click_shipping_print"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingClearAllButton -> {
                    properties["\$element_id"] = "click_shipping_clear_all"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingDropOffButton -> {
                    properties["\$element_id"] = "click_shipping_drop_off"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPickupRequestButton -> {
                    properties["\$element_id"] = "click_shipping_pickup_request"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPickupTimeButton -> {
                    properties["\$element_id"] = "click_shipping_pickup_time"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingItemTypeButton -> {
                    properties["\$element_id"] = "click_shipping_item_type"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingOptionalServicesButton -> {
                    properties["\$element_id"] = "click_shipping_optional_services"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPaidByButton -> {
                    properties["\$element_id"] = "click_shipping_paid_by"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingCodButton -> {
                    properties["\$element_id"] = "click_shipping_cod"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPackageButton -> {
                    properties["\$element_id"] = "click_shipping_package"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingCouponButton -> {
                    // There is no coupon button on BatchShippingPage. The batch coupon id comes
                    // from BatchAriCouponButton on the recipient page.
                    properties["\$element_id"] = "click_shipping_coupon"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingBillingInfoButton -> {
                    properties["\$element_id"] = "click_shipping_billing_info"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingAutoPrintLabelButton -> {
                    // This id uses the "click_shipping" prefix, so it stays distinct from the
                    // id that BatchAutoPrintLabelButton produces.
                    properties["\$element_id"] = "click_shipping_auto_print_label"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingServicePointButton -> {
                    properties["\$element_id"] = "click_shipping_service_point"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingCheckedTermsButton -> {
                    // The id spells out terms_and_conditions while the class name says only Terms.
                    // The batch counterpart's id is "click_batch_shipping_terms_and_conditions".
                    properties["\$element_id"] = "click_shipping_checked_terms_and_conditions"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingDropOffConfirmButton -> {
                    // Confirm buttons get ids of their own, so pressing drop off and then
                    // confirming produces two separate events: "click_shipping_drop_off" and then
                    // "click_shipping_drop_off_confirm".
                    properties["\$element_id"] = "click_shipping_drop_off_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingPickupRequestConfirmButton -> {
                    properties["\$element_id"] = "click_shipping_pickup_request_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingSellPackagingButton -> {
                    properties["\$element_id"] = "click_shipping_sell_packaging"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is ShippingDefaultRouteButton -> {
                    properties["\$element_id"] = "click_shipping_default_route"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * The 24 declarations follow the branch order above. Changing either order has no effect
         * on matching.
         */
        class ShippingAddSenderInfoButton : ShippingPage()
        class ShippingAddRecipientInfoButton : ShippingPage()
        class ShippingSenderAddressBookButton : ShippingPage()
        class ShippingRecipientAddressBookButton : ShippingPage()
        class ShippingExchangeAddressButton : ShippingPage()
        class ShippingPrintButton : ShippingPage()
        class ShippingClearAllButton : ShippingPage()
        class ShippingDropOffButton : ShippingPage()
        class ShippingPickupRequestButton : ShippingPage()
        class ShippingPickupTimeButton : ShippingPage()
        class ShippingItemTypeButton : ShippingPage()
        class ShippingOptionalServicesButton : ShippingPage()
        class ShippingPaidByButton : ShippingPage()
        class ShippingCodButton : ShippingPage()
        class ShippingPackageButton : ShippingPage()
        class ShippingCouponButton : ShippingPage()
        class ShippingBillingInfoButton : ShippingPage()
        class ShippingAutoPrintLabelButton : ShippingPage()
        class ShippingServicePointButton : ShippingPage()
        class ShippingCheckedTermsButton : ShippingPage()
        class ShippingDropOffConfirmButton : ShippingPage()
        class ShippingPickupRequestConfirmButton : ShippingPage()
        class ShippingSellPackagingButton : ShippingPage()
        class ShippingDefaultRouteButton : ShippingPage()
    }

    /**
     * Batch Shipping
     */
    internal sealed class BatchShippingPage : TrackableElement() {
        /**
         * Every branch uses the title "Batch Shipping". Ids share the "click_batch_shipping"
         * prefix, so a single-shipping button and a batch button with the same role still produce
         * different ids: "click_shipping_cod" versus "click_batch_shipping_cod".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Batch Shipping"
            // Exhaustive over all 21 subclasses. The branches follow a different order from the
            // declarations below: BatchPackageInfoConsistentButton is handled eighth but declared
            // after the confirm buttons. This is harmless, because each class matches only its own
            // branch.
            return when (this) {
                is BatchAddSenderInfoButton -> {
                    properties["\$element_id"] = "click_batch_shipping_add_sender_information"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchSenderAddressBookButton -> {
                    properties["\$element_id"] = "click_batch_shipping_sender_address_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPrintButton -> {
                    properties["\$element_id"] = "click_batch_shipping_print"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchClearAllButton -> {
                    properties["\$element_id"] = "click_batch_shipping_clear_all"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchDropOffButton -> {
                    properties["\$element_id"] = "click_batch_shipping_drop_off"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPickupRequestButton -> {
                    properties["\$element_id"] = "click_batch_shipping_pickup_request"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPickupTimeButton -> {
                    properties["\$element_id"] = "click_batch_shipping_pickup_time"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPackageInfoConsistentButton -> {
                    // Only the batch page has this package-info branch. Its id ends in
                    // "package_info_is_consistent", with the word "is" that the class name leaves
                    // out.
                    properties["\$element_id"] = "click_batch_shipping_package_info_is_consistent"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchItemTypeButton -> {
                    properties["\$element_id"] = "click_batch_shipping_item_type"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchOptionalServicesButton -> {
                    properties["\$element_id"] = "click_batch_shipping_optional_services"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPaidByButton -> {
                    properties["\$element_id"] = "click_batch_shipping_paid_by"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchCodButton -> {
                    properties["\$element_id"] = "click_batch_shipping_cod"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPackageButton -> {
                    properties["\$element_id"] = "click_batch_shipping_package"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchBillingInfoButton -> {
                    properties["\$element_id"] = "click_batch_shipping_billing_info"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAutoPrintLabelButton -> {
                    properties["\$element_id"] = "click_batch_shipping_auto_print_label"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchServicePointButton -> {
                    properties["\$element_id"] = "click_batch_shipping_service_point"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchDropOffAddRecipientButton -> {
                    // The drop-off and pickup add-recipient buttons get separate ids, so which
                    // flow the recipient was added from stays visible in the data.
                    properties["\$element_id"] = "click_batch_shipping_drop_off_add_recipient"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPickupAddRecipientButton -> {
                    properties["\$element_id"] = "click_batch_shipping_pickup_add_recipient"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchTermsAndConditionsButton -> {
                    properties["\$element_id"] = "click_batch_shipping_terms_and_conditions"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchDropOffConfirmButton -> {
                    properties["\$element_id"] = "click_batch_shipping_drop_off_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPickupRequestConfirmButton -> {
                    properties["\$element_id"] = "click_batch_shipping_pickup_request_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * No state. Each class only selects its branch in trackingEvent.
         */
        class BatchAddSenderInfoButton : BatchShippingPage()
        class BatchSenderAddressBookButton : BatchShippingPage()
        class BatchPrintButton : BatchShippingPage()
        class BatchClearAllButton : BatchShippingPage()
        class BatchDropOffButton : BatchShippingPage()
        class BatchPickupRequestButton : BatchShippingPage()
        class BatchPickupTimeButton : BatchShippingPage()
        class BatchItemTypeButton : BatchShippingPage()
        class BatchOptionalServicesButton : BatchShippingPage()
        class BatchPaidByButton : BatchShippingPage()
        class BatchCodButton : BatchShippingPage()
        class BatchPackageButton : BatchShippingPage()
        class BatchBillingInfoButton : BatchShippingPage()
        class BatchAutoPrintLabelButton : BatchShippingPage()
        class BatchServicePointButton : BatchShippingPage()
        class BatchDropOffConfirmButton : BatchShippingPage()
        class BatchPickupRequestConfirmButton : BatchShippingPage()
        class BatchPackageInfoConsistentButton : BatchShippingPage()
        class BatchDropOffAddRecipientButton : BatchShippingPage()
        class BatchPickupAddRecipientButton : BatchShippingPage()
        class BatchTermsAndConditionsButton : BatchShippingPage()
    }

    /**
     * Batch Add Recipient Information
     */
    internal sealed class BatchAddRecipientInfoPage : TrackableElement() {
        /**
         * Titled "Batch Shipping-Add Recipient Information". Every id carries ari after the batch
         * prefix, so BatchAriConfirmButton gives "click_batch_shipping_ari_confirm". There are
         * twelve subclasses and twelve branches.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Batch Shipping-Add Recipient Information"
            return when (this) {
                is BatchAriEasyFillButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_apply_easy_fill_out"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriAddressBookButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_address_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriPhoneBookButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_phone_book"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriLocationButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_location"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriClearAllButton -> {
                    // Gives "click_batch_shipping_ari_clear_all", which differs from
                    // BatchClearAllButton's "click_batch_shipping_clear_all", so the clear actions
                    // on the two screens are counted apart.
                    properties["\$element_id"] = "click_batch_shipping_ari_clear_all"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriItemTypeButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_item_type"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriOptionalServicesButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_optional_services"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriPaidByButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_paid_by"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriCodButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_cod"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriPackageButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_package"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriCouponButton -> {
                    // The only coupon id under the batch prefix, since BatchShippingPage has no
                    // coupon branch.
                    properties["\$element_id"] = "click_batch_shipping_ari_coupon"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchAriConfirmButton -> {
                    properties["\$element_id"] = "click_batch_shipping_ari_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Twelve stateless markers, each matched by exactly one branch above.
         */
        class BatchAriEasyFillButton : BatchAddRecipientInfoPage()
        class BatchAriAddressBookButton : BatchAddRecipientInfoPage()
        class BatchAriPhoneBookButton : BatchAddRecipientInfoPage()
        class BatchAriLocationButton : BatchAddRecipientInfoPage()
        class BatchAriClearAllButton : BatchAddRecipientInfoPage()
        class BatchAriItemTypeButton : BatchAddRecipientInfoPage()
        class BatchAriOptionalServicesButton : BatchAddRecipientInfoPage()
        class BatchAriPaidByButton : BatchAddRecipientInfoPage()
        class BatchAriCodButton : BatchAddRecipientInfoPage()
        class BatchAriPackageButton : BatchAddRecipientInfoPage()
        class BatchAriCouponButton : BatchAddRecipientInfoPage()
        class BatchAriConfirmButton : BatchAddRecipientInfoPage()
    }

    /**
     * Billing Info
     */
    internal sealed class BillingInfoPage : TrackableElement() {
        /**
         * A one-branch page titled "Billing Info". The page reached from this button,
         * BillingAddBillingInfoPage, is a separate sealed class with its own title, so opening the
         * form and confirming it are reported under different titles.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Billing Info"
            return when (this) {
                is BillingAddBillingInfoButton -> {
                    properties["\$element_id"] = "click_billing_info_add_billing_info"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        class BillingAddBillingInfoButton : BillingInfoPage()
    }

    /**
     * Billing Add Billing Info
     */
    internal sealed class BillingAddBillingInfoPage : TrackableElement() {
        /**
         * The title joins both page names with a hyphen, and the id uses abi, so the only event
         * from this page is "click_billing_info_abi_confirm" under "Billing Info-Add Billing
         * Info".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Billing Info-Add Billing Info"
            return when (this) {
                is BillingAddBillingInfoConfirmButton -> {
                    properties["\$element_id"] = "click_billing_info_abi_confirm"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        class BillingAddBillingInfoConfirmButton : BillingAddBillingInfoPage()
    }

    /**
     * Login
     */
    internal sealed class LoginPage : TrackableElement() {
        /**
         * Three branches for the login screen, all titled "Login". Queries must match the ids
         * exactly as written, for example "click_login_login_in" for LoginButton.
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            val properties = HashMap<String, String>()
            properties["\$title"] = "Login"
            return when (this) {
                is LoginButton -> {
                    properties["\$element_id"] = "click_login_login_in"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is LoginSignUpButton -> {
                    properties["\$element_id"] = "click_login_sign_up"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is LoginForgetPasswordButton -> {
                    properties["\$element_id"] = "click_login_forget_password"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Stateless markers. The class names and the ids differ in wording, so only the when above
         * links them.
         */
        class LoginButton : LoginPage()
        class LoginSignUpButton : LoginPage()
        class LoginForgetPasswordButton : LoginPage()
    }

    /**
     * Single and batch shipping success results
     */
    internal sealed class SingleShippingResultPage : TrackableElement() {
        /**
         * Unlike the other pages, the title is chosen per branch. The two Single classes report
         * "Shipping" and the two Batch classes report "Batch Shipping", so the map is created
         * inside each branch rather than before the when. These ids also lack the "click_" prefix.
         * BatchPickupSuccessPage, for example, yields "$title" = "Batch Shipping" and
         * "$element_id" = "batch_shipping_pickup_successfully".
         */
        fun trackingEvent(): SensorsAnalytics.AnalyticModel {
            return when (this) {
                is SingleDropOffSuccessPage -> {
                    // Each branch builds its own map, so a title set in one branch cannot carry
                    // into another.
                    val properties = HashMap<String, String>()
                    properties["\$title"] = "Shipping"
                    properties["\$element_id"] = "single_shipping_drop_off_successfully"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is SinglePickupSuccessPage -> {
                    val properties = HashMap<String, String>()
                    properties["\$title"] = "Shipping"
                    properties["\$element_id"] = "single_shipping_pickup_successfully"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchDropOffSuccessPage -> {
                    // Shares the "Batch Shipping" title with BatchShippingPage, so these events
                    // group with the batch buttons by title while the id marks the success result.
                    val properties = HashMap<String, String>()
                    properties["\$title"] = "Batch Shipping"
                    properties["\$element_id"] = "batch_shipping_drop_off_successfully"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
                is BatchPickupSuccessPage -> {
                    val properties = HashMap<String, String>()
                    properties["\$title"] = "Batch Shipping"
                    properties["\$element_id"] = "batch_shipping_pickup_successfully"
                    SensorsAnalytics.AnalyticModel(properties = properties)
                }
            }
        }

        /**
         * Both single and batch results are subclasses here. The class chosen decides the title
         * and the id together.
         */
        class SingleDropOffSuccessPage : SingleShippingResultPage()
        class SinglePickupSuccessPage : SingleShippingResultPage()
        class BatchDropOffSuccessPage : SingleShippingResultPage()
        class BatchPickupSuccessPage : SingleShippingResultPage()
    }
}
