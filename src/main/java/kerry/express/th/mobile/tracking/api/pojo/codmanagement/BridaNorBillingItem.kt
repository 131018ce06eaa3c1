/*
 * Holds one bank account entry together with its billing and COD registration details, and carries
 * it between Android components as a Parcelable. Every constructor argument has a default, so an
 * empty instance can be built. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, because the parcel stores values by position and has no field names. Booleans
 * are stored as the ints 1 and 0. The one nullable boolean is written with an extra leading int,
 * so null can be told apart from false.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement

import android.os.Parcel
import android.os.Parcelable

/**
 * Only isSelected and isValidBillingAddress are var, so they can change after construction, and
 * writeToParcel sends whatever value they hold at that moment.
 */
data class BridaNorBillingItem (
    val bankAccountName: String = "",
    val bankCode: String = "",
    val bankBranch: String = "",
    val isDefaultAccount: Boolean = false,
    val bankAccountNo: String = "",
    val bankName: String = "",
    val bankLogo: String = "",
    val memberNo: String = "",
    val bankColorCode: String = "",
    val isRejected: Boolean = false,
    val isAccountVerify: Boolean = false,
    val isOTPVerify: Boolean? = false,
    val memberID: String = "",
    val statusCode: String = "",
    var isSelected: Boolean = false,
    var isValidBillingAddress: Boolean = false,
    val billingName: String = "",
    val billingEmail: String = "",
    val billingPhoneNo: String = "",
    val billingAddress: String = "",
    val billingZipcode: String = "",
    val billingBranchCode: String = "",
    val billingTaxType: String = "",
    val billingTaxID: String = "",
    val registerCodTaxType: String = "",
    val registerCodName: String = "",
    val registerCodTaxID: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BridaNorBillingItem> = object : Parcelable.Creator<BridaNorBillingItem> {
            override fun createFromParcel(parcel: Parcel): BridaNorBillingItem {
                // The arguments are positional and mirror writeToParcel line by line. Inserting a
                // field in only one of the two places shifts every later read. The !! is safe here
                // only because every String field is non-null, so writeString never wrote a null.
                return BridaNorBillingItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    // presence flag first, then the value
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            // The framework fills the returned slots, so they start as null.
            override fun newArray(size: Int): Array<BridaNorBillingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankAccountName)
        dest.writeString(bankCode)
        dest.writeString(bankBranch)
        dest.writeInt(if (isDefaultAccount) 1 else 0)
        dest.writeString(bankAccountNo)
        dest.writeString(bankName)
        dest.writeString(bankLogo)
        dest.writeString(memberNo)
        dest.writeString(bankColorCode)
        dest.writeInt(if (isRejected) 1 else 0)
        dest.writeInt(if (isAccountVerify) 1 else 0)
        // A null value writes a single 0, true writes 1 then 1, and false writes 1 then 0. The
        // reader takes the second int only after seeing 1, so the stream stays aligned in all
        // three cases.
        isOTPVerify?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(memberID)
        dest.writeString(statusCode)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isValidBillingAddress) 1 else 0)
        dest.writeString(billingName)
        dest.writeString(billingEmail)
        dest.writeString(billingPhoneNo)
        dest.writeString(billingAddress)
        dest.writeString(billingZipcode)
        dest.writeString(billingBranchCode)
        dest.writeString(billingTaxType)
        dest.writeString(billingTaxID)
        dest.writeString(registerCodTaxType)
        dest.writeString(registerCodName)
        dest.writeString(registerCodTaxID)
    }
}
