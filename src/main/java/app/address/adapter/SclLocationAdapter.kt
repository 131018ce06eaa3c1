/*
 * Lists pickup locations as cards, each with a localized title, a localized address and a row of
 * coloured chips describing its services. Chip data is first gathered in bind as
 * SclLocationServices name and colour pairs. buildChip then turns each pair into a view. The cod
 * value passed to the constructor decides whether a location can be picked. When cod is above
 * zero, only locations offering a "CODC" service can be picked. When cod is zero or less, every
 * location can be picked. Picking a location calls SclLocationListener.onLocationSelected.
 */
package app.address.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ChipBinding2
import app.binding3.ChipGroupBinding
import app.util3.LocaleHelper
import co.th.domain.entities.scl.SclLocationResponse
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.model.SclLocationServices

/**
 * bind parses cod with toInt, so it must hold an integer string. The context inflates the chips
 * and supplies their strings and colours.
 */
class SclLocationAdapter(
    private var cod: String,
    private var locations: List<SclLocationResponse>?,
    private val listener: SclLocationListener,
    val context: Context
) : RecyclerView.Adapter<SclLocationAdapter.SclLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SclLocationViewHolder {
        val binding = ChipGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SclLocationViewHolder(binding)
    }


    /**
     * The chip is inflated without a parent; the caller adds it to the chip group. A colour name
     * other than the four handled below keeps the chip's default styling.
     */
    private fun buildChip(text: String, color: String): View {
        val chip = ChipBinding2.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        chip.chip.text = text

        when (color) {
            "green" -> {
                chip.chip.setTextColor(Color.WHITE)
                chip.chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.chip_green)
                )
            }

            "orange" -> {
                chip.chip.setTextColor(Color.WHITE)
                chip.chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.chip_background_color)
                )
            }

            "red" -> {
                // Unlike the other colours, red sets the background before the text colour, and
                // its text colour comes from a fixed hex string instead of white.
                chip.chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.chip_background_color_red)
                )
                chip.chip.setTextColor(Color.parseColor("#FC1405"))
            }

            "blue" -> {
                chip.chip.setTextColor(Color.WHITE)
                chip.chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.primary_two)
                )
            }

        }


        return chip.root
    }

    /**
     * A null list counts as empty, so onBindViewHolder's !! is only reached with a non-null list.
     */
    override fun getItemCount(): Int = locations?.size ?: 0

    override fun onBindViewHolder(holder: SclLocationViewHolder, position: Int) {
        holder.bind(locations!![position], listener, position)
    }

    inner class SclLocationViewHolder(private val binding: ChipGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SclLocationResponse, listener: SclLocationListener, position: Int) {
            // codFormat stays empty unless the address group is one of the three listed codes. It
            // then holds a prefix in Thai or English, matching the app language.
            var codFormat = ""
            if (item.address?.group == "DCSP" || item.address?.group == "RTMUPC" || item.address?.group == "SHOP") {
                if (LocaleHelper.getLanguage() == "th") {
                    codFormat = "แอคมี"
                } else {
                    codFormat = "ACME"
                }
            }

            // The if-expression sets titleView as a side effect and yields the full address in the
            // current language for subtitleView. A Thai title with a prefix reads "SCL<number> -
            // <prefix> สาขา <name>"; without a prefix it reads "SCL<number> - <name>".
            binding.subtitleView.text = if (LocaleHelper.getLanguage() == "th") {
                if (codFormat.isEmpty()) {
                    binding.titleView.text = "SCL${item.address?.number} - ${item.address?.name?.th}"
                    item.address?.fullAddress?.th
                } else {
                    binding.titleView.text = "SCL${item.address?.number} - ${codFormat} สาขา ${item.address?.name?.th}"
                    item.address?.fullAddress?.th
                }
            } else {
                if (codFormat.isEmpty()) {
                    binding.titleView.text = "SCL${item.address?.number} - ${item.address?.name?.en}"
                    item.address?.fullAddress?.en
                } else {
                    binding.titleView.text = "SCL${item.address?.number} - ${codFormat} ${item.address?.name?.en}"
                    item.address?.fullAddress?.en
                }

            }


            // Chips are collected in this order: the 24-hour chip first, then one red or green
            // chip, then one orange chip per remaining service.
            val listGroup = mutableListOf<SclLocationServices>()

            // Check if the string matches the regex pattern
            if (!item.openHour!!.th.isNullOrEmpty()) {
                val patt = Pattern.compile("24 ชม.|24 Hrs.")
                val matcher = patt.matcher(item.openHour?.th)
                // The check counter ensures that several pattern matches in the opening hours
                // still add only one 24-hour chip.
                var check = 0
                while (matcher.find()) {
                    if (check == 0) {
                        listGroup.add(
                            SclLocationServices(
                                context.getString(R.string.text_24_h),
                                "blue"
                            )
                        )
                        check++
                    }
                }
            }

            // Stays true unless the location can be picked
            var unavailable = true
            // Both of these are reset on every bind because the holder may be recycled. The chip
            // container is shown again further down only when the location cannot be picked.
            binding.rightContainer.isClickable = true
            binding.chipContainer.visibility = View.GONE
            // The branch for cod above zero and the branch for zero or less build identical chips.
            // They differ only in when unavailable becomes false.
            if (cod.toInt() > 0) {
                if (item.services.isNullOrEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_not_available),
                            "red"
                        )
                    )
                } else {
                    // A location without a "CODC" service gets the red not-available chip. Its
                    // other services are still listed as orange chips.
                    if (item.services?.filter { it.serviceCode == "CODC" }
                            .isNullOrEmpty()) {
                        listGroup.add(
                            SclLocationServices(
                                context.getString(R.string.text_not_available),
                                "red"
                            )
                        )
                        // Services coded "COD" or "CODC" are left out of the orange chips, because
                        // the red or green chip already covers them.
                        val listNorCod: MutableList<SclLocationResponse.Service> =
                            mutableListOf()
                        for (i in item.services!!) {
                            if (i.serviceCode != "COD" && i.serviceCode != "CODC") {
                                listNorCod.add(i)
                            }
                        }
                        if (listNorCod.isNotEmpty()) {
                            for (i in listNorCod) {
                                listGroup.add(
                                    SclLocationServices(
                                        i.serviceCode,
                                        "orange"
                                    )
                                )
                            }
                        }
                    } else {
                        listGroup.add(
                            SclLocationServices(
                                "COD",
                                "green"
                            )
                        )
                        val listNorCod: MutableList<SclLocationResponse.Service> =
                            mutableListOf()
                        for (i in item.services!!) {
                            if (i.serviceCode != "COD" && i.serviceCode != "CODC") {
                                listNorCod.add(i)
                            }
                        }
                        if (listNorCod.isNotEmpty()) {
                            for (i in listNorCod) {
                                listGroup.add(
                                    SclLocationServices(
                                        i.serviceCode,
                                        "orange"
                                    )
                                )
                            }
                        }
                        // With cod above zero, this is the only path that makes a location
                        // pickable. For example, with cod "50", services [COD, CODC, PUP] give a
                        // green COD chip and an orange PUP chip, and the card can be picked.
                        // Services [COD] give only the red chip, and the card cannot be picked.
                        unavailable = false
                    }
                }
            } else {
                if (item.services.isNullOrEmpty()) {
                    listGroup.add(
                        SclLocationServices(
                            context.getString(R.string.text_not_available),
                            "red",
                        )
                    )
                } else {
                    if (item.services?.filter { it.serviceCode == "CODC" }.isNullOrEmpty()) {
                        listGroup.add(
                            SclLocationServices(
                                context.getString(R.string.text_not_available),
                                "red"
                            )
                        )
                        val listNorCod: MutableList<SclLocationResponse.Service> =
                            mutableListOf()
                        for (i in item.services!!) {
                            if (i.serviceCode != "COD" && i.serviceCode != "CODC") {
                                listNorCod.add(i)
                            }
                        }
                        if (listNorCod.isNotEmpty()) {
                            for (i in listNorCod) {
                                listGroup.add(
                                    SclLocationServices(
                                        i.serviceCode,
                                        "orange"
                                    )
                                )
                            }
                        }
                    } else {
                        listGroup.add(
                            SclLocationServices(
                                "COD",
                                "green"
                            )
                        )
                        val listNorCod: MutableList<SclLocationResponse.Service> =
                            mutableListOf()
                        for (i in item.services!!) {
                            if (i.serviceCode != "COD" && i.serviceCode != "CODC") {
                                listNorCod.add(i)
                            }
                        }
                        if (listNorCod.isNotEmpty()) {
                            for (i in listNorCod) {
                                listGroup.add(
                                    SclLocationServices(
                                        i.serviceCode,
                                        "orange"
                                    )
                                )
                            }
                        }
                    }

                }
                // With cod at zero or less, every location becomes pickable, even one that shows
                // the red not-available chip.
                unavailable = false
            }

            // Each services path above adds at least one chip, so this list is never empty here.
            if (listGroup.isNotEmpty()) {
                Log.e("check", "listGroup ${listGroup}")
                // Old chips from a recycled row are removed before this item's chips are added.
                binding.chipGroup.removeAllViews()

                listGroup.forEach {
                    binding.chipGroup.addView(
                        buildChip(
                            it.name!!,
                            it.color!!
                        )
                    )
                }
            }


            // Pickable cards get a click listener that passes the bound item on. Unpickable cards
            // drop any listener left from recycling and show the chip container.
            if (!unavailable) {
                binding.rightContainer.setOnClickListener {
                    listener.onLocationSelected(
                        item
                    )
                }
            } else {
                binding.rightContainer.setOnClickListener(null)
                binding.chipContainer.visibility = View.VISIBLE
            }
        }
    }

    interface SclLocationListener {
        fun onLocationSelected(location: SclLocationResponse)
    }
}
