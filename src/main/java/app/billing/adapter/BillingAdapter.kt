/*
 * Shows a list of Billing records as cards in a RecyclerView and reports taps to a
 * BillingListener. Each bind fills in the name, tax label, tax ID and address from the item at
 * that position. It also attaches click handlers that capture that position. A card tap stores the
 * row in pendingPosition and refreshes both the previously marked row and the tapped row, so the
 * next binds redraw the highlight; the more button only forwards the item. The fromPage string
 * picks between two displays: one marks the chosen row with an icon and badge and hides the more
 * button, the other shows the more button.
 */
package app.billing.adapter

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
import app.util.TaxIdFormatter
import app.util.hideView
import app.util.showView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

class BillingAdapter(
    private var billings: List<Billing>?,
    private var fromPage: String,
    private var context: Context,
    private var listener: BillingListener
) : RecyclerView.Adapter<BillingAdapter.BillingViewHolder>() {
    /**
     * Last position bound while it matched pendingPosition; the next card tap refreshes this row
     * so its earlier highlight is redrawn.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Row chosen by the latest card tap, or NO_POSITION when none is chosen; every bind compares
     * against it.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.billing_item_layout, parent, false)
        return BillingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillingViewHolder, position: Int) {

        // Update selected position
        val isSelected = position == pendingPosition
        // Example: after a tap on row 3, rebinding row 3 sets selectedPosition to 3, so a later
        // tap on row 7 refreshes rows 3 and 7.
        if (isSelected) {
            selectedPosition = position
        }
        // The handler captures the bound position and reads the item at that index when tapped.
        holder.moreButton?.setOnClickListener(View.OnClickListener { v: View? ->
            listener.onBillingClicked(
                billings!![position]
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        holder.cardView?.setOnClickListener(View.OnClickListener { v: View? ->
            // Clicking the item that was selected when bound clears the selection
            pendingPosition = if (isSelected) {
                RecyclerView.NO_POSITION
            } else {
                position
            }
            // Refreshes the old row first, then the tapped one; with pending 2 and a tap on 5,
            // rows 2 and 5 rebind and only row 5 matches pendingPosition.
            notifyItemChanged(selectedPosition)
            notifyItemChanged(position)
            listener.onBillingSelected(
                billings!![position]
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        holder.layout?.let{ it.hideView()}
        holder.nameView?.text = billings?.get(position)?.name
        // Generic tax ID text; the NIDN and CCPT branches below replace it with their own label.
        holder.taxIdView?.text =
            context.getString(R.string.component_tax_id_label) + " : " + (billings?.get(position)?.taxID?.let {
                TaxIdFormatter.run { it.formatNationalId() }
            })
        holder.addressView?.text =
            billings?.get(position)?.address + " " + billings?.get(position)?.zipCode
        // Only the exact string "EasyMde" picks the marking display; any other value shows the
        // more button and hides icon and badge.
        if (fromPage == "EasyMde") {
            holder.iconView?.visibility =
                if (position == pendingPosition) View.VISIBLE else View.GONE
            holder.defaultBadge?.visibility =
                if (position == pendingPosition) View.VISIBLE else View.GONE
            holder.moreButton?.visibility = View.GONE
        } else {
            holder.iconView?.visibility = View.GONE
            holder.defaultBadge?.visibility = View.GONE
            holder.moreButton?.visibility = View.VISIBLE
        }
        // Runs after the fromPage block, so it decides the final badge visibility: shown for
        // default billings, hidden for all others.
        if (billings?.get(position)?.isDefault == true) {
            holder.defaultBadge?.let { it.showView() }
            holder.layout?.let { it.showView() }
        } else {
            holder.defaultBadge?.let{ it.hideView()}
            holder.layout?.let { it.hideView()}
        }

        // If the item or its taxType is null, the method returns here after every other field is
        // set, and taxTypeView keeps the text from its earlier binding.
        when (billings?.get(position)?.taxType
            ?: return) {
            "NIDN" -> {
                holder.taxTypeView?.text = context.getString(R.string.component_tax_type_nidn)
                holder.taxIdView?.text =
                    (context.getString(R.string.component_identity_label) + " : " + billings!![position].taxID?.let {
                        TaxIdFormatter.run { it.formatNationalId() }
                    })
            }

            "CCPT" -> {
                holder.taxTypeView?.text = context.getString(R.string.component_tax_type_nidn)
                holder.taxIdView?.text =
                    (context.getString(R.string.component_passport_label) + " : " + billings!![position].taxID)
            }

            "TXID" -> {
                // Compared ignoring case; "00000" shows the head office label, while any other
                // code, e.g. "00012", shows the branch label with " (00012)".
                if (billings!![position].branchCode.equals(
                        "00000",
                        true
                    )
                ) {
                    holder.taxTypeView?.text =
                        context.getString(R.string.component_tax_type_head_office) + " (00000)"
                } else {
                    holder.taxTypeView?.text =
                        (context.getString(R.string.component_tax_type_branch)
                                + " (" + billings!![position].branchCode + ")")
                }
            }

            else -> {
                // Unknown tax types clear the label so a recycled row shows no text from its
                // earlier item.
                holder.taxTypeView?.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return billings?.size ?: 0
    }

    fun setBillings(list: List<Billing>) {
        this.billings = list
        // Redraws every row; pendingPosition is kept, so the same index stays marked in the new
        // list.
        notifyDataSetChanged()
    }

    /**
     * onBillingSelected follows a card tap, onBillingClicked a tap on the more button.
     */
    interface BillingListener {
        fun onBillingSelected(billing: Billing)
        fun onBillingClicked(billing: Billing)
    }

    /**
     * Each lookup is nullable, so a view missing from the layout is skipped by the safe calls
     * during binding.
     */
    inner class BillingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.name)
        val taxTypeView: TextView? = itemView.findViewById(R.id.tax_type)
        val taxIdView: TextView? = itemView.findViewById(R.id.tax_id)
        val addressView: TextView? = itemView.findViewById(R.id.address)
        val moreButton: ImageButton? = itemView.findViewById(R.id.more_button)
        val iconView: ImageView? = itemView.findViewById(R.id.icon)
        val defaultBadge: View? = itemView.findViewById(R.id.default_badge)
        val cardView: CardView? = itemView.findViewById(R.id.card_view)
        val layout: LinearLayout? = itemView.findViewById(R.id.layout_selected)
    }
}
