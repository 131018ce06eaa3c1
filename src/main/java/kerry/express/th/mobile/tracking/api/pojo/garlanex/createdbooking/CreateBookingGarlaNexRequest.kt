/*
 * Holds the body of a create-booking request: one top-level object with billing, sender, pickup,
 * pricing and payment fields, a list of booking details, and an optional promotion. The Json
 * annotation on each property gives its wire key, which here always matches the Kotlin name. A
 * caller builds the object, fills the nested objects and passes it to whatever serializes the
 * request. Nothing here checks or computes any value, so empty lists, nulls and inconsistent
 * totals reach the serializer unchanged.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Every property is a nullable var with no default, so a constructor call must pass all of them,
 * using null where a value is unknown. Fields can still be reassigned after the object is built.
 * Money and count fields such as deliveryFee, totalDue and totalPackageAmount are Int, while
 * latitude and longitude are Double. totalDue and totalPackageAmount are plain fields: the class
 * never sums bookingDetail to fill them, so the caller sets each one.
 */
data class CreateBookingGarlaNexRequest (
  @field:Json(name = "billingId") var billingId: Int?,
  @field:Json(name = "billingAddress") var billingAddress: String?,
  @field:Json(name = "billingBranchCode") var billingBranchCode: String?,
  @field:Json(name = "billingEmail") var billingEmail: String?,
  @field:Json(name = "billingName") var billingName: String?,
  @field:Json(name = "billingPhoneNo") var billingPhoneNo: String?,
  @field:Json(name = "billingTaxId") var billingTaxId: String?,
  @field:Json(name = "billingTaxType") var billingTaxType: String?,
  @field:Json(name = "billingZipcode") var billingZipcode: String?,
  @field:Json(name = "bookingDetail") var bookingDetail: List<BookingDetail>?,
  @field:Json(name = "bookingProfile") var bookingProfile: String?,
  @field:Json(name = "bookingService") var bookingService: String?,
  @field:Json(name = "bookingSource") var bookingSource: String?,
  @field:Json(name = "bookingType") var bookingType: String?,
  @field:Json(name = "deliveryFee") var deliveryFee: Int?,
  @field:Json(name = "estimatePickupDate") var estimatePickupDate: String?,
  @field:Json(name = "estimatePickupDateDetail") var estimatePickupDateDetail: String?,
  @field:Json(name = "latitude") var latitude: Double?,
  @field:Json(name = "longitude") var longitude: Double?,
  @field:Json(name = "remark") var remark: String?,
  @field:Json(name = "senderAddress") var senderAddress: String?,
  @field:Json(name = "senderDistrict") var senderDistrict: String?,
  @field:Json(name = "senderEmail") var senderEmail: String?,
  @field:Json(name = "senderFullAddress") var senderFullAddress: String?,
  @field:Json(name = "senderName") var senderName: String?,
  @field:Json(name = "senderPhoneNo") var senderPhoneNo: String?,
  @field:Json(name = "senderProvince") var senderProvince: String?,
  @field:Json(name = "senderSubDistrict") var senderSubDistrict: String?,
  @field:Json(name = "senderZipcode") var senderZipcode: String?,
  @field:Json(name = "totalDue") var totalDue: Int?,
  @field:Json(name = "totalPackageAmount") var totalPackageAmount: Int?,
  @field:Json(name = "paymentType") var paymentType: String?,
  @field:Json(name = "promotion") var promotion: Promotion?,
) {
  // Promotion maps its keys with SerializedName, not the Json used elsewhere in this file. A renamed
  // or added field here must use the same annotation as its neighbours, or its key may not be
  // mapped. Its fields are val, so a promotion cannot be changed after it is built, unlike the
  // other objects.
  data class Promotion (

      @field:SerializedName("discount")
      val discount: Double?,
      @field:SerializedName("id")
      val id: Int?,
          )

  // Each entry pairs one package's size, weight and charges with its recipient's name, contact
  // details and address. Dimensions are Int and weight is Double, so a weight such as 1.5 fits but
  // a length such as 10.5 does not. Like the outer class, each entry has only nullable var
  // properties with no defaults. No field ties an entry to the others in the list or to the totals
  // above.
  data class BookingDetail (
      @field:Json(name = "amount") var amount: Int?,
      @field:Json(name = "customPackageId") var customPackageId: Int?,
      @field:Json(name = "freightCharge") var freightCharge: Int?,
      @field:Json(name = "height") var height: Int?,
      @field:Json(name = "length") var length: Int?,
      @field:Json(name = "packageName") var packageName: String?,
      @field:Json(name = "packageSize") var packageSize: String?,
      @field:Json(name = "packageType") var packageType: String?,
      @field:Json(name = "productDescription") var productDescription: String?,
      @field:Json(name = "recipientAddress") var recipientAddress: String?,
      @field:Json(name = "recipientDistrict") var recipientDistrict: String?,
      @field:Json(name = "recipientEmail") var recipientEmail: String?,
      @field:Json(name = "recipientFullAddress") var recipientFullAddress: String?,
      @field:Json(name = "recipientName") var recipientName: String?,
      @field:Json(name = "recipientPhoneNo") var recipientPhoneNo: String?,
      @field:Json(name = "recipientProvince") var recipientProvince: String?,
      @field:Json(name = "recipientSubDistrict") var recipientSubDistrict: String?,
      @field:Json(name = "recipientZipcode") var recipientZipcode: String?,
      @field:Json(name = "remoteArea") var remoteArea: Int?,
      @field:Json(name = "totalPrice") var totalPrice: Int?,
      @field:Json(name = "weight") var weight: Double?,
      @field:Json(name = "width") var width: Int?,
  )

}
