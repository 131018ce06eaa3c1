/*
 * Shows a ranked list of region rows, each with a rank badge and figures for shipments, customers
 * and percentage share. Taps are forwarded to an optional RegionAdapterListener.
 * onCreateViewHolder inflates the row and configures one shared Glide RequestOptions object. bind
 * then styles the badge through applyIconType, fills the text through applyItemText and attaches
 * the click handler.
 */
package app.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import app.binding3.CustomerItemBinding
import app.dashboard.DashBoardDemographicRegionResponse
import app.util3.formatInteger
import app.util3.formatNumberSmart
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The listener defaults to null, so the adapter can be used as a read-only list with taps ignored.
 */
class RegionAdapter(private var items: ArrayList<DashBoardDemographicRegionResponse.Result>,private val listener:RegionAdapterListener? = null) :
    RecyclerView.Adapter<RegionAdapter.CustomerRegionViewHolder>() {
    /**
     * One options object is shared by all holders and is configured in onCreateViewHolder before
     * any bind uses it for a badge load.
     */
    private val requestOptions = RequestOptions()

    /**
     * Implemented by the host screen, which receives the region row that was tapped.
     */
    interface RegionAdapterListener{
        fun onItemClick(item: DashBoardDemographicRegionResponse.Result)
    }

    inner class CustomerRegionViewHolder(private val binding: CustomerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemCustomerRegion: DashBoardDemographicRegionResponse.Result,i: Int){
            binding.apply {
                // Inside apply, this is the row binding, so both helpers work on the views of this
                // holder.
                applyIconType(this,itemCustomerRegion.ranking)
                applyItemText(this,itemCustomerRegion)
                // The handler is replaced on each bind and captures the current item, so a
                // recycled row reports the region it displays now. With no listener, a tap does
                // nothing.
                layout.setOnClickListener {
                    listener?.onItemClick(itemCustomerRegion)
                }
            }
        }
    }

    /**
     * Chooses the badge from the ranking. Ranks 1 to 3 use the ic_top_ranking_layout background
     * and ranks 4 to 10 use ic_top_ranking_3_layout, each with its own icon. For example, ranking
     * 2 gets icon_ranking_2 on the first background, and ranking 0 or null hides the badge.
     */
    private fun applyIconType(binding: CustomerItemBinding, integer: Int?) {
        //apply Icon
        binding.iconImage.visibility = View.VISIBLE
        // Visibility is reset on every call, because a reused holder may still carry INVISIBLE
        // from an unranked item it showed before.
        binding.iconBackground.visibility = View.VISIBLE
        when (integer) {
            1 -> {
                // Glide loads the drawable into iconImage using the shared options, and the
                // background drawable is assigned directly.
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_top_ranking).apply(requestOptions)
                    .into(binding.iconImage)
                binding.iconBackground.background = androidx.core.content.ContextCompat.getDrawable(binding.root.context,
                    R.drawable.ic_top_ranking_layout)
            }
            2 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_2).apply(requestOptions)
                    .into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_layout)
            }
            3 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_3).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_layout)
            }
            4 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_4).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            5 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_5).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            6 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_6).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            7 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_7).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            8 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_8).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            9 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_9).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            10 -> {
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_ranking_10).apply(requestOptions).into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_3_layout)
            }
            else -> {
                // Reached for null and for any ranking outside 1 to 10. INVISIBLE keeps the
                // badge's space in the row instead of collapsing it.
                binding.iconBackground.visibility = View.INVISIBLE
                binding.iconImage.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A missing count is shown as a formatted 0, and a missing percentage as formatted 0.0 with a
     * percent sign appended, so no field is left blank.
     */
    private fun applyItemText(binding: CustomerItemBinding,
                              item: DashBoardDemographicRegionResponse.Result,
    ) {
        binding.recipientName.setText(item.recipientRegion)
        binding.shipmentText.setText((item.shipmentByRegion ?: 0).formatInteger())
        binding.customerText.setText((item.customerByRegion ?: 0).formatInteger())
        binding.percentText.setText("${(item.percentShipment ?: 0.0).formatNumberSmart()}%")

    }

    override fun onBindViewHolder(holder: CustomerRegionViewHolder, i: Int) {
        // Positions come from RecyclerView and stay within 0 up to getItemCount minus one.
        val item = items[i]!!
        holder.bind(item,i)
    }

    override fun onCreateViewHolder(parent: ViewGroup,i: Int,): CustomerRegionViewHolder {
        val binding = CustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Unlike the province list, these options also set a placeholder image during a load and
        // an error image if the load fails.
        requestOptions.placeholder(R.drawable.ic_placeholder_image)
        requestOptions.error(R.drawable.ic_error_image)
        // Because the shared object is changed in place on each holder creation, every badge load
        // skips both the disk cache and the memory cache and is center-cropped.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.centerCrop()
        return CustomerRegionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // items cannot be null here, so the result is simply the list size.
        var size = 0
        try {
            size = items.size
        } catch (e: Exception) {
        }
        return size
    }
}
