package features.home.presentation.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.presentation.BindingViewHolder as BaseBindingViewHolder
import app.presentation.DiffListAdapter as BaseDiffAdapter
import co.ItemHomeNewestShipmentNodeBinding
import co.th.common.extension.setBackgroundDrawableRes
import co.th.common.extension.setGone
import co.th.common.extension.show
import model.RouteNode
import kerry.express.th.mobile.tracking.R.dimen as Dimens
import kerry.express.th.mobile.tracking.R.drawable as Drawables
import kerry.express.th.mobile.tracking.R.layout as Layouts
import res.LineDrawables

class ConsignmentRouteNodeAdapter : BaseDiffAdapter<BaseBindingViewHolder<*>, RouteNode>() {
    /**
     * Assignable only inside this adapter, so outside callers cannot register a handler.
     */
    var onItemClick: ((RouteNode) -> Unit)? = null
        private set
    val items = mutableListOf<RouteNode>()

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: BaseBindingViewHolder<*>, position: Int) {
        when (holder) {
            is ConsignmentRouteNodeViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            Layouts.newestShipmentNode,
            parent,
            false
        ) as ItemHomeNewestShipmentNodeBinding
        return ConsignmentRouteNodeViewHolder(binding)
    }

    fun setDataItem(data: List<RouteNode>) {
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id() == newItem.id()
        }

        // The diff is taken against the old contents before the list is replaced; clearing first
        // would diff against an empty list.
        items.clear()
        items.addAll(data)

        dispatchDiff(diffResult)
    }

    inner class ConsignmentRouteNodeViewHolder(binding: ItemHomeNewestShipmentNodeBinding) :
        BaseBindingViewHolder<ItemHomeNewestShipmentNodeBinding>(binding) {

        init {
            binding.root.setOnClickListener { handleItemClick(it) }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val binding = viewBinding()
            val context = binding.root.context
            // The last node has no connecting line after it
            if (position == items.size - 1) {
                binding.txRouteLine.setGone()
            } else {
                binding.txRouteLine.show()
            }

            val line: Int = if (item.isActive()) LineDrawables.lineActive else LineDrawables.lineInactive
            val background: Int =
                if (item.isActive()) Drawables.activeTextBackground else Drawables.inactiveTextBackground
            val hightlightBackground: Int =
                if (item.isActive()) Drawables.activeHighlightBackground else Drawables.inactiveHighlightBackground

            // Size is reset in both branches because recycled views keep the last size, but only
            // highlighted nodes get a new background here.
            if (item.isHighlighted()) {
                binding.txRouteItem.width =
                    context.resources.getDimension(Dimens.routeItemLarge).toInt()
                binding.txRouteItem.height =
                    context.resources.getDimension(Dimens.routeItemLarge).toInt()
                binding.txRouteItem.setBackgroundDrawableRes(hightlightBackground)
            } else {
                binding.txRouteItem.width =
                    context.resources.getDimension(Dimens.routeItemSmall).toInt()
                binding.txRouteItem.height =
                    context.resources.getDimension(Dimens.routeItemSmall).toInt()
            }
            // Falls back to the default icon when the node has none, so a recycled view never
            // shows the previous node's icon.
            binding.imvRouteItem.setBackgroundDrawableRes(item.icon() ?: Drawables.defaultIcon)

            if (item.isReached()) {
                // Only reached nodes get the active or inactive fill; other nodes keep whatever
                // background the layout or an earlier bind left, since views are recycled.
                binding.txRouteItem.setBackgroundDrawableRes(background)
                binding.txRouteLine.setBackgroundDrawableRes(line)
            }
        }

        private fun handleItemClick(view: View) {
            // adapterPosition is read on click, not captured at bind, so a node moved by a diff
            // still reports the right item.
            onItemClick?.invoke(items[adapterPosition])
        }
    }

}
