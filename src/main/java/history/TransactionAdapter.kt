/*
 * Shows a list of point-history transactions in a RecyclerView, one card per entry.
 * onCreateViewHolder inflates the card binding and stores the parent's context. onBindViewHolder
 * passes that context, with the item at the given position, to the holder's bind. bind fills in
 * the date, the source, the remark for the current locale and the amount. It picks the icons,
 * colors and unit label by value type and by whether the transaction type is an earn.
 */
package history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DetailCardBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResult
import app.util3.LocaleHelper
import app.util.DimensionUtils
import app.util.replaceIfContains

class TransactionAdapter(
    private val transactionResult: ArrayList<TransactionResult>
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; RecyclerView creates a holder before it binds
     * one, so onBindViewHolder always finds this initialized.
     */
    lateinit var mContext: Context

    open class TransactionViewHolder(private val binding: DetailCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * There are four branches: the cash value type or any other, crossed with an Earn
         * transaction type or any other, and both checks ignore case. Every branch dereferences
         * amount with !!, so a null amount throws.
         */
        fun bind(transactionResult: TransactionResult, position: Int, inContext: Context) {
            // This is the default unit label; only the cash value type replaces it with the KC
            // string.
            var pointText = inContext.getString(R.string.KP)
            binding.valueText.text = transactionResult.trackingDate

             // The longer match is replaced before its shorter prefix. A null source stays null,
             // and the label then shows empty text.
             var source = transactionResult.source
            source = source?.let { it.replaceIfContains("Kerry Express", "PCX") }
            source = source?.let { it.replaceIfContains("Kerry", "PCX") }
            binding.labelText.text = source
            if(transactionResult.valueType.equals("Kerry Cash", ignoreCase = true)){
                pointText = inContext.getString(R.string.KC)
                if(transactionResult.transactionType.equals("Earn", ignoreCase = true)){
                    // The Thai remark is used only when the locale language is exactly "th"; any
                    // other language gets the English remark.
                    binding.totalText.text = if(LocaleHelper.getLanguage() == "th") transactionResult.remarkTh else transactionResult.remarkEn
                    binding.iconLeft.setImageResource(R.drawable.arrow_in)
                    // Resource id 0 clears the right icon, so a recycled card does not keep an
                    // icon from an earlier bind.
                    binding.iconRight.setImageResource(0)

                    // Earn rows set all four text colors. The amount then gets a plus sign unless
                    // it is zero: 12.5 becomes "+", the formatted 12.5, a space and the unit
                    // label. A null amount is not equal to 0.0, so it reaches the !! and throws.
                    binding.noteText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.labelText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.valueText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.totalText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    // A zero amount is shown without the plus sign
                    binding.noteText.text = if (transactionResult.amount == 0.0) DimensionUtils.formatDecimal(transactionResult.amount!!) + " ${pointText}" else "+${DimensionUtils.formatDecimal(transactionResult.amount!!)} ${pointText}"

                }else{
                    binding.totalText.text = if(LocaleHelper.getLanguage() == "th") transactionResult.remarkTh else transactionResult.remarkEn
                    binding.iconLeft.setImageResource(R.drawable.arrow_out)
                    binding.iconRight.setImageResource(0)

                    // Non-earn amounts get no added sign; the text is the formatted amount, a
                    // space and the unit label.
                    binding.noteText.text = DimensionUtils.formatDecimal(transactionResult.amount!!)  + " ${pointText}"
                }
            }else{
                // Every value type other than cash lands here. The Earn check matches the one
                // above, but this branch uses green incoming arrows on both sides.
                if(transactionResult.transactionType.equals("Earn", ignoreCase = true)){
                    binding.totalText.text = if(LocaleHelper.getLanguage() == "th") transactionResult.remarkTh else transactionResult.remarkEn
                    binding.iconLeft.setImageResource(R.drawable.arrow_in_green_bg)
                    binding.iconRight.setImageResource(R.drawable.arrow_in_green)
                    binding.noteText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.labelText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.valueText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    binding.totalText.setTextColor(ContextCompat.getColor(inContext, R.color.purple_black) )
                    // A zero amount is shown without the plus sign
                    binding.noteText.text = if (transactionResult.amount == 0.0) DimensionUtils.formatDecimal(transactionResult.amount!!) + " ${pointText}" else "+${DimensionUtils.formatDecimal(transactionResult.amount!!)} ${pointText}"
                }else{
                    binding.totalText.text = if(LocaleHelper.getLanguage() == "th") transactionResult.remarkTh else transactionResult.remarkEn
                    // Non-earn rows of this type show outgoing arrows on both sides, and unlike
                    // earn rows they set no text colors.
                    binding.iconLeft.setImageResource(R.drawable.ic_arrow_out)
                    binding.iconRight.setImageResource(R.drawable.ic_arrow_out_gray)
                    binding.noteText.text = DimensionUtils.formatDecimal(transactionResult.amount!!)  + " ${pointText}"
                }
            }
        }
    }


    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // This indexes the list directly, so position must be below getItemCount, which
        // RecyclerView ensures.
        val transaction = transactionResult[position]
        holder.bind(transaction,position, mContext)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        mContext = parent.context
        val binding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int = transactionResult.size
}
