/*
 * Shows a list of TrackHistoryItem entries as cards in a RecyclerView and keeps that list in step
 * with new data through a diff. setDataItem uses DiffCallback to compare the old and new lists,
 * replaces the items in place and then dispatches the changes. Each bind turns the item's route
 * type and status into a title, status texts, an icon, optional right-side buttons and a row of
 * four route nodes, which a nested ConsignmentRouteNodeAdapter shows. The fragment field must be
 * set before dialling or sharing can do anything. The clickListener field receives the item behind
 * any card or detail tap.
 */
package features.home.presentation.home.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import base.ShareHelper
import app.home.databinding.AbstractCardBinding
import co.th.common.extension.setBackgroundDrawableRes
import co.th.common.extension.setGone
import co.th.common.extension.show
import co.th.common.utils.language.LanguageUtils
import com.google.gson.Gson
import features.home.constant.ConsignmentStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import app.home.model.TrackHistoryItem
import app.home.model.BannerSettings
import kerry.express.th.mobile.tracking.R

class HomeConsignmentAdapter : DiffListAdapter<BindingViewHolder<*>, TrackHistoryItem>() {
    /**
     * Holder for the dial and share helpers. While it is null, their taps do nothing.
     */
    var fragment: Fragment? = null
    /**
     * The one list that every holder reads by position. setDataItem changes its contents in place,
     * so its reference never changes.
     */
    override val items = mutableListOf<TrackHistoryItem>()
    /**
     * Called with the tapped item from both the card root and btnDetail. If it is null, those taps
     * are ignored.
     */
    var clickListener: ((TrackHistoryItem) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // onCreateViewHolder only ever makes ConsignmentViewHolder, so any other holder type
        // reaching this point throws.
        if (holder !is ConsignmentViewHolder) {
            throw IllegalAccessException()
        } else {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        // attachToParent is false, so RecyclerView adds the view itself. The cast below works only
        // if this layout's generated binding is AbstractCardBinding; otherwise it throws
        // ClassCastException.
        val itemBinding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.itemHomeNewestShipment,
                parent,
                false
            )
        return ConsignmentViewHolder(itemBinding as AbstractCardBinding)
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun setDataItem(data: List<TrackHistoryItem>) {
        // The diff is computed while items still holds the old rows. If the list were cleared and
        // refilled first, the new data would be compared with itself and no changes would be
        // reported.
        val diff = calculateDiff(items, data, DiffCallback::areItemsTheSame)
        with(items) {
            clear()
            addAll(data)
        }
        // Dispatched only after items holds the new data, so the change notifications match what
        // getItemCount and bind then read.
        dispatchDiff(diff)
    }

    /**
     * Inner so that it can read the adapter's items, fragment and clickListener.
     */
    inner class ConsignmentViewHolder(itemBinding: AbstractCardBinding) :
        BindingViewHolder<AbstractCardBinding>(itemBinding) {
        init {
            // Set once when the holder is created, not on each bind. The item is looked up at tap
            // time from adapterPosition, so a recycled holder reports its current row.
            itemBinding.root.setOnClickListener {
                handleItemClick(it)
            }
        }

        private fun handleItemClick(view: View) {
            val pos = adapterPosition
            // NO_POSITION is returned while the holder has no valid adapter position. Returning
            // here avoids indexing items with -1.
            if (pos == RecyclerView.NO_POSITION) return
            clickListener?.invoke(items[pos])
        }

        /**
         * Behaves the same as handleItemClick. bind attaches it to btnDetail each time the holder
         * is bound.
         */
        private fun handleDetailClick(view: View) {
            val pos = adapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            clickListener?.invoke(items[pos])
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = items[position]
            val context = binding.root.context

            // Handle "See More" card
            if (data.trackingNumber == "SEE_MORE") {
                // The "SEE_MORE" row returns before any status work is done. The route views it
                // hides keep whatever an earlier bind left in them.
                binding.layoutSeeMore.show()
                binding.layoutRouteItem.setGone()
                return
            }

            // Show normal consignment card
            binding.layoutSeeMore.setGone()
            binding.layoutRouteItem.show()

            // Determine whether the route type is REC
            val isRec = ("REC" == data.routeType)

            val iconRes: Int
            val bgRes: Int
            val titleText: String
            // REC cards pair the receiver title with receiverName and the REC drawables. Every
            // other card uses the send title, senderName and the send drawables.
            if (isRec) {
                iconRes = R.drawable.bgLabelRec
                bgRes = R.drawable.bgRouteRec
                titleText = "${context.getString(R.string.routeTitleRec)} ${data.receiverName}"
            } else {
                iconRes = R.drawable.bgLabelSend
                bgRes = R.drawable.bgRouteSend
                titleText = "${context.getString(R.string.routeTitleSend)} ${data.senderName}"
            }

            // Set up titles and background
            binding.tvRouteTitle.text = titleText
            binding.tvRouteRec.setBackgroundDrawableRes(iconRes)
            binding.routeBackground.setBackgroundResource(bgRes)

            // Hide right buttons by default
            binding.tvRightBtn.setGone()
            binding.imvRightBtn.setGone()

            // Determine status text, label, timestamp, icon, and total nodes based on status
            var statusText = ""
            var statusLabel = ""
            var timestampText: String? = ""
            var statusIcon: Int? = null
            var totalNodes: Int

            // data.status is matched against each ConsignmentStatus code. totalNodes ranges from 1
            // to 4 and sets how far the route row has progressed.
            when (data.status) {
                ConsignmentStatus.PARCEL_RECEIVED.code,
                ConsignmentStatus.PARCEL_RECEIVED1.code -> {
                    statusText = context.getString(R.string.statusParcelReceived)
                    statusLabel = if (isRec) context.getString(R.string.labelInProgressRec) else context.getString(
                        R.string.labelInProgressSend
                    )
                    // For this status the date line shows text other than a date: recipientName on
                    // REC cards and trackingNumber otherwise.
                    timestampText =
                        if (isRec) data.recipientName else data.trackingNumber
                    statusIcon = R.drawable.icStatusParcelReceived
                    if (!isRec) {
                        // For sender, show share button
                        bindRightButton(binding, data.trackingNumber)
                    }
                    totalNodes = 1
                }

                ConsignmentStatus.CANCELLED.code -> {
                    statusText = context.getString(R.string.statusCancelled)
                    statusLabel = context.getString(R.string.labelClosedAt)
                    // timestamp is in epoch milliseconds, and a null timestamp leaves the date
                    // line null. The date is formatted as "dd MMM yyyy HH:mm", and 543 is added to
                    // the year when LanguageUtils.isThai() is true, so 2024 becomes 2567. Any
                    // exception yields an empty string.
                    timestampText = data.timestamp?.let {
                        try {
                            val format = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance().apply { timeInMillis = it }
                            if (LanguageUtils.isThai()) calendar.add(Calendar.YEAR, 543)
                            format.format(calendar.time)
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    statusIcon = R.drawable.icStatusCancelled
                    if (!isRec) {
                        // For sender, show share button
                        bindRightButton(binding, data.trackingNumber)
                    }
                    totalNodes = 1
                }

                ConsignmentStatus.IN_TRANSIT.code -> {
                    statusText = context.getString(R.string.statusInTransit)
                    statusLabel = if (isRec) context.getString(R.string.labelInProgressRec) else context.getString(
                        R.string.labelInProgressSend
                    )
                    timestampText =
                        if (isRec) data.recipientName else data.trackingNumber
                    statusIcon = R.drawable.icStatusInTransit
                    if (!isRec) {
                        // For sender, show share button
                        bindRightButton(binding, data.trackingNumber)
                    }
                    totalNodes = 2
                }

                ConsignmentStatus.READY_TO_PICKUP.code -> {
                    statusText = context.getString(R.string.statusReadyToPickup)
                    statusLabel = context.getString(R.string.labelReadyToPickup)
                    // A null readyToPickupText becomes an empty string. The icon is the in-transit
                    // one, but the route row advances to 3.
                    timestampText = data.readyToPickupText ?: ""
                    statusIcon = R.drawable.icStatusInTransit
                    if (!isRec) {
                        // For sender, show share button
                        bindRightButton(binding, data.trackingNumber)
                    }
                    totalNodes = 3
                }

                ConsignmentStatus.OUT_FOR_DELIVERY.code -> {
                    statusText = context.getString(R.string.statusOutForDelivery)
                    statusLabel = context.getString(R.string.labelOutForDelivery)
                    timestampText = data.outForDeliveryText
                    statusIcon = R.drawable.icStatusOutForDelivery
                    // Both sides get a contact button here, but it appears only when contactPhone
                    // is not empty.
                    bindContactButton(binding, data.contactPhone, isRec)
                    totalNodes = 3
                }

                ConsignmentStatus.DELIVERED.code -> {
                    statusText = context.getString(R.string.statusDelivered)
                    statusLabel = context.getString(R.string.labelDeliveredAt)
                    // Uses the same timestamp formatting and year shift as the cancelled branch.
                    // totalNodes of 4 marks the final step.
                    timestampText = data.timestamp?.let {
                        try {
                            val format = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance().apply { timeInMillis = it }
                            if (LanguageUtils.isThai()) calendar.add(Calendar.YEAR, 543)
                            format.format(calendar.time)
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    statusIcon = R.drawable.icStatusDelivered
                    bindContactButton(binding, data.contactPhone, isRec)
                    totalNodes = 4
                }

                ConsignmentStatus.RETURNING.code -> {
                    statusText = context.getString(R.string.statusReturning)
                    statusLabel = context.getString(R.string.labelReturning)
                    timestampText = data.returnedText ?: ""
                    statusIcon = R.drawable.icStatusReturning
                    // The contact button is bound only for the sender. REC cards keep the buttons
                    // hidden.
                    if (!isRec) {
                        // For sender, show phone
                        bindContactButton(binding, data.contactPhone, isRec)
                    }
                    totalNodes = 3
                }

                ConsignmentStatus.PARCEL_RETURNED.code -> {
                    statusText = context.getString(R.string.statusParcelReturned)
                    statusLabel = context.getString(R.string.labelClosedAt)
                    timestampText = data.timestamp?.let {
                        try {
                            val format = SimpleDateFormat("dd MMM yyyy HH:mm")
                            val calendar = Calendar.getInstance().apply { timeInMillis = it }
                            if (LanguageUtils.isThai()) calendar.add(Calendar.YEAR, 543)
                            format.format(calendar.time)
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    statusIcon = R.drawable.icStatusParcelReturned
                    // The contact button is shown only for the sender, as in the returning branch.
                    if (!isRec) {
                        // For sender, show phone
                        bindContactButton(binding, data.contactPhone, isRec)
                    }
                    totalNodes = 4
                }

                ConsignmentStatus.FAILED_TO_DELIVER.code -> {
                    statusText = context.getString(R.string.statusFailedToDeliver)
                    statusLabel = context.getString(R.string.labelReturning)
                    // Uses returnedText and the returning label, like RETURNING, but binds the
                    // contact button for both sides.
                    timestampText = data.returnedText ?: ""
                    statusIcon = R.drawable.icStatusFailedToDeliver
                    bindContactButton(binding, data.contactPhone, isRec)
                    totalNodes = 3
                }

                else -> {
                    // Default case
                    totalNodes = 1
                }
            }

            // Set status text and label
            binding.tvStatus.text = statusText
            binding.tvStatusLabel.text = statusLabel
            binding.tvStatusDate.text = timestampText

            // The row holds totalNodes − 1 passed nodes, then one current node, then 4 −
            // totalNodes pending nodes, so every status gives four nodes. For example, IN_TRANSIT
            // with 2 gives one passed node, the current node and two pending nodes.
            val routeNodeList = mutableListOf<BannerSettings>()

            // Add the steps already passed
            if (totalNodes > 1) {
                for (i in 1 until totalNodes) {
                    // Each node gets a new random UUID, so rebinding the same item produces new
                    // ids every time.
                    routeNodeList.add(BannerSettings(UUID.randomUUID(), isRec, isPassed = true))
                }
            }

            // Then add the current active node
            routeNodeList.add(
                BannerSettings(
                    UUID.randomUUID(),
                    isRec,
                    true,
                    icon = statusIcon
                )
            )

            // Then add remaining steps
            if (totalNodes < 4) {
                // For totalNodes of 3, this adds one pending node. A value of 4 adds none because
                // of the guard above.
                val remainingSteps = 4 - totalNodes
                for (i in 1..remainingSteps) {
                    routeNodeList.add(BannerSettings(UUID.randomUUID(), isRec, isPassed = false))
                }
            }


            // Set up route nodes RecyclerView
            binding.rvRouteNodes.apply {
                // A new layout manager and a new ConsignmentRouteNodeAdapter replace the old ones
                // on every bind. The nodes are set on the adapter before it is attached.
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val routeAdapter = ConsignmentRouteNodeAdapter()
                routeAdapter.setDataItem(routeNodeList)
                adapter = routeAdapter
            }

            // Reattached on every bind. It reports the item at the current adapter position, the
            // same way a card tap does.
            binding.btnDetail.setOnClickListener(::handleDetailClick)

            // Writes the node list to the log as Gson JSON on every bind of a card that is not
            // "SEE_MORE".
            Log.i(
                ConsignmentViewHolder::class.java.name,
                "routeNodeList${Gson().toJson(routeNodeList)}"
            )
        }

        /*
         * Binds the phone button to the "tvRightBtn" and "imvRightBtn" views.
         * If the phoneNumber is not null or empty, sets the background of "tvRightBtn" and "imvRightBtn"
         * to the appropriate icon, and sets up click listeners to dial the given phone number.
         */
        private fun bindContactButton(
            itemBinding: AbstractCardBinding,
            phoneNumber: String?,
            isRec: Boolean
        ) {
            // When the number is null or empty, nothing changes: the buttons stay hidden from bind
            // and their old listeners stay in place.
            if (!phoneNumber.isNullOrEmpty()) {
                // Show contact buttons
                itemBinding.imvRightBtn.visibility = View.VISIBLE
                itemBinding.tvRightBtn.visibility = View.VISIBLE

                // Set appropriate background based on REC or not
                val platformContactIcon =
                    if (isRec) R.drawable.icCallRec else R.drawable.icCallSend
                val platformTextIcon =
                    if (isRec) R.drawable.bgLabelRec else R.drawable.bgLabelSend

                itemBinding.imvRightBtn.setBackgroundDrawableRes(platformContactIcon)
                itemBinding.tvRightBtn.setBackgroundDrawableRes(platformTextIcon)

                // Set click listeners for dialing
                itemBinding.tvRightBtn.setOnClickListener { dialPhone(phoneNumber) }
                itemBinding.imvRightBtn.setOnClickListener { dialContact(phoneNumber) }
            }
        }

        /*
         * Initiates a phone dial action with the given phone number.
         */
        private fun dialPhone(phoneNumber: String?) {
            // Nothing happens unless the fragment is set and the number is not empty. Any
            // exception from requireActivity or startActivity is caught and ignored.
            this@HomeConsignmentAdapter.fragment?.let { fragment ->
                phoneNumber?.let { number ->
                    if (number.isNotEmpty()) {
                        try {
                            val intent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$phoneNumber")
                            ).apply {
                                // FLAG_ACTIVITY_NEW_TASK starts the dialer as a new task.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            fragment.requireActivity().startActivity(intent)
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }

        /**
         * Follows the same steps as dialPhone: the same conditions, the same ACTION_DIAL intent
         * and the same silent catch.
         */
        private fun dialContact(phoneNumber: String?) {
            this@HomeConsignmentAdapter.fragment?.let { fragment ->
                phoneNumber?.let { number ->
                    if (number.isNotEmpty()) {
                        try {
                            val intent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$phoneNumber")
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            fragment.requireActivity().startActivity(intent)
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }

        /*
         * Binds the right button to the "tvRightBtn" and "imvRightBtn" views.
         * If the trackingNumber is not null, shows the buttons and sets the background
         * of "tvRightBtn" to an icon and "imvRightBtn" to another icon.
         * The "imvRightBtn" is set to share the given tracking number when clicked.
         */
        private fun bindRightButton(
            itemBinding: AbstractCardBinding,
            trackingNumber: String?
        ) {
            // Only null is checked, so an empty tracking number still shows both buttons.
            if (trackingNumber != null) {
                // Show right buttons
                itemBinding.imvRightBtn.visibility = View.VISIBLE
                itemBinding.tvRightBtn.visibility = View.VISIBLE

                // For sender, use different colors/icons as needed
                itemBinding.tvRightBtn.setBackgroundDrawableRes(R.drawable.bgLabelSend)
                itemBinding.imvRightBtn.setBackgroundDrawableRes(R.drawable.icShare)

                itemBinding.imvRightBtn.setOnClickListener {
                    shareTracking(trackingNumber)
                }
                // A view holds a single click listener, so this replaces the one set just above. A
                // tap runs shareAction only, and this method clears any listener on tvRightBtn.
                itemBinding.imvRightBtn.setOnClickListener {
                    shareAction(trackingNumber)
                }
                // tvRightBtn is visible but does nothing when tapped, because its listener is
                // removed here.
                itemBinding.tvRightBtn.setOnClickListener(null)
            }
        }

        /**
         * Passes the fragment, the tracking number and the shareTitle string to
         * ShareHelper.shareText. It does nothing while fragment is null.
         */
        private fun shareTracking(trackingNumber: String?) {
            fragment?.let {
                ShareHelper.shareText(it, trackingNumber, fragment?.requireContext()?.getString(R.string.shareTitle))
            }
        }

        /**
         * Makes the same ShareHelper.shareText call with the same arguments as shareTracking.
         */
        private fun shareAction(trackingNumber: String?) {
            fragment?.let {
                ShareHelper.shareText(it, trackingNumber, fragment?.requireContext()?.getString(R.string.shareTitle))
            }
        }
    }
}
