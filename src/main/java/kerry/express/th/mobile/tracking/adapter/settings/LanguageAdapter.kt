package kerry.express.th.mobile.tracking.adapter.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R

/**
 * Adapter for Language selection list
 * 
 * @property res List of LanguageModel items
 * @property selectedLanguage Local name of the currently selected language
 * @property listener Callback listener for item selection
 */
class LanguageAdapter(
    private var res: List<LanguageModel>?,
    private var selectedLanguage: String,
    private val listener: Listener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface Listener {
        fun onChangeLanguage(localName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Using list_item_language layout
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_language, parent, false)
        
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener)
    }

    override fun getItemCount(): Int {
        // A null res throws here, so the list must be set before the adapter is attached.
        return res!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: LanguageModel, listener: Listener) {
            val tvName = itemView.findViewById<TextView>(R.id.txtName)
            val ivCheck = itemView.findViewById<ImageView>(R.id.imgCheck)
            val cvItem = itemView.findViewById<RelativeLayout>(R.id.btnLanguage)

            // Set language name
            tvName.text = item.name

            // Show/hide check mark based on selection
            if (item.localName.equals(selectedLanguage)) {
                ivCheck.visibility = View.VISIBLE
            } else {
                ivCheck.visibility = View.GONE
            }

            // Set click listener
            cvItem.setOnClickListener {
                // Only localName is reported; selectedLanguage is not changed here, so the check
                // mark moves only if the adapter is rebuilt with a new value.
                listener.onChangeLanguage(item.localName)
            }
        }
    }
}
