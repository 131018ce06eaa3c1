/*
 * Shows the locations from one LocationRes, one row per entry in its location list, and reports
 * row taps back through Listener. The response sits in a mutable field that updateView swaps
 * before every row is redrawn. Binding reads both the location list and the group list, so the
 * group list must be present whenever there are locations. Text is Thai when the app language is
 * "th" and English otherwise, and each row's group code is replaced by the matching group's
 * description.
 */
package kerry.express.th.mobile.tracking.adapter.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.location.Group
import kerry.express.th.mobile.tracking.api.pojo.location.Location
import kerry.express.th.mobile.tracking.api.pojo.location.LocationRes
import kerry.express.th.mobile.tracking.extension.set2Decimal
import co.th.common.utils.language.LanguageUtils

class LocationListAdapter(
    private var resultAds: LocationRes?,
    private val listener: Listener
) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {

    /**
     * Callbacks for the three tappable parts of a row; onItemClick also gets the whole group list,
     * so the receiver can resolve group descriptions.
     */
    interface Listener {
        fun onItemClick(res: Location, group: ArrayList<Group>)
        fun onPhoneClick(phone: String)
        fun onLocationClick(location: LatLng)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_location, parent, false)
        )
    }

    /**
     * A null response or a null location list is caught and counted as zero rows, so a missing
     * response shows an empty list.
     */
    override fun getItemCount(): Int {
        return try {
            resultAds!!.location!!.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * This runs only for positions below getItemCount, so the location list is non-null here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(resultAds?.location!![position], listener, position, "TH")
    }

    /**
     * The whole response is replaced and every row is redrawn, with no item-level diffing.
     */
    fun updateView(resUpdate: LocationRes) {
        this.resultAds = resUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The lang argument is not read; the language comes from LanguageUtils on each bind.
         */
        fun bind(result: Location, listener: Listener, position: Int, lang: String) {
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.txtName).text = result.name?.th
                itemView.findViewById<TextView>(R.id.txtCode).text =
                    result.locationNo + " - " + result.locationGroup
                itemView.findViewById<TextView>(R.id.txtAddress).text = result.address?.th

            } else {
                itemView.findViewById<TextView>(R.id.txtName).text = result.name?.en
                itemView.findViewById<TextView>(R.id.txtCode).text =
                    result.locationNo + " - " + result.locationGroup
                itemView.findViewById<TextView>(R.id.txtAddress).text = result.address?.en

            }

            // Each group is compared by its locationGroup as text, and a match overwrites the code
            // line with that group's localized description; if several groups match, the last one
            // wins. Example: a row in group 3 first shows its number, a dash and 3, then its
            // number, a dash and group 3's description.
            for (i in 0 until resultAds?.group!!.size) {
                if (resultAds?.group!![i].locationGroup.toString() == result.locationGroup) {
                    if (LanguageUtils.getLanguage() == "th") {
                        itemView.findViewById<TextView>(R.id.txtCode).text =
                            result.locationNo + " - " + resultAds?.group!![i].description!!.th
                    } else {
                        itemView.findViewById<TextView>(R.id.txtCode).text =
                            result.locationNo + " - " + resultAds?.group!![i].description!!.en
                    }
                }
            }
            // The distance is turned into a string and passed through set2Decimal for display.
            itemView.findViewById<TextView>(R.id.txtDistance).text =
                result.distance.toString().set2Decimal()

            // Each click handler captures this row's Location; telephone, latitude and longitude
            // must be non-null by the time they are tapped.
            itemView.findViewById<ImageButton>(R.id.btnPhone).setOnClickListener {
                listener.onPhoneClick(result.telephone!!)
            }

            itemView.findViewById<ImageButton>(R.id.btnLocation).setOnClickListener {
                listener.onLocationClick(LatLng(result.latitude!!, result.longitude!!))
            }

            itemView.findViewById<RelativeLayout>(R.id.btnDetail).setOnClickListener {
                listener.onItemClick(result, (resultAds?.group as ArrayList<Group>?)!!)
            }
        }
    }
}
