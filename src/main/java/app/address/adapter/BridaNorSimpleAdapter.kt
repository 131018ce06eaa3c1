/*
 * Shows billing accounts with the same card layout as the selectable list, but for display only.
 * Each row fills the member number, account name, account number and bank logo. It has no
 * listener, no selection state and no click handling, so the data is set once through the
 * constructor.
 */
package app.address.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardBinding2
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem

class BridaNorSimpleAdapter(
    private var codList:ArrayList<BridaNorBillingItem>,
):RecyclerView.Adapter<BridaNorSimpleAdapter.BridaNorSimpleViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it is available only after the first row has been created.
     */
    lateinit var context: Context

    inner class BridaNorSimpleViewHolder(private val binding: CardBinding2) :RecyclerView.ViewHolder(binding.root){
        @SuppressLint("Range")
        fun bind(itemCheckBridaNor: BridaNorBillingItem, position: Int) {
            binding.labelText.text = itemCheckBridaNor.memberNo
            binding.titleText.text=itemCheckBridaNor.bankAccountName
            binding.valueText.text=itemCheckBridaNor.bankAccountNo
            // Glide loads the logo into the row's image view and ties the request to that view's
            // context.
            Glide.with(binding.secondImage.context).load(itemCheckBridaNor.bankLogo)
                .into(binding.secondImage)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BridaNorSimpleViewHolder {
        context = parent.context // เก็บ context ของ parent
        val itemBinding = CardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return BridaNorSimpleViewHolder(itemBinding)
    }
    override fun onBindViewHolder(holder: BridaNorSimpleViewHolder, position: Int) {
        val currentItem = codList[position]
        holder.bind(currentItem,position)
    }

    override fun getItemCount(): Int = codList.size

}
