/*
 * Holds a mobile number as the single field of a receive request.
 */
package co.th.domain.entities.otp

data class ReceiveOptRequestModel(
    val mobileNo: String
)
