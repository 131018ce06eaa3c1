/*
 * Renders the statuses nested inside one shipment group. The outer adapter creates one per bind
 * and sets shipmentType, groupPosition and onCardClick before calling updateItems, because bind
 * reads all three. Every row is styled with the group's position instead of its own. The last row
 * gets its own card background, line drawables and a bottom margin taken from the holder's
 * inflated top margin, and other rows have those margins reset. Call buttons dial numbers read
 * from the status at click time.
 */
package presentation.shipment_detail.adapter

import kerry.express.th.mobile.tracking.R

import app.binding.ShipmentDetailInnerBinding

import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.th.domain.entities.shipment.ShipmentDetailResponseModel

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import binder.ShipmentItemBinder

class ShipmentStatusAdapter : DiffListAdapter<ShipmentStatusAdapter.ShipmentStatusHolder, ShipmentDetailResponseModel.ShipmentStatus>() {
    var onCardClick: (() -> Unit)? = null
    var shipmentType = ShipmentDetailAdapter.ShipmentType.KE
    /**
     * -1 stays until the parent sets it. Every inner row is styled with this value, not with its
     * own position.
     */
    var groupPosition: Int = -1
    override val items = mutableListOf<ShipmentDetailResponseModel.ShipmentStatus>()

    override fun onBindViewHolder(holder: ShipmentStatusHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipmentStatusHolder {
        // viewType is ignored. The cast requires the layout to generate
        // ShipmentDetailInnerBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_shipment_detail_inner, parent, false
            ) as ShipmentDetailInnerBinding
        return ShipmentStatusHolder(binding)
    }
    override fun getItemCount(): Int = items.size
    fun updateItems(data: List<ShipmentDetailResponseModel.ShipmentStatus>) {
        // The diff is computed from the old contents before they are replaced.
        val diffResult = calculateDiff(items, data) { oldItem, newItem -> isSameItem(oldItem, newItem) }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }
    /**
     * Statuses match on status code, and null codes compare equal. Two statuses without a code are
     * treated as the same item.
     */
    private fun isSameItem(oldItem: ShipmentDetailResponseModel.ShipmentStatus, newItem: ShipmentDetailResponseModel.ShipmentStatus): Boolean =
        oldItem.status?.code == newItem.status?.code

    inner class ShipmentStatusHolder(binding: ShipmentDetailInnerBinding) :
        BindingViewHolder<ShipmentDetailInnerBinding>(binding) {
        /**
         * Captured once when the holder is created. setLastItemMargins later sets the top margin
         * to 0, so reading it then would give 0. For example, an inflated top margin of 12 gives
         * the last row top 0 and bottom 12.
         */
        private val initialTopMargin =
            (binding.buttonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val shipmentItemBinder = ShipmentItemBinder(binding)
            val item = items[position]

            binding.root.context

            if (shipmentType == ShipmentDetailAdapter.ShipmentType.KE) shipmentItemBinder.bindForKe(groupPosition)
            else shipmentItemBinder.bindForKc(groupPosition)

            val layout = binding.buttonContainer

            // With 3 statuses, rows 0 and 1 get bg_card_inner and zeroed margins, and row 2 gets
            // bg_card_inner_last and the bottom margin.
            val layoutBackgrounRes =
                if (position == items.size - 1) {
                    setLastItemMargins()
                    binding.imageThree.setBackgroundResource(R.drawable.bg_line)
                    binding.imageTwo.setBackgroundResource(R.drawable.line_bottom_last)
                    R.drawable.bg_card_inner_last
                } else {
                    // Needed because a recycled holder may still carry the last-row margins from
                    // an earlier bind.
                    resetMargins()
                    binding.imageThree.setBackgroundResource(R.drawable.bg_line)
                    binding.imageTwo.setBackgroundResource(R.drawable.bg_line)
                    R.drawable.bg_card_inner
                }
            layout.setBackgroundResource(layoutBackgrounRes)

            shipmentItemBinder.bindStatus(item)
            // Passes null where the outer adapter passes its item count.
            shipmentItemBinder.bindCountAndStatus(null, item)

            binding.primaryButton.setOnClickListener {
                val currentPosition = adapterPosition
                // The range check rejects NO_POSITION (-1) and any position past the end of items.
                if (currentPosition !in items.indices) return@setOnClickListener
                val phoneNumber = items[currentPosition].callNumber
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                it.context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.secondaryButton.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition !in items.indices) return@setOnClickListener
                // Dials the driver's mobile instead of callNumber.
                val phoneNumber = items[currentPosition].kfDriver?.mobile
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                it.context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.tertiaryButton.setOnClickListener {
                onCardClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        /**
         * Keeps the start margin and uses the inflated top margin as the bottom spacing before the
         * top margin is cleared.
         */
        private fun setLastItemMargins() {
            val layoutParams = binding.buttonContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val start = layoutParams.marginStart
                val top = 0
                val end = 0
                val bottom = initialTopMargin
                layoutParams.setMargins(start, top, end, bottom)
                binding.buttonContainer.requestLayout()
            }
        }

        /**
         * Zeroes every margin except start, which undoes setLastItemMargins when a holder moves to
         * a row that is not last.
         */
        private fun resetMargins() {
            val layoutParams = binding.buttonContainer.layoutParams

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val start = layoutParams.marginStart
                val top = 0
                val end = 0
                val bottom = 0
                layoutParams.setMargins(start, top, end, bottom)
                binding.buttonContainer.requestLayout()
            }
        }
    }
}
