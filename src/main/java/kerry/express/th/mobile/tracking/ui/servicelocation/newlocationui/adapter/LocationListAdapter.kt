/*
 * Fills one RecyclerView row per entry of a LocationResponse's location list. Name, status,
 * open-status detail, address and service chip labels come in Thai or English, picked by
 * LanguageUtils.language. Distance and the group-and-code line are shown in either language, and
 * the group also sets the line's colour. Each bind wires three taps: dial the telephone, start map
 * navigation to the coordinates, and pass the row's Location to the Listener. Both the location
 * list and each of its elements are force-unwrapped, so a null list or entry throws instead of
 * being skipped.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString

class LocationListAdapter(
    locationList: LocationResponse,
    var listener: Listener,
    private val context: Context
) :
    RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {
    private var locationList = locationList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_location_new,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Row count comes straight from location; a null location throws NullPointerException
        // rather than giving an empty list.
        return locationList.location!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The element at position is also force-unwrapped, so a null entry throws when its row
        // binds.
        locationList.location!!.let { holder.bind(it[position]!!, listener, position) }
    }

    /**
     * Inflated with the adapter's context and no parent, so it gets layout params only when added
     * to the ChipGroup. It returns the inflated root with its Chip's text set, not the Chip alone.
     */
    private fun addChipFromLayout(text: String): View {
        // Create the chip from the layout file and customize as necessary
        return LayoutInflater.from(context)
            .inflate(R.layout.list_item_location_service, null).apply {
                this.findViewById<Chip>(R.id.textViewChip).apply {
                    this.text = text
                }
            }
    }

    interface Listener {
        fun onClick(dataList: LocationResponse.Location)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the exact value "th" selects Thai text; any other language value, null included,
         * falls through to English.
         */
        fun bind(dataList: LocationResponse.Location, listener: Listener, position: Int) {
            // ---------------------------- set data to view --------------------------------------
            when (LanguageUtils.language) {
                "th" -> {
                    itemView.findViewById<TextView>(R.id.textViewShopName).text = dataList.name?.th
                    itemView.findViewById<TextView>(R.id.textViewShopStatus).text =
                        "${dataList.shopStatusTh}"
                    itemView.findViewById<TextView>(R.id.textViewShopCloseTime).text =
                        "${dataList.currentOpenStatusDetailTh}"
                    itemView.findViewById<TextView>(R.id.textViewShopAddress).text =
                        "${dataList.address?.th}"
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.textViewShopName).text = dataList.name?.en
                    itemView.findViewById<TextView>(R.id.textViewShopStatus).text =
                        "${dataList.shopStatusEn}"
                    itemView.findViewById<TextView>(R.id.textViewShopCloseTime).text =
                        "${dataList.currentOpenStatusDetailEn}"
                    itemView.findViewById<TextView>(R.id.textViewShopAddress).text =
                        "${dataList.address?.en}"
                }

            }
            // Text is the formatted distance, a space, the txt_km string and a trailing hyphen.
            itemView.findViewById<TextView>(R.id.textViewShopLocationDistance).text =
                "${dataList.distance?.toDecimalFormatString()} ${
                    context.resources.getString(
                        R.string.txt_km
                    )
                }-"
            // For example, group "SHOP" and code "A12" give "SHOP #A12".
            itemView.findViewById<TextView>(R.id.textViewShopLocationDetail).text =
                "${dataList.locationGroup} #${dataList.locationCode}"
            // ---------------------------- set color detail --------------------------------------

            if (dataList.locationGroup.equals("SHOP", true)) {
                // Taken when the group equals SHOP ignoring case, so "shop" is orange too; any
                // other group, null included, goes to the blue branch.
                itemView.findViewById<TextView>(R.id.textViewShopLocationDetail)?.setTextColor(
                    ContextCompat.getColor(context, R.color.orange_location)
                )
            } else {
                itemView.findViewById<TextView>(R.id.textViewShopLocationDetail)?.setTextColor(
                    ContextCompat.getColor(context, R.color.blue_location)
                )
            }

            // ---------------------------- set data to chip --------------------------------------
            val chipList = mutableListOf<String?>()
            // Available services are added before delivery services, so chips keep that order. A
            // null service or missing name adds a null that is dropped when the chips are built.
            dataList.serviceAvailable?.forEach {
                chipList.add(
                    when (LanguageUtils.language) {
                        "th" -> it?.name?.th
                        else -> it?.name?.en
                    }
                )
            }
            dataList.serviceDelivery?.forEach {
                chipList.add(
                    when (LanguageUtils.language) {
                        "th" -> it?.name?.th
                        else -> it?.name?.en
                    }
                )
            }
            // Views are recycled, so the chips bound for an earlier row are cleared first.
            itemView.findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
            if (chipList.isNotEmpty()) {
                Log.e("check", "listGroup $chipList")
                // Because nulls are filtered out, a service with no name in the current language
                // produces no chip.
                for (item in chipList.filterNotNull()) {
                    itemView.findViewById<ChipGroup>(R.id.chipGroup)
                        .addView(addChipFromLayout(item))
                }
            }
            itemView.findViewById<ImageButton>(R.id.buttonCall).setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent.data = Uri.parse("tel:${dataList.telephone}")
                it.context.startActivity(intent)
            }
            itemView.findViewById<ImageButton>(R.id.buttonNavigate).setOnClickListener {
                // This navigation scheme is handled by a maps app; nothing opens if none is
                // installed.
                val gMapIntentUri =
                    Uri.parse("google.navigation:q=${dataList.latitude},${dataList.longitude}")
                val gMapIntent = Intent(Intent.ACTION_VIEW, gMapIntentUri)
                try {
                    // If no app can handle the intent, the failure is only logged and the tap does
                    // nothing.
                    it.context.startActivity(gMapIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("check", "no app for navigation", e)
                }
            }
            // The listener was captured at bind time, so replacing the adapter's listener affects
            // only rows bound afterwards.
            itemView.findViewById<ConstraintLayout>(R.id.buttonDetail).setOnClickListener {
                listener.onClick(dataList)
            }
        }
    }
}
