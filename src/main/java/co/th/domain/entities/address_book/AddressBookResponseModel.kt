/*
 * Defines the address book response (optional per-category counts plus a list of entries) and
 * makes every level Parcelable by hand. Each type writes its fields in declaration order in
 * writeToParcel and reads them back in the same order in a private Parcel constructor, which its
 * CREATOR companion calls. Nested objects are written inline through their own writeToParcel
 * rather than with writeParcelable, so no class name goes into the parcel and both sides must
 * agree on the exact type. Any field added, removed or reordered must be changed in the writer and
 * the reader together, or every later read drifts.
 */
package co.th.domain.entities.address_book

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import app.util.joinNonEmpty

// Nullable values are written behind an int flag: 0 for null, 1 when the value follows.
data class AddressBookResponseModel(
    val count: Count? = null,
    val list: List<AddressBookModel> = emptyList()
) : Parcelable {
    /**
     * Reads in writeToParcel's order: the Count flag and body, then the list size N, then N
     * entries back to back. Because entries carry no null flag, the list itself can never contain
     * nulls; a size of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { AddressBookModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Every counter defaults to 0 but may still arrive as null, so consumers must handle both
     * cases.
     */
    data class Count(
        val sender: Int? = 0,
        val recipient: Int? = 0,
        val billing: Int? = 0,
        val personal: Int? = 0,
        val corporate: Int? = 0,
        val shipToAddress: Int? = 0,
        val selfCollection: Int? = 0
    ) : Parcelable {
        // Each argument reads a flag int first and only reads the value when the flag is non-zero,
        // which matches the seven flag/value pairs writeToParcel emits in field order.
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        // Each counter is written as one int (flag 0) when null or two ints (flag 1, value)
        // otherwise, so a Count with all seven fields set takes 14 ints and one with all fields
        // null takes 7.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (sender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sender)
            }
            if (recipient == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(recipient)
            }
            if (billing == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(billing)
            }
            if (personal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(personal)
            }
            if (corporate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(corporate)
            }
            if (shipToAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shipToAddress)
            }
            if (selfCollection == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(selfCollection)
            }
        }

        // Zero means no file descriptors are carried, and this holds for every type here.
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Count> {
            override fun createFromParcel(parcel: Parcel): Count {
                return Count(parcel)
            }

            override fun newArray(size: Int): Array<Count?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single address book entry. isDefault and isSaveAddress are var, so an entry can be changed
     * after it is built, while the other fields stay fixed.
     */
    data class AddressBookModel(
        val id: Int? = 0,
        val name: String? = null,
        var isDefault: Boolean? = false,
        val type: String? = null,
        val profileType: String? = null,
        val phoneNumbers: List<String>? = emptyList(),
        val email: String? = null,
        val address: Address? = null,
        val personalProfile: PersonalProfile? = null,
        val corporateProfile: CorporateProfile? = null,
        val cod: Cod? = null,
        val sclCode: String? = null,
        val batchName: String? = null,
        var isSaveAddress: Boolean? = false
    ) :
        Parcelable {
        /**
         * Strings and the phone list need no flag because Parcel's string methods encode null
         * themselves. Booleans and nested objects read a flag first. Any non-zero stored boolean
         * value decodes as true.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PersonalProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CorporateProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Cod.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        /**
         * Decides the billing category from the corporate branch code alone. For example,
         * branchCode "00000" gives BILLING_HEAD_OFFICE, "00012" gives BILLING_BRANCH, and a null
         * or empty code, or no corporate profile at all, gives BILLING_PERSONAL. personalProfile
         * is never consulted.
         */
        fun getBillingType(): String {
            return if (corporateProfile?.branchCode.isNullOrEmpty().not()) {
                if (corporateProfile?.branchCode == "00000")
                    "BILLING_HEAD_OFFICE"
                else
                    "BILLING_BRANCH"
            } else "BILLING_PERSONAL"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            // The mutable property is copied to a local first because Kotlin cannot smart-cast a
            // var property after the null check.
            val isDefault = this.isDefault
            if (isDefault == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writes true as 1 and false as 0, after the presence flag.
                parcel.writeInt(if (isDefault) 1 else 0)
            }
            parcel.writeString(type)
            parcel.writeString(profileType)
            // writeStringList handles a null list, and createStringArrayList on the read side
            // turns it back into null, so no extra flag is written.
            parcel.writeStringList(phoneNumbers)
            parcel.writeString(email)
            if (address == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested body is written inline right after its flag, which is why the reader
                // calls Address.CREATOR directly instead of readParcelable.
                address.writeToParcel(parcel, flags)
            }
            if (personalProfile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                personalProfile.writeToParcel(parcel, flags)
            }
            if (corporateProfile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                corporateProfile.writeToParcel(parcel, flags)
            }
            if (cod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cod.writeToParcel(parcel, flags)
            }
            parcel.writeString(sclCode)
            parcel.writeString(batchName)
            // Copied to a local for the same smart-cast reason as isDefault.
            val isSaveAddress = this.isSaveAddress
            if (isSaveAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSaveAddress) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AddressBookModel> {
            override fun createFromParcel(parcel: Parcel): AddressBookModel {
                return AddressBookModel(parcel)
            }

            override fun newArray(size: Int): Array<AddressBookModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A postal address whose place names are LocalizeModel values. Coordinates default to 0.0
         * but may be null.
         */
        data class Address(
            val id: Int? = 0,
            val fullAddress: LocalizeModel? = null,
            val detail: LocalizeModel? = null,
            val subDistrict: LocalizeModel? = null,
            val district: LocalizeModel? = null,
            val province: LocalizeModel? = null,
            val postalCode: String? = null,
            val additionalInfo: String? = null,
            val latitude: Double? = 0.0,
            val longitude: Double? = 0.0
        ) :
            Parcelable {
            /**
             * The five LocalizeModel fields go through readParcelable with this class's loader,
             * matching writeParcelable, which records the concrete class and handles null on its
             * own.
             */
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            /**
             * Builds a one-line locality string from sub-district, district, province and postal
             * code, in that fixed order, separated by single spaces. Each missing part is replaced
             * with "" before joinNonEmpty sees it. fullAddress, detail and additionalInfo are not
             * included.
             */
            fun subAddress(): String {
                return joinNonEmpty(
                    " ",
                    subDistrict?.getLocalize() ?: "",
                    district?.getLocalize() ?: "",
                    province?.getLocalize() ?: "",
                    postalCode ?: ""
                )
            }

            /**
             * The read side must follow this order: id flag and value, five localized parcelables,
             * two strings, then a flag and value for each coordinate.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeParcelable(fullAddress, flags)
                parcel.writeParcelable(detail, flags)
                parcel.writeParcelable(subDistrict, flags)
                parcel.writeParcelable(district, flags)
                parcel.writeParcelable(province, flags)
                parcel.writeString(postalCode)
                parcel.writeString(additionalInfo)
                if (latitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Coordinates are written as doubles behind their own flags, so a null
                    // latitude is stored separately from a 0.0 one.
                    parcel.writeDouble(latitude)
                }
                if (longitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(longitude)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address {
                    return Address(parcel)
                }

                override fun newArray(size: Int): Array<Address?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Three plain strings, each written with writeString, so nulls survive the round trip
         * without flags.
         */
        data class PersonalProfile(
            val fullName: String? = null,
            val identityType: String? = null,
            val identityValue: String? = null
        ) :
            Parcelable {
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Field order here must match the private constructor: fullName, identityType,
             * identityValue.
             */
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

        /**
         * branchCode from this profile is what getBillingType inspects.
         */
        data class CorporateProfile(
            val companyName: String? = null,
            val branchCode: String? = null,
            val taxId: String? = null
        ) :
            Parcelable {
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Field order here must match the private constructor: companyName, branchCode, taxId.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(companyName)
                parcel.writeString(branchCode)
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
         * Holds one nullable account id, written and read as a single string.
         */
        data class Cod(
            val accountId: String? = null
        ) :
            Parcelable {
            private constructor(parcel: Parcel) : this(
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(accountId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cod> {
                override fun createFromParcel(parcel: Parcel): Cod {
                    return Cod(parcel)
                }

                override fun newArray(size: Int): Array<Cod?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The count flag comes first, then the list size, then each entry with no per-item flag. For
     * example, no count and two entries produce 0, 2, then the two entry bodies.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            count.writeToParcel(parcel, flags)
        }
        // The size is written before the entries so the reader's List(size) knows how many entries
        // to read.
        parcel.writeInt(list.size)
        for (model in list) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This CREATOR is the entry point used when the whole response is unparceled. It delegates to
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<AddressBookResponseModel> {
        override fun createFromParcel(parcel: Parcel): AddressBookResponseModel {
            return AddressBookResponseModel(parcel)
        }

        /**
         * Required by Parcelable.Creator. The array slots start as null.
         */
        override fun newArray(size: Int): Array<AddressBookResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
