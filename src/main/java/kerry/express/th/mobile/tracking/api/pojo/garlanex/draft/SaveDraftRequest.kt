/*
 * Holds a booking draft as Moshi maps it to and from JSON, with each property bound by @Json to a
 * key of the same name. It covers billing details, the sender's address and coordinates, the
 * estimated pickup, fees, totals and a list of booking items. The items use the BookingDetail type
 * nested in CreateBookingGarlaNexRequest, so the same item objects fit both a draft and a booking
 * request.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.draft

import kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking.CreateBookingGarlaNexRequest
import com.squareup.moshi.Json

/**
 * Every property is a nullable var, so a partly filled draft can be built and then edited in
 * place. Only billingId and bookingDetail have no default, so every constructor call must pass
 * them, even as null, while all the other fields start as null.
 */
data class SaveDraftRequest constructor(
  @Json(name = "billingId") var billingId: Int?,
  @Json(name = "billingAddress") var billingAddress: String? = null,
  @Json(name = "billingBranchCode") var billingBranchCode: String? = null,
  @Json(name = "billingEmail") var billingEmail: String? = null,
  @Json(name = "billingName") var billingName: String? = null,
  @Json(name = "billingPhoneNo") var billingPhoneNo: String? = null,
  @Json(name = "billingTaxId") var billingTaxId: String? = null,
  @Json(name = "billingTaxType") var billingTaxType: String? = null,
  @Json(name = "billingZipcode") var billingZipcode: String? = null,
  @Json(name = "bookingDetail") var bookingDetail: List<CreateBookingGarlaNexRequest.BookingDetail>?,
  @Json(name = "bookingService") var bookingService: String? = null,
  @Json(name = "bookingSource") var bookingSource: String? = null,
  @Json(name = "bookingStep") var bookingStep: Int? = null,
  @Json(name = "bookingType") var bookingType: String? = null,
  @Json(name = "deliveryFee") var deliveryFee: Int? = null,
  @Json(name = "estimatePickupDate") var estimatePickupDate: String? = null,
  @Json(name = "estimatePickupDateDetail")
  var estimatePickupDateDetail: String? = null,
  @Json(name = "latitude") var latitude: Double? = null,
  @Json(name = "longitude") var longitude: Double? = null,
  @Json(name = "senderAddress") var senderAddress: String? = null,
  @Json(name = "senderDistrict") var senderDistrict: String? = null,
  @Json(name = "senderEmail") var senderEmail: String? = null,
  @Json(name = "senderFullAddress") var senderFullAddress: String? = null,
  @Json(name = "senderName") var senderName: String? = null,
  @Json(name = "senderPhoneNo") var senderPhoneNo: String? = null,
  @Json(name = "senderProvince") var senderProvince: String? = null,
  @Json(name = "senderSubDistrict") var senderSubDistrict: String? = null,
  @Json(name = "senderZipcode") var senderZipcode: String? = null,
  @Json(name = "totalDue") var totalDue: Int? = null,
  @Json(name = "totalPackageAmount") var totalPackageAmount: Int? = null
) {}
