/*
 * Marks a holder of an Activity that can be detached from it.
 */
package billing

import mvp.DetachableView

interface ActivityBinding : DetachableView
