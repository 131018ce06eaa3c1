/*
 * Maps each receipt kind to a one-letter code kept in value.
 */
package co.th.domain.entities.receipt

enum class ReceiptType(val value: String) {
    TAX("T"),
    RECEIPT("R")
}
