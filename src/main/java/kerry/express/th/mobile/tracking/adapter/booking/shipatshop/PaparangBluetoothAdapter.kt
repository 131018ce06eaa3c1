/*
 * Lists Lanlavo Bluetooth devices with a connection label for each, and reports taps through
 * Listener with the device and its row position. Devices and their statuses arrive as two parallel
 * lists matched by index, set together in updateView, which redraws every row. The row count comes
 * from the device list alone, so statusList must be non-null and at least as long as res for
 * binding to succeed.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlavo.sdk.device.LanlavoDevice
import kerry.express.th.mobile.tracking.R

class PaparangBluetoothAdapter(private var res: List<LanlavoDevice>?, private var statusList: List<Boolean>?,
                               private val listener: Listener) : RecyclerView.Adapter<PaparangBluetoothAdapter.ViewHolder>() {
    interface Listener {
        fun onPrinterConnect(item: LanlavoDevice?, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewMain: RelativeLayout = itemView.findViewById(R.id.viewMain)
        var txtPrinterName: TextView = itemView.findViewById(R.id.txtPrinterName)
        var txtPrinterAddress: TextView = itemView.findViewById(R.id.txtPrinterAddress)
        var txtPrinterStatus: TextView = itemView.findViewById(R.id.txtPrinterStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_lanlavo_bluetooth, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return res?.size ?: 0
    }

    private fun getItem(position: Int): LanlavoDevice? {
        return res?.get(position)
    }

    private fun getItemStatus(position: Int): Boolean? {
        // Uses the same index as the device list. A null statusList yields null here, which
        // onBindViewHolder does not accept.
        return statusList?.get(position)
    }

    fun updateView(resUpdate: List<LanlavoDevice>?, statusUpdate: List<Boolean>?) {
        res = resUpdate
        statusList = statusUpdate
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        val itemStatus = getItemStatus(position)
        holder.txtPrinterName.text = element?.name
        holder.txtPrinterAddress.text = element?.address
        // True shows "Connected" in orange and false shows "Not Connected" in grey. Both branches
        // set text and colour, so a recycled row keeps nothing from the device it showed before.
        if (itemStatus!!) {
            holder.txtPrinterStatus.setTextColor(ContextCompat.getColor(holder.txtPrinterStatus.context, R.color.orange_kerry))
            holder.txtPrinterStatus.text = "Connected"
        } else {
            holder.txtPrinterStatus.setTextColor(ContextCompat.getColor(holder.txtPrinterStatus.context, R.color.gray_lanlavo))
            holder.txtPrinterStatus.text = "Not Connected"
        }
        holder.viewMain.setOnClickListener {
            // The position is captured at bind time, so it is the row index as of the last redraw.
            listener.onPrinterConnect(element, position)
        }
    }
}
