/*
 * Maps user actions and screen views to AnalyticsTracker.AnalyticsAction values, with one nested
 * sealed family per screen or flow. Each concrete event class becomes one action through a toEvent
 * method, in one of two styles. Some families put a single toEvent on the sealed parent, which
 * picks the subclass with a when and builds a new action on every call. Other families give each
 * subclass a private action, built once in the constructor and returned unchanged. Every action
 * has two name slots and two parameter maps: screen views put "screen_view" first with a
 * "screen_name" entry, and most events also add the caller's value under "user_tier". Nothing is
 * sent from here; the code only builds the action objects.
 */
package app.analytics

import unnamed.AnalyticsTracker

/**
 * Root of every event family. It declares no toEvent of its own, so a caller that holds only an
 * AnalyticsEvent must narrow it to a family such as HomeEvent or SummaryEvent before it can get an
 * action.
 */
sealed class AnalyticsEvent {

    /**
     * Builds a new one-entry map on every call, so the two parameter slots that callers fill with
     * two calls never share a map instance. For example, userTierMap("A") gives {"user_tier"="A"},
     * and an empty string is stored as is, with no check.
     */
    fun userTierMap(userTier: String): HashMap<String, Any> {
        return hashMapOf("user_tier" to userTier)
    }

    /**
     * Shipment creation events, built by the parent toEvent below; each call makes a new action
     * from the subclass's current properties.
     */
    sealed class ShipmentCreationEvent : AnalyticsEvent() {
        /**
         * page is sent as "menu_type" in both parameter maps, next to the tier value.
         */
        class ShipmentCreationViewEvent(val page: String, val isUserTier: String) : ShipmentCreationEvent()
        class ShipmentCreationMultipleAddressClickEvent(val isUserTier: String) : ShipmentCreationEvent()
        /**
         * isPrint is turned into the text "true" or "false" before it goes into the maps, unlike
         * the single-submit event, which stores the Boolean itself.
         */
        class ShipmentCreationMultipleSubmitEvent(val isPrint: Boolean, val isUserTier: String) : ShipmentCreationEvent()
        class ShipmentCreationSingleAddressClickEvent(val isUserTier: String) : ShipmentCreationEvent()
        /**
         * Carries three flags that go into the maps as Boolean values under snake_case keys, plus
         * the tier.
         */
        class ShipmentCreationSingleSubmitEvent(val isScl: Boolean, val isCod: Boolean, val isPrint: Boolean, val isUserTier: String) : ShipmentCreationEvent()

        /**
         * Each of the five subclasses has its own branch, so else is reached only by a subclass
         * added later without a branch; such an event yields null, not a compile error, and
         * callers must handle the nullable result.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is ShipmentCreationViewEvent -> {
                    // Screen-view action: the first map also holds "screen_name" =
                    // "shipment_creation", while the second map holds only "menu_type" and
                    // "user_tier". The explicit <String, Any> type lets both String values share
                    // one map type.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view", "shp_creation_view",
                        hashMapOf<String, Any>(
                            "screen_name" to "shipment_creation",
                            "menu_type" to page,
                            "user_tier" to isUserTier
                        ),
                        hashMapOf(
                            "menu_type" to page,
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ShipmentCreationMultipleAddressClickEvent -> {
                    // Both name slots hold the same event name, and each parameter slot gets its
                    // own tier-only map from userTierMap.
                    AnalyticsTracker.AnalyticsAction(
                        "shp_creation_multiple_address_click", "shp_creation_multiple_address_click",
                        userTierMap(isUserTier), userTierMap(isUserTier)
                    )
                }
                is ShipmentCreationMultipleSubmitEvent -> {
                    // Uses the camelCase key "isPrint" with a String value. The single-submit
                    // branch uses "is_print" with a Boolean, so a consumer that reads one key will
                    // not find the other.
                    AnalyticsTracker.AnalyticsAction(
                        "shp_creation_multiple_submit", "shp_creation_multiple_submit",
                        hashMapOf(
                            "isPrint" to isPrint.toString(),
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "isPrint" to isPrint.toString(),
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ShipmentCreationSingleAddressClickEvent -> {
                    // Same shape as the multiple-address click; only the event name differs.
                    AnalyticsTracker.AnalyticsAction(
                        "shp_creation_single_address_click", "shp_creation_single_address_click",
                        userTierMap(isUserTier), userTierMap(isUserTier)
                    )
                }
                is ShipmentCreationSingleSubmitEvent -> {
                    // Both maps are written out in full with the same four entries, so a key added
                    // to one must also be added to the other to keep them equal.
                    AnalyticsTracker.AnalyticsAction(
                        "shp_creation_single_submit", "shp_creation_single_submit",
                        hashMapOf(
                            "is_scl" to isScl,
                            "is_cod" to isCod,
                            "is_print" to isPrint,
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "is_scl" to isScl,
                            "is_cod" to isCod,
                            "is_print" to isPrint,
                            "user_tier" to isUserTier
                        )
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Family with one screen event. Its toEvent follows the same when-on-subclass pattern as the
     * shipment creation family.
     */
    sealed class ShipmentListEvent : AnalyticsEvent() {
        /**
         * Takes no tier, so its action carries only the screen name.
         */
        class ShipmentListViewEvent() : ShipmentListEvent()

