/*
 * Holds one recipient's booking details (item, tags, packages, cash-on-delivery data, services,
 * totals, discount coupon and dimensions) and moves them through an Android Parcel using
 * hand-written code. writeToParcel writes the properties in declaration order, and
 * createFromParcel reads the same sequence back into the constructor's positional arguments. Each
 * nullable non-string property is preceded by an int marker: 0 for null, 1 for present. Lists also
 * add a size int. Because the stream carries no names, any added, removed or reordered property
 * must be changed identically in both methods, or every later read is shifted.
 */
package co.th.domain.entities.booking_creation.recipient

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel

/**
 * cod is the only non-nullable property. This parameter order is the order in which
 * createFromParcel supplies decoded values, so it must stay aligned with the write order below.
 */
data class BookingCreationRecipientInfoModel(
    val recipient: BookingCreationRecipientModel?,
    val item: ItemTypeModel?,
    val tags: List<Tags>?,
    val weight: Double?,
    val bookingCreationPriceModel: List<BookingCreationPriceModel>?,
    val kerryPackageModel: KerryPackageModel?,
    val cod: Cod,
    val codModel: BridaNorServiceResponseModel?,
    val codAmount: Double?,
    val selectedPackage: KerryPackageModel?,
    val services: List<Services?>?,
    val total: Double?,
    val discountCoupon: BookingCreationDiscountCouponListResponseModel.Coupon?,
    val discountCouponPrice: BookingCreationDiscountCouponPriceResponseModel?,
    val isDiscountCouponInvalid: Boolean?,
    val width: Double?,
    val length: Double?,
    val height: Double?,
    val uuid: String?,
    val stdWeight: String?
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<BookingCreationRecipientInfoModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationRecipientInfoModel {
            // Kotlin evaluates these arguments left to right, so each block consumes the next
            // bytes of the parcel in exactly the order writeToParcel produced them.
            return BookingCreationRecipientInfoModel(
                with(parcel) {
                    // A marker of 0 yields null. Otherwise the nested object reads its own fields
                    // from the current position, using the creator that kotlinx.parcelize provides
                    // for that type.
                    if (readInt() == 0) null else parcelableCreator<BookingCreationRecipientModel>().createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    if (readInt() == 0) null else ItemTypeModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    // Lists are encoded as marker, size, then elements, so null and empty stay
                    // distinct. Null is just 0, while an empty list is 1 followed by 0. Two tags
                    // give 1, 2, then two Tags bodies.
                    if (readInt() == 0) null else ArrayList<Tags>().apply {
                        val size = readInt()
                        for (index in 0 until size) {
                            add(Tags.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                with(parcel) {
                    // After a marker of 1 the double follows. For example, a weight of 2.5 is
                    // stored as int 1 then double 2.5, and a null weight is stored as int 0 alone.
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    if (readInt() == 0) null else ArrayList<BookingCreationPriceModel>().apply {
                        val size = readInt()
                        for (index in 0 until size) {
                            add(BookingCreationPriceModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                with(parcel) {
                    if (readInt() == 0) null else KerryPackageModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                Cod.CREATOR.createFromParcel(parcel),
                with(parcel) {
                    if (readInt() == 0) null else BridaNorServiceResponseModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    if (readInt() == 0) null else KerryPackageModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    // Unlike the other lists, each services element carries its own marker. For
                    // example, [A, null] is encoded as 1, 2, 1, A's body, 0.
                    if (readInt() == 0) null else ArrayList<Services?>().apply {
                        val size = readInt()
                        for (index in 0 until size) {
                            add(
                                with(parcel) {
                                    if (readInt() == 0) null else Services.CREATOR.createFromParcel(
                                        parcel
                                    )
                                }
                            )
                        }
                    }
                },
                with(parcel) {
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    if (readInt() == 0) null else BookingCreationDiscountCouponListResponseModel.Coupon.CREATOR.createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    if (readInt() == 0) null else parcelableCreator<BookingCreationDiscountCouponPriceResponseModel>().createFromParcel(
                        parcel
                    )
                },
                with(parcel) {
                    // Decodes the Boolean stored as marker plus an int flag: 0 means null, 1,1
                    // means true, and 1,0 means false.
                    if (readInt() == 0) null else readInt() != 0
                },
                with(parcel) {
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    if (readInt() == 0) null else readDouble()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<BookingCreationRecipientInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reports no special contents flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is forwarded unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (recipient == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes its own fields here. Its layout must match what its
                // creator reads at the matching position in createFromParcel.
                recipient.writeToParcel(parcel, flags)
            }
            if (item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                item.writeToParcel(parcel, flags)
            }
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements so the reader knows how many Tags to
                // decode.
                writeInt(tags.size)
                // The loop variable named index holds each element, not a position.
                for (index in tags) {
                    index.writeToParcel(parcel, flags)
                }
            }
            if (weight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(weight)
            }
            if (bookingCreationPriceModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bookingCreationPriceModel.size)
                for (index in bookingCreationPriceModel) {
                    index.writeToParcel(parcel, flags)
                }
            }
            if (kerryPackageModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                kerryPackageModel.writeToParcel(parcel, flags)
            }
            // cod cannot be null, so no marker is written. This matches the direct Cod.CREATOR
            // call in createFromParcel.
            cod.writeToParcel(parcel, flags)
            if (codModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                codModel.writeToParcel(parcel, flags)
            }
            if (codAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(codAmount)
            }
            if (selectedPackage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedPackage.writeToParcel(parcel, flags)
            }
            // The list-level marker and size come first. Each element then gets its own 0/1 marker
            // because the element type is nullable.
            if (services == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(services.size)
                for (index in services) {
                    // The per-element marker lets null entries survive the round trip at their
                    // original positions.
                    if (index == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        index.writeToParcel(parcel, flags)
                    }
                }
            }
            if (total == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(total)
            }
            if (discountCoupon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discountCoupon.writeToParcel(parcel, flags)
            }
            if (discountCouponPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discountCouponPrice.writeToParcel(parcel, flags)
            }
            if (isDiscountCouponInvalid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stores the Boolean as an int, 1 for true and 0 for false, after the presence
                // marker.
                writeInt(if (isDiscountCouponInvalid) 1 else 0)
            }
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(width)
            }
            if (length == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(length)
            }
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(height)
            }
            // Both strings go last and rely on writeString's own null handling, matching the two
            // readString calls that end the constructor arguments.
            writeString(uuid)
            writeString(stdWeight)
        }
    }
}
