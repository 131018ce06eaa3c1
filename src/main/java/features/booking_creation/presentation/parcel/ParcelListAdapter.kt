/*
 * Shows packages as rows with a localized name, a detail line and an image, and highlights the
 * selected one. replaceItems fills the adapter's own list and redraws every row. Each bind reads
 * its row from that list by position. A tap calls selectItem, which rebuilds the list as copies
 * and passes it back through replaceItems, and only then notifies the click listener.
 */
package features.booking_creation.presentation.parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setGone
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import co.th.common.utils.button.setSafeOnClickListener
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import com.bumptech.glide.Glide
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ImageTextTwoLinesBinding

class ParcelListAdapter : DiffListAdapter<ParcelListAdapter.ViewHolder, KerryPackageModel>() {
    override val items = mutableListOf<KerryPackageModel>()
    private var clickListener: ((KerryPackageModel) -> Unit)? = null

    fun getClickListener() = clickListener

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Marks only the package with the same sort order as selected.
    fun selectItem(kerryPackageModel: KerryPackageModel) {
        val newItems = items.map {
            // Selection matches by sortOrder, so duplicates select together: with sort orders 1,
            // 2, 2, choosing either 2 marks two rows.
            it.copy(isSelected = it.sortOrder == kerryPackageModel.sortOrder)
        }
        replaceItems(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageTextTwoLinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun replaceItems(data: List<KerryPackageModel>) {
        items.clear()
        items.addAll(data)
        // Every row is redrawn, so the row selected before loses its highlight.
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: ((KerryPackageModel) -> Unit)?) {
        this.clickListener = clickListener
    }

    inner class ViewHolder(private val binding: ImageTextTwoLinesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            binding.titleText.text = item.packageName?.getLocalize()
            binding.subtitleText.text = item.packageDetail?.getLocalize()
            // A null isSelected counts as unselected.
            if (item.isSelected == true) {
                binding.titleText.setTextViewColorRes(R.color.selectedColor)
                binding.subtitleText.setTextViewColorRes(R.color.selectedColor)
                binding.iconStart.show()
            } else {
                binding.titleText.setTextViewColorRes(R.color.unselectedTitleColor)
                binding.subtitleText.setTextViewColorRes(R.color.unselectedSubtitleColor)
                binding.iconStart.setGone()
            }
            // The placeholder icon shows until the image at imageUrl loads.
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_package)
                .into(binding.iconEnd)

            // Recycled views are bound again, so each bind replaces the listener for the row's
            // current position.
            binding.root.setSafeOnClickListener {
                selectItem(items[position])
                // This runs after selectItem, so the listener gets the new copy at this position,
                // with isSelected set to true.
                clickListener?.invoke(items[position])
            }
        }
    }
}
