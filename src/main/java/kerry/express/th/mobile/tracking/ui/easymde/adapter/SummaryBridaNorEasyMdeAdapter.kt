/*
 * Shows billing items as read-only cards, filling in the member number, account name, account
 * number and bank logo. It uses the same row layout as the selecting adapter. It keeps no
 * selection state and sets no click handlers, and updateView swaps the list and rebinds every row.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem

class SummaryBridaNorEasyMdeAdapter(
    var codList: ArrayList<BridaNorBillingItem>
) : RecyclerView.Adapter<SummaryBridaNorEasyMdeAdapter.BridaNorViewHolder>() {

    lateinit var mContext: Context

    override fun getItemCount(): Int {
        return codList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateView(codListUpdate: ArrayList<BridaNorBillingItem>) {
        // The caller's list becomes the one that getItemCount and onBindViewHolder read, so later
        // edits to it appear only after another notify.
        codList = codListUpdate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BridaNorViewHolder, position: Int) {
        holder.bind(codList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BridaNorViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_cod_easymde, parent, false)
        return BridaNorViewHolder(view)
    }

    inner class BridaNorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            itemCheckBridaNor: BridaNorBillingItem,
            position: Int
        ) {

            val mMemberNo = itemView.findViewById<TextView>(R.id.txtBridaNor)
            mMemberNo.text = itemCheckBridaNor.memberNo

            val mBankAccountName = itemView.findViewById<TextView>(R.id.txtAccountName)
            mBankAccountName.text = itemCheckBridaNor.bankAccountName

            val mBankAccountNo = itemView.findViewById<TextView>(R.id.txtBankAccountNo)
            mBankAccountNo.text = itemCheckBridaNor.bankAccountNo

            val mImgLogo = itemView.findViewById<ImageView>(R.id.imgLogo)
            // Glide loads the logo asynchronously, and targeting the ImageView replaces any
            // earlier load still pending for a recycled row.
            Glide.with(mImgLogo.context)
                .load(itemCheckBridaNor.bankLogo)
                .into(itemView.findViewById(R.id.imgLogo))

        }
    }

}
