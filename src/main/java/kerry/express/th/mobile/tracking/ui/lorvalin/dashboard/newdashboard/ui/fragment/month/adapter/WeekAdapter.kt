/*
 * Shows each string of a week-name list as one row of the item_cal_week layout, with the text set
 * on textViewNameWeek. getItemCount catches the failure of a null list and reports zero rows, so
 * RecyclerView never asks onBindViewHolder to bind from it.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R

class WeekAdapter(private var listWeek: List<String>?) :
    RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cal_week, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return try {
            // A null list throws here and the catch turns it into a count of 0.
            listWeek!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listWeek!![position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * postion is not used, and only weekName is shown.
         */
        fun bind(weekName: String, postion: Int) {
            itemView.findViewById<TextView>(R.id.textViewNameWeek).text = weekName
        }
    }
}
