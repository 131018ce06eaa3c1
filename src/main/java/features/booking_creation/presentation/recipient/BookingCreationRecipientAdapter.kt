/*
 * Binds recipient booking entries to swipeable rows showing the recipient's name, formatted phone,
 * address, price rows, any coupon deduction, a net total and tag labels. updateItems replaces the
 * backing list and redraws every row, and onBindViewHolder hands the position to the holder's
 * bind, which reads that entry from items. The host sets the edit, select and delete callbacks.
 * Row clicks and a full swipe pass the entry at the bound position to them. Each bind sets or
 * hides every optional view, because recycled rows keep whatever state an earlier entry left.
 */
package features.booking_creation.presentation.recipient

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import co.th.common.utils.button.setSafeOnClickListener
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import com.zerobranch.layout.SwipeLayout
import app.ui.binding2.ItemPickupRecipientBinding
import app.input.NumberFormatter
import kerry.express.th.mobile.tracking.R
import util.orZero
import util.roundDecimal
import app.util.formatPhoneNumber
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setTextColorRes
import kotlin.math.roundToInt

class BookingCreationRecipientAdapter :
    DiffListAdapter<BookingCreationRecipientAdapter.RecipientViewHolder, BookingCreationRecipientInfoModel>() {
    /**
     * Backing list that bind and the click callbacks index by position; getItemCount reports its
     * size.
     */
    override val items = mutableListOf<BookingCreationRecipientInfoModel>()
    /**
     * Called with the entry and its bound position when the action button is tapped; a null value
     * means taps do nothing.
     */
    var editListener: ((BookingCreationRecipientInfoModel, Int) -> Unit)? = null
    var selectListener: ((BookingCreationRecipientInfoModel) -> Unit)? = null
    var deleteListener: ((BookingCreationRecipientInfoModel) -> Unit)? = null

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val binding = ItemPickupRecipientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecipientViewHolder(binding)
    }

    /**
     * The list is cleared and refilled with a copy of the data, then notifyDataSetChanged rebinds
     * all rows with no item diffing or animations.
     */
    fun updateItems(data: List<BookingCreationRecipientInfoModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    @SuppressLint("SetTextI18n")
    inner class RecipientViewHolder(private val binding: ItemPickupRecipientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            val info = item.recipient
            binding.timeText.text = info?.name.orEmpty()
            binding.descriptionText.text =
                info?.phoneNo.orEmpty().formatPhoneNumber()
            binding.titleText.text = info?.address.orEmpty() + " " + info?.subAddress?.fullAddress().orEmpty()

            // Missing FREIGHT or PBR entries count as 0. Each value is rounded on its own with
            // roundToInt, so freight 80.4 plus PBR 19.6 becomes 80 + 20 = 100.
            var pbrValue = 0
            var freightValue = 0
            val priceItems = item.bookingCreationPriceModel
            val freightItem = priceItems?.firstOrNull { it.type == "FREIGHT" }
            val pbrItem = priceItems?.firstOrNull { it.type == "PBR" }
            if (pbrItem != null) {
                pbrValue = pbrItem.value.orZero().roundToInt()
            }
            if (freightItem != null) {
                freightValue = freightItem.value.orZero().roundToInt()
            }

            // Freight (shown together with the paid-by-recipient charge)
            priceItems?.firstOrNull { it.type == "FREIGHT" }?.let {
                binding.rowTwo.makeVisible()
                binding.priceText.text = it.name?.getLocalize()
                // The freight row shows the rounded freight plus PBR sum. PBR has no row of its
                // own, so a PBR entry without a FREIGHT entry is not displayed.
                binding.oldPriceText.text =
                    binding.root.context.getString(
                        R.string.priceAmount,
                        NumberFormatter.padDecimals((pbrValue + freightValue).toString()).toString()
                    )
            } ?: binding.rowTwo.makeGone()

            // Fuel
            priceItems?.firstOrNull { it.type == "FUEL" }?.let {
                binding.rowThree.makeVisible()
                binding.discountText.text = it.name?.getLocalize()
                // The fuel value is rounded to a whole number before padDecimals formats it, so
                // 12.6 is shown from "13".
                binding.expiryText.text =
                    binding.root.context.getString(
                        R.string.priceAmount,
                        NumberFormatter.padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.rowThree.makeGone()

            // RAS
            priceItems?.firstOrNull { it.type == "RAS" }?.let {
                binding.rowEight.makeVisible()
                binding.statusLabel.text = it.name?.getLocalize()
                binding.dateText.text =
                    binding.root.context.getString(
                        R.string.priceAmount,
                        NumberFormatter.padDecimals(it.value.orZero().roundToInt().toString()).toString()
                    )
            } ?: binding.rowEight.makeGone()

            // pkgss
            priceItems?.firstOrNull { it.type == "PKGSS" }?.let {
                binding.rowSeven.makeVisible()
                binding.footnoteLabel.text = it.name?.getLocalize()
                binding.statusText.text =
                    binding.root.context.getString(
                        R.string.priceAmount,
                        NumberFormatter.padDecimals(it.value.orZero().roundToInt().toString()).toString()
                    )
                // The PKGSS price entry also fills and reveals footnoteText. The tag pass below
                // can still hide this view or overwrite its text.
                binding.footnoteText.text = it.name?.getLocalize()
                binding.footnoteText.makeVisible()
            } ?: run {
                binding.rowSeven.makeGone()
                binding.footnoteText.makeGone()
            }

            // dcp holds the coupon deduction, or 0.0 when the entry has no coupon total. The net
            // total below subtracts it.
            val dcp = item.discountCouponPrice?.total?.let {
                val deduction = it.deduction.orZero()
                binding.rowSix.makeVisible()
                binding.detailLabel.text =
                    "-" + binding.root.context.getString(
                        R.string.discountAmount,
                        NumberFormatter.padDecimals(deduction.toString())
                    )
                // An invalid coupon colours the deduction in the error colour and shows the icon.
                // The else branch resets the colours and hides the icon so a recycled row does not
                // carry over error styling.
                if (item.isDiscountCouponInvalid == true){
                    binding.detailText.setTextColorRes(R.color.errorText)
                    binding.detailLabel.setTextColorRes(R.color.errorText)
                    binding.logoImage.makeVisible()
                } else {
                    binding.detailText.setTextColorRes(R.color.defaultText)
                    binding.detailLabel.setTextColorRes(R.color.defaultText)
                    binding.logoImage.makeGone()
                }
                deduction
            } ?: run {
                binding.rowSix.makeGone()
                0.0
            }


            // The net amount is total minus deduction, passed through roundDecimal before padding.
            // For example, a total of 150.0 with a deduction of 20.0 gives 130.0.
            val cod = item.total.orZero()
            binding.countLabel.text =
                binding.root.context.getString(
                    R.string.totalPriceAmount,
                    NumberFormatter.padDecimals((cod - dcp).roundDecimal().toString()).toString()
                )

            requireNotNull(binding)

            // tags
            item.tags?.forEach {
                when (it.type) {
                    "INKEX44" -> {
                        binding.codeText.makeVisible()
                        binding.titleLabel.makeGone()
                        binding.footnoteText.makeGone()
                        binding.codeText.text = it.name.getLocalize()
                    }

                    "PKGSS" -> {
                        binding.footnoteText.makeVisible()
                        binding.codeText.makeGone()
                        binding.footnoteText.text = it.name.getLocalize()
                    }

                    "COD" -> {
                        binding.titleLabel.makeVisible()
                        binding.codeText.makeGone()
                        binding.titleLabel.text = it.name.getLocalize()
                    }

                    else -> {
                        binding.titleLabel.makeGone()
                        binding.footnoteText.makeGone()
                        binding.codeText.makeGone()
                    }
                }
            }
            // A null or empty tag list hides all three tag views. This includes the footnote that
            // a PKGSS price entry revealed above.
            if (item.tags.isNullOrEmpty()) {
                binding.titleLabel.makeGone()
                binding.footnoteText.makeGone()
                binding.codeText.makeGone()
            }

            // The click handlers capture the bind-time position and read items[position] only when
            // clicked. Because of this, they depend on the list not having shifted since the last
            // bind.
            binding.actionButton.setSafeOnClickListener {
                editListener?.invoke(items[position], position)
            }
            binding.innerLayout.setOnClickListener {
                selectListener?.invoke(items[position])
            }
            // Consumes clicks without any action
            binding.outerLayout.setOnClickListener { }
            binding.swipeLayout.setOnActionsListener(object :
                SwipeLayout.SwipeActionsListener {
                override fun onOpen(state: Int, fullSwipe: Boolean) {
                    // Delete fires only on a full swipe that reports state 1; partial swipes and
                    // closing do nothing.
                    if (state == 1 && fullSwipe) {
                        deleteListener?.invoke(items[position])
                    }
                }

                override fun onClose() {
                }
            })
        }
    }
}
