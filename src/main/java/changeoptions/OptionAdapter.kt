package changeoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One choice of an option list: the id handed back when it is tapped and the text shown.
 */
data class OptionItem(val id: String, val title: String)

/**
 * A plain list of options (ChangePwdOrPincodeActivity: change password, change PIN); a tap hands the
 * option's id to the listener.
 */
class OptionAdapter(
    private val items: List<OptionItem>,
    private val listener: OptionSelectListener
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    interface OptionSelectListener {
        fun onOptionSelected(optionId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.itemView.setOnClickListener { listener.onOptionSelected(item.id) }
    }

    override fun getItemCount(): Int = items.size

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
