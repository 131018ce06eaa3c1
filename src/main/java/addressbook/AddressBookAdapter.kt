/*
 * Shows address book entries as cards in a RecyclerView, filling each card from a possibly null
 * result and giving it a title based on the adapter's type string. The adapter owns the list, and
 * setItems replaces the whole list and redraws every row. onBindViewHolder passes each entry and
 * the shared listener to its view holder. The holder's click handlers send non-null entries back
 * to the AddressListener for editing or selection.
 */
package addressbook

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardSummaryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse

class AddressBookAdapter(
    private var listStep: List<GetAddressBookResponse.Result?>,
    private val listener: AddressListener,
    private val type: String
) : RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder?>() {
    interface AddressListener {
        fun onSelect(item: GetAddressBookResponse.Result)
        fun onEdit(item: GetAddressBookResponse.Result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            CardSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(listStep[position], listener, position)
    }

    override fun getItemCount(): Int {
        return listStep.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<GetAddressBookResponse.Result?>?) {
        // A null argument keeps the current items, but the view still refreshes below.
        if (items != null) {
            this.listStep = items
        }
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(private val binding: CardSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            address: GetAddressBookResponse.Result?,
            listener: AddressListener,
            position: Int
        ) {
            val title: String
            // The type is matched ignoring case, so "Sender" and "SENDER" both get the sender
            // title, and any other value leaves the title empty.
            if (type.equals("sender", ignoreCase = true)) {
                title = itemView.context.getString(R.string.sender)

            } else if (type.equals("recipient", ignoreCase = true)) {
                title = itemView.context.getString(R.string.recipient)
            } else {
                title = ""
            }
            binding.labelA.text = title
            binding.labelB.text = address?.name
            binding.labelC.text = address?.mobileNo
            // Sender cards show only the address field, while every other type joins address,
            // sub-district, district, province and postal code with single spaces.
            binding.labelD.text = if (type.equals("sender", ignoreCase = true)) address?.address
                else address?.address + " " + address?.subDistrict + " " + address?.district + " " + address?.province + " " + address?.postalCode
            binding.labelE.text = address?.additionalInfo
            // Tapping the card body asks the listener to edit. A null entry sends no callback, but
            // the click still reaches trackViewOnClick.
            binding.contentLayout.setOnClickListener { v ->
                if (address != null) {
                    listener.onEdit(address)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // The select label reports the same entry through onSelect, with the same null check.
            binding.labelF.setOnClickListener { v ->
                if (address != null) {
                    listener.onSelect(address)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
