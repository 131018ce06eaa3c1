/*
 * Holds a member profile record that Moshi fills from JSON through the @Json keys, and that can be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in declaration order. The Parcel constructor reads them back in exactly that order, and
 * CREATOR calls that constructor when the framework rebuilds an object. Each nullable number or
 * boolean is written as an int presence flag followed by the value. Strings and the phone list are
 * written directly. The three object lists are written as a flag, a size, then each element's own
 * parcel form. Adding, removing or reordering a property means changing the primary constructor,
 * the read sequence and the write sequence together, or every later field is read from the wrong
 * bytes.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LorvaLinInfo(
    @Json(name = "activeStatus") var activeStatus: String? = null,
    @Json(name = "isShowDashBoard") var isShowDashBoard: Boolean? = false,
    @Json(name = "agreement") var agreement: String? = null,
    @Json(name = "averageTransactionsAmount") var averageTransactionsAmount: Int? = 0,
    @Json(name = "customerId") var customerId: Int? = 0,
    @Json(name = "email") var email: String? = null,
    @Json(name = "expiredKerryCash") var expiredKerryCash: Double? = 0.0,
    @Json(name = "expiredKerryPoint") var expiredKerryPoint: Double? = 0.0,
    @Json(name = "expiringKerryCashDetailList") var expiringKerryCashDetailList: List<ExpiringKerryCashDetailList>? = null,
    @Json(name = "expiringKerryPointDetailList") var expiringKerryPointDetailList: List<ExpiringKerryPointDetailList>? = null,
    @Json(name = "firstName") var firstName: String? = null,
    @Json(name = "kerryCash") var kerryCash: Double? = 0.0,
    @Json(name = "kerryCashPromoRate") var kerryCashPromoRate: Double? = 0.0,
    @Json(name = "kerryCashRate") var kerryCashRate: Double? = 0.0,
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "loyaltyNumber") var loyaltyNumber: String? = null,
    @Json(name = "nextTier") var nextTier: String? = null,
    @Json(name = "nextTierConditionValue") var nextTierConditionvarue: Double? = 0.0,
    @Json(name = "nextTierName") var nextTierName: String? = null,
    @Json(name = "lastQuaterKerryPoints") var lastQuaterKerryPoints: Double? = 0.0,
    @Json(name = "limitTransferPointPerMonth") var limitTransferPointPerMonth: Double? = 0.0,
    @Json(name = "phone") var phone: List<String>? = null,
    @Json(name = "manualTier") var manualTier: String? = null,
    @Json(name = "pincode") var pincode: String? = null,
    @Json(name = "kerryPoint") var kerryPoint: Double? = 0.0,
    @Json(name = "tier") var tier: String? = null,
    @Json(name = "tierConditionValue") var tierConditionvarue: Double? = 0.0,
    @Json(name = "tierDescription") var tierDescription: String? = null,
    @Json(name = "tierName") var tierName: String? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "currentQuaterKerryPoints") var currentQuaterKerryPoints: Double? = 0.0,
    @Json(name = "transactionsAmount") var transactionsAmount: Double? = 0.0,
    @Json(name = "transactionsAmountToNextLevel") var transactionsAmountToNextLevel: Double? = null,
    @Json(name = "transactionsCount") var transactionsCount: Int? = 0,
    @Json(name = "usedKerryCash") var usedKerryCash: Double? = 0.0,
    @Json(name = "usedKerryPoint") var usedKerryPoint: Double? = 0.0,
    @Json(name = "nextTierStartDate") var nextTierStartDate: String? = null,
    @Json(name = "tierEndDate") var tierEndDate: String? = null,
    @Json(name = "requiredKerryPointsToCurrentLevel") var requiredKerryPointsToCurrentLevel: Double? = 0.0,
    @Json(name = "requiredKerryPointsToNextLevel") var requiredKerryPointsToNextLevel: Double? = 0.0,
    @Json(name = "tierLevelDescriptionEn") var tierLevelDescriptionEn: String? = null,
    @Json(name = "tierLevelDescriptionTh") var tierLevelDescriptionTh: String? = null,
    @Json(name = "canExchangeCash") var canExchangeCash: String? = null,
    @Json(name = "diamondEarned") var diamondEarned: List<DiamondEarned>? = null
) : Parcelable {
    // Arguments are positional and must follow the primary constructor's order, which is also
    // writeToParcel's order. Each `readInt().let` first consumes the presence flag and reads the
    // value only when the flag is non-zero. For example, isShowDashBoard = true is written as 1, 1
    // and read back as true, while null is written as a single 0 and read back as null. A null
    // field therefore stays null after a round trip and does not fall back to its declared
    // default.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        if (parcel.readInt() != 0) {
            // The outer readInt is the null flag and the inner one is the element count. A count
            // of 0 makes 1..0 an empty range, so an empty list comes back empty and not null. A
            // count of 3 runs the loop for i = 1, 2, 3.
            ArrayList<ExpiringKerryCashDetailList>().apply {
                for (i in (1..parcel.readInt())) {
                    // Each element consumes its own bytes through its CREATOR, so the element
                    // type's read order must match its writeToParcel, or all following fields of
                    // this object shift.
                    add(ExpiringKerryCashDetailList.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            // Same flag, count, elements layout as the cash detail list above.
            ArrayList<ExpiringKerryPointDetailList>().apply {
                for (i in (1..parcel.readInt())) {
                    add(ExpiringKerryPointDetailList.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Last read in the constructor, matching the last write in writeToParcel.
            ArrayList<DiamondEarned>().apply {
                for (i in (1..parcel.readInt())) {
                    add(DiamondEarned.CREATOR.createFromParcel(parcel))
                }
            }
        } else null
    )

    // Writes fields in the same sequence the Parcel constructor reads them. The flags argument is
    // not consulted here, and nested elements are always written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeStatus)
        // The let block ends with writeInt, which returns Unit, so it never yields null. The run
        // branch therefore executes only when the property itself is null and writes just the 0
        // flag.
        isShowDashBoard?.let {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 or 0, and the constructor turns it back with `!=
            // 0`.
            parcel.writeInt(if(it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(agreement)
        // Int fields use writeInt after the flag, paired with the `readInt()` value reads in the
        // constructor; writing a Double here instead would misalign the stream.
        averageTransactionsAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        customerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        expiredKerryCash?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        expiredKerryPoint?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // The layout is flag 1, then the list size, then each element. A null list writes only
        // flag 0, which is how the constructor tells a null list from an empty one.
        expiringKerryCashDetailList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        expiringKerryPointDetailList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        kerryCash?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        kerryCashPromoRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        kerryCashRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(lastName)
        parcel.writeString(loyaltyNumber)
        parcel.writeString(nextTier)
        nextTierConditionvarue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(nextTierName)
        lastQuaterKerryPoints?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        limitTransferPointPerMonth?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Unlike the other lists there is no separate flag, because writeStringList encodes null
        // itself and createStringArrayList in the constructor reads that encoding back.
        parcel.writeStringList(phone)
        parcel.writeString(manualTier)
        parcel.writeString(pincode)
        kerryPoint?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(tier)
        tierConditionvarue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(tierDescription)
        parcel.writeString(tierName)
        parcel.writeString(token)
        currentQuaterKerryPoints?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        transactionsAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // This field defaults to null rather than 0.0, so a freshly built object writes flag 0
        // here, unlike its neighbouring Double fields.
        transactionsAmountToNextLevel?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // The one Int among the Doubles in this stretch; its position matches the `readInt()`
        // value read in the constructor.
        transactionsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        usedKerryCash?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        usedKerryPoint?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(nextTierStartDate)
        parcel.writeString(tierEndDate)
        requiredKerryPointsToCurrentLevel?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        requiredKerryPointsToNextLevel?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(tierLevelDescriptionEn)
        parcel.writeString(tierLevelDescriptionTh)
        parcel.writeString(canExchangeCash)
        // Must remain the final write, since the constructor reads this list last and nothing
        // follows it in the stream.
        diamondEarned?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    // Returns 0 because no field holds a file descriptor or other special object that would need
    // flagging.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable requires
    // for unparceling.
    companion object CREATOR : Parcelable.Creator<LorvaLinInfo> {
        override fun createFromParcel(parcel: Parcel): LorvaLinInfo {
            return LorvaLinInfo(parcel)
        }

        /**
         * Returns an array of the requested size with all slots null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<LorvaLinInfo?> {
            return arrayOfNulls(size)
        }
    }

}
