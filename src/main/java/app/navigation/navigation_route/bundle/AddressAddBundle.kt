/*
 * Moves an address type, a key, two flags and an optional address book model in and out of a
 * Parcel so the bundle can be passed as a Parcelable. writeToParcel writes the fields, the Parcel
 * constructor reads them back in the same order, and CREATOR gives that constructor to the
 * framework.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.address_book.AddressBookResponseModel

data class AddressAddBundle(val addressType : String , val key : String = "" ,val isEdited : Boolean = false , val isSelectAddress :Boolean = false , val addressBookModel : AddressBookResponseModel.AddressBookModel? = null) : Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly: two strings, two ints, then the model. A
     * null string read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(AddressAddBundle::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        parcel.writeString(key)
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if(isEdited) 1 else 0)
        parcel.writeInt(if(isSelectAddress) 1 else 0)
        // A null model is allowed here and reads back as null.
        parcel.writeParcelable(addressBookModel , flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressAddBundle> {
        override fun createFromParcel(parcel: Parcel): AddressAddBundle {
            return AddressAddBundle(parcel)
        }

        override fun newArray(size: Int): Array<AddressAddBundle?> {
            return arrayOfNulls(size)
        }
    }

}
