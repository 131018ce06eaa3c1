/*
 * Binds a list of Billing records to item_billing_address rows in a RecyclerView. Each row shows
 * the name, a formatted tax or ID-card number, the address with its zip code, and a type label
 * picked from taxType and branchCode. When fromPage is "EasyMde", rows act as a single-choice list
 * with a selection mark. In other modes, each row shows an options button instead. Tapping a card
 * toggles selectPosition, rebinds the old and new rows and reports the chosen item through the
 * listener. updateData swaps in a new list and rebinds every row.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.extension.IdCardFullTemplate
import app.ui.extensions.hide
import app.ui.extensions.show

class FullReceiveAdapter (
    private var dataList: List<Billing>?,
    private val fromPage : String,
    private val context: Context,
    private var listener: listerner) : RecyclerView.Adapter<FullReceiveAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected. previousSelectPosition holds the last row bound as selected, so
     * a tap can rebind that row to clear its mark.
     */
    var selectPosition: Int = -1
    var previousSelectPosition: Int = -1

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return this.dataList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullReceiveAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_billing_address, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mSelected is fixed at bind time and captured by the click lambda below. A tap therefore
        // toggles against the state of the last bind, and each notifyItemChanged rebind refreshes
        // it.
        var mSelected = false
        if (position == this.selectPosition) {
            mSelected = true
            this.previousSelectPosition = position
        }

        holder.buttonOption?.setOnClickListener {
            // The index is captured at bind time, so the listener gets the item at the position
            // this row was last bound to.
            listener?.options(this.dataList!![position])
        }
        holder.buttonSelectedBilling?.setOnClickListener {
            // Example: suppose row 2 is selected. Tapping row 5 sets selectPosition to 5, then
            // rebinds row 2 as unselected and row 5 as selected, which also sets
            // previousSelectPosition to 5. Tapping row 5 again sets selectPosition to -1, and both
            // notifications rebind row 5. This listener is set in every mode, not only "EasyMde".
            this.selectPosition = if (mSelected) -1 else position
            notifyItemChanged(previousSelectPosition)
            notifyItemChanged(position)
            listener?.selectedFullReceive(this.dataList!![position])
        }
        // The default tag is hidden first and shown again below only for default entries.
        holder.layoutDefaultTag?.hide()

        holder.textViewName?.text = this.dataList?.get(position)?.name
        // If taxID is null, the let yields null and toString() puts the text "null" into the
        // label.
        holder.textViewTaxID?.text = "${context.getString(R.string.hint_billing_tax_id)} : ${this.dataList?.get(position)?.taxID?.let { it.IdCardFullTemplate() }.toString()}"
        holder.textViewAddress?.text = "${this.dataList?.get(position)?.address} ${this.dataList?.get(position)?.zipCode}"


        // Outside "EasyMde", the check list and selection icon are hidden and the options button
        // is shown. Inside it, the check list and icon follow mSelected.
        if (fromPage != "EasyMde") {
            holder.run {
                layoutItemCheckList?.visibility = View.GONE
                buttonOption?.visibility = View.VISIBLE
                imageViewSelectBilling?.visibility = View.GONE
            }
        } else {
            holder.run {
                layoutItemCheckList?.visibility = if (mSelected) View.VISIBLE else View.GONE
                imageViewSelectBilling?.visibility = if (mSelected) View.VISIBLE else View.GONE
                buttonOption?.visibility = View.GONE
            }
        }

        // This block runs after the mode block, so it decides the check list's final visibility. A
        // default entry shows it even when unselected, and a non-default entry hides it even when
        // selected; only imageViewSelectBilling still follows mSelected.
        if (this.dataList?.get(position)?.isDefault ?: false) {
            holder.run {
                layoutItemCheckList?.show()
                layoutDefaultTag?.show()
            }
        } else {
            holder.run {
                layoutItemCheckList?.hide()
                layoutDefaultTag?.hide()
            }
        }

        val dataViewTaxType = this.dataList?.get(position)
        dataViewTaxType?.taxType?.let {
            // textViewType is set only for "TXID" and "NIDN"; no other taxType value is handled.
            when (it) {
                "TXID" -> {
                    // A branch code of "00000", compared ignoring case, gets the head-office
                    // label. Any other code is shown with the branch label and the code in
                    // parentheses.
                    if (dataViewTaxType.branchCode.equals("00000", true)) {
                        holder.textViewType?.text = "${context.getString(R.string.tap_layout_head_office)} (00000)"
                    } else {
                        holder.textViewType?.text = "${context.getString(R.string.tap_layout_branch)} (${dataViewTaxType.branchCode})"
                    }
                }
                "NIDN" -> {
                    holder.textViewType?.text = "${context.getString(R.string.tap_layout_personal)}"
                    // For this type, the tax ID line set above is rewritten with the ID-card
                    // label.
                    holder.textViewTaxID?.text = "${context.getString(R.string.hint_billing_id_card)} : ${this.dataList?.get(position)?.taxID?.let { it.IdCardFullTemplate() }.toString()}"
                }
            }

        }
    }

    /**
     * Replaces the list without resetting selectPosition, so an index chosen earlier stays
     * selected in the new list.
     */
    fun updateData(list: List<Billing>) {
        this.dataList = list
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewName: TextView? = itemView.findViewById(R.id.textViewName)
        val textViewType: TextView? = itemView.findViewById(R.id.textViewType)
        val textViewTaxID: TextView? = itemView.findViewById(R.id.textViewTaxID)
        val textViewAddress: TextView? = itemView.findViewById(R.id.textViewAddress)
        val buttonOption: ImageButton? = itemView.findViewById(R.id.buttonOption)
        val imageViewSelectBilling: ImageView? = itemView.findViewById(R.id.imageViewSelectBilling)
        val layoutItemCheckList: View? = itemView.findViewById(R.id.layoutItemCheckList)
        val buttonSelectedBilling: CardView? = itemView.findViewById(R.id.buttonSelectedBilling)
        val layoutDefaultTag: LinearLayout? = itemView.findViewById(R.id.layoutDefaultTag)

    }

    /**
     * Callbacks to the hosting screen. Only options and selectedFullReceive are called from this
     * adapter.
     */
    interface listerner {
        fun options(billingAddress: Billing)
        fun addFullReceive(billingAddress: Billing)
        fun selectedFullReceive(billingAddress: Billing)

    }


}
