/*
 * Holds a draft pickup booking that Gson reads from a JSON response. The top-level object carries
 * billing, sender, pickup-date, location and fee values, and its bookingDetail array becomes a
 * list of nested BookingDetail entries, one per package. Neither class has methods beyond those
 * Kotlin generates for data classes, so equality, copy and toString cover every constructor
 * property. All properties are var, so a caller can change a parsed instance in place, and copy()
 * reuses the same bookingDetail list rather than cloning it. GetDraftResponse has no no-argument
 * constructor, so Gson creates it without running its constructor and its null defaults are not
 * applied; absent keys still leave null, the JVM default for references.
 */
package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName

/**
 * Response body for a draft pickup booking; each property binds to the JSON key named in its SerializedName
 * annotation, so a rename must keep that key unchanged. Every property is nullable, so a key
 * missing from the payload leaves null rather than failing the parse. totalPackageAmount is the
 * one property with no default, so building an instance by hand must pass it, even if only as
 * null; the no-argument constructor exists only when every parameter has a default.
 */
data class GetDraftResponse(
    @SerializedName("billingId")
    var billingId: Int? = null,
    @SerializedName("billingAddress")
    var billingAddress: String? = null,
    @SerializedName("billingBranchCode")
    var billingBranchCode: String? = null,
    @SerializedName("billingEmail")
    var billingEmail: String? = null,
    @SerializedName("billingName")
    var billingName: String? = null,
    @SerializedName("billingPhoneNo")
    var billingPhoneNo: String? = null,
    @SerializedName("billingTaxId")
    var billingTaxId: String? = null,
    @SerializedName("billingTaxType")
    var billingTaxType: String? = null,
    @SerializedName("billingZipcode")
    var billingZipcode: String? = null,
    @SerializedName("bookingDetail")
    var bookingDetail: List<BookingDetail?>? = null,
    @SerializedName("bookingStep")
    var bookingStep: Int? = null,
    @SerializedName("bookingType")
    var bookingType: String? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("deliveryFee")
    var deliveryFee: Int? = null,
    @SerializedName("estimatePickupDate")
    var estimatePickupDate: String? = null,
    @SerializedName("estimatePickupDateDetail")
    var estimatePickupDateDetail: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("pickupService")
    var pickupService: String? = null,
    @SerializedName("senderId")
    var senderId: String? = null,
    @SerializedName("senderIdType")
    var senderIdType: String? = null,
    @SerializedName("senderAddress")
    var senderAddress: String? = null,
    @SerializedName("senderDistrict")
    var senderDistrict: String? = null,
    @SerializedName("senderEmail")
    var senderEmail: String? = null,
    @SerializedName("senderFullAddress")
    var senderFullAddress: String? = null,
    @SerializedName("senderName")
    var senderName: String? = null,
    @SerializedName("senderPhoneNo")
    var senderPhoneNo: String? = null,
    @SerializedName("senderProvince")
    var senderProvince: String? = null,
    @SerializedName("senderSubDistrict")
    var senderSubDistrict: String? = null,
    @SerializedName("senderZipcode")
    var senderZipcode: String? = null,
    @SerializedName("totalDue")
    var totalDue: Int? = null,
    @SerializedName("totalPackageAmount")
    var totalPackageAmount: Int?
) {
    // One package entry in the bookingDetail array. Every parameter has a default, so Kotlin emits
    // a no-argument constructor, which Gson calls before setting the fields present in the JSON.
    // The latitude and longitude keys here are read only from the entry's own object, apart from
    // the same keys at the top level. The Int properties, such as amount, freightCharge,
    // totalPrice and the dimensions, need whole-number JSON values: 12.5 makes Gson throw a
    // JsonSyntaxException, while weight, being Double, takes 12.5 as is. A null element in the
    // JSON array stays a null entry in the list, which its element type allows.
    data class BookingDetail(
        @SerializedName("amount")
        var amount: Int? = null,
        @SerializedName("referenceNo")
        var referenceNo: String? = null,
        @SerializedName("productDescription")
        var productDescription: List<String?>? = null,
        @SerializedName("productOtherDescription")
        var productOtherDescription: String? = null,
        @SerializedName("customerPackageId")
        var customerPackageId: Int? = null,
        @SerializedName("freightCharge")
        var freightCharge: Int? = null,
        @SerializedName("height")
        var height: Int? = null,
        @SerializedName("latitude")
        var latitude: Double? = null,
        @SerializedName("length")
        var length: Int? = null,
        @SerializedName("longitude")
        var longitude: Double? = null,
        @SerializedName("packageName")
        var packageName: String? = null,
        @SerializedName("packageSize")
        var packageSize: String? = null,
        @SerializedName("packageType")
        var packageType: String? = null,
        @SerializedName("recipientAddress")
        var recipientAddress: String? = null,
        @SerializedName("recipientDistrict")
        var recipientDistrict: String? = null,
        @SerializedName("recipientEmail")
        var recipientEmail: String? = null,
        @SerializedName("recipientFullAddress")
        var recipientFullAddress: String? = null,
        @SerializedName("recipientName")
        var recipientName: String? = null,
        @SerializedName("recipientPhoneNo")
        var recipientPhoneNo: String? = null,
        @SerializedName("recipientProvince")
        var recipientProvince: String? = null,
        @SerializedName("recipientSubDistrict")
        var recipientSubDistrict: String? = null,
        @SerializedName("recipientZipcode")
        var recipientZipcode: String? = null,
        @SerializedName("remoteArea")
        var remoteArea: Int? = null,
        @SerializedName("totalPrice")
        var totalPrice: Int? = null,
        @SerializedName("trackingNo")
        var trackingNo: String? = null,
        @SerializedName("weight")
        var weight: Double? = null,
        @SerializedName("width")
        var width: Int? = null
    )
}