        /**
         * Returns null only for a subclass that has no branch; the one shown subclass always
         * produces an action.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is ShipmentListViewEvent -> {
                    // Only the first name slot and the first map are filled; the second name and
                    // second map are null, and no "user_tier" is sent.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "shipment_list"
                        ),
                        null
                    )
                }
                else -> null
            }
        }
    }

    /**
     * From here on, several families build each subclass's action in its constructor and expose it
     * through a per-class toEvent instead of one when.
     */
    sealed class BookingCompleteEvent : AnalyticsEvent() {
        companion object {
            /**
             * Shared by the nested view event as its "screen_name" value; being private to the
             * companion, it is visible only inside this family.
             */
            private val SCREEN_NAME = "booking_creation_complete"
        }

        /**
         * The tier string is read once, in the initializer below; the class keeps no way to change
         * it later.
         */
        class BookingCompleteViewEvent(private val isUserTier: String) :
            BookingCompleteEvent() {
            /**
             * Built once when the object is created, so every toEvent call on the same instance
             * returns the same action object, and any change a consumer makes to its map is seen
             * by later calls. The second name is "bk_cr_complete_view" and the second map is null.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_complete_view",
                hashMapOf<String, Any>(
                    "screen_name" to SCREEN_NAME, "user_tier" to isUserTier
                ),
                null
            )

            /**
             * Non-null return, unlike the when-based families, because the action always exists
             * once the constructor has run.
             */
            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Events of the recipient step, which has an address form and a parcel form; each subclass
     * caches its own action.
     */
    sealed class RecipientFormEvent : AnalyticsEvent() {
        companion object {
            /**
             * "screen_name" for the address-form view event only.
             */
            private val SCREEN_NAME = "booking_creation_recipient_address_form"
            /**
             * "screen_name" for the parcel-form view event; the other subclasses use neither
             * constant, since they send only the tier.
             */
            private val SCREEN_NAME_dup = "booking_creation_recipient_parcel_form"
        }

        /**
         * Screen view for the address form; its action pairs "screen_view" with the name
         * "bk_cr_r_addr_frm_view".
         */
        class AddressFormViewEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            /**
             * No explicit map type is given here, so the map type is inferred from the two String
             * entries and the expected constructor parameter type.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_r_addr_frm_view",
                hashMapOf(
                    "screen_name" to SCREEN_NAME,
                    "user_tier" to isUserTier
                ),
                null
            )

            /**
             * Returns the cached action; a new instance is needed to send a different tier.
             */
            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Click event with the same name in both slots and a separate tier map in each parameter
         * slot, built once at construction.
         */
        class AddressFormEsyFillOutClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            /**
             * userTierMap is called twice so the two slots get distinct map objects.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_addr_frm_esy_fill_out_click", "bk_cr_r_addr_frm_esy_fill_out_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Same cached pattern; only the event name "bk_cr_r_addr_frm_addr_book_click" differs.
         */
        class AddressFormAddressBookClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_addr_frm_addr_book_click", "bk_cr_r_addr_frm_addr_book_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Confirm click on the address form, sent as "bk_cr_r_addr_frm_confirm_click" with the
         * tier only.
         */
        class AddressFormConfirmClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_addr_frm_confirm_click", "bk_cr_r_addr_frm_confirm_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Close click on the address form, with a tier-only payload in both map slots.
         */
        class AddressFormCloseClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_addr_frm_close_click", "bk_cr_r_addr_frm_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Screen view for the parcel form; it pairs "screen_view" with "bk_cr_r_par_frm_view" and
         * uses SCREEN_NAME_dup as the screen name.
         */
        class ParcelFormViewEvent(private val isUserTier: String) : RecipientFormEvent() {
            /**
             * The explicit <String, Any> type fixes the map type instead of leaving it to
             * inference; the second map slot stays null, as with the other view events.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_r_par_frm_view",
                hashMapOf<String, Any>(
                    "screen_name" to SCREEN_NAME_dup, "user_tier" to isUserTier
                ),
                null
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Parcel weight click; the sent name uses the "par_pkg_weight" segment, not the class
         * name.
         */
        class ParcelFormWeightClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_par_pkg_weight_click", "bk_cr_r_par_frm_par_pkg_weight_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Item type click, sent as "bk_cr_r_par_frm_par_item_type_click".
         */
        class ParcelFormItemTypeClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_par_item_type_click", "bk_cr_r_par_frm_par_item_type_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Package type click, sent as "bk_cr_r_par_frm_par_pkg_type_click".
         */
        class ParcelFormPackageTypeClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_par_pkg_type_click", "bk_cr_r_par_frm_par_pkg_type_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Edit-address click from the parcel form, sent under the parcel-form prefix, not the
         * address-form one.
         */
        class ParcelFormEditAddressClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_edit_addr_click", "bk_cr_r_par_frm_edit_addr_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Class named with BridaNor, but its action uses the name "bk_cr_r_par_frm_cod_acc_click",
         * so reports will show that string, not the class name.
         */
        class ParcelFormBridaNorClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_cod_acc_click", "bk_cr_r_par_frm_cod_acc_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * COD amount click, sent as "bk_cr_r_par_frm_cod_amount_click" with the tier only.
         */
        class ParcelFormCodAmountClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_cod_amount_click", "bk_cr_r_par_frm_cod_amount_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Confirm click on the parcel form; tier-only payload, cached at construction.
         */
        class ParcelFormConfirmClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_confirm_click", "bk_cr_r_par_frm_confirm_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Close click on the parcel form; tier-only payload, cached at construction.
         */
        class ParcelFormCloseClickEvent(private val isUserTier: String) :
            RecipientFormEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_par_frm_close_click", "bk_cr_r_par_frm_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Events of the sender-info step, including the booking-time picker; each subclass caches its
     * action.
     */
    sealed class SenderInfoEvent : AnalyticsEvent() {
        companion object {
            /**
             * "screen_name" for the sender-info view event only.
             */
            private val SCREEN_NAME = "booking_creation_sender_info"
        }

        /**
         * Screen view for sender info, paired with the name "bk_cr_s_inf_view".
         */
        class SenderInfoViewEvent(private val isUserTier: String) :
            SenderInfoEvent() {
            /**
             * The first map holds the screen name and tier; the second map is null, so the second
             * name is sent with no parameters of its own.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_s_inf_view",
                hashMapOf(
                    "screen_name" to SCREEN_NAME,
                    "user_tier" to isUserTier
                ),
                null
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Opening the time picker, sent as "bk_cr_s_inf_sel_bk_time_open_click".
         */
        class SenderInfoSelectTimeOpenClickEvent(private val isUserTier: String) :
            SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_sel_bk_time_open_click", "bk_cr_s_inf_sel_bk_time_open_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * selectedDate has no val, so it is only a constructor argument: it is read into the maps
         * below and is not kept as a property.
         */
        class SenderInfoSelectTimeDateClickEvent(private val isUserTier: String, selectedDate: Int) :
            SenderInfoEvent() {
            /**
             * The maps mix a String and an Int value; both slots hold the same two entries, built
             * as two separate maps. For selectedDate 3 and tier "A", each map is {"user_tier"="A",
             * "selected_date"=3}.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_sel_bk_time_date_click", "bk_cr_s_inf_sel_bk_time_date_click",
                hashMapOf(
                    "user_tier" to isUserTier, "selected_date" to selectedDate
                ), hashMapOf(
                    "user_tier" to isUserTier, "selected_date" to selectedDate
                )
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Period selection takes an Int named selectedDate, and it is sent under the key
         * "selected_date", the same key the date-click event uses.
         */
        class SenderInfoSelectTimePeriodClickEvent(private val isUserTier: String, selectedDate: Int) :
            SenderInfoEvent() {
            /**
             * Same two-entry payload as the date click; only the event name
             * "bk_cr_s_inf_sel_bk_time_period_click" tells the two apart.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_sel_bk_time_period_click", "bk_cr_s_inf_sel_bk_time_period_click",
                hashMapOf(
                    "user_tier" to isUserTier, "selected_date" to selectedDate
                ), hashMapOf(
                    "user_tier" to isUserTier, "selected_date" to selectedDate
                )
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Confirm inside the time picker, with a tier-only payload.
         */
        class SenderInfoSelectTimeConfirmClickEvent(private val isUserTier: String) :
            SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_sel_bk_time_confirm_click", "bk_cr_s_inf_sel_bk_time_confirm_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Close of the time picker, with a tier-only payload.
         */
        class SenderInfoSelectTimeCloseClickEvent(private val isUserTier: String) :
            SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_sel_bk_time_close_click", "bk_cr_s_inf_sel_bk_time_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Next button on sender info, sent as "bk_cr_s_inf_next_click".
         */
        class SenderInfoNextClickEvent(private val isUserTier: String) : SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_next_click", "bk_cr_s_inf_next_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Cancel button on sender info, with a tier-only payload.
         */
        class SenderInfoCancelClickEvent(private val isUserTier: String) : SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_cancel_click", "bk_cr_s_inf_cancel_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Close button on sender info, with a tier-only payload.
         */
        class SenderInfoCloseClickEvent(private val isUserTier: String) : SenderInfoEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_s_inf_close_click", "bk_cr_s_inf_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Coupon list events; like the other cached families, each subclass builds its action once.
     */
    sealed class CouponListEvent : AnalyticsEvent() {
        companion object {
            /**
             * "screen_name" used only by CouponListViewEvent at the end of this family.
             */
            private val SCREEN_NAME = "booking_creation_coupon_list"
        }

        /**
         * "Redeem more" from the empty-list state; a separate name from the list-state click below
         * lets the two states be counted apart.
         */
        class CouponRedeemMoreEmptyClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            /**
             * Built once at construction, with the same name in both slots and a tier map in each.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_redeem_more_empty_click", "bk_cr_cpn_list_redeem_more_empty_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * "Redeem more" from the list state, sent as "bk_cr_cpn_list_redeem_more_list_click".
         */
        class CouponRedeemMoreListClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_redeem_more_list_click", "bk_cr_cpn_list_redeem_more_list_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Closing the manual coupon input, with a tier-only payload.
         */
        class CouponManualInputCloseClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_manual_input_close_click", "bk_cr_cpn_list_manual_input_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Sent as "bk_cr_cpn_list_manual_input_cf_click"; the "cf" segment appears in both name
         * slots exactly as written.
         */
        class CouponManualInputCfClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_manual_input_cf_click", "bk_cr_cpn_list_manual_input_cf_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Opening the manual coupon input, with a tier-only payload.
         */
        class CouponManualInputOpenClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_manual_input_open_click", "bk_cr_cpn_list_manual_input_open_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Apply from a coupon's detail view, kept apart from the plain apply click below by its
         * event name.
         */
        class CouponDetailApplyClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_detail_apply_click", "bk_cr_cpn_list_detail_apply_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Closing the coupon list, with a tier-only payload.
         */
        class CouponListCloseClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_close_click", "bk_cr_cpn_list_close_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Apply from the list itself, sent as "bk_cr_cpn_list_apply_click".
         */
        class CouponApplyClickEvent(private val isUserTier: String) :
            CouponListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_cpn_list_apply_click", "bk_cr_cpn_list_apply_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Screen view for the coupon list, declared last in the family; declaration order has no
         * effect on which action is built.
         */
        class CouponListViewEvent(private val isUserTier: String) : CouponListEvent() {
            /**
             * The screen name comes from the companion constant, and the second map is null, as
             * with the other view events.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_cpn_list_view",
                hashMapOf(
                    "screen_name" to SCREEN_NAME,
                    "user_tier" to isUserTier
                ),
                null
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Recipient list step; each subclass caches its action.
     */
    sealed class RecipientListEvent : AnalyticsEvent() {
        companion object {
            /**
             * "screen_name" for the recipient list view.
             */
            private val SCREEN_NAME = "booking_creation_recipient_list"
        }

        /**
         * Screen view paired with the name "bk_cr_r_list_view".
         */
        class RecipientListViewEvent(private val isUserTier: String) : RecipientListEvent() {
            /**
             * The first map holds the screen name and tier; the second slot has no map.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_r_list_view",
                hashMapOf(
                    "screen_name" to SCREEN_NAME,
                    "user_tier" to isUserTier
                ),
                null
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Next button on the recipient list, with a tier-only payload.
         */
        class RecipientListNextClickEvent(private val isUserTier: String) :
            RecipientListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_list_next_click", "bk_cr_r_list_next_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Back button on the recipient list, with a tier-only payload.
         */
        class RecipientListBackClickEvent(private val isUserTier: String) :
            RecipientListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_list_back_click", "bk_cr_r_list_back_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Cancel button on the recipient list, with a tier-only payload.
         */
        class RecipientListCancelClickEvent(private val isUserTier: String) :
            RecipientListEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_list_cancel_click", "bk_cr_r_list_cancel_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Add-recipient click; the sent name includes an "add_r" segment.
         */
        class RecipientListAddClickEvent(private val isUserTier: String) :
            RecipientListEvent() {
            /**
             * Same tier map in both slots, built by two separate userTierMap calls.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_r_list_add_r_click", "bk_cr_r_list_add_r_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Booking summary step; each subclass caches its action.
     */
    sealed class SummaryEvent : AnalyticsEvent() {
        companion object {
            /**
             * "screen_name" for the summary view.
             */
            private val SCREEN_NAME = "booking_creation_summary"
        }

        /**
         * Screen view paired with the name "bk_cr_sum_view".
         */
        class SummaryViewEvent(private val isUserTier: String) : SummaryEvent() {
            /**
             * The first map holds the screen name and tier; the second map is null.
             */
            private val event = AnalyticsTracker.AnalyticsAction(
                "screen_view", "bk_cr_sum_view",
                hashMapOf(
                    "screen_name" to SCREEN_NAME,
                    "user_tier" to isUserTier
                ),
                null
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Back button on the summary, with a tier-only payload.
         */
        class SummaryBackClickEvent(private val isUserTier: String) : SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_back_click", "bk_cr_sum_back_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Cancel button on the summary, with a tier-only payload.
         */
        class SummaryCancelClickEvent(private val isUserTier: String) : SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_cancel_click", "bk_cr_sum_cancel_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Confirm button on the summary, sent as "bk_cr_sum_confirm_click".
         */
        class SummaryConfirmClickEvent(private val isUserTier: String) : SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_confirm_click", "bk_cr_sum_confirm_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Coupon entry on the summary, with a tier-only payload.
         */
        class SummaryCouponClickEvent(private val isUserTier: String) : SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_coupon_click", "bk_cr_sum_coupon_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Billing address click on the summary, sent as "bk_cr_sum_billing_addr_click".
         */
        class SummaryBillingAddrClickEvent(private val isUserTier: String) :
            SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_billing_addr_click", "bk_cr_sum_billing_addr_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }

        /**
         * Terms click on the summary; it is the last subclass of the cached-action families.
         */
        class SummaryTermsClickEvent(private val isUserTier: String) : SummaryEvent() {
            private val event = AnalyticsTracker.AnalyticsAction(
                "bk_cr_sum_terms_click", "bk_cr_sum_terms_click",
                userTierMap(isUserTier), userTierMap(isUserTier)
            )

            fun toEvent(): AnalyticsTracker.AnalyticsAction {
                return event
            }
        }
    }

    /**
     * Booking list tabs; back to one when-based toEvent that builds a new action on each call.
     */
    sealed class BookingListEvent : AnalyticsEvent() {
        /**
         * Ongoing tab view; the tier is read each time toEvent runs.
         */
        class BookingOngoingViewEvent(val isUserTier: String) : BookingListEvent()
        /**
         * History tab view; same shape as the ongoing view, with different names.
         */
        class BookingHistoryViewEvent(val isUserTier: String) : BookingListEvent()

        /**
         * Both subclasses are matched, so null comes back only for a subclass added without a
         * branch.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is BookingOngoingViewEvent -> {
                    // Both slots get data here: the first map adds "screen_name" =
                    // "my_booking_ongoing_view", and the second map holds only the tier.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view", "booking_list_ongoing_view",
                        hashMapOf(
                            "screen_name" to "my_booking_ongoing_view",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is BookingHistoryViewEvent -> {
                    // Mirrors the ongoing branch, with "booking_list_history_view" and
                    // "my_booking_history_view".
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view", "booking_list_history_view",
                        hashMapOf(
                            "screen_name" to "my_booking_history_view",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                else -> null
            }
        }
    }

    //Express Loan
    sealed class ExpressLoanEvent : AnalyticsEvent() {
        /**
         * Register screen view for the loan flow; the tier is stored as a read-only property.
         */
        class ExpressLoanRegisterViewEvent(val isUserTier: String) : ExpressLoanEvent()
        /**
         * Apply action on the loan register screen, sent with a tier-only payload.
         */
        class ExpressLoanRegisterApplyEvent(val isUserTier: String) : ExpressLoanEvent()

        /**
         * Builds a new action on every call; else covers only a subclass that has no branch.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is ExpressLoanRegisterViewEvent -> {
                    // The screen name "loan_register" goes only into the first map; the second map
                    // carries the tier alone.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view", "express_loan_register_view",
                        hashMapOf(
                            "screen_name" to "loan_register",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is ExpressLoanRegisterApplyEvent -> {
                    // A plain click-style action: the same name in both slots, and a separate
                    // tier-only map literal in each.
                    AnalyticsTracker.AnalyticsAction(
                        "express_loan_register_apply", "express_loan_register_apply",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                else -> null
            }
        }
    }

    //Tracking
    sealed class TrackingEvent : AnalyticsEvent() {
        /**
         * Declared with var, so the tier can be reassigned after construction; since toEvent reads
         * it on each call, the next action uses the new value.
         */
        class TrackingSearchViewEvent(var isUserTier: String) : TrackingEvent()
        class TrackingShipmentTypeSingleEvent(var isUserTier: String) : TrackingEvent()
        class TrackingShipmentTypeMultipleEvent(var isUserTier: String) : TrackingEvent()
        class TrackingListViewEvent(var isUserTier: String) : TrackingEvent()

        /**
         * All four subclasses are matched; a new action is built on every call.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is TrackingSearchViewEvent -> {
                    // Screen view with no second name or second map, so only "screen_view" is
                    // sent, with the screen name and tier.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "tracking_search",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                is TrackingShipmentTypeSingleEvent -> {
                    // Single-shipment selection, with the same name in both slots and the tier in
                    // both maps.
                    AnalyticsTracker.AnalyticsAction(
                        "tracking_shipment_type_single", "tracking_shipment_type_single",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is TrackingShipmentTypeMultipleEvent -> {
                    // Multiple-shipment selection, the counterpart of the single branch above.
                    AnalyticsTracker.AnalyticsAction(
                        "tracking_shipment_type_multiple", "tracking_shipment_type_multiple",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is TrackingListViewEvent -> {
                    // Screen view for the tracking list; it has the same shape as the search view,
                    // with "tracking_list" as the screen name.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "tracking_list",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                else -> null
            }
        }
    }

    //Home
    sealed class HomeEvent : AnalyticsEvent() {
        /**
         * Home screen view; its action fills both name slots.
         */
        class HomeViewEvent(val isUserTier: String) : HomeEvent()
        /**
         * menu is matched against fixed text keys in toEvent to pick the event name.
         */
        class HomeMenuItemEvent(val menu: String, val isUserTier: String) : HomeEvent()
        class NotificationListClickEvent(val isUserTier: String) : HomeEvent()
        class TrackingShipmentsClickEvent(val isUserTier: String) : HomeEvent()
        class LoyaltyClubClickEvent(val isUserTier: String) : HomeEvent()
        class LocationClickEvent(val isUserTier: String) : HomeEvent()

        /**
         * Covers all six subclasses; each call returns a new action.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is HomeViewEvent -> {
                    // The first map holds the screen name and tier, and the second map holds only
                    // the tier, under the name "home_view".
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view", "home_view",
                        hashMapOf(
                            "screen_name" to "home",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is HomeMenuItemEvent -> {
                    // The two when blocks are the same, so both name slots get the same string:
                    // "LOAN_MENU" gives "express_loan_click" twice. Matching is exact and
                    // case-sensitive, and any other value, such as "loan_menu" or an empty string,
                    // gives a single space. Editing one block without the other would split the
                    // two slots.
                    AnalyticsTracker.AnalyticsAction(
                        when (menu) {
                            "CREATE_SHIPMENT_MENU" -> "create_shipment_click"
                            "ESTIMATE_MENU" -> "price_estimation_click"
                            "PICKUP_REQUEST_MENU" -> "pickup_request_click"
                            "COD_MENU" -> "cod_account_click"
                            "LOAN_MENU" -> "express_loan_click"
                            "CLAIM_MENU" -> "claim_click"
                            "GUILD_MENU" -> "guidelines_click"
                            else -> " "
                        },
                        when (menu) {
                            "CREATE_SHIPMENT_MENU" -> "create_shipment_click"
                            "ESTIMATE_MENU" -> "price_estimation_click"
                            "PICKUP_REQUEST_MENU" -> "pickup_request_click"
                            "COD_MENU" -> "cod_account_click"
                            "LOAN_MENU" -> "express_loan_click"
                            "CLAIM_MENU" -> "claim_click"
                            "GUILD_MENU" -> "guidelines_click"
                            else -> " "
                        },
                        hashMapOf("user_tier" to isUserTier),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is NotificationListClickEvent -> {
                    // Notification list click, with the tier in both maps.
                    AnalyticsTracker.AnalyticsAction(
                        "notification_list_click",
                        "notification_list_click",
                        hashMapOf("user_tier" to isUserTier),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is TrackingShipmentsClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "tracking_shipments_click",
                        "tracking_shipments_click",
                        hashMapOf("user_tier" to isUserTier),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is LoyaltyClubClickEvent -> {
                    // The sent name comes from the string literal, not from the class name.
                    AnalyticsTracker.AnalyticsAction(
                        "kerry_club_click",
                        "kerry_club_click",
                        hashMapOf("user_tier" to isUserTier),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                is LocationClickEvent -> {
                    // Location click, with the same name in both slots and a tier map in each.
                    AnalyticsTracker.AnalyticsAction(
                        "location_click",
                        "location_click",
                        hashMapOf("user_tier" to isUserTier),
                        hashMapOf("user_tier" to isUserTier)
                    )
                }
                else -> null
            }
        }
    }

    //Profile
    sealed class ProfileEvent : AnalyticsEvent() {
        /**
         * Settings main view; its action fills only the first name and map.
         */
        class SettingMainViewEvent(val isUserTier: String) : ProfileEvent()
        class CustomerPreferenceClickEvent(val isUserTier: String) : ProfileEvent()
        class ChangeBillingAddressClickEvent(val isUserTier: String) : ProfileEvent()
        class ProfileSettingClickEvent(val isUserTier: String) : ProfileEvent()
        class ProfileLanguageClickEvent(val isUserTier: String) : ProfileEvent()
        class ProfileFaqClickEvent(val isUserTier: String) : ProfileEvent()
        class ProfileHowToClickEvent(val isUserTier: String) : ProfileEvent()
        class ContactUsLiveChatClickEvent(val isUserTier: String) : ProfileEvent()
        class ContactUsEmailClickEvent(val isUserTier: String) : ProfileEvent()
        class ContactUsCallCenterClickEvent(val isUserTier: String) : ProfileEvent()
        /**
         * Logout success; the tier is sent as it was given.
         */
        class LogoutSuccessEvent(val isUserTier: String) : ProfileEvent()

        /**
         * All eleven subclasses have a branch, so null is returned only for a subclass added
         * without one.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is SettingMainViewEvent -> {
                    // Screen view with no second name or map; "setting_main" is the screen name.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "setting_main",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                is CustomerPreferenceClickEvent -> {
                    // This and the branches below share one shape: the same name in both slots,
                    // and two separate tier-only map literals.
                    AnalyticsTracker.AnalyticsAction(
                        "profile_customer_preference_click", "profile_customer_preference_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ChangeBillingAddressClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_change_billing_address_click", "profile_change_billing_address_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ProfileSettingClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_setting_click", "profile_setting_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ProfileLanguageClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_language_click", "profile_language_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ProfileFaqClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_faq_click", "profile_faq_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ProfileHowToClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_how_to_click", "profile_how_to_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ContactUsLiveChatClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_contact_us_live_chat_click", "profile_contact_us_live_chat_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ContactUsEmailClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_contact_us_email_click", "profile_contact_us_email_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is ContactUsCallCenterClickEvent -> {
                    AnalyticsTracker.AnalyticsAction(
                        "profile_contact_us_call_center_click", "profile_contact_us_call_center_click",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is LogoutSuccessEvent -> {
                    // Logout success is sent as "logout_successful" in both name slots.
                    AnalyticsTracker.AnalyticsAction(
                        "logout_successful", "logout_successful",
                        hashMapOf(
                            "user_tier" to isUserTier
                        ), hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                else -> null
            }
        }
    }

    /**
     * QR scanner events; one of them leaves every slot of its action empty.
     */
    sealed class QrScannerEvent : AnalyticsEvent() {
        /**
         * Scanner screen view; the tier goes only into the first map.
         */
        class QrScannerViewEvent(val isUserTier: String) : QrScannerEvent()
        class QrScannerEmptyEvent(private val isUserTier: String) : QrScannerEvent()

        /**
         * Builds a new action per call; both subclasses are matched.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is QrScannerViewEvent -> {
                    // The same screen-view shape as the tracking and settings views, with
                    // "qr_scanner" as the screen name.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "qr_scanner",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                is QrScannerEmptyEvent -> {
                    // Action without event names or parameters
                    AnalyticsTracker.AnalyticsAction(
                        null,
                        null,
                        null,
                        null)
                }
                else -> null
            }
        }
    }

    //Price Estimation
    sealed class PriceEstimationEvent : AnalyticsEvent() {
        /**
         * Only event of its family: the price estimation main screen view.
         */
        class PriceEstimationMainEvent(val isUserTier: String) : PriceEstimationEvent()

        /**
         * Returns a new screen-view action; null would only come from a subclass without a branch.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is PriceEstimationMainEvent -> {
                    // Only the first name and first map are set; the screen name is
                    // "price_estimation_main".
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "price_estimation_main",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                else -> null
            }
        }
    }

    //Notification
    sealed class NotificationEvent : AnalyticsEvent() {
        /**
         * Only event of its family: the notification list view.
         */
        class NotificationListViewEvent(val isUserTier: String) : NotificationEvent()

        /**
         * Builds a new action on each call.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is NotificationListViewEvent -> {
                    // The same screen-view shape, with "notification_list" as the screen name and
                    // the tier in the first map.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf(
                            "screen_name" to "notification_list",
                            "user_tier" to isUserTier
                        ),
                        null
                    )
                }
                else -> null
            }
        }
    }

    //Auth
    sealed class AuthEvent : AnalyticsEvent() {
        /**
         * Authentication events take no constructor arguments, so none of their actions carry a
         * user tier.
         */
        class RegisterSuccessEvent : AuthEvent()
        /**
         * Register screen view, which sends only a screen name.
         */
        class RegisterScreenEvent : AuthEvent()
        /**
         * Screen-view variant for the PIN/password screen; it fills the first name slot.
         */
        class PinPasswordScreenEvent : AuthEvent()
        /**
         * Named-event variant for the same screen; it fills only the second name slot, so the two
         * classes put different slots to use.
         */
        class PinPasswordViewEvent : AuthEvent()
        class LoginSuccessEvent : AuthEvent()
        class ForgotPasswordSuccessEvent : AuthEvent()
        class ChangePasswordSuccessEvent : AuthEvent()

        /**
         * The branch order differs from the declaration order, which has no effect because each is
         * check matches only its own class.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is RegisterSuccessEvent -> {
                    // Both name slots carry "register_successful", and neither map slot has
                    // parameters.
                    AnalyticsTracker.AnalyticsAction(
                        "register_successful", "register_successful", null, null)
                }
                is RegisterScreenEvent -> {
                    // The explicit <String, Any> type is given for a map whose only entry is
                    // "screen_name" = "register"; the second name is null.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf<String, Any>(
                            "screen_name" to "register"),
                        null)
                }
                is PinPasswordViewEvent -> {
                    // First name null, second name "pin_password_view", and no maps.
                    AnalyticsTracker.AnalyticsAction(
                        null,
                        "pin_password_view",
                        null,
                        null)
                }
                is PinPasswordScreenEvent -> {
                    // Screen view with "pin_password" as the screen name; the counterpart of the
                    // branch above.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        null,
                        hashMapOf<String, Any>(
                            "screen_name" to "pin_password"),
                        null)
                }
                is LoginSuccessEvent -> {
                    // Login success with the same name in both slots and no parameters.
                    AnalyticsTracker.AnalyticsAction(
                        "login_successful",
                        "login_successful",
                        null,
                        null)
                }
                is ForgotPasswordSuccessEvent -> {
                    // Forgot-password success, sent with no parameters.
                    AnalyticsTracker.AnalyticsAction(
                        "forgot_password_successful",
                        "forgot_password_successful",
                        null,
                        null)
                }
                is ChangePasswordSuccessEvent -> {
                    // Change-password success, sent with no parameters.
                    AnalyticsTracker.AnalyticsAction(
                        "change_password_successful",
                        "change_password_successful",
                        null,
                        null)
                }
                else -> null
            }
        }
    }

    //BridaNor
    sealed class BridaNorEvent : AnalyticsEvent() {
        /**
         * Screen event whose action uses the screen name "cod_account_list" and the second name
         * "cod_main_view".
         */
        class BridaNorListEvent(val isUserTier: String) : BridaNorEvent()
        /**
         * Screen event whose action uses the screen name "cod_main" and the second name
         * "cod_main_register_click".
         */
        class CodMainEvent(val isUserTier: String) : BridaNorEvent()

        /**
         * Both subclasses are matched, and each call returns a new action.
         */
        fun toEvent(): AnalyticsTracker.AnalyticsAction? {
            return when (this) {
                is BridaNorListEvent -> {
                    // The first slot is "screen_view" and the second is the separate name
                    // "cod_main_view"; the second map carries only the tier.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        "cod_main_view",
                        hashMapOf(
                            "screen_name" to "cod_account_list",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                is CodMainEvent -> {
                    // Also sent as a screen view, even though its second name ends in "_click";
                    // the first map has "screen_name" = "cod_main" and the tier.
                    AnalyticsTracker.AnalyticsAction(
                        "screen_view",
                        "cod_main_register_click",
                        hashMapOf(
                            "screen_name" to "cod_main",
                            "user_tier" to isUserTier
                        ),
                        hashMapOf(
                            "user_tier" to isUserTier
                        )
                    )
                }
                else -> null
            }
        }
    }
}
