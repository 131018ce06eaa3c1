/*
 * Shows a list of HomeMenuModel rows, each built from item_home_menu_new with an icon, a name text
 * and a badge view. setDataItem diffs the new list against the current items by id, replaces the
 * items, then dispatches the diff. bind and the click handler both read the same items list by
 * position. Each row's click is sent to itemClickListener with the model at the holder's current
 * position.
 */
package features.home.presentation.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import co.th.common.extension.setAppCompatImageViewRes
import co.th.common.extension.setInvisible
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import app.home.databinding.AbstractTextImageTextBinding
import app.home.model.HomeMenuModel
import kerry.express.th.mobile.tracking.R

class HomeMenuAdapter : DiffListAdapter<BindingViewHolder<*>, HomeMenuModel>() {
    /**
     * Single list that backs the item count, binding and clicks; setDataItem is the only code here
     * that changes it.
     */
    override val items = mutableListOf<HomeMenuModel>()

    /**
     * Read on every click, so it can be set or replaced at any time; while it is null, clicks do
     * nothing.
     */
    var itemClickListener: ((HomeMenuModel) -> Unit)? = null

    inner class HomeMenuViewHolder(binding: AbstractTextImageTextBinding) :
        BindingViewHolder<AbstractTextImageTextBinding>(binding) {
        /**
         * Captured once when the holder is created, before any bind changes the colour, so it
         * keeps the layout's own colour state list.
         */
        private val defaultTextColor = binding.secondText.textColors

        init {
            // Attached once per holder rather than on each bind, so rebinding never stacks
            // listeners.
            binding.root.setOnClickListener { view ->
                onItemClick(this@HomeMenuAdapter, this@HomeMenuViewHolder, view)
            }
        }

        private fun onItemClick(
            adapter: HomeMenuAdapter,
            holder: HomeMenuViewHolder,
            view: View
        ) {
            // adapterPosition is read at click time so the current row is reported after
            // setDataItem moves rows; a holder not bound to a position reports a negative index
            // and the click is ignored.
            adapter.items.getOrNull(holder.adapterPosition)?.let { adapter.itemClickListener?.invoke(it) }
        }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            with(binding) {
                // Relies on RecyclerView passing a position below getItemCount; any other value
                // throws IndexOutOfBoundsException.
                with(items[position]) {
                    binding.root.context.run {
                        image.setAppCompatImageViewRes(icon)
                        // name and icon are resource ids, resolved through the row view's context.
                        secondText.text = getString(name)
                        // With no textColorResId the text colour is reset to the layout's default,
                        // so a recycled row does not keep the colour of the item it showed before.
                        val color = textColor
                        if (color != null) {
                            secondText.setTextViewColorRes(color)
                        } else {
                            secondText.setTextColor(defaultTextColor)
                        }
                        // Both branches set the badge's visibility, so a recycled row never keeps
                        // the previous item's badge state.
                        if (isShowBadge) {
                            firstText.show()
                        } else {
                            firstText.setInvisible()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The layout is inflated as a generic ViewDataBinding and then cast, so a layout with
        // another binding class fails here with ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_menu_new,
            parent,
            false
        ) as AbstractTextImageTextBinding
        return HomeMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only creates HomeMenuViewHolder, so the else branch is reached only
        // if some other holder is passed in.
        when(holder) {
            is HomeMenuViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    fun setDataItem(data: List<HomeMenuModel>) {
        // The lambda sets item identity: an old and a new row with the same id are treated as the
        // same row.
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
        // The diff is taken before the list is cleared, because it needs the old contents.
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }
}
