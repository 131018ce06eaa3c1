/*
 * Shows a Location's serviceAvailable entries as a RecyclerView list, one row per entry, with each
 * row's title and description in Thai or English. The adapter holds a single Location.
 * onCreateViewHolder inflates the shared row layout, getItemCount and onBindViewHolder read the
 * same list, and ViewHolder.bind fills the row's two TextViews.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse.Location
import co.th.common.utils.language.LanguageUtils


class LocationServiceAvailableAdapter(private var location: Location) : RecyclerView.Adapter<LocationServiceAvailableAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_location_service_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // serviceAvailable must be non-null when the list is measured, or this throws. An empty
        // list gives zero rows.
        return location.serviceAvailable!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The element at position must also be non-null, or binding throws.
        holder.bind(location.serviceAvailable!![position]!!)

    }

    inner class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        fun bind(dataList : Location.ServiceAvailable){
           // Only the exact value "th" picks Thai, and any other language falls back to English. A
           // null name or description shows as blank text instead of failing.
           if (LanguageUtils.getLanguage() == "th"){
               itemView.findViewById<TextView>(R.id.textViewTittle).text = dataList.name?.th ?: ""
               itemView.findViewById<TextView>(R.id.textViewDescription).text = dataList.description?.th ?: ""
           } else {
               itemView.findViewById<TextView>(R.id.textViewTittle).text = dataList.name?.en ?: ""
               itemView.findViewById<TextView>(R.id.textViewDescription).text = dataList.description?.en ?: ""
           }
        }
    }
}
