/*
 * Lists the recipients of a ship-at-shop batch as rows built from
 * list_item_ship_at_shop_recipient. Unlike a fixed list, its data can be swapped through
 * updateView, which redraws every row. Edit and delete taps are not handled here but forwarded to
 * the owner's Listener.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.batchdetail.res.BatchDetailResponse
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.fullAddress
import kerry.express.th.mobile.tracking.extension.phone
import app.ui.extensions.show

class ShipAtShopRecipientAdapter(private var res: List<BatchDetailResponse>?, private val listener: Listener) : RecyclerView.Adapter<ShipAtShopRecipientAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ship_at_shop_recipient, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        // A null list raises inside the try and is reported as zero rows, so the adapter can be
        // created before data arrives.
        return try { res!!.size } catch (e: Exception) { 0 }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Called only for positions below getItemCount, so with a null list this line is never
        // reached and the !! cannot fail.
        holder.bind(res!![position], listener, position)
    }

    fun updateView(resUpdate: List<BatchDetailResponse>?)
    {
        // notifyDataSetChanged rebinds all visible rows without item-level animations, which suits
        // a list replaced wholesale; passing null empties the view.
        res = resUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        fun bind(item: BatchDetailResponse, listener: Listener, position: Int)
        {
            itemView.findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName
            itemView.findViewById<TextView>(R.id.txtRecipientMobile).text = item.recipientMobile?.phone()
            itemView.findViewById<TextView>(R.id.txtRecipientAddress).text = item.recipientAddress?.fullAddress().toString()
            itemView.findViewById<TextView>(R.id.txtCodAmount).text = item.codAmount + " ${itemView.context.getString(R.string.txt_bath)}"
            itemView.findViewById<TextView>(R.id.txtRecipientRemark).text = item.remark

            // Recycled holders need the hide branch so a non-SCL row never shows a previous row's
            // SCL location.
            if (item.isSCL)
            {
                itemView.findViewById<View>(R.id.txtSCL).show()
                itemView.findViewById<TextView>(R.id.txtSclLocation).show()
                itemView.findViewById<TextView>(R.id.txtSclLocation).text = item.sclLocation
            }
            else
            {
                itemView.findViewById<View>(R.id.txtSCL).hide()
                itemView.findViewById<TextView>(R.id.txtSclLocation).hide()
            }

            itemView.findViewById<View>(R.id.btnDelete).setOnClickListener {
                // Delete identifies the row only by its order number as a string, while edit
                // passes the whole item.
                listener.onItemDelete(item.orderNo.toString())
            }

            itemView.findViewById<View>(R.id.btnEdit).setOnClickListener {
                listener.onItemEdit(item)
            }
        }
    }

    interface Listener
    {
        fun onItemEdit(batchDetail: BatchDetailResponse)
        fun onItemDelete(order: String)
    }
}
