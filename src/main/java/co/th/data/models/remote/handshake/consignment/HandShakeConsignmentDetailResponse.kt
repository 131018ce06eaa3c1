package co.th.data.models.remote.handshake.consignment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so any part can arrive absent. Callers must
 * null-check each nested object before reading it.
 */
@Keep
class HandShakeConsignmentDetailResponse(
    @c_2("consignmentNo")
    val consignmentNo: String? = null,
    @c_2("created")
    val created: Created? = null,
    @c_2("cod")
    val cod: Cod? = null,
    @c_2("scl")
    val scl: Scl? = null,
    @c_2("reference")
    val reference: Reference? = null,
    @c_2("remark")
    val remark: String? = null,
    @c_2("sender")
    val sender: Information? = null,
    @c_2("recipient")
    val recipient: Information? = null
) {
    @Keep
    class Created(
        @c_2("date")
        val date: String? = null,
        @c_2("time")
        val time: String? = null,
        @c_2("by")
        val by: String? = null
    )

    /**
     * isCODP has three states, and null is not the same as false. amount is a Double, so it
     * carries floating-point rounding.
     */
    @Keep
    class Cod(
        @c_2("id")
        val id: String? = null,
        @c_2("bank")
        val bank: PelleTra? = null,
        @c_2("isCODP")
        val isCODP: Boolean? = null,
        @c_2("amount")
        val amount: Double? = null
    )

    @Keep
    class Scl(@c_2("branch_code") val branchCode: String? = null)

    @Keep
    class Reference(
        @c_2("first") val first: String? = null,
        @c_2("second") val second: String? = null
    )

    @Keep
    class PelleTra(
        @c_2("code") val code: String? = null,
        @c_2("name") val name: String? = null,
        @c_2("logo") val logo: String? = null,
        @c_2("accountNo") val accountNo: String? = null
    )

    /**
     * The same shape is used for both sender and recipient, so a change here affects both.
     */
    @Keep
    class Information(
        @c_2("firstname") val firstname: String? = null,
        @c_2("lastname") val lastname: String? = null,
        @c_2("phone") val phone: String? = null,
        @c_2("address") val address: String? = null
    )
}
