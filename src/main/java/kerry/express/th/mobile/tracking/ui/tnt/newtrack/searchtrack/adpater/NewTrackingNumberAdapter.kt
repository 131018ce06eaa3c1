/*
 * Binds a list of tracking results into expandable cards, each holding a nested list of status
 * rows built by TrackStatusDetailAdapter. onCreateViewHolder sets up the nested RecyclerView and
 * the shared Glide requestOptions. onBindViewHolder then hands each NewTrackingResponse to
 * ItemViewHolder.bind, which fills the text fields, picks the expanded or collapsed layout and
 * calls updateIcons to draw the progress icons and decide which action buttons show. The fields
 * previousPosition and selectedPosition are shared by all holders, so at most one card is expanded
 * at a time. Clicks never edit the list; they leave through OnItemActionListener, as do callbacks
 * forwarded from the nested adapter and star ratings reported by updateRatingStars.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.adpater

import android.annotation.SuppressLint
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

import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle.PhotoItemModel

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.faltenreich.skeletonlayout.SkeletonLayout

import app.util3.DateUtils

import app.util.makeGone
import kerry.express.th.mobile.tracking.extension.init
import app.util.makeVisible

import java.util.ArrayList
import java.util.Date

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.DriverInfo
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.Shipment
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus

import app.profile2.LoginPrefs

import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * The list in res may be null and is replaced only through updateItems. Every user action is
 * passed to listener; the adapter itself only changes which card is expanded.
 */
