/*
 * Wraps FragmentTrackHistoryOthersBinding.inflate in one function, passing the inflater, the
 * optional parent container and the attach flag through unchanged.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.FragmentTrackHistoryOthersBinding

internal object TrackOthersInflater {

    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentTrackHistoryOthersBinding.inflate(inflater, container, attachToRoot)
}
