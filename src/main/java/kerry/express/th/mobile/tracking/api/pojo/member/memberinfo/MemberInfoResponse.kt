/*
 * Holds a member's profile as delivered in a JSON response, with every property nullable and
 * defaulting to null, and lets that object be passed through an Android Parcel. writeToParcel
 * flattens the properties into the parcel in declaration order, and the secondary Parcel
 * constructor reads them back in that same order. CREATOR hands each incoming parcel to that
 * constructor. Strings go through writeString and readString, while each nullable Boolean or Long
 * is stored as an int presence flag, followed by the value only when it is present. Both methods
 * must therefore stay in lockstep, field by field.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MemberInfoResponse(

    @field:Json(name = "mobileNo")
    val mobileNo: String? = null,

    @field:Json(name = "memberID")
    val memberID: String? = null,

    @field:Json(name = "citizenID")
    val citizenID: String? = null,

    @field:Json(name = "personalID")
    val personalID: String? = null,

    @field:Json(name = "firstname")
    val firstname: String? = null,

    @field:Json(name = "lastname")
    val lastname: String? = null,

    @field:Json(name = "name")
    val name: String? = null,

    @field:Json(name = "email")
    val email: String? = null,

    @field:Json(name = "language")
    val language: String? = null,

    @field:Json(name = "address")
    val address: String? = null,

    @field:Json(name = "subdistict")
    val subdistict: String? = null,

    @field:Json(name = "distict")
    val distict: String? = null,

    @field:Json(name = "province")
    val province: String? = null,

    @field:Json(name = "postalCode")
    val postalCode: String? = null,

    @field:Json(name = "birthdate")
    val birthdate: String? = null,

    @field:Json(name = "inActive")
    val inActive: Boolean? = null,

    @field:Json(name = "membershipPoint")
    val membershipPoint: String? = null,

    @field:Json(name = "isBridaNor")
    val isBridaNor: Boolean? = null,

    @field:Json(name = "isMobileNoVerified")
    val isMobileNoVerified: Boolean? = null,

    @field:Json(name = "isEmailVerified")
    val isEmailVerified: Boolean? = null,

    @field:Json(name = "isLoyaltyMember")
    val isLoyaltyMember: Boolean? = null,

    @field:Json(name = "isInvited")
    val isInvited: Boolean? = null,

    @field:Json(name = "isAcceptTerms")
    val isAcceptTerms: Boolean? = null,

    @field:Json(name = "isLoggedIn")
    val isLoggedIn: Boolean? = null,

    @field:Json(name = "hasLoyaltyPinCode")
    val hasLoyaltyPinCode: Boolean? = null,

    @field:Json(name = "rabbitRewardsID")
    val rabbitRewardsID: String? = null,

    @field:Json(name = "rabbitRewardsEmail")
    val rabbitRewardsEmail: String? = null,

    @field:Json(name = "deviceID")
    val deviceID: String? = null,

    @field:Json(name = "isCODEnable")
    val isCODEnable: Boolean? = null,

    @field:Json(name = "expiryDate")
    val expiryDate: String? = null,

    @field:Json(name = "expiryDateTimestamp")
    val expiryDateTimestamp: Long? = null,

    @field:Json(name = "isAcceptConsent")
    val isAcceptConsent: Boolean? = null,

    @field:Json(name = "isAcceptKerryTerms")
    val isAcceptKerryTerms: Boolean? = null,

    @field:Json(name = "isAcceptRRTerms")
    val isAcceptRRTerms: Boolean? = null,

    @field:Json(name = "gender")
    val gender: String? = null
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()) {
    }

    // The write order here is the contract with the Parcel constructor; any mismatch shifts every
    // later read onto the wrong field or type. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fifteen leading strings, mobileNo through birthdate, match the fifteen readString
        // calls at the start of the constructor. writeString accepts null and readString returns
        // it, so plain Strings need no separate presence flag.
        parcel.writeString(mobileNo)
        parcel.writeString(memberID)
        parcel.writeString(citizenID)
        parcel.writeString(personalID)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(language)
        parcel.writeString(address)
        parcel.writeString(subdistict)
        parcel.writeString(distict)
        parcel.writeString(province)
        parcel.writeString(postalCode)
        parcel.writeString(birthdate)
        // Nullable Boolean encoding: inActive = false writes 1 then 0, which the constructor reads
        // as flag 1 and value 0, giving false. A null writes a single 0, so the reader sees flag 0
        // and skips the value read.
        if (inActive != null) {
            parcel.writeInt(1)
            // Because inActive is a val, the null check above smart-casts it to Boolean here.
            parcel.writeInt(if (inActive) 1 else 0)
        } else {
            // Only one int is written for null, which is why the reader must not read a value
            // after a zero flag. An extra int here would misalign everything after it.
            parcel.writeInt(0)
        }
        // This string sits between the inActive flag and the isBridaNor flag, and the
        // constructor reads it in that same slot.
        parcel.writeString(membershipPoint)
        // The eight flag groups from isBridaNor through hasLoyaltyPinCode correspond to the eight
        // consecutive flag reads that follow membershipPoint in the constructor.
        if (isBridaNor != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isBridaNor) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isMobileNoVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isMobileNoVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isEmailVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmailVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isLoyaltyMember != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLoyaltyMember) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isInvited != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isInvited) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isAcceptTerms != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAcceptTerms) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isLoggedIn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLoggedIn) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasLoyaltyPinCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLoyaltyPinCode) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Three strings come next, then the isCODEnable flag, then expiryDate. The constructor
        // reads them in this same interleaved order.
        parcel.writeString(rabbitRewardsID)
        parcel.writeString(rabbitRewardsEmail)
        parcel.writeString(deviceID)
        if (isCODEnable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCODEnable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(expiryDate)
        // The flag scheme is the same as for the Booleans, but the value is a long, read back with
        // readLong. For example, 42L writes flag 1 and then the long 42, while null writes only 0.
        if (expiryDateTimestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(expiryDateTimestamp)
        } else {
            parcel.writeInt(0)
        }
        // The three trailing consent flags precede gender, which is the final string read by the
        // constructor.
        if (isAcceptConsent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAcceptConsent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isAcceptKerryTerms != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAcceptKerryTerms) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isAcceptRRTerms != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAcceptRRTerms) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value in the parcel and pairs with the constructor's final readString.
        parcel.writeString(gender)
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable framework looks up when rebuilding instances.
    companion object CREATOR : Parcelable.Creator<MemberInfoResponse> {
        /**
         * Delegates to the Parcel constructor, which consumes values in the order writeToParcel
         * produced them.
         */
        override fun createFromParcel(parcel: Parcel): MemberInfoResponse {
            return MemberInfoResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MemberInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
