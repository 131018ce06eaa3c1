package kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking

import com.google.gson.annotations.SerializedName as JsonName
import com.squareup.moshi.Json as JsonKey

/**
 * Request body for creating a first-mile booking. Each JSON key is taken from the field
 * annotation, not the property name, so a Kotlin property can be renamed without changing the wire
 * format. Every property is nullable and has no default, so callers must pass all of them, using
 * null where a value is missing. Because it is a data class, equals and copy cover every field,
 * including the whole bookingDetail list.
 */
data class CreateBookingGarlaNexRequest (
  @field:JsonKey(name = "billingId") var billingId: Int?,
  @field:JsonKey(name = "billingAddress") var billingAddress: String?,
  @field:JsonKey(name = "billingBranchCode") var billingBranchCode: String?,
  @field:JsonKey(name = "billingEmail") var billingEmail: String?,
  @field:JsonKey(name = "billingName") var billingName: String?,
  @field:JsonKey(name = "billingPhoneNo") var billingPhoneNo: String?,
  @field:JsonKey(name = "billingTaxId") var billingTaxId: String?,
  @field:JsonKey(name = "billingTaxType") var billingTaxType: String?,
  @field:JsonKey(name = "billingZipcode") var billingZipcode: String?,
  @field:JsonKey(name = "bookingDetail") var bookingDetail: List<BookingDetail>?,
  @field:JsonKey(name = "bookingProfile") var bookingProfile: String?,
  @field:JsonKey(name = "bookingService") var bookingService: String?,
  @field:JsonKey(name = "bookingSource") var bookingSource: String?,
  @field:JsonKey(name = "bookingType") var bookingType: String?,
  @field:JsonKey(name = "deliveryFee") var deliveryFee: Int?,
  @field:JsonKey(name = "estimatePickupDate") var estimatePickupDate: String?,
  @field:JsonKey(name = "estimatePickupDateDetail") var estimatePickupDateDetail: String?,
  @field:JsonKey(name = "latitude") var latitude: Double?,
  @field:JsonKey(name = "longitude") var longitude: Double?,
  @field:JsonKey(name = "remark") var remark: String?,
  @field:JsonKey(name = "senderAddress") var senderAddress: String?,
  @field:JsonKey(name = "senderDistrict") var senderDistrict: String?,
  @field:JsonKey(name = "senderEmail") var senderEmail: String?,
  @field:JsonKey(name = "senderFullAddress") var senderFullAddress: String?,
  @field:JsonKey(name = "senderName") var senderName: String?,
  @field:JsonKey(name = "senderPhoneNo") var senderPhoneNo: String?,
  @field:JsonKey(name = "senderProvince") var senderProvince: String?,
  @field:JsonKey(name = "senderSubDistrict") var senderSubDistrict: String?,
  @field:JsonKey(name = "senderZipcode") var senderZipcode: String?,
  @field:JsonKey(name = "totalDue") var totalDue: Int?,
  @field:JsonKey(name = "totalPackageAmount") var totalPackageAmount: Int?,
  @field:JsonKey(name = "paymentType") var paymentType: String?,
  @field:JsonKey(name = "promotion") var promotion: Promotion?,
) {
  // Promotion maps its keys with JsonName, not the JsonKey used elsewhere in this file. A renamed
  // or added field here must use the same annotation as its neighbours, or its key may not be
  // mapped. Its fields are val, so a promotion cannot be changed after it is built, unlike the
  // other objects.
  data class Promotion (

      @field:JsonName("discount")
      val discount: Double?,
      @field:JsonName("id")
      val id: Int?,
          )

  // One package in bookingDetail, with its size, charges and recipient. Weight is a Double, while
  // the other dimensions and the price fields are Int, so fractional values only survive for
  // weight.
  data class BookingDetail (
      @field:JsonKey(name = "amount") var amount: Int?,
      @field:JsonKey(name = "customPackageId") var customPackageId: Int?,
      @field:JsonKey(name = "freightCharge") var freightCharge: Int?,
      @field:JsonKey(name = "height") var height: Int?,
      @field:JsonKey(name = "length") var length: Int?,
      @field:JsonKey(name = "packageName") var packageName: String?,
      @field:JsonKey(name = "packageSize") var packageSize: String?,
      @field:JsonKey(name = "packageType") var packageType: String?,
      @field:JsonKey(name = "productDescription") var productDescription: String?,
      @field:JsonKey(name = "recipientAddress") var recipientAddress: String?,
      @field:JsonKey(name = "recipientDistrict") var recipientDistrict: String?,
      @field:JsonKey(name = "recipientEmail") var recipientEmail: String?,
      @field:JsonKey(name = "recipientFullAddress") var recipientFullAddress: String?,
      @field:JsonKey(name = "recipientName") var recipientName: String?,
      @field:JsonKey(name = "recipientPhoneNo") var recipientPhoneNo: String?,
      @field:JsonKey(name = "recipientProvince") var recipientProvince: String?,
      @field:JsonKey(name = "recipientSubDistrict") var recipientSubDistrict: String?,
      @field:JsonKey(name = "recipientZipcode") var recipientZipcode: String?,
      @field:JsonKey(name = "remoteArea") var remoteArea: Int?,
      @field:JsonKey(name = "totalPrice") var totalPrice: Int?,
      @field:JsonKey(name = "weight") var weight: Double?,
      @field:JsonKey(name = "width") var width: Int?,
  )

}
