/*
 * Lists week titles so that one row at a time is highlighted with a red rounded background and
 * white text, and the other rows are white with black text. The adapter tracks the highlight in
 * two fields, the highlighted binding and its position. Clicks, bind-time repainting and the
 * one-time selection of row 0 all update these fields. Only user clicks reach the
 * WeekClickListener; the initial selection of row 0 does not.
 */
package dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LabelBinding
import kerry.express.th.mobile.tracking.R

class WeekAdapter(
    private val dashBoardWeekList: ArrayList<WeekDateGroup>,
    val clickListener: WeekClickListener
) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind or click that paints
     * with it.
     */
    lateinit var mContext: Context
    /**
     * Binding painted as selected; it is reset to white and black when another row takes the
     * highlight.
     */
    var selectedBinding: LabelBinding? = null
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Makes row 0 auto-select on its first bind only, not on later rebinds.
     */
    private var initialSelected: Boolean = false

    private fun selectWeek(binding: LabelBinding) {
        if (selectedBinding != null) {
            selectedBinding!!.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            selectedBinding!!.label.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        }

        selectedBinding = binding
        selectedBinding!!.rootLayout.background = ContextCompat.getDrawable(mContext, R.drawable.btn_rounded_red)
        selectedBinding!!.label.setTextColor(ContextCompat.getColor(mContext, R.color.white))

        // Temp update selectedPosition = 0  for initial selection
        selectedPosition = 0
    }

    override fun getItemCount(): Int {
        return dashBoardWeekList.size
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.binding.label.text = dashBoardWeekList[position].title

        // Update selection
        holder.updateSelection()

        // Initial selection
        if (position == 0 && !initialSelected) {
            // On this first bind selectedPosition is still NO_POSITION, so updateSelection painted
            // row 0 plain; selectWeek now highlights it and sets the position to 0.
            initialSelected = true
            selectWeek(holder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekAdapter.WeekViewHolder {
        mContext = parent.context
        val binding = LabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekViewHolder(binding)
    }

    inner class WeekViewHolder(val binding: LabelBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rootLayout.setOnClickListener {
                // Clicking the row that is already selected does nothing and does not call the
                // listener again.
                if (adapterPosition != selectedPosition) {
                    if (selectedBinding != null) {
                        selectedBinding!!.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                        selectedBinding!!.label.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    }

                    selectedBinding = binding
                    selectedBinding!!.rootLayout.background = ContextCompat.getDrawable(mContext, R.drawable.btn_rounded_red)
                    selectedBinding!!.label.setTextColor(ContextCompat.getColor(mContext, R.color.white))

                    // The listener runs before selectedPosition changes, so during the call that
                    // field still holds the previous row.
                    clickListener.onItemClick(itemView, dashBoardWeekList[adapterPosition], adapterPosition)
                    selectedPosition = adapterPosition
                }
            }
        }

        fun updateSelection() {
            // Holders are recycled, so each bind repaints from selectedPosition; the holder now
            // showing the selected row becomes selectedBinding, so a later click clears the right
            // view.
            if (selectedPosition == RecyclerView.NO_POSITION || selectedPosition != adapterPosition) {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                binding.label.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            } else {
                selectedBinding = binding
                binding.rootLayout.background = ContextCompat.getDrawable(mContext, R.drawable.btn_rounded_red)
                binding.label.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
        }
    }

    interface WeekClickListener {
        fun onItemClick(v: View, item: WeekDateGroup, position: Int)
    }
}
