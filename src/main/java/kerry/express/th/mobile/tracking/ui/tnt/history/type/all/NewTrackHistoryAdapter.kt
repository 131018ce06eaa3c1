/*
 * Shows a RecyclerView list of tracked shipments, one card per NewTrackingResponse, each with a
 * collapsed summary and an expandable detail section that holds a nested RecyclerView fed by
 * TrackingStatusAdapter. onBindViewHolder hands each item to ViewHolder.bind, which sets texts and
 * visibility, then calls onSetImageShipmentStatus to pick the progress-step images from the item's
 * icon index; that method can in turn show the star rating row driven by
 * onSetViewConsignmentRating. The two expansion indexes live on the adapter and are shared by
 * every holder, so at most one card is expanded and a tap rebinds both the old and the new card.
 * User actions leave through Listener, while the host replaces the list with updateViewTnT and
 * collapses all cards with updateViewShareTracking. Every Glide load here applies the one shared
 * requestOptions.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.faltenreich.skeletonlayout.SkeletonLayout
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import app.tracking.ui.TrackingStatusAdapter
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter

/**
 * The list reference res may be null or replaced at any time through updateViewTnT; getItemCount
 * reports 0 for null, so the bind path, which dereferences res, is only reached while a list is
 * set.
 */
class NewTrackHistoryAdapter(
    private var res: ArrayList<NewTrackingResponse>?,
    private val listener: Listener
) :
    RecyclerView.Adapter<NewTrackHistoryAdapter.ViewHolder>() {
    /**
     * Index of the card that was expanded at its last bind, or -1; the expand click notifies this
     * row so it rebinds collapsed.
     */
    var previousExpandedPosition = -1
    /**
     * Index of the one card to show expanded, or -1 when every card is collapsed; bind compares
     * each row's position against it.
     */
    var mExpandedPosition = -1
    /**
     * Shared Glide options, configured in onCreateViewHolder and applied to every image load in
     * this adapter, including the star and step icons.
     */
    val requestOptions = RequestOptions()

    /**
     * Callbacks the host implements; the adapter only forwards data from the bound item, and any
     * navigation or network work happens on the host side.
     */
    interface Listener {
        // Fired from the signature button and from nested status rows; missing strings arrive as
        // empty strings, while the signature itself may be null.
        fun onItemSignature(
            consignment: String,
            recipient: String,
            date: String,
            signature: String?
        )

        // Fired from the card's pincode button, and from nested status rows via
        // ViewHolder.onPincodeClicked.
        fun onItemPincode(shipmentTracking: NewTrackingResponse.Shipment)
        // Receives the whole item plus its bind-time position, so the host can act on that row and
        // refresh it with the two-argument updateViewTnT.
        fun onItemOption(trackingObject: NewTrackingResponse, position: Int)
        // Only reached through the nested TrackingStatusAdapter, via
        // ViewHolder.onCallDriverClicked.
        fun onCallDriver(shipmentTracking: NewTrackingResponse.Shipment)
        // Called only for ratings 1 to 5 from onSetViewConsignmentRating; hasPoint falls back to
        // false when the shipment or its flag is null.
        fun onClickConsignmentRating(
            consignment: String? = null,
            ratingPoint: Int,
            position: Int,
            hasPoint: Boolean,
            driverInfo: NewTrackingResponse.DriverInfo?
        )
        // Fired by the contact button on every card, with no item data attached.
        fun onCallContact()
        // Fired by tapping the tracking number text; passes an empty string when the item has no
        // shipment or consignment.
        fun onClickCopyTrackingNumber(consignment: String)
    }

    /**
     * Inflates one card and prepares its nested status list once per holder, so bind only swaps
     * that list's adapter. The layout manager casts use !!, so init() must have installed a
     * LinearLayoutManager or creation fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_histrory_tracking, parent, false)

        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).init()
        // Each card gets its own pool, so status rows are recycled inside one card and never
        // handed across cards.
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail)
            .setRecycledViewPool(RecyclerView.RecycledViewPool())
        (view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).layoutManager as LinearLayoutManager?)!!.initialPrefetchItemCount = 4
        (view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).layoutManager as LinearLayoutManager?)!!.isSmoothScrollbarEnabled = true
        // The nested list's size changes with each shipment's status count, hence no fixed size.
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).setHasFixedSize(false)
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).setItemViewCacheSize(3)
        (view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).layoutManager as LinearLayoutManager?)!!

        // These settings go onto the shared field each time a holder is created: a fallback
        // drawable on error, no memory or disk caching and no transformation of the loaded
        // drawables.
        requestOptions.error(R.drawable.ic_kerry_cash)
        requestOptions.skipMemoryCache(true)
        requestOptions.dontTransform()
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)

        return ViewHolder(view)
    }

    /**
     * A null list makes res!! throw, which the catch turns into 0 rows; a non-null list returns
     * its size.
     */
    override fun getItemCount(): Int {
        return try {
            res!!.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The position is passed along so click handlers can report it and the expand logic can
     * compare it with mExpandedPosition.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener,position)
    }

    /**
     * Swaps the list reference and redraws every card; expansion indexes are kept, so the same
     * index stays expanded even if it now holds a different shipment.
     */
    fun updateViewTnT(resUpdate: ArrayList<NewTrackingResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }

    /**
     * Swaps the list reference but redraws only one card, so the caller must change nothing else
     * in the list's order or size.
     */
    fun updateViewTnT(resUpdate: ArrayList<NewTrackingResponse>?, position: Int) {
        res = resUpdate
        notifyItemChanged(position)
    }

    /**
     * Resets both expansion indexes and redraws every card, which leaves all cards collapsed; the
     * list itself is not touched.
     */
    fun updateViewShareTracking() {
        previousExpandedPosition = -1
        mExpandedPosition = -1
        this.notifyDataSetChanged()
    }

    /**
     * Also acts as the nested TrackingStatusAdapter's action listener: bind passes this holder to
     * it, and the three overrides forward status-row taps to the outer Listener.
     */
    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), TrackingStatusAdapter.StatusActionListener {
        /**
         * Gives access to the enclosing adapter instance from this holder.
         */
        val adapter get() = this@NewTrackHistoryAdapter

        override fun onSignatureClicked(
            shipment: NewTrackingResponse.Shipment,
            trackingDetail: NewTrackingResponse.ShipmentStatus
        ) {
            // Null consignment, recipient name and status datetime become empty strings; the
            // signature is forwarded as is, possibly null.
            this@NewTrackHistoryAdapter.listener.onItemSignature(shipment.con ?: "", shipment.rName ?: "", trackingDetail.sDatetime ?: "", shipment.sig)
        }

        override fun onPincodeClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            this@NewTrackHistoryAdapter.listener.onItemPincode(shipmentTracking)
        }

        override fun onCallDriverClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            this@NewTrackHistoryAdapter.listener.onCallDriver(shipmentTracking)
        }

        /**
         * Fully rebinds a recycled card: every view whose state can differ between items is set or
         * reset here, and buttons hidden below are re-shown only by onSetImageShipmentStatus.
         * Click handlers capture this bind's item, position and isExpanded, so they stay correct
         * only until the next rebind of this row.
         */
        fun bind(item: NewTrackingResponse, listener: Listener, postion: Int) {
            val isExpanded: Boolean = postion == mExpandedPosition
            if (isExpanded) {
                // Remembered so a later tap on another card can notify this row to collapse.
                previousExpandedPosition = postion
            }

            itemView.findViewById<TextView>(R.id.tvStatusTrackingItem).setOnClickListener {
                listener.onClickCopyTrackingNumber(item.shipment?.con ?: "")
            }

            //Latest date
            hide(itemView.findViewById<LinearLayout>(R.id.layoutDateTracking))
            // The date header is shown only when the shipment has a group date; its count comes
            // from groupDateTrackingSize, which prints as "null" if absent.
            if (!item.shipment?.groupDateTracking.isNullOrEmpty()) {
                show(itemView.findViewById<LinearLayout>(R.id.layoutDateTracking))
                itemView.findViewById<TextView>(R.id.textViewDateTracking).text = item.shipment?.groupDateTracking
                itemView.findViewById<TextView>(R.id.textViewDateSize).text = item.shipment?.groupDateTrackingSize.toString()
            } else {
                hide(itemView.findViewById<LinearLayout>(R.id.layoutDateTracking))
            }

            // The expanded section and the collapsed summary swap visibility; lyReference follows
            // the collapsed state but may be overridden to INVISIBLE below when no reference
            // exists.
            itemView.findViewById<ConstraintLayout>(R.id.constraintExpandDetail).visibility = if (isExpanded) View.VISIBLE else View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.lyDetailShipment).visibility = if (isExpanded) View.GONE else View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.lyReference).visibility = if (!isExpanded) View.VISIBLE else View.GONE

            // Reset before the status images are chosen, because onSetImageShipmentStatus only
            // shows these views for certain states and a recycled card could still show them from
            // another item.
            hide(itemView.findViewById<Button>(R.id.buttonSignature))
            hide(itemView.findViewById<Button>(R.id.btnPincode))
            hide(itemView.findViewById<LinearLayout>(R.id.lyRating))

            itemView.isActivated = isExpanded
            // Toggles expansion: tapping the expanded card sets -1, tapping any other sets its
            // position. Example: card 2 is expanded, so previousExpandedPosition is 2; tapping
            // card 5 sets mExpandedPosition to 5, card 2 rebinds collapsed, card 5 rebinds
            // expanded and previousExpandedPosition becomes 5.
            itemView.findViewById<ConstraintLayout>(R.id.constraintUnExpandDetail).setOnClickListener {
                mExpandedPosition = if (isExpanded) -1 else postion
                notifyItemChanged(previousExpandedPosition)
                notifyItemChanged(postion)
            }

            //Signature
            itemView.findViewById<Button>(R.id.buttonSignature).setOnClickListener {
                // The date is the datetime of the first status whose code is "POD", or an empty
                // string when none exists.
                listener.onItemSignature(
                    item.shipment?.con ?: "",
                    item.shipment?.rName ?: "",
                    item.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sDatetime ?: "",
                    item.shipment?.sig
                )
            }

            //Pincode
            itemView.findViewById<Button>(R.id.btnPincode).setOnClickListener {
                // Nothing is sent when the item has no shipment.
                item.shipment?.let { listener.onItemPincode(it) }
            }

            itemView.findViewById<LinearLayout>(R.id.linearLayoutOption).setOnClickListener {
                listener.onItemOption(item, postion)
            }

            // When the signed-in member's mobile matches the sender or recipient mobile, the
            // unmasked names are preferred, falling back to the masked name and then to an empty
            // string; other viewers see only the masked fields.
            if(arrayOf(item.shipment?.sMobile,item.shipment?.rMobile).contains(MemberCenter.mobileNo())){
                itemView.findViewById<TextView>(R.id.txtSender).text = item.shipment?.senderNoMask ?: item.shipment?.sender ?: ""
                itemView.findViewById<TextView>(R.id.txtRecipientName).text =  item.shipment?.rNameNoMask ?: item.shipment?.rName ?: ""
            }else{
                itemView.findViewById<TextView>(R.id.txtSender).text = item.shipment?.sender ?: ""
                itemView.findViewById<TextView>(R.id.txtRecipientName).text =  item.shipment?.rName ?: ""
            }

            itemView.findViewById<TextView>(R.id.txtOriginProvince).text = item.shipment?.orgProvince ?: ""
            itemView.findViewById<TextView>(R.id.txtDestProvince).text = item.shipment?.destProvince ?: ""

            //Set Tracking number
            itemView.findViewById<TextView>(R.id.tvStatusTrackingItem).text = item.shipment?.con ?: ""

            //Set Due Date
            itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).text =
                "${itemView.context.resources.getString(R.string.txt_due_date)} ${item.shipment?.edt ?: "-"}"


            // Empty or missing reference: both texts show a dash and the collapsed reference row
            // is made INVISIBLE, so it keeps its space in the layout; this overrides the
            // expansion-based visibility set earlier.
            if (item.shipment?.refNo.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.txtReference).text =  "-"
                itemView.findViewById<TextView>(R.id.textViewReferenceNo).text = "${itemView.context.resources.getString(R.string.txt_ref_no)}-"
                itemView.findViewById<LinearLayout>(R.id.lyReference).visibility = View.INVISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.txtReference).text = item.shipment?.refNo
                itemView.findViewById<TextView>(R.id.textViewReferenceNo).text = "${itemView.context.resources.getString(R.string.txt_ref_no)}${item.shipment?.refNo}"
            }

            itemView.findViewById<Button>(R.id.buttonTrackingContact).setOnClickListener {
                listener.onCallContact()
            }

            // Status data present: the real content replaces the skeletons, the nested list is
            // bound and the newest status headlines the card. first() is used throughout, so the
            // list must hold at least one entry.
            if (item.shipmentStatus != null) {
                itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
                itemView.findViewById<SkeletonLayout>(R.id.skeletonImageLayout).showOriginal()
                //Bind data
                itemView.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).adapter = TrackingStatusAdapter(item.shipmentStatus, item, this)
                itemView.findViewById<TextView>(R.id.textViewDeliveryDetail).text = item.shipmentStatus!!.first().sDesc

                // The sub-line appears only when the first status carries an action text.
                if (item.shipmentStatus!!.first().sAction.isNullOrEmpty()) {
                    hide(itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail))
                } else {
                    show(itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail))
                    itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail).text = item.shipmentStatus!!.first().sAction
                }

                // Chooses step icons and may show the signature, pincode or rating views that were
                // hidden above.
                onSetImageShipmentStatus(item, itemView, postion)
                // Only cards with status data can be expanded.
                itemView.findViewById<ConstraintLayout>(R.id.constraintUnExpandDetail).isClickable = true
                show(itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem))
                show(itemView.findViewById<RelativeLayout>(R.id.lyOriginToDes))
                show(itemView.findViewById<View>(R.id.lineUnderTrackingNumber))

                Glide.with(itemView.context).load(R.drawable.ic_shipment_detail_expand).apply(requestOptions).into(itemView.findViewById(R.id.imageViewDetailShipmentExpand))

                itemView.findViewById<LinearLayout>(R.id.linearLayoutOption).visibility = View.VISIBLE

            } else {
                // No status yet: isCallStatus false means the lookup has not finished, so skeleton
                // placeholders are shown; true means it finished with nothing, so the not-found
                // text and image appear.
                if(!item.isCallStatus){
                    itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
                    itemView.findViewById<SkeletonLayout>(R.id.skeletonImageLayout).showSkeleton()
                }else{
                    itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
                    itemView.findViewById<SkeletonLayout>(R.id.skeletonImageLayout).showOriginal()
                    itemView.findViewById<TextView>(R.id.textViewDeliveryDetail).text = itemView.context.resources.getString(R.string.text_notfound_tracking)
                    Glide.with(itemView.context).load(R.drawable.ic_shipment_not_found).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                }

                // For both no-data cases the route, option menu and due date are hidden; INVISIBLE
                // keeps their space so the card keeps its layout.
                hide(itemView.findViewById<RelativeLayout>(R.id.lyOriginToDes))
                hide(itemView.findViewById<View>(R.id.lineUnderTrackingNumber))
                hide(itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail))
                itemView.findViewById<LinearLayout>(R.id.linearLayoutOption).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).visibility = View.INVISIBLE
                Glide.with(itemView.context).load(R.drawable.ic_not_found_expand).apply(requestOptions).into(itemView.findViewById(R.id.imageViewDetailShipmentExpand))
                // Blocks expansion of cards that have no status list.
                itemView.findViewById<ConstraintLayout>(R.id.constraintUnExpandDetail).isClickable = false

            }

        }

    }

    /**
     * Sets the four step icons, the three arrows between them and the large image from
     * item.icon.currentIdx, 0 to 3, where each higher index turns more arrows from grey to active.
     * The icon list item.icon.display is read with !! at the same index, so it must hold an entry
     * there. A null or other index matches no branch, so no images are set here. sCode is the
     * newest status code, taken with first(), which needs a non-empty status list.
     */
    private fun onSetImageShipmentStatus(item: NewTrackingResponse, itemView: View, position: Int) {
        val sCode = item.shipmentStatus!!.first().sCode

        when (item.icon?.currentIdx) {
            0 -> {
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep2))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep3))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep4))
                Glide.with(itemView.context).load(R.drawable.ic_in_transit_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep2))
                Glide.with(itemView.context).load(R.drawable.ic_del_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep3))
                Glide.with(itemView.context).load(R.drawable.ic_pod_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep4))

                // Display code "102" at index 0 selects the inactive large image and first step;
                // any other code selects the active pickup images.
                if (item.icon?.display!![0]?.code == "102") {
                    Glide.with(itemView.context).load(R.drawable.ic_rts_inactive).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                    Glide.with(itemView.context).load(R.drawable.ic_pickup_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep1))
                } else {
                    Glide.with(itemView.context).load(R.drawable.ic_pick_up_mobile_process).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                    Glide.with(itemView.context).load(R.drawable.ic_pickup_active).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep1))
                }
            }
            1 -> {
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep2))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep3))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep4))

                Glide.with(itemView.context).load(R.drawable.ic_in_transit_process).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                Glide.with(itemView.context).load(R.drawable.ic_pickup_last_status).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep1))
                Glide.with(itemView.context).load(R.drawable.ic_in_transit_active).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep2))
                Glide.with(itemView.context).load(R.drawable.ic_del_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep3))
                Glide.with(itemView.context).load(R.drawable.ic_pod_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep4))
            }
            2 -> {
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep2))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep3))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrow_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep4))

                Glide.with(itemView.context).load(R.drawable.ic_pickup_last_status).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep1))
                Glide.with(itemView.context).load(R.drawable.ic_in_transit_last_status).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep2))

                // At index 2 the third and fourth step images and the large image come from the
                // display code at index 2; a code other than the four listed leaves those three
                // images unset here.
                when (item.icon?.display!![2]?.code) {
                    "300" -> {
                        Glide.with(itemView.context).load(R.drawable.ic_delivering_process).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                        Glide.with(itemView.context).load(R.drawable.ic_del_active).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep3))
                        Glide.with(itemView.context).load(R.drawable.ic_pod_inactive).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep4))
                    }
                    "301" -> {
                        Glide.with(itemView.context).load(R.drawable.ic_change_address_process).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivLargeTrackingItem))
                        Glide.with(itemView.context).load(R.drawable.ic_change_address_active).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                        Glide.with(itemView.context).load(R.drawable.ic_return_inactive).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep4))
                    }
                    "302" -> {
                        Glide.with(itemView.context).load(R.drawable.ic_return_process).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivLargeTrackingItem))
                        Glide.with(itemView.context).load(R.drawable.ic_return_active).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                        Glide.with(itemView.context).load(R.drawable.ic_return_inactive).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep4))
                    }
                    "303" -> {
                        Glide.with(itemView.context).load(R.drawable.ic_rcv_procees).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivLargeTrackingItem))
                        Glide.with(itemView.context).load(R.drawable.ic_rcv_active).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                        Glide.with(itemView.context).load(R.drawable.ic_pod_inactive).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep4))

                        // Only for code "303" is the pincode button shown, and only while the
                        // newest status code is "RCV"; the signature button stays hidden either
                        // way.
                        if (sCode == "RCV") {
                            hide(itemView.findViewById<Button>(R.id.buttonSignature))
                            show(itemView.findViewById<Button>(R.id.btnPincode))
                        } else {
                            hide(itemView.findViewById<Button>(R.id.buttonSignature))
                            hide(itemView.findViewById<Button>(R.id.btnPincode))
                        }
                    }
                }
            }
            3 -> {
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep2))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep3))
                Glide.with(itemView.context).load(R.drawable.ic_small_arrows).apply(requestOptions).into(itemView.findViewById(R.id.imageViewArrowGoStep4))

                Glide.with(itemView.context).load(R.drawable.ic_pickup_last_status).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep1))
                Glide.with(itemView.context).load(R.drawable.ic_in_transit_last_status).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep2))

                // At index 3 the display code at index 3 chooses between the two final layouts;
                // any other code sets only the arrows and first two steps.
                if (item.icon?.display!![3]?.code == "400") {
                    Glide.with(itemView.context).load(R.drawable.ic_pod_success_active).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                    Glide.with(itemView.context).load(R.drawable.ic_pod_success_active).apply(requestOptions).into(itemView.findViewById(R.id.imageViewTrackingStep4))

                    // The rating row needs all three: the value returned by
                    // DatetimeUtils.getDatetimeDiffInTwoDay between the first "POD" status time
                    // and now is at most 2, the recipient mobile equals the member's mobile, and
                    // isRated is true.
                    if (DatetimeUtils.getDatetimeDiffInTwoDay(item.shipmentStatus?.firstOrNull{ it.sCode == "POD"}?.sDatetime ?: "",  Date()) <= 2
                        &&  item.shipment?.rMobile == MemberCenter.mobileNo()
                        && item.shipment?.isRated == true) {

                        show(itemView.findViewById<LinearLayout>(R.id.lyRating))
                        // Rating 0 paints all stars grey and does not call the listener, so
                        // showing the row sends no rating.
                        onSetViewConsignmentRating(item, itemView, position, 0)

                        //Rating
                        itemView.findViewById<ImageView>(R.id.imageViewStar1).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                onSetViewConsignmentRating(item, itemView, position, 1)
                            }
                        })
                        itemView.findViewById<ImageView>(R.id.imageViewStar2).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                onSetViewConsignmentRating(item, itemView, position, 2)
                            }
                        })
                        itemView.findViewById<ImageView>(R.id.imageViewStar3).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                onSetViewConsignmentRating(item, itemView, position, 3)
                            }
                        })
                        itemView.findViewById<ImageView>(R.id.imageViewStar4).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                onSetViewConsignmentRating(item, itemView, position, 4)
                            }
                        })
                        itemView.findViewById<ImageView>(R.id.imageViewStar5).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                onSetViewConsignmentRating(item, itemView, position, 5)
                            }
                        })
                    }else{
                        // Hides the row again in case this recycled card showed it for another
                        // item.
                        hide(itemView.findViewById<LinearLayout>(R.id.lyRating))
                    }


                    // The third step keeps the look of the path taken at index 2: code "303" there
                    // selects the received image, any other code the delivered image.
                    if (item.icon?.display!![2]?.code == "303") {
                        Glide.with(itemView.context).load(R.drawable.ic_rcv_last_status).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                    } else {
                        Glide.with(itemView.context).load(R.drawable.ic_del_last_status).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                    }

                } else if (item.icon?.display!![3]?.code == "401") {
                    Glide.with(itemView.context).load(R.drawable.ic_return_success_active).apply(requestOptions).into(itemView.findViewById(R.id.ivLargeTrackingItem))
                    Glide.with(itemView.context).load(R.drawable.ic_change_address_last_status).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep3))
                    Glide.with(itemView.context).load(R.drawable.ic_return_success_active).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewTrackingStep4))
                }

                // Signature and pincode rules for a finished shipment, applied after the image
                // choice regardless of display code: a "Self Collection" type or a missing
                // signature hides both buttons; otherwise only the sender or recipient member sees
                // the signature button, and the pincode button is always hidden.
                if (item.shipment?.conType == "Self Collection") {
                    hide(itemView.findViewById<Button>(R.id.buttonSignature))
                    hide(itemView.findViewById<Button>(R.id.btnPincode))
                } else {
                    if (item.shipment?.sig.isNullOrEmpty()) {
                        hide(itemView.findViewById<Button>(R.id.buttonSignature))
                        hide(itemView.findViewById<Button>(R.id.btnPincode))
                    } else {
                        if (arrayOf(item.shipment?.sMobile, item.shipment?.rMobile).contains(MemberCenter.mobileNo())) {
                            show(itemView.findViewById<Button>(R.id.buttonSignature))
                        } else {
                            hide(itemView.findViewById<Button>(R.id.buttonSignature))
                        }
                        hide(itemView.findViewById<Button>(R.id.btnPincode))
                    }
                }
            }
        }
    }

    /**
     * Paints stars 1 through ratingPoint yellow and the rest grey, then reports the rating;
     * example: 3 gives stars 1 to 3 yellow, 4 and 5 grey, and calls onClickConsignmentRating with
     * 3. Any value outside 1 to 5, such as the 0 used on first display, paints all five grey and
     * calls nothing. Grey is the placeholder while each drawable loads.
     */
    private fun onSetViewConsignmentRating(item: NewTrackingResponse, itemView: View, position: Int, ratingPoint: Int) {
        when (ratingPoint) {
            1 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
                // The position is the one captured when the card was bound, so the host should
                // treat it as that row's index at bind time.
                listener.onClickConsignmentRating(item.shipment?.con, ratingPoint, position, item.shipment?.hasPoint ?: false, item.shipment?.driverInfo)
            }
            2 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
                listener.onClickConsignmentRating(item.shipment?.con, ratingPoint, position, item.shipment?.hasPoint ?: false, item.shipment?.driverInfo)
            }
            3 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
                listener.onClickConsignmentRating(item.shipment?.con, ratingPoint, position, item.shipment?.hasPoint ?: false, item.shipment?.driverInfo)
            }
            4 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
                listener.onClickConsignmentRating(item.shipment?.con, ratingPoint, position, item.shipment?.hasPoint ?: false, item.shipment?.driverInfo)
            }
            5 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
                listener.onClickConsignmentRating(item.shipment?.con, ratingPoint, position, item.shipment?.hasPoint ?: false, item.shipment?.driverInfo)
            }
            else -> {
                // No listener call in this branch, so resetting the stars never sends a rating.
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey).placeholder(R.drawable.ic_image_star_grey).apply(requestOptions).into(itemView.findViewById(R.id.imageViewStar5))
            }
        }
    }
}
