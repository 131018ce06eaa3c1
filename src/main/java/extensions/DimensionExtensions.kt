package extensions

import app.util.DimensionUtils

/** Density-independent pixels to screen pixels, as DimensionUtils.dpToPx does. */
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

/** The same conversion, read as a property (OtpFragment). */
val Int.dpToPx: Int
    get() = DimensionUtils.dpToPx(this)
