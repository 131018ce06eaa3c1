/*
 * Pairs a status text with a mobile number; both fields are mutable and non-null.
 */
package tracking.model2

data class DisplayCallModel(var statusText: String, var mobile: String)
