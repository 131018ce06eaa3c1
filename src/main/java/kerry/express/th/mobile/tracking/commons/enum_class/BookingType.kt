/*
 * Names the four booking kinds, each paired with an identical string.
 */
package kerry.express.th.mobile.tracking.commons.enum_class

enum class BookingType(val value: String) {

    COOL("COOL"),
    APPOINT("APPOINT"),
    EXPRESS("EXPRESS"),
    PREMIUM("PREMIUM")

}
