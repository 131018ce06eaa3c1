package kerry.express.th.mobile.tracking.ui.rating.model

/**
 * Chip state: selected is a mutable on/off flag alongside the display label and the key of its menu item.
 */
class ModelChipGroup(
    var label: String = "",
    var selected: Boolean = false,
    var key: String = ""
)
