/*
 * Shows a list of drop-off locations as RecyclerView rows, each with a localized name, an address
 * and a row of colored service chips. The owner supplies the COD amount, the initial list and a
 * click listener, and can later replace the list through updateView. For each row, bind builds a
 * list of label and color pairs from the opening hours and service codes, then addChipFromLayout
 * turns each pair into a Chip. When the COD amount is positive and a location has no CODC service,
 * bind blocks the row: it removes the click listener and shows an overlay.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.regex.Matcher
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.SclLocationResponse
import kerry.express.th.mobile.tracking.model.SclLocationServices
import co.th.common.utils.language.LanguageUtils

/**
 * cod is read as a number on every bind, so it must parse with toInt or binding throws. res may be
 * null, and then the list is empty. context supplies the string resources and inflates the chips.
 */
class NewSclLocationAdapter(
    private var cod: String,
    private var res: List<SclLocationResponse>?,
    private val listener: Listener,
    val context: Context
) : RecyclerView.Adapter<NewSclLocationAdapter.ViewHolder>() {


    /**
     * Called only for rows whose click listener bind has left in place, with the response bound to
     * that row.
     */
    interface Listener {
        fun onItemClick(res: SclLocationResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_new_scl_location, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Swaps the list reference and redraws every row; passing null empties the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateView(resUpdate: List<SclLocationResponse>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder never runs against a null res and its
     * !! holds.
     */
    override fun getItemCount(): Int {
        return res?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }


    /**
     * Inner so bind can reach cod, context and addChipFromLayout on the adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every view property set here is reset or overwritten on each call, because recycled rows
         * still carry the previous item's state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: SclLocationResponse, listener: Listener, position: Int) {
            val glVendorListGroup = item.address

            // Groups DCSP, RTMUPC and SHOP get a fixed label placed between the number and the
            // name; any other group, or a null address, gets the empty string, which picks the
            // plain title format below.
            val glVendorListGroupCode = if ((glVendorListGroup?.group == "DCSP") || (item.address?.group == "RTMUPC") || (item.address?.group == "SHOP")) {
                if (LanguageUtils.getLanguage() == "th") {
                    "Acme Parcel"
                } else {
                    "Acme Parcel"
                }
            } else {
                ""
            }

            // Any language code other than "th" uses the English name and address. A null address
            // or number prints as the text null inside these string templates.
            if (LanguageUtils.getLanguage() == "th") {
                if (glVendorListGroupCode.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.textViewName).text = "SCL${glVendorListGroup?.number} - ${glVendorListGroup?.name?.th}"
                    itemView.findViewById<TextView>(R.id.textViewSCLAddress).text = glVendorListGroup?.fullAddress?.th
                } else {
                    itemView.findViewById<TextView>(R.id.textViewName).text =
                        "SCL${glVendorListGroup?.number} - $glVendorListGroupCode สาขา ${glVendorListGroup?.name?.th}"
                    itemView.findViewById<TextView>(R.id.textViewSCLAddress).text = glVendorListGroup?.fullAddress?.th
                }
            } else {
                if (glVendorListGroupCode.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.textViewName).text = "SCL${glVendorListGroup?.number} - ${glVendorListGroup?.name?.en}"
                    itemView.findViewById<TextView>(R.id.textViewSCLAddress).text = glVendorListGroup?.fullAddress?.en
                } else {
                    itemView.findViewById<TextView>(R.id.textViewName)
                        .text = "SCL${glVendorListGroup?.number} - $glVendorListGroupCode ${glVendorListGroup?.name?.en}"
                    itemView.findViewById<TextView>(R.id.textViewSCLAddress).text = glVendorListGroup?.fullAddress?.en
                }
            }

            val listGroup: ArrayList<SclLocationServices> = ArrayList()
            val textSearch = "24 ชม.|24 Hrs."

            // The pattern has two alternatives joined by |, so either form of the 24-hour marker
            // in the text counts as a match.
            val p: Pattern = Pattern.compile(textSearch)
            // A location without openHour gives a null description; only its Thai text is
            // searched, and a null or empty value adds no 24-hour chip.
            val description = item.openHour?.th

            if (!description.isNullOrEmpty()) {
                val m: Matcher = p.matcher(item.openHour?.th ?: "")
                var matchFound = false
                // The flag makes the blue chip appear once, however many matches the text holds,
                // and it always comes first in the chip row.
                while (m.find()) {
                    if (!matchFound) {
                        listGroup.add(SclLocationServices(context.getString(R.string.text_24_hour), "blue"))
                        matchFound = true
                    }
                }
            }

            // Clickable is restored and the overlay hidden before any checks, so a row recycled
            // from a blocked item starts out selectable.
            itemView.findViewById<ConstraintLayout>(R.id.layoutSclLocation).isClickable =
                true
            itemView.findViewById<ConstraintLayout>(R.id.layoutNoSelectctCOD).visibility =
                View.GONE
            // With a COD amount set, locations that cannot take COD are not selectable
            var isSelectSclLocation = false

            // Both branches produce the same chips and differ only in blocking. For example, with
            // cod "150" and services [COD, X], no CODC is present, so the chips are a red
            // unavailable chip and an orange X, and the row is blocked. With cod "0" the chips are
            // the same but the row stays clickable.
            if (cod.toInt() > 0) {
                if (item.services.isNullOrEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_cod_unavailable),
                            "red"
                        )
                    )

                    isSelectSclLocation = true
                } else if (item.services!!.filter { it.serviceCode == "CODC" }.isEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_cod_unavailable),
                            "red"
                        )
                    )
                    // Every service code other than COD and CODC gets an orange chip, in the same
                    // order as the services list.
                    item.services!!.forEach {
                        if (it.serviceCode != "COD" && it.serviceCode != "CODC") {
                            listGroup.add(SclLocationServices(it.serviceCode, "orange"))
                        }
                    }

                    isSelectSclLocation = true
                } else {
                    // For example, services [CODC, X] give a green COD chip followed by an orange
                    // X chip, and the row stays selectable.
                    listGroup.add(SclLocationServices("COD", "green"))
                    item.services!!.forEach {
                        if (it.serviceCode != "COD" && it.serviceCode != "CODC") {
                            listGroup.add(SclLocationServices(it.serviceCode, "orange"))
                        }
                    }
                }

            } else {
                // With no COD amount, a location without CODC still gets the red chip but is never
                // blocked, because isSelectSclLocation stays false.
                if (item.services.isNullOrEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_cod_unavailable),
                            "red"
                        )
                    )
                } else if (item.services!!.filter { it.serviceCode == "CODC" }.isEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_cod_unavailable),
                            "red"
                        )
                    )
                    item.services!!.forEach {
                        if (it.serviceCode != "COD" && it.serviceCode != "CODC") {
                            listGroup.add(SclLocationServices(it.serviceCode, "orange"))
                        }
                    }

                } else {
                    listGroup.add(SclLocationServices("COD", "green"))
                    item.services!!.forEach {
                        if (it.serviceCode != "COD" && it.serviceCode != "CODC") {
                            listGroup.add(SclLocationServices(it.serviceCode, "orange"))
                        }
                    }
                }
            }

            // Each branch above adds at least one chip, so this list is non-empty here;
            // removeAllViews clears the chips left from the row's previous item before the new
            // ones are added.
            if (listGroup.isNotEmpty()) {
                Log.e("check", "listGroup $listGroup")
                itemView.findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
                listGroup.forEach {
                    // Every pair is built with a non-null label and color, except that an orange
                    // chip takes its label straight from a service's serviceCode.
                    addChipFromLayout(it.name!!, it.color!!).let { chip ->
                        itemView.findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
                    }
                }
            }

            // The click listener is only set for selectable items and is cleared otherwise, so a
            // recycled view does not keep the previous item's listener; the visible
            // layoutNoSelectctCOD overlay is what signals the block.
            if (!isSelectSclLocation) {
                itemView.findViewById<ConstraintLayout>(R.id.layoutSclLocation).setOnClickListener(object  : View.OnClickListener {
                    override fun onClick(view: View?) {
                        listener.onItemClick(item)
                    }

                })
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutSclLocation).setOnClickListener(null)
                itemView.findViewById<ConstraintLayout>(R.id.layoutNoSelectctCOD).visibility =
                    View.VISIBLE
            }

        }
    }

    /**
     * Inflates a fresh single-chip layout for each call, sets its label and picks text and
     * background colors by color key. A key other than the four handled here keeps the layout's
     * own colors.
     */
    private fun addChipFromLayout(name: String, color: String): View {
        // The view is inflated without a parent, and the ChipGroup becomes its parent when bind
        // adds it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.list_item_scl_location_service, null)
        inflate.findViewById<Chip>(R.id.textViewChip).text = name
        when (color) {
            "red" -> {
                // A red chip uses its own text color instead of the white text the other three
                // keys use.
                inflate.findViewById<Chip>(R.id.textViewChip).setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_scl_location_service))
                )
                inflate.findViewById<Chip>(R.id.textViewChip)
                        .setTextColor(Color.parseColor("#FC1405"))
            }

            "blue" -> {
                inflate.findViewById<Chip>(R.id.textViewChip)
                    .setTextColor(Color.parseColor("#ffffff"))
                inflate.findViewById<Chip>(R.id.textViewChip).setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_scl_location_service))
                )
            }

            "green" -> {
                inflate.findViewById<Chip>(R.id.textViewChip)
                    .setTextColor(Color.parseColor("#ffffff"))
                inflate.findViewById<Chip>(R.id.textViewChip).setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_scl_location_service))
                )
            }

            "orange" -> {
                inflate.findViewById<Chip>(R.id.textViewChip)
                    .setTextColor(Color.parseColor("#ffffff"))
                inflate.findViewById<Chip>(R.id.textViewChip).setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.divider_orange))
                )
            }
        }
        return inflate
    }


}
