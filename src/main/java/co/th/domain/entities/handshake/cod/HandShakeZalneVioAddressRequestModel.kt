/*
 * Pairs a BillingModel with a source string; this is the billing value nested in the member-level
 * update model.
 */
package co.th.domain.entities.handshake.cod

import co.th.domain.entities.pickup_request.billing.BillingModel

class HandShakeZalneVioAddressRequestModel(
    val billing: BillingModel,
    val source: String,
)
