/*
 * Shows a list of selectable packages, each row with a localized name and detail, an amount, and
 * plus and minus buttons. The adapter never changes an amount itself. A tap on plus or minus is
 * passed to the Listener with the row position. New amounts reach the rows only through
 * updateView, which swaps in the new list and redraws every row.
 */
package kerry.express.th.mobile.tracking.adapter.shipfromhome

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import co.th.common.utils.language.LanguageUtils

/**
 * res may be null, in which case getItemCount reports an empty list.
 */
class PackageAdapter(
    private var res: List<PackageResponse>?,
    private val listener: Listener
) :
    RecyclerView.Adapter<PackageAdapter.PackageHolder>() {

    /**
     * Both callbacks receive the position that was captured when the row was last bound.
     */
    interface Listener {
        fun onItemPlus(indx: Int)
        fun onItemMinus(indx: Int)
    }

    /**
     * Looks up its five views once per inflated row, so that later binds reuse them instead of
     * searching again.
     */
    inner class PackageHolder : RecyclerView.ViewHolder {

        var txtPkgName: TextView
        var txtPkgDetail: TextView
        var btnTotalPkg: Button
        var btnMinus: ImageButton
        var btnPlus: ImageButton

        constructor(itemView: View) : super(itemView) {
            txtPkgName = itemView.findViewById(R.id.txtPkgName)
            txtPkgDetail = itemView.findViewById(R.id.txtPkgDetail)
            btnTotalPkg = itemView.findViewById(R.id.btnTotalPkg)
            btnMinus = itemView.findViewById(R.id.btnMinus)
            btnPlus = itemView.findViewById(R.id.btnPlus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_select_pkg, parent, false)
        return PackageHolder(view)
    }

    override fun getItemCount(): Int {
        return res?.size ?: 0
    }

    /**
     * Throws when res is null, but it is only reached for positions below getItemCount, and that
     * count is zero in the null case.
     */
    fun getItem(position: Int): PackageResponse {
        return res!![position]
    }

    override fun onBindViewHolder(itemView: PackageHolder, position: Int) {
        val item = getItem(position)
        // Any language other than "th" falls back to English. The name and the detail must both be
        // non-null.
        if (LanguageUtils.language == "th") {
            itemView.txtPkgName.text = item.packageName!!.th
            itemView.txtPkgDetail.text = item.packageDetail!!.th
        }else {
            itemView.txtPkgName.text = item.packageName!!.en
            itemView.txtPkgDetail.text = item.packageDetail!!.en
        }

        // packageAmount must be non-null. An amount above zero gives active icons and a darker
        // count color; zero or less gives inactive icons and a gray count. For example, amount 2
        // shows "2" with active icons, and amount 0 shows "0" grayed out.
        if (item.packageAmount!! > 0) {
            itemView.btnTotalPkg.setTextColor(Color.parseColor("#58595B"))
            itemView.btnPlus.setImageResource(R.drawable.ic_plus_active)
            itemView.btnMinus.setImageResource(R.drawable.ic_minus_active)

        } else {
            itemView.btnTotalPkg.setTextColor(Color.parseColor("#BDBDBD"))
            itemView.btnPlus.setImageResource(R.drawable.ic_plus_inactive)
            itemView.btnMinus.setImageResource(R.drawable.ic_minus_inactive)
        }
        itemView.btnTotalPkg.text = "${item.packageAmount}"


        // Listeners are set again on every bind because holders are recycled across positions.
        itemView.btnPlus.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onItemPlus(position)
            }
        })
        itemView.btnMinus.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onItemMinus(position)
            }
        })
    }

    /**
     * Keeps the given list by reference and refreshes all rows.
     */
    fun updateView(resUpdate: List<PackageResponse>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }

}
