/*
 * Shows rating topics as a multi-choice list in which each click flips one topic's isSelected
 * flag. There is no callback, so the selection is kept only in the RatingTopic objects. Because
 * those objects are held by reference, the caller can read the selection from the list it passed
 * to setDataItem. setDataItem replaces the rows through a diff that matches topics by id.
 */
package presentation.shipment_rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.th.common.extension.setTextViewColorRes
import co.th.common.utils.button.setSafeOnClickListener

import kerry.express.th.mobile.tracking.R

import databinding.RatingTopicItemBinding

import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

import ratingmodel.RatingTopic

class RatingTopicAdapter :
    DiffListAdapter<RatingTopicAdapter.ViewHolder, RatingTopic>() {
    override val items: MutableList<RatingTopic> = ArrayList()

    /**
     * Flips the first item with the same id, so a click turns false into true and a second click
     * turns it back. If no item matches, only the refresh happens.
     */
    private fun toggleItem(item: RatingTopic) {
        val current = items.find { it.id == item.id }
        if (current != null) {
            current.isSelected = !current.isSelected
        }
        // A full refresh redraws the toggled row together with all the others.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RatingTopicItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The new rows are diffed by id against the current list before it is cleared.
     */
    fun setDataItem(data: MutableList<RatingTopic>) {
        val diff = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    inner class ViewHolder(
        binding: RatingTopicItemBinding,
    ) : BindingViewHolder<RatingTopicItemBinding>(binding) {

        override fun bind(position: Int) = with(binding) {
            itemView.setSafeOnClickListener {
                toggleItem(items[position])
            }

            this.tvTopic.text = itemView.context.getString(items[position].titleRes)
            this.ivTopic.setImageResource(items[position].iconRes)

            // Both branches set a colour, so a recycled row does not keep the previous topic's
            // selected look.
            if (items[position].isSelected) {
                this.tvTopic.setTextViewColorRes(R.color.topicTextSelected)
            } else {
                this.tvTopic.setTextViewColorRes(R.color.topicTextNormal)
            }
        }
    }
}
