/*
 * Holds a discounted-price result read by Gson: a list of per-item Price entries plus one overall
 * Total, each with amount, deduction and afterAmount. @Parcelize makes every class Parcelable, so
 * LocalizeModel must also be Parcelable for this to compile.
 */
package co.th.domain.entities.booking_creation.discount

import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both the price list and its elements are nullable, so readers must handle a null list and null
 * entries.
 */
@Parcelize
data class BookingCreationDiscountCouponPriceResponseModel(
    @SerializedName("price")
    val price: List<Price?>?,
    @SerializedName("total")
    val total: Total?
) : Parcelable {
    /**
     * Nothing here computes or checks how amount, deduction and afterAmount relate; they are kept
     * as received.
     */
    @Parcelize
    data class Total(
        @SerializedName("afterAmount")
        val afterAmount: Double?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("deduction")
        val deduction: Double?,
    ) : Parcelable

    /**
     * name and detail hold localized text; type and value are read without any checks.
     */
    @Parcelize
    data class Price(
        @SerializedName("afterAmount")
        val afterAmount: Double?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("deduction")
        val deduction: Double?,
        @SerializedName("detail")
        val detail: LocalizeModel?,
        @SerializedName("name")
        val name: LocalizeModel?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: Double?,
    ) : Parcelable
}
