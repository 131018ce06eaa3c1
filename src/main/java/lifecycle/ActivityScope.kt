package lifecycle

import app.lifecycle.DetachableView

/**
 * Marker type for a detachable holder of the activity.
 */
internal interface ActivityScope : DetachableView
