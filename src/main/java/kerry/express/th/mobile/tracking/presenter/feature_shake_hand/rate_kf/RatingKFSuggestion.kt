/*
 * Fixed set of rating suggestions, each pairing a type string with a label string and an icon. The
 * declaration order sets each entry's ordinal. Others uses the type "other".
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kerry.express.th.mobile.tracking.R

enum class RatingKFSuggestion(val type: String, @StringRes val stringRes: Int, @DrawableRes val drawableRes: Int) {
    Politeness("politeness", R.string.rating_suggestion_politeness, R.drawable.ic_politeness),
    Personality("personality", R.string.rating_suggestion_personality, R.drawable.ic_personality),
    Service("service", R.string.rating_suggestion_service, R.drawable.ic_service),
    Handling("handling", R.string.rating_suggestion_handling, R.drawable.ic_handling),
    Response("response", R.string.rating_suggestion_response, R.drawable.ic_response),
    Others("other", R.string.rating_suggestion_others, R.drawable.ic_others),
}
