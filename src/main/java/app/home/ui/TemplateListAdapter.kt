/*
 * Shows home menu entries as rows of an icon and a text label, and reports taps through
 * onItemClick. submitItems compares the current list with the new one by id, replaces the
 * contents, then dispatches the diff so only changed rows are rebound. View holders read items by
 * position both when binding and when clicked.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.databinding.AbstractImageTextBinding
import app.home.model.HomeMenuModel
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes

class TemplateListAdapter : DiffListAdapter<BindingViewHolder<*>, HomeMenuModel>() {
    /**
     * Backing list for getItemCount, binding and click handling; only submitItems replaces its
     * contents.
     */
    override val items = mutableListOf<HomeMenuModel>()
    /**
     * Set by the host; while it is null, taps do nothing.
     */
    var onItemClick: ((HomeMenuModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return TemplateViewHolder(
            AbstractImageTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder creates only TemplateViewHolder, so every holder from this adapter
        // takes the first branch.
        if (holder is TemplateViewHolder) holder.bind(position)
        else throw IllegalAccessException()
    }

    override fun submitItems(data: List<HomeMenuModel>) {
        // The diff runs before clear because it needs the old contents of items; it treats rows
        // with the same id as the same entry.
        val diff = calculateDiff(items, data) { oldItem, newItem -> oldItem.isSameItem(newItem) }
        items.clear()
        items.addAll(data)
        // The diff is dispatched after the list swap so that rebound rows read the new items.
        dispatchDiff(diff)
    }

    override fun getItemCount() = items.size

    /**
     * Rows count as the same entry when id matches, so a changed icon or name for the same id
     * updates in place.
     */
    private fun HomeMenuModel.isSameItem(other: HomeMenuModel) = id == other.id

    inner class TemplateViewHolder(binding: AbstractImageTextBinding) :
        BindingViewHolder<AbstractImageTextBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(adapterPosition: Int) {
            val context = binding.root.context
            val data = items[adapterPosition]

            // icon and name are resource ids; the name is resolved with the row's own context.
            binding.image.setImageViewDrawableRes(data.icon)
            binding.text.text = context.getString(data.name)
            // Optional text colour override for this menu entry
            data.textColor?.let { binding.text.setTextColorRes(it) }
        }

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the holder is built, and
                // checked against items.indices so that a holder with no valid position (such as
                // -1) fires nothing.
                val position = adapterPosition
                if (position in items.indices) onItemClick?.invoke(items[position])
            }
        }
    }

}
