/*
 * Feeds a RecyclerView with rating menu rows, each showing a label and a Glide-loaded icon, and
 * forwards row taps to a Listener along with the row position and the adapter's current isFiveStar
 * flag. The list and flag are replaced in place through update, which redraws every row, or
 * through updateViewPosition, which replaces the list but redraws only one row. Binding is wrapped
 * so that an IndexOutOfBoundsException is logged rather than crashing the app.
 */
package kerry.express.th.mobile.tracking.ui.rating.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.rating.model.ModelRatingMenu

class RatingMenuAdapter(private var listMenu: List<ModelRatingMenu>, private val listener: Listener, private var isFiveStar: Boolean) :
    RecyclerView.Adapter<RatingMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // โหลด View จาก XML (list_item_rating.xml)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_rating, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = listMenu.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured in the click listener at bind time, so it is the index that
        // Listener receives for that row.
        holder.bind(listMenu[position], listener, position)
    }

    /**
     * Replaces the list and the flag together, and notifyDataSetChanged makes every visible row
     * rebind.
     */
    fun update(menu: List<ModelRatingMenu>, isStar: Boolean) {
        listMenu = menu
        isFiveStar = isStar
        notifyDataSetChanged()
    }

    /**
     * Replaces the list but notifies only position, so only that row rebinds from the new list,
     * and isFiveStar keeps its current value.
     */
    fun updateViewPosition(menu: List<ModelRatingMenu>, position: Int, isStar: Boolean) {
        listMenu = menu
        notifyItemChanged(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            menu: ModelRatingMenu,
            listener: Listener,
            position: Int
        ) {
            try {

                itemView.findViewById<TextView>(R.id.textViewRatingMenu).apply {
                    text = menu.label
                }

                // AUTOMATIC lets Glide choose the disk cache strategy based on where the icon
                // comes from.
                val options: RequestOptions = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(itemView)
                    .load(menu.icon)
                    .apply(options)
                    .into(itemView.findViewById<ImageView>(R.id.imageViewRatingMenu))

                itemView.findViewById<RelativeLayout>(R.id.menuLayout)
                    .setOnClickListener {
                        // Reads isFiveStar at click time, so a later update changes what
                        // earlier-bound rows report.
                        listener.onMenuItemClick(menu, position, isFiveStar)
                    }

            } catch (e: IndexOutOfBoundsException) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens")
            }
        }
    }

    interface Listener {
        fun onMenuItemClick(menu: ModelRatingMenu, position: Int, star: Boolean)
    }
}
