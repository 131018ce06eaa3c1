/*
 * Wraps SwipeRefreshListBinding2.inflate in one function, passing the inflater, the optional
 * parent container and the attach flag through unchanged.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.SwipeRefreshListBinding2

internal object TrackOnthewayInflater {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = SwipeRefreshListBinding2.inflate(inflater, container, attachToRoot)
}
