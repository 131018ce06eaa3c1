/*
 * Shows a ranked list of province rows, each with a rank badge and figures for shipments,
 * customers and percentage share. One Glide RequestOptions object is shared by the whole adapter
 * and is configured in onCreateViewHolder. bind then uses it through applyIconType to load the
 * badge, and applyItemText fills in the text fields. Rows get no click handling in this adapter.
 */
package app.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import app.binding3.CustomerItemBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import app.util.hideView
import app.util3.formatInteger
import app.util3.formatNumberSmart
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ProvinceAdapter(private var items: ArrayList<DashBoardDemographicTopProvinceResponse.Result>) :
    RecyclerView.Adapter<ProvinceAdapter.CustomerTopProvinceViewHolder>() {
    /**
     * A single options object serves every holder, and its settings are applied in
     * onCreateViewHolder. That always runs before bind for a given holder, so every badge load
     * sees those settings.
     */
    private val requestOptions = RequestOptions()
    inner class CustomerTopProvinceViewHolder(private val binding: CustomerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The binding is passed to both helpers explicitly, so the badge and the text are set from
        // the same item on every bind.
        fun bind(itemCustomerTopProvince: DashBoardDemographicTopProvinceResponse.Result,i: Int){
            binding.apply {
                binding.imageViewClickRegion.hideView()
                applyIconType(binding,itemCustomerTopProvince.ranking)
                applyItemText(binding,itemCustomerTopProvince)
            }
        }
    }

    /**
     * Maps a ranking to a badge image and background. Ranks 1 to 3 share ic_top_ranking_layout,
     * ranks 4 to 10 share ic_top_ranking_3_layout, and null or any other value hides both views.
     * For example, ranking 5 loads icon_ranking_5 over the second background, while ranking 11
     * shows no badge.
     */
    private fun applyIconType(binding: CustomerItemBinding, integer: Int?) {
        //apply Icon
        binding.iconImage.visibility = View.VISIBLE
        // Both views are made visible before the when, because holders are recycled. A row that
        // hid its badge for an unranked item would otherwise stay blank when reused for a ranked
        // one.
        binding.iconBackground.visibility = View.VISIBLE
        when (integer) {
            1 -> {
                // Glide loads the bundled drawable into iconImage using the shared options, while
                // the background is set directly through ContextCompat without Glide.
                com.bumptech.glide.Glide.with(binding.root.context).load(R.drawable.icon_top_ranking).apply(requestOptions)
                    .into(binding.iconImage)
                binding.iconBackground.background = ContextCompat.getDrawable(binding.root.context,R.drawable.ic_top_ranking_layout)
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
                // Null and any rank outside 1 to 10 end here. INVISIBLE rather than GONE keeps the
                // space the badge takes in the layout.
                binding.iconBackground.visibility = View.INVISIBLE
                binding.iconImage.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A null count is shown as a formatted 0, and a null percentage as formatted 0.0 followed by a
     * percent sign, so a partial response still fills every field.
     */
    private fun applyItemText(binding: CustomerItemBinding,
                              item: DashBoardDemographicTopProvinceResponse.Result,
    ) {
        binding.recipientName.setText(item.recipientProvince)
        binding.shipmentText.setText((item.shipmentByProvince ?: 0).formatInteger())
        binding.customerText.setText((item.customerByProvince ?: 0).formatInteger())
        binding.percentText.setText("${(item.percentShipment ?: 0.0).formatNumberSmart()}%")

    }

    override fun onBindViewHolder(holder: CustomerTopProvinceViewHolder, i: Int) {
        // RecyclerView only passes positions from 0 up to getItemCount minus one.
        val item = items[i]!!
        holder.bind(item,i)
    }

    override fun onCreateViewHolder(parent: ViewGroup,i: Int,): CustomerTopProvinceViewHolder {
        val binding = CustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These calls change the shared requestOptions in place and run again for each holder
        // created. From then on, badge loads bypass Glide's disk and memory caches and are
        // center-cropped.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.centerCrop()
        return CustomerTopProvinceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // items is declared non-null, so this returns the list size.
        var size = 0
        try {
            size = items.size
        } catch (e: Exception) {
        }
        return size
    }
}
