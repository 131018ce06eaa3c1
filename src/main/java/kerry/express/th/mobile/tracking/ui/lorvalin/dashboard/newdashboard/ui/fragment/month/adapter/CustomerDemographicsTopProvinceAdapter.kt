/*
 * Shows a list of top-province demographic results as RecyclerView rows, one row per result.
 * onCreateViewHolder inflates each row and sets up the shared requestOptions, which every later
 * rank-badge load reuses. onBindViewHolder passes the result at that position to its holder. The
 * holder calls the hide extension on the click-region view, sets the rank badge and its
 * background, then fills in the province name, shipment count, customer count and shipment
 * percentage. Ranks 1 to 10 each show their own numbered image, and ranks 1–3 use a different
 * background from ranks 4–10. Any other rank makes both views invisible.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

import android.widget.TextView
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import kerry.express.th.mobile.tracking.utils.toFormatString

/**
 * The adapter keeps this list by reference and reads it directly for the count and for binding.
 * Its elements are typed nullable, but each bound position must hold a non-null result.
 */
class CustomerDemographicsTopProvinceAdapter(
    private var listDemographicsTopProvinceResponse: ArrayList<DashBoardDemographicTopProvinceResponse.Result?>
) : RecyclerView.Adapter<CustomerDemographicsTopProvinceAdapter.ViewHolder>() {
    /**
     * One RequestOptions instance is shared by every row's badge load. It is configured inside
     * onCreateViewHolder, so it has been set up before any bind can use it.
     */
    val requestOptions = RequestOptions()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_dashboard_customer_demographics,
                parent,
                false
            )
        // Turns off disk caching, memory caching and transformations for the badge images. The
        // same settings are applied again each time a new holder is created.
        requestOptions.apply {
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
            dontTransform()
        }
        return ViewHolder(inflater)
    }

    /**
     * The count is the list size; if reading the size throws, the catch reports 0 rows instead.
     */
    override fun getItemCount(): Int {
        return try {
            listDemographicsTopProvinceResponse.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `!!` throws NullPointerException when the element at this position is null, so no
        // element may be null when it is bound.
        holder.bind(listDemographicsTopProvinceResponse[position]!!, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemCustomerTopProvince: DashBoardDemographicTopProvinceResponse.Result,
            postion: Int
        ) {
            // Runs on every bind, before the badge and text views are filled.
            itemView.findViewById<View>(R.id.imageViewClickRegion).hide()
            // Passes the raw nullable ranking; null is handled by the else branch of
            // onSetRankingImage.
            onSetRankingImage(itemView, itemCustomerTopProvince.ranking)
            onSetViewItemRegion(itemView, itemCustomerTopProvince)
        }
    }

    private fun onSetViewItemRegion(
        view: View,
        itemCustomerTopProvince: DashBoardDemographicTopProvinceResponse.Result
    ) {
        // The province name is assigned as is, while null counts are shown as 0 before formatting.
        view.findViewById<TextView>(R.id.textViewRegionalTitle).text = itemCustomerTopProvince.recipientProvince
        view.findViewById<TextView>(R.id.textViewValueShipmentRegional).text =
            (itemCustomerTopProvince.shipmentByProvince ?: 0).toFormatString()
        view.findViewById<TextView>(R.id.textViewValueCustomerRegional).text =
            (itemCustomerTopProvince.customerByProvince ?: 0).toFormatString()
        // A null percentShipment is formatted as 0.0, and "%" is appended after the formatted
        // number.
        view.findViewById<TextView>(R.id.textViewPercentRegional).text =  "${(itemCustomerTopProvince.percentShipment ?: 0.0).toDecimalFormatString()}%"
    }

    /**
     * Both views are first reset to VISIBLE because a recycled row may have been made INVISIBLE by
     * the else branch for an earlier item. Without this reset, a reused row with a valid rank
     * would stay hidden.
     */
    private fun onSetRankingImage(view: View, ranking: Int?) {
        view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional).visibility = View.VISIBLE
        view.findViewById<View>(R.id.linearLayoutTrendRegional).visibility = View.VISIBLE
        // Only rankings 1 through 10 get a badge. For example, ranking 4 loads
        // ic_customer_number_four with bg_graph_orange_disable, while ranking 0, 11 or null falls
        // through to else.
        when {
            ranking == 1 -> {
                // Each badge is loaded through Glide with the shared requestOptions into the same
                // ranking ImageView.
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_one)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange)
            }
            ranking == 2 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_two)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange)
            }
            ranking == 3 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_three)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange)
            }
            ranking == 4 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_four)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                // From rank 4 upward the background switches to the bg_graph_orange_disable
                // variant; ranks 1–3 use bg_graph_orange.
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 5 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_five)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 6 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_six)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 7 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_seven)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 8 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_eight)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 9 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_nine)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            ranking == 10 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_customer_number_ten)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional))
                view.findViewById<View>(R.id.linearLayoutTrendRegional).background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable)
            }
            else -> {
                // INVISIBLE rather than GONE keeps the space these views take up, so the rest of
                // the row's layout does not shift for unranked items.
                view.findViewById<View>(R.id.linearLayoutTrendRegional).visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional).visibility = View.INVISIBLE
            }
        }
    }
}
