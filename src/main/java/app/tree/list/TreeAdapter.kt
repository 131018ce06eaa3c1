/*
 * Shows a flat list of TreeItem rows in a RecyclerView and lets a tap on a row hide or restore the
 * rows that follow it. Hidden rows are not deleted: toggleChildren cuts the run of rows up to the
 * next row of the same type out of items and keeps it in that row's children, and a second tap
 * splices it back in place. Whether children is set drives the arrow angle and indicator on each
 * bind, while expanded drives the text color. Each row type maps to its own layout, and URL rows
 * load a thumbnail with Glide.
 */
package app.tree.list

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R

/**
 * items is changed in place by toggleChildren, so the list the caller passed in changes with it.
 */
class TreeAdapter(private val context: Context,private val items: MutableList<TreeItem>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    /**
     * These values serve both as TreeItem.type and as the RecyclerView view type that picks the
     * layout in onCreateViewHolder.
     */
    val TYPE_TEXT = 0
    val TYPE_URL = 1
    private const val COLLAPSED_ROTATION = 0f
    private const val EXPANDED_ROTATION = 180f
  }

  /**
   * children holds rows currently cut out of items; null means nothing is stored for this row.
   */
  data class TreeItem(
    val type: Int = 0,
    val text: String = "Default",
    val url: String? = "",
    var expanded: Boolean = false,
    var children: List<TreeItem>? = null
  ) {
    override fun toString(): String {
      return "Item(type=$type, text=$text, url=$url, status=$expanded, children=$children)"
    }
  }


  inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val textView = v.findViewById<TextView>(R.id.item_text)
    val titleView = v.findViewById<TextView>(R.id.text_title)
    val arrowView = v.findViewById<ImageView>(R.id.arrow_icon)
    val thumbnailView = v.findViewById<ImageView>(R.id.image_icon)
    val rootLayout = v.findViewById<LinearLayout>(R.id.parent_linear_layout)
    private val dividerView = v.findViewById<View>(R.id.divider_view)
    val indicatorView = v.findViewById<View>(R.id.indicator_view)
  }

  // An item without stored children is expanded: collapsing moves the rows up to the
  // next item of the same type into its children; expanding puts them back.
  private fun toggleChildren(
    adapter: TreeAdapter,
    item: TreeItem,
    holder: ItemViewHolder,
    view: View
  ) {
    // indexOf uses data-class equality, so of two identical items the first one's position is
    // used.
    val position = adapter.items.indexOf(item) + 1
    val children = item.children
    if (children == null) {


      item.expanded = false

      Log.e("children", "null")
      val nextSibling = adapter.items.withIndex()
        .firstOrNull { (index, other) -> index >= position && other.type == item.type }
      val firstIndex = nextSibling?.index ?: -1
      // Example: items [A(type 0), b(1), c(1), D(0)] and a tap on A give position 1 and firstIndex
      // 3, so b and c are cut; with no later same-type row, every row to the end is taken.
      val lastIndex = if (firstIndex == -1) adapter.items.size else firstIndex

      item.children = adapter.items.slice(position until lastIndex)

      // An empty slice still leaves children as an empty list rather than null, so the next tap
      // takes the restore branch and inserts nothing.
      if (item.children?.isNotEmpty() == true) {
        // Removes exactly the sliced range after the item.
        adapter.items.subList(position, lastIndex).clear()
      }

      holder.indicatorView.visibility = View.VISIBLE
      holder.arrowView.animate().rotation(EXPANDED_ROTATION).start()
      // The notification comes after the removal so the adapter's count already matches what
      // RecyclerView is told.
      adapter.notifyItemRangeRemoved(position, item.children?.size ?: 0)
      holder.textView.setTextColor(Color.parseColor("#58595B"))
    } else {


      item.expanded = true

      Log.e("children", "notnull")
      children.let {
        // The stored rows go back directly after the item, in their original order.
        adapter.items.addAll(position, it)
        holder.arrowView.animate().rotation(COLLAPSED_ROTATION).start()
        holder.indicatorView.visibility = View.GONE
        adapter.notifyItemRangeInserted(position, it.size)
      }
      // Resetting to null marks the row as having nothing stored, so the next tap cuts rows again.
      item.children = null
      holder.textView.setTextColor(Color.parseColor("#F37021"))

    }


  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int = items[position].type





  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as? ItemViewHolder
    val item = items[position]

    itemHolder?.apply {
      // rootLayout comes from findViewById and may be null; then no click listener or arrow state
      // is set.
      rootLayout?.let { linearItem ->
        itemHolder.arrowView.rotation =
          if (item.children == null) COLLAPSED_ROTATION else EXPANDED_ROTATION
        itemHolder.indicatorView.visibility =
          if (item.children == null) View.GONE else View.VISIBLE


        linearItem.setOnClickListener {
          // The listener captures the item rather than the position, and toggleChildren looks its
          // position up again at click time.
          toggleChildren(this@TreeAdapter, item, this, it)
        }
      }

      when (item.type) {
        TYPE_TEXT -> {
          itemHolder.textView.text = item.text
          Log.e("fdsf",item.expanded.toString())
          itemHolder.textView.setTextColor(Color.parseColor(if(item.expanded)"#F37021" else "#58595B"))
        }

        TYPE_URL -> {
          itemHolder.titleView.text = item.text
          Log.e("Url",item.url?:"")
          // Visibility is reset here because recycled holders may still have the thumbnail hidden
          // from an earlier row.
          itemHolder.thumbnailView.visibility = View.VISIBLE

          if (item.url.isNullOrEmpty()) {
            Log.e("Url","FALSE")


            itemHolder.thumbnailView.visibility = View.GONE

         } else {
            Log.e("Url","TRUE")

           // Glide caches the image both on disk and in memory.
           Glide.with(context)
              .load(item.url)
              .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
              .into(itemHolder.thumbnailView)

          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Any view type other than the two constants yields null, and the !! below then throws.
    val view = when (viewType) {
      TYPE_TEXT -> inflater.inflate(R.layout.item_collapsible_text, parent, false)
      TYPE_URL -> inflater.inflate(R.layout.item_accordion_list, parent, false)

      else -> null
    }

    return ItemViewHolder(view!!)
  }
}
