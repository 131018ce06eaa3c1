/*
 * Toggles which row of the adapter is expanded, then asks the adapter to redraw the affected rows.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

internal class ExpandClickListener(private val holder: NewTrackHistoryAdapter.ViewHolder, private val isExpanded: Boolean, private val postion: Int) : View.OnClickListener {

    override fun onClick(view : View){
        // Tapping an open row sets -1, so no row is expanded; tapping a closed row makes it the
        // expanded one.
        holder.adapter.mExpandedPosition = if (isExpanded) -1 else postion
        holder.adapter.notifyItemChanged(holder.adapter.previousExpandedPosition)
        holder.adapter.notifyItemChanged(postion)
    }
}
