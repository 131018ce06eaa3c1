/*
 * Binds one RecyclerView cell per calendar day showing that day's cash-on-delivery total. Each
 * bind fills the day title and styles the total by whether the day is today. It then picks the
 * text from the total and whether the day is in the future. Last, it sets visibility and
 * clickability from the isCurrentMonth flag. A tap on a cell passes that day's model to the
 * ClickCalendarCod listener.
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
 * The list may be null; getItemCount then reports zero, so no position is bound.
 */
class CalendarAdapterCod (private var listWeek: ArrayList<DashBoardWeekInMonthModel>?, val listerner : ClickCalendarCod): RecyclerView.Adapter<CalendarAdapterCod.ViewHolder>() {
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(modelDayDashBoard: DashBoardWeekInMonthModel, postion: Int) {
            itemView.findViewById<TextView>(R.id.textViewNameWeek).text = modelDayDashBoard.titleDay


            // Cells are reused for different days, so every bind sets the listener, colour,
            // typeface, text and visibility again rather than keeping a previous day's values.
            itemView.findViewById<RelativeLayout>(R.id.rlDay).setOnClickListener {
                listerner.onClickCalendarCodDetail(modelDayDashBoard)
            }

            val total = modelDayDashBoard.totalVolumeCod

            // Today is drawn bold in the stronger orange. Any other day is reset to normal weight,
            // which removes the bold a reused cell may still carry.
            if(modelDayDashBoard.isCurrentDate) {
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FD7202"))
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTypeface(null, Typeface.BOLD)
            }else {
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FCAB68"))
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTypeface(null, Typeface.NORMAL)
            }

            // A positive total keeps the colour set above. A zero or negative total leaves the cell
            // not clickable.
            if(total > 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = true
                if(!modelDayDashBoard.isCurrentDate) {
                    itemView.findViewById<TextView>(R.id.textViewVolumeShipment).setTextColor(Color.parseColor("#FCAB68"))
                }
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).text = "${total.toDouble().formatCompactNumber()}"
            }else {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = false
                // With no COD, a future day shows "-" while a past day shows "0"; today keeps its
                // own colour.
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

            // This block runs last and overrides the clickability chosen above. A day flagged
            // isCurrentMonth is clickable even with a zero total: for example, a past day with
            // total 0 shows a light grey 0 and still calls the listener when tapped. Days without
            // the flag are hidden with INVISIBLE, which keeps their space in the grid.
            if(modelDayDashBoard.isCurrentMonth) {
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = true
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textViewNameWeek).visibility = View.VISIBLE

            }else {
                itemView.findViewById<TextView>(R.id.textViewVolumeShipment).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.textViewNameWeek).visibility = View.INVISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rlDay).isClickable = false

            }
        }
    }

    interface ClickCalendarCod {
        fun onClickCalendarCodDetail(itemShipmentDetail: DashBoardWeekInMonthModel)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarAdapterCod.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cal_day_in_week_cod, parent, false)

        return ViewHolder(view)    }

    override fun getItemCount(): Int {
        return try {
            listWeek!!.size
        }catch (ex: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: CalendarAdapterCod.ViewHolder, position: Int) {
        holder.bind(listWeek!![position], position)

    }
}
