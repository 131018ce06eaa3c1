/*
 * Shows the location groups, each with a localized name and an icon that Glide loads, and reports
 * a tap as the group's locationGroup in text form through Listener. Every bind works out the
 * button width from the screen width and the group count, so all items share one width that
 * changes with the list size.
 */
package kerry.express.th.mobile.tracking.adapter.map

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.location.Group
import co.th.common.utils.language.LanguageUtils

class MapGroupAdapter(
    private var groupList: List<Group>,
    private val listener: Listener
) : RecyclerView.Adapter<MapGroupAdapter.ViewHolder>() {

    /**
     * Receives the tapped group's locationGroup converted to a string.
     */
    interface Listener {
        fun onMapGroupClick(msg: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_map_group, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(groupList[position], listener, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(group: Group, listener: Listener, position: Int) {
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.txtName).text =
                    group.description?.th.toString()
            } else {
                itemView.findViewById<TextView>(R.id.txtName).text =
                    group.description?.en.toString()
            }

            itemView.findViewById<LinearLayout>(R.id.btnMapGroup).setOnClickListener {
                listener.onMapGroupClick(group.locationGroup.toString())
            }

            // Glide loads the group's iconURL asynchronously into the row's logo view.
            Glide.with(itemView)
                .load(group.iconURL)
                .into(itemView.findViewById<ImageView>(R.id.imgLogo))

            // Each button gets twice its even share. Example: a 360 dp screen with 4 groups gives
            // 90 * 2 = 180. The value is in dp and is converted to pixels before assignment.
            itemView.findViewById<LinearLayout>(R.id.btnMapGroup).layoutParams.width =
                (setWidthItem(itemView, groupList.size) * 2 * itemView.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * This is integer division of the screen width in dp by the group count, so any fraction is
     * dropped. Example: 375 dp with 2 groups gives 187, which doubles to 374 dp and becomes 1122
     * px at density 3. It is only called from bind, where the count is at least 1.
     */
    fun setWidthItem(itemView: View, size: Int): Int {
        val displayWidth = itemView.resources.configuration.screenWidthDp
        return (displayWidth) / size
    }
}
