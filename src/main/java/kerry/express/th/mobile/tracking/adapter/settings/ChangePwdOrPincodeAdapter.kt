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
 * Adapter for Change Password or PIN Code selection
 * Uses the same layout as LanguageAdapter (list_item_language)
 * 
 * @property res List of ChangePwdOrPincodeModel items
 * @property listener Callback listener for item selection
 */
class ChangePwdOrPincodeAdapter(
    private var res: List<ChangePwdOrPincodeModel>?,
    private val listener: Listener
) : RecyclerView.Adapter<ChangePwdOrPincodeAdapter.ViewHolder>() {

    interface Listener {
        fun onSelectType(typeid: String)
    }

    /**
     * Every row inflates the same layout, so txtName, imgCheck and btnLanguage must exist in
     * list_item_language.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_language, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // res must be set before the list is shown; a null list throws here instead of showing an
        // empty list, while an empty list shows no rows.
        return res!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items are taken by position from res, so position must stay below res.size.
        holder.bind(res!![position], listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ChangePwdOrPincodeModel, listener: Listener) {
            val txtName = itemView.findViewById<TextView>(R.id.txtName)
            val imgCheck = itemView.findViewById<ImageView>(R.id.imgCheck)
            val btnLanguage = itemView.findViewById<RelativeLayout>(R.id.btnLanguage)

            // Set item name
            txtName.text = item.name

            // Hide check icon (no selection state in ChangePwdOrPincode adapter)
            imgCheck.visibility = View.GONE

            // The click target is the whole row layout from list_item_language, so a tap anywhere
            // on the row reports this item's typeId.
            btnLanguage.setOnClickListener {
                listener.onSelectType(item.typeId)
            }
        }
    }
}
