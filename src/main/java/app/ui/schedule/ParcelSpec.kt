/*
 * Mutable holder for a parcel's descriptive, flag, size and pricing fields, each with a default so
 * any subset can be passed by name.
 */
package app.ui.schedule

/**
 * level and total are non-null; the other numbers are nullable but start at zero.
 */
class ParcelSpec(
    var name: String? = null,
    var code: String? = null,
    var description: String? = null,
    var label: String? = null,
    var enabled: Boolean = false,
    var active: Boolean = false,
    var selected: Boolean = false,
    var visible: Boolean = false,
    var count: Int? = 0,
    var quantity: Int? = 0,
    var rank: Int? = 0,
    var level: Int = 0,
    var width: Double? = 0.0,
    var height: Double? = 0.0,
    var depth: Double? = 0.0,
    var weight: Double? = 0.0,
    var price: Double? = 0.0,
    var discount: Double? = 0.0,
    var tax: Double? = 0.0,
    var total: Double = 0.0,
    var shipping: Double? = 0.0,
    var insurance: Double? = 0.0,
    var surcharge: Double? = 0.0
)
