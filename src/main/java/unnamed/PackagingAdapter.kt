/*
 * Adapter that shows packaging options, one row per item with a localized name, a localized
 * description and a formatted price. It owns a single mutable list, and both items and
 * getPackagings return that list. submitPackagings diffs new data against the list by name,
 * replaces its contents and dispatches the diff. Each row reads its item from the list by position
 * and hides its separator views when it is the last row.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.binding.ItemPackagingBinding
import app.util.makeGone
import app.util.makeVisible
import kerry.express.th.mobile.tracking.R
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.location.LocationKfDetailResponseModel
import presentation.information_kf.getFormattedString

class PackagingAdapter : DiffListAdapter<BindingViewHolder<*>, LocationKfDetailResponseModel.Packaging>() {
    private val packagings = mutableListOf<LocationKfDetailResponseModel.Packaging>()
    override val items: MutableList<LocationKfDetailResponseModel.Packaging> get() = packagings

    /**
     * Only PackagingViewHolder is expected; any other holder type throws IllegalAccessException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is PackagingViewHolder -> {
                holder.bind(position)
            }
            else -> {
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagingViewHolder {
        // attachToRoot is false, so the inflated row is not added to parent here.
        val binding: ItemPackagingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_packaging, parent, false
        )
        return PackagingViewHolder(binding)

        return PackagingViewHolder(binding)
    }

    fun submitPackagings(data: MutableList<LocationKfDetailResponseModel.Packaging>) {
        // The diff is computed while the list still holds the old items, so it must come before
        // the clear and addAll below. Items with equal names count as the same item.
        val diff = calculateDiff(getPackagings(), data) { oldItem, newItem ->
            areNamesEqual(oldItem = oldItem, newItem = newItem)
        }
        // The list is updated in place because items and getPackagings both return this same
        // instance.
        getPackagings().clear()
        getPackagings().addAll(data)
        dispatchDiff(diff)
    }

    private fun areNamesEqual(oldItem: LocationKfDetailResponseModel.Packaging, newItem: LocationKfDetailResponseModel.Packaging): Boolean {
        return oldItem.name == newItem.name
    }
    override fun getItemCount(): Int = getPackagings().size

    fun getPackagings(): MutableList<LocationKfDetailResponseModel.Packaging> = packagings

    inner class PackagingViewHolder(binding: ItemPackagingBinding) : BindingViewHolder<ItemPackagingBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item: LocationKfDetailResponseModel.Packaging = getPackagings()[position]

            binding.apply {
                mTvName.text = item.name?.getLocalize()
                mTvPackagingDescription.text = item.description?.getLocalize()
                mTvPrice.text = getFormattedString(binding.root.context, item.price)

                // With 3 items, position 2 hides spacer and line, while positions 0 and 1 show
                // them.
                if (position == getPackagings().size - 1) {
                    spacer.makeGone()
                    line.makeGone()
                } else {
                    spacer.makeVisible()
                    line.makeVisible()
                }
            }
        }

    }
}
