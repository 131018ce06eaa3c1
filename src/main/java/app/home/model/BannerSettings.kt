/*
 * Mutable display flags for one banner, keyed by a UUID; the color resource defaults to
 * defaultColor but may be set to null.
 */
package app.home.model

import kerry.express.th.mobile.tracking.R
import java.util.UUID

class BannerSettings(
    var id: UUID,
    var isEnabled: Boolean = false,
    var isSelected: Boolean = false,
    var isPinned: Boolean = false,
    var colorResId: Int? = R.color.defaultColor,
)
