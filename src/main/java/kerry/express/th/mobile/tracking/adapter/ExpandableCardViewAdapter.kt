/*
 * Shows a flat list of title and subtitle rows that collapse and expand in place. Clicking
 * btnExpand either cuts the following rows out of items into the clicked row's children, or
 * splices them back in. Either way it tells RecyclerView the exact range. A null children means
 * expanded and sets the arrow and title line on each bind, while status only sets the title
 * colour.
 */
package kerry.express.th.mobile.tracking.adapter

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

class ExpandableCardViewAdapter(
  var context: Context,
  var items: MutableList<Item>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * PARENT and CHILD are the view types read from Item.type; OPEN and CLOSE are the toggle arrow's
   * rotation in degrees.
   */
  companion object {
    val PARENT = 0
    val CHILD = 1
    val OPEN = 0F
    val CLOSE = 180F
  }
  /**
   * Below, we've defined an inner class for our item.
   */
  inner class ItemHolder(v: View) : RecyclerView.ViewHolder(v) {
    var imgBanner = v.findViewById<ImageView>(R.id.imgBanner)
    var textView2 = v.findViewById<TextView>(R.id.item_text2)
    var textView = v.findViewById<TextView>(R.id.item_text)
    val toggleImageView = v.findViewById<ImageView>(R.id.item_toggle_button)
    val btnExpand = v.findViewById<LinearLayout>(R.id.btnExpand)
    val lineSub = v.findViewById<View>(R.id.lineSub)
    val lineTitle = v.findViewById<View>(R.id.lineTitle)
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    var v: View? = null
    if (viewType == PARENT) {
      v = inflater.inflate(R.layout.list_item_faq_title, parent, false)
    } else if (viewType == CHILD) {
      v = inflater.inflate(R.layout.list_item_faq_subtitle, parent, false)
    }
    // Any view type other than PARENT or CHILD leaves v null and throws here.
    return ItemHolder(v!!)
  }
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    if (holder is ItemHolder) {
      // Rows whose inflated layout has no btnExpand get no click handling and no arrow or line
      // state.
      if (holder != null && holder.btnExpand != null) {

        holder.toggleImageView.rotation =
          if (item.children == null) OPEN else CLOSE
        holder.lineTitle.visibility =
          if (item.children == null) View.GONE else View.VISIBLE
        holder.btnExpand.setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            // Looked up at click time, because items shifts as other rows collapse or expand after
            // this row was bound.
            val i = items.indexOf(item) + 1
            if (item.children == null) {
              item.status = false
              Log.e("children", "null")
              // Collapse: the end j is the next row at or after i with this row's type, or the
              // list end. Example: items [T1, C1, C2, T2], clicking T1 gives i = 1, j = 3,
              // children [C1, C2].
              val i0 = items.indexOf(
                items.withIndex().firstOrNull { (index, it) ->
                  index >= i && it.type == item.type
                }?.value
              )
              val j = if (i0 == -1) items.size else i0
              item.children = items.slice(i until j)
              val childSize = item.children!!.size

              if (childSize > 0) {
                // Only the range after this title is removed, so equal items elsewhere stay.
                items.subList(i, j).clear()
              }
              holder.lineTitle.visibility = View.VISIBLE
              holder.toggleImageView.animate().rotation(CLOSE).start()
              // Reports the removed block from i; in the example rows 1 and 2 go, leaving [T1,
              // T2].
              notifyItemRangeRemoved(i, childSize)
              holder.textView.setTextColor(Color.parseColor("#58595B"))
            } else {
              item.status = true
              Log.e("children", "notnull")
              // Expand: the stored rows go back right after this row and children returns to null,
              // so the next click collapses again; the example returns to [T1, C1, C2, T2].
              item.children?.apply {
                items.addAll(
                  i,
                  this
                )
                holder.toggleImageView.animate().rotation(OPEN).start()
                holder.lineTitle.visibility = View.GONE
                notifyItemRangeInserted(i, this.size)
                item.children = null
              }

              holder.textView.setTextColor(Color.parseColor("#F37021"))
            }
          }
        })
      }
      // Colour is set again on every bind because a recycled holder keeps the colour the click
      // listener gave an earlier row.
      if (item.type == PARENT) {
        holder.textView.text = item.text
        Log.e("fdsf", item.status.toString())
        if (item.status) {
          holder.textView.setTextColor(Color.parseColor("#F37021"))
        } else {
          holder.textView.setTextColor(Color.parseColor("#58595B"))
        }
      } else if (item.type == CHILD) {
        //from item.text set to textView2
        holder.textView2.text = item.text
        Log.e("Url", item.url ?: "")
        // Made visible first so a holder recycled from a row without a banner can show this one.
        holder.imgBanner.visibility = View.VISIBLE
        // A null or empty url hides the banner; otherwise Glide loads it with disk and memory
        // caching on.
        if (item.url != null && item.url!!.isNotEmpty()) {
          Log.e("Url", "TRUE")
          val options1 = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
          Glide.with(context)
            .load(item.url)
            .apply(options1)
            .into(holder.imgBanner)
        } else {
          Log.e("Url", "FALSE")
          holder.imgBanner.visibility = View.GONE
        }
      }
    }
  }
  /**
   * Return the size of your itemsList (invoked by the layout manager)
   */
  override fun getItemCount(): Int {
    return items.size
  }
  /**
   * Returns Item.type, so every item needs PARENT or CHILD for onCreateViewHolder to succeed.
   */
  override fun getItemViewType(position: Int): Int {
    return items[position].type
  }
  /**
   * children holds the rows cut out while collapsed and is null while expanded; status is set true
   * on expand and false on collapse.
   */
  data class Item(
    val type: Int = 0,
    var text: String = "Default",
    var url: String? = "",
    var status: Boolean = false,
    var children: List<Item>? = null
  )
}
