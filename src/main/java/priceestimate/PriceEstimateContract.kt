package priceestimate

/**
 * Asks for the price of a parcel between two postal codes; dimension and weight are whole numbers
 * given as text.
 */
interface PriceEstimateContract {
    fun getPriceEstimate(origin: String, destination: String, dimension: String, weight: String)
}
