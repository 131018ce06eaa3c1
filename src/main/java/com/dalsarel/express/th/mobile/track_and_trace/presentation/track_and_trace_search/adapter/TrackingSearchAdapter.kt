/*
 * Holds the list of tracking numbers entered for a search and styles each row by the length of its
 * number. addTrackingNumbers and removeItem both copy the current items, change the copy and pass
 * it to submitItems. submitItems diffs by id, swaps the backing list and then notifies
 * afterDataChangeListener. Each row's remove icon calls back into removeItem, so deletions from
 * the UI take the same path.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import com.dalsarel.express.th.mobile.track_and_trace.R
import app.binding4.TrackingHeaderBinding
import app.ui.extensions.hide
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setTextColorRes
import app.ui.extensions.show
import tracking.TrackingNumberItem

class TrackingSearchAdapter() : DiffListAdapter<BindingViewHolder<*>, TrackingNumberItem>() {
    override val items: MutableList<TrackingNumberItem> = mutableListOf()
    /**
     * Called after every submitItems, once the diff has been dispatched, so observers see the new
     * items.
     */
    var afterDataChangeListener: (() -> Unit?)? = null
    private var beforeDataChangeListener: (() -> Unit?)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Uses each item's id as its item id.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun submitItems(data: List<TrackingNumberItem>) {
        // Items count as the same when their ids match; the diff is built from the old list before
        // that list is replaced.
        val diff = calculateDiff(this.items, data) { oldItem, newItem -> oldItem.id == newItem.id }
        this.beforeDataChangeListener?.invoke()
        this.items.clear()
        this.items.addAll(data)
        this.dispatchDiff(diff)
        this.afterDataChangeListener?.invoke()
    }

    fun addTrackingNumbers(data: List<String>) {
        // Works on a copy so that submitItems can still diff against the unchanged items.
        val oldData = this.items.toMutableList()
        // New numbers go on top; the list is capped at 30 entries
        data.map { TrackingNumberItem(number = it) }.forEach {
            // With 28 existing entries and new numbers X, Y and Z, X goes to index 0 and Y is then
            // placed above it. Z is dropped because the list has reached 30. Inserting one at a
            // time at index 0 leaves the last accepted number on top.
            if (oldData.size < 30) oldData.add(0, it)
        }
        this.submitItems(oldData)
    }

    fun removeItem(position: TrackingNumberItem) {
        val data =
            this.items.toMutableList().apply { removeIf { it.id == position.id } }
        this.submitItems(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding =
            DataBindingUtil.inflate<TrackingHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_tracking_no,
                parent,
                false
            )
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Only SearchViewHolder is created above, so any other holder type is rejected.
        if (holder !is SearchViewHolder) {
            throw IllegalAccessException()
        }
        holder.bind(position)
    }

    inner class SearchViewHolder(binding: TrackingHeaderBinding) :
        BindingViewHolder<TrackingHeaderBinding>(binding) {

        init {
            // Set once per holder; the row's item is read through adapterPosition at click time.
            binding.imageLeft.setOnClickListener { view -> onRemoveClicked(this, view) }
        }


        private fun onRemoveClicked(holder: SearchViewHolder, view: View) {
            removeItem(items[holder.adapterPosition])
        }

        override fun bind(position: Int) {
            val item = items[position]
            binding.textValue.text = item.number
            // Numbers of 7 to 20 characters are shown as valid, others with a warning
            when (item.number.length) {
                in 7..20 -> {
                    binding.layoutContainer.setBackgroundRes(R.drawable.bgTrackingNumberNormal)
                    binding.textValue.setTextColorRes(R.color.trackingNumberNormal)
                    binding.imageRight.hide()
                }

                else -> {
                    binding.layoutContainer.setBackgroundRes(R.drawable.bgTrackingNumberWarning)
                    binding.textValue.setTextColorRes(R.color.trackingNumberWarning)
                    binding.imageRight.show()
                }
            }
        }
    }
}
