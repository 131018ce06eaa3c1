package kerry.express.th.mobile.tracking.ui.rating.model

/**
 * icon is passed to Glide as a resource id; selectStatus starts unselected.
 */
class ModelRatingMenu(
    var menuName: String? = "",
    var icon: Int? = null,
    var selectStatus: Boolean = false
)
