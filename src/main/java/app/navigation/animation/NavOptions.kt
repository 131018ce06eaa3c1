package app.navigation.animation

import androidx.navigation.NavOptions as AndroidxNavOptions

/**
 * Named navigation options that screens hand to NavigationManager.navigateTo.
 */
object NavOptions {
    /**
     * A plain route change: no enter, exit or pop animation, so the next screen replaces the
     * current one at once.
     */
    val BLACKSCREEN: AndroidxNavOptions = AndroidxNavOptions.Builder().build()
}
