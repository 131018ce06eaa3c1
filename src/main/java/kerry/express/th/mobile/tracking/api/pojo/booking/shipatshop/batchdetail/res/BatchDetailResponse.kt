package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.batchdetail.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonKey

/**
 * Parcelable data class for one batch entry; every field has a default, so a key missing from the
 * JSON leaves "" or false instead of failing. Strings stay nullable because an explicit null can
 * still arrive. codAmount is kept as a String, so any arithmetic needs an explicit parse that
 * copes with empty or non-numeric text.
 */
@Parcelize
data class BatchDetailResponse(
        @field:JsonKey(name = "orderNo") val orderNo: String? = "",
        @field:JsonKey(name = "recipientAddress2") val recipientAddress2: String? = "",
        @field:JsonKey(name = "recipientAmphur") val recipientAmphur: String? = "",
        @field:JsonKey(name = "isNotify") val isNotify: Boolean = false,
        @field:JsonKey(name = "recipientZipCode") val recipientZipCode: String? = "",
        @field:JsonKey(name = "isSCL") val isSCL: Boolean = false,
        @field:JsonKey(name = "createdDate") val createdDate: String? = "",
        @field:JsonKey(name = "recipientMobile") val recipientMobile: String? = "",
        @field:JsonKey(name = "recipientProvince") val recipientProvince: String? = "",
        @field:JsonKey(name = "codAmount") val codAmount: String? = "",
        @field:JsonKey(name = "recipientName") val recipientName: String? = "",
        @field:JsonKey(name = "recipientTambon") val recipientTambon: String? = "",
        @field:JsonKey(name = "sclLocation") val sclLocation: String? = "",
        @field:JsonKey(name = "recipientAddress") val recipientAddress: String? = "",
        @field:JsonKey(name = "recipientEmail") val recipientEmail: String? = "",
        @field:JsonKey(name = "remark") val remark: String? = "",
        @field:JsonKey(name = "qrCode") val qrCode: String? = "") : Parcelable
