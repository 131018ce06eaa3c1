/*
 * Carries a sender location (extra address, optional place, edited flag, optional default choice
 * and optional address book id) across an Android Parcel. The field order matches the edit-address
 * model, with two more fields at the end. Each nullable field is written as a presence int, then
 * its value only when it is not null. So a null setDefault takes one int (0), and true takes two
 * (1, 1).
 */
package co.th.domain.entities.booking_creation.sender

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel

data class BookingCreationSenderLocationModel(
  val additionalAddress: String?, val place: PlaceLocationModel?, val isEdited: Boolean,
  val setDefault: Boolean?, val addressBookId: Int?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BookingCreationSenderLocationModel> = object : Parcelable.Creator<BookingCreationSenderLocationModel> {
      override fun createFromParcel(source: Parcel): BookingCreationSenderLocationModel = BookingCreationSenderLocationModel(source)
      override fun newArray(size: Int): Array<BookingCreationSenderLocationModel?> = arrayOfNulls(size)
    }
  }

  /**
   * Reads must mirror writeToParcel's order exactly. One skipped or extra read shifts every later
   * field onto the wrong bytes.
   */
  private constructor(parcel: Parcel) : this(
    additionalAddress = parcel.readString(),
    place = parcel.readInt().takeIf { it != 0 }?.let { PlaceLocationModel.CREATOR.createFromParcel(parcel) },
    isEdited = parcel.readInt() != 0,
    setDefault = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
    addressBookId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(additionalAddress)
    dest.writeInt(if (place == null) 0 else 1)
    if (place != null) {
      place.writeToParcel(dest, flags)
    }
    dest.writeInt(if (isEdited) 1 else 0)
    dest.writeInt(if (setDefault == null) 0 else 1)
    if (setDefault != null) {
      dest.writeInt(if (setDefault) 1 else 0)
    }
    // For example, addressBookId 42 writes 1 then 42, and null writes only 0. The reader treats 0
    // as null and skips the value read. An id of 0 still survives as 1, 0.
    dest.writeInt(if (addressBookId == null) 0 else 1)
    if (addressBookId != null) {
      dest.writeInt(addressBookId)
    }
  }
}
