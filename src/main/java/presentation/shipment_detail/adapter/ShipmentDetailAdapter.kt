/*
 * Shows a list of shipment groups, where each row is a card with a nested list of statuses shown
 * by a new ShipmentStatusAdapter. updateItems diffs the current items against the new data by id,
 * replaces the list contents, then dispatches the diff. setShipmentType picks whether rows are
 * styled with bindForKe or bindForKc, and the choice is also handed to each inner adapter. Every
 * bind starts the row collapsed, and the icon toggles the inner list, card backgrounds and
 * margins. Card clicks from both levels reach the single onCardClick callback, and the call
 * buttons open the dialer with numbers read from items when clicked.
 */
package presentation.shipment_detail.adapter

import kerry.express.th.mobile.tracking.R

import app.binding.ShipmentListBinding

import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter

import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import shipment.status.ShipmentDetailModel

import binder.ShipmentItemBinder

class ShipmentDetailAdapter : DiffListAdapter<BindingViewHolder<*>, ShipmentDetailModel>() {

    /**
     * Shared by the tertiary button of every row and by every nested card. It is read when a click
     * happens, so assigning it later also affects rows already bound.
     */
    var onCardClick: (() -> Unit)? = null
    /**
     * Read during bind. Only setShipmentType changes it.
     */
    private var shipmentType = ShipmentType.KE
    /**
     * Holders index into this list both when binding and when clicked. Only updateItems changes
     * it.
     */
    override val items = mutableListOf<ShipmentDetailModel>()
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever returns ShipmentGroupHolder, so this cast succeeds for
        // holders this adapter creates.
        val item = holder as? ShipmentGroupHolder ?: throw IllegalAccessException()
        item.bind(position)
    }

    /**
     * viewType is ignored and every row uses one layout. The inflated binding is cast, so the
     * layout must generate ShipmentListBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_shipment_detail, parent, false
            ) as ShipmentListBinding
        return ShipmentGroupHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(data: List<ShipmentDetailModel>) {
        // The diff is computed before items is cleared because it compares the old contents with
        // data. Clearing first would diff an empty list.
        val diffResult = calculateDiff(items, data) { oldItem, newItem -> isSameItem(oldItem , newItem)}
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }
    /**
     * Rows with equal id count as the same item, so a row whose fields changed but whose id is
     * kept is matched rather than removed and re-inserted.
     */
    private fun isSameItem(oldItem: ShipmentDetailModel, newItem: ShipmentDetailModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Java callers see this as changeShipmentType. Nothing is dispatched, so rows already on
     * screen keep their style until they are rebound.
     */
    @JvmName("changeShipmentType")
    fun setShipmentType(type: ShipmentType) {
        shipmentType = type
    }


    inner class ShipmentGroupHolder(binding: ShipmentListBinding) :
        BindingViewHolder<ShipmentListBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val shipmentItemBinder = ShipmentItemBinder(binding.detailInclude)
            val item = items[position]

            val context = binding.root.context

            val status = item.collapsingData

            // The row's own position is passed for styling. Inner rows receive this same value as
            // groupPosition.
            if (shipmentType == ShipmentType.KE) shipmentItemBinder.bindForKe(position)
            else shipmentItemBinder.bindForKc(position)

            // The connector images depend on the row's place in the list. With 3 items, row 0
            // hides imageThree, row 2 hides imageTwo, and row 1 shows both. A single item hides
            // both. imageThree is made invisible rather than gone, so it still takes up its space.
            if (position == items.size - 1) binding.detailInclude.imageTwo.makeGone()
            else binding.detailInclude.imageTwo.makeVisible()

            if (position == 0) binding.detailInclude.imageThree.makeInvisible()
            else binding.detailInclude.imageThree.makeVisible()

            // The expand icon appears only when the group has statuses to show.
            if (status.isEmpty()) binding.detailInclude.iconImage.makeGone()
            else binding.detailInclude.iconImage.makeVisible()

            shipmentItemBinder.bindStatus(item.topic)

            // Passes the total group count where the inner adapter passes null.
            shipmentItemBinder.bindCountAndStatus(items.size, item.topic)

            // A new inner adapter is made on every bind, so a recycled holder carries no inner
            // rows or settings over from the row it showed before.
            val shipmentStatusAdapter = ShipmentStatusAdapter()
            // These fields are set before updateItems so the inner rows read the right type and
            // group position when bound.
            shipmentStatusAdapter.shipmentType = shipmentType
            shipmentStatusAdapter.groupPosition = position
            // Card clicks in the inner list are forwarded to this adapter's listener
            shipmentStatusAdapter.onCardClick =
                {
                    this@ShipmentDetailAdapter.onCardClick?.invoke()
                }

            shipmentStatusAdapter.updateItems(status)

            binding.shipmentRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = shipmentStatusAdapter

            }
            // Resets the rotation and collapses the row, because a recycled holder may still be
            // expanded from its previous row.
            binding.detailInclude.iconImage.rotation = 0f
            collapse()
            binding.detailInclude.iconImage.setOnClickListener {
                // The expanded state comes from the inner list's visibility, not from a stored
                // flag, and every bind starts the row collapsed.
                if (binding.shipmentRecycler.visibility != View.VISIBLE) {
                    binding.detailInclude.iconImage.rotation = 180f
                    expand()
                } else {
                    binding.detailInclude.iconImage.rotation = 0f
                    collapse()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.detailInclude.primaryButton.setOnClickListener {
                // Reads items at click time with the holder's current position. A null topic
                // or number becomes the text "null" in the dial URI.
                val currentPosition = adapterPosition
                // adapterPosition is NO_POSITION while the holder is being removed or its position
                // is pending. Returning here avoids indexing items with -1.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val phoneNumber = items[currentPosition].topic?.callNumber
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                it.context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.detailInclude.secondaryButton.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Same as the primary button, but dials the driver's mobile from the topic.
                val phoneNumber = items[currentPosition].topic?.kfDriver?.mobile
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                it.context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.detailInclude.tertiaryButton.setOnClickListener {
                // The callback is read at click time, so a null listener makes the click only get
                // tracked.
                onCardClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        /**
         * Keeps start and top, clears end, and copies top into bottom. For example, start 16 and
         * top 8 give margins (16, 8, 0, 8). This is called from collapse.
         */
        private fun setExpandedMargins() {
            val cardView = binding.detailInclude.buttonContainer
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val start = layoutParams.marginStart
                val top = layoutParams.topMargin
                val end = 0
                val bottom = layoutParams.topMargin
                layoutParams.setMargins(start, top, end, bottom)
                cardView.requestLayout()
            }
        }
        /**
         * Keeps start and top and zeroes end and bottom. This is called from expand.
         */
        private fun setCollapsedMargins() {
            val cardView = binding.detailInclude.buttonContainer
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val start = layoutParams.marginStart
                val top = layoutParams.topMargin
                val end = 0
                val bottom = 0
                layoutParams.setMargins(start, top, end, bottom)
                cardView.requestLayout()
            }
        }
        /**
         * Hides the inner list and switches the card and bottom line to their collapsed drawables.
         */
        private fun collapse() {

                binding.shipmentRecycler.makeGone()
                binding.detailInclude.buttonContainer.setBackgroundResource(R.drawable.bg_card_collapsed)
                binding.detailInclude.imageTwo.setBackgroundResource(R.drawable.bg_line_bottom_collapsed)
                setExpandedMargins()

        }
        /**
         * Shows the inner list, switches the card and bottom line to their expanded drawables, and
         * removes the bottom margin.
         */
        private fun expand() {

    binding.shipmentRecycler.makeVisible()
    binding.detailInclude.buttonContainer.setBackgroundResource(R.drawable.bg_card_expanded)
    binding.detailInclude.imageTwo.setBackgroundResource(R.drawable.bg_line_bottom_expanded)
    setCollapsedMargins()


        }
    }

    /**
     * Selects between bindForKe and bindForKc. ShipmentStatusAdapter reuses it for the same
     * choice.
     */
    enum class ShipmentType {
        KE, KC
    }
}
