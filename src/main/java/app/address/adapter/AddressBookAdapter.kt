/*
 * Displays address-book recipient entries in a RecyclerView and sends select, edit and delete taps
 * for an entry to an AddressBookItemListener. The adapter holds a nullable list that updateItems
 * replaces as a whole. Each row shows the total entry count, but only on the last row.
 */
package app.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PlayerControlsBinding
import app.util.hideView
import app.util.showView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse

class AddressBookAdapter(
    private var recipients: List<NewRecipientAddressBookResponse>?,
    private val listener: AddressBookItemListener
) : RecyclerView.Adapter<AddressBookAdapter.RecipientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val binding = PlayerControlsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecipientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // Assumes a non-null list, because getItemCount reports zero rows while it is null.
        holder.bind(recipients!![position], listener,position)
    }

    override fun getItemCount(): Int {
        // A null list makes the !! throw, and the catch turns that into zero rows.
        return try {
            recipients!!.size
        } catch (ex: Exception) {
            0
        }
    }

    inner class RecipientViewHolder(private val binding: PlayerControlsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewRecipientAddressBookResponse, listener: AddressBookItemListener, position: Int) {
            binding.textThree.text = item.fullname
            // Separators of "||" in the address are shown as spaces here, so "Road A||District B"
            // becomes "Road A District B", while textFour receives the unchanged string.
            binding.textFive.text = item.address?.replace("||", " ")
            binding.textTwo.text = item.mobileNo
            binding.textFour.text = item.address

            // Rows whose sclCode is null or empty show the middle panel; all other rows show the
            // bottom panel instead.
            if (item.sclCode.isNullOrEmpty()) {
                binding.bottomPanel.hideView()
                binding.middlePanel.showView()
            } else {
                binding.bottomPanel.showView()
                binding.middlePanel.hideView()
            }


            binding.coverCard.setOnClickListener {
                listener.onAddressBookSelected(item)
            }
            binding.nextButton.setOnClickListener {
                listener.onDeleteAddressBook(item)
            }
            binding.playButton.setOnClickListener {
                listener.onEditAddressBook(item)
            }


            // itemCount here is the outer adapter's row count, placed between the two label
            // strings.
            binding.textSix.text = "${itemView.context.resources.getString(R.string.text_total)} $itemCount ${itemView.context.resources.getString(R.string.text_addresses)}"
            // With 5 entries, only position 4 shows the total. Hiding it on every other row keeps
            // a recycled view from carrying it over.
            if (position == recipients?.size!! - 1) {
                binding.textSix.showView()
            } else {
                binding.textSix.hideView()
            }
        }

    }

    fun updateItems(recipients: List<NewRecipientAddressBookResponse>?) {
        this.recipients = recipients
        notifyDataSetChanged()
    }

    interface AddressBookItemListener {
        fun onAddressBookSelected(response: NewRecipientAddressBookResponse?)
        fun onEditAddressBook(response: NewRecipientAddressBookResponse?)
        fun onDeleteAddressBook(addressBook: NewRecipientAddressBookResponse?)
    }
}
