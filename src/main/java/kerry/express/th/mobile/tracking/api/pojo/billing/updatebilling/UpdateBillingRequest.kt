package kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling

import android.os.Parcelable
import com.squareup.moshi.Json as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the Kotlin compiler also emits a no-argument constructor. Strings
 * default to empty and billingId to 0 rather than null. billingTaxId and billingTaxType are the
 * only nullable fields, yet they still default to an empty string. Parcelize writes fields in
 * constructor order.
 */
@Parcelize
data class UpdateBillingRequest(
        @field:JsonKey(name = "billingName")
        var billingName: String = "",

        @field:JsonKey(name = "billingTaxId")
        var billingTaxId: String? = "",

        @field:JsonKey(name = "billingZipcode")
        var billingZipcode: String = "",

        @field:JsonKey(name = "billingTaxType")
        var billingTaxType: String? = "",

        @field:JsonKey(name = "bookingNo")
        var bookingNo: String = "",

        @field:JsonKey(name = "billingBranchCode")
        var billingBranchCode: String = "",

        @field:JsonKey(name = "billingPhoneNo")
        var billingPhoneNo: String = "",

        @field:JsonKey(name = "billingEmail")
        var billingEmail: String = "",

        @field:JsonKey(name = "billingAddress")
        var billingAddress: String = "",

        @field:JsonKey(name = "billingId")
        var billingId: Int = 0
) : Parcelable
