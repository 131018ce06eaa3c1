package app.image.transition

import android.graphics.drawable.Drawable
import p6.b_2

/** A target that also exposes its current drawable as [drawable]. */
interface DrawableTarget : b_2 {

    /** The current drawable for this target. */
    val drawable: Drawable?
}
