/*
 * Sends the bound item and its row position to onItemOption on tap; both are fixed when the
 * listener is built, so a reused row needs a new listener.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

internal class OptionClickListener(private val listener : NewTrackHistoryAdapter.Listener, private val item: NewTrackingResponse, private val postion: Int) : View.OnClickListener {

    override fun onClick(view : View){
        listener.onItemOption(item, postion)
    }
}
