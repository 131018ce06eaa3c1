/*
 * Holds the result of redeeming a coupon, read from JSON by Moshi with each property mapped to a
 * capitalised key through @Json. It is also Parcelable, so it can be passed in Intents and
 * Bundles. writeToParcel and the private Parcel constructor must stay in lockstep: strings are
 * written directly, and each nullable Int is written as a 0/1 flag followed by its value only when
 * the flag is 1. CREATOR is what Android calls to rebuild an instance.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RedeemCoupon (

    @Json(name = "CouponCode") val couponCode: String?,
    @Json(name = "CouponTransactionID") val couponTransactionID: Int?,
    @Json(name = "CustomerID") val customerID: Int?,
    @Json(name = "EffectiveDatetime") val effectiveDatetime: String?,
    @Json(name = "ExpireDatetime") val expireDatetime: String?,
    @Json(name = "GeneratDatetime") val generatDatetime: String?,
    @Json(name = "ResultCode") val resultCode: String?,
    @Json(name = "ResultDescription") val resultDescription: String?,
    @Json(name = "TemplateID") val templateID: Int?,
    @Json(name = "TierID") val tierID: Int?

): Parcelable{

    /**
     * Arguments are evaluated left to right, so each flag is read before its value. For example,
     * couponTransactionID 42 reads 1 then 42, while null reads a lone 0.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt(),
        if (`in`.readInt() == 0) null else `in`.readInt(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt(),
        if (`in`.readInt() == 0) null else `in`.readInt()
    ) {}

    /**
     * 0 means no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.couponCode)
        // A 0 flag alone marks null, so the reader does not consume a value int; this order must
        // mirror the constructor.
        if (couponTransactionID === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponTransactionID)
        }
        if (customerID === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerID)
        }
        // Parcel.writeString accepts null and readString returns it, so no flag is needed for
        // strings.
        dest.writeString(this.effectiveDatetime)
        dest.writeString(this.expireDatetime)
        dest.writeString(this.generatDatetime)
        dest.writeString(this.resultCode)
        dest.writeString(this.resultDescription)
        if (templateID === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(templateID)
        }
        if (tierID === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tierID)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemCoupon> = object : Parcelable.Creator<RedeemCoupon> {
            override fun createFromParcel(source: Parcel): RedeemCoupon {
                return RedeemCoupon(source)
            }

            override fun newArray(size: Int): Array<RedeemCoupon?> {
                // Array slots start as null, matching the nullable element type.
                return arrayOfNulls(size)
            }
        }
    }
}
