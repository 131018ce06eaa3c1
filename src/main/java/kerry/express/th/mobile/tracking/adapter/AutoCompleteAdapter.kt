/*
 * Backs an auto-complete field with a list of Profiles, showing each match's name and mobile
 * number in a row. The filter searches the full resultList and hands its matches to
 * publishResults. That repoints peoplesList at them, so getCount, getItem and getView then read
 * only the matches. Android's Filter runs performFiltering on a worker thread and publishResults
 * on the main thread.
 */
package kerry.express.th.mobile.tracking.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.model.Profiles

//Adapter for shipping at shop, auto-complete search.
class AutoCompleteAdapter(private val mContext: Context,
                          var resultList: MutableList<Profiles>?
) : BaseAdapter(), Filterable {
    /**
     * Starts as the same list as resultList; publishResults later points it at the filtered copy,
     * which getCount and getItem read.
     */
    var peoplesList = resultList
    override fun getCount(): Int {
        return if (peoplesList != null) peoplesList!!.size else 0
    }
    override fun getItem(index: Int): Profiles {
        // Throws if peoplesList is null; getCount returns zero then, so the widget should not ask.
        return peoplesList!![index]
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Reuses a recycled row when one is given and inflates autocomplete_shipatshop_row only
     * otherwise, then fills name and mobile from the item at this position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(
                R.layout.autocomplete_shipatshop_row, parent,
                false
            )
        }
        (convertView!!.findViewById(R.id.name) as TextView).text = getItem(position).name
        (convertView.findViewById(R.id.mobile) as TextView).text = getItem(
            position
        ).mobileNo
        return convertView
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val sortList = ArrayList<Profiles>()
                if (constraint != null) {
                    sortList.clear()
                    // Each call scans the whole resultList, not the earlier matches, so typing or
                    // deleting characters starts again from all profiles.
                    for (p in resultList!!) {
                        Log.e("DDSize", resultList!!.size.toString())
                        // Case-sensitive substring test: with names Ann, Anna and Bob, the text
                        // Ann matches two and ann matches none; a null name throws.
                        if (p.name!!.contains(constraint.toString())) {
                            Log.e("DD", "COntain")
                            sortList.add(p)
                        }
                    }
                    filterResults.values = sortList
                    // The count is the number of matches, so it is zero when nothing matched.
                    filterResults.count = sortList.size
                }
                // With a null constraint nothing is set, so count stays zero and values stays
                // null.
                return filterResults
            }
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // With no matches peoplesList keeps its previous contents and the widget is only
                // told the data is invalid.
                if (filterResults != null && filterResults.count > 0) {
                    peoplesList = filterResults.values as ArrayList<Profiles>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
