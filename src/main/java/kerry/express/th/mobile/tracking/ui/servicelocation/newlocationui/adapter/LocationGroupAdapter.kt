/*
 * Lists service-group names as a horizontal row of chips. Each chip shows one name and reports a
 * tap on it to the Listener, which in this screen is the fragment's onMapGroupClick. The list is
 * fixed at construction, and updateNearestPin builds a new adapter whenever the groups change.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import co.th.common.utils.language.LanguageUtils

class LocationGroupAdapter(
  private var groupList: MutableList<String>,
  private val listener: Listener
): RecyclerView.Adapter<LocationGroupAdapter.ViewHolder>() {

  interface Listener {
    /**
     * Receives the tapped group's name exactly as it was shown on the chip.
     */
    fun onMapGroupClick(msg: String)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.list_item_location_group, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int = groupList.size

  /**
   * Binds the name at this position. The list is never changed after construction, so positions
   * stay valid for the adapter's lifetime.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(groupList[position], listener, position)

  inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    // Both language branches set the same text, because the names arrive already in the current
    // app language.
    fun bind(group: String?, listener: Listener, position: Int) {
      if(LanguageUtils.language == "th") {
        itemView.findViewById<TextView>(R.id.textViewGroup).text = group
      }else {
        itemView.findViewById<TextView>(R.id.textViewGroup).text = group
      }
      itemView.findViewById<View>(R.id.buttonLocationGroup).setOnClickListener {
        // A null group name makes !! throw when the chip is tapped.
        listener.onMapGroupClick(group!!)
      }
    }

  }

}
