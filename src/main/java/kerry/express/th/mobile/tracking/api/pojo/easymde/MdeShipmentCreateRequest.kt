package kerry.express.th.mobile.tracking.api.pojo.easymde

import com.squareup.moshi.Json

/**
 * Request body for creating a shipment; each property is bound to the JSON key given in its
 * Json annotation, so renaming a property leaves the wire name unchanged, while editing a name
 * string changes the payload. Every field is nullable, so the type itself enforces no required
 * field. The fields are var and form the data class constructor, so equals, hashCode and copy
 * cover all of them, and changing one after use as a map key alters its hash.
 */
data class MdeShipmentCreateRequest(
        @field:Json(name = "bridaNor")
        var bridaNor: String?,
        @field:Json(name = "codAmount")
        var codAmount: Int?,
        @field:Json(name = "isPrintLabel")
        var isPrintLabel: Boolean?,
        @field:Json(name = "isSCL")
        var isSCL: Boolean?,
        @field:Json(name = "productDescription")
        var productDescription: String?,
        @field:Json(name = "recipientAddress")
        var recipientAddress: String?,
        @field:Json(name = "recipientFullAddress")
        var recipientFullAddress: String?,
        @field:Json(name = "recipientContactPerson")
        var recipientContactPerson: String?,
        @field:Json(name = "recipientDistrict")
        var recipientDistrict: String?,
        @field:Json(name = "recipientEmail")
        var recipientEmail: String?,
        @field:Json(name = "recipientName")
        var recipientName: String?,
        @field:Json(name = "recipientPhone")
        var recipientPhone: String?,
        @field:Json(name = "recipientProvince")
        var recipientProvince: String?,
        @field:Json(name = "recipientSubDistrict")
        var recipientSubDistrict: String?,
        @field:Json(name = "recipientZipCode")
        var recipientZipCode: String?,
        @field:Json(name = "referenceNo")
        var referenceNo: String?,
        @field:Json(name = "remark")
        var remark: String?,
        @field:Json(name = "sclLocation")
        var sclLocation: String?,
        @field:Json(name = "senderAddress")
        var senderAddress: String?,
        @field:Json(name = "senderContactPerson")
        var senderContactPerson: String?,
        @field:Json(name = "senderDistrict")
        var senderDistrict: String?,
        @field:Json(name = "senderEmail")
        var senderEmail: String?,
        @field:Json(name = "senderName")
        var senderName: String?,
        @field:Json(name = "senderPhone")
        var senderPhone: String?,
        @field:Json(name = "senderProvince")
        var senderProvince: String?,
        @field:Json(name = "senderSubDistrict")
        var senderSubDistrict: String?,
        @field:Json(name = "senderZipCode")
        var senderZipCode: String?
)
