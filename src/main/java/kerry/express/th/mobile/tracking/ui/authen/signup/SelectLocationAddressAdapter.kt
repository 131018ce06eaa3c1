/*
 * Lists sub-district address suggestions in a RecyclerView, splitting each name at its last comma
 * into an address line and a postal code, and marking every match of the typed postal code in both
 * in orange bold. updateView swaps the list and query together and redraws all rows; a row click
 * hands the full, unsplit name to the Listener.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.regex.Matcher
import java.util.regex.Pattern

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName

class SelectLocationAddressAdapter(
    var res: List<SubDistrictName>?,
    var postalCode: String?,
    private val listener: Listener
) :
    RecyclerView.Adapter<SelectLocationAddressAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_complete_address, parent, false)
        return ViewHolder(view)
    }


    /**
     * A null list counts as empty, which also keeps the non-null assertion in onBindViewHolder
     * from being reached.
     */
    override fun getItemCount() = res?.size ?: 0

    /**
     * Both values change before the redraw so every rebound row highlights against the new query.
     */
    fun updateView(resUpdate: List<SubDistrictName>?, postalCodeUpdate: String?) {
        postalCode = postalCodeUpdate
        res = resUpdate
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds the data from the List at the specified position to the view holder's views

        holder.bind(res!![position])
    }

    inner class ViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SubDistrictName) {

            itemView.run {
                // For "Silom Bangkok, 10500" everything after the last comma is dropped and the
                // remaining commas removed, giving "Silom Bangkok"; with no comma the whole name
                // is kept. Setting plain text here also clears spans left over from a recycled
                // row.
                findViewById<TextView>(R.id.txtAddress).text =
                    item.name?.replaceAfterLast(",", "")!!.replace(",", "")
                // Keeps the last comma and what follows, strips commas and trims, so the example
                // gives "10500".
                findViewById<TextView>(R.id.txtPostalCode).text = item.name.replaceBeforeLast(",", "").replace(",", "").trim()
                findViewById<View>(R.id.btnAddress).setOnClickListener {
                    listener.onItemClick(item.name)
                }
                // Highlight the typed postal code inside the address and postal code texts
                if (!postalCode.isNullOrBlank()) {
                    val inputString: String = findViewById<TextView>(R.id.txtAddress)?.text.toString()
                    // The query is compiled as a regular expression, so its characters are read as
                    // pattern syntax rather than literally.
                    val pattern: Pattern = Pattern.compile(postalCode!!)
                    val matcher: Matcher = pattern.matcher(inputString)

                    val spannableString = SpannableString(inputString)
                    // Each match gets both spans; with query "105" on "10500" the first three
                    // characters turn orange and bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge outside the span.
                    while (matcher.find()) {

                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F37021")), // Orange color
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD), // Bold style
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    findViewById<TextView>(R.id.txtAddress)?.text = spannableString

                    // The same highlighting is repeated on the postal code view.
                    val inputString2: String = findViewById<TextView>(R.id.txtPostalCode).text.toString()
                    val pattern2: Pattern = Pattern.compile(postalCode!!)
                    val matcher2: Matcher = pattern2.matcher(inputString2)

                    val spannableString2 = SpannableString(inputString2)
                    while (matcher2.find()) {

                        spannableString2.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F37021")), // Orange color
                            matcher2.start(),
                            matcher2.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString2.setSpan(
                            StyleSpan(Typeface.BOLD), // Bold style
                            matcher2.start(),
                            matcher2.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    findViewById<TextView>(R.id.txtPostalCode).text = spannableString2
                }
            }


        }
    }


    interface Listener {
        /**
         * Receives the unsplit name, for instance "Silom Bangkok, 10500".
         */
        fun onItemClick(address: String)
    }

}
