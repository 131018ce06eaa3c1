package kerry.express.th.mobile.tracking.api.pojo.garlanex.draft

import kerry.express.th.mobile.tracking.api.pojo.garlanex.createdbooking.CreateBookingGarlaNexRequest
import com.squareup.moshi.Json as JsonKey

data class SaveDraftRequest constructor(
  @JsonKey(name = "billingId") var billingId: Int?,
  @JsonKey(name = "billingAddress") var billingAddress: String? = null,
  @JsonKey(name = "billingBranchCode") var billingBranchCode: String? = null,
  @JsonKey(name = "billingEmail") var billingEmail: String? = null,
  @JsonKey(name = "billingName") var billingName: String? = null,
  @JsonKey(name = "billingPhoneNo") var billingPhoneNo: String? = null,
  @JsonKey(name = "billingTaxId") var billingTaxId: String? = null,
  @JsonKey(name = "billingTaxType") var billingTaxType: String? = null,
  @JsonKey(name = "billingZipcode") var billingZipcode: String? = null,
  @JsonKey(name = "bookingDetail") var bookingDetail: List<CreateBookingGarlaNexRequest.BookingDetail>?,
  @JsonKey(name = "bookingService") var bookingService: String? = null,
  @JsonKey(name = "bookingSource") var bookingSource: String? = null,
  @JsonKey(name = "bookingStep") var bookingStep: Int? = null,
  @JsonKey(name = "bookingType") var bookingType: String? = null,
  @JsonKey(name = "deliveryFee") var deliveryFee: Int? = null,
  @JsonKey(name = "estimatePickupDate") var estimatePickupDate: String? = null,
  @JsonKey(name = "estimatePickupDateDetail")
  var estimatePickupDateDetail: String? = null,
  @JsonKey(name = "latitude") var latitude: Double? = null,
  @JsonKey(name = "longitude") var longitude: Double? = null,
  @JsonKey(name = "senderAddress") var senderAddress: String? = null,
  @JsonKey(name = "senderDistrict") var senderDistrict: String? = null,
  @JsonKey(name = "senderEmail") var senderEmail: String? = null,
  @JsonKey(name = "senderFullAddress") var senderFullAddress: String? = null,
  @JsonKey(name = "senderName") var senderName: String? = null,
  @JsonKey(name = "senderPhoneNo") var senderPhoneNo: String? = null,
  @JsonKey(name = "senderProvince") var senderProvince: String? = null,
  @JsonKey(name = "senderSubDistrict") var senderSubDistrict: String? = null,
  @JsonKey(name = "senderZipcode") var senderZipcode: String? = null,
  @JsonKey(name = "totalDue") var totalDue: Int? = null,
  @JsonKey(name = "totalPackageAmount") var totalPackageAmount: Int? = null
) {}
