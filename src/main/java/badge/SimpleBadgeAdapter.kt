/*
 * Shows a list of badges in a RecyclerView through a data-bound layout. updateItems computes a
 * diff from the current `items` to the new data, swaps the contents and then dispatches the diff.
 * Each holder hands its badge to the binding and loads its image into the icon with Glide, using a
 * placeholder. Unlike BadgeAdapter, it has no visibility rule and no click listener.
 */
package badge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.BadgeBinding
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R

class SimpleBadgeAdapter : DiffListAdapter<BindingViewHolder<*>, HandShakeProfileResponseModel.Badge>() {

    override val items: MutableList<HandShakeProfileResponseModel.Badge> = mutableListOf()

    private fun areBadgesEqual(oldItem: HandShakeProfileResponseModel.Badge, newItem: HandShakeProfileResponseModel.Badge): Boolean {
        return oldItem == newItem
    }

    fun updateItems(data: List<HandShakeProfileResponseModel.Badge>) {

        // The old contents are read here, before the clear below empties them.
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            areBadgesEqual(oldItem, newItem)
        }

        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)

    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return SimpleBadgeViewHolder(BadgeBinding.inflate(layoutInflater, parent, false))
    }

    inner class SimpleBadgeViewHolder(binding: BadgeBinding) : BindingViewHolder<BadgeBinding>(binding) {

        override fun bind(position: Int) {

            val item = items[position]

            // Setting the variable lets the layout's binding expressions read the badge's fields.
            binding.badge = item

            Glide.with(itemView.context)
                .load(item.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .into(binding.icon)
        }
    }
}
