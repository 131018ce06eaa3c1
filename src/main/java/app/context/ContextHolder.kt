/*
 * Wraps an Android Context in a BaseViewModel subclass and holds it privately.
 */
package app.context

import android.content.Context
import app.presentation.BaseViewModel

class ContextHolder(private val context: Context) : BaseViewModel()
