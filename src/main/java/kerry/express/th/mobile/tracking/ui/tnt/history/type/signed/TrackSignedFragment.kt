/*
 * Shows the signed-in user's tracked shipments as a searchable list grouped by day, and lets the
 * user act on each row. A track-history load from the presenter is reduced to one entry per
 * consignment number and turned into bare NewTrackingResponse rows in trackingList. Full tracking
 * is then fetched lazily, for the first two rows and for the top visible row and the one after it
 * whenever scrolling stops. Every adapter update is rebuilt from trackingList by
 * getFilteredTrackingList, so presenter callbacks only need to change trackingList and call
 * refreshList. Bottom sheets start rating, sharing, copying and removal, and they show
 * loadingDialog before a presenter call that a later callback dismisses.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding3.ListStateBinding
import app.util.addAfterTextChanged
import app.util.hideView
import extensions.isTrue
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.dialog.EditMobileNoDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeSclPincodeDialog
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity
import kerry.express.th.mobile.tracking.ui.rating.RatingActivity
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity
import kerry.express.th.mobile.tracking.ui.tnt.history.type.all.TrackingDetailAdapter
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.tracking.presenter3.TrackingPresenter
import app.tracking.presenter3.TrackingPresenterContract
import app.profile2.LoginPrefs
import app.tracking.presenter3.TrackingViewContract
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PushManager
import app.util2.formatDate
import app.util3.reformatDate

/**
 * Acts as the presenter's view (TrackingViewContract), as the adapter's row listener and as the
 * click listener for the search field. The binding supplies the list, a loading state, an empty
 * state and an error state that holds the search field and the search and scan buttons.
 */
