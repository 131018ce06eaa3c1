/*
 * Read-only RecyclerView adapter for BridaNorBillingItem rows on a summary screen.
 * onCreateViewHolder inflates list_item_summary_cod_account and records the parent context.
 * onBindViewHolder passes the item to ViewHolder.bind, which fills in the member number, account
 * name and number, loads the bank logo with Glide and paints the logo background. updateView swaps
 * in a new list and redraws every row. It has no selection state and no click handling.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary.adapter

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


class BridaNorAdapter(var codList: ArrayList<BridaNorBillingItem>) :
	RecyclerView.Adapter<BridaNorAdapter.ViewHolder>() {

	lateinit var mContext: Context

	override fun getItemCount(): Int {
		return codList.size
	}

	/**
	 * Replaces the list reference rather than copying it; notifyDataSetChanged rebinds every
	 * visible row.
	 */
	fun updateView(codListUpdate: ArrayList<BridaNorBillingItem>) {
		codList = codListUpdate
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val items = codList[position]
		holder.bind(items, position, mContext)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		mContext = parent.context
		val view =
			LayoutInflater.from(parent.context)
				.inflate(R.layout.list_item_summary_cod_account, parent, false)
		return ViewHolder(view)
	}

	open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bind(bridaNor: BridaNorBillingItem, position: Int, inContext: Context) {
			itemView.findViewById<TextView>(R.id.txtBridaNor).text = bridaNor.memberNo
			itemView.findViewById<TextView>(R.id.txtAccountName).text = bridaNor.bankAccountName
			itemView.findViewById<TextView>(R.id.txtBankAccountNo).text = bridaNor.bankAccountNo
			// Glide binds the load to the view's context, and into() replaces any earlier request
			// on this reused ImageView.
			Glide.with(itemView.findViewById<ImageView>(R.id.imgLogo).context)
				.load(bridaNor.bankLogo)
				.into(itemView.findViewById<ImageView>(R.id.imgLogo))
			// Throws IllegalArgumentException for a colour code that cannot be parsed, which would
			// stop the bind.
			val colorProgress = Color.parseColor(bridaNor.bankColorCode)
			itemView.findViewById<View>(R.id.lyBankLogo).setBackgroundColor(colorProgress)
		}
	}

}
