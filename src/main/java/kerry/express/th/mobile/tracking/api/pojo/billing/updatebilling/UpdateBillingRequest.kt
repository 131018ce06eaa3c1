/*
 * Carries a billing update both as a JSON body whose keys match the property names and as a
 * Parcelable, so it can be passed between Android components through a Bundle or Intent.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance starts with empty strings and billingId
 * 0; only billingTaxId and billingTaxType may also hold null.
 */
@Parcelize
data class UpdateBillingRequest(
        @field:Json(name = "billingName")
        var billingName: String = "",

        @field:Json(name = "billingTaxId")
        var billingTaxId: String? = "",

        @field:Json(name = "billingZipcode")
        var billingZipcode: String = "",

        @field:Json(name = "billingTaxType")
        var billingTaxType: String? = "",

        @field:Json(name = "bookingNo")
        var bookingNo: String = "",

        @field:Json(name = "billingBranchCode")
        var billingBranchCode: String = "",

        @field:Json(name = "billingPhoneNo")
        var billingPhoneNo: String = "",

        @field:Json(name = "billingEmail")
        var billingEmail: String = "",

        @field:Json(name = "billingAddress")
        var billingAddress: String = "",

        @field:Json(name = "billingId")
        var billingId: Int = 0
) : Parcelable
