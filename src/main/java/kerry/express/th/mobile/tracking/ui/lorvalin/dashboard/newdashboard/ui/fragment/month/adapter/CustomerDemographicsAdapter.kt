/*
 * Shows a list of recipient-region demographic rows in a RecyclerView, each with a rank badge,
 * counts, a shipment percentage and a tappable detail area. The adapter holds the region results
 * and one Glide RequestOptions object. onCreateViewHolder inflates the row and configures those
 * options, which the badge loads then read. onBindViewHolder passes each result to
 * ViewHolder.bind, which sets the rank visuals, then the text fields, then the click callback. The
 * helpers find their views by id on every bind instead of caching them in the holder.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import kerry.express.th.mobile.tracking.utils.toFormatString

/**
 * The list is held by reference, so changes made to it elsewhere only reach the screen through the
 * usual RecyclerView notify calls. The listener is optional, and with none, taps on the detail
 * area do nothing.
 */
class CustomerDemographicsAdapter(private var listDemographicsRegionResponse:ArrayList<DashBoardDemographicRegionResponse.Result?>, private val listerner: ClickItemCustomerDemographics? = null):RecyclerView.Adapter<CustomerDemographicsAdapter.ViewHolder>() {


    /**
     * One instance serves every Glide load this adapter makes, so a change here affects all rank
     * badges.
     */
    val requestOptions = RequestOptions()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dashboard_customer_demographics, parent, false)

        // The shared options object is configured in place on every call
        requestOptions.error(R.drawable.ic_kerry_cash)
        // While a badge loads it shows this placeholder, and if the load fails it shows the error
        // drawable set above.
        requestOptions.placeholder(R.drawable.ic_kerry_loyaty_logo)
        // Badges skip both the disk cache and the memory cache, so each bind decodes the drawable
        // again.
        requestOptions.diskCacheStrategy(
            DiskCacheStrategy.NONE
        )
        requestOptions.skipMemoryCache( true)
        // dontTransform stops Glide from cropping or scaling the badge, so it keeps the
        // ImageView's own scaleType.
        requestOptions.dontTransform()

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {

        // When the size lookup throws, the catch swallows it and the method falls through to
        // return 0, so the list shows as empty.
        try {
            return listDemographicsRegionResponse.size
        }catch (e:Exception){}

        return 0

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Entries must be non-null, because a null entry throws a NullPointerException here while
        // binding.
        val itemCustomerRegion = listDemographicsRegionResponse[position]!!

        // bind also takes the position, but only the item is used.
        holder.bind(itemCustomerRegion ,position)

    }


    inner class ViewHolder(viewItem: View): RecyclerView.ViewHolder(viewItem){
        fun bind(
            itemCustomerRegion: DashBoardDemographicRegionResponse.Result,
            postion: Int
        ) {
            // The rank visuals are set before the text. Every field is rewritten on each bind, so
            // a recycled row shows none of the previous item's values.
            onSetRankingImage(itemView, itemCustomerRegion.ranking)
            onSetViewItemRegion(itemView, itemCustomerRegion)

            // A new listener replaces the old one on each bind, so a recycled row reports the item
            // it now shows, not an earlier one.
            itemView.findViewById<ConstraintLayout>(R.id.layoutCustomerRegionDetail).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The callback always receives a non-null item, since bind only accepts
                    // non-null results.
                    listerner?.onClickCustomerRegionDetail(itemCustomerRegion)
                }

            })

        }
    }

    /**
     * Missing counts show as 0 and a missing percentage as 0.0, each passed through the project's
     * formatting extensions. The percentage then gets a "%" suffix appended.
     */
    private fun onSetViewItemRegion(view: View, itemCustomerRegion: DashBoardDemographicRegionResponse.Result) {

        view.findViewById<TextView>(R.id.textViewRegionalTitle).apply {
            setText(itemCustomerRegion.recipientRegion)
        }

        view.findViewById<TextView>(R.id.textViewValueShipmentRegional).apply {
            setText((itemCustomerRegion.shipmentByRegion ?: 0).toFormatString())
        }

        view.findViewById<TextView>(R.id.textViewValueCustomerRegional).apply {
            setText((itemCustomerRegion.customerByRegion ?: 0).toFormatString())
        }

        view.findViewById<TextView>(R.id.textViewPercentRegional).apply {
            setText((itemCustomerRegion.percentShipment ?: 0.0).toDecimalFormatString() + "%")
        }

    }

    /**
     * Ranks 1 to 3 get their numbered badge on the orange background. Ranks 4 to 10 get their
     * badge on the orange disable background. For example, rank 4 loads ic_customer_number_four
     * over bg_graph_orange_disable. Any other value, including null, 0 or 11, hides both views.
     */
    private fun onSetRankingImage(view: View, ranking: Int?) {

        // Both views are made visible first because a recycled row may have been hidden by an
        // earlier out-of-range rank. Without this reset, a valid rank could bind to an invisible
        // badge.
        view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional).setVisibility(View.VISIBLE)
        view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).setVisibility(View.VISIBLE)
        // A Kotlin when on an Int? matches a null ranking against none of the numbered branches,
        // so null falls to else.
        when (ranking) {
            1 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_one).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange))
                }
            }
            2 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_two).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange))
                }
            }
            3 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_three).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange))
                }
            }
            4 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_four).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            5 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_five).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            6 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_six).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            7 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_seven).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            8 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_eight).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            9 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_nine).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            10 -> {
                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional)
                    .apply {
                        Glide.with(view.context).load(R.drawable.ic_customer_number_ten).apply(requestOptions).into(this)
                    }
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_graph_orange_disable))
                }
            }
            else -> {
                // Both views use INVISIBLE rather than GONE, so they still take up their space and
                // rows stay aligned whether or not they have a rank.
                view.findViewById<LinearLayout>(R.id.linearLayoutTrendRegional).apply {
                    setVisibility(View.INVISIBLE)
                }

                view.findViewById<ImageView>(R.id.imageViewNumberRankingRegional).apply {
                    setVisibility(View.INVISIBLE)
                }
            }
        }
    }

    /**
     * The host implements this to react when a region's detail area is tapped.
     */
    interface ClickItemCustomerDemographics {
        /**
         * The parameter is nullable, although this adapter only ever passes the bound, non-null
         * result.
         */
        fun onClickCustomerRegionDetail(itemRegionDetail: DashBoardDemographicRegionResponse.Result?)
    }

}
