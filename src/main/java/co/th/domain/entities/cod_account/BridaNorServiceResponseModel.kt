/*
 * Holds one service response record (account with its bank, billing address with its corporate or
 * personal profile, and a status) and lets it cross Android Parcel boundaries. Every class writes
 * its fields in a fixed order in writeToParcel, and its secondary constructor reads them back in
 * exactly that order, so the two must always be edited together. Nested objects and Booleans that
 * may be null get an int flag in front of them. Strings rely on writeString and readString to
 * carry null, and LocalizeModel values go through writeParcelable and readParcelable.
 * BillingAddress also derives a billing category from its corporate profile.
 */
package co.th.domain.entities.cod_account

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class BridaNorServiceResponseModel(
    val account: Account?,
    val billingAddress: BillingAddress?,
    val group: String?,
    val id: String?,
    val isDefault: Boolean?,
    val status: Status?,
    val type: String?
) : Parcelable {
    // Nullable nested values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * The write order is account, billingAddress, group, id, isDefault, status, type, which
     * mirrors the constructor's reads; swapping any two writes shifts every later read onto the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(group)
        parcel.writeString(id)
        // A Boolean takes two ints when present and one when null: false writes 1 then 0, true
        // writes 1 then 1, and null writes only 0. The constructor reads the flag first and then
        // treats any nonzero second int as true.
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Android framework to find it when unparceling.
     * newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<BridaNorServiceResponseModel> {
        override fun createFromParcel(parcel: Parcel): BridaNorServiceResponseModel {
            return BridaNorServiceResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<BridaNorServiceResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The bank is the only nested object here, so it is the only field with a presence flag; the
     * three strings are written bare.
     */
    data class Account(
        val bank: Bank?,
        val branch: String?,
        val name: String?,
        val number: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Bank.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Writes bank (flag first), then branch, name and number, in the order the constructor
         * reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (bank == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                bank.writeToParcel(parcel, flags)
            }
            parcel.writeString(branch)
            parcel.writeString(name)
            parcel.writeString(number)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        data class Bank(
            val code: String?,
            val logo: String?,
            val name: LocalizeModel?
        ) : Parcelable {
            /**
             * The LocalizeModel name is read with Bank's class loader, which lets readParcelable
             * resolve the class name that writeParcelable stored.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Bank::class.java.classLoader)
            )

            /**
             * writeParcelable records the class name and then the object's own data, or a null
             * marker when name is null, so no separate flag is needed.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(logo)
                parcel.writeParcelable(name, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Bank> {
                override fun createFromParcel(parcel: Parcel): Bank {
                    return Bank(parcel)
                }

                override fun newArray(size: Int): Array<Bank?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class BillingAddress(
        val corporateProfile: CorporateProfile?,
        val isVerify: Boolean?,
        val personalProfile: PersonalProfile?,
        val profileType: String?
    ) : Parcelable {
        // Branch code "00000" marks the head office
        val billingType: String
            get() = if (corporateProfile == null || corporateProfile.branchCode.isNullOrEmpty()) {
                "BILLING_PERSONAL"
            } else {
                if (corporateProfile.branchCode == "00000") "BILLING_HEAD_OFFICE" else "BILLING_BRANCH"
            }

        /**
         * The read order is corporateProfile, isVerify, personalProfile, profileType. isVerify
         * uses the same two-int Boolean layout as isDefault.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else CorporateProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else PersonalProfile.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        /**
         * The writes must stay in step with the constructor above. Both profiles can be present at
         * once, and each is flagged on its own.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (corporateProfile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                corporateProfile.writeToParcel(parcel, flags)
            }
            if (isVerify == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isVerify) 1 else 0)
            }
            if (personalProfile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                personalProfile.writeToParcel(parcel, flags)
            }
            parcel.writeString(profileType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BillingAddress> {
            override fun createFromParcel(parcel: Parcel): BillingAddress {
                return BillingAddress(parcel)
            }

            override fun newArray(size: Int): Array<BillingAddress?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds three plain strings that are written and read in the same order, with no presence
         * flags, because writeString already encodes null. billingType depends on branchCode.
         */
        data class CorporateProfile(
            val branchCode: String?,
            val companyName: String?,
            val taxId: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(branchCode)
                parcel.writeString(companyName)
                parcel.writeString(taxId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CorporateProfile> {
                override fun createFromParcel(parcel: Parcel): CorporateProfile {
                    return CorporateProfile(parcel)
                }

                override fun newArray(size: Int): Array<CorporateProfile?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Has the same three-string layout as CorporateProfile, in the order fullName,
         * identityType, identityValue.
         */
        data class PersonalProfile(
            val fullName: String?,
            val identityType: String?,
            val identityValue: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(fullName)
                parcel.writeString(identityType)
                parcel.writeString(identityValue)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PersonalProfile> {
                override fun createFromParcel(parcel: Parcel): PersonalProfile {
                    return PersonalProfile(parcel)
                }

                override fun newArray(size: Int): Array<PersonalProfile?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds a status code and its localized description. The description goes through
     * writeParcelable, so it can be null without an extra flag.
     */
    data class Status(
        val code: String?,
        val desc: LocalizeModel?
    ) : Parcelable {
        /**
         * Reads code first, then desc with Status's class loader, matching the order used in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(Status::class.java.classLoader)
        )

        /**
         * Writes code before desc. Reversing these two would make the constructor read the
         * parcelable's class-name header as the code.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeParcelable(desc, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(parcel)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
