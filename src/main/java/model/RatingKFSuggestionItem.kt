package model

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFSuggestion

/**
 * One suggestion chip of the courier rating screen and whether the customer ticked it.
 */
data class RatingKFSuggestionItem(
    val suggestion: RatingKFSuggestion,
    @get:JvmName("isSelected") val selected: Boolean
)
