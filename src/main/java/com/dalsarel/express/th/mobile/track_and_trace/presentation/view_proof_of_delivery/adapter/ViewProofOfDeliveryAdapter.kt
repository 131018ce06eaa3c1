/*
 * Shows proof-of-delivery photos in a RecyclerView, with one highlighted as selected. submitItems
 * replaces the list and dispatches a diff. Each PhotoViewHolder loads either a Base64-decoded
 * signature or an image URL through Glide, and colors its frame by isSelected. Tapping an
 * unselected photo goes to onPhotoClicked, which flips the selection flags on the shared items
 * list in place, redraws every row and reports the item through onItemSelected.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.adapter

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import app.binding4.FrameImageBinding
import kerry.express.th.mobile.tracking.R

class ViewProofOfDeliveryAdapter :
    DiffListAdapter<BindingViewHolder<*>, ViewProofOfDeliveryBundle.PhotoItemModel>() {

    /**
     * Backing list read by getItemCount and by each holder's bind; submitItems and onPhotoClicked
     * both change it.
     */
    override val items = mutableListOf<ViewProofOfDeliveryBundle.PhotoItemModel>()
    var onItemSelected: ((ViewProofOfDeliveryBundle.PhotoItemModel) -> Unit)? = null

    override fun submitItems(
        data: List<ViewProofOfDeliveryBundle.PhotoItemModel>
    ) {
        // The diff is computed while items still holds the old rows, so it must run before the
        // clear and addAll; dispatching it afterwards lets the adapter read the new rows.
        val diff = calculateDiff(
            items, data,
            { old, new -> old == new },
        )
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(position)
        } else {
            throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The inflated binding is cast to FrameImageBinding; a layout whose binding is another
        // type fails with ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.tnt_item_view_proof_of_delivery, parent, false
        ) as FrameImageBinding
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(
        binding: FrameImageBinding
    ) : BindingViewHolder<FrameImageBinding>(binding) {
        override fun bind(position: Int) {
            val item = items[position]
            item.run {
                when {
                    // A non-null sig wins over imgUrl; the current-time signature gives each bind
                    // a new cache key, so the decoded bytes are not served from Glide's cache.
                    sig != null -> {
                        Glide.with(itemView.context)
                            .load(Base64.decode(sig, Base64.DEFAULT))
                            .placeholder(R.color.color_pic_place_holder)
                            .signature(ObjectKey(System.currentTimeMillis()))
                    }

                    else -> Glide.with(itemView.context)
                        .load(imgUrl)
                        .placeholder(R.color.color_pic_place_holder)
                }.into(binding.imageView)

                // A null isSelected counts as not selected.
                binding.frameLayout.setBackgroundResource(
                    if (isSelected == true) R.color.light_primary else R.color.white
                )

                binding.imageView.setOnClickListener {
                    onPhotoClicked(this, this@ViewProofOfDeliveryAdapter, it)
                }
            }
        }
    }

    private fun onPhotoClicked(
        data: ViewProofOfDeliveryBundle.PhotoItemModel,
        adapter: ViewProofOfDeliveryAdapter,
        view: View,
    ) {
        data.run {
            // Tapping the photo that is already selected does nothing, so the callback fires only
            // on a change.
            if (isSelected == true) return
            adapter.items.forEach { it.isSelected = false }
            isSelected = true
            // All rows are redrawn because the previously selected one can be anywhere in the
            // list.
            adapter.notifyDataSetChanged()
            adapter.onItemSelected?.invoke(this)
        }
    }
}
