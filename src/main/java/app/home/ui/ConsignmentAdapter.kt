/*
 * Fills consignment cards on the home screen, each with the other party's name, a status label, a
 * status-specific caption and value, optional phone or copy buttons, and a four-node route strip.
 * onCreateViewHolder inflates one layout for every row, and onBindViewHolder passes the position
 * to ConsignmentViewHolder.bind, which reads the model from the shared items list. The list is
 * replaced only through updateItems, which diffs old against new by consignment number before
 * swapping contents. The fragment field must be set before the dial and copy buttons can act.
 * onItemClick receives taps on a whole card.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.model.BannerSettings
import app.home.model.TrackHistoryItem
import app.presentation.BindingViewHolder
import app.presentation.copyToClipboard
import app.presentation.DiffListAdapter
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import extensions.dpToPx
import co.th.common.utils.language.LanguageUtils
import com.google.gson.Gson
import features.home.R
import features.home.constant.ConsignmentStatus
import app.home.databinding.AbstractCardBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

class ConsignmentAdapter : DiffListAdapter<BindingViewHolder<*>, TrackHistoryItem>() {

    /**
     * Backing store for onItemClick. The root and card listeners read it at tap time, so a
     * listener set after binding still reaches rows that are already bound.
     */
    private var clickListener: ((TrackHistoryItem) -> Unit)? = null

    var onItemClick: ((TrackHistoryItem) -> Unit)?
        get() = clickListener
        set(listener) {
            clickListener = listener
        }
    /**
     * Host used to start the dialer and to copy to the clipboard. While it is null, the phone and
     * copy buttons are shown but do nothing when tapped.
     */
    var fragment: Fragment? = null

    /**
     * Shared by the adapter and every view holder, which look up rows here by position. Change it
     * only through updateItems, so the list and the dispatched diff stay in step.
     */
    override val items = mutableListOf<TrackHistoryItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever creates ConsignmentViewHolder, so any other holder type
        // throws.
        when (holder) {
            is ConsignmentViewHolder -> {
                holder.bind(position)
            }
            else -> {
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Every row uses this one layout whatever the viewType. A SEE_MORE row differs only by
        // which of two sublayouts bind shows.
        val binding = DataBindingUtil.inflate<AbstractCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_newest_shipment,
                parent,
                false
            )
        return ConsignmentViewHolder(binding)
    }

    inner class ConsignmentViewHolder(binding: AbstractCardBinding) :
        BindingViewHolder<AbstractCardBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time. getOrNull drops taps whose position is
                // NO_POSITION (-1) or past the end after a list change.
                items.getOrNull(adapterPosition)?.let { clickListener?.invoke(it) }
            }
        }

        /**
         * Shows firstImage and text4 as phone buttons only when a number is present. Otherwise
         * they stay gone, as bind left them. isRec picks between two background pairs. Both views
         * open the dialer with a tel: URI, and any exception from starting the activity is caught
         * and ignored.
         */
        private fun bindRightButton(binding: AbstractCardBinding,phoneNumber:String?,isRec:Boolean) {
            if (!phoneNumber.isNullOrEmpty()) {
                binding.firstImage.visibility = View.VISIBLE
                binding.text4.visibility = View.VISIBLE
                val imgBg = if (isRec) R.drawable.blue_30 else R.drawable.blue_800
                val textColor = if (isRec) R.drawable.blue_40 else R.drawable.blue_850
                binding.firstImage.setBackgroundResCompat(imgBg)
                binding.text4.setBackgroundResCompat(textColor)

                binding.text4.setOnClickListener {
                    fragment?.let {
                        if (!phoneNumber.isNullOrEmpty()) {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.requireActivity().startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                binding.firstImage.setOnClickListener {
                    fragment?.let {
                        if (!phoneNumber.isNullOrEmpty()) {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.requireActivity().startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Turns the same two views into copy buttons for the consignment number and shows them for
         * any non-null number. A tap copies the number through copyToClipboard with the
         * copy_clipboard message, but only while fragment is set.
         */
        private fun bindRecipient(binding: AbstractCardBinding, barCode:String?) {
            if (barCode!=null) {
                binding.firstImage.visibility = View.VISIBLE
                binding.text4.visibility = View.VISIBLE
                binding.text4.setBackgroundResCompat(R.drawable.blue_850)
                binding.firstImage.setBackgroundResCompat(R.drawable.icon_copy_blue)
                binding.firstImage.setOnClickListener {
                    fragment?.let {
                        copyToClipboard(it, barCode, it.requireContext().getString(R.string.copy_clipboard))
                    }
                }
                binding.text4.setOnClickListener {
                    fragment?.let {
                        copyToClipboard(it, barCode, it.requireContext().getString(R.string.copy_clipboard))
                    }
                }
            }
        }

        /**
         * Sets every view again on each call because holders are recycled. It chooses the layout
         * and the texts from shipmentType and lastStatusCode, then builds a new route-node list
         * for the row.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val model = items[position]
            val context = binding.root.context

            // A sentinel row whose consignment number is SEE_MORE shows only the second layout and
            // returns early, so its texts, buttons and route strip are left untouched.
            if (model.consignmentNo == "SEE_MORE") {
                binding.carbonSecondLayout.makeVisible()
                binding.carbonFirstLayout.makeGone()

                return
            } else {
                binding.carbonSecondLayout.makeGone()
                binding.carbonFirstLayout.makeVisible()
            }
                // The display is measured on every bind so the card width follows the current
                // screen width.
                val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            val width = displayMetrics.widthPixels

            val params = binding.carbonFirstLayout.layoutParams
            // The route card is the screen width minus 48 (converted by dpToPx). On a 1080 px
            // screen at 3x density that gives 1080 − 144 = 936 px.
            params.width = width - 48.dpToPx()


            // REC items label the sender and use the lighter colours. Every other shipment type
            // labels the recipient.
            val isRec = model.shipmentType == "REC"

            val labelText: String
            val nameText: String?

            val imgBg: Int
            val textColor: Int
            if (isRec) {
                textColor = R.drawable.blue_40
                imgBg = R.drawable.bg_button_rec
                labelText = context.getString(R.string.sender_name)
                nameText = model.senderName
            } else {
                textColor = R.drawable.blue_850
                imgBg = R.drawable.bg_button_project
                labelText = context.getString(R.string.recipient_name)
                nameText = model.recipientName
            }

            // If nameText is null, string templating prints the word null after the label.
            binding.text3.text = "$labelText $nameText"
            binding.text5.setBackgroundResCompat(textColor)
            binding.secondImage.setBackgroundResource(imgBg)
            // Both action views start hidden. Only the branches that call bindRightButton or
            // bindRecipient show them again, so a recycled row does not keep an earlier row's
            // buttons.
            binding.text4.makeGone()
            binding.firstImage.makeGone()
            val shipmentStatue: String
            var text1: String? = null
            var text2: String = ""
            // pinsCount is the 1-based step of the current node on the four-node route. For
            // example, OUT_FOR_DELIVERY sets 3, giving two pinned nodes, the current node third
            // and one empty node.
            var pinsCount: Int = 1
            var routeSelectedColor:Int? = null
            // Each known status sets the label, a caption (text2) and value (text1), the
            // current-node colour, the step and the action buttons. IN_TRANSIT and PARCEL_RECEIVED
            // show the delivery estimate for REC items and the consignment number with copy
            // buttons otherwise.
            when (model.lastStatusCode) {
                ConsignmentStatus.IN_TRANSIT.code -> {
                    shipmentStatue = context.getString(R.string.in_transit)
                    if (isRec) {
                        text2 = context.getString(R.string.estimate_delivery_time)
                        text1 = model.estimateDelivery
                    } else {
                        text2 = context.getString(R.string.name_courier)
                        text1 = model.consignmentNo
                    }
                    routeSelectedColor = R.drawable.blue_400
                    if (!isRec) {
                        bindRecipient(binding, model.consignmentNo)
                    }
                    pinsCount = 2
                }
                ConsignmentStatus.OUT_FOR_DELIVERY.code -> {
                    shipmentStatue = context.getString(R.string.out_for_delivery)
                    text2 = context.getString(R.string.operation_id)
                    text1 = model.courierId
                    routeSelectedColor = R.drawable.blue_500
                    bindRightButton(binding, model.courierMobile,isRec)
                    pinsCount = 3
                }
                ConsignmentStatus.DELIVERED.code -> {
                    shipmentStatue = context.getString(R.string.delivered)
                    text2 = context.getString(R.string.delivered_date)
                    val lastStatusTimestamp = model.lastStatusTimestamp
                    // With no timestamp, text1 stays null. Setting it to empty first means a
                    // formatting failure leaves a blank value instead of null.
                    if (lastStatusTimestamp != null) {
                        text1 = ""
                        try {
                            // Uses the device's default locale and time zone, since neither
                            // SimpleDateFormat nor Calendar.getInstance is given one.
                            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = lastStatusTimestamp
                            if (LanguageUtils.detector.isThai()) {
                                // When the language detector reports Thai, 543 is added to the
                                // year before formatting. The same step repeats in the CANCELLED
                                // and PARCEL_RETURNED branches.
                                calendar.add(Calendar.YEAR, 543)
                            }
                            text1 = sdf.format(calendar.time)
                        } catch (e: Exception) {
                        }
                    }
                    bindRightButton(binding, model.courierMobile,isRec)
                    routeSelectedColor = R.drawable.green_3
                    pinsCount = 4
                }
                ConsignmentStatus.CANCELLED.code -> {
                    shipmentStatue = context.getString(R.string.cancelled)
                    text2 = context.getString(R.string.cancelled_date)
                    val lastStatusTimestamp = model.lastStatusTimestamp
                    if (lastStatusTimestamp != null) {
                        text1 = ""
                        try {
                            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = lastStatusTimestamp
                            if (LanguageUtils.detector.isThai()) {
                                calendar.add(Calendar.YEAR, 543)
                            }
                            text1 = sdf.format(calendar.time)
                        } catch (e: Exception) {
                        }
                    }
                    routeSelectedColor = R.drawable.light_blue
                    if (!isRec) {
                        bindRecipient(binding, model.consignmentNo)
                    }
                    pinsCount = 1
                }
                ConsignmentStatus.FAILED_TO_DELIVER.code -> {
                    shipmentStatue = context.getString(R.string.tracking_not_delivered)
                    text2 = context.getString(R.string.request_status)
                    // A null action shows as an empty value.
                    text1 = model.action ?: ""
                    routeSelectedColor = R.drawable.pink_1
                    bindRightButton(binding, model.courierMobile,isRec)
                    pinsCount = 3
                }
                // Two status codes share this branch.
                ConsignmentStatus.PARCEL_RECEIVED.code, ConsignmentStatus.PARCEL_RECEIVED1.code -> {
                    shipmentStatue = context.getString(R.string.parcel_received)
                    if (isRec) {
                        text2 = context.getString(R.string.estimate_delivery_time)
                        text1 = model.estimateDelivery
                    } else {
                        text2 = context.getString(R.string.name_courier)
                        text1 = model.consignmentNo
                    }
                    routeSelectedColor = R.drawable.pink
                    if (!isRec) {
                        bindRecipient(binding, model.consignmentNo)
                    }
                    pinsCount = 1
                }
                ConsignmentStatus.RETURNING.code -> {
                    shipmentStatue = context.getString(R.string.returning)
                    text2 = context.getString(R.string.request_status)
                    text1 = model.action ?: ""
                    routeSelectedColor = R.drawable.purple_1
                    // RETURNING and PARCEL_RETURNED show phone buttons only for non-REC items, so
                    // the isRec passed on here is always false.
                    if (!isRec) {
                        bindRightButton(binding, model.courierMobile,isRec)
                    }
                    pinsCount = 3
                }
                ConsignmentStatus.PARCEL_RETURNED.code -> {
                    shipmentStatue = context.getString(R.string.parcel_returned)
                    text2 = context.getString(R.string.cancelled_date)
                    val lastStatusTimestamp = model.lastStatusTimestamp
                    if (lastStatusTimestamp != null) {
                        text1 = ""
                        try {
                            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = lastStatusTimestamp
                            if (LanguageUtils.detector.isThai()) {
                                calendar.add(Calendar.YEAR, 543)
                            }
                            text1 = sdf.format(calendar.time)
                        } catch (e: Exception) {
                        }
                    }
                    routeSelectedColor = R.drawable.purple
                    if (!isRec) {
                        bindRightButton(binding,model.courierMobile,isRec)
                    }
                    pinsCount = 4
                }
                ConsignmentStatus.READY_TO_PICKUP.code -> {
                    shipmentStatue = context.getString(R.string.spo_parcel)
                    text2 = context.getString(R.string.spo_name)
                    text1 = model.location ?: ""
                    routeSelectedColor = R.drawable.blue_400
                    if (!isRec) {
                        bindRecipient(binding, model.consignmentNo)
                    }
                    pinsCount = 3
                }
             else ->{
                // An unknown code clears every text and leaves the current node uncoloured at step
                // 1.
                routeSelectedColor = null
                text1 = ""
                text2 = ""
                pinsCount = 1
                shipmentStatue = ""
            }
            }

            binding.text6.text = shipmentStatue
            binding.text2.text = text2
            binding.text1.text = text1

            val dataList = arrayListOf<BannerSettings>()

            // Always four route nodes: pinned ones for passed steps, the current step, then empty ones
            if(pinsCount > 1){
                for(item in 1..<pinsCount) {
                    // Every node's isSelected mirrors isRec, and each node gets a fresh random id,
                    // so no two binds produce equal node lists.
                    dataList.add(BannerSettings(id = UUID.randomUUID(), isSelected = isRec, isPinned = true))
                }
            }
            // Only the current node carries isEnabled and the status colour.
            dataList.add(BannerSettings(id = UUID.randomUUID(), isSelected = isRec, isEnabled =  true, colorResId =  routeSelectedColor))
            if(pinsCount < 4) {
                (1..(4 - pinsCount)).forEach{
                    dataList.add(BannerSettings(id = UUID.randomUUID(), isSelected = isRec))
                }
            }
            // A new layout manager and ShipmentNodeAdapter are created on every bind instead of
            // being reused.
            binding.recycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ShipmentNodeAdapter()
            adapter.updateItems(dataList)
            binding.recycler.adapter = adapter
            // The inner card gets the same lookup as the root, so taps that the card consumes
            // still reach onItemClick.
            binding.card.setOnClickListener { items.getOrNull(adapterPosition)?.let { clickListener?.invoke(it) } }
            // Logs the whole node list as JSON at info level on every bind.
            Log.i(ConsignmentViewHolder::class.java.name,"routeNodeList${Gson().toJson(dataList)}")
        }
    }

    fun updateItems(data: List<TrackHistoryItem>) {
        // The diff must be computed from the old contents before items is cleared. Rows are
        // matched only by consignment number, so duplicates share an identity. Content changes are
        // judged inside calculateDiff2.
        val diffResult = calculateDiff2(items, data) { oldItem, newItem ->
            isSameConsignment(oldItem, newItem)
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    private fun isSameConsignment(oldItem: TrackHistoryItem, newItem: TrackHistoryItem): Boolean {
        return oldItem.consignmentNo == newItem.consignmentNo
    }
}
