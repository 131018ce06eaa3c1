/*
 * Two booking groups, each carrying its display label string.
 */
package app.shared.constants

enum class BookingGroupType(val type: String) {
    ON_GOING("On going"),
    HISTORY("History"),
}
