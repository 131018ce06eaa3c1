/*
 * Renders each ParcelSpec as a two-text tile whose subtitle shows the item's integer level, and
 * forwards taps through CalendarAdapterListener. RecyclerView inflates a TwoTextBinding in
 * onCreateViewHolder, and onBindViewHolder fetches the item and calls bind. bind applies the
 * enabled, level, selected and active checks in sequence, and each later check can overwrite color
 * or clickability set earlier.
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

class WeekDashBoardAdapter(private var items: ArrayList<ParcelSpec>?,private val listerner:CalendarAdapterListener) :
    RecyclerView.Adapter<WeekDashBoardAdapter.WeekDashBoardViewHolder>() {

    /**
     * Implemented by the host screen, which is handed the item whose tile was tapped.
     */
    interface CalendarAdapterListener{
        fun showCalendarShipment(item: ParcelSpec)
    }

    inner class WeekDashBoardViewHolder(private val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(modelDayDashBoard: ParcelSpec,i: Int){
            binding.titleText.text = modelDayDashBoard.name
            // The listener is reattached on every bind, so a reused holder reports its current
            // item.
            binding.layout.setOnClickListener {
                listerner.showCalendarShipment(modelDayDashBoard)
            }
            val amount = modelDayDashBoard.level
            // Both level branches below set the color again, so only the typeface chosen here
            // remains.
            if (modelDayDashBoard.enabled){
                binding.subtitleText.setTextColor(Color.parseColor("#FD7202"))
                binding.subtitleText.setTypeface(null, Typeface.BOLD)
            }
            else{
                binding.subtitleText.setTextColor(Color.parseColor("#FCAB68"))
                binding.subtitleText.setTypeface(null, Typeface.NORMAL)
            }
            // level is an integer, so it is converted to Double for formatCompactNumber. For
            // example, level 0 shows "-" when selected is true and "0" when it is false, and
            // negative levels take the same path.
            if (amount > 0) {
                binding.layout.isClickable = true
                binding.subtitleText.setTextColor(Color.parseColor("#FCAB68"))
                val totalValue = amount.toDouble().formatCompactNumber()
                binding.subtitleText.text = totalValue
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
            // As the final check, active alone decides clickability and whether both texts are
            // visible, whatever the level branch set.
            if (modelDayDashBoard.active){
                binding.layout.isClickable = true
                binding.subtitleText.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
            }
            else{
                binding.layout.isClickable = false
                binding.subtitleText.visibility = View.INVISIBLE
                binding.titleText.visibility = View.INVISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: WeekDashBoardViewHolder, i: Int) {
        val item = items!![i]
        holder.bind(item, i)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int,
    ): WeekDashBoardViewHolder {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekDashBoardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        var size = 0
        // A null list makes the !! throw, and the empty catch turns that into a count of 0.
        try {
            size = items!!.size
        } catch (e: Exception) {
        }
        return size
    }
}
