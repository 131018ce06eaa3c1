/*
 * Shows a list of inner tracking entries as timeline cards, with buttons for dialling the courier
 * or agent and for a scan action. The items are TrackingDetailInnerModel values held in `items`.
 * updateItems diffs the old list against the new one by id, swaps in the new list and dispatches
 * the diff to the RecyclerView. Each bind passes text and style work to a fresh
 * ShipmentStatusBinder and then sets margins and backgrounds by whether the row is the last one.
 * The parent adapter sets trackingType, selectedIndex and onReturnRefClick before it calls
 * updateItems.
 */
package app.shipment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding4.TrackingReturnInnerBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.tracking.TrackingDetailInnerModel
import app.ui.extensions.setBackgroundDrawable
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import kerry.express.th.mobile.tracking.R

class ReturnRefAdapter :
    DiffListAdapter<BindingViewHolder<*>, TrackingDetailInnerModel>() {

    override val items = mutableListOf<TrackingDetailInnerModel>()
    /**
     * The styling calls receive this value rather than the row position. The parent sets it to its
     * own row position, so every row in one nested list gets the same index; -1 is the value when
     * nobody sets it.
     */
    var selectedIndex = -1

    /**
     * This is called from buttonScan on every row. A click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onReturnRefClick: () -> Unit
    var trackingType = TrackingType.KE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_tracking_return_inner,
            parent,
            false
        )
        // The cast relies on the layout's generated binding class being
        // TrackingReturnInnerBinding; any other class throws ClassCastException here.
        return ReturnRefViewHolder(binding as TrackingReturnInnerBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is ReturnRefViewHolder -> {
                holder.bind(position)
            }

            else -> throw IllegalAccessException()

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun isSameItem(
        oldItem: TrackingDetailInnerModel,
        newItem: TrackingDetailInnerModel
    ): Boolean {
        // Only ids are compared, so the diff treats two models with the same id as the same row
        // when it works out moves, inserts and removals.
        return oldItem.id == newItem.id
    }

    fun updateItems(data: List<TrackingDetailInnerModel>) {
        // The diff must be computed while `items` still holds the old list; clearing first would
        // compare against an empty list.
        val diffResult =
            calculateDiff2(items, data) { oldItem, newItem ->
                isSameItem(
                    oldItem,
                    newItem
                )
            }
        items.clear()
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until the next updateItems call.
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    inner class ReturnRefViewHolder(binding: TrackingReturnInnerBinding) :
        BindingViewHolder<TrackingReturnInnerBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val privilegeInfo = ShipmentStatusBinder(binding)
            val get = items[position]
            val context = binding.root.context

            // KE uses the secondary style and every other tracking type uses the primary style.
            when (trackingType) {
                TrackingType.KE -> privilegeInfo.applySecondaryStyle(selectedIndex)
                else -> privilegeInfo.applyPrimaryStyle(selectedIndex)
            }

            // เงื่อนไข: เป็น item สุดท้าย
            when (position) {
                // The single row of a one-item list also lands here, because position 0 equals
                // size - 1. The bottom connector is cleared, and the card gets the last-item
                // background and a bottom margin.
                items.size - 1 -> {
                    applyLastItemMargin()
                    binding.imageIcon3.setBackgroundDrawable(R.drawable.lineColor)
                    binding.imageIcon2.setBackgroundRes(R.color.transparent)
                    binding.layoutActions.setBackgroundDrawable(R.drawable.cardLastItemBg)
                }

                else -> {
                    // Margins are reset here because holders are recycled, and a holder last bound
                    // as the final row would otherwise keep its bottom margin.
                    applyDefaultCardMargin()
                    binding.imageIcon3.setBackgroundDrawable(R.drawable.lineColor)
                    binding.imageIcon2.setBackgroundDrawable(R.drawable.lineColor)
                    binding.layoutActions.setBackgroundDrawable(R.drawable.cardItemBg)
                }
            }

            // ไอคอน status
            binding.imageIcon1.setImageRes(R.drawable.statusIconTint)

            privilegeInfo.bindModel(get)
            // The whole list is passed so the binder can look at the neighbours of this position.
            privilegeInfo.bindListItem(position, items)
        }

        /**
         * This is read once, when the holder is constructed. Both margin methods set the top
         * margin to 0, so reading it later would give 0. For example, a layout top margin of 8
         * makes the last row's margins (start, 0, 0, 8).
         */
        private val lastItemBottomMargin =
            (binding.layoutActions.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        private fun applyLastItemMargin() {
            val view = binding.layoutActions
            val params = view.layoutParams
            // The bottom margin takes the top margin the layout had when this holder was created.
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(
                    params.marginStart,
                    0,
                    0,
                    lastItemBottomMargin
                )
                view.requestLayout()
            }
        }

        private fun applyDefaultCardMargin() {
            val view = binding.layoutActions
            val params = view.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(
                    params.marginStart,
                    0,
                    0,
                    0,
                )
                view.requestLayout()
            }
        }

        init {
            with(binding) {
                // The listeners are attached once per holder and look up the row through
                // adapterPosition at click time. getOrNull ignores clicks while the position is -1
                // (NO_POSITION) or out of range.
                buttonCancel.setOnClickListener { view ->
                    val get = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                    // A missing courier or phone gives an empty number, and the dialer still
                    // opens. ACTION_DIAL only pre-fills the dialer, so the user still has to press
                    // call.
                    val call = get.ourCourier?.phone.orEmpty()
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$call")
                    view.context.startActivity(intent)
                }
                buttonConfirm.setOnClickListener { view ->
                    val get = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                    val call = get.partnerAgent?.phone.orEmpty()
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$call")
                    view.context.startActivity(intent)
                }
                // The scan button does nothing on its own; it forwards to the callback, which
                // TrackingReturnAdapter connects to its own onReturnClick.
                buttonScan.setOnClickListener { view ->
                    onReturnRefClick.invoke()
                }
            }
        }
    }
}
