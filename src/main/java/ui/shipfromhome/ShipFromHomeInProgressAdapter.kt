/*
 * Shows in-progress ship-from-home bookings in a RecyclerView, one row per response item, and
 * forwards taps to a ClickListener supplied by the host. The item list may be null, which counts
 * as zero rows, and setItems swaps it and redraws everything. Each bind fills in the date, booking
 * number, sender name and mobile, then styles the status label, bottom divider, menu button and
 * footer by statusCode. Taps on the label go to onOrderClick, while the menu button and, for some
 * statuses, the footer go to onSenderClick.
 */
package ui.shipfromhome

import app.binding3.ShipFromHomeItemBinding
import app.ui.util.formatWithDashes
import kerry.express.th.mobile.tracking.extension.toDate
import kerry.express.th.mobile.tracking.extension.toTime
import app.util3.LocaleHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse

class ShipFromHomeInProgressAdapter(
    private var items: List<ShipFromHomeInProgressResponse>?,
    private val listener: ClickListener
) : RecyclerView.Adapter<ShipFromHomeInProgressAdapter.ViewHolder>() {

    /**
     * Both callbacks get the booking number first; the second argument is the order number or the
     * sender address, depending on which control was tapped.
     */
    interface ClickListener {
        fun onOrderClick(bookingNo: String, orderNo: String)
        fun onSenderClick(bookingNo: String, senderAddress: String)
    }

    inner class ViewHolder(private val binding: ShipFromHomeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * RecyclerView reuses holders, so every branch below sets the label colour, divider
         * colour, menu visibility and footer listener; leaving any of them out would carry a
         * previous row's state into this one.
         */
        fun bind(item: ShipFromHomeInProgressResponse, listener: ClickListener) {
            // A null bookingDate renders as empty text.
            binding.valueThree.text = item.bookingDate?.let { "${it.toDate()} - ${it.toTime()}" } ?: ""
            binding.valueOne.text = item.bookingNo
            binding.valueFive.text = item.senderFullName
            // A null mobile shows as "(null)", since the safe call yields null inside the template.
            binding.valueFour.text = "(${item.senderMobile?.formatWithDashes()})"

            // For PRQ the status text stays enabled and clickable, and the booking has no QR yet:
            // the menu button is hidden and the footer does nothing, as for PUC.
            if (item.statusCode == "PRQ") {
                binding.nameText.isEnabled = true
                binding.nameText.text = binding.root.context.getString(R.string.txt_shipfromhome_status_cancel)
                binding.nameText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.back_textview_cod_approve))
                binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.brand_primary))
                binding.menuButton.visibility = View.GONE
                binding.footerLayout.setOnClickListener(null)
            }else {
                binding.nameText.isEnabled = false
                // The app language picks the label: "th" gives the Thai description and any other
                // language the English one, while a missing description or entry gives empty text.
                binding.nameText.text = if (LocaleHelper.currentLanguage() == "th") {
                    item.statusDescription?.th ?: ""
                } else {
                    item.statusDescription?.en ?: ""
                }
                // As an example, PIN gets a yellow divider and an active footer, PUC gets red with
                // no footer action, and PUP gets green with an active footer.
                when (item.statusCode) {
                    "PIN" -> { // PIN
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.back_textview_cod_approve
                            )
                        )
                        binding.bottomDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.status_yellow
                            )
                        )
                        binding.menuButton.visibility = View.VISIBLE
                        // The footer repeats the menu button's action, so the two must stay in
                        // step; bookingNo and senderAddress must be non-null when tapped, or the
                        // !! throws.
                        binding.footerLayout.setOnClickListener {
                            listener.onSenderClick(
                                item.bookingNo!!,
                                item.senderAddress!!
                            )
                        }
                    }
                    "PUC" -> {
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.status_red
                            )
                        )
                        binding.bottomDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.status_red
                            )
                        )
                        // PUC hides the menu and clears the footer listener, so this row offers no
                        // sender action.
                        binding.menuButton.visibility = View.GONE
                        binding.footerLayout.setOnClickListener(null)
                    }

                    "PUP" -> {
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.back_textview_cod_approve
                            )
                        )
                        binding.bottomDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.status_green
                            )
                        )
                        binding.menuButton.visibility = View.VISIBLE
                        binding.footerLayout.setOnClickListener {
                            listener.onSenderClick(
                                item.bookingNo!!,
                                item.senderAddress!!
                            )
                        }
                    }

                    else -> {

                        // Any code not listed above, including a null statusCode, lands here and
                        // acts like PIN and PUP apart from the brand-coloured divider.
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.back_textview_cod_approve
                            )
                        )
                        binding.bottomDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.brand_primary
                            )
                        )
                        binding.menuButton.visibility = View.VISIBLE
                        binding.footerLayout.setOnClickListener {
                            listener.onSenderClick(
                                item.bookingNo!!,
                                item.senderAddress!!
                            )
                        }
                    }
                }
            }

            // This is attached on every bind, but non-PRQ rows disable the label, so only PRQ rows
            // reach onOrderClick; bookingNo and orderNo must then be non-null.
            binding.nameText.setOnClickListener {
                listener.onOrderClick(
                    item.bookingNo!!,
                    item.orderNo!!
                )
            }

            // This is set even for PRQ and PUC, where the button is GONE and cannot be tapped.
            binding.menuButton.setOnClickListener {
                listener.onSenderClick(
                    item.bookingNo!!,
                    item.senderAddress!!
                )
            }
        }
    }

    /**
     * Replaces the whole list, possibly with null, and redraws every row, since no per-item change
     * is worked out.
     */
    fun setItems(items: List<ShipFromHomeInProgressResponse>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ShipFromHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so
        // items is non-null whenever this runs.
        holder.bind(items!![position], listener)
    }

    override fun getItemCount() = items?.size ?: 0
}
