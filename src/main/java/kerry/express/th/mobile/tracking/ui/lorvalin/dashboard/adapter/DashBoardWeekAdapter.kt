/*
 * Lists week entries as single-choice rows: the chosen row gets an orange oval background and
 * white text, and the others get a white background and gray text. The adapter keeps the chosen
 * index in selectedIndex and the chosen row's view in view. This lets a new choice repaint the
 * previous row directly instead of rebinding it. The first time row 0 is bound, it is selected
 * without notifying clickWeek. Later taps on a different row repaint both rows, report the row to
 * clickWeek and then record its index.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R

class DashBoardWeekAdapter(
        private val dashBoardWeekList: ArrayList<DashBoardWeekModel>,
        var clickWeek:OnClickWeek,
        ) :RecyclerView.Adapter<DashBoardWeekAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; every color and drawable lookup goes through
     * it.
     */
    lateinit var mContext: Context
        /**
         * -1 means nothing is chosen yet, and bind then paints every row as unselected.
         */
        var selectedIndex: Int =-1
        /**
         * Makes the automatic selection of row 0 happen once per adapter instance.
         */
        var isFirst: Boolean=false
        /**
         * The highlighted row's view, kept so the next selection can restore its white and gray
         * colors; null until the first selection.
         */
        var view :View ?=null

    override fun getItemCount(): Int {
        return dashBoardWeekList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = dashBoardWeekList[position]

        holder.itemView.findViewById<TextView>(R.id.textViewWeek).text = itemsViewModel.title

        // bind repaints from selectedIndex, so it runs before the auto-select below can override
        // the colors on the first bind.
        holder.bind()

        // Only the first bind of position 0 triggers the auto-select; later rebinds of row 0 go
        // through bind alone.
        if(position==0 && isFirst==false){
            isFirst=true
            autoClickFirstPosition(holder.itemView)

        }


    }

    /**
     * Repaints the same way as the click handler, but sets selectedIndex to 0 directly and skips
     * onSelectedWeek, so the listener is not told about this first selection.
     */
    private fun autoClickFirstPosition(itemView :View){
        if(view!=null) {
            view!!.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            view!!.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_txt))

        }
        // The previous row is restored above before this reference is replaced, otherwise two rows
        // would stay orange.
        view =itemView

        view!!.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_select_oval_orange)
        view!!.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.white))




        selectedIndex =0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        mContext=parent.context

        val view =LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_dashboard_week,parent,false)
        return ViewHolder(view)

    }

    /**
     * Receives the tapped row's view, its model and its adapter position.
     */
    interface OnClickWeek {
        fun onSelectedWeek(                                    //ยิง  call back
                itemView: View,
                weekModel: DashBoardWeekModel,
                position: Int
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).setOnClickListener {
                // Tapping the already selected row does nothing. Example: with selectedIndex 2,
                // tapping row 2 is ignored, while tapping row 4 paints row 2's view white, paints
                // row 4 orange, reports position 4 and then sets selectedIndex to 4.
                if (adapterPosition != selectedIndex) {

                    if(view!=null) {
                        view!!.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                        view!!.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_txt))

                    }
                    view =itemView

                    view!!.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_select_oval_orange)
                    view!!.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.white))


                    // The callback runs before selectedIndex is updated, so while it runs the
                    // adapter still holds the previous index.
                    clickWeek.onSelectedWeek(itemView,dashBoardWeekList[adapterPosition],adapterPosition)
                    selectedIndex=adapterPosition

                }
            }

        }

        /**
         * Paints purely from selectedIndex, so a recycled holder that showed the orange row is
         * reset to white unless its new position is the selected one.
         */
        fun bind() {
            if (selectedIndex == -1) {
                itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                itemView.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_txt))
            } else {
                if (selectedIndex == adapterPosition) {
                    itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_select_oval_orange)
                    itemView.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutWeekAdapter).setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                    itemView.findViewById<TextView>(R.id.textViewWeek).setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_txt))

                }
            }
        }
    }
}
