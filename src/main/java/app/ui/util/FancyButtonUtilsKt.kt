/*
 * Disables a FancyButton by setting isEnabled to false.
 */
package app.ui.util

import mehdi.sakout.fancybuttons.FancyButton

fun FancyButton.disableButton() {
    this.isEnabled = false
}
