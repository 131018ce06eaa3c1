/*
 * Holds hex colour strings in #RRGGBB form, declared as var so any code may reassign them.
 */
package kerry.express.th.mobile.tracking.utils

class ColorCenter {
    companion object {
        var ORANGE = "#F37021"
        var WHITE = "#FFFFFF"
        var GRAY = "#58595B"
        var LIGHTGRAY = "#e0e0e0"
    }
}
