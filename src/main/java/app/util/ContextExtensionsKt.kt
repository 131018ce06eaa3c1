package app.util

import android.content.Context

/**
 * True when the screen is at least this many dp wide (tablets), as the current configuration
 * reports it.
 */
fun Context.isScreenWidthAtLeast(widthDp: Int): Boolean = resources.configuration.screenWidthDp >= widthDp
