/*
 * Shows booking details as RecyclerView rows, one row per list entry. onCreateViewHolder inflates
 * an ItemBookingDetailBinding for each row. onBindViewHolder passes the entry at the row's
 * position to BookingViewHolder.bind, which fills in the recipient, package and charge views. The
 * list is fixed at construction, and getItemCount reports its size.
 */
package garlanex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemBookingDetailBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import app.util3.LocaleHelper
import app.util.NumberUtils

class BookingDetailAdapter(listBookingDetail: List<GetBookingGarlaNexResponse.Result.BookingDetail?>) :
    RecyclerView.Adapter<BookingDetailAdapter.BookingViewHolder>() {

    /**
     * Entries may be null, and bind reaches every field through safe calls.
     */
    private var bookingDetails: List<GetBookingGarlaNexResponse.Result.BookingDetail?> =
        listBookingDetail

    inner class BookingViewHolder(private val binding: ItemBookingDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view's text and visibility is set on each call, so a recycled holder never keeps
         * values from an earlier row.
         */
        fun bind(detail: GetBookingGarlaNexResponse.Result.BookingDetail?, position: Int) {
            binding.recipientName.text = detail?.recipientName
            // isEmpty() != false is true for a null detail, a null name or an empty name, so all
            // three hide the row, while a name such as "A" gives false and shows it.
            if (detail?.recipientName?.isEmpty() != false) {
                binding.recipientName.visibility = View.GONE
            } else {
                binding.recipientName.visibility = View.VISIBLE
            }

            binding.recipientPhone.text = detail?.recipientPhoneNo
            if (detail?.recipientPhoneNo?.isEmpty() != false) {
                binding.recipientPhone.visibility = View.GONE
            } else {
                binding.recipientPhone.visibility = View.VISIBLE
            }

            binding.recipientAddress.text = detail?.recipientFullAddress
            if (detail?.recipientFullAddress?.isEmpty() != false) {
                binding.recipientAddress.visibility = View.GONE
            } else {
                binding.recipientAddress.visibility = View.VISIBLE
            }

            // In the Thai branch, sizes end in a Thai unit and the three known types get fixed
            // Thai names; otherwise sizes end in "cm." and known types show their type code.
            if (LocaleHelper.getLanguage() == "th") {
                if (detail?.packageType?.isEmpty() != false) {
                    binding.packageName.text = detail?.packageName
                    binding.packageSize.text =
                        if (NumberUtils.toDouble(detail?.width) > 0 && NumberUtils.toDouble(
                                detail?.height
                            ) > 0
                        ) {
                            if (NumberUtils.toDouble(detail?.length) > 0) {
                                "${detail?.width}x${detail?.height}x${detail?.length} ซม."
                            } else {
                                "${detail?.width}x${detail?.height} ซม."
                            }
                        } else {
                            "0x0 ซม."
                        }
                }
                // For a non-empty type, this overrides name and size with no zero check: BOX shows
                // all three sides, while ENVELOPE and SEALBAG show only width and height.
                when (detail?.packageType) {
                    "BOX" -> {
                        binding.packageName.text = "กล่องพัสดุ"
                        binding.packageSize.text =
                            "${detail?.width}x${detail?.height}x${detail?.length} ซม."
                    }
                    "ENVELOPE" -> {
                        binding.packageName.text = "ซองเอกสาร"
                        binding.packageSize.text = "${detail?.width}x${detail?.height} ซม."
                    }
                    "SEALBAG" -> {
                        binding.packageName.text = "ซองพลาสติก"
                        binding.packageSize.text = "${detail?.width}x${detail?.height} ซม."
                    }
                    null, "" -> {}
                    else -> {
                        // Any other type falls back to packageName and all three sides.
                        binding.packageName.text = detail?.packageName
                        binding.packageSize.text =
                            "${detail?.width}x${detail?.height}x${detail?.length} ซม."
                    }
                }
            } else {
                // Same rules as the Thai branch, with "cm." as the suffix.
                if (detail?.packageType?.isEmpty() != false) {
                    binding.packageName.text = detail?.packageName
                    binding.packageSize.text =
                        if (NumberUtils.toDouble(detail?.width) > 0 && NumberUtils.toDouble(
                                detail?.height
                            ) > 0
                        ) {
                            if (NumberUtils.toDouble(detail?.length) > 0) {
                                "${detail?.width}x${detail?.height}x${detail?.length} cm."
                            } else {
                                "${detail?.width}x${detail?.height} cm."
                            }
                        } else {
                            "0x0 cm."
                        }
                }
                when (detail?.packageType) {
                    "BOX" -> {
                        // The type code itself, such as "BOX", is shown as the name.
                        binding.packageName.text = detail?.packageType
                        binding.packageSize.text =
                            "${detail?.width}x${detail?.height}x${detail?.length} cm."
                    }
                    "ENVELOPE" -> {
                        binding.packageName.text = detail?.packageType
                        binding.packageSize.text = "${detail?.width}x${detail?.height} cm."
                    }
                    "SEALBAG" -> {
                        binding.packageName.text = detail?.packageType
                        binding.packageSize.text = "${detail?.width}x${detail?.height} cm."
                    }
                    null, "" -> {}
                    else -> {
                        binding.packageName.text = detail?.packageName
                        binding.packageSize.text =
                            "${detail?.width}x${detail?.height}x${detail?.length} cm."
                    }
                }
            }
            binding.freightCharge.text =
                "${detail?.freightCharge} ${itemView.context.getString(R.string.shared_baht)}"
            binding.remoteArea.text =
                "${detail?.remoteArea} ${itemView.context.getString(R.string.shared_baht)}"
            // Hide the remote area row when there is no remote area charge
            if (detail?.remoteArea == null || detail?.remoteArea == 0) {
                // Only the hint view toggles; remoteArea text is still set above, for example "0"
                // plus the baht string when the charge is zero.
                binding.remoteAreaHint.visibility = View.GONE
            } else {
                binding.remoteAreaHint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Position indexes bookingDetails directly, so it must be below getItemCount.
     */
    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val detail = bookingDetails[position]
        holder.bind(detail, position)
    }

    /**
     * Passing false for attachToParent leaves adding the row to RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BookingViewHolder = BookingViewHolder(
        ItemBookingDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = bookingDetails.size
}
