/*
 * Groups string constants into a title color set and an icon set, and each constant's value equals
 * its own name.
 */
package app.navigation.navigation_route.bundle

object WebViewType {
    object TitleColor {
        const val WHITE = "WHITE"
        const val ORANGE = "ORANGE"
    }

    object Icon {
        const val CLOSE = "CLOSE"
        const val BACK = "BACK"
    }
}
