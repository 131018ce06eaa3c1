/*
 * Feeds banner ads to a paged list and turns taps into navigation links. setDataItem replaces the
 * items through an id-based diff, and each holder loads its banner's image from imgUrl. A tap
 * passes the banner's navigation string to onItemClick, but only when that string is present.
 * nextIndex and previousIndex give the neighbouring positions with wrap-around, so a caller can
 * cycle through the banners.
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
import app.home.databinding.AbstractImageBinding
import co.th.common.extension.loadImage
import app.home.model.HomeBannerAdsModel
import kerry.express.th.mobile.tracking.R

class HomeBannerAdsAdapterPager : DiffListAdapter<BindingViewHolder<*>, HomeBannerAdsModel>() {
    /**
     * Receives the tapped banner's navigation string rather than the model.
     */
    var onItemClick: ((String) -> Unit)? = null
    override val items = mutableListOf<HomeBannerAdsModel>()

    override fun getItemCount(): Int = items.size

    // Wraps around to the first item after the last one
    fun nextIndex(position: Int): Int {
        // Example with 3 items: 0 gives 1, 1 gives 2, and 2 gives 0. With no items, position 0
        // gives 1.
        if (position == items.size - 1) {
            return 0
        } else {
            return position + 1
        }
    }

    // Wraps around to the last item before the first one
    fun previousIndex(position: Int): Int {
        var index = position
        // Example with 3 items: 0 becomes 3 and then 2, while 2 gives 1. With no items, position 0
        // gives -1.
        if (index == 0) {
            index = items.size
        }
        index--
        return index
    }


    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is HomeBannerViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_ads,
            parent,
            false
        ) as AbstractImageBinding
        return HomeBannerViewHolder(binding)
    }

    fun setDataItem(data: List<HomeBannerAdsModel>) {
        // Entries count as the same item when their ids match; the diff is taken first, then the
        // list is refilled in place, then the diff is dispatched.
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }

        items.clear()
        items.addAll(data)

        dispatchDiff(diffResult)
    }

    inner class HomeBannerViewHolder(binding: AbstractImageBinding) :
        BindingViewHolder<AbstractImageBinding>(binding) {

        init {
            binding.root.setOnClickListener { handleItemClick(it) }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context
            // Passes imgUrl along with adPlaceholder as the colour resource for the image view.
            binding.image.loadImage(
                item.imgUrl,
                R.color.adPlaceholder
            )
        }

        private fun handleItemClick(view: View) {
            val link = items[adapterPosition].navigation
            // When navigation is null or empty, the tap returns early and onItemClick is not
            // called.
            if (link.isNullOrEmpty()) {
                return
            }
            onItemClick?.invoke(link)
        }
    }

}
