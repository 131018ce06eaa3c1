package kerry.express.th.mobile.tracking.api.pojo.easymde

import com.squareup.moshi.Json as JsonKey

/**
 * Request body for creating a shipment; each property is bound to the JSON key given in its
 * JsonKey annotation, so renaming a property leaves the wire name unchanged, while editing a name
 * string changes the payload. Every field is nullable, so the type itself enforces no required
 * field. The fields are var and form the data class constructor, so equals, hashCode and copy
 * cover all of them, and changing one after use as a map key alters its hash.
 */
data class MdeShipmentCreateRequest(
        @field:JsonKey(name = "bridaNor")
        var bridaNor: String?,
        @field:JsonKey(name = "codAmount")
        var codAmount: Int?,
        @field:JsonKey(name = "isPrintLabel")
        var isPrintLabel: Boolean?,
        @field:JsonKey(name = "isSCL")
        var isSCL: Boolean?,
        @field:JsonKey(name = "productDescription")
        var productDescription: String?,
        @field:JsonKey(name = "recipientAddress")
        var recipientAddress: String?,
        @field:JsonKey(name = "recipientFullAddress")
        var recipientFullAddress: String?,
        @field:JsonKey(name = "recipientContactPerson")
        var recipientContactPerson: String?,
        @field:JsonKey(name = "recipientDistrict")
        var recipientDistrict: String?,
        @field:JsonKey(name = "recipientEmail")
        var recipientEmail: String?,
        @field:JsonKey(name = "recipientName")
        var recipientName: String?,
        @field:JsonKey(name = "recipientPhone")
        var recipientPhone: String?,
        @field:JsonKey(name = "recipientProvince")
        var recipientProvince: String?,
        @field:JsonKey(name = "recipientSubDistrict")
        var recipientSubDistrict: String?,
        @field:JsonKey(name = "recipientZipCode")
        var recipientZipCode: String?,
        @field:JsonKey(name = "referenceNo")
        var referenceNo: String?,
        @field:JsonKey(name = "remark")
        var remark: String?,
        @field:JsonKey(name = "sclLocation")
        var sclLocation: String?,
        @field:JsonKey(name = "senderAddress")
        var senderAddress: String?,
        @field:JsonKey(name = "senderContactPerson")
        var senderContactPerson: String?,
        @field:JsonKey(name = "senderDistrict")
        var senderDistrict: String?,
        @field:JsonKey(name = "senderEmail")
        var senderEmail: String?,
        @field:JsonKey(name = "senderName")
        var senderName: String?,
        @field:JsonKey(name = "senderPhone")
        var senderPhone: String?,
        @field:JsonKey(name = "senderProvince")
        var senderProvince: String?,
        @field:JsonKey(name = "senderSubDistrict")
        var senderSubDistrict: String?,
        @field:JsonKey(name = "senderZipCode")
        var senderZipCode: String?
)
