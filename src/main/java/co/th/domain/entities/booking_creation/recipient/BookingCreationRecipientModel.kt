/*
 * Carries a booking recipient's contact details, free-text address and optional structured
 * sub-address as a Parcelable value for passing between Android components; the nested address
 * type builds one display line from its parts.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.util.joinNonEmpty

@Parcelize
data class BookingCreationRecipientModel(
    val name: String,
    val phoneNo: String,
    val address: String,
    val subAddress: Address?,
    val saveAddress: Boolean?,
    val addressBookId: Int?,
) : Parcelable {

    @Parcelize
    data class Address(
        val id: Int?,
        val name: String?,
        val postCode: String?,
        val province: String?,
        val subDistrict: String?,
        val district: String?,
    ) : Parcelable {
        fun fullAddress(): String {
            // Null parts become empty strings before joining, in the order sub-district, district,
            // province, post code, with single spaces; id and name are left out.
            return joinNonEmpty(
                " ",
                subDistrict.orEmpty(),
                district.orEmpty(),
                province.orEmpty(),
                postCode.orEmpty()
            )
        }
    }
}
