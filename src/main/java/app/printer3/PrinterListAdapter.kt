/*
 * Binds a list of Printers to RecyclerView rows, showing each printer's name plus a colour, status
 * text and icon set chosen by its numeric status. The list reference may be null, in which case
 * there are no rows. refreshPrinters swaps in a new list on the UI thread and redraws every row.
 * Tapping a row hands the printer, its position and the whole list to the OnPrinterSelectListener.
 */
package app.printer3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanlavo.sdk.device.LanlavoDevice
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.model.Printers

/**
 * printers is held by reference, not copied, so changes the caller makes to that ArrayList appear
 * the next time rows are bound; the listener is fixed for the adapter's lifetime.
 */
class PrinterListAdapter(private var printers: ArrayList<Printers>?, private val listener: OnPrinterSelectListener): RecyclerView.Adapter<PrinterListAdapter.PrinterViewHolder>() {

    /**
     * Replaces the whole backing list and redraws every row, because no per-item change is worked
     * out; being private, it is reached only through refreshPrinters.
     */
    private fun updatePrinters(printerUpdate: ArrayList<Printers>) {
        printers = printerUpdate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrinterViewHolder, i: Int) {
        val itemView = holder.itemView
        val name = printers!![i].name
        // A null or empty name falls back to the default printer string followed by the address in
        // brackets, so a printer with address X shows the default name and then "(X)".
        holder.nameText.text = if(!name.isNullOrEmpty()) printers!![i].name else itemView.context.getString(R.string.printer_default_name) + "(${printers!![i].address})"
        // Every branch sets the colour, status text, check icon and animation, because holders are
        // recycled and any view left untouched would keep the previous row's state.
        when (printers!![i].status) {
            // Status 1 draws the row in blue with the connecting text and shows the animation; the
            // check icon is INVISIBLE, so it keeps its layout space.
            1 -> {
                holder.statusIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bright_blue
                    )
                )
                holder.nameText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bright_blue
                    )
                )
                holder.statusText.text = itemView.context.getString(R.string.printer_connecting)
                holder.checkIcon.visibility = View.INVISIBLE
                holder.animationView.visibility = View.VISIBLE
            }

            // Status 2 draws the row in blue with the connected text, shows the check icon and
            // removes the animation with GONE.
            2 -> {
                holder.statusIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bright_blue
                    )
                )
                holder.nameText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bright_blue
                    )
                )
                holder.statusText.text = itemView.context.getString(R.string.printer_connected)
                holder.checkIcon.visibility = View.VISIBLE
                holder.animationView.visibility = View.GONE
            }

            else -> {
                // Any other status, including 0 and negative values, is treated as disconnected
                // and drawn in red.
                holder.statusIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.oops_red
                    )
                )
                holder.nameText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.oops_red
                    )
                )
                holder.statusText.text = itemView.context.getString(R.string.printer_disconnected)
                holder.checkIcon.visibility = View.INVISIBLE
                holder.animationView.visibility = View.GONE
            }
        }

        // The position i is fixed at bind time, but printers is read again when the row is tapped.
        // Because notifyDataSetChanged rebinds every row after a list swap, the index stays in
        // step with the current list.
        holder.container.setOnClickListener {
            listener.onPrinterSelected(printers!![i], i, printers!!)
        }
    }

    /**
     * The view-type argument is ignored because every row uses the same layout; attachToRoot is
     * false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PrinterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_printer, parent, false)
        return PrinterViewHolder(view)
    }

    /**
     * Returns zero while no list is set, so RecyclerView never binds a position and the !! reads
     * in onBindViewHolder are not reached on a null list.
     */
    override fun getItemCount(): Int = printers?.size ?: 0

    /**
     * Looks up each child view once per holder, so binding only reads cached references.
     */
    inner class PrinterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_printer_name)
        val statusText: TextView = itemView.findViewById(R.id.tv_printer_status)
        val statusIcon: ImageView = itemView.findViewById(R.id.iv_printer_status_icon)
        val checkIcon: ImageView = itemView.findViewById(R.id.iv_check_icon)
        val container: ConstraintLayout = itemView.findViewById(R.id.container)
        val animationView: LottieAnimationView = itemView.findViewById(R.id.lottie_animation)
    }

    /**
     * Receives the tapped printer, its adapter position and the adapter's backing list itself, not
     * a copy.
     */
    interface OnPrinterSelectListener {
        fun onPrinterSelected(printer: Printers, position: Int, printers: ArrayList<Printers>)
    }

    /**
     * The device list is not used; only printerUpdate replaces the data, and the update is run
     * on the main thread.
     */
    fun refreshPrinters(list: List<LanlavoDevice>?, printerUpdate: ArrayList<Printers>) {
        // RecyclerView change notifications have to run on the main thread, so posting the swap
        // here lets callers on other threads refresh the list.
        ThreadUtils.runOnUiThread {
            updatePrinters(printerUpdate)
        }
    }
}
