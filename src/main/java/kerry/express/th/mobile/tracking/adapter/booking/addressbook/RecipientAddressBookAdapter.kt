/*
 * Lists saved recipient addresses in one of two modes, picked by whether isSelectAll is null. When
 * it is non-null, each row shows its checkbox layout and a tap on the row reports
 * onItemCheckLayout with the item's current isSelect flag. When it is null, the checkbox layout is
 * hidden and a tap reports onItemClick with the item. In both modes the checkbox and the edit icon
 * report through the same Listener, and updateView replaces the list and the mode together before
 * redrawing all rows.
 */
package kerry.express.th.mobile.tracking.adapter.booking.addressbook

import android.widget.CheckBox
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.RecipientAddressBookResponse
import app.ui.extensions.hide
import app.ui.extensions.show


class RecipientAddressBookAdapter(private var res: List<RecipientAddressBookResponse>?,
                                  private var isSelectAll: Boolean?,
                                  private val listener: Listener) : RecyclerView.Adapter<RecipientAddressBookAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientAddressBookAdapter.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(R.layout.list_item_address_book, parent, false)
        return ViewHolder(contactView)
    }

    override fun getItemCount(): Int {
        // A null list makes the non-null assertion throw, and the catch turns that into an empty
        // count.
        return try {
            res!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: RecipientAddressBookAdapter.ViewHolder, position: Int) {
        with(holder) {
            bind(res!![position], listener, postion = position)
        }
    }

    /**
     * Passing null for isSelectUpdate switches every row to the plain click mode on the next
     * redraw.
     */
    fun updateView(resUpdate: List<RecipientAddressBookResponse>?, isSelectUpdate: Boolean?) {
        this.res = resUpdate
        this.isSelectAll = isSelectUpdate
        notifyDataSetChanged()
    }

    /**
     * The selection callbacks give only the position; the handler must look the item up itself.
     */
    interface Listener {
        fun onItemCheck(status: Boolean, position: Int)
        fun onItemEdit(item: RecipientAddressBookResponse)
        fun onItemClick(item: RecipientAddressBookResponse)
        fun onItemCheckLayout(status: Boolean, position: Int)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecipientAddressBookResponse, listener: Listener, postion: Int) {

            itemView.findViewById<TextView>(R.id.txtFullname).text = item.fullname
            // Address parts joined by "||" are shown with single spaces, e.g. "12 Main||Bangkok"
            // becomes "12 Main Bangkok".
            itemView.findViewById<TextView>(R.id.txtAddress).text = item.address?.replace("||", " ")
            itemView.findViewById<TextView>(R.id.txtPhone).text = item.mobileNo

            // Only whether the flag is null matters here; true and false both turn on the
            // selection mode.
            if (isSelectAll != null) {
                itemView.findViewById<View>(R.id.lyCheckBox).show()
                itemView.findViewById<View>(R.id.btnSelectAddress).setOnClickListener {
                    // The position is the one captured when this row was bound, not read again at
                    // click time.
                    listener?.onItemCheckLayout(item.isSelect, postion)
                }
            } else {
                itemView.findViewById<View>(R.id.lyCheckBox).hide()
                itemView.findViewById<View>(R.id.btnSelectAddress).setOnClickListener {
                    listener?.onItemClick(item)
                }
            }

            itemView.findViewById<CheckBox>(R.id.chkBox).setOnCheckedChangeListener { buttonView, isChecked ->
                listener?.onItemCheck(isChecked, postion)
            }

            // The listener is attached first, so this assignment triggers onItemCheck whenever the
            // recycled checkbox's previous state differs from item.isSelect.
            itemView.findViewById<CheckBox>(R.id.chkBox).isChecked = item.isSelect

            itemView.findViewById<View>(R.id.imgEdit).setOnClickListener {
                listener.onItemEdit(item)
            }
        }
    }
}
