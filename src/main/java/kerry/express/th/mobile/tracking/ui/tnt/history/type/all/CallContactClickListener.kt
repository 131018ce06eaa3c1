/*
 * Forwards every tap to the listener's onCallContact; which view was tapped is ignored.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

internal class CallContactClickListener(private val listener : NewTrackHistoryAdapter.Listener) : View.OnClickListener {

    override fun onClick(view : View){
        listener.onCallContact()
    }
}