class TrackSignedFragment : BaseMvpFragment<ListStateBinding, TrackingViewContract, TrackingPresenterContract>(
    ListStateBinding::inflate), TrackingViewContract, TrackingDetailAdapter.TrackingDetailListener, View.OnClickListener {

    /**
     * Filled from the fragment arguments in onCreate, under the same keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Receives scan results. It is set by onAttach when the host implements ScanResultListener, or
     * by attachListener, and it is cleared in onDetach.
     */
    private var listener: ScanResultListener? = null
    /**
     * Created in onViewCreated over trackingList, so it is null before the view exists and every
     * use goes through a safe call.
     */
    internal var adapter: TrackingDetailAdapter? = null

    /**
     * The de-duplicated history from the last onTrackHistoryLoaded. It stays null until the first
     * load. reloadIfEmpty and onLoadError test it, and onItemUpdated copies names, mobiles,
     * provinces and timestamps from it.
     */
    private var trackHistory: List<TrackHistoryResponse>? = null
    private var pincodeDialog: QrCodeSclPincodeDialog? = null
    /**
     * Assigned in onViewCreated. onLoadComplete and onLoadError call showOriginal on it, so those
     * callbacks have to arrive after the view has been created.
     */
    private lateinit var skeleton: Skeleton
    /**
     * The consignment chosen in the row sheet. showLoading asserts that it is non-null, and both
     * share builders put it into the shared text.
     */
    private var consignment: String? = null
    /**
     * The adapter position of the row to capture. captureAndShare asserts that it is non-null.
     */
    private var selectedPosition: Int? = null
    /**
     * Built here once and handed back by createPresenter, so the base class and this fragment
     * drive the same instance.
     */
    private val presenter: TrackingPresenterContract = TrackingPresenter()
    /**
     * The unfiltered master list. The adapter is first given this very instance, and later it is
     * given the filtered copies built from it.
     */
    private var trackingList: ArrayList<NewTrackingResponse> = arrayListOf()
    /**
     * The current search query. An empty string matches every row.
     */
    private var searchText = ""
    /**
     * A single dialog instance that is reused for every loading step. Only the remove path checks
     * isAdded before showing it.
     */
    internal var loadingDialog: ProgressDialog? = ProgressDialog.newInstance()
    /**
     * Written by createImageFile and read by captureAndShare as the file the capture is written
     * to.
     */
    private var imagePath = ""
    private val permissionRequestCode = 1
    private val scanRequestCode = 17
    /**
     * Stays -1 until onDriverInfoSelected stores the row that opened RatingActivity.
     * onActivityResult then refreshes that row.
     */
    private var ratingPosition = -1
    private val ratingRequestCode = 2
    /**
     * Keeps the listener added by the last history load so that the next load can remove it first.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null


    /**
     * Opened from onRefresh. It offers live chat, feedback by email and the call center, and each
     * action dismisses the sheet before it starts.
     */
    @SuppressLint("MissingPermission")
    private fun showContactSheet() {
        val dialogView = layoutInflater.inflate(R.layout.layout_top_dialog, null)

        val dialog = BottomSheetDialog(context!!)
        dialog.setContentView(dialogView)

        (dialogView.findViewById<View>(R.id.tv_title) as TextView).text = getString(R.string.livechat)
        (dialogView.findViewById<View>(R.id.tv_live_chat) as TextView).setOnClickListener {
            dialog.dismiss()
            // Opens the in-app web view and passes the page title and address as extras.
            val webView = Intent(context, WebViewBasicActivity::class.java)
            webView.putExtra("title", "LIVE CHAT")
            webView.putExtra("URL", "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=")
            startActivity(webView)
        }

        (dialogView.findViewById<View>(R.id.tv_feedback) as TextView).setOnClickListener {
            dialog.dismiss()
            // Uses an ACTION_SEND intent of type message/rfc822 so that mail apps answer it. A
            // failure to start it is only printed.
            val Email = Intent(Intent.ACTION_SEND)
            Email.type = "message/rfc822"
            Email.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("callcenter@mail.example"))
            Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            try {
                startActivityForResult(Email, 1)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        (dialogView.findViewById<View>(R.id.tv_call_center) as TextView).setOnClickListener {
            dialog.dismiss()
            try {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed to reach this point.
                val call = Intent(Intent.ACTION_DIAL)
                call.data = Uri.parse("tel:\$0100")
                startActivity(call)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.show()
    }

    /**
     * Runs only for a logged-in user. When online it hides the loading state, shows the list, asks
     * the presenter for history and clears the query. When offline it shows the loading state view
     * in place of the list.
     */
    private fun updateSearchResults() {
        if (LoginPrefs(requireContext()).login.isTrue()) {
            if (AndroidConfig.checkInternetConnection(context)) {
                getBinding().loadingState.root.hideView()
                getBinding().list.showView()
                presenter.loadTrackHistory()
                getBinding().errorState.edtSearch.text?.clear()
                searchText = ""
            } else {
                getBinding().loadingState.root.showView()
                getBinding().list.hideView()
            }
        }
    }

    /**
     * Apart from its contract role, the share-proof-of-delivery action calls it directly. It asks
     * the presenter to encrypt the current consignment, and onShareReady later dismisses the
     * dialog and shares the result. The consignment field must be set first.
     */
    override fun showLoading() {
        loadingDialog?.show(childFragmentManager, "Loading")
        presenter.encryptShareConsignment(consignment!!)
    }

    /**
     * Positions are indexes into the filtered list, which is what the adapter shows. Only rows
     * that have not been loaded yet (shipmentStatus null) and that have a consignment are
     * requested. Each getFilteredTrackingList call rebuilds the whole filtered list.
     */
    private fun checkItemAt(position: Int) {
        val con = getFilteredTrackingList()[position].shipment?.con
        if (getFilteredTrackingList()[position].shipmentStatus == null && con != null) {
            presenter.loadTracking(con, position)
        }

        // Also preloads the following row. For example, at position 5 in a list of 6 rows,
        // endPosition 6 is not below 6, so only row 5 is requested.
        val endPosition = position + 1
        if (endPosition < getFilteredTrackingList().size) {
            val nextCon = getFilteredTrackingList()[endPosition].shipment?.con
            if (getFilteredTrackingList()[endPosition].shipmentStatus == null && nextCon != null) {
                presenter.loadTracking(nextCon, endPosition)
            }
        }
    }

    /**
     * Does the same first-load check as checkItemAt for rows 0 and 1. It is called after a history
     * load, after a removal and after every change to the search text.
     */
    private fun checkFirstItems() {
        val listSize = getFilteredTrackingList().size

        if (listSize == 0) return

        if (listSize >= 1) {
            val firstCon = getFilteredTrackingList()[0].shipment?.con
            if (getFilteredTrackingList()[0].shipmentStatus == null && firstCon != null) {
                presenter.loadTracking(firstCon, 0)
            }
        }

        if (listSize == 1) return

        if (listSize >= 2) {
            val secondCon = getFilteredTrackingList()[1].shipment?.con
            if (getFilteredTrackingList()[1].shipmentStatus == null && secondCon != null) {
                presenter.loadTracking(secondCon, 1)
            }
        }
    }

    /**
     * Decides whether a tracking result can be shown as it is or needs a fresh update. An update
     * is requested only when the user's mobile equals the recipient mobile, the icon index is 2,
     * it is before ten pm, the first status code is not one of the four listed, at least one
     * status falls on today's yyyy-MM-dd, and the consignment is known. Every other path goes
     * straight to onItemUpdated.
     */
    private fun checkRating(trackingObject: NewTrackingResponse, position: Int) {
        val mobileNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo.orEmpty()
        if (trackingObject.shipment?.rMobile == mobileNo && trackingObject.icon?.currentIdx == 2 && DateUtils.isBeforeTenPm()) {
            val statusList = trackingObject.shipmentStatus
            // An empty or null status list counts the same as a listed code, so the item is
            // applied without any update request.
            if (statusList.isNullOrEmpty() || arrayOf("POD", "RCV", "RTN", "112").contains(statusList.first().sCode)) {
                onItemUpdated(trackingObject, position)
                return
            }
            val today = Date().formatDate("yyyy-MM-dd")

            // Both sides are reduced to yyyy-MM-dd, so only the calendar day counts, not the time.
            val todayStatus = statusList.filter {
                today == it.sDatetime?.reformatDate(
                    "yyyy-MM-dd"
                )
            }
            if (todayStatus.isNotEmpty()) {
                val consignment = trackingObject.shipment?.con

                if (consignment == null) {
                    onItemUpdated(trackingObject, position)
                    return
                }

                presenter.loadTrackingUpdate(trackingObject, position, arrayListOf(consignment))
            } else {
                onItemUpdated(trackingObject, position)
            }
        } else {
            onItemUpdated(trackingObject, position)
        }
    }

    /**
     * The per-row action sheet, opened through onItemAction. The local consignment shadows the
     * field, so the handlers write the field through the qualified this.
     */
    private fun showRatingSheet(trackingObject: NewTrackingResponse, position: Int) {
        val consignment = trackingObject.shipment?.con
        val shipmentStatus = trackingObject.shipmentStatus

        val dialogView = layoutInflater.inflate(R.layout.layout_bottom_dialog, null)

        val dialog = BottomSheetDialog(context!!, R.style.TransparentBottomSheetDialog)
        dialog.setContentView(dialogView)

        val tvRating = dialogView.findViewById<View>(R.id.tv_rating) as LinearLayout
        val tvShareTracking = dialogView.findViewById<View>(R.id.tv_share_tracking) as LinearLayout
        val tvSharePod = dialogView.findViewById<View>(R.id.tv_share_pod) as LinearLayout

        tvRating.setOnClickListener {
            showRatingDialog(trackingObject, position)
            dialog.dismiss()
        }

        // The rating entry is shown only when the user's mobile equals the sender mobile, the row
        // has statuses, and its first status code is none of POD, 112 or 090.
        if (trackingObject.shipment?.sMobile == LoginPrefs(requireContext()).getMemberInfo()?.mobileNo && !shipmentStatus.isNullOrEmpty() && !arrayOf("POD", "112", "090").contains(shipmentStatus.first().sCode)) {
            tvRating.showView()
        } else {
            tvRating.hideView()
        }

        // Despite the view name, this copies the consignment to the clipboard through onConCopied.
        // An empty or null consignment is stored in the field but not copied.
        tvShareTracking.setOnClickListener {
            selectedPosition = position

            this@TrackSignedFragment.consignment = consignment

            adapter?.clearSelection()

            if (!consignment.isNullOrEmpty()) {
                onConCopied(consignment)
            }
            dialog.dismiss()
        }

        // Starts the encrypted-link share: showLoading, then the presenter, then onShareReady,
        // then shareTracking.
        tvSharePod.setOnClickListener {
            selectedPosition = position
            this@TrackSignedFragment.consignment = consignment

            adapter?.clearSelection()
            showLoading()
            dialog.dismiss()
        }

        (dialogView.findViewById<View>(R.id.tv_remove_tracking) as LinearLayout).setOnClickListener {
            dialog.dismiss()
            // Removal needs confirmation. On confirm the query is cleared and the presenter
            // removes the consignment, and onConsignmentRemoved or onRemoveError later dismisses
            // the loading dialog.
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.keApp_delete_dialog_title))
                .setPositiveButton(R.string.keApp_delete) { _, _ ->
                    if (!consignment.isNullOrEmpty()) {
                        getBinding().errorState.edtSearch.text?.clear()
                        searchText = ""

                        // Showing a DialogFragment that is already added throws an
                        // IllegalStateException, so it is shown only when it is not already up.
                        if (!loadingDialog!!.isAdded) {
                            loadingDialog!!.show(childFragmentManager, "Loading")
                        }
                        presenter.removeTracking(consignment)
                    }
                }
                .setNegativeButton(R.string.keApp_cancel) { _, _ -> }
                .show()
        }
        dialog.show()
    }

    /**
     * Rebuilds the list the adapter shows on every call. It also writes the group header fields on
     * the shared item objects, because the ArrayList copy only copies references.
     */
    internal fun getFilteredTrackingList(): ArrayList<NewTrackingResponse> {
        val query = searchText.lowercase()
        // The search matches on any of these fields. A null field is compared as an empty
        // string. An empty query matches every row.
        val filteredList = trackingList.filter { item ->
            listOf(
                item.shipment?.con,
                item.shipment?.cnee,
                item.shipment?.rName,
                item.shipment?.recipientName,
                item.shipment?.rMobile,
                item.shipment?.recipientMobile,
                item.shipment?.sender,
                item.shipment?.senderName,
                item.shipment?.rNameNoMask,
                item.shipment?.cneeNoMask,
                item.shipment?.senderNoMask
            ).any { it.orEmpty().lowercase().contains(query) }
        }

        // The group fields are reset on every filtered item first, so that a row which led a group
        // in an earlier call does not keep a stale header.
        val filteredGroupList = ArrayList(filteredList)
        filteredGroupList.forEach { item ->
            item.shipment?.groupDateTracking = ""
            item.shipment?.groupDateTrackingSize = 0
        }
        // groupBy keeps the first-seen order of the keys and the order of items inside each group.
        // Rows whose days go A, B, A therefore come out as A, A, B. A row with no timestamp is
        // grouped under today.
        val groupedItems = filteredGroupList.groupBy {
            DateUtils.formatDayMonthYear(it.shipment?.lastStatusTimestamp ?: Date().time)
        }

        val output = arrayListOf<NewTrackingResponse>()
        // Only the first item of each group gets the header text and the group size. In the A, A,
        // B example, the first A gets size 2 and B gets size 1.
        for ((_, value) in groupedItems) {
            val pos = DateUtils.formatDayMonthYear(
                value[0].shipment?.lastStatusTimestamp ?: Date().time
            )
            // The header uses a Thai long-month format for the th locale and the general
            // long-month format otherwise.
            val newpos = if (LocaleHelper.currentLanguage() == "th") {
                DateUtils.compactToThaiLongMonthDate(pos)
            } else {
                DateUtils.toLongMonthDate(pos)
            }
            value[0].shipment?.groupDateTracking = newpos
            value[0].shipment?.groupDateTrackingSize = value.size
            output.addAll(value)
        }
        return output
    }

    /**
     * The adapter update is launched on the main dispatcher, so presenter callbacks can call this
     * from any thread. A null position replaces the whole list, and otherwise only that filtered
     * position is updated.
     */
    private fun refreshList(position: Int? = null) {
        MainScope().launch(Dispatchers.Main) {
            val filteredList = getFilteredTrackingList()
            if (position == null) adapter?.setTrackingResponses(filteredList)
            else adapter?.updateItemAt(filteredList, position)
        }
    }

    /**
     * Creates an empty temporary file with the given prefix and suffix in the app's external
     * Pictures folder and records its path. A null folder makes the assertion throw, and
     * captureAndShare catches that and falls back to a text share.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = "KeApp_"
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(timeStamp, ".jpg", storageDir!!).apply {
            imagePath = absolutePath
        }
    }

    /**
     * Shares a plain-text link built from the current language and the code it receives, which
     * onShareReady supplies as the encrypted consignment. A missing share target or any other
     * error is only printed.
     */
    private fun shareTracking(code: String) {
        try {
            val shareIntent: Intent
            val href = "https://track.example/${LocaleHelper.currentLanguage()}/track/?track=$code"
            shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.keApp_kex_home))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Acme Parcel\n$href")
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Asks for a mobile number before rating. The submit button starts disabled, and it is enabled
     * only for exactly 10 characters starting with 06, 08 or 09. For example, 08 followed by eight
     * digits enables it, while a number starting 02 does not.
     */
    internal fun showRatingDialog(trackingObject: NewTrackingResponse, position: Int) {
        val dialog = BottomSheetDialog(context!!, R.style.TransparentBottomSheetDialog)
        val dialogView = layoutInflater.inflate(R.layout.fragment_bottom_sheet_mobile_no_dialog, null)

        dialog.setContentView(dialogView)

        val editText = dialogView.findViewById<EditText>(R.id.et_number)
        val tvAccName = dialogView.findViewById<TextView>(R.id.tv_acc_name)
        val tvPostCode = dialogView.findViewById<TextView>(R.id.tv_post_code)
        val btnSubmit = dialogView.findViewById<Button>(R.id.btn_submit)
        val llButtonSubmit = dialogView.findViewById<View>(R.id.ll_button_submit)


        val acceptMobile = arrayOf(
            trackingObject.shipment?.sMobile, trackingObject.shipment?.rMobile
        )
        val shareMobile = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo.orEmpty()

        // The unmasked recipient name is shown only when the user's mobile equals the sender or
        // recipient mobile. An empty stored mobile never equals a null entry.
        tvAccName.text = if (shareMobile in acceptMobile) {
            trackingObject.shipment?.rNameNoMask ?: trackingObject.shipment?.rName.orEmpty()
        } else {
            trackingObject.shipment?.rName.orEmpty()
        }

        tvPostCode.text = trackingObject.shipment?.destProvince
        btnSubmit.setOnClickListener {
            updateMobileNo(trackingObject, position, editText.text.toString())
            dialog.dismissWithAnimation = true
            dialog.dismiss()
        }

        llButtonSubmit.background = ContextCompat.getDrawable(context!!, R.drawable.button_stroke)
        btnSubmit.isEnabled = false
        editText.addAfterTextChanged { mobile ->
            if (mobile.length == 10 && isValidPhone(mobile)) {
                llButtonSubmit.background =
                    ContextCompat.getDrawable(context!!, R.drawable.button_gradient)
                btnSubmit.isEnabled = true
            } else {
                llButtonSubmit.background =
                    ContextCompat.getDrawable(context!!, R.drawable.button_stroke)
                btnSubmit.isEnabled = false
            }
        }

        dialog.show()
    }

    /**
     * Passes the typed number and the recipient mobile to EditMobileNoDialog. Confirming reopens
     * the rating dialog for the same row, and cancelling does nothing.
     */
    private fun updateMobileNo(trackingObject: NewTrackingResponse, position: Int, txt: String) {
        val dialog = EditMobileNoDialog.newInstance(
            txt, trackingObject.shipment?.rMobile
        )

        dialog.show(childFragmentManager, "editmobile")
        dialog.setListener(object : EditMobileNoDialog.Listener {
            override fun onCancel() {}

            override fun onConfirm() {
                showRatingDialog(trackingObject, position)
            }
        })
    }

    /**
     * Adapter callback that opens the row sheet. It asserts that the item is non-null.
     */
    override fun onItemAction(trackingObject: NewTrackingResponse?, position: Int) {
        showRatingSheet(trackingObject!!, position)
    }

    /**
     * Opens the contact sheet and does not reload anything.
     */
    override fun onRefresh() {
        showContactSheet()
    }

    /**
     * Reloads only when no history has been stored yet, or when the stored history is empty.
     */
    fun reloadIfEmpty() {
        if (trackHistory.isNullOrEmpty()) {
            updateSearchResults()
        }
    }

    fun attachListener(listener: ScanResultListener?) {
        this.listener = listener
    }

    /**
     * A rating result marks the returned consignment's item as isRated = false and redraws the row
     * at ratingPosition. A scan result is routed to the listener, either as a referral code or as
     * a single consignment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ratingRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val trackingNo = data?.getStringExtra("consignment") ?: ""

                if (trackingNo.isNotEmpty()) {
                    trackingList.firstOrNull { it.shipment?.con == trackingNo }?.shipment?.isRated =
                        false
                    refreshList(position = ratingPosition)
                }
            }
        } else if (requestCode == scanRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val scanResult = data?.getStringExtra("scanResult") ?: ""
                // Everything after the first "R=" becomes the referral code. For example, "ABC
                // R=XYZ" gives "XYZ".
                if (scanResult.contains("R=")) {
                    val referralCode = scanResult.substringAfter("R=")
                    listener?.onReferralCode(referralCode)
                } else {
                    // Spaces are removed, and the scan is passed on as a one-element list.
                    val consignment =
                        scanResult.replace(" ", "").replace(" ", "")
                    val list = arrayListOf(consignment)
                    listener?.onConsignmentsScanned(list)
                }
            }
        }
    }

    /**
     * Turns history into bare rows. The user-visible lists are only refreshed here, and the
     * detailed tracking is fetched per row afterwards.
     */
    override fun onTrackHistoryLoaded(res: List<TrackHistoryResponse>) {
        onLoadComplete()

        // set.add returns false for a number already seen, so only the first entry for each
        // consignment is kept. A null number is kept once. For example, A, B, A, null, null
        // becomes A, B, null.
        val set = hashSetOf<String?>()
        val list = res.mapNotNullTo(arrayListOf()) {
            if (set.add(it.consignmentNo)) it else null
        }
        trackHistory = list
        trackingList.clear()

        if (trackHistory!!.isNotEmpty()) {
            getBinding().emptyState.root.hideView()
            trackHistory!!.forEach { content ->
                val pushNoti = content.consignmentNo?.let {
                    PushManager.loadCache(it, requireContext())
                }
                trackingList.add(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(
                            lastStatusTimestamp = content.lastStatusTimestamp
                                ?: content.estimateDeliveryTimestamp ?: Date().time,
                            rMobile = pushNoti?.shipment?.rMobile ?: "",
                            recipientName = content.recipientName,
                            senderName = content.senderName,
                            con = content.consignmentNo,
                            recipientMobile = content.recipientMobile
                        )
                    )
                )
            }
            // The first two rows are requested right away, because checkFirstItems reads the data
            // rather than the adapter.
            refreshList()
            checkFirstItems()

            // The scroll listener from an earlier history load is removed before a new one is
            // added, so only one listener calls checkItemAt.
            scrollListener?.let { getBinding().list.removeOnScrollListener(it) }
            // When scrolling settles (state 0, idle), the first visible adapter position and the
            // row after it are loaded. The adapter holds the filtered list, so that position
            // indexes the same list checkItemAt reads.
            getBinding().list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Despite its name, this holds the layout's child count, and the log line is
                    // its only use.
                    val lastItemPosition = recyclerView.layoutManager?.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val firstItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    val scroll = recyclerView.scrollState
                    Log.e(
                        "ScrollStateChanged",
                        "$firstItemPosition $lastItemPosition $totalItemCount $newState $scroll"
                    )
                    if (newState == 0 && firstItemPosition > -1 && trackingList.size > 0) {
                        checkItemAt(firstItemPosition)
                    }
                }
            }.also { scrollListener = it })
        } else {
            getBinding().emptyState.root.showView()
        }
    }

    /**
     * Dismisses the loading dialog, removes the first row with the matching consignment, redraws
     * and preloads the first two rows. If nothing matches, remove(null) leaves the list unchanged.
     */
    override fun onConsignmentRemoved(consignment: String) {
        loadingDialog!!.dismissAllowingStateLoss()
        if (trackingList.isNotEmpty()) {
            trackingList.remove(trackingList.find { it.shipment?.con == consignment })
            refreshList()
            checkFirstItems()
        }
    }

    /**
     * Copies the consignment as plain text and shows a confirmation view that cannot be cancelled.
     * A main-looper handler closes it after 1500 ms.
     */
    override fun onConCopied(consignment: String) {
        val myClipboard = context!!.getSystemService("clipboard") as ClipboardManager
        val myClip = ClipData.newPlainText(null, consignment)
        myClipboard.setPrimaryClip(myClip)

        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setView(LayoutInflater.from(context).inflate(R.layout.dialog_copy, null))

        val dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 1500)
    }

    /**
     * Merges a tracking result into trackingList and redraws the given filtered position. When the
     * result has no statuses but the history holds a sender or recipient name, a single-step
     * status and an icon are built from history so that the row still renders.
     */
    override fun onItemUpdated(trackingObject: NewTrackingResponse, position: Int) {
        val track = trackHistory?.find { it.consignmentNo == trackingObject.shipment?.con }
        // Assigning by index during forEachIndexed only replaces elements, so ArrayList does not
        // report a concurrent modification.
        trackingList.forEachIndexed { index, item ->
            if (item.shipment?.con == trackingObject.shipment?.con) {
                trackingList[index] = trackingObject
                if (trackingObject.shipmentStatus.isNullOrEmpty() && (!track?.senderName.isNullOrEmpty() || !track?.recipientName.isNullOrEmpty())) {
                    // The icon index is 0, and there are four display steps coded 102, 200, 300
                    // and 400, each with a fixed label.
                    val icon = NewTrackingResponse.Icon(
                        0,
                        arrayListOf(
                            NewTrackingResponse.Icon.Display(
                                "102",
                                "\u0e1e\u0e31\u0e2a\u0e14\u0e38\u0e23\u0e2d\u0e19\u0e33\u0e2a\u0e48\u0e07"
                            ),
                            NewTrackingResponse.Icon.Display(
                                "200",
                                "\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e02\u0e19\u0e2a\u0e48\u0e07"
                            ),
                            NewTrackingResponse.Icon.Display(
                                "300",
                                "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e1e\u0e31\u0e2a\u0e14\u0e38"
                            ),
                            NewTrackingResponse.Icon.Display(
                                "400",
                                "\u0e1e\u0e31\u0e2a\u0e14\u0e38\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"
                            )
                        )
                    )

                    // Every date below comes from the estimated delivery time, or from now if that
                    // is missing. The Thai locale uses the short-month format here.
                    val old = DateUtils.formatDayMonthYear(
                        track?.estimateDeliveryTimestamp ?: Date().time
                    )
                    val newpos = if (LocaleHelper.currentLanguage() == "th") {
                        DateUtils.compactToThaiShortMonthDate(old)
                    } else {
                        DateUtils.normalizeDate(old)
                    }

                    val dateTime = DateUtils.formatIsoDateTime(
                        track?.estimateDeliveryTimestamp ?: Date().time
                    )

                    val time = DateUtils.formatTime(track?.estimateDeliveryTimestamp ?: Date().time)


                    // A single status with code WKD, carrying the formatted date, the ISO
                    // date-time, the string tracking_new and the time. It is also stored as edt.
                    val shipmentStatus =
                        arrayListOf(
                            NewTrackingResponse.ShipmentStatus(
                                null,
                                null,
                                1,
                                "",
                                "",
                                "WKD",
                                newpos,
                                dateTime,
                                getString(R.string.tracking_new),
                                "1",
                                time
                            )
                        )
                    trackingList[index].icon = icon
                    trackingList[index].shipment?.cnee = track?.recipientName
                    trackingList[index].shipment?.rName = track?.recipientName
                    trackingList[index].shipment?.rNameNoMask = track?.recipientName
                    trackingList[index].shipment?.sMobile = track?.senderMobile
                    trackingList[index].shipment?.sender = track?.senderName
                    trackingList[index].shipment?.senderNoMask = track?.senderName
                    trackingList[index].shipment?.destProvince = track?.destinationProvince
                    trackingList[index].shipment?.orgProvince = track?.originProvince
                    trackingList[index].shipment?.edt = newpos
                    trackingList[index].shipmentStatus = shipmentStatus
                }
                // This branch runs only when the item's consignment equals the result's, so this
                // is the same history entry as track. The four fields below are always overwritten
                // from history, null included, so that search and grouping keep using history
                // values.
                val track1 = trackHistory?.find { it.consignmentNo == item.shipment?.con }
                trackingList[index].shipment?.lastStatusTimestamp =
                    track1?.lastStatusTimestamp ?: track1?.estimateDeliveryTimestamp
                            ?: Date().time
                trackingList[index].shipment?.recipientName = track1?.recipientName
                trackingList[index].shipment?.senderName = track1?.senderName
                trackingList[index].shipment?.recipientMobile = track1?.recipientMobile
            }
        }

        refreshList(position)
    }


    /**
     * Returns the field instance, so repeated calls never create a second presenter.
     */
    public override fun createPresenter(): TrackingPresenterContract {
        return presenter
    }

    /**
     * A PIN code is requested only when the user's mobile equals the sender or recipient mobile.
     * The consignment is asserted non-null, and the name falls back from unmasked to masked to
     * empty. onPincodeShown or an error callback then dismisses the loading dialog.
     */
    override fun onPincodeRequested(shipmentTracking: NewTrackingResponse.Shipment) {
        val acceptMobile = arrayOf(
            shipmentTracking.sMobile, shipmentTracking.rMobile
        )
        val mobileNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo.orEmpty()

        if (mobileNo in acceptMobile) {
            loadingDialog?.show(childFragmentManager, "LoadingSCL")
            presenter.requestPincode(
                shipmentTracking.con!!, shipmentTracking.rNameNoMask ?: shipmentTracking.rName ?: ""
            )
        } else {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(getString(R.string.permission_warning))
                .setNegativeButton(R.string.keApp_ok) { _, _ -> }
            alertDialog.show()
        }
    }

    /**
     * Only a positive star count opens RatingActivity. The row is stored in ratingPosition so that
     * onActivityResult can redraw it.
     */
    override fun onDriverInfoSelected(
        con: String?,
        star: Int,
        position: Int,
        hasPoint: Boolean,
        driverInfo: NewTrackingResponse.DriverInfo?
    ) {

        if (star > 0) {
            val intent = Intent(requireContext(), RatingActivity::class.java)
            intent.putExtra("STAR", star)
            intent.putExtra("CONSIGNMENTNO", con)
            intent.putExtra("driverInfo", driverInfo)
            intent.putExtra("hasPoint", hasPoint)
            ratingPosition = position
            startActivityForResult(intent, ratingRequestCode)
            activity?.overridePendingTransition(R.anim.open_next, R.anim.close_next)
            refreshList(position)
        }
    }

    /**
     * Replaces the skeleton placeholders with the real list.
     */
    override fun onLoadComplete() {
        skeleton.showOriginal()
    }

    /**
     * If a POD status exists, is at most 2 days old, the user is the recipient, and isRated has
     * not been set, the presenter checks the rating period. Every other case goes straight to
     * checkRating. For example, a POD from 3 days ago skips the check.
     */
    override fun onRatingResult(res: NewTrackingResponse, position: Int) {
        val edt = res.shipmentStatus?.find { it.sCode == "POD" }?.sDatetime

        if (!edt.isNullOrEmpty()) {
            if (DateUtils.daysSinceStatus(
                    edt, Date()
                ) <= 2
            ) {
                if (res.shipment?.rMobile == LoginPrefs(requireContext()).getMemberInfo()?.mobileNo.orEmpty()) {
                    // shipment is non-null here, because a null shipment gives a null rMobile,
                    // which cannot equal the non-null mobile string above.
                    if (res.shipment!!.isRated == null) {
                        presenter.checkRatingPeriod(res, position)
                    } else {
                        checkRating(res, position)
                    }
                } else {
                    checkRating(res, position)
                }
            } else {
                checkRating(res, position)
            }
        } else {
            checkRating(res, position)
        }
    }

    /**
     * Despite the name, this opens the dialer with the driver's mobile before ten pm, and
     * otherwise shows the service-time message. Exceptions are sent to CrashReporter.
     */
    override fun onShipmentPhotoClick(shipmentTracking: NewTrackingResponse.Shipment) {

        try {
            if (DateUtils.isBeforeTenPm()) {
                val phone = shipmentTracking.driverProfile?.driverMobileNo
                val call = Intent(Intent.ACTION_DIAL)
                call.data = Uri.parse("tel:$phone")
                startActivity(call)

            } else {
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setMessage(getString(R.string.service_time))
                    .setNegativeButton(R.string.keApp_ok) { _, _ -> }
                alertDialog.show()
            }
        } catch (ex: Exception) {
            CrashReporter.logException(ex)
            ex.printStackTrace()
        }
    }

    /**
     * An empty message only dismisses the loading dialog.
     */
    override fun onErrorMessage(msg: String) {
        loadingDialog?.dismissAllowingStateLoss()
        if (msg.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(msg).setNegativeButton(R.string.keApp_ok) { _, _ -> }
            alertDialog.show()
        }
    }

    override fun onProofOfDeliveryClick(
        shipment: NewTrackingResponse.Shipment,
        item: NewTrackingResponse.ShipmentStatus
    ) {
        val intent = Intent(requireContext(), ViewProofOfDeliveryActivity::class.java)
        val bundle = Bundle()
        val shipmentList = adapter?.buildProofOfDelivery(shipment, item)
        bundle.putParcelable("bundle", shipmentList)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Keeps the list visible when history from an earlier load exists, and shows the empty state
     * only when there is none. The skeleton is removed in both cases.
     */
    override fun onLoadError(error: String) {
        if (trackHistory.isNullOrEmpty()) {
            getBinding().emptyState.root.showView()
        } else {
            getBinding().emptyState.root.hideView()
        }
        skeleton.showOriginal()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScanResultListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The retry button only closes the dialog and does not repeat the request.
     */
    override fun onErrorDialog(error: String) {
        loadingDialog?.dismissAllowingStateLoss()
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(error).setNegativeButton(R.string.keApp_retry)
        { _, _ -> }
        alertDialog.show()
    }

    /**
     * hideLoading and dismissDialog both dismiss with state loss allowed, so they can run after
     * the state has been saved.
     */
    override fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onRemoveError() {
        loadingDialog?.dismissAllowingStateLoss()
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(getString(R.string.something_wrong)).setNegativeButton(R.string.keApp_ok)
        { _, _ -> }
        alertDialog.show()
    }

    /**
     * Shows the PIN code dialog, which cannot be cancelled, after dismissing the loading dialog
     * started by onPincodeRequested.
     */
    override fun onPincodeShown(pincode: String, moreData: String?) {
        loadingDialog?.dismissAllowingStateLoss()
        pincodeDialog = QrCodeSclPincodeDialog.newInstance(
            pincode, moreData.orEmpty()
        )
        pincodeDialog?.isCancelable = false
        pincodeDialog?.show(childFragmentManager, "Pincode")
    }

    /**
     * Final step of the encrypted share started by showLoading.
     */
    override fun onShareReady(encryptShareConsignment: String) {
        loadingDialog?.dismissAllowingStateLoss()
        shareTracking(encryptShareConsignment)
    }

    /**
     * Makes the cursor visible once the search field is tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edt_search -> getBinding().errorState.edtSearch.isCursorVisible = true
        }
    }

    /**
     * History is requested first. The list is then tuned, bound to an adapter over trackingList,
     * and covered by 3 placeholder rows until onLoadComplete or onLoadError.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reloadIfEmpty()
        getBinding().list.init()

        (getBinding().list.layoutManager as LinearLayoutManager?)!!.initialPrefetchItemCount = 20
        (getBinding().list.layoutManager as LinearLayoutManager?)!!.recycleChildrenOnDetach = true

        getBinding().list.setHasFixedSize(true)
        getBinding().list.setItemViewCacheSize(100)

        getBinding().list.setRecycledViewPool(RecyclerView.RecycledViewPool())
        getBinding().list.layoutManager?.isItemPrefetchEnabled = true

        adapter = TrackingDetailAdapter(
            trackingResponses = trackingList, listener = this
        )
        getBinding().list.adapter = adapter

        skeleton = getBinding().list.applySkeleton(
            R.layout.item_skeleton_placeholder_tracking_detail, 3
        )
        skeleton.showSkeleton()

        getBinding().errorState.edtSearch.setOnClickListener(this)
        // Each edit stores the query, preloads the first two rows of the new filter and redraws
        // the whole list.
        getBinding().errorState.edtSearch.addAfterTextChanged { s ->
            searchText = s
            checkFirstItems()
            refreshList()
        }
        // INVISIBLE keeps the button's layout space while hiding it.
        getBinding().errorState.btnSearch.visibility = View.INVISIBLE

        // The scan activity returns its result to onActivityResult under scanRequestCode.
        getBinding().errorState.btnScanQr.setOnClickListener {
            startActivityForResult(
                Intent(activity, ScanQRCodeActivity::class.java), scanRequestCode
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * When the first permission is granted, the row is shared as an image after a short delay. A
     * denial or an empty result shares text only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showShareProgress()
            } else {
                shareTrackingText()
            }
        }
    }

    /**
     * Waits 1000 ms after showing the loading dialog before capturing the row.
     */
    private fun showShareProgress() {
        loadingDialog?.show(childFragmentManager, "LoadShare")
        Handler(Looper.getMainLooper()).postDelayed({
            captureAndShare()
        }, 1000)
    }

    /**
     * Shares the raw consignment field in both the text and the link, without encryption.
     */
    private fun shareTrackingText() {
        try {
            val shareIntent: Intent
            val href =
                "https://track.example/${LocaleHelper.currentLanguage()}/Home?tracking=$consignment"
            shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.keApp_kex_home))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Acme Parcel Tracking Number: $consignment\n$href"
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Captures the selected row as a PNG file and shares it together with the text through a
     * FileProvider URI that carries the read permission. Any Throwable, such as a row that is off
     * screen and so has no view holder, falls back to shareTrackingText.
     */
    private fun captureAndShare() {
        try {
            // Stops when the view is gone, because the binding and the holder lookup below need
            // it.
            if (isViewDetached()) {
                return
            }

            loadingDialog?.dismissAllowingStateLoss()

            createImageFile()
            val holder = getBinding().list.findViewHolderForAdapterPosition(selectedPosition!!)!!
            val capture = captureView(
                holder.itemView, holder.itemView.height, holder.itemView.width
            )

            val file = File(imagePath)
            // use closes the stream even if compression throws. PNG is lossless, so the quality
            // value of 100 has no effect.
            FileOutputStream(file).use { fileOutputStream ->
                capture.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }

            val uri = FileProvider.getUriForFile(
                requireContext(), "kerry.express.th.mobile.tracking.fileprovider", file
            )

            val href =
                "https://track.example/${LocaleHelper.currentLanguage()}/Home?tracking=$consignment"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Acme Parcel Tracking Number: $consignment\n$href"
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.keApp_kex_home))
            shareIntent.type = "image/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (ex: Throwable) {
            shareTrackingText()
            ex.printStackTrace()
        }
    }

    /**
     * Paints the view's background, or white when it has none, and then the view onto a bitmap of
     * the given size. A zero width or height makes createBitmap throw, and the caller handles
     * that.
     */
    private fun captureView(view: View, h: Int, w: Int): Bitmap {

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        view.draw(canvas)
        return bitmap
    }


    /**
     * Checks only the prefix. Length is checked separately, in the text listener.
     */
    private fun isValidPhone(phone: String): Boolean {
        return phone.startsWith("06", true) || phone.startsWith("08", true) || phone.startsWith(
            "09", true
        )
    }

    /**
     * Lets the host receive the results of QR scans started from this list.
     */
    interface ScanResultListener {
        fun onConsignmentsScanned(consignments: ArrayList<String>)

        fun onReferralCode(referralCode: String)
    }

    companion object {

        /**
         * Stores both values as arguments, so onCreate reads them back after the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): TrackSignedFragment {
            val fragment = TrackSignedFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
