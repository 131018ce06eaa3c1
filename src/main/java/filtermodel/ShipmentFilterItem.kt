package filtermodel

import presentation.shipment_main.ShipmentListViewModel.StatusType

/**
 * One status chip of My Shipments: its label, whether it is the chosen one, and the status it
 * filters by.
 */
data class ShipmentFilterItem(
    val titleRes: Int,
    var isSelected: Boolean,
    val code: StatusType,
)
