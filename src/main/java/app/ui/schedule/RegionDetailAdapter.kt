/*
 * Binds dashboard region detail results to a RecyclerView, one row per result showing recipient
 * province and its shipment count with alternating row shades. onCreateViewHolder inflates
 * RegionItemBinding, and onBindViewHolder passes the item and its position to the holder's bind.
 */
package app.ui.schedule

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RegionItemBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.util3.formatInteger

class RegionDetailAdapter(
    private var listRegionDetail: ArrayList<DashBoardByRegionDetailResponse.Result>,
    private val context: Context
) :
    RecyclerView.Adapter<RegionDetailAdapter.RegionViewHolder>() {

    inner class RegionViewHolder(private val binding: RegionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRegionDetail: DashBoardByRegionDetailResponse.Result, position: Int) {
            // Apply alternate background color
            if (position % 2 == 0) {
                binding.container.setBackgroundColor(Color.parseColor("#FFFFFF")) // White
            } else {
                binding.container.setBackgroundColor(Color.parseColor("#F9F9F9")) // Light gray
            }
            binding.tvRegion1.text = itemRegionDetail.recipientProvince
            // A null count is shown as a formatted 0 rather than left blank.
            binding.tvRegion2.text = (itemRegionDetail.shipmentByProvince?:0).formatInteger()


        }
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val item = listRegionDetail[position]!!
        holder.bind(item, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val binding =
            RegionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)
    }

    override fun getItemCount() = run {
        // Any exception while reading the size yields 0 rows.
        try {
            listRegionDetail.size
        } catch (e: Exception) {
            0
        }
    }
}
