package kerry.express.th.mobile.tracking.ui.rating.model

/**
 * Chip state: status is a mutable on/off flag alongside display name and title.
 */
class ModelChipGroup(
    var name: String = "",
    var status: Boolean = false,
    var title: String = ""
)
