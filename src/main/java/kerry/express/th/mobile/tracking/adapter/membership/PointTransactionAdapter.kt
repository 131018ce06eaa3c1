/*
 * Shows a member's point transactions in a RecyclerView, one row per PointTransactionResponse. The
 * adapter holds a nullable list that updateView swaps out whole before redrawing. Each ViewHolder
 * fills the point, branch, reference and date text views from one response, and puts a minus sign
 * before the points of withdraw and redeem rows.
 */
package kerry.express.th.mobile.tracking.adapter.membership

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.member.pointtransaction.PointTransactionResponse

class PointTransactionAdapter(
        private var res: List<PointTransactionResponse>?
) : RecyclerView.Adapter<PointTransactionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_point_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called and its !! is not
        // reached while res is null.
        return res?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position])
    }

    fun updateView(resUpdate: List<PointTransactionResponse>?) {
        // Passing null empties the list, and notifyDataSetChanged then redraws every row, since no
        // diff is computed.
        this.res = resUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PointTransactionResponse) {
            // Only the exact strings "WITHDRAW" and "REDEEM" get the sign, so 50 points shows "-
            // 50" for those types and "50" for any other type.
            if(item.transactionType == "WITHDRAW" || item.transactionType == "REDEEM"){
                itemView.findViewById<TextView>(R.id.txtPoint).text = "- ${item.point}"
            }else{
                itemView.findViewById<TextView>(R.id.txtPoint).text = "${item.point}"
            }
            itemView.findViewById<TextView>(R.id.txtBranch).text = item.branch
            itemView.findViewById<TextView>(R.id.txtRefNo).text = item.refNo
            itemView.findViewById<TextView>(R.id.txtDatetime).text = item.transactionDate
        }
    }
}
