/*
 * Shows ready-to-ship shipments as cards that can appear as loading skeletons until each item has
 * loaded. Bind turns each item's flags into visible or hidden sections: status, date-group header,
 * SCL location, COD amount, water-gate bar and printer icon. Bind also wires four click targets to
 * the listener, and each click is then reported to analytics. A single RequestOptions is shared by
 * all rows and is set up when holders are created. The list can be replaced whole or with a redraw
 * of a single position.
 */
package app.address.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SkeletonCardBinding
import app.util.hideView
import app.util.makeGone
import app.util.makeVisible
import app.util.showView
import app.util3.formatInteger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

// The card binding's views under the names this adapter gives them (as the created-tab ReadyToShipAdapter fills them).
private val SkeletonCardBinding.layoutListCard get() = linearLeft
private val SkeletonCardBinding.layoutDateTracking get() = linearDetail
private val SkeletonCardBinding.dateText get() = date
private val SkeletonCardBinding.textViewReceiptNameAndMobileNo get() = time
private val SkeletonCardBinding.weightText get() = weight
private val SkeletonCardBinding.textViewSclLocation get() = status
private val SkeletonCardBinding.locationText get() = location
private val SkeletonCardBinding.layoutScl get() = linearRight
private val SkeletonCardBinding.layoutCodAmount get() = header
private val SkeletonCardBinding.lvWaterGate get() = bottomBar
private val SkeletonCardBinding.infoRow get() = footer

class ShipmentAdapter(
    private var items: List<GetShipmentReadyToShipResponse>?,
    private val listener: ShipmentItemListener
) : RecyclerView.Adapter<ShipmentAdapter.ReadyToShipViewHolder>() {

    interface ShipmentItemListener {
        fun onShowDetail(item: GetShipmentReadyToShipResponse, position: Int)
        fun onEditItem(item: GetShipmentReadyToShipResponse, position: Int)
        fun onCopyConsignmentNo(consignmentNo: String?)
        fun onCallReceiver(item: GetShipmentReadyToShipResponse)
    }

    /**
     * Shared by every row's printer-icon load. It is configured in onCreateViewHolder, so it is
     * set up before any bind uses it.
     */
    val requestOptions = RequestOptions()

    inner class ReadyToShipViewHolder(private val binding: SkeletonCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: GetShipmentReadyToShipResponse, listener: ShipmentItemListener, position: Int) {

            // A skeleton row has no click listener. Clearing it stops a recycled row from keeping
            // the edit action of a loaded item.
            if (item.isLoad) {
                binding.skeleton.showOriginal()
                binding.card.setOnClickListener { onEditClick(listener, item, position, it) }
            } else {
                binding.skeleton.showSkeleton()
                binding.card.setOnClickListener(null)
            }
            if (item.hasStatus) {
                binding.layoutListCard.hideView()
            } else {
                binding.layoutListCard.showView()
            }
            // The date header appears only for items that carry a group date, and it shows that
            // date with the group size next to it.
            if (!item.groupDateTracking.isNullOrEmpty()) {
                binding.layoutDateTracking.showView()
                binding.dateText.text = item.groupDateTracking
                binding.subtitle.text = item.groupDateTrackingSize.toString()
            }else{
                binding.layoutDateTracking.hideView()
            }
            binding.title.text = item.consignmentNo
            // The text is cleared as well as hidden, so a recycled row cannot show an earlier
            // item's text if the view is shown again.
            binding.textViewReceiptNameAndMobileNo.hideView()
            binding.textViewReceiptNameAndMobileNo.text = ""

            // A null COD amount shows as 0 followed by the currency word.
            binding.weightText.text =
                ((item.codAmount ?: 0).formatInteger()) + " " + itemView.context.getString(R.string.baht_word)

            binding.textViewSclLocation.text = item.sclLocation
            binding.locationText.text = item.recipientFullAddress

            // isSCL is a nullable flag, and null is treated as false.
            if (item.isSCL == true) {
                binding.layoutScl.showView()
                binding.textViewSclLocation.showView()
            } else {
                binding.layoutScl.hideView()
                binding.textViewSclLocation.hideView()
            }

            // The amount must be greater than zero after toInt; a null amount counts as zero and
            // hides the section.
            if ((item.codAmount?.toInt() ?: 0) > 0) {
                binding.layoutCodAmount.showView()
            } else {
                binding.layoutCodAmount.hideView()
            }

            if (item.isWaterGate) {
                binding.lvWaterGate.makeVisible()
            } else {
                binding.lvWaterGate.makeGone()
            }

            // Either branch loads a local drawable with the shared options, so the icon always
            // reflects the current item.
            if (item.isPrintLabel) {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_printer_ready)
                    .apply(requestOptions)
                    .into(binding.backButton)
            } else {
                Glide.with(itemView.context)
                    .load(R.drawable.ic_printer_waiting)
                    .apply(requestOptions)
                    .into(binding.backButton)
            }

            // actionButton calls onCallReceiver, backButton opens the detail, and infoRow copies
            // the consignment number. Each passes the bind-time item and position.
            binding.actionButton.setOnClickListener { onRemoveClick(listener, item, it) }
            binding.backButton.setOnClickListener { onDetailClick(listener, item, position, it) }
            binding.infoRow.setOnClickListener { onCopyClick(listener, item, it) }
        }

        @SensorsDataInstrumented
        private fun onEditClick(
            listener: ShipmentItemListener,
            item: GetShipmentReadyToShipResponse,
            position: Int,
            it: View?
        ) {

            listener.onEditItem(item, position)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        @SensorsDataInstrumented
        private fun onRemoveClick(
            listener: ShipmentItemListener,
            item: GetShipmentReadyToShipResponse,
            it: View?
        ) {

            listener.onCallReceiver(item)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        @SensorsDataInstrumented
        private fun onDetailClick(
            listener: ShipmentItemListener,
            item: GetShipmentReadyToShipResponse,
            position: Int,
            it: View?
        ) {

            listener.onShowDetail(item, position)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        @SensorsDataInstrumented
        private fun onCopyClick(
            listener: ShipmentItemListener,
            item: GetShipmentReadyToShipResponse,
            it: View?
        ) {

            listener.onCopyConsignmentNo(item.consignmentNo)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyToShipViewHolder {
        val binding = SkeletonCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder creation sets the same values: the waiting-printer icon as placeholder and
        // error image, no disk or memory caching, and no transformation.
        requestOptions.error(R.drawable.ic_printer_waiting)
        requestOptions.placeholder(R.drawable.ic_printer_waiting)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.dontTransform()
        return ReadyToShipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReadyToShipViewHolder, position: Int) {
        // items must be non-null whenever rows are shown, because both this method and
        // getItemCount dereference it with !!.
        holder.bind(items!![position], listener, position)
    }

    override fun getItemCount(): Int = items!!.size

    /**
     * Only the given position is redrawn, so the new list should differ from the old one only at
     * that index. Other rows keep their old content until they are rebound.
     */
    fun updateItem(newItems: List<GetShipmentReadyToShipResponse>?, position: Int) {
        items = newItems
        notifyItemChanged(position)
    }

    fun setItems(newItems: List<GetShipmentReadyToShipResponse>?) {
        items = newItems
        notifyDataSetChanged()
    }


}
