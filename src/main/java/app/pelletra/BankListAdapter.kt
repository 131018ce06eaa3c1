/*
 * Shows a bank list in a RecyclerView, each row with a localized name and a logo loaded by Glide,
 * and reports the tapped bank through OnBankSelectedListener. The list may be null, in which case
 * the adapter shows no rows.
 */
package app.pelletra

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.BankItemBinding
import app.util3.LocaleHelper
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem

class BankListAdapter(
    private var bankList: List<ResultItem>?,
    private val listener: OnBankSelectedListener
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    interface OnBankSelectedListener {
        fun onBankSelected(item: ResultItem)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        // The !! relies on getItemCount reporting 0 for a null list, so RecyclerView requests no
        // binding in that case.
        val data = bankList!![position]
        holder.bind(data, listener,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view =
            BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(view)
    }

    override fun getItemCount(): Int {
        var size = 0
        // A null list throws on !! and the exception is caught, leaving size at 0.
        try {
            size = bankList!!.size
        } catch (_: Exception) {
        }
        return size
    }

    inner class BankViewHolder(private val binding: BankItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("Range")
        fun bind(item: ResultItem, listener: OnBankSelectedListener, position : Int) {


            // Only the exact code th selects the Thai name; any other language, such as en or ja,
            // shows the English name.
            if (LocaleHelper.language == "th") {
               binding.bankName.text = item.bankName?.th
            } else {
               binding.bankName.text =item.bankName?.en
            }
            Glide.with(binding.root.context).load(item.bankLogo).into(binding.bankLogo)

            binding.bankItem.setOnClickListener {
                listener.onBankSelected(item)
            }


        }
    }
}
