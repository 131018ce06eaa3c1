/*
 * Holds a booking-creation recipient response, made of a recipient list and price, sender and
 * recipient summaries built from Price lines, and converts it to and from an Android Parcel. Each
 * type writes its fields in a fixed order in writeToParcel. Its private Parcel constructor,
 * reached through its CREATOR companion, reads them back in that same order. Nullable numbers and
 * lists are preceded by an int flag, 0 for null and 1 for present, so the reader knows whether a
 * value follows. The outer model hands off to the nested summaries, and each summary hands off to
 * Price for its lines.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel

data class BookingCreationRecipientResponseModel(
    val recipients: List<BookingCreationRecipientInfoModel>,
    val priceSummary: PriceSummary,
    val senderSummary: SenderSummary,
    val recipientSummary: RecipientSummary
) : Parcelable {
    /**
     * Reads the recipient count, then that many recipients, then the three summaries, mirroring
     * writeToParcel. The recipient list has no null flag because the property is non-null on both
     * sides.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BookingCreationRecipientInfoModel.CREATOR.createFromParcel(parcel) },
        PriceSummary.CREATOR.createFromParcel(parcel),
        SenderSummary.CREATOR.createFromParcel(parcel),
        RecipientSummary.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that List(size) in the constructor knows how many recipients to
        // read. An empty list writes just a 0.
        parcel.writeInt(recipients.size)
        for (model in recipients) {
            model.writeToParcel(parcel, flags)
        }
        // Summaries must follow the recipients in exactly this order (price, sender, recipient) to
        // match the reads in the constructor.
        priceSummary.writeToParcel(parcel, flags)
        senderSummary.writeToParcel(parcel, flags)
        recipientSummary.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationRecipientResponseModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationRecipientResponseModel {
            return BookingCreationRecipientResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingCreationRecipientResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Price lines and total for the booking; either may be null.
     */
    data class PriceSummary(
        val prices: List<Price?>?,
        val total: Double?
    ) : Parcelable {
        /**
         * After the list flag, createTypedArrayList reads a count and then a 0/1 flag before each
         * element, which is the layout of the loop in writeToParcel. Example: null prices and a
         * total of 12.5 arrive as 0, 1, 12.5.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Price),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (prices == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Each element carries its own 0/1 flag so that null entries survive the round
                // trip. For [null, p] the parcel gets 1, 2, 0, 1, then p's fields.
                parcel.writeInt(prices.size)
                for (price in prices) {
                    if (price == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        price.writeToParcel(parcel, flags)
                    }
                }
            }
            // The total comes after the list here, so the constructor reads it second.
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceSummary> {
            override fun createFromParcel(parcel: Parcel): PriceSummary {
                return PriceSummary(parcel)
            }

            override fun newArray(size: Int): Array<PriceSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wire order is total, total without discount, then the flagged price list. Unlike
     * PriceSummary, the list comes last.
     */
    data class SenderSummary(
        val total: Double?,
        val totalWithoutDiscount: Double?,
        val prices: List<Price?>?
    ) : Parcelable {
        /**
         * A 0 flag means no payload follows, so the next flag is read straight away.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Price)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }
            if (totalWithoutDiscount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalWithoutDiscount)
            }
            if (prices == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(prices.size)
                for (price in prices) {
                    if (price == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        price.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SenderSummary> {
            override fun createFromParcel(parcel: Parcel): SenderSummary {
                return SenderSummary(parcel)
            }

            override fun newArray(size: Int): Array<SenderSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as SenderSummary, but a separate type, so a change to one does
     * not carry over to the other.
     */
    data class RecipientSummary(
        val total: Double?,
        val totalWithoutDiscount: Double?,
        val prices: List<Price?>?
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Price)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }
            if (totalWithoutDiscount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalWithoutDiscount)
            }
            if (prices == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(prices.size)
                for (price in prices) {
                    if (price == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        price.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecipientSummary> {
            override fun createFromParcel(parcel: Parcel): RecipientSummary {
                return RecipientSummary(parcel)
            }

            override fun newArray(size: Int): Array<RecipientSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One price line: localized name and detail, a type string and an optional value.
     */
    data class Price(
        val name: LocalizeModel?,
        val detail: LocalizeModel?,
        val type: String?,
        val value: Double?
    ) : Parcelable {
        /**
         * readParcelable restores the class recorded by writeParcelable using this class's loader.
         * type needs no flag because readString returns null for a written null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readParcelable(Price::class.java.classLoader),
            parcel.readParcelable(Price::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(name, flags)
            parcel.writeParcelable(detail, flags)
            parcel.writeString(type)
            // value is written last with its own flag, matching the final read in the constructor.
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
