/*
 * Maps the JSON reply for one consignment's detail into nested objects that Gson fills by their
 * @SerializedName keys. Sender and recipient share the Information shape, and Cod nests its bank
 * as PelleTra. Every field at every depth is nullable, so a missing key stays null and readers
 * need chains such as cod?.bank?.accountNo.
 */
package co.th.data.models.remote.handshake.consignment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. This is a plain
 * class, so two replies compare equal only if they are the same instance.
 */
@Keep
class HandShakeConsignmentDetailResponse(
    @SerializedName("consignmentNo")
    val consignmentNo: String? = null,
    @SerializedName("created")
    val created: Created? = null,
    @SerializedName("cod")
    val cod: Cod? = null,
    @SerializedName("scl")
    val scl: Scl? = null,
    @SerializedName("reference")
    val reference: Reference? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("sender")
    val sender: Information? = null,
    @SerializedName("recipient")
    val recipient: Information? = null
) {
    /**
     * Date and time arrive as two separate strings, with no parsing or format check here.
     */
    @Keep
    class Created(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("time")
        val time: String? = null,
        @SerializedName("by")
        val by: String? = null
    )

    /**
     * isCODP has three states: true, false, or null when the key is absent. A JSON amount of 150.5
     * reads as 150.5.
     */
    @Keep
    class Cod(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("bank")
        val bank: PelleTra? = null,
        @SerializedName("isCODP")
        val isCODP: Boolean? = null,
        @SerializedName("amount")
        val amount: Double? = null
    )

    @Keep
    class Scl(@SerializedName("branch_code") val branchCode: String? = null)

    @Keep
    class Reference(
        @SerializedName("first") val first: String? = null,
        @SerializedName("second") val second: String? = null
    )

    @Keep
    class PelleTra(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("logo") val logo: String? = null,
        @SerializedName("accountNo") val accountNo: String? = null
    )

    @Keep
    class Information(
        @SerializedName("firstname") val firstname: String? = null,
        @SerializedName("lastname") val lastname: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("address") val address: String? = null
    )
}
