package co.th.domain.entities.my_shipment

/**
 * Returns true for future timestamps too, since a negative difference is below the limit; exactly
 * 1800000 ms ago still counts.
 */
fun isWithin30Minutes(millis: Long): Boolean {
    // 30 minutes in milliseconds
    return System.currentTimeMillis() - millis <= 1800000L
}
