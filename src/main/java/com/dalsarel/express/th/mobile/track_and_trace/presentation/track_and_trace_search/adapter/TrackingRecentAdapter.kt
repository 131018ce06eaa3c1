/*
 * Shows recent tracking searches in a list, one row for each saved query. Each row shows the
 * formatted creation time, the first tracking number and a count of the other numbers. submitItems
 * replaces the backing list and dispatches a diff. Each row holder reads from items when it binds
 * and when it is clicked. It forwards row taps and delete taps through the two optional callbacks.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import com.dalsarel.express.th.mobile.track_and_trace.R
import app.binding4.TrackingItemBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.DateFormatter

class TrackingRecentAdapter() :
    DiffListAdapter<BindingViewHolder<*>, TrackingRecentSearchQueryModel>() {
    /**
     * Receives the row's id, converted to a String, when its delete icon is tapped; nothing
     * happens while it is unset.
     */
    var onDeleteListener: ((id: String) -> Unit)? = null
    /**
     * Receives the whole model when a row is tapped.
     */
    var onItemClickListener: ((item: TrackingRecentSearchQueryModel) -> Unit)? = null

    override val items: MutableList<TrackingRecentSearchQueryModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun submitItems(data: List<TrackingRecentSearchQueryModel>) {
        // The diff has to be built from the old contents before they are cleared; the lambda
        // compares whole models with ==.
        val diff =
            calculateDiff(this.items, data) { oldItem, newItem ->
                oldItem == newItem
            }
        this.items.clear()
        this.items.addAll(data)
        this.dispatchDiff(diff)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        // The generic inflate result is cast to TrackingItemBinding, so the layout must produce
        // that binding or a ClassCastException is thrown here.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_tracking_recent_search,
                parent,
                false
            ) as TrackingItemBinding
        return RecentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // Only RecentViewHolder is ever created above, so any other holder type is rejected.
        if (holder !is RecentViewHolder) {
            throw IllegalAccessException()
        }
        holder.bind(position)
    }

    inner class RecentViewHolder(binding: TrackingItemBinding) :
        BindingViewHolder<TrackingItemBinding>(binding) {

        /**
         * Listeners are set once per holder and look up the item through adapterPosition at click
         * time, so they follow whichever row the holder is bound to.
         */
        init {
            binding.rootLayout.setOnClickListener { view -> onItemClicked(this, view) }
            binding.imageIcon.setOnClickListener { view -> onDeleteClicked(this, view) }
        }

        private fun onItemClicked(holder: RecentViewHolder, view: View) {
            onItemClickListener?.invoke(items[holder.adapterPosition])
        }

        private fun onDeleteClicked(holder: RecentViewHolder, view: View) {
            // getOrNull ignores a position that no longer maps to an item, such as -1 while the
            // holder is unbound.
            items.getOrNull(holder.adapterPosition)?.let { onDeleteListener?.invoke(it.id.toString()) }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            // The stored timestamp is trimmed and its space is turned into T to form an ISO
            // date-time before formatting; a null becomes an empty string.
            binding.textValue.text = DateFormatter.formatIsoDateTime(item.createAt?.trim()?.replace(" ", "T") ?: "", "dd MMM yyyy, HH:mm")
            // The first tracking number is shown; the rest are summarised as a "+N" count
            val awb = item.searching?.split(",")
            binding.textNote.text = awb?.get(0)?.trim().orEmpty()
            // For "A, B,C" the split gives three parts, so "A" is shown and remainCount is 2,
            // giving "+2"; with one number or a null search the count is 0 or null and the label
            // is hidden.
            val remainCount = awb?.let { it.size - 1 }
            binding.textName.text = "+$remainCount"
            if ((remainCount ?: 0) > 0) {
                binding.textName.show()
            } else {
                binding.textName.hide()
            }
        }
    }
}
