/*
 * RecyclerView adapter that shows each parcel type with its name and an icon chosen by id, plus a
 * text colour and start marker that reflect selection. It owns its items list, which setItems
 * replaces wholesale. A tap first rebuilds the list so only that row is selected, then reports the
 * item through onItemClickListener, which the fragment sets.
 */
package features.booking_creation.presentation.custom_parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ImageTextItemBinding
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setOnSafeClickListener
import co.th.domain.entities.booking_creation.recipient.CustomParcelTypeModel

class CustomParcelTypeAdapter: DiffListAdapter<CustomParcelTypeAdapter.CustomParcelViewHolder, CustomParcelTypeModel>() {

    override val items = mutableListOf<CustomParcelTypeModel>()
    var onItemClickListener: ((CustomParcelTypeModel) -> Unit)? = null

    /**
     * Copies every model with isSelected true only at position. For example, position 1 of three
     * gives [false, true, false]. The new list goes through setItems, so all rows redraw.
     */
    fun selectItem(position: Int) {
        val result = arrayListOf<CustomParcelTypeModel>()
        items.mapIndexed { index, e ->
            result.add(e.copy(isSelected = index == position))
        }
        setItems(result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomParcelViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomParcelViewHolder(binding)
    }

    fun setItems(data: List<CustomParcelTypeModel>) {
        items.clear()
        items.addAll(data)
        // Rebinds every row instead of diffing, so both the old and the new selected row repaint.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomParcelViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CustomParcelViewHolder(private val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = items[position]
            requireNotNull(binding).apply {
                textView.text = model.name
                when(model.id) {
                    "SEALBAG" -> {
                        iconEnd.setImageResource(R.drawable.ic_sealbag)
                    }
                    "ENVELOPE" -> {
                        iconEnd.setImageResource(R.drawable.ic_envelope)
                    }
                    "BOX" -> {
                        iconEnd.setImageResource(R.drawable.ic_box)
                    }
                }
                // Compares with true so a null flag counts as unselected.
                if (model.isSelected == true) {
                    textView.setTextColorRes(R.color.selected)
                    iconStart.makeVisible()
                } else {
                    textView.setTextColorRes(R.color.unselected)
                    iconStart.makeGone()
                }
                // position is captured at bind time. items[position] is read after selectItem, so
                // the listener gets the new copy with isSelected true.
                root.setOnSafeClickListener {
                    selectItem(position)
                    onItemClickListener?.invoke(items[position])
                }
            }
        }
    }
}
