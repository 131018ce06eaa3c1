/*
 * Four row kinds; PelleTraItem rows are built with ITEM.
 */
package features.zalberio.presentation.shipment.cod.adapter

enum class HandShakeCodItemType {
    GROUP,
    ITEM,
    NOTICE,
    DIVIDER
}
