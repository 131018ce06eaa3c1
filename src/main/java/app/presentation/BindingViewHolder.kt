/*
 * A RecyclerView row holder built on a data binding, using its root as the item view. Subclasses
 * fill the row in bind.
 */
package app.presentation

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<out T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(position: Int)
}
