/*
 * Shows package models as rows, each with two localized text lines, a selection check icon and a
 * remote image. The selection is driven from the row's own click. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder hands the position to ParcelViewHolder.bind, which styles the
 * row from isSelected, loads the image and wires the click. A click calls selectItem, which
 * rebuilds the list through replaceItems and redraws every row, and then passes the clicked item
 * to onItemClickListener. The items list is the shared state: holders read it and replaceItems
 * rewrites it.
 */
package features.booking_creation.presentation.parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import co.th.common.extension.setOnSafeClickListener
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import com.bumptech.glide.Glide
import app.ui.binding2.ImageTextTwoLinesBinding
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setTextColorRes

class ParcelAdapter : DiffListAdapter<ParcelAdapter.ParcelViewHolder, KerryPackageModel>() {
    /**
     * Owned by the adapter. Holders read it by position, and only replaceItems changes its
     * contents.
     */
    override val items: MutableList<KerryPackageModel> = mutableListOf()

    /**
     * Receives the clicked item after the selection has already been applied. Leaving it null
     * means clicks only change the selection.
     */
    var onItemClickListener: ((KerryPackageModel) -> Unit)? = null
    inner class ParcelViewHolder(private val binding: ImageTextTwoLinesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            binding.titleText.text = item.packageName?.getLocalize()
            binding.subtitleText.text = item.packageDetail?.getLocalize()

            // selected -> show icChecked
            if (item.isSelected == true) {
                // isSelected is nullable, so only true reaches this branch, while both null and
                // false take the unselected styling below.
                binding.titleText.setTextColorRes(kerry.express.th.mobile.tracking.R.color.selectedColor)
                binding.subtitleText.setTextColorRes(kerry.express.th.mobile.tracking.R.color.selectedColor)
                binding.iconStart.makeVisible()
            } else {
                binding.titleText.setTextColorRes(kerry.express.th.mobile.tracking.R.color.unselectedTitleColor)
                binding.subtitleText.setTextColorRes(kerry.express.th.mobile.tracking.R.color.unselectedSubtitleColor)
                binding.iconStart.makeGone()
            }

            // Runs on every bind so a recycled row shows its current item's image, with the
            // package drawable shown until loading finishes.
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .placeholder(kerry.express.th.mobile.tracking.R.drawable.ic_package)
                .into(binding.iconEnd)

            // selectItem runs first and replaces items with copies, so items[position] passed to
            // the listener is the new copy, already with isSelected true.
            binding.root.setOnSafeClickListener {
                selectItem(items[position])
                onItemClickListener?.invoke(items[position])
            }
        }

    }

    override fun onBindViewHolder(holder: ParcelViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParcelViewHolder {
        val binding = ImageTextTwoLinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParcelViewHolder(binding)
    }

    /**
     * Matching uses sortOrder, not object identity. For example, with sortOrder values 1, 2 and 3,
     * clicking the item with 2 yields copies flagged false, true, false, and items sharing a
     * sortOrder become selected together.
     */
    fun selectItem(kerryPackageModel: KerryPackageModel) {
        val newList = items.map {
            it.copy(isSelected = it.sortOrder == kerryPackageModel.sortOrder)
        }
        replaceItems(newList)
    }

    /**
     * Because items is cleared before adding, data must not be the items list itself.
     * notifyDataSetChanged then rebinds every row.
     */
    fun replaceItems(data: List<KerryPackageModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
    override fun getItemCount() = items.size
}
