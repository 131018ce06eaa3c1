/*
 * Renders each ParcelSpec as a two-text tile whose subtitle shows the item's total, and sends taps
 * back through ShipmentAdapterListener. RecyclerView calls onCreateViewHolder to inflate a
 * TwoTextBinding, then onBindViewHolder looks up the item by position. DayDashBoardViewHolder.bind
 * then styles the tile from the enabled, total, selected and active fields, in that order, so
 * later checks override what earlier ones set.
 */
package app.ui.schedule

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TwoTextBinding
import app.util3.formatCompactNumber

class DayDashBoardAdapter(private var items: ArrayList<ParcelSpec>?,private val listerner:ShipmentAdapterListener) :
    RecyclerView.Adapter<DayDashBoardAdapter.DayDashBoardViewHolder>() {

    /**
     * Implemented by the host screen, which receives the bound item when its tile is tapped.
     */
    interface ShipmentAdapterListener{
        fun showShipmentDetail(item: ParcelSpec)
    }

    inner class DayDashBoardViewHolder(private val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(modelDayDashBoard: ParcelSpec,i: Int){
            binding.titleText.text = modelDayDashBoard.name
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now and not an earlier one.
            binding.layout.setOnClickListener {
                listerner.showShipmentDetail(modelDayDashBoard)
            }
            val amount = modelDayDashBoard.total
            // Only the typeface from this check survives, because both amount branches below set
            // the text color again.
            if (modelDayDashBoard.enabled){
                binding.subtitleText.setTextColor(Color.parseColor("#FD7202"))
                binding.subtitleText.setTypeface(null, Typeface.BOLD)
            }
            else{
                binding.subtitleText.setTextColor(Color.parseColor("#FCAB68"))
                binding.subtitleText.setTypeface(null, Typeface.NORMAL)
            }
            // Zero and negative totals fall to the else branch; for example, a total of 0.0 shows
            // "-" when selected is true and "0" when it is false.
            if (amount > 0.0){
                binding.layout.isClickable = true
                binding.subtitleText.setTextColor(Color.parseColor("#FCAB68"))
                binding.subtitleText.text = amount.formatCompactNumber()
            }
            else{
                binding.layout.isClickable = false
                if (modelDayDashBoard.selected){
                    binding.subtitleText.setTextColor(Color.parseColor("#595959"))
                    binding.subtitleText.text = "-"
                }
                else{
                    binding.subtitleText.setTextColor(Color.parseColor("#D5D5D5"))
                    binding.subtitleText.text = "0"
                }
            }
            // This check runs last, so an inactive item is hidden and not clickable even with a
            // total above zero, and an active item is clickable even at zero.
            if (modelDayDashBoard.active){
                binding.layout.isClickable = true
                binding.subtitleText.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
            }
            else{
                binding.subtitleText.visibility = View.INVISIBLE
                binding.titleText.visibility = View.INVISIBLE
                binding.layout.isClickable = false
            }
        }
    }

    override fun onBindViewHolder(holder: DayDashBoardViewHolder, i: Int) {
        val item = items!![i]
        holder.bind(item, i)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int,
    ): DayDashBoardViewHolder {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayDashBoardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        var size = 0
        // With a null list the !! throws, and the catch leaves the count at 0 instead of crashing.
        try {
            size = items!!.size
        } catch (e: Exception) {
        }
        return size
    }
}
