package ratingmodel

/**
 * One topic of the shipment rating grid: its id, icon and title, and whether the user picked it.
 */
data class RatingTopic(
    val id: Int,
    val iconRes: Int,
    val titleRes: Int,
    var isSelected: Boolean,
)
