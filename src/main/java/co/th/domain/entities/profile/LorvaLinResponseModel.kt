/*
 * Holds a member's point and cash balances, tier data and lists of expiring amounts, and can pass
 * them between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle fields in the same order, since a Parcel has no field names. Each nullable number is
 * written as a presence flag (1 or 0), followed by the value only when the flag is 1. Each list is
 * written as a flag, a count and then each element. The nested CREATOR of each element type
 * rebuilds that element while the parent is read. A nullable-String helper supplies a fixed
 * placeholder.
 */
package co.th.domain.entities.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * Returns the receiver unchanged when it is non-null, including an empty string, and otherwise
 * returns the literal "non-login".
 */
fun String?.orNonLogin(): String {
    return this ?: "non-login"
}

data class LorvaLinResponseModel(
    val currentQuaterKerryPoints: Double?,
    val customerId: Int?,
    val expiringKerryCashDetailList: List<ExpiringKerryCashDetail>?,
    val expiringKerryPointDetailList: List<ExpiringKerryPointDetail>?,
    val kerryCash: Double?,
    val kerryCashPromoRate: Double?,
    val kerryCashRate: Double?,
    val kerryPoint: Double?,
    val loyaltyNumber: String?,
    val nextTier: String?,
    val nextTierConditionValue: Double?,
    val nextTierStartDate: String?,
    val requiredKerryPointsToCurrentLevel: Double?,
    val requiredKerryPointsToNextLevel: Double?,
    val tier: String?,
    val tierConditionValue: Int?,
    val tierEndDate: String?,
    val firstName: String?,
    val lastName: String?,
    val nextTierEndDate: String? = null,
    val tierName: String? = null,
    val nextTierName: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, and any mismatch shifts every
     * later read. For example, a null kerryCash occupies only a single int 0, so the next readInt
     * takes kerryCashPromoRate's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        if (parcel.readInt() == 0) null else ArrayList<ExpiringKerryCashDetail>().apply {
            // The count is read once, when the range is built. Each element then consumes a string
            // and a flag-prefixed double through the nested creator.
            for (i in 0 until parcel.readInt()) {
                this.add(ExpiringKerryCashDetail.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ExpiringKerryPointDetail>().apply {
            for (i in 0 until parcel.readInt()) {
                this.add(ExpiringKerryPointDetail.createFromParcel(parcel))
            }
        },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order defines the parcel layout. For example, customerId 42 writes the ints 1 and
     * 42, while a null customerId writes a lone 0, which the constructor reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentQuaterKerryPoints?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        customerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // An empty list writes 1 and then 0, so it reads back as an empty list rather than null.
        // Only a null list writes the single 0.
        expiringKerryCashDetailList?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in 0 until it.size) {
                it[i].writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        expiringKerryPointDetailList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in 0 until it.size) {
                it[i].writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        kerryCash?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        kerryCashPromoRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        kerryCashRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        kerryPoint?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // Strings carry no flag, because writeString and readString already round-trip null.
        parcel.writeString(loyaltyNumber)
        parcel.writeString(nextTier)
        nextTierConditionValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(nextTierStartDate)
        requiredKerryPointsToCurrentLevel?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        requiredKerryPointsToNextLevel?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(tier)
        tierConditionValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(tierEndDate)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // These last three fields have constructor defaults but are still written and read at the
        // end, so their position is fixed.
        parcel.writeString(nextTierEndDate)
        parcel.writeString(tierName)
        parcel.writeString(nextTierName)
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name the Parcelable contract requires. Its
     * createFromParcel is also called directly by the outer class's constructor.
     */
    companion object CREATOR : Parcelable.Creator<LorvaLinResponseModel> {
        override fun createFromParcel(parcel: Parcel): LorvaLinResponseModel {
            return LorvaLinResponseModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<LorvaLinResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Represents one expiring cash entry, written as a string followed by a flag-prefixed double.
     * The outer constructor reads exactly this layout for each list element.
     */
    data class ExpiringKerryCashDetail(
        val expiringDate: String?,
        val expiringKerryCash: Double?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readDouble() }
        )

        /**
         * Writes the date string before the amount, matching the order of the Parcel constructor
         * above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expiringDate)
            expiringKerryCash?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExpiringKerryCashDetail> {
            override fun createFromParcel(parcel: Parcel): ExpiringKerryCashDetail {
                return ExpiringKerryCashDetail(parcel)
            }

            override fun newArray(size: Int): Array<ExpiringKerryCashDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout as ExpiringKerryCashDetail, holding a point amount instead of cash, and
     * is read by the outer constructor's second list loop.
     */
    data class ExpiringKerryPointDetail(
        val expiringDate: String?,
        val expiringKerryPoint: Double?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else  parcel.readDouble()}
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expiringDate)
            expiringKerryPoint?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExpiringKerryPointDetail> {
            override fun createFromParcel(parcel: Parcel): ExpiringKerryPointDetail {
                return ExpiringKerryPointDetail(parcel)
            }

            override fun newArray(size: Int): Array<ExpiringKerryPointDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
