/*
 * Fills a month calendar grid with one cell per day showing that day's shipment count, using the
 * item_cal_day_in_week layout. The bind steps run in a fixed order: title, today styling, count
 * text with its grey or dash fallbacks, then month membership. Each later step may overwrite the
 * colour or clickability set by an earlier one. A tap on a cell passes the day's model to the
 * ClickCalendarShipment listener given to the constructor.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import app.util3.formatCompactNumber

/**
 * A null listWeek gives an empty grid through getItemCount. onBindViewHolder relies on that,
 * because it dereferences the list with !!.
 */
class CalendarAdapterShipment(private var listWeek : ArrayList<DashBoardWeekInMonthModel>?, val listerner : ClickCalendarShipment): RecyclerView.Adapter<CalendarAdapterShipment.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(modelDayDashBoard: DashBoardWeekInMonthModel, postion: Int) {
            itemView.findViewById<TextView>(R.id.textViewNameWeek).text = modelDayDashBoard.titleDay


            // setOnClickListener also makes the cell clickable, which is why the lines below set
            // isClickable explicitly after it.
            itemView.findViewById<RelativeLayout>(R.id.rlDay).setOnClickListener {
                listerner.onClickCalendarShipmentDetail(modelDayDashBoard)
            }

            val total = modelDayDashBoard.totalVolumeShipment

            if(modelDayDashBoard.isCurrentDate) {
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FD7202"))
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTypeface(null, Typeface.BOLD)
            }else {
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FCAB68"))
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTypeface(null, Typeface.NORMAL)
            }

            // A positive count keeps the colour chosen above and
            // shows the count in short form from currencyCountWithSuffix. A zero or negative count
            // leaves the cell not clickable.
            if(total > 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = true
                if(!modelDayDashBoard.isCurrentDate) {
                    itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FCAB68"))
                }
                // The count is converted to Double before being formatted in short form. Only
                // positive counts reach this line, so zero and negative counts are never
                // formatted.
                val size = total.toDouble().formatCompactNumber()
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).text = "$size"
            }else {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = false
                // With no shipments, a future day shows "-" in dark grey and a past day shows "0"
                // in light grey, except today, which keeps its own colour.
                if(modelDayDashBoard.isFuture) {
                    itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#595959"))
                    itemView.findViewById<TextView>(R.id.textViewVolumeShipment).text = "-"
                }else {
                    if(!modelDayDashBoard.isCurrentDate) {
                        itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#D5D5D5"))
                    }
                    itemView.findViewById<TextView>(R.id.textViewVolumeShipment).text = "0"
                }

            }

            // Month membership is decided last. An in-month day with no shipments therefore
            // becomes clickable again despite the false set above. A day without the
            // isCurrentMonth flag is never clickable, whatever its count. INVISIBLE, rather than
            // GONE, keeps the hidden cell's space in the layout.
            if(modelDayDashBoard.isCurrentMonth) {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = true
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textViewNameWeek).visibility = View.VISIBLE

            }else {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = false
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.textViewNameWeek).visibility = View.INVISIBLE
            }
        }
    }
    interface ClickCalendarShipment {
        fun onClickCalendarShipmentDetail(itemShipmentDetail: DashBoardWeekInMonthModel)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarAdapterShipment.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cal_day_in_week, parent, false)

        return ViewHolder(view)    }

    /**
     * Any exception from reading the size, in practice a null list, becomes a count of zero.
     */
    override fun getItemCount(): Int {
        return try {
            listWeek!!.size
        }catch (ex: Exception) {
            0
        }    }

    override fun onBindViewHolder(holder: CalendarAdapterShipment.ViewHolder, position: Int) {
        holder.bind(listWeek!![position], position)
    }
}
