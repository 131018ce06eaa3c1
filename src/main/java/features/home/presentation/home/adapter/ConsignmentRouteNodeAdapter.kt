/*
 * Shows a list of route nodes built from BannerSettings entries and reports taps on them.
 * setDataItem replaces the shared items list using an id-based diff, onCreateViewHolder inflates
 * one binding per node, and bind styles each node from its position and its isEnabled, isSelected
 * and isPinned flags. Both bind and the click handler index into the same items list, so changing
 * it through setDataItem keeps the dispatched changes in step with what they read. Taps forward
 * the matching entry to onItemClick.
 */
package features.home.presentation.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.home.databinding.AbstractImageCarbonTextBinding
import co.th.common.extension.setBackgroundDrawableRes
import co.th.common.extension.setGone
import co.th.common.extension.show
import app.home.model.BannerSettings
import kerry.express.th.mobile.tracking.R

class ConsignmentRouteNodeAdapter : DiffListAdapter<BindingViewHolder<*>, BannerSettings>() {
    /**
     * Set by the owner to receive the tapped entry; while it is null, taps do nothing.
     */
    var onItemClick: ((BannerSettings) -> Unit)? = null
    override val items = mutableListOf<BannerSettings>()

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever returns ConsignmentRouteNodeViewHolder, so any other holder
        // type is rejected by throwing.
        when (holder) {
            is ConsignmentRouteNodeViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The inflated binding is cast to AbstractImageCarbonTextBinding; a layout that produced a
        // different binding type would fail here with a ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_newest_shipment_node,
            parent,
            false
        ) as AbstractImageCarbonTextBinding
        return ConsignmentRouteNodeViewHolder(binding)
    }

    fun setDataItem(data: List<BannerSettings>) {
        // Entries count as the same item when their ids match; the diff is taken while items still
        // holds the old entries, then the list is refilled in place and the diff is dispatched.
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }

        items.clear()
        items.addAll(data)

        dispatchDiff(diffResult)
    }

    inner class ConsignmentRouteNodeViewHolder(binding: AbstractImageCarbonTextBinding) :
        BindingViewHolder<AbstractImageCarbonTextBinding>(binding) {

        init {
            binding.root.setOnClickListener { handleItemClick(it) }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context
            // The last node has no connecting line after it
            if (position == items.size - 1) {
                binding.secondText.setGone()
            } else {
                binding.secondText.show()
            }

            // isEnabled picks between the two variants of each resource; the line is applied only
            // to pinned nodes, and the highlight only to selected ones.
            val line: Int = if (item.isEnabled) R.drawable.routeLineSelected else R.drawable.routeLineUnselected
            val background: Int =
                if (item.isEnabled) R.color.selectedPinnedBackground else R.color.unselectedPinnedBackground
            val hightlightBackground: Int =
                if (item.isEnabled) R.color.selectedBackground else R.color.unselectedBackground

            // Selected nodes are sized to selectedItemSize and get the highlight colour; other
            // nodes are sized to itemSize.
            if (item.isSelected) {
                binding.firstText.width =
                    context.resources.getDimension(R.dimen.selectedItemSize).toInt()
                binding.firstText.height =
                    context.resources.getDimension(R.dimen.selectedItemSize).toInt()
                binding.firstText.setBackgroundDrawableRes(hightlightBackground)
            } else {
                binding.firstText.width =
                    context.resources.getDimension(R.dimen.itemSize).toInt()
                binding.firstText.height =
                    context.resources.getDimension(R.dimen.itemSize).toInt()
            }
            // A null colorResId falls back to defaultRouteIcon.
            binding.image.setBackgroundDrawableRes(item.colorResId ?: R.color.defaultRouteIcon)

            // Runs after the selection step, so for a node that is both selected and pinned the
            // highlight is replaced: an enabled one ends with selectedPinnedBackground rather than
            // selectedBackground.
            if (item.isPinned) {
                binding.firstText.setBackgroundDrawableRes(background)
                binding.secondText.setBackgroundDrawableRes(line)
            }
        }

        private fun handleItemClick(view: View) {
            // adapterPosition is read at click time, not taken from bind, so the entry matches the
            // holder's current place after a diff has moved it.
            onItemClick?.invoke(items[adapterPosition])
        }
    }

}
