/*
 * Wraps one private Boolean flag as a SettingsContract and adds no members.
 */
package app.settings.model

import app.settings.contract.SettingsContract

class SettingsToggle(private val enable: Boolean) : SettingsContract {
}
