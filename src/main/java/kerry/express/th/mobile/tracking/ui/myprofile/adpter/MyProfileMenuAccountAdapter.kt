/*
 * Renders a list of menu items in a RecyclerView, inflating every row from the same item layout.
 * onBindViewHolder passes the item at each position to ViewHolder.bind. bind fills the label,
 * toggles the new badge, loads the icon through Glide and routes taps to the Listener. The list is
 * fixed at construction, and updateView only asks the RecyclerView to rebind one position.
 */
package kerry.express.th.mobile.tracking.ui.myprofile.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import app.ui.extensions.hide
import app.ui.extensions.show

class MyProfileMenuAccountAdapter(
    private var listMenu: List<ModelMenuMyProfile>,
    private val listener: Listener
) : RecyclerView.Adapter<MyProfileMenuAccountAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_my_profile, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = listMenu.size

    override fun onBindViewHolder(holder: MyProfileMenuAccountAdapter.ViewHolder, position: Int) {
        // The click lambdas capture this position, so a tap reports the index from this row's
        // latest bind.
        holder.bind(listMenu[position], listener, position)
    }

    /**
     * Rebinds from the same listMenu element, so edits made to it in place, such as to isNew, show
     * up.
     */
    fun updateView(menu: ModelMenuMyProfile, position: Int) {
        notifyItemChanged(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            menu: ModelMenuMyProfile,
            listener: Listener,
            position: Int
        ) {
            itemView.findViewById<TextView>(R.id.textViewMenuName).text = menu.menuName

            // A null isNew counts as false. Hiding in the else branch clears a badge left on a
            // recycled row.
            if(menu.isNew == true){
                itemView.findViewById<LinearLayout>(R.id.layoutTagNewMenu).show()
            }else{
                itemView.findViewById<LinearLayout>(R.id.layoutTagNewMenu).hide()
            }

            val options: RequestOptions = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(itemView)
                .load(menu.icon)
                .apply(options)
                .into(itemView.findViewById<ImageView>(R.id.imageViewMenu))

            // Row taps and image taps send the same menu and position to the listener.
            itemView.findViewById<ConstraintLayout>(R.id.layoutMenu).setOnClickListener {
                listener.onClickMenuAccount(menu, position)
            }

            itemView.findViewById<ImageView>(R.id.imageViewClickMenu).setOnClickListener {
                listener.onClickMenuAccount(menu, position)
            }
        }
    }

    interface Listener {
        fun onClickMenuAccount(menu: ModelMenuMyProfile, position: Int)
    }
}
