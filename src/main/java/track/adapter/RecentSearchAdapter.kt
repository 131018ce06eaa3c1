/*
 * Shows recent tracking searches in a RecyclerView. Each row shows a formatted creation time, the
 * first comma-separated search term, and a "+N" count of the remaining terms. submitItems computes
 * a diff against the stored list using full equality, replaces the backing list, then dispatches
 * the diff, so holders read the new data by position. A row tap passes the whole model to
 * onItemClick, and an icon tap passes the item id as a string to onSearchClick.
 */
package track.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding4.TrackingItemBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.DateFormatter
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import kerry.express.th.mobile.tracking.R

class RecentSearchAdapter :
  DiffListAdapter<BindingViewHolder<*>, TrackingRecentSearchQueryModel>() {
  private val mutableItems = mutableListOf<TrackingRecentSearchQueryModel>()

  override val items: MutableList<TrackingRecentSearchQueryModel>
    get() = mutableItems

  var onSearchClick: (String.() -> Unit)? = null
  var onItemClick: (TrackingRecentSearchQueryModel.() -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
    return RecentSearchViewHolder(
      DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        R.layout.tnt_item_tracking_recent_search,
        parent,
        false,
      ) as TrackingItemBinding,
    )
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    // onCreateViewHolder only builds RecentSearchViewHolder, so any other holder type is rejected
    // with an exception.
    if (holder !is RecentSearchViewHolder) throw IllegalAccessException()
    holder.bind(position)
  }

  override fun getItemCount() = items.size

  override fun submitItems(data: List<TrackingRecentSearchQueryModel>) {
    // The diff must be taken before clear, while mutableItems still holds the old rows.
    val difference = calculateDiff(mutableItems, data, ::areItemsEqual)
    mutableItems.clear()
    mutableItems.addAll(data)
    dispatchDiff(difference)
  }

  private fun areItemsEqual(
    oldItem: TrackingRecentSearchQueryModel,
    newItem: TrackingRecentSearchQueryModel,
  ): Boolean {
    return oldItem == newItem
  }

  inner class RecentSearchViewHolder(
    binding: TrackingItemBinding,
  ) : BindingViewHolder<TrackingItemBinding>(binding) {

    init {
      binding.rootLayout.setOnClickListener(::onItemClicked)
      binding.imageIcon.setOnClickListener(::onSearchClicked)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int) {
      val item = items[position]

      // Spaces are turned into T so a space-separated timestamp reads as an ISO date-time; a null
      // createAt gives an empty string to the formatter.
      val date = item.createAt?.trim()?.replace(" ", "T") ?: ""
      binding.textValue.text = DateFormatter.formatIsoDateTime(date, DateFormat)
      binding.textNote.text =
        item.searching?.split(",")?.get(0)?.trim().orEmpty()
      // For searching "A,B,C" the split has size 3, so the label reads "+2"; a null searching
      // renders "+null", which the check below hides.
      binding.textName.text =
        "+${item.searching?.split(",")?.size?.minus(1)}"

      // The extra-term label is visible only when there is more than one term; a null searching
      // counts as zero extras.
      if ((item.searching?.split(",")?.size?.minus(1) ?: 0) > 0){
        binding.textName.show()
      }else
        binding.textName.hide()
    }

    private fun onSearchClicked(view: View) {
      // getOrNull skips the callback when adapterPosition is NO_POSITION or past the end of the
      // list.
      items.getOrNull(adapterPosition)?.let { onSearchClick?.invoke(it.id.toString()) }
    }

    private fun onItemClicked(view: View) {
      onItemClick?.invoke(items[adapterPosition])
    }

  }

  companion object {
    /**
     * Pattern of day, short month name, year and 24-hour time, handed to DateFormatter.
     */
    private const val DateFormat = "dd MMM yyyy, HH:mm"
  }

}
