/*
 * Shows a handshake shipment list made of date headers, COD batch rows and single consignment
 * rows, each drawn by its own view holder. View type codes 0, 1 and 2 tie getItemViewType to
 * onCreateViewHolder. Listeners set on the adapter are only stored, then copied into each holder
 * that implements ShipmentCallbacks every time it binds. A checkbox tap either reports a selection
 * change or, when the row is not selectable, falls back to the shipment click listener. setItems
 * replaces the whole list and redraws every row.
 */
package shipmentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.consignment.ui.ShipmentItemBinding
import app.consignment.ui.ShipmentItemCodBaseBinding
import app.consignment.ui.ShipmentTextBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.util.setImageViewDrawableRes
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem
import kerry.express.th.mobile.tracking.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class HandShakeShipmentAdapter : DiffListAdapter<BindingViewHolder<*>, ListItem>() {

    /**
     * Backing list, changed in place only by setItems.
     */
    override val items: MutableList<ListItem> = ArrayList()
    /**
     * Receives the row type code (1 for a batch, 2 for a consignment), an id, and true when at
     * least one consignment in the row is not selected.
     */
    private var selectionListener: ((Int, String, Boolean) -> Unit)? = null
    private var shipmentClickListener: ((ListItem) -> Unit)? = null
    private var detailClickListener: ((ListItem) -> Unit)? = null

    /**
     * The renamed getter is needed because Items and items would both compile to getItems on the
     * JVM and clash.
     */
    @get:JvmName("getItemsView")
    val Items: List<ListItem>
        get() = items

    init {
        // Ids come from getItemId, which returns the position, so an id follows the slot rather
        // than the item.
        setHasStableIds(true)
    }

    internal inner class HeaderViewHolder(binding: ShipmentTextBinding) : BindingViewHolder<ShipmentTextBinding>(binding) {

        private val dateFormat = SimpleDateFormat(
            "MM/dd/yyyy",
            Locale.getDefault()
        )

        private val shortDateFormat = SimpleDateFormat(
            "dd MMM ",
            Locale.getDefault()
        )

        override fun bind(position: Int) {
            val header = Items[position] as ListItem.Header

            // The header date is expected in month/day/year form.
            val parsedDate = dateFormat.parse(header.created.date ?: "")
            // The result is the day, the short month name, a space, the year from formatYear, and
            // then the count in parentheses. For example, a count of 4 ends the text with "(4)".
            val formattedDate =
                "${shortDateFormat.format(parsedDate ?: "")}${formatYear(parsedDate)} (${header.created.count})"

            binding.setText(formattedDate)
        }
    }

    /**
     * Returns "" for a null date. The year is read from a Calendar in the default time zone, so
     * the short pattern above leaves the year out.
     */
    fun formatYear(date: Date?): String {
        if (date == null) {
            return ""
        }

        val calendar = Calendar.getInstance().apply {
            time = date
        }

        // Thai locale shows the Buddhist Era year
        val currentLocale = Locale.getDefault()
        // Any default language starting with "th", in any case, adds 543, so a Gregorian 2000
        // becomes 2543.
        val formattedYear = if (currentLocale.language.startsWith("th", ignoreCase = true)) {
            calendar.get(Calendar.YEAR) + 543
        } else {
            calendar.get(Calendar.YEAR)
        }

        return formattedYear.toString()
    }

    /**
     * Only the batch and consignment holders implement this, so header rows never receive
     * listeners.
     */
    interface ShipmentCallbacks {
        fun bindSelectionListener(callback: ((Int, String, Boolean) -> Unit)?)
        fun bindShipmentClickListener(callback: ((ListItem) -> Unit)?)
        fun bindDetailClickListener(callback: ((ListItem) -> Unit)?)
    }

    override fun getItemCount() = Items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Any other ListItem subtype falls back to 0 and gets a header holder.
        return when (Items[position]) {
            is ListItem.Header -> 0
            is ListItem.BatchItem -> 1
            is ListItem.ConsignmentItem -> 2
            else -> 0
        }
    }

    /**
     * The click lambdas read the holder's fields when tapped, so pushing the listeners after bind
     * still takes effect for this row.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(position)
        if (holder is ShipmentCallbacks) {
            holder.bindSelectionListener(selectionListener)
            holder.bindShipmentClickListener(shipmentClickListener)
            holder.bindDetailClickListener(detailClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Codes must match getItemViewType. Any other code throws IllegalAccessException.
        return when (viewType) {
            0 -> HeaderViewHolder(ShipmentTextBinding.inflate(inflater, parent, false))
            1 -> CodItemHandler(ShipmentItemCodBaseBinding.inflate(inflater, parent, false))
            2 -> ItemHandler(ShipmentItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalAccessException()
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which also pushes the current listeners into all
     * visible holders.
     */
    fun setItems(data: List<ListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Stored only: a holder picks up the change at its next bind.
     */
    fun setShipmentClickListener(listener: ((ListItem) -> Unit)?) {
        shipmentClickListener = listener
    }

    fun setDetailClickListener(listener: ((ListItem) -> Unit)?) {
        detailClickListener = listener
    }

    fun setSelectionListener(listener: ((Int, String, Boolean) -> Unit)?) {
        selectionListener = listener
    }

    /**
     * Holds its own copies of the listeners, overwritten on each bind.
     */
    internal inner class CodItemHandler(binding: ShipmentItemCodBaseBinding) : BindingViewHolder<ShipmentItemCodBaseBinding>(binding),
        ShipmentCallbacks {

        var shipmentClickListener: ((ListItem) -> Unit)? = null
        var selectionListener: ((Int, String, Boolean) -> Unit)? = null
        var detailClickListener: ((ListItem) -> Unit)? = null

        override fun bind(position: Int) {
            binding.setHandler(this)
            val data = Items[position] as ListItem.BatchItem
            binding.setItem(data)

            val iconView = binding.checkbox

            // A non-selectable row is disabled whatever its map holds. Otherwise the box is
            // checked only when no value is false: {A:true, B:false} gives unchecked, and {A:true,
            // B:true} or an empty map gives checked.
            val icon = when {
                !data.isSelectable -> R.drawable.checkbox_disabled
                !data.consignments.containsValue(false) -> R.drawable.checkbox_checked
                else -> R.drawable.checkbox_unchecked
            }

            iconView.setImageViewDrawableRes(icon)

            // The lambda captures data from this bind. With {A:true, B:false}, a tap sends (1, id,
            // true); with all values true, it sends false.
            iconView.setOnClickListener {
                if (data.isSelectable) {
                    selectionListener?.invoke(
                        1,
                        data.id,
                        data.consignments.containsValue(false)
                    )
                } else {
                    shipmentClickListener?.invoke(data)
                }
            }
        }

        override fun bindShipmentClickListener(callback: ((ListItem) -> Unit)?) {
            this.shipmentClickListener = callback
        }

        override fun bindSelectionListener(callback: ((Int, String, Boolean) -> Unit)?) {
            this.selectionListener = callback
        }

        override fun bindDetailClickListener(callback: ((ListItem) -> Unit)?) {
            this.detailClickListener = callback
        }

        /**
         * Passes the count of true values and the map size to R.string.selected_count; {A:true,
         * B:false, C:true} gives 2 and 3.
         */
        fun formatSelectedCount(data: ListItem.BatchItem): String {
            return itemView.context.getString(
                R.string.selected_count,
                data.consignments.count { it.value },  // Selected count
                data.consignments.size                // Total count
            )
        }

        /**
         * Does nothing when no detail listener has been bound.
         */
        fun invokeDetailClick(
            item: ListItem,
        ) {
            detailClickListener?.invoke(item)
        }
    }

    /**
     * Single-consignment counterpart of CodItemHandler. It has the same listener handling but
     * reports a consignment key instead of the item id.
     */
    internal inner class ItemHandler(
        binding: ShipmentItemBinding,
    ) : BindingViewHolder<ShipmentItemBinding>(binding),
        ShipmentCallbacks {

        var shipmentClickListener: ((ListItem) -> Unit)? = null
        var selectionListener: ((Int, String, Boolean) -> Unit)? = null
        var detailClickListener: ((ListItem) -> Unit)? = null

        override fun bind(position: Int) {
            binding.setHandler(this)
            val data = Items[position] as ListItem.ConsignmentItem
            binding.setItem(data)

            val iconView = binding.iconView

            // Same rule as the batch row: disabled, then all selected, then unchecked.
            val icon = when {
                !data.isSelectable -> R.drawable.checkbox_disabled
                !data.consignments.containsValue(false) -> R.drawable.checkbox_checked
                else -> R.drawable.checkbox_unchecked
            }

            iconView.setImageViewDrawableRes(icon)

            iconView.setOnClickListener {
                if (data.isSelectable) {
                    // The id sent is the first key of consignments. A selectable item must
                    // therefore have a non-empty map, since first() throws NoSuchElementException
                    // on an empty one.
                    selectionListener?.invoke(
                        2,
                        data.consignments.keys.first(),
                        data.consignments.containsValue(false)
                    )
                } else {
                    shipmentClickListener?.invoke(data)
                }
            }
        }

        override fun bindShipmentClickListener(callback: ((ListItem) -> Unit)?) {
            this.shipmentClickListener = callback
        }

        override fun bindSelectionListener(callback: ((Int, String, Boolean) -> Unit)?) {
            this.selectionListener = callback
        }

        override fun bindDetailClickListener(callback: ((ListItem) -> Unit)?) {
            this.detailClickListener = callback
        }

        /**
         * Which key comes first follows the map's iteration order. An empty map throws
         * NoSuchElementException.
         */
        fun getFirstKey(data: ListItem.ConsignmentItem): String {
            return data.consignments.keys.first()
        }

        fun invokeDetailClick(
            item: ListItem,
        ) {
            detailClickListener?.invoke(item)
        }
    }

    companion object
}
