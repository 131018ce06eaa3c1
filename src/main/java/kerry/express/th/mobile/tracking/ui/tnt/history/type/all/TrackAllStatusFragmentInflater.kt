/*
 * Exposes the swipe-refresh list binding's inflate as a plain function value, taking the inflater,
 * an optional parent and an attach flag.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.SwipeRefreshListBinding

object TrackAllStatusFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> SwipeRefreshListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SwipeRefreshListBinding =
        SwipeRefreshListBinding.inflate(inflater, parent, attachToParent)
}
