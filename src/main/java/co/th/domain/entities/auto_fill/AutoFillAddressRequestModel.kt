/*
 * Immutable data holder of one nullable address string; equality compares only that string.
 */
package co.th.domain.entities.auto_fill

data class AutoFillAddressRequestModel(
	val address: String?
)
