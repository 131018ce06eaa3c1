/*
 * Binds ready-to-ship shipments into skeleton cards and forwards taps on the card, the detail
 * button, the print-label button and the footer to a listener. Each row switches between skeleton
 * and real content by the item's load flag. Sections are shown or hidden by status, grouped date,
 * SCL flag and COD amount. A green or white circle is loaded through Glide depending on whether
 * the label was printed. Counting and binding both dereference the item list with !!, so they
 * assume it is non-null.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import app.binding3.SkeletonCardBinding
import app.util.hideView
import app.util.showView
import app.util3.formatInteger
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

class ReadyToShipAdapter(
    private var items: List<GetShipmentReadyToShipResponse>?,
    private val listener: ReadyToShipListener
) : RecyclerView.Adapter<ReadyToShipAdapter.ReadyToShipViewHolder>() {

    /**
     * One instance is shared by every row. onCreateViewHolder configures it in place before any
     * holder it creates is bound.
     */
    val requestOptions = RequestOptions()

    /**
     * Callbacks for row taps. Where a position is passed, it is the adapter position captured when
     * the row was bound.
     */
    interface ReadyToShipListener {
        fun onTrackingNoClick(consignmentNo: String?)
        fun onDetailClick(item: GetShipmentReadyToShipResponse?)
        fun onPrintLabelClick(item: GetShipmentReadyToShipResponse?, position: Int)
        fun onCardClick(item: GetShipmentReadyToShipResponse?, position: Int)
    }

    inner class ReadyToShipViewHolder(private val binding: SkeletonCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: GetShipmentReadyToShipResponse,listener: ReadyToShipListener,position: Int) {
            Log.e("check",item.consignmentNo+" "+item.hasStatus+" "+item.isLoad)
            // Card clicks are wired only for loaded items; an unloaded item clears the listener.
            if(item.isLoad) {
                binding.skeleton.showOriginal()
                binding.card.setOnClickListener {
                    listener.onCardClick(item,position)
                }
            }else{
                binding.skeleton.showSkeleton()
                binding.card.setOnClickListener(null)
            }

            if (item.hasStatus){
                binding.linearLeft.hideView()
            }else{
                binding.linearLeft.showView()
            }
            // The date block appears only for a non-null, non-empty groupDateTracking, showing it
            // with its group size. Null and empty both hide it.
            item.groupDateTracking?.let {
                if (it.isNotEmpty()){
                    binding.linearDetail.showView()
                    binding.date.text = item.groupDateTracking
                    binding.subtitle.text = item.groupDateTrackingSize.toString()
                }else{
                    binding.linearDetail.hideView()
                }
            } ?: binding.linearDetail.hideView()
            binding.title.text = item.consignmentNo ?: ""
            // The time view is always hidden and cleared, so a recycled view carries no earlier
            // text.
            binding.time.hideView()
            binding.time.text = ""
            // A null COD amount is read as 0, and the localized baht string is appended after the
            // formatted number.
            binding.weight.text = "${(item?.codAmount ?: 0).formatInteger()} ${ itemView.context.getString(R.string.baht)}"
            binding.status.text = item.sclLocation
            binding.location.text = item.recipientFullAddress ?: ""
            // isSCL is nullable, so only an explicit true shows the right column and the SCL
            // location. Null or false hides both.
            if (item.isSCL == true) {
                binding.linearRight.showView()
                binding.status.showView()
            } else {
                binding.linearRight.hideView()
                binding.status.hideView()
            }
            // The header shows only for a positive COD amount. A null amount counts as 0, so the
            // header stays hidden.
            if((item?.codAmount ?: 0) > 0){
                binding.header.showView()
            }else{
                binding.header.hideView()
            }
            // Green marks a printed label and white an unprinted one. White is also the
            // placeholder and the error image.
            if(item.isPrintLabel) {
                Glide.with(binding.root.context).load(R.drawable.bg_rounded_circle_green).apply(requestOptions).into(binding.backButton)
            }else{
                Glide.with(binding.root.context).load(R.drawable.bg_rounded_circle_white).apply(requestOptions).into(binding.backButton)
            }
            // Every bind resets all three button listeners, so a recycled holder reports its
            // current item rather than a previous one.
            binding.actionButton.setOnClickListener { listener.onDetailClick(item) }
            binding.backButton.setOnClickListener { listener.onPrintLabelClick(item, position) }
            binding.footer.setOnClickListener { listener.onTrackingNoClick(item.consignmentNo) }
        }
    }


    /**
     * Each call applies the same settings again to the shared requestOptions: white circle, no
     * disk cache, no memory cache and no transform.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToShipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SkeletonCardBinding.inflate(inflater , parent, false)
        requestOptions.error(R.drawable.bg_rounded_circle_white)
        requestOptions.placeholder(R.drawable.bg_rounded_circle_white)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.dontTransform()

        return ReadyToShipViewHolder(binding)
    }

    /**
     * The position is passed into bind so the card and print-label callbacks can report it.
     */
    override fun onBindViewHolder(holder: ReadyToShipViewHolder, position: Int) {
        val item = items!![position]
        holder.bind(item,listener,position)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Replaces the list and redraws all rows.
     */
    fun setItems(items: List<GetShipmentReadyToShipResponse>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new list but redraws only the given row. The new list must match the old one at
     * every other position, or those rows show stale data until they are rebound.
     */
    fun updateItemAt(items: List<GetShipmentReadyToShipResponse>?, position: Int){
        this.items = items
        notifyItemChanged(position)
    }
}
