/*
 * Pairs each package kind with a string; the SEAL_BAG string drops the underscore.
 */
package kerry.express.th.mobile.tracking.commons.enum_class

enum class PackagesType(val value: String) {
    ENVELOPE("ENVELOPE"),
    SEAL_BAG("SEALBAG"),
    BOX("BOX"),
    CHILL("CHILL"),
    FROZEN("FROZEN")
}
