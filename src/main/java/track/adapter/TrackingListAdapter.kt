/*
 * Keeps an editable list of entered tracking numbers. addTrackingNumbers puts new numbers on top
 * up to 30 entries, and the remove icon drops rows by id. Both route through submitItems, which
 * diffs by id against the old list, swaps in the new contents, dispatches the diff and then calls
 * onUpdated so observers react after the list has changed. Each row is styled normal or warning by
 * the length of its number.
 */
package track.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding4.TrackingHeaderBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.extensions.hide
import app.ui.extensions.setBackgroundDrawable
import app.ui.extensions.setTextColorRes
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.R
import tracking.TrackingNumberItem

class TrackingListAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingNumberItem>() {
  private val mutableItems = mutableListOf<TrackingNumberItem>()

  var onUpdated: (() -> Unit)? = null
  private var onUpdating: (() -> Unit)? = null

  /**
   * Item ids, widened to Long, serve as the adapter's item ids.
   */
  override fun getItemId(position: Int): Long {
    return items[position].id.toLong()
  }

  override val items: MutableList<TrackingNumberItem>
    get() = mutableItems

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
    return TrackingNumberViewHolder(
      DataBindingUtil.inflate<TrackingHeaderBinding>(
        LayoutInflater.from(parent.context),
        R.layout.tnt_item_tracking_no,
        parent,
        false,
      ),
    )
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    if (holder !is TrackingNumberViewHolder) throw IllegalAccessException()
    holder.bind(position)
  }

  override fun getItemCount() = items.size

  fun addTrackingNumbers(data: List<String>) {
    // Works on a copy so that submitItems can still diff against the untouched mutableItems.
    val newlyData = mutableItems.toMutableList()
    val itemsBuilder = data.map { TrackingNumberItem(number = it) }

    // New numbers go to the top; the list stops growing at 30 entries
    itemsBuilder.forEach { items ->
      if (newlyData.size < 30) {
        // Example: with 28 existing entries and 5 new numbers, only the first two are inserted,
        // bringing the total to 30; since each goes to index 0, the second of them ends up on top.
        newlyData.add(0, items)
      }
    }
    submitItems(newlyData)
  }

  override fun submitItems(data: List<TrackingNumberItem>) {
    // The diff is computed before clear, because it needs the old contents.
    val difference = calculateDiff(mutableItems, data, ::areItemsEqual)
    onUpdating?.invoke()
    mutableItems.clear()
    mutableItems.addAll(data)
    dispatchDiff(difference)
    // Fires only after the new data has been stored and dispatched, so listeners see the updated
    // items.
    onUpdated?.invoke()
  }

  private fun areItemsEqual(
    oldItem: TrackingNumberItem,
    newItem: TrackingNumberItem,
  ): Boolean {
    // Identity is the id alone, so two entries with the same id are matched as the same row.
    return oldItem.id == newItem.id
  }

  fun removeItem(position: TrackingNumberItem) {
    val newlyData = mutableItems.toMutableList()
    // Every entry sharing the given item's id is removed, not just the first.
    newlyData.removeIf { it.id == position.id }
    submitItems(newlyData)
  }

  inner class TrackingNumberViewHolder(
    binding: TrackingHeaderBinding,
  ) : BindingViewHolder<TrackingHeaderBinding>(binding) {

    init {
      binding.imageLeft.setOnClickListener(::onRemoveClicked)
    }

    override fun bind(position: Int) {
      val model = items[position]
      binding.textValue.text = model.number
      val status = model.number.length
      // Numbers of 7 to 20 characters look normal; any other length shows the warning
      if (status in 7..20) {
        binding.layoutContainer.setBackgroundDrawable(drawableRes = R.drawable.bgTrackingNumberNormal)
        binding.textValue.setTextColorRes(R.color.trackingNumberNormal)
        binding.imageRight.hide()
      } else {
        binding.layoutContainer.setBackgroundDrawable(drawableRes = R.drawable.bgTrackingNumberWarning)
        binding.textValue.setTextColorRes(R.color.trackingNumberWarning)
        binding.imageRight.show()
      }
    }

    private fun onRemoveClicked(view: View) {
      // getOrNull ignores taps while the holder has no valid position, such as during a removal
      // animation.
      items.getOrNull(adapterPosition)?.let(::removeItem)
    }

  }

}
