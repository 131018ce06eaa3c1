/*
 * Shows each BridaNorBillingItem in the list as a transaction card. Each card puts the item's
 * member number, bank account name and account number into its status, title and amount text
 * views. It also loads the bank logo with Glide and fills the details area with the item's bank
 * colour code.
 */
package quarator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TransactionCardBinding
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem

class ZalneVioAdapter(private val codList: ArrayList<BridaNorBillingItem>) :
    RecyclerView.Adapter<ZalneVioAdapter.ZalneVioViewHolder>() {

    lateinit var mContext: Context

    override fun onBindViewHolder(holder: ZalneVioViewHolder, position: Int) {
        holder.bind(codList[position], position, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZalneVioViewHolder {
        mContext = parent.context
        val binding = TransactionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZalneVioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return codList.size
    }

    class ZalneVioViewHolder(private val binding: TransactionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("Range")
        fun bind(bridaNor: BridaNorBillingItem, position: Int, inContext: Context) {
            binding.statusText.text = bridaNor.memberNo
            binding.titleText.text = bridaNor.bankAccountName
            binding.amountText.text = bridaNor.bankAccountNo

            Glide.with(binding.iconView.context)
                .load(bridaNor.bankLogo).into(binding.iconView)
            // Color.parseColor throws IllegalArgumentException when bankColorCode is not a colour
            // string it accepts, such as #RRGGBB.
            binding.detailsLayout.setBackgroundColor(Color.parseColor(bridaNor.bankColorCode))
        }
    }
}
