/*
 * Shows home menu entries, each with an icon, a label taken from a string resource, an optional
 * text colour and a badge. MenuViewHolder reads rows by position from the shared items list, and a
 * tap passes the tapped model to onItemClick. updateItems replaces the list and dispatches a diff
 * that matches rows by id.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.model.HomeMenuModel
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import features.home.R
import app.home.databinding.AbstractTextImageTextBinding

class MenuAdapter : DiffListAdapter<BindingViewHolder<*>, HomeMenuModel>() {

    private var clickListener: ((HomeMenuModel) -> Unit)? = null

    var onItemClick: ((HomeMenuModel) -> Unit)?
        get() = clickListener
        set(listener) {
            clickListener = listener
        }

    override val items = mutableListOf<HomeMenuModel>()

    override fun getItemCount(): Int = items.size
    
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever creates MenuViewHolder, so any other holder type throws.
        when (holder) {
            is MenuViewHolder -> {
                holder.bind(position)
            }
            else -> {
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding =
            DataBindingUtil.inflate<AbstractTextImageTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_menu_new,
                parent,
                false)
        return MenuViewHolder(binding)
    }

    inner class MenuViewHolder(binding: AbstractTextImageTextBinding) :
        BindingViewHolder<AbstractTextImageTextBinding>(binding) {

        /**
         * Captured once at construction, before any bind changes the colour, so it keeps the
         * colours from the inflated layout.
         */
        private val defaultTextColors = binding.secondText.textColors

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // Skips taps that arrive while the row has no adapter position, for example during
                // removal.
                if (position != RecyclerView.NO_POSITION) {
                    clickListener?.invoke(items[position])
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val model = items[position]
            val context = binding.root.context
            binding.image.setImageViewDrawableRes(model.icon)
            binding.secondText.text = context.getString(model.name)
            // A null textColor restores the text color the view was inflated with.
            model.textColor?.let { binding.secondText.setTextColorRes(it) }
                ?: binding.secondText.setTextColor(defaultTextColors)
            // makeInvisible, unlike makeGone, keeps the badge's space in the layout whether or not
            // it is shown.
            if(model.isShowBadge){
                binding.firstText.makeVisible()
            } else {
                binding.firstText.makeInvisible()
            }
        }
    }

    fun updateItems(data: List<HomeMenuModel>) {
        // The diff must be computed from the old contents before items is cleared. Rows are
        // matched by id only.
        val diffResult = calculateDiff2(items, data) { oldItem, newItem ->
            isSameMenuItem(oldItem, newItem)
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    private fun isSameMenuItem(oldItem: HomeMenuModel, newItem: HomeMenuModel): Boolean {
        return oldItem.id == newItem.id
    }
}
