/*
 * Shows ItemTypeModel rows, each with a localized name and an image, and marks which row is
 * selected. updateItems clears the adapter's own list, refills it and redraws every row.
 * selectItem builds copies in which isSelected is true only where orderNo matches the chosen item,
 * then passes them through updateItems. A row tap runs selectItem first and then
 * onItemClickListener, so the highlight is already updated when the caller is told.
 */
package features.booking_creation.presentation.item_type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.common.extension.setOnSafeClickListener
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ImageTextRowBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setTextAppearanceCompat
import app.util.setTextColorRes
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import com.bumptech.glide.Glide

class ItemTypeAdapter : DiffListAdapter<ItemTypeAdapter.ItemTypeViewHolder, ItemTypeModel>() {
    /**
     * Owned by the adapter; updateItems changes it in place, so this reference never changes.
     */
    override val items: MutableList<ItemTypeModel> = mutableListOf()
    var onItemClickListener: ((ItemTypeModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemTypeViewHolder {
        val binding = ImageTextRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = items.size

    fun updateItems(data: List<ItemTypeModel>) {
        items.clear()
        items.addAll(data)
        // Rebinds every row, with no diff against the previous contents.
        notifyDataSetChanged()
    }

    fun selectItem(itemTypeModel: ItemTypeModel) {
        // With rows of orderNo 1, 2 and 3, choosing orderNo 2 gives false, true and false; rows
        // that share an orderNo would all be marked.
        val updatedItems = items.map { item ->
            item.copy(isSelected = item.orderNo == itemTypeModel.orderNo)
        }
        updateItems(updatedItems)
    }

    inner class ItemTypeViewHolder(private val binding: ImageTextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Position indexes the backing list directly, so it must be below items.size.
            val data = items[position]
            val textView = binding.textView

            textView.text = data.name?.getLocalize()

            // Both branches set color, style, start icon and image, because recycled views keep
            // whatever a previous row left on them.
            if (data.isSelected) {
                textView.setTextColorRes(R.color.itemSelected)
                textView.setTextAppearanceCompat(R.style.textItemSelected)
                binding.iconStart.makeVisible()
                Glide.with(itemView.context)
                    .load(data.imageUrl?.active)
                    .placeholder(R.drawable.item_type_default)
                    .into(binding.iconEnd)
            } else {
                textView.setTextColorRes(R.color.itemUnselected)
                textView.setTextAppearanceCompat(R.style.textItemUnselected)
                binding.iconStart.makeGone()
                Glide.with(itemView.context)
                    .load(data.imageUrl?.normal)
                    .placeholder(R.drawable.item_type_default)
                    .into(binding.iconEnd)
            }

            binding.root.setOnSafeClickListener {
                // selectItem has already swapped in copies, so the listener receives the copy at
                // this position with isSelected set to true.
                selectItem(items[position])
                onItemClickListener?.invoke(items[position])
            }
        }
    }
}
