/*
 * RecyclerView adapter that shows billing items as cards and lets the user toggle each item's
 * selection. Selection lives on the items themselves through isSelected, so bind only mirrors it
 * on the checkbox and a recycled row shows the right state. A click on a row's divider flips the
 * flag, updates the checkbox and hands the whole list to the listener, which must pick out the
 * chosen items itself. updateCodList swaps in a new list and redraws every row.
 */
package zalnevio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding3.CardItemBinding3
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem

class BridaNorBillingAdapter(
    var codList: ArrayList<BridaNorBillingItem>,
    val listener: OnCodSelectedListener
) : RecyclerView.Adapter<BridaNorBillingAdapter.CodViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; because it is lateinit, reading it before the
     * first row is created throws.
     */
    lateinit var context : Context

    interface OnCodSelectedListener {
        fun onCodSelected(codList:ArrayList<BridaNorBillingItem>)
    }

    @SuppressLint("Range")
    override fun onBindViewHolder(holder: CodViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CodViewHolder {
        context = parent.context
        val binding = CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return CodViewHolder(binding)
    }

    override fun getItemCount(): Int = codList.size

    inner class CodViewHolder(private val binding: CardItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, not at bind time; a click that arrives while the
            // row has no position is ignored.
            binding.divider.setOnClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener


                codList[adapterPosition].isSelected = !codList[adapterPosition].isSelected

                binding.checkBox.isChecked = codList[adapterPosition].isSelected

                listener.onCodSelected(codList)


            }
        }

        fun bind(position: Int) {
            val item = codList[position]
            binding.priceText.text = item.memberNo
            binding.titleText.text = item.bankAccountName
            binding.dateText.text = item.bankAccountNo

            Glide.with(binding.imageView.context)
                .load(item.bankLogo)

                .into(binding.imageView)

            // parseColor expects a form such as #RRGGBB; any other value throws
            // IllegalArgumentException during bind.
            binding.contentLayout.setBackgroundColor(Color.parseColor(item.bankColorCode))

            // Set checkbox state (checked if item is selected)
            binding.checkBox.isChecked = item.isSelected
        }
    }



    fun updateCodList(codListUpdate: ArrayList<BridaNorBillingItem>) {
        codList = codListUpdate
        notifyDataSetChanged()
    }

}
