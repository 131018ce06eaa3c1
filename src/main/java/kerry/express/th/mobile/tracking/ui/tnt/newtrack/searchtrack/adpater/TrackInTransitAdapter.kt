/*
 * Renders the in-transit steps of a tracking response as list rows. Each row shows a description,
 * a labelled date, a labelled time and a location. The last row's bottom line uses a divider
 * drawable, while every other row gets a solid grey line.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.util3.getDrawableCompat

class TrackInTransitAdapter(private var res: ArrayList<NewTrackingResponse.ShipmentStatus.ShipmentInTransit>?) : RecyclerView
                                                                                                .Adapter<TrackInTransitAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout
            .item_more_in_transit, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list throws on the !! and is caught, so it counts as zero rows.
        return try{
            res!!.size
        }catch (e : Exception){
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position],position)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        fun bind(item: NewTrackingResponse.ShipmentStatus.ShipmentInTransit, postion: Int) {
            itemView.findViewById<TextView>(R.id.textViewInTransitTitle).apply {
                text = item.sDesc
            }
            itemView.findViewById<TextView>(R.id.textViewInTransitDateTime).apply {
                // The localized label is followed by one space and then sDate; the time row below
                // joins its label and sTime the same way.
                text = context.resources.getString(R.string.text_tracking_date).let{
                    "$it ${item.sDate}"
                }
            }

            itemView.findViewById<TextView>(R.id.textViewInTransitTime).apply {
                text = context.resources.getString(R.string.text_tracking_time).let{
                    "$it ${item.sTime}"
                }
            }

            itemView.findViewById<TextView>(R.id.txtInTransitProvince).apply {
                text = item.loc
            }

            // With three items, position 2 gets the line_divider drawable and positions 0 and 1
            // get the grey colour. Both branches set the background, so a recycled view never
            // keeps the other style.
            if (postion == res!!.size - 1){
                itemView.findViewById<View>(R.id.bottomLine).apply {
                    background = context.getDrawableCompat(R.drawable.line_divider)
                }
            } else {
                itemView.findViewById<View>(R.id.bottomLine).apply {
                    setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.grey_text_dashboard))
                }
            }

            // Stretch the item to the full width of the list
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)

        }
    }

}
