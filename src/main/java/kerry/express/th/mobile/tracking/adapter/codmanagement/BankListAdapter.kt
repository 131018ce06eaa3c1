/*
 * Shows a list of bank results in a RecyclerView, one inflated row per item, and reports the bank
 * the user taps to the Listener given at construction. The list may be null until updateView swaps
 * in a new one and redraws every row. While the list is null, getItemCount reports zero, so
 * onBindViewHolder is only asked for positions inside a non-null list. Each row shows the Thai or
 * English bank name and loads the logo through Glide.
 */
package kerry.express.th.mobile.tracking.adapter.codmanagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem
import co.th.common.utils.language.LanguageUtils

class BankListAdapter constructor(private var res: List<ResultItem>?,
                                  private val listener: Listener)
    : RecyclerView.Adapter<BankListAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(item: ResultItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bank, parent, false)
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
        fun bind(item: ResultItem, listener: Listener, position: Int) {
            // Only the language code "th" picks the Thai name; any other language uses the English
            // name, and a null bankName sets the text to null.
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.txtBankName).text = item.bankName?.th
            } else {
                itemView.findViewById<TextView>(R.id.txtBankName).text = item.bankName?.en
            }
            Glide.with(itemView.context)
                    .load(item.bankLogo)
                    .into(itemView.findViewById<ImageView>(R.id.imgBank))
            // The click listener is set again on each bind, so a recycled row reports the item it
            // shows now rather than an earlier one.
            itemView.findViewById<RelativeLayout>(R.id.btnSelectBank).setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    fun updateView(resUpdate: List<ResultItem>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}
