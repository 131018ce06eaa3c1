/*
 * Shows ResentSearch entries in a RecyclerView, each row with its text and a delete button. Both
 * row actions go through the single listener, and the Boolean tells them apart: true when the text
 * is tapped (select), false when the delete button is tapped. updateData replaces the whole list
 * and redraws every row.
 */
package kerry.express.th.mobile.tracking.ui.home.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.ResentSearch

class RecentSearchAdapter(private var listener: (ResentSearch, Boolean) -> Unit, private var dataList: List<ResentSearch>?, private var context: Context) : RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>(){
    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun getItemCount() =dataList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtConsignment?.text = dataList!![position].resentStr
        // The click lambdas capture the bound position but read dataList when the click happens,
        // so they use whichever list is current at that moment.
        holder.txtConsignment?.setOnClickListener {
            selectResent(dataList!![position])
        }
        holder.btnDelete?.setOnClickListener {
            deleteResent(dataList!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_search, parent, false)
        return ViewHolder(view)
    }

    fun updateData(list: List<ResentSearch>) {
        dataList = list
        this.notifyDataSetChanged()
    }

    fun selectResent(consignment: ResentSearch) {
        listener(consignment, true)
    }

    fun deleteResent(consignment: ResentSearch) {
        listener(consignment, false)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnDelete = itemView.findViewById<ImageView>(R.id.btnDelete)
        val txtConsignment = itemView.findViewById<TextView>(R.id.txtRecentSearch)
    }

}