class NewTrackingNumberAdapter(
    private var res: ArrayList<NewTrackingResponse>?,
    private val listener: OnItemActionListener
) : RecyclerView.Adapter<NewTrackingNumberAdapter.ItemViewHolder>() {

    //Use case
    private val memberUseCase by lazy {
        // Created on the first bind that needs it. It is read on every bind and in updateIcons to
        // compare the member's mobile number with the shipment's numbers.
        LoginPrefs(MainApplication.getAppContext())
    }

    /**
     * One options object is shared by every Glide load in this adapter. onCreateViewHolder
     * configures it, and RecyclerView always creates a holder before binding it, so the settings
     * are in place before any image loads.
     */
    val requestOptions = RequestOptions()

    /**
     * Position most recently bound in the expanded state, or -1 when none has been. The expand
     * click rebinds this row so that a card expanded earlier collapses.
     */
    var selectedPosition = -1
    /**
     * Position that should be shown expanded, or -1 for none. bind compares each row's position
     * against it, so only one row can match.
     */
    var previousPosition = -1

    /**
     * Receives every outward event from the cards and from the nested status rows, which reach it
     * through ItemViewHolder.
     */
    interface OnItemActionListener {
        fun onProofOfDeliveryRequested(shipment: Shipment, item: ShipmentStatus)
        fun onShipmentRequested(shipment: Shipment)
        fun onItemSelected(item: NewTrackingResponse, position: Int)
        /**
         * Receives the shipment's con value, the same text shown in txtTel; the card sends it only
         * when it is not null or empty.
         */
        fun onPhoneCall(con: String?)
        fun onSelectionCleared()
        /**
         * Sent by updateRatingStars after a tap on star 1 to 5. The values come from the bound
         * item as it is, because the adapter does not update isRated or any other shipment field.
         */
        fun onRatingSubmitted(
            con: String?,
            rating: Int,
            position: Int,
            isRated: Boolean,
            driverInfo: DriverInfo?
        )

        /**
         * Reached only through ItemViewHolder.onDriverCallRequested, which the nested status
         * adapter calls.
         */
        fun onSignatureRequested(shipment: Shipment)
    }

    /**
     * With both positions at -1, no row's position equals previousPosition, so the full rebind
     * collapses every card.
     */
    fun setSelectedPositionsCleared(){
        selectedPosition = -1
        previousPosition = -1
        notifyDataSetChanged()
    }

    /**
     * A non-null pos redraws only that row, so the other rows keep their old content until they
     * are bound again. Changes that affect other rows or the list size need pos as null, which
     * triggers a full refresh.
     */
    fun updateItems(newItems: ArrayList<NewTrackingResponse>?, pos: Int?) {
        this.res = newItems
        if(pos != null){
            notifyItemChanged(pos)
        }else {
            notifyDataSetChanged()
        }
    }

    /**
     * A null list makes res!! throw; the catch turns that into 0 rows, so RecyclerView binds
     * nothing while no data is set.
     */
    override fun getItemCount(): Int = try {
        res!!.size
    } catch (e: Exception) {
        0
    }

     /**
      * Builds the photo list for the proof-of-delivery screen. The signature comes first when
      * present, followed by each ePOD photo URL. Exactly one entry starts selected whenever the
      * list is not empty. Example: a signature and 2 photos give [sig selected, photo1, photo2];
      * no signature and 2 photos give [photo1 selected, photo2].
      */
     fun buildProofOfDeliveryBundle(
         shipment: Shipment,
         item: ShipmentStatus,
    ): ViewProofOfDeliveryBundle {
        val photoItems = ArrayList<PhotoItemModel>()
        // The signature entry goes first and is preselected, which is why the photo loop below
        // selects nothing when it is present.
        if (!shipment.sig.isNullOrEmpty()) {
            photoItems.add(PhotoItemModel(sig = shipment.sig, isSelected = true))
        }
        shipment.epodPhoto?.forEach {
            // photoItems.isEmpty() is true only for the first photo and only when no signature
            // entry was added.
            photoItems.add(PhotoItemModel(imgUrl = it, isSelected = photoItems.isEmpty()))
        }
        // The status passed in supplies only loc; the signature, photo list and con all come from
        // the shipment.
        return ViewProofOfDeliveryBundle(
            shipment.sig,
            photoItems,
            shipment.con,
            item.loc,
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Row data is read straight from res by position; bind does the rest.
        val item = res!![position]
        holder.bind(item, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The nested status list is set up once per card holder here, not on each bind, so the
        // settings carry over when the holder is reused.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_tracking, parent, false)

        // Each card gets its own RecycledViewPool, so status rows are not shared between cards.
        // The layout manager prefetches 4 rows and recycles its children when detached.
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).init()

        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail)
            .setRecycledViewPool(RecyclerView.RecycledViewPool())

        (view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).layoutManager as LinearLayoutManager).setInitialPrefetchItemCount(4)

        (view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(true)

        // Tells RecyclerView that the nested list's size can change with its content, since each
        // shipment has its own number of status rows.
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).setHasFixedSize(false)

        // Keeps up to 3 scrolled-off status rows ready for reuse before they go to the pool.
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).setItemViewCacheSize(3)

        // Error drawable, no disk cache, no memory cache and center crop apply to every load that
        // uses requestOptions. These lines run on each holder creation and repeat the same
        // settings.
        requestOptions.error(R.drawable.ic_old_kerry_cash)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.centerCrop()

        return ItemViewHolder(view)
    }

    /**
     * Implements the nested adapter's TrackingActionListener so taps inside status rows are routed
     * through this holder to the outer listener.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        TrackStatusDetailAdapter.TrackingActionListener {
        /**
         * Rebuilds every part of the card on each call, because a recycled holder still shows the
         * previous shipment. Text falls back to "" or "-", and buttons are hidden first and shown
         * again only by updateIcons.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(
            item: NewTrackingResponse,
            listener: OnItemActionListener,
            position: Int
        ) {
            // Example: tapping a collapsed card at position 4 sets previousPosition to 4; the
            // rebind of row 4 then finds isBind true and shows the expanded layout.
            val isBind = position == previousPosition

            if (isBind) {
                // Records which row is now expanded so the next expand click can rebind it and
                // collapse it.
                selectedPosition = position

            }

            //set View Expand/Close State
            itemView.findViewById<ConstraintLayout>(R.id.clMain).visibility =
                if (isBind) View.VISIBLE else View.GONE
            // Expanded and collapsed layouts are mutually exclusive: clMain shows only when isBind
            // is true, and clCollapse only when it is false.
            itemView.findViewById<ConstraintLayout>(R.id.clCollapse).visibility =
                if (isBind) View.GONE else View.VISIBLE
            // INVISIBLE rather than GONE keeps the status layout's space while expanded, so the
            // card height does not jump.
            itemView.findViewById<LinearLayout>(R.id.trackStatusLayout).visibility =
                if (isBind) View.INVISIBLE else View.VISIBLE

            // These three start hidden on every bind. Only some updateIcons branches show them
            // again, so a recycled card cannot keep a button from another shipment.
            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
            itemView.findViewById<Button>(R.id.btnPincode).makeGone()
            itemView.findViewById<LinearLayout>(R.id.lyRating).makeGone()

            itemView.findViewById<TextView>(R.id.txtTel).setOnClickListener {
                // Reads con from the item this holder was bound with when the click happens; an
                // empty or missing value sends nothing.
                val phoneNumber = item.shipment?.con
                if (!phoneNumber.isNullOrEmpty()) {
                    listener.onPhoneCall(phoneNumber)
                }
            }

            //Click for view expanded
            itemView.findViewById<ConstraintLayout>(R.id.clExpandCard).setOnClickListener {
                // isBind is captured at bind time. Example: card 2 is expanded and card 5 is
                // tapped, so previousPosition becomes 5, row 2 is rebound and collapses, and row 5
                // is rebound and expands. Tapping the expanded card sets previousPosition to -1,
                // and its rebind collapses it.
                previousPosition = if (isBind) -1 else position
                // The old expanded row must be rebound as well as the tapped one; otherwise it
                // would stay expanded next to the new one.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
            }

            //Click for view Signature
            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).setOnClickListener {
                // Uses the first status whose sCode is "POD". The callback fires only when both
                // that status and the shipment exist; otherwise the tap does nothing.
                val currentStatus = item.shipmentStatus?.firstOrNull {
                    it.sCode == "POD"
                }
                val shipment = item.shipment
                shipment?.let { shipment ->
                    currentStatus?.let { listener.onProofOfDeliveryRequested(shipment, it) }
                }
            }

            itemView.findViewById<Button>(R.id.btnPincode).setOnClickListener {
                // Forwards the whole shipment. The button is visible only when updateIcons shows
                // it, which happens only for a card with a status list.
                listener.onShipmentRequested(item.shipment!!)
            }

            itemView.findViewById<LinearLayout>(R.id.defaultRatingLayout).setOnClickListener {
            // Sends the item with its bind-time position.
            listener.onItemSelected(item, position)
            }

            // Member info is read again on every bind, so a change of logged-in member shows up on
            // the next rebind.
            val currMobile = memberUseCase.getMemberInfo()

            // When the member's mobile number equals the sender's or the receiver's mobile, the
            // unmasked names are shown. Example: rMobile matches, so txtSrSrName shows
            // rNameNoMask, or rName if that is null, or "" if both are null.
            if (arrayOf(item.shipment?.sMobile, item.shipment?.rMobile).any { it == currMobile?.mobileNo.orEmpty() }) {

                itemView.findViewById<TextView>(R.id.txtSpSpName).text = item.shipment?.senderNoMask ?: item.shipment?.sender ?: ""
                itemView.findViewById<TextView>(R.id.txtSrSrName).text = item.shipment?.rNameNoMask ?: item.shipment?.rName ?: ""

            }else {

                // Any other viewer sees sender and rName only, with "" when they are missing.
                itemView.findViewById<TextView>(R.id.txtSpSpName).text = item.shipment?.sender ?: ""
                itemView.findViewById<TextView>(R.id.txtSrSrName).text = item.shipment?.rName ?: ""

            }

            // "" fallbacks clear text left over from a previously bound shipment.
            itemView.findViewById<TextView>(R.id.txtSpProvinceOrg).text =
                item.shipment?.orgProvince ?: ""
            itemView.findViewById<TextView>(R.id.txtSrProvinceDest).text =
                item.shipment?.destProvince ?: ""
            itemView.findViewById<TextView>(R.id.txtTel).text = item.shipment?.con ?: ""

            // Example: with edt null the text is the txt_due_date string, a space and "-".
            itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).text =
                itemView.context.resources.getString(R.string.txt_due_date) + ' ' + (item.shipment?.edt
                    ?: "-")

            // The reference number fills two fields: txtTrackNo shows it alone, and txtTrackRefId
            // shows it appended to txt_ref_no with no separator.
            if (!item.shipment?.refNo.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.txtTrackNo).text = item.shipment?.refNo
                itemView.findViewById<TextView>(R.id.txtTrackRefId).text =
                    itemView.context.resources.getString(R.string.txt_ref_no) + item.shipment?.refNo
            } else {
                itemView.findViewById<TextView>(R.id.txtTrackNo).text = "-"
                itemView.findViewById<TextView>(R.id.txtTrackRefId).text =
                    itemView.context.resources.getString(R.string.txt_ref_no) + "-"

                // Overrides the collapsed-state visibility set above, so a card without a refNo
                // keeps its status layout hidden even when collapsed.
                itemView.findViewById<LinearLayout>(R.id.trackStatusLayout).visibility =
                    View.INVISIBLE
            }
            itemView.findViewById<Button>(R.id.btnClose).setOnClickListener {
                // Only reports the close; expanded state in this adapter changes only if the
                // listener calls setSelectedPositionsCleared.
                listener.onSelectionCleared()
            }

            // A null status list means results for this row are not ready, or the lookup returned
            // nothing; isCallStatus below tells these cases apart.
            val currentStatus = item.shipmentStatus

            if (currentStatus != null) {
                // Real content replaces the skeleton placeholders once a status list exists.
                itemView.findViewById<SkeletonLayout>(R.id.mainSkeleton).showOriginal()
                itemView.findViewById<SkeletonLayout>(R.id.miniSkeleton).showOriginal()

                // A new nested adapter is created on each bind with this holder as its listener,
                // so status-row taps reach OnItemActionListener through the overrides below.
                itemView.findViewById<RecyclerView>(R.id.recyclerViewTrackingDetail).adapter =
                    TrackStatusDetailAdapter(currentStatus, item, this)

                //Track Status shipment
                itemView.findViewById<TextView>(R.id.tvStatusTrackingItem).text =
                    currentStatus.last().sDesc
                // An empty or missing sAction hides the sub-detail line instead of showing an
                // empty row.
                if (currentStatus.last().sAction.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail).makeGone()
                } else {
                    itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail).makeVisible()
                    itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail).text =
                        currentStatus.last().sAction
                }
                // updateIcons reads shipmentStatus with !!, and it is called only inside this
                // non-null branch.
                updateIcons(item, itemView, position)

                // Only cards with a status list can be expanded; the else branch turns this off.
                itemView.findViewById<ConstraintLayout>(R.id.clExpandCard).isClickable =
                    true
                itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).makeVisible()
                itemView.findViewById<RelativeLayout>(R.id.lyOriginToDes)
                    .makeVisible()
                itemView.findViewById<View>(R.id.lineUnderTrackingNumber).makeVisible()

                itemView.findViewById<ImageView>(R.id.imageViewDetailShipmentExpand)
                    .makeVisible()

                // The expand icon is loaded again on each bind because the else branch hides it.
                Glide.with(itemView.context).load(R.drawable.ic_shipment_detail_expand)
                    .apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.imageViewDetailShipmentExpand))

                // Shown as VISIBLE here, while the else branch makes it INVISIBLE, so a recycled
                // card always gets one of the two.
                itemView.findViewById<LinearLayout>(R.id.defaultRatingLayout).setVisibility(View.VISIBLE)

            } else {
                // isCallStatus true with no status list shows the not-found text and icon; false
                // keeps the skeletons as a loading placeholder.
                if (item.isCallStatus) {
                    itemView.findViewById<SkeletonLayout>(R.id.mainSkeleton).showOriginal()
                    itemView.findViewById<SkeletonLayout>(R.id.miniSkeleton).showOriginal()

                    itemView.findViewById<TextView>(R.id.tvStatusTrackingItem).text =
                        itemView.context.resources.getString(R.string.text_notfound_tracking)
                    Glide.with(itemView.context).load(R.drawable.ic_shipment_not_found)
                        .apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                } else {
                    itemView.findViewById<SkeletonLayout>(R.id.mainSkeleton).showSkeleton()
                    itemView.findViewById<SkeletonLayout>(R.id.miniSkeleton).showSkeleton()
                }

                // Route, divider, sub-detail, rating area, due date and expand icon are hidden
                // while no status list exists.
                itemView.findViewById<RelativeLayout>(R.id.lyOriginToDes)
                    .makeGone()
                itemView.findViewById<View>(R.id.lineUnderTrackingNumber).makeGone()
                itemView.findViewById<TextView>(R.id.textViewDeliverySubDetail).makeGone()
                // INVISIBLE keeps the rating area's space so the card keeps its layout while
                // loading.
                itemView.findViewById<LinearLayout>(R.id.defaultRatingLayout).visibility =
                    View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).visibility =
                    View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.imageViewDetailShipmentExpand).makeGone()

                // Blocks the expand click, so a card cannot open before its status list exists.
                itemView.findViewById<ConstraintLayout>(R.id.clExpandCard).isClickable = false
            }
        }

        /**
         * Status-row signature requests go to onProofOfDeliveryRequested with the tapped row's
         * status.
         */
        override fun onSignatureRequested(
            shipment: Shipment,
            item: ShipmentStatus,
        ) {
            listener.onProofOfDeliveryRequested(shipment, item)
        }

        /**
         * Nested pin-code requests use the same callback as this card's btnPincode.
         */
        override fun onPincodeRequested(shipmentTracking: Shipment) {
            listener.onShipmentRequested(shipmentTracking)
        }

        /**
         * A nested driver-call request is forwarded as listener.onSignatureRequested with the
         * shipment.
         */
        override fun onDriverCallRequested(
            shipmentTracking: Shipment,
        ) {
            listener.onSignatureRequested(shipmentTracking)
        }
    }

    /**
     * Fills the first stars yellow and the rest grey, then reports the rating. Values 1 to 5
     * report through onRatingSubmitted; any other value, including the 0 used by updateIcons to
     * reset, only greys all five and returns.
     */
    private fun updateRatingStars(
        item: NewTrackingResponse,
        view: View,
        position: Int,
        stars: Int
    ) {
        // Example: stars = 3 loads yellow into star1 to star3 and grey into star4 and star5, then
        // calls onRatingSubmitted(con, 3, position, isRated, driverInfo).
        when (stars) {
            1 -> {

                // The grey placeholder shows until the yellow drawable is loaded.
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))

                // Stars after the chosen count are reloaded grey, clearing yellow left from an
                // earlier, higher tap.
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))
            }

            2 -> {

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))
            }

            3 -> {

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))
            }

            4 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))

            }

            5 -> {
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_yellow)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))

            }

            else -> {

                // Reached for 0 and for any value outside 1 to 5; every star is reloaded grey.
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star1))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star2))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star3))
                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star4))

                Glide.with(view.context)
                    .load(R.drawable.ic_image_star_grey)
                    .placeholder(R.drawable.ic_image_star_grey)
                    .apply(requestOptions)
                    .into(view.findViewById<ImageView>(R.id.star5))

                // Returning here means a reset never reports a rating to the listener.
                return
            }
        }

        // These values come from the bound item, so the listener gets the isRated flag as loaded,
        // not as changed by this tap.
        val con = item.shipment?.con
        val rating = stars
        val isRated = item.shipment?.isRated ?: false
        val driverInfo = item.shipment?.driverInfo

        listener.onRatingSubmitted(con, rating, position, isRated, driverInfo)

    }


    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun updateIcons(item: NewTrackingResponse, itemView: View, position: Int) {
        // sCode of the last status decides below whether the pin-code or signature button shows.
        // The caller guarantees shipmentStatus is not null.
        val shipmentCode = item.shipmentStatus!!.last().sCode

        // currentIdx selects how far along the progress row is drawn, from 0 to 3. A null icon or
        // any other index loads no images, so the card keeps what it showed before.
        when (item.icon?.currentIdx) {
            // Index 0: all three arrows are grey, and the in-transit, delivering and signature
            // icons are inactive.
            0 -> {
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIputToIntransit))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIntransitToDelivering))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackDeliveringToSignature))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_in_transit_inactive)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivIntransitLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_del_inactive)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_pod_inactive)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))

                // Only display[0].code is read here. "102" loads the inactive RTS and pickup
                // icons, and any other code loads the pickup-active icons.
                when (item.icon?.display!![0]?.code) {
                    "102" -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_rts_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pickup_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivPickupLastStatus))
                    }

                    else -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pick_up_mobile_process)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pickup_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivPickupLastStatus))
                    }
                }

            }

            // Index 1: the first arrow is active, the main icon shows in-transit process, pickup
            // shows its last-status icon and the later steps stay inactive.
            1 -> {

                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIputToIntransit))

                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIntransitToDelivering))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackDeliveringToSignature))

                Glide.with(itemView.context)
                    .load(R.drawable.ic_in_transit_process)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))

                Glide.with(itemView.context)
                    .load(R.drawable.ic_pickup_last_status)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivPickupLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_in_transit_active)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivIntransitLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_del_inactive)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_pod_inactive)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))
            }

            // Index 2: the first two arrows are active and pickup and in-transit show last-status
            // icons. display[2].code then picks the main icon and the delivering and signature
            // icons.
            2 -> {

                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIputToIntransit))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIntransitToDelivering))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrow_grey)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackDeliveringToSignature))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_pickup_last_status)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivPickupLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_in_transit_last_status)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivIntransitLastStatus))

                // Codes other than the five listed load no main, delivering or signature image,
                // and leave both action buttons hidden from bind.
                when (item.icon?.display!![2]?.code) {
                    "300" -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_delivering_process)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_del_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pod_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))
                    }

                    "301" -> {
                        // "301" and "302" set the signature slot to the return-inactive icon
                        // instead of the POD-inactive one used by the other codes.
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_change_address_process)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_change_address_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))
                    }

                    "302" -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_process)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))
                    }

                    "303" -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_rcv_procees)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_rcv_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pod_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))

                        // The pin code button is offered only while the last status is RCV
                        if (shipmentCode == "RCV") {
                            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                            itemView.findViewById<Button>(R.id.btnPincode).makeVisible()
                        } else {
                            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                            itemView.findViewById<Button>(R.id.btnPincode).makeGone()
                        }

                    }

                    "304" -> {
                        // "304" differs from "300" only in the delivering-fail icon, and it also
                        // applies the RCV pin-code rule.
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_delivering_process)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_delivering_fail)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pod_inactive)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))

                        // Same RCV rule as in the "303" branch.
                        if (shipmentCode == "RCV") {
                            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                            itemView.findViewById<Button>(R.id.btnPincode).makeVisible()
                        } else {
                            itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                            itemView.findViewById<Button>(R.id.btnPincode).makeGone()
                        }
                    }
                }

            }

            // Index 3: all three arrows are active. display[3].code picks the final icons, then
            // the block after this when decides the signature and pin-code buttons for any index-3
            // card.
            3 -> {

                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIputToIntransit))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackIntransitToDelivering))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_small_arrows)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivTrackDeliveringToSignature))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_pickup_last_status)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivPickupLastStatus))
                Glide.with(itemView.context)
                    .load(R.drawable.ic_in_transit_last_status)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.ivIntransitLastStatus))

                // Only "400" and "401" load images here; other codes leave the main, delivering
                // and signature icons as they were and skip the rating logic.
                when (item.icon?.display!![3]?.code) {
                    "400" -> {
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pod_success_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_pod_success_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))

                        // The rating window counts from the first status whose sCode is "POD".
                        val dateString =
                            item.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sDatetime

                        // Example: a POD 3 days before now gives 3 > 2, so the rating area is
                        // hidden; at 2 days or fewer the checks below run.
                        val isExpired = DateUtils.daysSinceStatus(dateString ?: "", Date()) > 2

                        if (isExpired) {
                            itemView.findViewById<LinearLayout>(R.id.lyRating).makeGone()
                        } else {
                            // Compares the receiver's mobile (rMobile) with the logged-in member's
                            // number; a mismatch hides the rating area.
                            val isDriver = item.shipment?.rMobile == memberUseCase.getMemberInfo()?.mobileNo.orEmpty()

                            if (!isDriver) {
                                itemView.findViewById<LinearLayout>(R.id.lyRating).makeGone()
                            } else {
                                // The rating area is shown only when the shipment's isRated is
                                // exactly true; false or null hides it.
                                if (item.shipment?.isRated == true) {
                                    itemView.findViewById<LinearLayout>(R.id.lyRating).makeVisible()

                                    // Stars start grey on every bind, and passing 0 resets them
                                    // without reporting a rating.
                                    updateRatingStars(item, itemView, position, 0)

                                    // Each star tap redraws the stars and reports that count
                                    // through onRatingSubmitted with the bind-time position.
                                    itemView.findViewById<ImageView>(R.id.star1).setOnClickListener {
                                        updateRatingStars(item, itemView, position, 1)
                                    }
                                    itemView.findViewById<ImageView>(R.id.star2).setOnClickListener {
                                        updateRatingStars(item, itemView, position, 2)

                                    }
                                    itemView.findViewById<ImageView>(R.id.star3).setOnClickListener {
                                        updateRatingStars(item, itemView, position, 3)

                                    }
                                    itemView.findViewById<ImageView>(R.id.star4).setOnClickListener {
                                        updateRatingStars(item, itemView, position, 4)

                                    }
                                    itemView.findViewById<ImageView>(R.id.star5).setOnClickListener {
                                        updateRatingStars(item, itemView, position, 5)

                                    }

                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.lyRating).makeGone()
                                }
                            }
                        }

                        // The delivering slot uses the RCV last-status icon when display[2] is
                        // "303"; every other code, including a null one, uses the delivery
                        // last-status icon.
                        when (item.icon?.display!![2]?.code) {
                            "303" -> {
                                Glide.with(itemView.context)
                                    .load(R.drawable.ic_rcv_last_status)
                                    .apply(requestOptions)
                                    .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                            }

                            else -> {
                                Glide.with(itemView.context)
                                    .load(R.drawable.ic_del_last_status)
                                    .apply(requestOptions)
                                    .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                            }
                        }
                    }

                    "401" -> {
                        // "401" loads the return-success icon into both the main and the signature
                        // slots.
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_success_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.iconImgStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_change_address_last_status)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivDeliveringLastStatus))
                        Glide.with(itemView.context)
                            .load(R.drawable.ic_return_success_active)
                            .apply(requestOptions)
                            .into(itemView.findViewById<ImageView>(R.id.ivSignatureLastStatus))
                    }
                }

                // Example: conType "Self Collection" always hides both buttons. Any other type
                // with a non-empty sig or img hides the pin-code button and shows the signature
                // button only when the last sCode is "POD".
                if (item.shipment?.conType != "Self Collection"
                    && (!item.shipment?.sig.isNullOrEmpty()
                    || !item.shipment?.img.isNullOrEmpty())
                ) {
                    itemView.findViewById<Button>(R.id.btnPincode).makeGone()

                    // A signature or image alone is not enough; the last status must also be
                    // "POD", which matches the status that the signature click handler in bind
                    // looks up.
                    if (shipmentCode != "POD") {
                        itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                    } else {
                        itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeVisible()
                    }
                } else {
                    // Without a signature or image, or for self collection, neither button is
                    // offered on a final-stage card.
                    itemView.findViewById<carbon.widget.Button>(R.id.buttonSignature).makeGone()
                    itemView.findViewById<Button>(R.id.btnPincode).makeGone()
                }
            }

        }
    }
}
