/*
 * Shows a list of shipment statuses as timeline rows, each with a card and three buttons.
 * submitItems compares the new list with the stored one by status code, swaps the stored contents
 * and then dispatches the diff so only changed rows rebind. Each holder's bind reads shipmentType
 * and selectedPosition to pick KE or KC styling through ShipmentItemBinder. It gives the final row
 * its own backgrounds and margins, and wires the buttons to open the dialer or to report a tap
 * through onItemClick.
 */
package presentation.shipment_detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.th.domain.entities.shipment.ShipmentDetailResponseModel.ShipmentStatus
import binder.ShipmentItemBinder
import kerry.express.th.mobile.tracking.R
import app.binding.ShipmentDetailInnerBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter

class ShipmentDetailInnerAdapter : DiffListAdapter<ShipmentDetailInnerAdapter.ItemViewHolder, ShipmentStatus>() {

    /**
     * Called with no arguments by the tertiary button of every row; while null, that tap does
     * nothing.
     */
    var onItemClick: (() -> Unit)? = null

    /**
     * bind reads this and selectedPosition on every call, so changing them does not alter rows
     * already on screen until they are bound again.
     */
    var shipmentType: ShipmentDetailAdapter.ShipmentType = ShipmentDetailAdapter.ShipmentType.KE
    var selectedPosition: Int = -1

    /**
     * Backs getItemCount and every position lookup in the holders, so it must match what was last
     * dispatched to the RecyclerView.
     */
    override val items = mutableListOf<ShipmentStatus>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ShipmentDetailInnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shipment_detail_inner,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun submitItems(data: List<ShipmentStatus>) {
        // The diff is taken while items still holds the old rows; clearing first would leave
        // nothing to compare against. Two rows whose status codes are both null count as the same
        // item.
        val diffResult: DiffUtil.DiffResult =
            calculateDiff(oldList = items, newList = data) { oldItem, newItem ->
                oldItem.status?.code == newItem.status?.code
            }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    inner class ItemViewHolder(binding: ShipmentDetailInnerBinding) :
        BindingViewHolder<ShipmentDetailInnerBinding>(binding) {

        /**
         * Read once, from the layout as inflated, so later margin changes by clearMargins cannot
         * alter it; for example, an inflated top margin of 8 gives the last row top 0 and bottom
         * 8.
         */
        private val lastBottomMargin =
            (binding.buttonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
         * the call.
         */
        private fun dialCallNumber(position: Int, view: View) {
            val callNumber = items[position].callNumber
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$callNumber")
            }.also { intent ->
                view.context.startActivity(intent)
            }
        }

        /**
         * Same flow as dialCallNumber, but reads the mobile number of the row's driver.
         */
        private fun dialDriverMobile(position: Int, view: View) {
            val mobile = items[position].kfDriver?.mobile
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$mobile")
            }.also { intent ->
                view.context.startActivity(intent)
            }
        }

        private fun notifyItemClick(view: View) {
            onItemClick?.invoke()
        }

        /** Last item: remove the top spacing and move it to the bottom */
        private fun clearTopMargin() {
            val card = binding.buttonContainer
            if (card.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom gets the top margin the layout was inflated with, so repeated
                // calls on the same params give the same result.
                params.setMargins(
                    params.marginStart,
                    0,                 // top margin = 0
                    0,
                    lastBottomMargin
                )
                card.requestLayout()
            }
        }

        /** Reset margins when not last item */
        private fun clearMargins() {
            val card = binding.buttonContainer
            if (card.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.marginStart,
                    0,
                    0,
                    0
                )
                card.requestLayout()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val helper = ShipmentItemBinder(binding)
            val item = items[position]
            val ctx = binding.root.context
            // For a one-item list, position 0 is both first and last, so that row gets the
            // last-row styling.
            val isLastState = position == items.lastIndex

            if (shipmentType == ShipmentDetailAdapter.ShipmentType.KE) {
                helper.bindForKe(selectedPosition)
            } else {
                helper.bindForKc(selectedPosition)
            }

            // Both branches set all three backgrounds because holders are recycled; setting them
            // only for the last row would leave its drawables on a reused middle row.
            if(isLastState) {
                clearTopMargin()
                binding.imageThree.setBackgroundResource(
                    R.drawable.bg_line
                )
                binding.imageTwo.setBackgroundResource(
                    R.drawable.line_bottom_last
                )
                binding.buttonContainer.setBackgroundResource(
                    R.drawable.bg_card_inner_last
                )
            } else {
                clearMargins()
                binding.imageThree.setBackgroundResource(
                    R.drawable.bg_line
                )
                binding.imageTwo.setBackgroundResource(
                    R.drawable.bg_line
                )
                binding.buttonContainer.setBackgroundResource(
                    R.drawable.bg_card_inner
                )
            }

            helper.bindStatus(item)
            helper.bindCountAndStatus(null, item)

            // The listeners read the holder's current adapter position when clicked, so rows
            // moved by the diff still index the right item.
            binding.primaryButton.setOnClickListener { view ->
                val current = adapterPosition
                // NO_POSITION comes back while the holder is detached or waiting for a layout
                // pass; the click is ignored rather than indexing items with -1.
                if (current != RecyclerView.NO_POSITION) dialCallNumber(current, view)
            }

            binding.secondaryButton.setOnClickListener {
                view -> val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) dialDriverMobile(current, view)
            }

            // Needs no position, since onItemClick carries no row data.
            binding.tertiaryButton.setOnClickListener { view ->
                notifyItemClick(view)
            }
        }

    }
}
