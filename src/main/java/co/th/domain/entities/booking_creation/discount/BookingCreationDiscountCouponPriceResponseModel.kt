package co.th.domain.entities.booking_creation.discount

import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName as JsonName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle. Each entry in price can be null, so callers must skip
 * null entries as well as a null list.
 */
@Parcelize
data class BookingCreationDiscountCouponPriceResponseModel(
    @JsonName("price")
    val price: List<Price?>?,
    @JsonName("total")
    val total: Total?
) : Parcelable {
    /**
     * Totals across all price lines; every amount may be null.
     */
    @Parcelize
    data class Total(
        @JsonName("afterAmount")
        val afterAmount: Double?,
        @JsonName("amount")
        val amount: Double?,
        @JsonName("deduction")
        val deduction: Double?,
    ) : Parcelable

    /**
     * One charge line; type and value are kept as sent, and name and detail carry localized text.
     */
    @Parcelize
    data class Price(
        @JsonName("afterAmount")
        val afterAmount: Double?,
        @JsonName("amount")
        val amount: Double?,
        @JsonName("deduction")
        val deduction: Double?,
        @JsonName("detail")
        val detail: LocalizeModel?,
        @JsonName("name")
        val name: LocalizeModel?,
        @JsonName("type")
        val type: String?,
        @JsonName("value")
        val value: Double?,
    ) : Parcelable
}
