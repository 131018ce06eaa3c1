/*
 * Shows a read-only summary of packages, each row with a localized name and an amount. Rows whose
 * amount is exactly zero are hidden. Data changes arrive through updateView, which replaces the
 * list and redraws every row.
 */
package kerry.express.th.mobile.tracking.adapter.shipfromhome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import co.th.common.utils.language.LanguageUtils

class PackageSummaryAdapter(private var res: List<PackageResponse>?):
    RecyclerView.Adapter<PackageSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_pkg_show, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return res?.size ?: 0
    }

    fun updateView(resUpdate: List<PackageResponse>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // res must be non-null here. getItemCount returns zero when it is null, so no bind happens
        // in that case.
        holder.bind(res!![position])
    }

    /**
     * Caches no views; bind looks each view up by id on every call.
     */
    inner class ViewHolder: RecyclerView.ViewHolder {

        constructor(itemView: View): super(itemView) {

        }

        fun bind(item: PackageResponse) {
            // Only an amount of exactly zero hides the row; null or any other value shows it. For
            // example, amounts 0, 1 and null hide the first row and show the other two. Visibility
            // is set in both branches because a recycled row may still carry the previous state.
            if (item.packageAmount == null || item.packageAmount!! != 0) {
                itemView.findViewById<RelativeLayout>(R.id.container).visibility =
                    View.VISIBLE

                // Anything other than "th" uses the English name, and packageName must be
                // non-null.
                if (LanguageUtils.language == "th")
                    itemView.findViewById<TextView>(R.id.txtPkgName).text = item.packageName!!.th
                else
                    itemView.findViewById<TextView>(R.id.txtPkgName).text = item.packageName!!.en

                itemView.findViewById<TextView>(R.id.txtPkgAmount).text = "${item.packageAmount}"
            }else {
                itemView.findViewById<RelativeLayout>(R.id.container).visibility =
                    View.GONE
            }

        }

    }

}
