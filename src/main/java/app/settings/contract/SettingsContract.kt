package app.settings.contract

/**
 * Marker for the settings screen's models (SettingsToggle).
 */
interface SettingsContract
