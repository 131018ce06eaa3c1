/*
 * Lists time periods in a bottom sheet and reports taps on enabled periods through
 * onItemClickListener. setData replaces the list and redraws every row, and ViewHolder.bind
 * formats each period and colours it by isEnable.
 */
package features.estimate_price.presentation.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.common.extension.setGone
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import co.th.common.utils.button.setSafeOnClickListener
import app.databinding.layouts.SimpleItemBinding
import kerry.express.th.mobile.tracking.R
import app.presentation.DiffListAdapter
import features.estimate_price.presentation.dialog.TimePeriodGenerator

class SelectTimePeriodBottomSheetAdapter :
    DiffListAdapter<SelectTimePeriodBottomSheetAdapter.ViewHolder, TimePeriodGenerator.TimePeriod>() {

    var onItemClickListener: ((TimePeriodGenerator.TimePeriod) -> Unit)? = null
    override val items: MutableList<TimePeriodGenerator.TimePeriod> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list and redraws every row without computing a diff.
     */
    fun setData(data: List<TimePeriodGenerator.TimePeriod>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: SimpleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            // Shows start and end joined by a hyphen, for example start 9 and end 10 show "9-10".
            binding.itemTitle.text = "${item.start}-${item.end}"
            binding.itemTitle.setTextViewColorRes(
                if (item.isEnable) R.color.color_black else R.color.edit_text_disabled
            )

            // The binding's itemView is hidden on the first row and shown on every other row.
            if (position == 0) {
                binding.itemView.setGone()
            } else {
                binding.itemView.show()
            }

            // The listener is set again on each bind and captures this row's item. Taps on
            // disabled periods do nothing, and a null listener also makes taps a no-op.
            binding.root.setSafeOnClickListener {
                if (item.isEnable) {
                    onItemClickListener?.invoke(item)
                }
            }
        }
    }
}
