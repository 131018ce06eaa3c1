/*
 * Holds the values a user enters while registering (name, contact details, password, OTP values,
 * citizen ID, address and two terms-acceptance flags) and makes them Parcelable so the object can
 * be passed between Android components. Every field is mutable and has a default, so an instance
 * can be created empty and filled step by step. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package kerry.express.th.mobile.tracking.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterDao (
        var firstname: String? = "",
        var lastname: String? = "",
        var mobileNo: String? = "",
        var email: String? = "",
        var gender: String? = "",
        var birthday: String? = null,
        var password: String? = "",
        var isJoinRR: Boolean = false,
        var isNewUserRR: Boolean = true,
        var otpToken: String? = "",
        var otpReference: String? = "",
        var otpCode: String? = null,
        var citizenId: String? = "",
        var address: String? = null,
        var subdistrict: String? = null,
        var district: String? = null,
        var province: String? = null,
        var postalCode: String? = null,
        var isAcceptRRTerms : Boolean?= null,
        var isAcceptTerms : Boolean?= null


) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both places. Non-null Booleans come back as readInt() != 0, and each
     * nullable Boolean reads a presence flag first.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(mobileNo)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(birthday)
        parcel.writeString(password)
        // Non-null Booleans are stored as ints: true becomes 1 and false becomes 0.
        parcel.writeInt(if (isJoinRR) 1 else 0)
        parcel.writeInt(if (isNewUserRR) 1 else 0)
        parcel.writeString(otpToken)
        parcel.writeString(otpReference)
        parcel.writeString(otpCode)
        parcel.writeString(citizenId)
        parcel.writeString(address)
        parcel.writeString(subdistrict)
        parcel.writeString(district)
        parcel.writeString(province)
        parcel.writeString(postalCode)

        // A nullable Boolean is written as a flag followed by an optional value: null writes a
        // single 0, false writes 1,0 and true writes 1,1. The constructor reads the second int
        // only when the flag is non-zero.
        if (isAcceptRRTerms != null) {
            parcel.writeInt(1)
            parcel.writeInt((if (isAcceptRRTerms == true) 1 else 0))
        } else {
            parcel.writeInt(0)
        }

        if (isAcceptTerms != null) {
            parcel.writeInt(1)
            parcel.writeInt((if (isAcceptTerms == true) 1 else 0))
        } else {
            parcel.writeInt(0)
        }



    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterDao> {
            override fun createFromParcel(parcel: Parcel): RegisterDao {
                return RegisterDao(parcel)
            }

            // Returns an array of nulls that the framework fills in when it unpacks a typed array.
            override fun newArray(size: Int): Array<RegisterDao?> {
                return arrayOfNulls(size)
            }
        }
    }
}
