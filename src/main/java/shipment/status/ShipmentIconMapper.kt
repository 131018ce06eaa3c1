/*
 * Maps a shipment status code string to a drawable resource and a position number from 1 to 4.
 * Each resolver checks fixed code lists in order and returns the Icon for the first list that
 * contains the code, so a code found in two lists takes the earlier branch. Both resolvers fall
 * back to a position-1 icon when the code matches no list.
 */
package shipment.status

import kerry.express.th.mobile.tracking.R

class ShipmentIconMapper {

    /**
     * Pairs a drawable resource id with a position, and both resolvers only produce positions 1 to
     * 4.
     */
    data class Icon(
        val icon:Int,
        val position:Int
    )
    /**
     * Matching is exact string equality, so "060.02d" or " 112" would fall through to the default.
     */
    fun resolveIcon(status:String?):Icon{
        val pickupArr =  listOf("DROPSH","005","010","010.1", "RTS")
        val dropShipArr = listOf("DROPSH")
        val transitArr = listOf("105","106","109","110")
        val deliveryArr = listOf("045","045.1","091","103")
        val warehouseArr = listOf("060.01","060.01A","060.01M","060.02","060.02D","060.03","060.04","060.05","060.06","060.07")
        val itemReceivedArr = listOf("RCV")
        val itemReturn = listOf("090")
        val itemPOD = listOf("POD")
        val itemDelivered = listOf("112")


        /**
         * A null status matches none of the lists and reaches the default branch. For example,
         * "060.02D" misses the first four lists, hits the warehouse list and yields ICON_WAREHOUSE
         * with position 3.
         */
        return if (status in pickupArr) {
            Icon(R.drawable.ICON_PICKUP,1)
        } else if (status in dropShipArr) {
            Icon(R.drawable.ICON_DROPSHIP,1)
        } else if (status in transitArr) {
            Icon(R.drawable.ICON_TRANSIT,2)
        } else if (status in deliveryArr) {
            Icon(R.drawable.ICON_DELIVERY_ATTEMPT,3)
        } else if (status in warehouseArr) {
            Icon(R.drawable.ICON_WAREHOUSE,3)
        }  else if (status in itemReceivedArr) {
            Icon(R.drawable.ICON_RECEIVED,3)
        } else if (status in itemReturn) {
            Icon(R.drawable.ICON_RETURN,3)
        } else if (status in itemPOD) {
            Icon(R.drawable.ICON_POD,4)
        } else if (status in itemDelivered) {
            Icon(R.drawable.ICON_DELIVERED,4)
        } else {
            // Unknown codes get the same result as the first branch.
            Icon(R.drawable.ICON_PICKUP,1)
        }
    }

    // Same status groups as resolveIcon, with "DROPKF" added and alternative icons
    fun resolveIconExtended(status:String?):Icon{
        val pickupArr =  listOf("DROPSH","005","010","010.1", "RTS","DROPKF")
        val dropShipArr = listOf("DROPSH")
        val transitArr = listOf("105","106","109","110")
        val deliveryArr = listOf("045","045.1","091","103")
        val warehouseArr = listOf("060.01","060.01A","060.01M","060.02","060.02D","060.03","060.04","060.05","060.06","060.07")
        val itemReceivedArr = listOf("RCV")
        val itemReturn = listOf("090")
        val itemPOD = listOf("POD")
        val itemDelivered = listOf("112")


        return if (status in pickupArr) {
            // Every code in this list, "DROPKF" included, gets ICON_DROPKF.
            Icon(R.drawable.ICON_DROPKF,1)
        } else if (status in dropShipArr) {
            Icon(R.drawable.ICON_DROPSHIP,1)
        } else if (status in transitArr) {
            Icon(R.drawable.ICON_TRANSIT_ALT,2)
        } else if (status in deliveryArr) {
            Icon(R.drawable.ICON_DELIVERY_ALT,3)
        } else if (status in warehouseArr) {
            Icon(R.drawable.ICON_WAREHOUSE,3)
        }  else if (status in itemReceivedArr) {
            Icon(R.drawable.ICON_RECEIVED,3)
        } else if (status in itemReturn) {
            Icon(R.drawable.ICON_RETURN,3)
        } else if (status in itemPOD) {
            Icon(R.drawable.ICON_POD_ALT,4)
        } else if (status in itemDelivered) {
            Icon(R.drawable.ICON_DELIVERED_ALT,4)
        } else {
            // Unmatched or null codes get the same icon and position as the first branch.
            Icon(R.drawable.ICON_DROPKF,1)
        }
    }

}
