/*
 * Holds one recipient entry for a batch shipment: seven required text fields plus optional domain
 * models. It flattens itself into an Android Parcel and rebuilds itself from one. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two sequences must always change together. The COD option list carries its
 * own null flag and size prefix. Every other nullable object relies on the null handling of
 * writeParcelable and readParcelable.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Product
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel

data class BatchShipAddRecipientItemData(
    val nameData: String,  // must be here
    val phoneData: String, // must be here
    val addressData: String,  // must be here
    val districtData: AddressResponseModel? = null,
    val weightData: String, // must be here
    val widthData: String,  // must be here
    val lengthData: String, // must be here
    val heightData: String, // must be here
    val itemTypeData: ItemTypeModel? = null,
    val optionalServicesChecked: Boolean = false,
    val packageData: KerryPackageModel? = null,
    val paidByData: PaidByModel? = null,
    val bridaNorList: MutableList<BridaNorServiceResponseModel>? = null,
    val selectedCodData: BridaNorServiceResponseModel? = null,
    val codAmount: String? = null,
    val codProduct: Product? = null,
    val selectFromAddressBookModel: AddressBookResponseModel.AddressBookModel? = null,
    val calculateDiscountCouponPriceData: BookingCreationDiscountCouponPriceResponseModel? = null,
    val selectedDiscountCouponData: BookingCreationDiscountCouponListResponseModel.Coupon? = null,
    val discountPriceSummaryData: BookingCreationRecipientResponseModel.PriceSummary? = null,
    val deliveryTimeData: BookingQueryDeliveryTimeResponseModel? = null,
    val pickupRequestData: BookingCreationRecipientInfoModel? = null,
    val sendParcelData: CreateShipmentRequestModel.Recipient? = null
) : Parcelable {
    /**
     * Rebuilds an instance by reading values by position only. The parcel stores no field names,
     * so one read out of order shifts every later value into the wrong argument.
     */
    class Creator : Parcelable.Creator<BatchShipAddRecipientItemData> {
        override fun createFromParcel(parcel: Parcel): BatchShipAddRecipientItemData {
            // Arguments follow constructor order. The seven non-null Strings are read with !!, so
            // a null in any of those slots throws a NullPointerException during restore.
            return BatchShipAddRecipientItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                when (parcel.readInt()) {
                    // A 0 flag means bridaNorList was null when written, and no size or elements
                    // follow it.
                    0 -> null
                    else -> {
                        // Example: a two-item list was written as 1, 2 and then two parcelables.
                        // Here length is 2, so exactly two element reads follow.
                        val length = parcel.readInt()
                        // readParcelable can return null, so elements may be null even though the
                        // element type says otherwise. The cast does not check elements at
                        // runtime.
                        @Suppress("UNCHECKED_CAST")
                        (ArrayList<BridaNorServiceResponseModel?>(length).apply {
                            repeat(length) {
                                add(parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader))
                            }
                        } as MutableList<BridaNorServiceResponseModel>)
                    }
                },
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader),
                parcel.readParcelable(BatchShipAddRecipientItemData::class.java.classLoader)
            )
        }

        /**
         * Gives the framework a correctly typed array of nulls to fill with restored instances.
         */
        override fun newArray(size: Int): Array<BatchShipAddRecipientItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable mechanism requires in order
         * to find this Creator for the type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BatchShipAddRecipientItemData> = Creator()
    }

    /**
     * 0 declares that no special contents such as file descriptors are present.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameData)
        parcel.writeString(phoneData)
        parcel.writeString(addressData)
        parcel.writeParcelable(districtData, flags)
        parcel.writeString(weightData)
        parcel.writeString(widthData)
        parcel.writeString(lengthData)
        parcel.writeString(heightData)
        parcel.writeParcelable(itemTypeData, flags)
        // The Boolean is stored as an int, 1 or 0, and is read back as readInt() != 0.
        parcel.writeInt(if (optionalServicesChecked) 1 else 0)
        parcel.writeParcelable(packageData, flags)
        parcel.writeParcelable(paidByData, flags)
        when {
            // A leading flag keeps null apart from empty. An empty list writes 1 and then 0, so it
            // restores as an empty list rather than null.
            bridaNorList == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(bridaNorList.size)
                // Elements are written one at a time with writeParcelable, and the reader reads
                // them back one at a time with the class's own class loader.
                bridaNorList.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        parcel.writeParcelable(selectedCodData, flags)
        // writeString accepts null, and the matching readString returns null, so codAmount keeps
        // its null without a separate flag.
        parcel.writeString(codAmount)
        parcel.writeParcelable(codProduct, flags)
        parcel.writeParcelable(selectFromAddressBookModel, flags)
        parcel.writeParcelable(calculateDiscountCouponPriceData, flags)
        parcel.writeParcelable(selectedDiscountCouponData, flags)
        parcel.writeParcelable(discountPriceSummaryData, flags)
        parcel.writeParcelable(deliveryTimeData, flags)
        parcel.writeParcelable(pickupRequestData, flags)
        // This is the last field written. A new field must be added at the same position here and
        // in createFromParcel.
        parcel.writeParcelable(sendParcelData, flags)
    }
}
