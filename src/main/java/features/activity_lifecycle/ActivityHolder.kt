package features.activity_lifecycle

import lifecycle.DetachableView

/**
 * A view holder whose activity reference is released by clear().
 */
interface ActivityHolder : DetachableView
