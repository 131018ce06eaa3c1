/*
 * Carries the details of a booking (batch, booking and consignment numbers, sender and recipient
 * with addresses, dimensions, package, pickup date and time, payment, coupon and billing) and lets
 * them be written to and read from an Android Parcel. Each nested type writes its own fields in a
 * fixed order, and its CREATOR reads them back in that same order. The outer writeToParcel inlines
 * the nested writes, so the whole object becomes one flat sequence that the outer createFromParcel
 * must consume field by field in step. Nullable numbers and nested objects are preceded by an int
 * flag, 1 for present and 0 for null, which the reader checks before it reads the value.
 */
package co.th.domain.entities.booking_creation.ship_now

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel

/**
 * Constructor parameter order matters: createFromParcel passes its reads positionally, so each
 * property must line up with the write at the same position in writeToParcel. couponCode,
 * couponDetail and billing default to null, so callers can build the model without them. A new
 * field needs a matching write and read at the same position.
 */
data class GarsaLinSuccessModel(

        val batchNo: String?,

        val bookingNo: String?,

        val bankLogoUrl: String?,

        val bridaNor: String?,

        val codAmount: String?,

        val consigmentNo: String?,

        val coupon: String?,

        val dimension: Dimension?,

        val itemType: LocalizeModel?,

        val itemTypeId: Int?,

        val `package`: Package?,

        val paidType: String?,

        val pickupDate: String?,

        val pickupTime: String?,

        val productName: String?,

        val recipient: Recipient?,

        val sender: Sender?,

        val weight: String?,
        val couponCode: String? = null,
        val couponDetail: BookingCreationDiscountCouponListResponseModel.Coupon? = null,
        val billing: Billing? = null

) : Parcelable {

        /**
         * Has no presence flag of its own; Recipient and Sender write the flag before calling into
         * it. locationId defaults to 0 when omitted but may still be passed as null.
         */
        data class Address(

                val addrerss: String?,

                val district: String?,

                val postCode: String?,

                val province: String?,

                val subdistrict: String?,

                val locationId : Int? = 0

        ) : Parcelable {

                /**
                 * Writes five strings and then locationId as a flag plus value. For example,
                 * locationId 42 gives ..., 1, 42, and null gives ..., 0 with no value after it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(addrerss)
                        parcel.writeString(district)
                        parcel.writeString(postCode)
                        parcel.writeString(province)
                        parcel.writeString(subdistrict)
                        // writeInt cannot carry null, so the flag tells the reader whether a value
                        // follows.
                        if (locationId == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                parcel.writeInt(locationId)
                        }
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Address> {
                        override fun createFromParcel(parcel: Parcel): Address {
                                // Kotlin evaluates the arguments left to right, so the five string
                                // reads happen before the flag read. When the flag is 0, the
                                // second readInt is skipped, which keeps the read position aligned
                                // with the writer.
                                return Address(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt())
                        }

                        /**
                         * Used by Parcel machinery to build typed arrays; each slot starts as
                         * null.
                         */
                        override fun newArray(size: Int): Array<Address?> {
                                return arrayOfNulls(size)
                        }
                }

        }

        /**
         * The parcel layout is the same as Sender's: an address flag with inline Address fields,
         * then mobile and userName.
         */
        data class Recipient (

                val address: Address?,

                val mobile: String?,

                val userName: String?

        ) : Parcelable {

                /**
                 * The address is written inline with no class name recorded. Because of that, the
                 * reader must call Address.createFromParcel directly rather than readParcelable.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (address == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                address.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(mobile)
                        parcel.writeString(userName)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Recipient> {
                        override fun createFromParcel(parcel: Parcel): Recipient {
                                // For an address-less recipient, the stream is 0, mobile,
                                // userName. The 0 makes the reader skip Address entirely and go
                                // straight to the two strings.
                                return Recipient(
                                        if (parcel.readInt() == 0) null else Address.createFromParcel(parcel),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<Recipient?> {
                                return arrayOfNulls(size)
                        }
                }

        }

        /**
         * Same fields and byte layout as Recipient, kept as a separate type.
         */
        data class Sender (

                val address: Address?,

                val mobile: String?,

                val userName: String?

        ) : Parcelable {

                /**
                 * The flag comes before the address for the same reason as in Recipient: a null
                 * address writes only the 0 and nothing else.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (address == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                address.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(mobile)
                        parcel.writeString(userName)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Sender> {
                        override fun createFromParcel(parcel: Parcel): Sender {
                                return Sender(
                                        if (parcel.readInt() == 0) null else Address.createFromParcel(parcel),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<Sender?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * The sizes are nullable doubles, while unit is a LocalizeModel stored through the
         * Parcelable machinery.
         */
        data class Dimension (

                val height: Double?,

                val length: Double?,

                val width: Double?,

                val unit: LocalizeModel?

        ) : Parcelable {

                /**
                 * Each size is written as a flag followed by a double only when present. With
                 * height 10.0, length null and width 5.0, the stream is 1, 10.0, 0, 1, 5.0, then
                 * unit.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {

                        if( height == null ){
                                parcel.writeInt(0)
                        } else{
                                parcel.writeInt(1)
                                parcel.writeDouble(height)
                        }

                        if( length == null ){
                                parcel.writeInt(0)
                        } else{
                                parcel.writeInt(1)
                                parcel.writeDouble(length)
                        }

                        if( width == null ){
                                parcel.writeInt(0)
                        } else{
                                parcel.writeInt(1)
                                parcel.writeDouble(width)
                        }

                        // writeParcelable records the unit's class name before its contents, or a
                        // null marker if unit is null. This is why the reader uses readParcelable
                        // with a class loader here instead of a direct CREATOR call.
                        parcel.writeParcelable(unit, flags)

                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Dimension> {
                        override fun createFromParcel(parcel: Parcel): Dimension {
                                // The three flag checks run in height, length, width order. On the
                                // example stream they yield 10.0, null, 5.0. The class loader is
                                // used to resolve the class name that writeParcelable stored for
                                // unit.
                                return Dimension(
                                        if( parcel.readInt() == 0 ) null else parcel.readDouble(),
                                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                                        parcel.readParcelable(Dimension::class.java.classLoader)
                                )
                        }

                        override fun newArray(size: Int): Array<Dimension?> {
                                return arrayOfNulls(size)
                        }
                }

        }

        /**
         * Only billingId needs a flag. The two strings are written with writeString, which handles
         * null by itself.
         */
        data class Billing(

                val billingId: Int?,

                val billingName: String?,

                val bilingTaxID: String?

        ):Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (billingId == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                parcel.writeInt(billingId)
                        }
                        parcel.writeString(billingName)
                        parcel.writeString(bilingTaxID)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Billing> {
                        /**
                         * Reads the flag, then billingId only if the flag is 1, then billingName
                         * and bilingTaxID in the order written.
                         */
                        override fun createFromParcel(parcel: Parcel): Billing {
                                return Billing(
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<Billing?> {
                                return arrayOfNulls(size)
                        }
                }
        }


        /**
         * Every field is a String, including the sizes, so no presence flags are needed. packageId
         * and packageType default to null.
         */
        data class Package (

                val height: String?,

                val length: String?,

                val packageNameEn: String?,

                val packageNameTh: String?,

                val width: String?,

                val packageId: String? = null,

                val packageType: String? = null

        ) : Parcelable {

                /**
                 * The seven writes follow declaration order, which is the order createFromParcel
                 * passes its reads to the constructor.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(height)
                        parcel.writeString(length)
                        parcel.writeString(packageNameEn)
                        parcel.writeString(packageNameTh)
                        parcel.writeString(width)
                        parcel.writeString(packageId)
                        parcel.writeString(packageType)

                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Package> {
                        /**
                         * Seven sequential readString calls, matching the seven writes above.
                         */
                        override fun createFromParcel(parcel: Parcel): Package {
                                return Package(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<Package?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * The stream order is: seven strings; dimension flag and body; itemType; itemTypeId flag
         * and value; package flag and body; four strings; recipient and sender, each as flag and
         * body; weight and couponCode; couponDetail and billing, each as flag and body.
         * createFromParcel reads in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(batchNo)
                parcel.writeString(bookingNo)
                parcel.writeString(bankLogoUrl)
                parcel.writeString(bridaNor)
                parcel.writeString(codAmount)
                parcel.writeString(consigmentNo)
                parcel.writeString(coupon)

                // Writes a 1 before the nested body and a 0 when absent. This puts the flag first,
                // which is what createFromParcel checks before calling Dimension.createFromParcel.
                if (dimension != null){
                        parcel.writeInt(1)
                        dimension.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // Unlike the other nested values, itemType goes through writeParcelable, which
                // stores its class name and handles null without a separate flag.
                parcel.writeParcelable(itemType, flags)

                // An Int? cannot go straight into writeInt, so a flag precedes it. For example,
                // itemTypeId 3 writes 1, 3.
                if (itemTypeId != null){
                        parcel.writeInt(1)
                        parcel.writeInt(itemTypeId)
                }else{
                        parcel.writeInt(0)
                }

                // Backticks are required because package is a Kotlin keyword.
                if (`package` != null){
                        parcel.writeInt(1)
                        `package`.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                parcel.writeString(paidType)
                parcel.writeString(pickupDate)
                parcel.writeString(pickupTime)
                parcel.writeString(productName)

                if (recipient != null) {
                        parcel.writeInt(1)
                        recipient.writeToParcel(parcel, flags)
                } else {
                        parcel.writeInt(0)
                }

                if (sender != null) {
                        parcel.writeInt(1)
                        sender.writeToParcel(parcel, flags)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(weight)
                parcel.writeString(couponCode)

                // The coupon writes itself through its own writeToParcel. The reader calls
                // Coupon.createFromParcel directly, so those two must consume the same bytes.
                if (couponDetail != null){
                        parcel.writeInt(1)
                        couponDetail.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // Billing is the last entry in the stream; nothing is written after its flag and
                // body.
                if (billing != null){
                        parcel.writeInt(1)
                        billing.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }


        }

        /**
         * Returns 0 for every instance, reporting no special contents.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GarsaLinSuccessModel> {
                override fun createFromParcel(parcel: Parcel): GarsaLinSuccessModel {
                        // The arguments mirror writeToParcel position by position, and Kotlin
                        // evaluates them left to right. Each flag check therefore happens right
                        // before the value it guards. If a write is added or reordered without the
                        // same change here, every later read shifts and returns wrong values.
                        return GarsaLinSuccessModel(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else Dimension.createFromParcel(parcel),
                                parcel.readParcelable(GarsaLinSuccessModel::class.java.classLoader),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else Package.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else Recipient.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else Sender.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else BookingCreationDiscountCouponListResponseModel.Coupon.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else Billing.createFromParcel(parcel)
                        )
                }

                /**
                 * Returns an array of the requested size filled with nulls, for Parcel's
                 * typed-array reads.
                 */
                override fun newArray(size: Int): Array<GarsaLinSuccessModel?> {
                        return arrayOfNulls(size)
                }
        }
}
