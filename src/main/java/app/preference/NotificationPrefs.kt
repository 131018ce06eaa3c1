package app.preference

import android.content.Context

/**
 * Notification settings kept in the app's shared preferences; the component builds it, no screen reads it yet.
 */
class NotificationPrefs(context: Context)
