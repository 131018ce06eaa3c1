/*
 * Shows a location's available services in a list, one row per service with title, description, an
 * optional remark and a price. setDataItem replaces the backing list and dispatches a diff that
 * treats rows with equal rowNo as the same. setBranch changes the branch code that colors every
 * title and redraws all rows. Each row reads the shared list by position when it is bound, so list
 * changes go through setDataItem, which keeps the dispatched diff in step with the contents.
 */
package presentation.information_ke.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setGone
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import co.th.domain.entities.location.LocationDetailResponseModel
import databinding.ItemAvailableServiceBinding
import kerry.express.th.mobile.tracking.R
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class AvailableServiceShopAdapter :
    DiffListAdapter<BindingViewHolder<*>, LocationDetailResponseModel.AvailableService>() {

    override val items: MutableList<LocationDetailResponseModel.AvailableService> = arrayListOf()
    /**
     * dataItems is only another name for items, so both refer to the one list the adapter shows.
     */
    private val dataItems get() = items

    /**
     * Branch code that picks the title color; it stays "KF" until setBranch is called.
     */
    private var branch: String = "KF"

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only creates ServiceViewHolder, so bound holders take the first
        // branch.
        when (holder) {
            is ServiceViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding: ItemAvailableServiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_location_detail_available_service,
            parent,
            false
        )
        return ServiceViewHolder(binding)
    }

    fun setDataItem(data: List<LocationDetailResponseModel.AvailableService>) {
        // The diff is taken before clearing because dataItems is the very list being replaced;
        // clearing first would compare against an empty list.
        val diff = calculateDiff(dataItems, data) { oldItem, newItem -> oldItem.rowNo == newItem.rowNo }
        dataItems.clear()
        dataItems.addAll(data)
        dispatchDiff(diff)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBranch(branch: String) {
        this.branch = branch
        // Every row's title color depends on branch, so all rows are redrawn rather than a diffed
        // subset.
        notifyDataSetChanged()
    }

    inner class ServiceViewHolder(binding: ItemAvailableServiceBinding) :
        BindingViewHolder<ItemAvailableServiceBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = dataItems[position]
            binding.tvTitle.text = item.name?.getLocalize()
            binding.tvDescription.text = item.description?.getLocalize()
            binding.tvSubDetail.text = item.remark?.getLocalize()
            // The remark line is hidden when the localized remark is null or empty and shown
            // otherwise.
            val subDetailLength = item.remark?.getLocalize() ?: ""
            if (subDetailLength.isNotEmpty() && subDetailLength.isNotEmpty())
                binding.tvSubDetail.show() else binding.tvSubDetail.setGone()
            binding.tvTitle.setTextViewColorRes(
                when (branch) {
                    "KERRYCOOL" -> R.color.branch_cool
                    "KF" -> R.color.branch_kf
                    else -> R.color.branch_default
                }
            )

            // A null price leaves the price blank, 0 shows the free label, and any other value,
            // e.g. 50, is passed as "50" into the service_price string.
            when (item.price) {
                null -> binding.tvPrice.text = ""
                0 -> binding.tvPrice.text = itemView.context.getString(R.string.price_free)
                else -> binding.tvPrice.text =
                    itemView.context.getString(R.string.service_price, item.price.toString())
            }
        }
    }
}
