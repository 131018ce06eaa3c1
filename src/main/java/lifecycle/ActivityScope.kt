package lifecycle

import lifecycle.Releasable as DetachableView

/**
 * Marker type for a detachable holder of the activity.
 */
internal interface ActivityScope : DetachableView
