/*
 * Shows billing items as cards and lets the user pick at most one of them. The adapter keeps two
 * indices: selectPosition and previousSelectPosition. Each bind reads selectPosition to show or
 * hide the check mark and detail area. A card click writes the new index and rebinds both the old
 * row and the new one. Clicks go to ClickSelectBridaNorListerner, and items without a valid
 * billing address cannot be picked and show an update-address card instead.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import app.ui.extensions.hide
import app.ui.extensions.show

class SelectBridaNorEasyMdeAdapter(
    var codList: ArrayList<BridaNorBillingItem>,
    var clickSelectedListerner: ClickSelectBridaNorListerner
) : RecyclerView.Adapter<SelectBridaNorEasyMdeAdapter.BridaNorViewHolder>() {

    lateinit var mContext: Context

    /**
     * Index of the row most recently bound as selected, or -1 before any selected row is bound; a
     * click uses it to know which row to redraw.
     */
    var previousSelectPosition = -1
    /**
     * Index of the chosen row, or -1 when nothing is chosen; bind compares each row's position
     * against it.
     */
    var selectPosition = -1

    override fun getItemCount(): Int {
        return codList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateView(codListUpdate: ArrayList<BridaNorBillingItem>) {
        // Only the list reference changes while selectPosition is kept, so the row at the old
        // index still shows as selected even if a different item now sits there.
        codList = codListUpdate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BridaNorViewHolder, position: Int) {
        holder.bind(codList[position], clickSelectedListerner, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BridaNorViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_cod_easymde, parent, false)
        return BridaNorViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateViewZalneVio() {
        // Clearing both indices and then rebinding every row hides the check mark on all cards.
        previousSelectPosition = -1
        selectPosition = -1
        notifyDataSetChanged()
    }

    inner class BridaNorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            itemCheckBridaNor: BridaNorBillingItem
            , listener: ClickSelectBridaNorListerner
            , position: Int
        ) {
            // The click handler keeps this value from bind time, so a click on a row that was
            // bound as selected clears the selection instead of choosing it again.
            val isSelected = position == selectPosition
            if (isSelected) {
                // Recording the index here lets a later click redraw this row: if row 0 is bound
                // as selected, this becomes 0, and a click on row 2 then sets selectPosition to 2
                // and notifies rows 0 and 2.
                previousSelectPosition = position
            }

            val mMemberNo = itemView.findViewById<TextView>(R.id.txtBridaNor)
            mMemberNo.text = itemCheckBridaNor.memberNo

            val mBankAccountName = itemView.findViewById<TextView>(R.id.txtAccountName)
            mBankAccountName.text = itemCheckBridaNor.bankAccountName

            val mBankAccountNo = itemView.findViewById<TextView>(R.id.txtBankAccountNo)
            mBankAccountNo.text = itemCheckBridaNor.bankAccountNo

            val mImgLogo = itemView.findViewById<ImageView>(R.id.imgLogo)
            Glide.with(mImgLogo.context)
                .load(itemCheckBridaNor.bankLogo)
                .into(itemView.findViewById(R.id.imgLogo))

            itemView.findViewById<ImageView>(R.id.imageViewSelectCod).visibility = if (isSelected) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.layoutItemCheckList).visibility = if (isSelected) View.VISIBLE else View.GONE
            itemView.findViewById<CardView>(R.id.cardBridaNor).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Toggle the selection and refresh both the previously selected row and this one
                    selectPosition = if(isSelected) -1 else position
                    notifyItemChanged(previousSelectPosition)
                    notifyItemChanged(position)
                    // The listener gets the item even when the click has just deselected it, so it
                    // cannot tell a pick from an unpick through this call.
                    listener.onClickSelectedBridaNor(itemCheckBridaNor)
                }
            })

            itemView.findViewById<CardView>(R.id.cardUpdateBilling).setOnClickListener {
                listener.onUpdateBillingAddress(itemCheckBridaNor)
            }

            // setOnClickListener makes the view clickable, so clickability must be set after it;
            // for an invalid billing address the card stays unclickable and the update card shows.
            if(!itemCheckBridaNor.isValidBillingAddress){
                itemView.findViewById<CardView>(R.id.cardBridaNor).isClickable = false
                itemView.findViewById<CardView>(R.id.cardUpdateBilling).show()

            }else{
                itemView.findViewById<CardView>(R.id.cardBridaNor).isClickable = true
                itemView.findViewById<CardView>(R.id.cardUpdateBilling).hide()
            }

        }
    }

    interface ClickSelectBridaNorListerner {
        fun onClickSelectedBridaNor(bridaNor: BridaNorBillingItem)
        fun onUpdateBillingAddress(bridaNor: BridaNorBillingItem)
    }
}
