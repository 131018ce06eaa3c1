/*
 * Shows badge images in a RecyclerView and hides the rows whose badge is not active. updateItems
 * diffs the current list against the new data, replaces the contents of `items` and then
 * dispatches the diff. Each view holder reads its badge from `items` by position and loads the
 * image with Glide, using a placeholder. A tap on any image passes the whole current list to
 * onItemClickListener.
 */
package badge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AvatarBinding
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible

class BadgeAdapter : DiffListAdapter<BindingViewHolder<*>, HandShakeProfileResponseModel.Badge>() {

    override val items: MutableList<HandShakeProfileResponseModel.Badge> = mutableListOf()

    /**
     * When this is null, taps do nothing; it is read at tap time, so setting it after binding
     * still works.
     */
    var onItemClickListener: ((List<HandShakeProfileResponseModel.Badge>) -> Unit)? = null


    private fun areBadgesEqual(oldItem: HandShakeProfileResponseModel.Badge, newItem: HandShakeProfileResponseModel.Badge): Boolean {
        return oldItem == newItem
    }

    fun updateItems(data: List<HandShakeProfileResponseModel.Badge>) {

        // The diff is taken while `items` still holds the old entries; clearing the list first
        // would leave nothing to compare against.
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

        return BadgeViewHolder(AvatarBinding.inflate(layoutInflater, parent, false))
    }

    inner class BadgeViewHolder(binding: AvatarBinding) : BindingViewHolder<AvatarBinding>(binding) {

        override fun bind(position: Int) {

            val item = items[position]

            Glide.with(itemView.context)
                .load(item.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .into(binding.avatarImage)

            // isActive is nullable, so both null and false collapse the row, though it still
            // counts in getItemCount.
            if (item.isActive == true) itemView.makeVisible() else itemView.makeGone()

            // The listener gets the adapter's live `items` list, not the tapped badge, so later
            // updates show up in the same reference.
            binding.avatarImage.setOnClickListener {
                onItemClickListener?.invoke(this@BadgeAdapter.items)
            }
        }
    }
}
