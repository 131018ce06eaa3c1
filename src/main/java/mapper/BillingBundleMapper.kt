/*
 * Copies a BillingModel field by field into a BillingBundle, including the selection flag.
 */
package mapper

import co.th.domain.entities.pickup_request.billing.BillingModel
import navigation_route.bundle.BillingBundle

object BillingBundleMapper {
    fun toBillingBundle(billing: BillingModel): BillingBundle {
        // Arguments are positional, so their order must match the BillingBundle constructor's
        // parameter order.
        return BillingBundle(
            billing.address,
            billing.branchCode,
            billing.email,
            billing.id,
            billing.memberID,
            billing.name,
            billing.phoneNo,
            billing.taxID,
            billing.taxType,
            billing.zipCode,
            billing.isSelected
        )
    }
}
