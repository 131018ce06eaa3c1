/*
 * Holds a receive response with every field nullable; expiry and creation times come both as
 * strings and as Long timestamps.
 */
package co.th.domain.entities.otp

class ReceiveOptResponseModel(
    val token : String?,
    val reference : String?,
    val initiateSource : String?,
    val module : String?,
    val recipient : String?,
    val recipientType : String?,
    val expiryDate : String?,
    val expiryDateTimestamp : Long?,
    val createdDate : String?,
    val createdDateTimestamp : Long?
)
