/*
 * Lists rating suggestions and reports taps so the caller can toggle them; the adapter never
 * changes an item's selected flag. A tap sends the row's position and the opposite of its current
 * selection through the listener. The updated list is shown by passing it to setDataItem, which
 * diffs old and new items by equality.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemHeaderBinding
import model.RatingKFSuggestionItem
import app.presentation.DiffListAdapter

class RatingKFSuggestionAdapter(
) : DiffListAdapter<RatingKFSuggestionAdapter.RatingSuggestionViewHolder, RatingKFSuggestionItem>() {

    override val items = mutableListOf<RatingKFSuggestionItem>()
    private var callback: ((Int, Boolean) -> Unit)? = null

    init {
        // Together with getItemId, the stable id is the row's position, so an id follows the index
        // rather than the item at that index.
        setHasStableIds(true)
    }

    fun setDataItem(data: List<RatingKFSuggestionItem>) {
        val diff = calculateDiff(items, data) { old, new ->
            old == new
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    inner class RatingSuggestionViewHolder(
        private val binding: ItemHeaderBinding,
        private val callback: ((Int, Boolean) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(index: Int) {
            val item = items[index]
            with(binding) {
                setItemModel(item)
                root.setOnClickListener {
                    // item is captured at bind time, so the flag sent is the opposite of the
                    // selection this row was last bound with.
                    callback?.invoke(
                        this@RatingSuggestionViewHolder.absoluteAdapterPosition,
                        !item.selected
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RatingSuggestionViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RatingSuggestionViewHolder {
        // The holder keeps the callback current at creation. setSelectionListener must therefore
        // be called before rows are created; later calls do not reach holders that already exist.
        return RatingSuggestionViewHolder(
            ItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), callback
        )
    }

    fun setSelectionListener(callback: (Int, Boolean) -> Unit) {
        this.callback = callback
    }

}
