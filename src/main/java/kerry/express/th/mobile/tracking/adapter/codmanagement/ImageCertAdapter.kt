/*
 * Shows a numbered list of certificate images, loaded by Glide from the strings in res, and
 * reports the tapped row's position to the Listener. updateView replaces the list, which may be
 * null, and redraws all rows. A null list shows no rows.
 */
package kerry.express.th.mobile.tracking.adapter.codmanagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R

class ImageCertAdapter (private var res: List<String>?,
                        private val listener: Listener)
    : RecyclerView.Adapter<ImageCertAdapter.ViewHolder>() {
    interface Listener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_img_cod_cert, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // No list yet counts as empty
        return try {
            res!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: String, listener: Listener, position: Int) {
            // Labels start at 1, so position 0 shows "1" and position 4 shows "5".
            itemView.findViewById<TextView>(R.id.txtIndx).text = (position + 1).toString()
            Glide.with(itemView.context)
                    .load(item)
                    .into(itemView.findViewById<ImageView>(R.id.imgCert))
            // The lambda keeps the position from bind time; because updateView redraws all rows,
            // every visible row is bound again after a list change.
            itemView.findViewById<CardView>(R.id.btnCard).setOnClickListener {
                listener?.onItemClick(position)
            }
        }
    }
    fun updateView(resUpdate: List<String>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}
