package kerry.express.th.mobile.tracking.ui.rating.model

/**
 * icon is passed to Glide as a resource id; isSelected starts unselected.
 */
class ModelRatingMenu(
    var label: String? = "",
    var icon: Int? = null,
    var isSelected: Boolean = false
)
