/*
 * Shows a list of point or cash transactions, one row per entry in the list passed in. Creating a
 * row inflates its layout and stores the parent's context, which bind later uses to resolve the
 * black colour. Each row's icon, sign and colours come from two case-insensitive tests: whether
 * the value type is the cash type and whether the transaction is an earn. Earn rows force black
 * text, and spend rows restore the colours read from the layout when the holder was built.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory.adapter

import android.widget.TextView
import android.widget.ImageView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResult
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString

/**
 * The list is kept by reference, not copied. getItemCount reads its current size, so changes to
 * the list show only after the adapter is notified.
 */
class HistoryAdapter(private val transactionResult: ArrayList<TransactionResult>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so this is
     * assigned before onBindViewHolder reads it.
     */
    lateinit var mContext: Context
    override fun getItemCount(): Int = transactionResult.size
    /**
     * Looks up the entry at this position in the held list and passes along the context from the
     * last holder creation.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = transactionResult[position]
        holder.bind(result, position, mContext)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The parent is
     * still passed so the row's layout params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_point_history_result,
                parent,
                false
            )
        )
    }


    /**
     * Finds its views by id on every bind rather than caching them; the default colour lists below
     * are the only state it keeps.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Text colours from the layout, read before any bind changes them.
        private val defaultColors = listOf(R.id.txtKeDollar, R.id.txtAppType, R.id.txtDateTime, R.id.txtKeType)
            .associateWith { itemView.findViewById<TextView>(it).textColors }

        /**
         * Puts back the colour lists captured at construction, undoing the black that an earn bind
         * may have set on this recycled view.
         */
        private fun resetTextColors() {
            defaultColors.forEach { (id, colors) -> itemView.findViewById<TextView>(id).setTextColor(colors) }
        }

        /**
         * position is unused here; the context is needed only to resolve the black colour.
         */
        fun bind(transactionResult: TransactionResult, position: Int, inContext: Context) {

            // Upper-cased for the amount suffix, e.g. "Kerry Cash" becomes "KERRY CASH" under an
            // English default locale.
            val valueType = transactionResult.valueType.toString().uppercase(Locale.getDefault())

            itemView.apply {
                findViewById<TextView>(R.id.txtDateTime).text = transactionResult.trackingDate
                findViewById<TextView>(R.id.txtAppType).text = transactionResult.source
            }

            // Both tests ignore case, so "kerry cash" or "EARN" also match. Any transaction type
            // other than earn falls into the spend branch.
            if (transactionResult.valueType.equals("Kerry Cash", true)) {
                if (transactionResult.transactionType.equals("Earn", true)) {
                    // The Thai remark is used only when the language code is exactly "th"; every
                    // other code shows the English remark.
                    if (LanguageUtils.getLanguage() == "th") {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkTh
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkEn
                    }

                    itemView.findViewById<ImageView>(R.id.imageKeType).setImageResource(R.drawable.icn_earn_ke_cash)
                    // The earn branches set black text colours. Spend rows restore the
                    // layout's own colours, so a recycled row that showed an earn does not
                    // stay black.
                    itemView.findViewById<TextView>(R.id.txtKeDollar).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtAppType).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtDateTime).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtKeType).setTextColor(ContextCompat.getColor(inContext, R.color.black))

                    // Only a zero amount is shown without a sign, e.g. 5.0 shows "+ " then the
                    // formatted amount and value type, while 0.0 shows just the formatted zero and
                    // value type.
                    if (transactionResult.amount == 0.0) {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text = "${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text =
                            "+ ${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    }

                } else {
                    if (LanguageUtils.getLanguage() == "th") {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkTh
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkEn
                    }
                    itemView.findViewById<ImageView>(R.id.imageKeType).setImageResource(R.drawable.icn_spend_ke_cash)
                    resetTextColors()
                    // The minus is added as text in front of the stored amount, e.g. a stored 3.0
                    // shows "- " then the formatted 3.0 and value type; zero again gets no sign.
                    if (transactionResult.amount == 0.0) {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text = "${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text =
                            "- ${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    }
                }
            } else {
                // Every value type other than cash follows the same earn and spend split, with the
                // point icons in place of the cash ones.
                if (transactionResult.transactionType.equals("Earn", true)) {
                    if (LanguageUtils.getLanguage() == "th") {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkTh
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkEn
                    }
                    itemView.findViewById<ImageView>(R.id.imageKeType).setImageResource(R.drawable.icn_earn_ke_point)
                    // The same four text views turn black as in the cash earn branch, so point
                    // rows need the same reset when they are spend rows.
                    itemView.findViewById<TextView>(R.id.txtKeDollar).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtAppType).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtDateTime).setTextColor(ContextCompat.getColor(inContext, R.color.black))
                    itemView.findViewById<TextView>(R.id.txtKeType).setTextColor(ContextCompat.getColor(inContext, R.color.black))

                    if (transactionResult.amount == 0.0) {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text = "${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text =
                            "+ ${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    }
                } else {
                    if (LanguageUtils.getLanguage() == "th") {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkTh
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeType).text = transactionResult.remarkEn
                    }
                    itemView.findViewById<ImageView>(R.id.imageKeType).setImageResource(R.drawable.icn_spend_ke_point)
                    resetTextColors()

                    if (transactionResult.amount == 0.0) {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text = "${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    } else {
                        itemView.findViewById<TextView>(R.id.txtKeDollar).text =
                            "- ${transactionResult.amount!!.toDecimalFormatString()} $valueType"
                    }
                }
            }
        }
    }
}
