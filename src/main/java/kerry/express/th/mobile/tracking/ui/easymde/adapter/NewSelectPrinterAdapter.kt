package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanlavo.sdk.device.LanlavoDevice

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.model.MobliePrintersList

/**
 * Rows are driven by lanlavoPrinterListMoblie; res is read by position only, so it must be at
 * least as long as that list or getItem throws.
 */
class NewSelectPrinterAdapter (private var res: List<LanlavoDevice>?, private var lanlavoPrinterListMoblie: ArrayList<MobliePrintersList>?, private val listener: Listener) : RecyclerView.Adapter<NewSelectPrinterAdapter.ViewHolder>() {

    interface Listener {
        fun onPrinterConnect(item: MobliePrintersList, position: Int, itemListMoblie: ArrayList<MobliePrintersList>)
    }

    // ViewHolder class
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Define views inside list_item_printers.xml
        var textViewName: TextView = itemView.findViewById(R.id.textViewName)
        var textViewMacAddress: TextView = itemView.findViewById(R.id.textViewMacAddress)
        var buttonSelectLanlavo: LinearLayout = itemView.findViewById(R.id.buttonSelectLanlavo)
        var layoutConnecting: LinearLayout = itemView.findViewById(R.id.layoutConnecting)
        var layoutBg: LinearLayout = itemView.findViewById(R.id.layoutBg)
    }

    // Inflate the layout (list_item_printers.xml) for a single item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_printers, parent, false)
        return ViewHolder(view)
    }

    // Return total number of items in the list
    override fun getItemCount(): Int {
        // A null list shows an empty screen instead of failing.
        return if (lanlavoPrinterListMoblie != null) lanlavoPrinterListMoblie!!.size else 0
    }

    // Get the item at a particular position in the list
    private fun getItem(position: Int): LanlavoDevice? {
        return res?.get(position)
    }

    /**
     * Both the device list and the status list are replaced here.
     */
    fun updateView(resUpdate: List<LanlavoDevice>?, lanlavoPrinterUpdate: ArrayList<MobliePrintersList>) {
        // The swap and the notify run together on the UI thread, so RecyclerView never sees the
        // list change between layout passes.
        ThreadUtils.runOnUiThread {
            res = resUpdate
            lanlavoPrinterListMoblie = lanlavoPrinterUpdate
            this.notifyDataSetChanged()
        }
    }

    // Bind data to the views for a single item in the list
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: LanlavoDevice? = getItem(position)
        val itemStatus: MobliePrintersList = lanlavoPrinterListMoblie?.get(position)!!

        // Rows with status true hide their background and keep whatever name and address the
        // recycled holder last showed.
        if (itemStatus.status) {
            holder.layoutBg.visibility = View.GONE
        } else {
            holder.layoutBg.visibility = View.VISIBLE
            holder.textViewName.text = lanlavoPrinterListMoblie?.get(position)!!.name
            holder.textViewMacAddress.text = lanlavoPrinterListMoblie?.get(position)!!.address
        }

        // Both branches set visibility and background, so a recycled holder never keeps the
        // connecting state of an earlier row.
        if (lanlavoPrinterListMoblie?.get(position)!!.statusConnecting) {
            holder.layoutConnecting.visibility = View.VISIBLE
            holder.layoutBg.setBackgroundResource(R.drawable.bg_input_error)

        } else {
            holder.layoutConnecting.visibility = View.INVISIBLE
            holder.layoutBg.setBackgroundResource(R.drawable.bg_button_oval_inner_grey_8dp)
        }

        // The position is captured at bind time; after updateView it is the index into the current
        // list, not necessarily the same printer.
        holder.buttonSelectLanlavo.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                listener.onPrinterConnect(lanlavoPrinterListMoblie?.get(position)!!, position, lanlavoPrinterListMoblie!!)
            }
        })
    }
}
