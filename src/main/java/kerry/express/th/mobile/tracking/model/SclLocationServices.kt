/*
 * Pairs a name with a color string; both default to empty.
 */
package kerry.express.th.mobile.tracking.model

data class SclLocationServices(
        var name: String? = "",
        var color: String? = ""
)
