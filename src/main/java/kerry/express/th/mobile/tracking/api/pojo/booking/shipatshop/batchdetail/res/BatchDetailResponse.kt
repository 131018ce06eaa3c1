/*
 * Holds one batch-detail entry decoded from JSON by Moshi, with order, recipient address and
 * contact fields, a cash-on-delivery amount, two flags, a remark and a QR code, and can be passed
 * between Android components as a Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.batchdetail.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BatchDetailResponse(
        @field:Json(name = "orderNo") val orderNo: String? = "",
        @field:Json(name = "recipientAddress2") val recipientAddress2: String? = "",
        @field:Json(name = "recipientAmphur") val recipientAmphur: String? = "",
        @field:Json(name = "isNotify") val isNotify: Boolean = false,
        @field:Json(name = "recipientZipCode") val recipientZipCode: String? = "",
        @field:Json(name = "isSCL") val isSCL: Boolean = false,
        @field:Json(name = "createdDate") val createdDate: String? = "",
        @field:Json(name = "recipientMobile") val recipientMobile: String? = "",
        @field:Json(name = "recipientProvince") val recipientProvince: String? = "",
        @field:Json(name = "codAmount") val codAmount: String? = "",
        @field:Json(name = "recipientName") val recipientName: String? = "",
        @field:Json(name = "recipientTambon") val recipientTambon: String? = "",
        @field:Json(name = "sclLocation") val sclLocation: String? = "",
        @field:Json(name = "recipientAddress") val recipientAddress: String? = "",
        @field:Json(name = "recipientEmail") val recipientEmail: String? = "",
        @field:Json(name = "remark") val remark: String? = "",
        @field:Json(name = "qrCode") val qrCode: String? = "") : Parcelable
