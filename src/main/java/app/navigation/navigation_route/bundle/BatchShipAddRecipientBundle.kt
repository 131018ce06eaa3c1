/*
 * Carries the form state for adding one recipient: sender address, time period, weight and
 * dimensions, item type, payer, cash-on-delivery choice and amount, package, list position and
 * used coupons. @Parcelize generates the Parcelable code, so an instance can travel in an Android
 * Bundle or Intent and be read back whole.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcelable

import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Product
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import kotlinx.parcelize.Parcelize

/**
 * Only tabType lacks a default, so callers must always pass it. Weight and dimensions stay text,
 * leaving parsing to readers. The coupon MutableList can change despite val, and copy() shares it.
 */
@Parcelize
data class BatchShipAddRecipientBundle(
    val tabType: Int,
    val isEdited: Boolean = false,
    val isConsistent: Boolean = false,
    val sendAddress: AddressBookResponseModel.AddressBookModel? = null,
    val timePeriod: BookingCreationTimePeriodModel? = null,
    val weight: String = "",
    val width: String = "",
    val length: String = "",
    val height: String = "",
    val itemType: ItemTypeModel? = null,
    val optionalServicesChecked: Boolean = false,
    val paidBy: PaidByModel? = null,
    val selectedCod: BridaNorServiceResponseModel? = null,
    val codAmount: String? = null,
    val codProduct: Product? = null,
    val selectedPackage: KerryPackageModel? = null,
    val position: Int? = null,
    val itemData: BatchShipAddRecipientItemData? = null,
    val hasUsedDiscountCouponList: MutableList<BookingCreationDiscountCouponListResponseModel.Coupon>? = null
) : Parcelable
