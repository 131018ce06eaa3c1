/*
 * Shows consignment rows in a list adapter. submitItems swaps the backing list and dispatches a
 * diff, onCreateViewHolder inflates a row binding, and onBindViewHolder passes the position to the
 * holder's bind. Bind fills the status text, icon, consignment number, estimated delivery date and
 * recipient from the entry at that position. It also wires the row, copy icon and more icon to the
 * optional callback properties, which the caller sets. Null entries are allowed and show as empty
 * text, placeholder images or default values.
 */
package presentation.shipment_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy

import co.th.common.utils.button.setSafeOnClickListener
import co.th.domain.entities.shipment.ShipmentListResponseModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import databinding.ConsignmentItemBinding

import kerry.express.th.mobile.tracking.R

import app.util2.formatMillis
import app.util2.reformatDate

class ShipmentAdapter : DiffListAdapter<ShipmentAdapter.ViewHolder, ShipmentListResponseModel.ConsignmentData?>() {

    /**
     * Each callback gets the tapped non-null entry. While a callback is null, taps on its target
     * do nothing.
     */
    var itemClickListener: ((ShipmentListResponseModel.ConsignmentData) -> Unit)? = null
    var moreListener: ((ShipmentListResponseModel.ConsignmentData) -> Unit)? = null
    var copyListener: ((ShipmentListResponseModel.ConsignmentData) -> Unit)? = null
    /**
     * Read by getItemCount and bind. It changes only through submitItems, so the dispatched diff
     * matches its contents. Null entries are kept and counted.
     */
    override val items: MutableList<ShipmentListResponseModel.ConsignmentData?> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConsignmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner so that bind and the click handlers can index the outer items list directly.
     */
    inner class ViewHolder(binding: ConsignmentItemBinding) : BindingViewHolder<ConsignmentItemBinding>(binding) {

        override fun bind(position: Int) {
            val viewBinding = binding
            // Each click reads the entry at the holder's current adapter position when it fires,
            // not when the row is bound. A null entry is ignored and no listener is invoked.
            itemView.setSafeOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    itemClickListener?.invoke(it)
                }
            }
            viewBinding.imvCopy.setSafeOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    copyListener?.invoke(it)
                }
            }
            viewBinding.imvMore.setSafeOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    moreListener?.invoke(it)
                }
            }
            // A null entry or null status code becomes an empty string. That falls to the else
            // branch of mapStatusMessage, so the status text is empty.
            viewBinding.tvStatus.text = mapStatusMessage(items[position]?.lastStatus?.code ?: "")
            // The icon is cached on disk in all forms. A null entry, a null URL or a failed load
            // shows the same placeholder drawable used while loading.
            Glide.with(itemView.context)
                .load(items[position]?.iconURL)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(itemView.context.getDrawable(R.drawable.iconPlaceholder))
                .error(
                    itemView.context.getDrawable(
                        R.drawable.iconPlaceholder
                    )
                )
                .into(viewBinding.imvIcon)
            viewBinding.tvConsignmentNo.text = items[position]?.consignmentNo
            // A null timestamp becomes 0, which is the epoch. The value is widened to Long before
            // multiplying, so large second counts do not overflow. For example, 1700000000 seconds
            // becomes 1700000000000 ms.
            val estimateDeliveryTimestamp = items[position]?.estimateDeliveryTimestamp
            // The timestamp is in seconds
            val deliveryDate = ((estimateDeliveryTimestamp
                    ?: 0).toLong() * 1000).formatMillis(
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            // The millis are formatted to a string and then re-parsed with the same pattern to
            // give day, short month and year. The two pattern strings must stay identical.
            viewBinding.tvEstimateDelivery.text =
                deliveryDate.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
            viewBinding.tvRecipientName.text = items[position]?.recipient?.name
            viewBinding.tvAddress.text = items[position]?.recipient?.address1
        }

        // Maps a shipment status code to the message shown in the list
        private fun mapStatusMessage(status: String): String {
            // Matches exact strings only. Keys such as 105/106 match only that literal text, not
            // 105 or 106 alone. Unknown codes give an empty string. Several codes share a message,
            // and both 090 and DEL show N/A.
            return when (status) {
                "005" -> {
                    "ผู้ส่งมาส่งพัสดุที่สาขา"
                }
                "010" -> {
                    "ซีดาร์เข้ารับพัสดุแล้ว"
                }
                "010.1" -> {
                    "ซีดาร์เข้ารับพัสดุแล้ว"
                }
                "045" -> {
                    "พนักงานกำลังจัดส่งพัสดุ"
                }
                "045.1" -> {
                    "พนักงานกำลังจัดส่งพัสดุ"
                }
                "060.01", "060.01A", "060.01M", "060.02", "060.02D", "060.03", "060.04", "060.05", "060.06", "060.07" -> {
                    "อยู่ระหว่างดำเนินการเพื่อจัดส่งใหม่อีกครั้ง"
                }
                "090" -> {
                    "N/A"
                }
                "091" -> {
                    "ซีดาร์กำลังตีกลับพัสดุของคุณไปยังต้นทาง"
                }
                "103" -> {
                    "พัสดุของคุณถึงสาขาปลายทางแล้ว เตรียมจัดส่ง"
                }
                "112" -> {
                    "พัสดุของคุณถูกตีกลับไปยังต้นทางเรียบร้อยแล้ว"
                }
                "105/106" -> {
                    "พัสดถึงศูนย์กระจายสินค้าต้นทาง / พัสดุออกศูนย์กระจายสินค้าต้นทาง"
                }
                "109/110" -> {
                    "พัสดุถึงศูนย์กระจายสินค้า / พัสดุออกศูนย์กระจายสินค้า"
                }
                "RCV" -> {
                    "พัสดุของคุณถึงจุดรับพัสดุแล้ว"
                }
                "DEL" -> {
                    "N/A"
                }
                "POD" -> {
                    "ซีดาร์จัดส่งพัสดุของคุณเรียบร้อยแล้ว"
                }
                "RTS" -> {
                    "พัสดุพร้อมนำส่งให้ซีดาร์ โลจิสติกส์"
                }
                "DROPKF" -> {
                    "ซีดาร์ พาร์ทเนอร์รับพัสดุของคุณแล้ว"
                }
                "DROPSH" -> {
                    "ซีดาร์ พาร์ทเนอร์นำส่งพัสดุของคุณ ที่ซีดาร์ พอยท์"
                }
                else -> {
                    ""
                }
            }
        }

    }

    /**
     * The diff compares old and new entries by equality, so it must be computed before items is
     * cleared. Dispatching after addAll means the adapter sees the new contents when it is
     * notified. addAll copies the elements, so later changes to the caller's list do not reach
     * items.
     */
    override fun submitItems(data: List<ShipmentListResponseModel.ConsignmentData?>) {
        val diff = calculateDiff(items, data) { a, b -> a == b }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

}
