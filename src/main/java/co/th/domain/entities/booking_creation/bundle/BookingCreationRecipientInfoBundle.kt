/*
 * Carries an editable flag, a position and a recipient info model through a Parcel, and each of
 * them may be null. Every value is preceded by a 0/1 presence int. createFromParcel reads the
 * flags and values back in the same order, because Kotlin evaluates constructor arguments left to
 * right.
 */
package co.th.domain.entities.booking_creation.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel

data class BookingCreationRecipientInfoBundle(
    val isEditable: Boolean? = null,
    val position: Int? = null,
    val data: BookingCreationRecipientInfoModel? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether each nullable value follows
        if (isEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes a second int for its value. For example, isEditable = true,
            // position = null and data = null writes 1, 1, 0, 0.
            parcel.writeInt(if (isEditable) 1 else 0)
        }
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationRecipientInfoBundle> {
        override fun createFromParcel(parcel: Parcel): BookingCreationRecipientInfoBundle {
            return BookingCreationRecipientInfoBundle(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) BookingCreationRecipientInfoModel.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<BookingCreationRecipientInfoBundle?> {
            return arrayOfNulls(size)
        }
    }
}
