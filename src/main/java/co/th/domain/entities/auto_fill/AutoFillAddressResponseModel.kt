/*
 * Holds the result of an address auto-fill lookup and carries it across Android component
 * boundaries as a Parcelable. The outer model writes its fields to a Parcel in a fixed order and
 * passes nested Address, Name and Product objects and each Error to their own writeToParcel. Its
 * Creator reads them back in the same order through each nested type's CREATOR. Any change to a
 * field's type or position must be made in both the writer and its Creator, or every later read
 * goes out of step. Address also builds a one-line locality string through subAddress.
 */
package co.th.domain.entities.auto_fill

import app.util.joinNonEmpty
import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class AutoFillAddressResponseModel(
    val id: String?,
    val isWaterGate: Boolean?,
    val address: Address?,
    val codAmount: String?,
    var bridaNor: String?,
    val error: MutableList<Error>?,
    val name: Name?,
    val phone: String?,
    val product: Product?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val isWaterGate = isWaterGate
        if (isWaterGate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints, the flag and then its value. For example, false writes 1
            // then 0, and null writes only 0.
            dest.writeInt(if (isWaterGate) 1 else 0)
        }
        val address = address
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Address is written inline without a class name, so the reader has to call
            // Address.CREATOR directly rather than readParcelable.
            address.writeToParcel(dest, flags)
        }
        // writeString keeps null itself, so strings need no presence flag.
        dest.writeString(codAmount)
        dest.writeString(bridaNor)
        val error = error
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many Errors to read. Two
            // errors write 1, 2 and then each error's three fields in turn.
            dest.writeInt(error.size)
            for (item in error) {
                item.writeToParcel(dest, flags)
            }
        }
        val name = name
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }
        dest.writeString(phone)
        val product = product
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AutoFillAddressResponseModel> {
        override fun createFromParcel(parcel: Parcel): AutoFillAddressResponseModel {
            val id = parcel.readString()
            // The value int is read only when the flag is nonzero, and any nonzero value becomes
            // true. This mirrors the two-int layout used in writeToParcel.
            val isWaterGate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
            val codAmount = parcel.readString()
            val bridaNor = parcel.readString()
            val error: ArrayList<Error>?
            if (parcel.readInt() == 0) {
                error = null
            } else {
                val size = parcel.readInt()
                // A present but empty list has size 0 and comes back as an empty list, not null.
                error = ArrayList(size)
                repeat(size) {
                    error.add(Error.CREATOR.createFromParcel(parcel))
                }
            }
            val name = if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel)
            val phone = parcel.readString()
            val product = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
            // Arguments follow the constructor's declared order, which is not the order in which
            // they were read.
            return AutoFillAddressResponseModel(id, isWaterGate, address, codAmount, bridaNor, error, name, phone, product)
        }

        override fun newArray(size: Int): Array<AutoFillAddressResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoFillAddressResponseModel> = Creator()
    }

    data class Address(
        val detail: String?,
        val district: String?,
        val id: String?,
        val postCode: String?,
        val province: String?,
        val subDistrict: String?
    ) : Parcelable {

        /**
         * Null parts are turned into empty strings and passed to joinNonEmpty with a space
         * separator, in the order subdistrict, district, province, postcode. Detail and id are not
         * part of this string.
         */
        fun subAddress(): String = joinNonEmpty(" ", subDistrict.orEmpty(), district.orEmpty(), province.orEmpty(), postCode.orEmpty())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // These six strings are read back by position, so their order must match the Address
            // constructor's parameter order.
            dest.writeString(detail)
            dest.writeString(district)
            dest.writeString(id)
            dest.writeString(postCode)
            dest.writeString(province)
            dest.writeString(subDistrict)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Each readString fills the next constructor parameter, matching the write order
                // of detail, district, id, postCode, province, subDistrict.
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = Creator()
        }
    }

    data class Name(
        val firstName: String?,
        val fullName: String?,
        val lastName: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order firstName, fullName, lastName must match the positional reads in
            // Name.Creator.
            dest.writeString(firstName)
            dest.writeString(fullName)
            dest.writeString(lastName)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                return Name(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Name> = Creator()
        }
    }

    data class Product(
        val productName: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Product holds a single nullable string, so no presence flag is needed.
            dest.writeString(productName)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = Creator()
        }
    }

    data class Error(
        val code: String?,
        val keyName: String?,
        val message: LocalizeModel?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(keyName)
            // Unlike the other nested values, message goes through writeParcelable, which records
            // its class so that LocalizeModel's own creator can rebuild it.
            dest.writeParcelable(message, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<LocalizeModel>(Error::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }
}
