/*
 * Turns a PelleTraItem and its nested CodAddress into bundle objects. toPelleTraBundle copies the
 * item's fields and adds values from getAccountTypeLabel and getGroupId. It converts the address
 * through the private toCodAddressBundle.
 */
package mapper

import features.zalberio.presentation.shipment.cod.adapter.CodAddress
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import navigation_route.bundle.CodAddressBundle
import navigation_route.bundle.PelleTraBundle

object PelleTraBundleMapper {
    private fun toCodAddressBundle(address: CodAddress): CodAddressBundle {
        // Positional arguments; if parameters with matching types were reordered, values would
        // land in the wrong fields without a compile error.
        return CodAddressBundle(
            address.name,
            address.email,
            address.phoneNo,
            address.address,
            address.zipcode,
            address.branchCode,
            address.taxType,
            address.taxId
        )
    }

    fun toPelleTraBundle(pelleTra: PelleTraItem): PelleTraBundle {
        // The label and group ID are computed once here, so the bundle holds their values at
        // mapping time.
        return PelleTraBundle(
            pelleTra.accountNumber,
            pelleTra.bridaNorNo,
            pelleTra.accountName,
            pelleTra.accountType,
            pelleTra.getAccountTypeLabel(),
            pelleTra.logo,
            pelleTra.isNoETaxAddress,
            pelleTra.isNeedToUpdateETaxAddress,
            pelleTra.isSelected,
            pelleTra.isDefault,
            toCodAddressBundle(pelleTra.address),
            pelleTra.getGroupId()
        )
    }
}
