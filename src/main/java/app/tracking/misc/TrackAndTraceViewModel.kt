/*
 * Declares a view model extending BaseViewModel that adds no members of its own.
 */
package app.tracking.misc

import app.presentation.BaseViewModel

class TrackAndTraceViewModel : BaseViewModel() {

}
