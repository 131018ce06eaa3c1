/*
 * Lists parcel types, each with an end icon chosen by id and a start marker on the selected one.
 * Every change goes through setDataItem, which swaps the whole list and redraws all rows. A row
 * tap calls selectItem with the row's bound position, then passes the new item at that position to
 * onItemSelected.
 */
package features.booking_creation.presentation.custom_parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import app.ui.binding2.ImageTextItemBinding
import kerry.express.th.mobile.tracking.R
import co.th.common.extension.setGone
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import co.th.common.utils.button.setSafeOnClickListener
import co.th.domain.entities.booking_creation.recipient.CustomParcelTypeModel

class CustomParcelListAdapter :
    DiffListAdapter<CustomParcelListAdapter.ViewHolder, CustomParcelTypeModel>() {

    override val items = mutableListOf<CustomParcelTypeModel>()
    var onItemSelected: ((CustomParcelTypeModel) -> Unit)? = null

    fun setDataItem(data: List<CustomParcelTypeModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Copies every item, setting isSelected true only where the index matches. With four items
        // and position 2, only the third is selected; a position outside the list leaves none
        // selected.
        val updatedItems = items.mapIndexed { index, item ->
            item.copy(isSelected = (index == position))
        }
        setDataItem(updatedItems)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageTextItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]
            requireNotNull(binding)
            binding.textView.text = item.name

            // Any other id sets no image.
            when (item.id) {
                "BOX" -> binding.iconEnd.setImageResource(R.drawable.ic_box)
                "ENVELOPE" -> binding.iconEnd.setImageResource(R.drawable.ic_envelope)
                "SEALBAG" -> binding.iconEnd.setImageResource(R.drawable.ic_sealbag)
            }

            // A null isSelected is shown as unselected.
            if (item.isSelected == true) {
                binding.textView.setTextViewColorRes(R.color.selected)
                binding.iconStart.show()
            } else {
                binding.textView.setTextViewColorRes(R.color.unselected)
                binding.iconStart.setGone()
            }

            // Use safe click
            binding.root.setSafeOnClickListener {
                // position is the one captured at bind time; after selectItem, items[position] is
                // the freshly copied item with isSelected true.
                selectItem(position)
                onItemSelected?.invoke(items[position])
            }
        }
    }
}
