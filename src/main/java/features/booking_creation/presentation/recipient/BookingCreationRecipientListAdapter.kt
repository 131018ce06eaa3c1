/*
 * Shows booking recipients as swipeable cards in a RecyclerView, with name, phone, address, a
 * charge breakdown picked out by price type code, a total and tag labels. `setItems` replaces the
 * adapter's own list and triggers a full rebind. `bind` then reads the item at its position and
 * toggles each row's visibility. User actions go out only through the three nullable callbacks.
 * The private extension properties above the class give the card binding's generic view names the
 * meanings used in `bind`.
 */
package features.booking_creation.presentation.recipient

import app.presentation.DiffListAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setGone
import co.th.common.extension.show
import co.th.common.utils.button.setSafeOnClickListener
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import com.zerobranch.layout.SwipeLayout
import app.ui.binding2.ItemPickupRecipientBinding
import app.input.NumberFormatter
import kotlin.math.roundToInt
import app.util.formatPhoneNumber
import util.orZero
import co.th.common.base_localize.LocalizeModel

// The card binding's views under the names this adapter gives them (as BookingCreationRecipientAdapter fills them).
private val ItemPickupRecipientBinding.tvRecipientName get() = timeText
private val ItemPickupRecipientBinding.tvPhoneNo get() = descriptionText
private val ItemPickupRecipientBinding.tvAddress get() = titleText
private val ItemPickupRecipientBinding.lvFreightCharge get() = rowTwo
private val ItemPickupRecipientBinding.tvFreightChargeTitle get() = priceText
private val ItemPickupRecipientBinding.tvFreightChargeAmount get() = oldPriceText
private val ItemPickupRecipientBinding.lvFuelCharge get() = rowThree
private val ItemPickupRecipientBinding.tvFuelChargeTitle get() = discountText
private val ItemPickupRecipientBinding.tvFuelChargeAmount get() = expiryText
private val ItemPickupRecipientBinding.lvRasCharge get() = rowEight
private val ItemPickupRecipientBinding.tvRasChargeTitle get() = statusLabel
private val ItemPickupRecipientBinding.tvRasChargeAmount get() = dateText
private val ItemPickupRecipientBinding.lvPurchasePackage get() = rowSeven
private val ItemPickupRecipientBinding.tvPurchasePackageTitle get() = footnoteLabel
private val ItemPickupRecipientBinding.tvPurchasePackageAmount get() = statusText
private val ItemPickupRecipientBinding.tvPurchasePackage get() = footnoteText
private val ItemPickupRecipientBinding.tvTotalPrice get() = countLabel
private val ItemPickupRecipientBinding.tvCodAmount get() = titleLabel
private val ItemPickupRecipientBinding.tvPaidByRecipientTag get() = codeText
private val ItemPickupRecipientBinding.imvEditRecipient get() = actionButton
private val ItemPickupRecipientBinding.viewItem get() = innerLayout
private val ItemPickupRecipientBinding.viewBackground get() = outerLayout
/**
 * Lets a `LocalizeModel` name be read as text through `getLocalize()`.
 */
private val LocalizeModel.localize get() = getLocalize()

