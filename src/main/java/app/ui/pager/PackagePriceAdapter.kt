/*
 * Shows estimated package prices in a RecyclerView. Each row loads the package image with Glide
 * and fills in the surcharge, then the package name and detail in Thai or English according to
 * LocaleHelper. A null price list means there are no rows.
 */
package app.ui.pager

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.LocaleHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackagePrice

class PackagePriceAdapter(private var prices: List<EstimatePackagePrice>?, private var context: Context) : RecyclerView.Adapter<PackagePriceAdapter.PackagePriceViewHolder>() {

    override fun onBindViewHolder(holder: PackagePriceViewHolder, i: Int) {
        // The placeholder colour shows while the image loads, and the error drawable replaces it
        // when loading fails.
        val options = RequestOptions()
        options.placeholder(R.color.adPlaceholder)
        Glide
                .with(context)
                .load(prices?.get(i)?.packageImageUrl)
                .error(R.drawable.ic_placeholder)
                .apply(options)
                .into(holder.imageView!!)
        Log.e("price", prices?.get(i)?.packageSurcharge.toString())
        holder.priceText?.text = prices?.get(i)?.packageSurcharge?.toString()

        // Only the exact language code "th" selects Thai text; every other language gets English.
        if (LocaleHelper.getLanguage() == "th") {
            // packageName and packageDetail must be non-null for every item, otherwise binding
            // throws.
            holder.nameText?.text = prices?.let { it[i].packageName!!.th }
            holder.detailText?.text = prices?.let { it[i].packageDetail!!.th }
        } else {
            holder.nameText?.text = prices?.let { it[i].packageName!!.en }
            holder.detailText?.text = prices?.let { it[i].packageDetail!!.en }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PackagePriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_price_package, parent, false)
        return PackagePriceViewHolder(view)
    }

    override fun getItemCount(): Int = prices?.size ?: 0

    inner class PackagePriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById(R.id.image)
        val nameText: TextView? = itemView.findViewById(R.id.name)
        val detailText: TextView? = itemView.findViewById(R.id.detail)
        val priceText: TextView? = itemView.findViewById(R.id.price)

    }
}
