/*
 * Defines the parcelable response model for a booking's discount coupon list, which Gson fills
 * from JSON through the SerializedName keys and which Android Parcels carry between components.
 * The outer model holds a nullable list of nullable Coupon entries. Each Coupon nests an optional
 * CouponChargeDetail, which holds its own nullable list of ChargeFeeDetailDTO, and an optional
 * Tag. Every writeToParcel writes fields in declaration order, and the matching Parcel constructor
 * must read them back in exactly that order, because a Parcel is a flat stream with no field
 * names. Adding, removing or reordering a field therefore means changing both sides together.
 */
package co.th.domain.entities.booking_creation.discount

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Top-level response holding the coupon list. Both the list and each element may be null, so both
 * levels get their own presence flag in the parcel.
 */
data class BookingCreationDiscountCouponListResponseModel(
    @SerializedName("couponList")
    val couponList: List<Coupon?>?
) : Parcelable {
    // Each optional value is preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Runs once per index after the size is read, so elements are rebuilt in their
            // original order with nulls kept in place. For example [A, null] is written as 1, 2,
            // 1, A's fields, 0 and read back as [A, null].
            if (parcel.readInt() == 0) null else Coupon.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * The flag, the size and each element flag are written here in the same order the constructor
     * reads them. A null list writes only the 0 flag and no size, so nothing else for the list
     * follows in the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (couponList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements because the reading side uses it as the
            // MutableList length.
            parcel.writeInt(couponList.size)
            for (coupon in couponList) {
                if (coupon == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    coupon.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One coupon offered for the booking. Gson fills the annotated fields, while isSelected has no
     * annotation and is set by the app. isSelected is still parceled, so the selection survives
     * when a Coupon is passed through a Parcel.
     */
    data class Coupon(
        @SerializedName("couponChargeDetail")
        val couponChargeDetail: CouponChargeDetail?,
        @SerializedName("couponCode")
        val couponCode: String?,
        @SerializedName("deductionType")
        val deductionType: Int?,
        @SerializedName("expireTimestamp")
        val expireTimestamp: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("purpose")
        val purpose: String?,
        @SerializedName("tag")
        val tag: Tag?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("waybillNo")
        val waybillNo: String?,
        var isSelected: Boolean = false
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them. Nullable Int, Long and
         * nested objects each read a presence flag first. Strings are read directly, because
         * Parcel's writeString and readString keep a null String as null without an extra flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else CouponChargeDetail.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Tag.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        /**
         * A Coupon with only deductionType 2 set writes 0 for the charge detail, a null string for
         * couponCode, then 1 and 2 for deductionType, then 0 for expireTimestamp, and so on
         * through the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (couponChargeDetail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                couponChargeDetail.writeToParcel(parcel, flags)
            }
            // No presence flag is written here, because Parcel stores a null String itself.
            parcel.writeString(couponCode)
            if (deductionType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deductionType)
            }
            if (expireTimestamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(expireTimestamp)
            }
            parcel.writeString(name)
            parcel.writeString(notes)
            parcel.writeString(purpose)
            if (tag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tag.writeToParcel(parcel, flags)
            }
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(type)
            }
            parcel.writeString(waybillNo)
            // Booleans are stored as an int. The constructor treats any nonzero value as true.
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Charge figures attached to a coupon. The Double and Int fields are flagged for null, and
         * chargeFeeDetailDTO uses the same flag, size and per-element flag layout as the outer
         * coupon list.
         */
        data class CouponChargeDetail(
            @SerializedName("afterAmount")
            val afterAmount: Double?,
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("chargeFeeDetailDTO")
            val chargeFeeDetailDTO: List<ChargeFeeDetailDTO?>?,
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("deduction")
            val deduction: Double?,
            @SerializedName("feeType")
            val feeType: Int?,
            @SerializedName("vasCode")
            val vasCode: String?
        ) : Parcelable {
            /**
             * Read order must match writeToParcel: afterAmount, amount, the fee list, currency,
             * deduction, feeType, then vasCode.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // A 0 flag here means a null element at this index, not the end of the list.
                    // The list length is fixed by the size read just before.
                    if (parcel.readInt() == 0) null else ChargeFeeDetailDTO.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

            /**
             * Writes afterAmount, amount, the fee list, currency, deduction, feeType and vasCode,
             * in the order the Parcel constructor expects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (afterAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(afterAmount)
                }
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                // A null list writes only 0, while an empty list writes 1 then size 0. The two
                // cases stay distinct when read back.
                if (chargeFeeDetailDTO == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(chargeFeeDetailDTO.size)
                    for (dto in chargeFeeDetailDTO) {
                        if (dto == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            dto.writeToParcel(parcel, flags)
                        }
                    }
                }
                parcel.writeString(currency)
                if (deduction == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(deduction)
                }
                if (feeType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(feeType)
                }
                // vasCode is written last, so it must also be read last in the constructor.
                parcel.writeString(vasCode)
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * One fee line in a charge detail. It holds only strings and flagged numbers, so it
             * contains no nested parcelables.
             */
            data class ChargeFeeDetailDTO(
                @SerializedName("currency")
                val currency: String?,
                @SerializedName("deductionAmount")
                val deductionAmount: Double?,
                @SerializedName("feeType")
                val feeType: Int?,
                @SerializedName("initialAmount")
                val initialAmount: Double?,
                @SerializedName("vasCode")
                val vasCode: String?
            ) : Parcelable {
                /**
                 * The first and last reads are strings with no flag. The three middle values each
                 * read a flag before the value.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                ) {
                }

                /**
                 * Writes currency, deductionAmount, feeType, initialAmount and vasCode, in the
                 * same order the constructor reads them.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(currency)
                    if (deductionAmount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(deductionAmount)
                    }
                    if (feeType == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(feeType)
                    }
                    if (initialAmount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(initialAmount)
                    }
                    parcel.writeString(vasCode)
                }

                /**
                 * Returns 0 because no field holds a file descriptor.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The companion is named CREATOR so the outer class gets the static CREATOR field
                 * that Android's Parcelable lookup expects. CouponChargeDetail also calls it
                 * directly to rebuild list elements.
                 */
                companion object CREATOR : Parcelable.Creator<ChargeFeeDetailDTO> {
                    override fun createFromParcel(parcel: Parcel): ChargeFeeDetailDTO {
                        return ChargeFeeDetailDTO(parcel)
                    }

                    /**
                     * Returns an array of the requested size with every slot null. The platform
                     * fills the slots afterward.
                     */
                    override fun newArray(size: Int): Array<ChargeFeeDetailDTO?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * CREATOR for CouponChargeDetail. Coupon calls createFromParcel directly after reading
             * a 1 flag.
             */
            companion object CREATOR : Parcelable.Creator<CouponChargeDetail> {
                override fun createFromParcel(parcel: Parcel): CouponChargeDetail {
                    return CouponChargeDetail(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<CouponChargeDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Tag values shown for a coupon. The four Double fields use presence flags, and
         * description is a nested LocalizeModel written with the Parcel's own parcelable framing.
         */
        data class Tag(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("discount")
            val discount: Double?,
            @SerializedName("fullCount")
            val fullCount: Double?,
            @SerializedName("lessCount")
            val lessCount: Double?,
            @SerializedName("limitCount")
            val limitCount: Double?,
            @SerializedName("description")
            val description: LocalizeModel?,
        ) : Parcelable {
            /**
             * description is read with readParcelable and Tag's class loader. This is the only
             * field here that relies on the Parcel's built-in null and class-name handling rather
             * than a 0/1 flag.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(Tag::class.java.classLoader),
            ) {
            }

            /**
             * Writes currency, then the four flagged Double values, then description, in the same
             * order the constructor reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(currency)
                if (discount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(discount)
                }
                if (fullCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(fullCount)
                }
                if (lessCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(lessCount)
                }
                if (limitCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(limitCount)
                }
                // writeParcelable records the object's class along with its data, so
                // readParcelable can rebuild it, or return null when description was null.
                parcel.writeParcelable(description, flags)
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * CREATOR for Tag. Coupon calls createFromParcel directly after reading a 1 flag.
             */
            companion object CREATOR : Parcelable.Creator<Tag> {
                override fun createFromParcel(parcel: Parcel): Tag {
                    return Tag(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<Tag?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * CREATOR for Coupon. It is used both by the outer list reader and by the platform when a
         * Coupon is parceled alone.
         */
        companion object CREATOR : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * CREATOR for the whole response. It is the entry point when the model is read from an Intent
     * or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<BookingCreationDiscountCouponListResponseModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationDiscountCouponListResponseModel {
            return BookingCreationDiscountCouponListResponseModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BookingCreationDiscountCouponListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
