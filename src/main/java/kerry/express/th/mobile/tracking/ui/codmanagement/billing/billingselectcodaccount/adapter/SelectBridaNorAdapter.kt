/*
 * RecyclerView adapter for BridaNorBillingItem rows with a checkbox. Each row shows the member
 * number, account name and number, a Glide-loaded bank logo and a background colour. Selection
 * state is stored on the items themselves in codList. A tap flips the item's isSelected, updates
 * the checkbox and hands the whole list to the listener, so the caller reads all selections from
 * that list.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingselectcodaccount.adapter

import android.widget.CheckBox
import android.widget.TextView
import android.widget.ImageView
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem


class SelectBridaNorAdapter(
	var codList: ArrayList<BridaNorBillingItem>,
	var clickSelectedListerner: ClickSelectBridaNorListerner
) :
	RecyclerView.Adapter<SelectBridaNorAdapter.BridaNorViewHolder>() {

	/**
	 * Set on every onCreateViewHolder; reading it before the first row is created throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mContext: Context

	override fun getItemCount(): Int {
		return codList.size
	}

	fun updateView(codListUpdate: ArrayList<BridaNorBillingItem>) {
		// The new list is kept by reference, so later taps change the caller's items.
		codList = codListUpdate
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: BridaNorViewHolder, position: Int) {
		val item = codList[position]
		holder.itemView.findViewById<TextView>(R.id.txtBridaNor).text = item.memberNo
		holder.itemView.findViewById<TextView>(R.id.txtAccountName).text = item.bankAccountName
		holder.itemView.findViewById<TextView>(R.id.txtBankAccountNo).text = item.bankAccountNo
		Glide.with(holder.itemView.findViewById<ImageView>(R.id.imgLogo).context).load(item.bankLogo)
			.into(holder.itemView.findViewById<ImageView>(R.id.imgLogo))
		// parseColor accepts codes such as "#1A2B3C" and throws IllegalArgumentException for text
		// it cannot parse.
		val colorProgress = Color.parseColor(item.bankColorCode)
		holder.itemView.findViewById<View>(R.id.lyBankLogo).setBackgroundColor(colorProgress)
		// Reset from the item on every bind, because holders are reused and would otherwise keep
		// the tick of an earlier row.
		holder.itemView.findViewById<CheckBox>(R.id.checkBoxSelectBridaNor).isChecked = item.isSelected
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BridaNorViewHolder {
		mContext = parent.context
		val bridaNorView = LayoutInflater.from(parent.context)
			.inflate(R.layout.list_item_select_cod_billing, parent, false)
		return BridaNorViewHolder(bridaNorView)
	}

	inner class BridaNorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		init {
			itemView.findViewById<View>(R.id.layoutItemCheckList).setOnClickListener {
				// NO_POSITION (-1) occurs while the holder is detached or a layout is pending;
				// indexing with it would throw.
				if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
				codList[adapterPosition].isSelected = !codList[adapterPosition].isSelected
				itemView.findViewById<CheckBox>(R.id.checkBoxSelectBridaNor).isChecked =
					codList[adapterPosition].isSelected

				// Passes the adapter's own list, not a copy, so the listener sees every item's
				// current isSelected.
				clickSelectedListerner.onClickSelectedBridaNor(codList)

			}
		}
	}

	interface ClickSelectBridaNorListerner {
		fun onClickSelectedBridaNor(bridaNorList: ArrayList<BridaNorBillingItem>?)
	}
}
