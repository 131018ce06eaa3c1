/*
 * A base RecyclerView adapter that updates rows through DiffUtil. It computes a diff between the
 * old and new lists using a caller-given identity check, replaces the backing list, and then
 * dispatches the changes to the adapter. Content equality always uses equals.
 */
package app.presentation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<RV : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<RV>() {
    /** The rows the adapter shows; subclasses own the list. */
    abstract val items: MutableList<T>

    protected fun calculateDiff(
        oldList: List<T>,
        newList: List<T>,
        itemsTheSame: ((T, T) -> Boolean)
    ): DiffUtil.DiffResult {
        val diffUtils = DiffCallback(oldList, newList, itemsTheSame)
        return DiffUtil.calculateDiff(diffUtils)
    }

    /**
     * Returns the same result as calculateDiff, to which it only delegates.
     */
    protected fun calculateDiff2(
        oldList: List<T>,
        newList: List<T>,
        itemsTheSame: ((T, T) -> Boolean)
    ): DiffUtil.DiffResult = calculateDiff(oldList, newList, itemsTheSame)

    /**
     * Replaces the rows: the diff is taken against the old rows before they are replaced.
     */
    open fun submitItems(data: List<T>) {
        // Identity here is equals too, so an item whose content changed is reported as a removal
        // plus an insertion, not as a change.
        val diffResult = calculateDiff(items, data) { oldItem, newItem -> oldItem == newItem }
        items.clear()
        items.addAll(data)
        // The diff is dispatched only after items holds the new data, so rebinds read the new
        // rows.
        dispatchDiff(diffResult)
    }

    protected fun dispatchDiff(diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
    }

    inner class DiffCallback(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val itemsTheSame: ((T, T) -> Boolean)
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return itemsTheSame.invoke(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

        /**
         * DiffUtil asks this only for pairs that itemsTheSame matched. The answer comes from
         * equals, whatever identity check was given.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
