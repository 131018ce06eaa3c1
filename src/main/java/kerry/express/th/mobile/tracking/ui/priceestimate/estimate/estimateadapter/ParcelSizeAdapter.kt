/*
 * Fills a RecyclerView with EstimatePackagePrice entries, one item_estimate_price row each,
 * showing the package image, surcharge, and a name and detail picked by app language. The list is
 * nullable and replaceable: getItemCount counts null as empty, and updateData swaps the list and
 * redraws the rows.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.estimateadapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackagePrice
import co.th.common.utils.language.LanguageUtils

class ParcelSizeAdapter(
    private var dataList: List<EstimatePackagePrice>?,
    private var context: Context
) :
    RecyclerView.Adapter<ParcelSizeAdapter.ViewHolder>() {
    /**
     * A null list gives zero rows, so no row is bound until updateData supplies one.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_estimate_price, parent, false)
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Caches images on disk; the gray box drawable shows while the image loads.
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(dataList?.get(position)?.packageImageUrl)
            .placeholder(R.drawable.ic_box_gray)
            .apply(options)
            .into(holder.txtImageView!!)
        Log.e("price", dataList?.get(position)?.packageSurcharge.toString())
        // A null packageSurcharge leaves the price text empty.
        holder.txtParcelPrice?.text = dataList?.get(position)?.packageSurcharge?.toString()
        // Only the exact code "th" picks Thai text; any other language falls back to English. Null
        // packageName or packageDetail makes the !! throw.
        if (LanguageUtils.getLanguage() == "th") {
            holder.txtParcelSize?.text = dataList?.let { it[position].packageName!!.th }
            holder.txtSizeDesc?.text = dataList?.let { it[position].packageDetail!!.th }
        } else {
            holder.txtParcelSize?.text = dataList?.let { it[position].packageName!!.en }
            holder.txtSizeDesc?.text = dataList?.let { it[position].packageDetail!!.en }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtImageView = itemView.findViewById(R.id.imageParcelSize) as ImageView?
        val txtParcelSize = itemView.findViewById(R.id.txtParcelSize) as TextView?
        val txtSizeDesc = itemView.findViewById(R.id.txtSizeDesc) as TextView?
        val txtParcelPrice = itemView.findViewById(R.id.txtParcelPrice) as TextView?
    }
    /**
     * notifyDataSetChanged rebinds every visible row, not only the changed ones.
     */
    fun updateData(list: List<EstimatePackagePrice>) {
        this.dataList = list
        notifyDataSetChanged()
    }
}
