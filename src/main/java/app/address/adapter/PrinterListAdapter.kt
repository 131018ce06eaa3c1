/*
 * Lists printers for the user to pick from. Each row's look comes from the status and
 * statusConnecting flags of the matching entry in the printers list. Tapping a row hands the
 * listener that entry, its position and the whole list. Updates can come from any thread;
 * updatePrinters posts the list swap and full redraw to the UI thread. The row count comes only
 * from printers.
 */
package app.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanlavo.sdk.device.LanlavoDevice
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.model.MobliePrintersList

class PrinterListAdapter(
    private var devices: List<LanlavoDevice>?,
    private var printers: ArrayList<MobliePrintersList>?,
    private val listener: PrinterSelectListener
) : RecyclerView.Adapter<PrinterListAdapter.PrinterViewHolder>() {

    interface PrinterSelectListener {
        fun onPrinterSelected(printer: MobliePrintersList, position: Int, printers: ArrayList<MobliePrintersList>)
    }

    /**
     * Holds the row views, looked up once so that rebinding a recycled row does not search the
     * layout again.
     */
    inner class PrinterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val addressText: TextView = itemView.findViewById(R.id.addressText)
        val selectArea: LinearLayout = itemView.findViewById(R.id.llSelectArea)

        val connectingIndicator: LinearLayout = itemView.findViewById(R.id.connectingIndicator)
        val background: LinearLayout = itemView.findViewById(R.id.llScl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_printer, parent, false)
        return PrinterViewHolder(view)
    }

    /**
     * RecyclerView binds only positions below getItemCount, which is 0 while printers is null, so
     * the non-null assertions below depend on printers being set whenever rows exist.
     */
    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int) {
        getDevice(position)

        // A printer with status true hides the whole row area. Otherwise the name and address are
        // shown.
        if (printers?.get(position)!!.status) {
            holder.background.visibility = View.GONE
        } else {
            holder.background.visibility = View.VISIBLE
            holder.nameText.text = printers?.get(position)!!.name
            holder.addressText.text = printers?.get(position)!!.address
        }

        if (printers?.get(position)!!.statusConnecting)  {
            holder.connectingIndicator.visibility = View.VISIBLE
            holder.background.setBackgroundResource(R.drawable.bg_confirm_printer)
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
            // shift while the connection state changes.
            holder.connectingIndicator.visibility = View.INVISIBLE
            holder.background.setBackgroundResource(R.drawable.bg_printer_inactive)
        }

        // The lambda keeps the bind-time position. onItemClick reads the list at that index when
        // the tap happens.
        holder.selectArea.setOnClickListener { view ->
            onItemClick(position, view)
        }
    }

    override fun getItemCount(): Int = printers?.size ?: 0

    private fun getDevice (position: Int): LanlavoDevice? = devices?.get(position)

    fun updatePrinters(list: List<LanlavoDevice>?, lanlavoPrinterUpdate: ArrayList<MobliePrintersList>) {
        // notifyDataSetChanged must run on the main thread, so the swap is posted there even when
        // the caller is a background thread.
        ThreadUtils.runOnUiThread {
            applyUpdate(lanlavoPrinterUpdate)
        }
    }

    private fun applyUpdate(lanlavoPrinterUpdate: ArrayList<MobliePrintersList>) {
        printers = lanlavoPrinterUpdate
        notifyDataSetChanged()
    }

    @SensorsDataInstrumented
    private fun onItemClick(position: Int, it: View?) {

        listener.onPrinterSelected(printers?.get(position)!!, position, printers!!)

        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
