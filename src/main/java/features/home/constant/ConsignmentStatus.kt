/*
 * Pairs each consignment status with its string code; code is a var, so it can be reassigned.
 */
package features.home.constant

enum class ConsignmentStatus(var code: String) {
    PARCEL_RECEIVED("100"), PARCEL_RECEIVED1("101"),
    CANCELLED("103"), IN_TRANSIT("200"),
    OUT_FOR_DELIVERY("300"), DELIVERED("400"),
    READY_TO_PICKUP("303"), RETURNING("302"),
    PARCEL_RETURNED("401"), FAILED_TO_DELIVER("304")
}
