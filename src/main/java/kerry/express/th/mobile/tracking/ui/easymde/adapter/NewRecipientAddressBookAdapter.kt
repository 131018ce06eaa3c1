/*
 * Binds recipient address book entries to cards and forwards select, edit and delete taps to a
 * Listener with the tapped entry. updateView swaps the whole list and rebinds every row. Each card
 * shows either an SCL block or an address block depending on sclCode, and only the last card shows
 * a footer with the total count.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import app.ui.extensions.hide
import app.ui.extensions.show

/**
 * May be null; updateView replaces it with a new list or null.
 */
class NewRecipientAddressBookAdapter(
    private var res: List<NewRecipientAddressBookResponse>?,
    private val listener: Listener
) : RecyclerView.Adapter<NewRecipientAddressBookAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_new_address_book,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * A null list counts as zero rows through the caught exception.
     */
    override fun getItemCount(): Int {
        return try {
            res!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only called for positions below getItemCount, so the list is non-null whenever a row is
        // bound.
        holder.bind(res!![position], listener, position)
    }

    fun updateView(resUpdate: List<NewRecipientAddressBookResponse>?) {
        // Rebinds all rows, which also moves the count footer to the new last row.
        res = resUpdate
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClick(item: NewRecipientAddressBookResponse)
        fun onItemEdit(item: NewRecipientAddressBookResponse)
        fun onItemDelete(item: NewRecipientAddressBookResponse)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: NewRecipientAddressBookResponse, listener: Listener, postion: Int) {
            itemView.findViewById<TextView>(R.id.textViewReceiptName).apply {
                text = item.fullname
            }
            itemView.findViewById<TextView>(R.id.txtAddress).apply {
                // Entries separated by "||" in the stored address are shown with spaces between
                // them; the SCL block below shows the raw address.
                text = item.address?.replace("||", " ")
            }
            itemView.findViewById<TextView>(R.id.textViewReceiptMobileNo).apply {
                text = item.mobileNo
            }
            itemView.findViewById<TextView>(R.id.textViewSclLocation).apply {
                text = item.address
            }
            // A null or empty sclCode shows the plain address block; any other value shows the SCL
            // block. Both branches set both layouts because recycled holders keep the visibility
            // of the previous item.
            if (item.sclCode.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.layoutSCL).apply {
                    hide()
                }
                itemView.findViewById<ConstraintLayout>(R.id.layoutAddress).apply {
                    show()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutSCL).apply {
                    show()
                }
                itemView.findViewById<ConstraintLayout>(R.id.layoutAddress).apply {
                    hide()
                }
            }
            itemView.findViewById<CardView>(R.id.buttonSelectAddress).apply {
                setOnClickListener {
                    listener.onItemClick(item)
                }
            }
            itemView.findViewById<ImageButton>(R.id.buttonEdit).apply {
                setOnClickListener {
                    listener.onItemEdit(item)
                }
            }
            itemView.findViewById<ImageButton>(R.id.buttonDelete).apply {
                setOnClickListener {
                    listener.onItemDelete(item)
                }
            }
            itemView.findViewById<TextView>(R.id.textViewAllAddress).apply {
                // Footer reads label, total count, then unit. Example: three entries give the
                // label, 3, then the unit.
                text =
                    "${
                        itemView.context.resources.getString(R.string.textview_all_of_address)
                    } $itemCount ${
                        itemView.context.resources.getString(R.string.textview_all_of_address_unit)
                    }"
            }
            // Only the last position shows the footer; the explicit hide elsewhere undoes a show
            // left by recycling. Example: with 3 entries only position 2 shows it.
            if (postion == res!!.size - 1) {
                itemView.findViewById<TextView>(R.id.textViewAllAddress).apply {
                    show()
                }
            } else {
                itemView.findViewById<TextView>(R.id.textViewAllAddress).apply {
                    hide()
                }
            }
        }

    }
}
