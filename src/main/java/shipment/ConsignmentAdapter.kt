/*
 * Shows consignments in a RecyclerView, one row per ConsignmentData held in items. setItems swaps
 * in a new list and dispatches a diff computed against the old contents. Each bind fills its row
 * from items by position: status text mapped from the last status code, an icon loaded through
 * Glide, the consignment number, the estimated delivery date and the recipient's name and first
 * address line. Three optional callbacks, set through the setters, receive the row's item when the
 * row, the copy icon or the more icon is tapped.
 */
package shipment

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ConsignmentItemBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.util2.formatMillis
import app.util2.reformatDate
import kerry.express.th.mobile.tracking.R
import app.view2.setOnSafeClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import co.th.domain.entities.shipment.ShipmentListResponseModel.ConsignmentData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ConsignmentAdapter : DiffListAdapter<ConsignmentAdapter.ConsignmentViewHolder, ConsignmentData>() {

    /**
     * This is the live backing list, so external edits bypass the diff and the adapter is not
     * notified.
     */
    override val items: MutableList<ConsignmentData> = mutableListOf()

    /**
     * Each callback is null until it is set, and a tap while it is null is ignored; passing null
     * to a setter clears it again.
     */
    private var onItemClick: ((ConsignmentData) -> Unit)? = null
    private var onCopyClick: ((ConsignmentData) -> Unit)? = null
    private var onMoreClick: ((ConsignmentData) -> Unit)? = null

    override fun getItemCount() = items.size

    fun getOnItemClick(): ((ConsignmentData) -> Unit)? = onItemClick

    fun getOnCopyClick(): ((ConsignmentData) -> Unit)? = onCopyClick

    fun getOnMoreClick(): ((ConsignmentData) -> Unit)? = onMoreClick

    fun setOnItemClick(listener: ((ConsignmentData) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnCopyClick(listener: ((ConsignmentData) -> Unit)?) {
        onCopyClick = listener
    }

    fun setOnMoreClick(listener: ((ConsignmentData) -> Unit)?) {
        onMoreClick = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ConsignmentViewHolder(
        ConsignmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ConsignmentViewHolder,
        position: Int
    ) = holder.bind(position)

    /**
     * The diff is computed first because items is the same list object that is then cleared and
     * refilled, so mutating it first would diff a list that has already been replaced. The diff is
     * dispatched only after items holds the new data, so rows that rebind read the new entries.
     */
    fun setItems(data: List<ConsignmentData>) {
        val diff = calculateDiff2(items, data) { oldItem, newItem ->
            isSameItem(oldItem, newItem)
        }

        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    private fun isSameItem(
        oldItem: ConsignmentData?,
        newItem: ConsignmentData?
    ): Boolean {
        // Identity here is full equality, so an entry is matched with its old counterpart only
        // when the two are equal.
        return oldItem == newItem
    }

    // Maps a shipment status code to its display text
    private fun String.toStatusText(): String {
        // Matching is on the whole code string. Combined keys such as "105/106" match only that
        // exact text, so a lone "105" falls to else. Unknown and empty codes give an empty string,
        // which leaves the status text blank.
        return when (this) {
            "005" -> "ผู้ส่งมาส่งพัสดุที่สาขา"
            "010" -> "เอบีซีเข้ารับพัสดุแล้ว"
            "045" -> "พนักงานกำลังจัดส่งพัสดุ"
            "090" -> "N/A"
            "091" -> "เอบีซีกำลังตีกลับพัสดุของคุณไปยังต้นทาง"
            "103" -> "พัสดุของคุณถึงสาขาปลายทางแล้ว เตรียมจัดส่ง"
            "105/106" -> "พัสดถึงศูนย์กระจายสินค้าต้นทาง / พัสดุออกศูนย์กระจายสินค้าต้นทาง"
            "112" -> "พัสดุของคุณถูกตีกลับไปยังต้นทางเรียบร้อยแล้ว"
            "DEL" -> "N/A"
            "POD" -> "เอบีซีจัดส่งพัสดุของคุณเรียบร้อยแล้ว"
            "RCV" -> "พัสดุของคุณถึงจุดรับพัสดุแล้ว"
            "RTS" -> "พัสดุพร้อมนำส่งให้เอบีซี"
            "010.1" -> "เอบีซีเข้ารับพัสดุแล้ว"
            "045.1" -> "พนักงานกำลังจัดส่งพัสดุ"
            "060.01", "060.01A", "060.01M", "060.02", "060.02D", "060.03", "060.04", "060.05", "060.06", "060.07" -> "อยู่ระหว่างดำเนินการเพื่อจัดส่งใหม่อีกครั้ง"
            "109/110" -> "พัสดุถึงศูนย์กระจายสินค้า / พัสดุออกศูนย์กระจายสินค้า"
            "DROPKF" -> "เอบีซี เฟรนด์รับพัสดุของคุณแล้ว"
            "DROPSH" -> "เอบีซี เฟรนด์นำส่งพัสดุของคุณ ที่เอบีซี พาร์เซล ช็อป"
            else -> ""
        }
    }

    inner class ConsignmentViewHolder(binding: ConsignmentItemBinding) :
        BindingViewHolder<ConsignmentItemBinding>(binding) {

        override fun bind(position: Int) {
            // Click handlers read the holder's current adapter position when tapped, so they
            // resolve the item at that moment; a tap with no valid position does nothing.
            itemView.setOnSafeClickListener {
                items.getOrNull(adapterPosition)?.let { data ->
                    onItemClick?.invoke(data)
                }
            }

            binding.imvCopy.setOnSafeClickListener {
                items.getOrNull(adapterPosition)?.let { data ->
                    onCopyClick?.invoke(data)
                }
            }

            binding.imvMore.setOnSafeClickListener {
                items.getOrNull(adapterPosition)?.let { data ->
                    onMoreClick?.invoke(data)
                }
            }

            // A missing item, last status or code becomes an empty string, which toStatusText maps
            // to blank text.
            val statusCode = items[position]
                ?.lastStatus
                ?.code
                .orEmpty()

            binding.tvStatus.text = statusCode.toStatusText()

            // Caches icon data on disk with DiskCacheStrategy.ALL, and shows the same placeholder
            // drawable both while loading and when loading fails.
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(itemView.context)
                .load(items[position]?.iconURL)
                .apply(options)
                .placeholder(itemView.context.getDrawable(R.drawable.iconPlaceholder))
                .error(itemView.context.getDrawable(R.drawable.iconPlaceholder))
                .into(binding.imvIcon)

            binding.tvConsignmentNo.text = items[position]?.consignmentNo

            // The timestamp is treated as seconds and scaled to milliseconds, so 90 becomes 90000.
            // A null value becomes 0 and is still formatted rather than hidden.
            val estimateDeliveryTimestamp =
                (items[position]?.estimateDeliveryTimestamp ?: 0L).toLong()
            val defaultFormat = (estimateDeliveryTimestamp * 1000).formatMillis("yyyy-MM-dd'T'HH:mm:ss")
            // The date is first formatted with the same pattern that reformatDate is then told to
            // parse, so the two patterns must stay in step for the "dd MMM yyyy" text to come out.
            val viewFormat = defaultFormat.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
            binding.tvEstimateDelivery.text = viewFormat

            binding.tvRecipientName.text = items[position]?.recipient?.name
            binding.tvAddress.text = items[position]?.recipient?.address1
        }
    }
}
