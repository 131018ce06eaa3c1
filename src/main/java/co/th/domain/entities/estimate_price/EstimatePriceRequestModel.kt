/*
 * Holds origin and destination ids plus an optional package with size and weight, all nullable.
 */
package co.th.domain.entities.estimate_price

data class EstimatePriceRequestModel(

    val destinationId: String?,
    val originId: String?,
    val `package`: Package?
) {
    /**
     * Nested type for the backticked `package` property, since package is a Kotlin keyword.
     */
    data class Package (
        val height: Double?,
        val length: Double?,
        val weight: Double?,
        val width: Double?
    )}
