/*
 * Wraps the single consignment number sent to request consignment detail.
 */
package co.th.data.models.remote.handshake.consignment

import androidx.annotation.Keep

@Keep
class HandShakeConsignmentDetailRequest(val consignmentNo: String)
