/*
 * Lists a location's opening hours one row each, pairing openHour[i] with cutOff[i]. The row count
 * comes from openHour, so cutOff must have at least as many entries or binding throws
 * IndexOutOfBoundsException.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

class LocationOpenHourAdapter(
    private var openHour: List<String>,
    private var cutOff: List<String>,
    private val context: Context
) : RecyclerView.Adapter<LocationOpenHourAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_location_openhour_shop,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return openHour.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        openHour.let { holder.bind(it[position], cutOff[position]) }
    }

    interface Listener {
        fun onClick(dataList: LocationResponse.Location)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(openHour: String, cutOff: String) {
            var openHourText = openHour
            // Reading index 0 throws on an empty string. A leading space triggers trim, which
            // strips both ends.
            if (openHourText[0] == ' ') {
                openHourText = openHourText.trim()
            }
            // The text splits at the first space. For example, "Mon-Fri 08:00-20:00" gives date
            // "Mon-Fri" and time "08:00-20:00". With no space, indexOf returns -1 and substring
            // throws.
            val posSpace = openHourText.indexOf(" ", 0, false)
            val date = openHourText.substring(0, posSpace)
            val time = openHourText.substring(posSpace + 1)
            itemView.findViewById<TextView>(R.id.textViewShopDateOpen).text = date
            itemView.findViewById<TextView>(R.id.textViewShopTimeOpen).text = time
            // The cut-off label, then " > ", then the raw cut-off value.
            itemView.findViewById<TextView>(R.id.textViewShopCutOff).text =
                "${context.resources.getString(R.string.text_location_cutoff)} > $cutOff"
        }
    }
}