class BookingCreationRecipientListAdapter :
    DiffListAdapter<BookingCreationRecipientListAdapter.ViewHolder, BookingCreationRecipientInfoModel>() {

    // Each callback is invoked with `?.invoke`, so leaving one null makes that action do nothing.
    var onItemClick: ((BookingCreationRecipientInfoModel) -> Unit)? = null
    var onSwipeDelete: ((BookingCreationRecipientInfoModel) -> Unit)? = null
    // Receives the bound position as well as the item, so the caller can address the same row
    // again.
    var onEditClick: ((BookingCreationRecipientInfoModel, Int) -> Unit)? = null

    // Only `setItems` changes this list, and `bind` reads it by adapter position.
    override val items = mutableListOf<BookingCreationRecipientInfoModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPickupRecipientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemPickupRecipientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each optional charge row is shown only when a price entry of its type exists, and is set
         * to gone otherwise. Every branch sets visibility explicitly because a recycled holder may
         * still carry the previous item's state.
         */
        fun bind(position: Int) {
            binding.apply {
                val item = items[position]

                tvRecipientName.text = item.recipient?.name ?: ""
                tvPhoneNo.text = (item.recipient?.phoneNo ?: "").formatPhoneNumber()
                // A null address part becomes an empty string, and the space is always inserted,
                // so address "12 Road" with no sub-address gives "12 Road ".
                val addr = "${item.recipient?.address ?: ""} ${item.recipient?.subAddress?.fullAddress() ?: ""}"
                tvAddress.text = addr

                // The PBR charge has no row of its own; its rounded value is added into the
                // freight amount below. It is 0 when there is no PBR entry or no price list.
                val pbrValue = item.bookingCreationPriceModel?.firstOrNull {
                    it.type == "PBR"
                }?.let { it.value.orZero().roundToInt() } ?: 0

                // Only the first FREIGHT entry is used. The let block ends in an assignment and so
                // returns Unit, never null, which means the run branch runs only when no entry
                // matches.
                item.bookingCreationPriceModel?.firstOrNull { it.type == "FREIGHT" }?.let {
                    lvFreightCharge.show()
                    tvFreightChargeTitle.text = it.name?.localize
                    // Example: FREIGHT 50.4 rounds to 50 and PBR 19.6 rounds to 20, so the row
                    // shows 70.
                    val price = it.value.orZero().roundToInt() + pbrValue
                    tvFreightChargeAmount.text = root.context.getString(
                        R.string.price_amount,
                        NumberFormatter.padDecimals(price.toString()).toString()
                    )
                } ?: run {
                    lvFreightCharge.setGone()
                }

                item.bookingCreationPriceModel?.firstOrNull { it.type == "FUEL" }?.let {
                    lvFuelCharge.show()
                    tvFuelChargeTitle.text = it.name?.localize
                    val price = it.value.orZero().roundToInt()
                    tvFuelChargeAmount.text = root.context.getString(
                        R.string.price_amount,
                        NumberFormatter.padDecimals(price.toString()).toString()
                    )
                } ?: run {
                    lvFuelCharge.setGone()
                }

                item.bookingCreationPriceModel?.firstOrNull { it.type == "RAS" }?.let {
                    lvRasCharge.show()
                    tvRasChargeTitle.text = it.name?.localize
                    val price = it.value.orZero().roundToInt()
                    tvRasChargeAmount.text = root.context.getString(
                        R.string.price_amount,
                        NumberFormatter.padDecimals(price.toString()).toString()
                    )
                } ?: run {
                    lvRasCharge.setGone()
                }

                // A PKGSS price entry also shows the standalone package label. The tag loop below
                // can hide that label again.
                item.bookingCreationPriceModel?.firstOrNull { it.type == "PKGSS" }?.let {
                    lvPurchasePackage.show()
                    tvPurchasePackageTitle.text = it.name?.localize
                    val price = it.value.orZero().roundToInt()
                    tvPurchasePackageAmount.text = root.context.getString(
                        R.string.price_amount,
                        NumberFormatter.padDecimals(price.toString()).toString()
                    )

                    tvPurchasePackage.text = it.name?.localize
                    tvPurchasePackage.show()
                } ?: run {
                    lvPurchasePackage.setGone()
                    tvPurchasePackage.setGone()
                }

                // Sums every entry, including PBR and any type without a row, and rounds each
                // value before adding. For example, 50.4, 19.6 and 10.5 give 50 + 20 + 11 = 81.
                val totalPrice = item.bookingCreationPriceModel?.sumOf { it.value.orZero().roundToInt() } ?: 0

                tvTotalPrice.text = root.context.getString(
                    R.string.total_price_amount,
                    NumberFormatter.padDecimals(totalPrice.toString()).toString()
                )

                requireNotNull(binding)

                // Tags are applied in list order, and each branch hides some views, so a later tag
                // can undo an earlier one. COD followed by an unrecognised tag ends with the COD
                // label hidden.
                item.tags?.forEach {
                    when (it.type) {
                        "COD" -> {
                            tvCodAmount.show()
                            tvPaidByRecipientTag.setGone()
                            tvCodAmount.text = it.name.localize
                        }

                        "INKEX44" -> {
                            // This branch also hides the package label, even when a PKGSS price
                            // entry showed it.
                            tvPaidByRecipientTag.show()
                            tvCodAmount.setGone()
                            tvPurchasePackage.setGone()
                            tvPaidByRecipientTag.text = it.name.localize
                        }

                        "PKGSS" -> {
                            tvPurchasePackage.show()
                            tvPaidByRecipientTag.setGone()
                            tvPurchasePackage.text = it.name.localize
                        }

                        else -> {
                            tvCodAmount.setGone()
                            tvPurchasePackage.setGone()
                            tvPaidByRecipientTag.setGone()
                        }
                    }
                }

                // With no tags at all, the package label is hidden too, overriding the PKGSS price
                // branch above.
                if (item.tags.isNullOrEmpty()) {
                    tvCodAmount.setGone()
                    tvPurchasePackage.setGone()
                    tvPaidByRecipientTag.setGone()
                }

                //on click
                imvEditRecipient.setSafeOnClickListener { onEditClick?.invoke(items[position], position) }
                // Like the edit click, this reads `items[position]` when the click happens, using
                // the position captured at bind time.
                viewItem.setOnClickListener {
                    onItemClick?.invoke(items[position])
                }

                // consumes clicks so they do not reach the views below
                viewBackground.setOnClickListener {}

                // A new listener object is installed on every bind. It fires the delete callback
                // only when `onOpen` reports direction 1 with `isContinuous` true, and any other
                // open does nothing.
                swipeLayout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                    override fun onOpen(direction: Int, isContinuous: Boolean) {
                        if (direction == 1 && isContinuous) {
                            onSwipeDelete?.invoke(items[position])
                        }
                    }

                    override fun onClose() {
                    }
                })
            }
        }
    }

    // Copies the given elements into the adapter's own list, so later changes to the caller's list
    // do not reach the adapter. `notifyDataSetChanged` rebinds every visible holder.
    fun setItems(data: List<BookingCreationRecipientInfoModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
