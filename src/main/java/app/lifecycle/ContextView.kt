/*
 * Contract for a view that exposes an Android Context as a property.
 */
package app.lifecycle

import android.content.Context

interface ContextView {
    val context: Context
}
