/*
 * Holds an address with localized province, district and sub-district, builds a one-line text of
 * it, and parcels it. fullText gets each locality's text through getLocalize and passes it with
 * the post code to joinNonEmpty; id and name are left out. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package co.th.domain.entities.address

import app.util.joinNonEmpty

import android.os.Parcel
import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize

data class AddressResponseModel(
    val id: Int?,
    val name: String?,
    val postCode: String?,
    val province: LocalizeModel?,
    val subDistrict: LocalizeModel?,
    val district: LocalizeModel?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the id flag and value are read before name,
     * matching the write order.
     */
    constructor(parcel: Parcel) : this(
        // A leading flag tells whether the id is present
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AddressResponseModel::class.java.classLoader),
        parcel.readParcelable(AddressResponseModel::class.java.classLoader),
        parcel.readParcelable(AddressResponseModel::class.java.classLoader)
    ) {
    }

    /**
     * The parts go to joinNonEmpty in the order sub-district, district, province, post code, with
     * syntax passed as its first argument; a missing locality is passed as null.
     */
    fun fullText(syntax: String): String {
        return joinNonEmpty(
            syntax,
            subDistrict?.let { it.getLocalize() },
            district?.let { it.getLocalize() },
            province?.let { it.getLocalize() },
            postCode
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a lone 0 and any other id as 1 then the value, so an id of 0 is
        // not read back as null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(postCode)
        // The three localities are written in the order province, subDistrict, district, the same
        // order the constructor reads them.
        dest.writeParcelable(province, flags)
        dest.writeParcelable(subDistrict, flags)
        dest.writeParcelable(district, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressResponseModel> {
            override fun createFromParcel(parcel: Parcel): AddressResponseModel {
                return AddressResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<AddressResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
