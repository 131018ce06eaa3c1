/*
 * Shows address-book billing entries in a RecyclerView, one swipeable row per entry, and passes
 * user actions back to the host through four optional callbacks. The host fills the list with
 * setItems, which replaces the whole backing list and redraws every row. Each bind reads the entry
 * at its position and fills the same row views in different ways depending on billingType. Each
 * click or swipe listener captures the entry that was bound, so the callback receives the model
 * shown in that row.
 */
package features.booking_creation.presentation.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel
import com.zerobranch.layout.SwipeLayout
import app.ui.binding2.ItemPickupBillingAddressBinding
import kerry.express.th.mobile.tracking.R
import app.util.formatIdCard
import app.util.joinNonEmpty
import app.util.makeGone
import app.util.makeVisible
import app.util.setStartDrawable
import features.booking_creation.presentation.summary.billingType

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Public and mutable, but only setItems tells the adapter to redraw after a change.
     */
    val items = ArrayList<AddressBookResponseModel.AddressBookModel>()

    /**
     * The callbacks are read when the click happens, not when the row is bound, so they can be set
     * or replaced later; a null callback ignores the action.
     */
    var onEditClick: ((AddressBookResponseModel.AddressBookModel) -> Unit)? = null
    var onSelectClick: ((AddressBookResponseModel.AddressBookModel) -> Unit)? = null
    var onRemoveClick: ((AddressBookResponseModel.AddressBookModel) -> Unit)? = null
    var onSwipeDelete : ((AddressBookResponseModel.AddressBookModel) -> Unit)? = null

    /**
     * A null list leaves zero rows, the same as an empty one; notifyDataSetChanged redraws every
     * row rather than animating the differences.
     */
    fun setItems(list: List<AddressBookResponseModel.AddressBookModel>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPickupBillingAddressBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class AddressViewHolder(private val binding: ItemPickupBillingAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The position comes from RecyclerView and is within 0 until items.size.
            val data = items[position]

            // default label
            binding.detailText.apply { if (data.isDefault == true) makeVisible() else makeGone() }

            // fullAddress + postalCode
            binding.titleText.text = joinNonEmpty(
                " ",
                data.address?.fullAddress?.getLocalize() ?: "",
                data.address?.postalCode ?: "")

            // The type is matched by exact string. Any other value, or a matching type whose
            // profile is null, sets none of statusText, descriptionText, codeText, oldPriceText or
            // itemGroup, so those views keep what they held before.
            when(data.billingType){
                "BILLING_HEAD_OFFICE" -> {
                    // For a head office, the company name and formatted tax id are shown and the
                    // branch-code group is hidden.
                    data.corporateProfile?.let { corporateProfile ->
                        binding.statusText.text = corporateProfile.companyName
                        binding.descriptionText.text = itemView.context.getString(R.string.billingAddressForm_companyBillingAddress_header)
                        binding.codeText.text = binding.root.context.getString(R.string.billingAddressForm_companyProfile_taxId) + " :"
                        binding.oldPriceText.text = corporateProfile.taxId?.formatIdCard()

                        binding.descriptionText.setStartDrawable(R.drawable.ic_location_drop)
                        binding.itemGroup.makeGone()
                    }
                }
                "BILLING_BRANCH" -> {
                    // For a branch, the head-office fields plus branchCode in subtitleText are
                    // shown, and itemGroup is made visible to reveal it.
                    data.corporateProfile?.let { corporateProfile ->
                        binding.statusText.text = corporateProfile.companyName
                        binding.descriptionText.text = itemView.context.getString(R.string.billingAddressForm_companyBranchBillingAddress_header)
                        binding.codeText.text = binding.root.context.getString(R.string.billingAddressForm_companyProfile_taxId) + " :"
                        binding.oldPriceText.text = corporateProfile.taxId?.formatIdCard()
                        binding.subtitleText.text = corporateProfile.branchCode

                        binding.descriptionText.setStartDrawable(R.drawable.ic_billing)
                        binding.itemGroup.makeVisible()
                    }
                }
                "BILLING_PERSONAL" -> {
                    data.personalProfile?.let { personalProfile ->
                        binding.statusText.text = personalProfile.fullName
                        binding.descriptionText.text = itemView.context.getString(R.string.billingAddressForm_privateBillingAddress_header)
                        // Any identityType other than "PASSPORT", including null, gets the ID-card
                        // label.
                        binding.codeText.text = when(personalProfile.identityType){
                            "PASSPORT" -> binding.root.context.getString(R.string.billingAddressForm_passportProfile_passport) +" :"
                            else -> binding.root.context.getString(R.string.billingAddressForm_privateProfile_idCard) +" :"
                        }
                        // formatIdCard is applied to the identity value whatever identityType is,
                        // passports included.
                        binding.oldPriceText.text = personalProfile.identityValue?.formatIdCard()

                        binding.descriptionText.setStartDrawable(R.drawable.ic_user_account)
                        binding.itemGroup.makeGone()
                    }
                }
            }

            // ✅ Handle clicks
            binding.iconImage.setOnClickListener { onSelectClick?.invoke(data) }
            // The whole row opens edit, while the icon selects and priceText removes; each has its
            // own listener.
            binding.outerLayout.setOnClickListener { onEditClick?.invoke(data) }
            binding.priceText.setOnClickListener { onRemoveClick?.invoke(data) }
            // Each bind sets this listener again, so a recycled row reports the entry it now
            // shows.
            binding.swipeLayout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                override fun onClose() {
                }

                override fun onOpen(direction: Int, isSwiped: Boolean) {
                    // Delete fires only when onOpen reports direction 1 with isSwiped true; any
                    // other direction or a non-swipe open is ignored.
                    if(direction == 1 /*Left*/ && isSwiped){
                        onSwipeDelete?.invoke(data)
                    }
                }
            })
        }
    }
}
