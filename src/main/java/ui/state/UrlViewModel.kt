/*
 * Exposes the "url" saved-state entry, read once at construction and null when absent.
 */
package ui.state

import app.presentation.BaseViewModel

import androidx.lifecycle.SavedStateHandle

class UrlViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {
  val url: String? = savedState.get<String>("url")
}
