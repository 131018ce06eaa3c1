/*
 * Renders the contact rows nested under one tracking event, each through a
 * TrackAndTraceItemPresenter built on every bind. The owning adapter sets trackingType,
 * selectedPosition and onReturnRefClick, then calls updateItems, which diffs the new rows by id
 * before swapping them in. Each holder reads its row from items at bind and click time and styles
 * the last row apart from the rest. Its two dial buttons use the courier's and the partner agent's
 * phones, while the scan button forwards to onReturnRefClick.
 */
package app.tracking.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.tracking.TrackingDetailInnerModel
import app.ui.extensions.setBackgroundDrawable
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes
import app.binding4.TrackingDetailInnerBinding
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType

class InnerContactAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingDetailInnerModel>() {

    override val items = mutableListOf<TrackingDetailInnerModel>()
    /**
     * Handed to the presenter's style methods in place of the row position. The outer adapter sets
     * it to its own row index; it stays -1 unless assigned.
     */
    var selectedPosition = -1
    /**
     * KE picks the presenter's normal style; any other type picks the cool style.
     */
    var trackingType: TrackingType = TrackingType.KE
    /**
     * Must be assigned before any scan button is tapped, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onReturnRefClick: (() -> Unit)


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Only holders made by onCreateViewHolder are expected; any other holder type throws
        // rather than binding.
        if (holder is InnerContactViewHolder) holder.bind(position) else throw IllegalAccessException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding =
            DataBindingUtil.inflate<TrackingDetailInnerBinding>(
                LayoutInflater.from(parent.context), R.layout.tnt_item_tracking_detail_inner,
                parent, false
            )
        return InnerContactViewHolder(binding)
    }

    /**
     * The diff is computed while items still holds the old rows, then the list is replaced in
     * place and the diff dispatched. The lambda treats rows with equal id as the same row.
     */
    fun updateItems(data: List<TrackingDetailInnerModel>) {
        val diff = calculateDiff(items, data) { oldItem, newItem -> oldItem.id == newItem.id }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    inner class InnerContactViewHolder(binding: TrackingDetailInnerBinding) :
        BindingViewHolder<TrackingDetailInnerBinding>(binding) {

        /**
         * Captured once, when the holder is created and before any bind alters the margins.
         * applyLastItemMargins zeroes the top, so reading it later on a recycled holder would give
         * 0. Falls back to 0 when the params carry no margins.
         */
        private val inflatedTopMargin =
            (binding.layoutActions.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        init {
            binding.buttonCancel.setOnClickListener {
                // adapterPosition is read at click time so a recycled holder dials the number of
                // the row it now shows, and a tap on a detached holder does nothing; a null phone
                // opens the dialer with no number.
                val phone = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).ourCourier?.phone.orEmpty()
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
                it.context.startActivity(intent)
            }
            binding.buttonConfirm.setOnClickListener {
                // Same lookup as the courier button, but dials the partner agent's phone.
                val phone = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).partnerAgent?.phone.orEmpty()
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
                it.context.startActivity(intent)
            }
            binding.buttonScan.setOnClickListener {
                // Passes no row data; every row's scan button calls the same callback.
                onReturnRefClick()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A fresh presenter wraps this binding on each bind, so nothing it keeps carries over
            // from an earlier bind.
            val presenter = TrackAndTraceItemPresenter(binding)
            val item = items[position]
            val context = binding.root.context

            if (trackingType == TrackingType.KE)
                presenter.applyNormalStyle(selectedPosition)
            else
                presenter.applyCoolStyle(selectedPosition)

            // Only the final row gets the bottom margin and the Last colours. With three rows,
            // position 2 takes this branch and positions 0 and 1 take the else branch, which
            // resets every value this branch sets so a recycled holder does not keep them.
            if(position == items.size - 1) {
                applyLastItemMargins()
                binding.imageIcon3.setBackgroundDrawable(R.color.lineDetail)
                binding.imageIcon2.setBackgroundRes(R.color.lineDetailLast)
                binding.layoutActions.setBackgroundDrawable(R.color.cardDetailLast)
            } else {
                applyNoVerticalMargins()
                binding.imageIcon3.setBackgroundDrawable(R.color.lineDetail)
                binding.imageIcon2.setBackgroundDrawable(R.color.lineDetail)
                binding.layoutActions.setBackgroundDrawable(R.color.cardDetail)
            }

            binding.imageIcon1.apply {
                setImageRes(R.color.statusDetail)
            }
            // Content and visibility are applied after styling; updateVisibility receives the
            // whole list along with the position.
            presenter.bind(item)
            presenter.updateVisibility(position, items)
        }

        /**
         * Moves the action card's spacing from top to bottom and zeroes the end while keeping
         * start. With an inflated top margin of 8px the result is top 0 and bottom 8.
         */
        private fun applyLastItemMargins() {
            binding.layoutActions.run {
                val params = layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // The bottom takes the top margin the layout was inflated with, so recycled
                    // holders keep the same value.
                    params.setMargins(params.marginStart, 0, 0, inflatedTopMargin) // Top to 0, bottom takes the inflated top margin
                    requestLayout() // Ensure layout is updated
                }
            }
        }

        /**
         * Clears top, end and bottom while keeping start, undoing applyLastItemMargins on holders
         * that move from the last row to another.
         */
        private fun applyNoVerticalMargins() {
            binding.layoutActions.run {
                val params = layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.setMargins(params.marginStart, 0, 0, 0) // Set bottom to 0
                    requestLayout() // Ensure layout is updated
                }
            }
        }
    }
}
