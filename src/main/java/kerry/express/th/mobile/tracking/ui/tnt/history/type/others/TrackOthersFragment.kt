/*
 * Shows the signed-in user's tracked shipments as a searchable, date-grouped list, and loads each
 * shipment's status only when it is needed. History records arrive in showTrackHistory and become
 * placeholder entries in trackingList. The prefetch helpers then ask the presenter for status on
 * rows that still lack it. Presenter callbacks such as showTrackingDetail, checkRating and
 * showTracking merge the answers back into trackingList, and refreshList pushes a filtered copy to
 * the adapter. Bottom-sheet actions first set the shared consignmentNo and selectedPosition, which
 * later callbacks and the share helpers read.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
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
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding3.FragmentTrackHistoryOthersBinding
import app.util.addAfterTextChanged
import app.util.hideView
import extensions.isTrue
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.presenter2.NewTrackingView
import app.tracking.presenter2.TrackingPresenter
import app.tracking.presenter2.TrackHistoryView
import app.profile2.LoginPrefs
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PushManager
import app.util2.formatDate
import kerry.express.th.mobile.tracking.extension.hideKeyboard
import app.util3.reformatDate

/**
 * Serves as the view for the presenter returned by createPresenter and as the listener for row
 * actions in TrackingDetailAdapter; it also handles taps on the search field.
 */
class TrackOthersFragment : BaseMvpFragment<FragmentTrackHistoryOthersBinding, TrackHistoryView, NewTrackingView>(FragmentTrackHistoryOthersBinding::inflate),
    TrackHistoryView, TrackingDetailAdapter.TrackingDetailListener, View.OnClickListener {
    /**
     * Filled from the "param1" argument that newInstance stores.
     */
    private var param1: String? = null
    /**
     * Filled from the "param2" argument that newInstance stores.
     */
    private var param2: String? = null
    /**
     * Receives scanned consignments or references. It is set by setListener or, in onAttach, by a
     * host activity that implements ScanResultListener, and cleared in onDetach.
     */
    private var listener: ScanResultListener? = null
    /**
     * Created in onViewCreated over trackingList, so it is null until the view exists and every
     * call on it is null-guarded.
     */
    internal var adapter: TrackingDetailAdapter? = null
    /**
     * Holds the last pincode dialog shown by showSignature.
     */
    private var pincodeDialog: QrCodeSclPincodeDialog? = null

    /**
     * The last loaded history, with one entry per consignment number. It stays null until the
     * first load, which refreshIfEmpty and showMessage treat the same as an empty list.
     */
    private var historyList: List<TrackHistoryResponse>? = null
    /**
     * The consignment the user last picked in the options sheet. fetchTrackingDetail and the share
     * helpers read it, so it must be set before they run.
     */
    private var consignmentNo: String? = null
    /**
     * The row position picked together with consignmentNo. shareScreenshot force-unwraps it.
     */
    private var selectedPosition: Int? = null
    /**
     * This single presenter instance is returned by every createPresenter call.
     */
    private val trackingPresenter: NewTrackingView = TrackingPresenter()
    /**
     * The master list of all entries, including rows that have no status yet. showTracking
     * replaces its elements in place, while the adapter receives filtered copies from refreshList.
     */
    private var trackingList: ArrayList<NewTrackingResponse> = arrayListOf()
    /**
     * The current search text, matched case-insensitively in getFilteredList. It is reset to empty
     * on refresh and after a delete is confirmed.
     */
    private var searchKeyword: String = ""
    /**
     * One shared loading dialog for several flows. It is shown under different tags and dismissed
     * with dismissAllowingStateLoss so dismissal does not throw after state is saved.
     */
    internal var loadingDialog: ProgressDialog? = ProgressDialog.create()
    /**
     * The path written by createImageFile, which shareScreenshot reads back.
     */
    private var imagePath: String = ""
    /**
     * Checked in onRequestPermissionsResult to choose between sharing a screenshot and sharing
     * text.
     */
    private val PERMISSION_REQUEST_CODE = 1
    /**
     * The request code for the QR scanner, whose result onActivityResult parses.
     */
    private val REQUEST_CODE = 17
    /**
     * The row that opened the rating screen, refreshed again when the rating result returns.
     */
    private var ratingPosition = -1
    /**
     * The request code for the rating screen.
     */
    private val REQUEST_CODE_RATING = 2
    /**
     * Kept so that the next history load can remove this listener before adding a new one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null


    // This is the method that create image
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // getExternalFilesDir can return null, for example when shared storage is unavailable. The
        // non-null assertion then throws, which the catch in shareScreenshot turns into a
        // text-only share.
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts a unique part between prefix and suffix, so repeated shares never
        // overwrite one another. The path goes into imagePath, because the caller ignores the
        // returned File.
        return File.createTempFile(
            "ParcelApp_", ".jpg", storageDir
        ).apply {
            imagePath = absolutePath
        }
    }

    public override fun createPresenter(): NewTrackingView = trackingPresenter

    /**
     * A null or empty history triggers a reload, and refreshLayoutState itself does nothing for a
     * signed-out user.
     */
    fun refreshIfEmpty() {
        if (historyList.isNullOrEmpty()) refreshLayoutState()
    }



    /**
     * Returns a new list that holds the same element objects as trackingList, filtered by
     * searchKeyword and grouped by day. It also rewrites the group header fields on those shared
     * elements, so the header data always reflects the most recent call.
     */
    internal fun getFilteredList(): ArrayList<NewTrackingResponse> {
        val list = ArrayList<NewTrackingResponse>()
        trackingList.forEach {
            // A null field is compared as an empty string. An empty keyword matches every item.
            val conMatch = it.shipment?.con.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val cneeMatch = it.shipment?.cnee.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val rNameMatch = it.shipment?.rName.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val recipientNameMatch = it.shipment?.recipientName.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val rMobileMatch = it.shipment?.rMobile.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val recipientMobileMatch = it.shipment?.recipientMobile.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val rNameNoMaskMatch = it.shipment?.rNameNoMask.orEmpty().lowercase().contains(searchKeyword.lowercase())
            val cneeNoMaskMatch = it.shipment?.cneeNoMask.orEmpty().lowercase().contains(searchKeyword.lowercase())
            // An item is kept if any of the eight fields contains the keyword. For example, "0812"
            // matches a row whose rMobile is "0812345678".
            if (conMatch || cneeMatch || rNameMatch || rMobileMatch || recipientNameMatch || recipientMobileMatch || rNameNoMaskMatch || cneeNoMaskMatch) {
                list.add(it)
            }
        }

        // Clears old headers first. A previous call with a different keyword may have made another
        // item the head of a group, and without this reset two rows could carry a header for the
        // same day.
        list.onEach {
            it.shipment?.groupDateTracking = ""
            it.shipment?.groupDateTrackingSize = 0
        }

        // mutableMapOf keeps insertion order, so groups appear in the order their first member
        // appears in trackingList and are not sorted by date. A missing timestamp falls into
        // today's group. For example, items A(day 1), B(day 2), C(day 1) come out as A, C, B.
        val groupedItems: MutableMap<String, MutableList<NewTrackingResponse>> = mutableMapOf()
        for (item in list) {
            val lastTimestamp = item.shipment?.lastStatusTimestamp ?: Date().time
            val key = DateUtils.formatShortDateMillis(lastTimestamp)
            groupedItems.getOrPut(key) { mutableListOf() }.add(item)
        }

        val groupedList = ArrayList<NewTrackingResponse>()
        for ((_, innerList) in groupedItems) {
            // Only the first item of each group gets the label and the size. In the A, C, B
            // example, A gets size 2 and B gets size 1. Thai locale uses the Thai long-month form;
            // any other locale uses the English long-month form.
            innerList[0].shipment?.groupDateTracking =
                if (LocaleHelper.currentLanguage() == "th") DateUtils.compactToThaiLongMonthDate(DateUtils.formatShortDateMillis(innerList[0].shipment?.lastStatusTimestamp ?: Date().time))
                else DateUtils.toLongMonthDate(DateUtils.formatShortDateMillis(innerList[0].shipment?.lastStatusTimestamp ?: Date().time))
            innerList[0].shipment?.groupDateTrackingSize = innerList.size
            groupedList.addAll(innerList)
        }

        return groupedList
    }

    /**
     * A star position of zero or less does nothing. Otherwise the rating screen opens with the
     * star count, consignment, driver data and rated flag, and ratingPosition is stored so
     * onActivityResult can refresh the same row.
     */
    override fun onDriverInfoSelected(
        jumpConsignmentNo: String?,
        starPosition: Int,
        position: Int,
        hasRated: Boolean,
        driverInfoData: NewTrackingResponse.DriverInfo?
    ) {
        if (starPosition > 0 ) {
            val intent = Intent(requireContext(), RatingActivity::class.java).apply {
                putExtra("STAR", starPosition)
                putExtra("CONSIGNMENTNO", jumpConsignmentNo)
                putExtra("driverInfo", driverInfoData)
                putExtra("hasPoint", hasRated)
            }
            ratingPosition = position
            startActivityForResult(intent, REQUEST_CODE_RATING)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
            // Rebuilds the adapter data and scrolls back to the tapped row once the rating screen
            // has opened.
            refreshList(position)
        }
    }

    /**
     * The adapter's refresh callback opens the contact sheet here.
     */
    override fun onRefresh() {
        showContactBottomSheet()
    }

    override fun onItemAction(
        trackingObject: NewTrackingResponse?,
        position: Int
    ) {
        // The adapter must pass a non-null object; a null one throws at the force-unwrap.
        showOptionsSheet(trackingObject!!, position)
    }

    /**
     * Draws the view's background, or plain white when it has none, and then the view itself into
     * a new ARGB bitmap of the given size. A zero width or height makes createBitmap throw an
     * IllegalArgumentException.
     */
    private fun captureView(view: View, height: Int, width: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val backgroundDrawable = view.background
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Shows the loader, then after 1000 ms captures the selected row, saves it, and shares it with
     * a tracking link. Any Throwable along the way, such as a missing row, a null storage
     * directory or a failed write, falls back to shareTrackingNumber.
     */
    private fun shareScreenshot() {
        loadingDialog?.show(childFragmentManager, "LoadShare")

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                loadingDialog?.dismissAllowingStateLoss()
                createImageFile()

                val list = getBinding().recyclerView
                // findViewHolderForAdapterPosition returns null when that row is not currently
                // laid out, for example after it scrolled away. The force-unwrap then throws into
                // the text fallback.
                val holder = list.findViewHolderForAdapterPosition(selectedPosition!!)!!
                val bitmap: Bitmap? = captureView(
                    holder.itemView,
                    holder.itemView.height,
                    holder.itemView.width
                )
                val photoFile = File(imagePath)
                val fOut = FileOutputStream(photoFile)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
                fOut.close()

                // FileProvider turns the app-private file into a content URI. The authority string
                // must match the provider declared in the manifest, or getUriForFile throws.
                val contentUri = FileProvider.getUriForFile(
                    requireContext(),
                    "kerry.express.th.mobile.tracking.fileprovider",
                    photoFile
                )

                val url =
                    "https://www.parcel.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + consignmentNo
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_STREAM, contentUri)
                share.putExtra(Intent.EXTRA_TEXT, "ParcelGo Tracking Number: $consignmentNo\n$url")
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
                share.type = "image/*"
                // Without this flag, the receiving app could not open the content URI passed in
                // EXTRA_STREAM.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    // The chooser is always created, so ActivityNotFoundException should not occur
                    // here; the catch keeps any such failure out of the outer fallback.
                    startActivity(Intent.createChooser(share, "Share File Using!"))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
                // Fall back to sharing the tracking link as text
                shareTrackingNumber()
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Checks only the prefix. The caller in showUpdateMobileSheet enforces the 10-digit length, so
     * "0812345678" passes and "0212345678" does not.
     */
    private fun isValidThaiMobile(mobile: String): Boolean {
        return mobile.startsWith("06", true) ||
                mobile.startsWith("08", true) ||
                mobile.startsWith("09", true)
    }

    /**
     * Builds a three-button contact sheet. Each button dismisses the sheet before starting its
     * intent, so the sheet is gone when the user comes back.
     */
    @SuppressLint("MissingPermission")
    private fun showContactBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_tracking_item_sheet, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)

        val textTitle = view.findViewById<TextView>(R.id.bottomSheetTitle)
        textTitle.text = getString(R.string.live_chat)
        val btnLiveChat = view.findViewById<TextView>(R.id.bottomSheetLiveChat)
        btnLiveChat.setOnClickListener {
            dialog.dismiss()
            // Opens the in-app web view with a title extra and a URL extra.
            val intent = Intent(context, WebViewBasicActivity::class.java).apply {
                putExtra("title", "LIVE CHAT")
                putExtra("URL", "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=")
            }
            startActivity(intent)
        }

        val btnEmail = view.findViewById<TextView>(R.id.bottomSheetEmail)
        btnEmail.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("callcenter@support.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")

            // With no email app installed, startActivityForResult throws
            // ActivityNotFoundException, which is caught here. The result uses request code 1,
            // which onActivityResult does not handle.
            try {
                startActivityForResult(intent, 1)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        val btnCall = view.findViewById<TextView>(R.id.bottomSheetContact)
        // Opens the dialer with a prefilled number; ACTION_DIAL needs no call permission because
        // the user still places the call.
        btnCall.setOnClickListener {
            dialog.dismiss()
            try {
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:\$5555")
                }
                startActivity(callIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        dialog.show()
    }

    /**
     * Does nothing for a signed-out user. Online, it shows the spinner and the list, hides the
     * offline header, calls the presenter and clears the search. Offline, it shows the offline
     * header instead of the list and stops the spinner.
     */
    private fun refreshLayoutState() {
        if (LoginPrefs(requireContext()).login) {
            if (AndroidConfig.checkInternetConnection(context)) {
                // Show Loading
                getBinding().refreshLayout?.isRefreshing = true
                // Hide Fail Page
                getBinding().headerSlot.root.hideView()
                // Show List
                getBinding().recyclerView.showView()
                // Reload history
                createPresenter().hideProgress()
                // Clear search
                getBinding().noticeSlot.edtSearch.text?.clear()
                // Set directly as well as through clearing the field, so the keyword is empty
                // right away.
                searchKeyword = ""
            } else {
                // Show Fail Page
                getBinding().headerSlot.root.showView()
                // Hide List
                getBinding().recyclerView.hideView()
                // Hide Loading
                getBinding().refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * distinctBy keeps the first record for each consignment number, and records with a null
     * number collapse into one. Each record becomes an entry with no shipmentStatus, which
     * refreshList hides until its status is loaded.
     */
    override fun showTrackHistory(history: List<TrackHistoryResponse>) {
        stopRefreshing()
        historyList = history.distinctBy { item -> item.consignmentNo }
        trackingList.clear()
        if (historyList!!.isNotEmpty()) {
            getBinding().footerSlot.root.hideView()
            getBinding().recyclerView.showView()
            historyList!!.forEach { item ->
                val pushResponse = item.consignmentNo?.let { PushManager.loadCache(it, requireContext()) }
                trackingList.add(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(
                    lastStatusTimestamp = item.lastStatusTimestamp ?: item.estimateDeliveryTimestamp ?: Date().time,
                    con = item.consignmentNo,
                    rMobile = pushResponse?.shipment?.rMobile.orEmpty(),
                    rName = item.recipientName,
                    sender = item.senderName,
                    recipientMobile = item.recipientMobile
                )))
            }
            // At this point most entries have no status yet, so the adapter may show fewer rows
            // until prefetched results arrive through showTracking.
            refreshList(null)
            // Requests status for the first two filtered entries, so the top of the list fills in
            // without any scrolling.
            prefetchFirstItems()
            // The scroll listener from an earlier history load is removed before a new one is
            // added, so only one listener triggers prefetches.
            scrollListener?.let { getBinding().recyclerView.removeOnScrollListener(it) }
            scrollListener = object: RecyclerView.OnScrollListener() {
                // Runs when the scroll state changes; when scrolling settles, it requests status
                // for the first visible position and the one after it.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val first = recyclerView.layoutManager?.childCount
                    val c = recyclerView.layoutManager?.itemCount
                    val l = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val s = recyclerView.scrollState
                    Log.e("ScrollStateChanged", "$l $first $c $newState $s")
                    // Requires the idle state, a visible row (index above -1) and a non-empty list
                    // before prefetching, which avoids requests in the middle of a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && l > -1 && trackingList.size > 0) prefetchStatusAround(l)
                }
            }
            getBinding().recyclerView.addOnScrollListener(scrollListener!!)

        } else {
            getBinding().footerSlot.root.showView()
            getBinding().recyclerView.hideView()
        }
    }

    /**
     * Relies on consignmentNo being set by the options sheet's reload button; a null value throws.
     * The loader stays up until a presenter callback dismisses it.
     */
    private fun fetchTrackingDetail() {
        loadingDialog?.show(childFragmentManager, "Loading")
        createPresenter().showTrackingError(consignmentNo!!)
    }

    fun stopRefreshing() {
        getBinding().refreshLayout?.isRefreshing = false
    }

    /**
     * Replaces every entry whose consignment number matches the response, then rebuilds the
     * adapter data around the given row.
     */
    override fun showTracking(response: NewTrackingResponse, position: Int) {
        val historyData = historyList?.find { it.consignmentNo == response.shipment?.con }
        trackingList.forEachIndexed { i, item ->
            if (item.shipment?.con == response.shipment?.con) {
                trackingList[i] = response
                // Set tracking status
                if (response.shipmentStatus.isNullOrEmpty()) {
                    if (!historyData?.senderName.isNullOrEmpty() || !historyData?.recipientName.isNullOrEmpty()) {
                        val icon = NewTrackingResponse.Icon(
                            currentIdx = 0,
                            display = arrayListOf(
                                NewTrackingResponse.Icon.Display("102", "พัสดุรอนำส่ง"),
                                NewTrackingResponse.Icon.Display("200", "อยู่ระหว่างขนส่ง"),
                                NewTrackingResponse.Icon.Display("300", "กำลังจัดส่งพัสดุ"),
                                NewTrackingResponse.Icon.Display("400", "พัสดุจัดส่งสำเร็จ")
                            )
                        )
                        // Uses the estimated delivery timestamp, or the current time when it is
                        // missing. Thai locale gets the Thai short-month date; other locales get
                        // the normalized date.
                        val edt = if (LocaleHelper.currentLanguage() == "th") DateUtils.compactToThaiShortMonthDate(DateUtils.formatShortDateMillis(historyData?.estimateDeliveryTimestamp ?: Date().time)) else DateUtils.normalizeDate(DateUtils.formatShortDateMillis(historyData?.estimateDeliveryTimestamp ?: Date().time))
                        val timestamp = DateUtils.formatIsoDateTime(historyData?.estimateDeliveryTimestamp ?: Date().time)
                        val name = getString(R.string.recipient_all)
                        val time = DateUtils.formatTime(historyData?.estimateDeliveryTimestamp ?: Date().time)
                        val status = NewTrackingResponse.ShipmentStatus(
                            sDatetime = timestamp,
                            sGroup = "1",
                            sCode = "WKD",
                            loc = "",
                            sAction = "",
                            sDate = edt,
                            sTime = time,
                            sDesc = name,
                            indx = 1,
                        )
                        trackingList[i].icon = icon
                        // Copies names, mobiles and provinces from the history record into the
                        // placeholder shipment, so search and the detail sheets have data to show.
                        trackingList[i].shipment?.cnee = historyData?.recipientName
                        trackingList[i].shipment?.rName = historyData?.recipientName
                        trackingList[i].shipment?.rNameNoMask = historyData?.recipientName
                        trackingList[i].shipment?.sMobile = historyData?.senderMobile
                        trackingList[i].shipment?.sender = historyData?.senderName
                        trackingList[i].shipment?.senderNoMask = historyData?.senderName
                        trackingList[i].shipment?.destProvince = historyData?.destinationProvince
                        trackingList[i].shipment?.orgProvince = historyData?.originProvince
                        trackingList[i].shipment?.edt = edt
                        trackingList[i].shipmentStatus = arrayListOf(status)
                    }
                }
                // item still refers to the element before replacement, but its consignment number
                // equals the response's, so the same history record is found.
                val trackHistory = historyList?.find { it.consignmentNo == item.shipment?.con }
                // Overwrites the response's timestamp with the history timestamp, or with the
                // current time if the history has none. Grouping in getFilteredList therefore
                // follows the history timestamps.
                trackingList[i].shipment?.lastStatusTimestamp = trackHistory?.lastStatusTimestamp ?: trackHistory?.estimateDeliveryTimestamp ?: Date().time
                trackingList[i].shipment?.recipientName = trackHistory?.recipientName
                trackingList[i].shipment?.senderName = trackHistory?.senderName
                trackingList[i].shipment?.recipientMobile = trackHistory?.recipientMobile
            }
        }
        refreshList(position)
    }

    fun setListener(listener: ScanResultListener?) {
        this.listener = listener
    }

    /**
     * The pincode request goes to the presenter only when the member's mobile equals the sender or
     * recipient mobile; otherwise an OK-only alert is shown. The name sent prefers the unmasked
     * recipient name, then the masked one, then an empty string.
     */
    override fun onPincodeRequested(shipmentTracking: NewTrackingResponse.Shipment) {
        val list = listOf(shipmentTracking.sMobile, shipmentTracking.rMobile)
        val phone = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo
        if (list.contains(phone)) {
            loadingDialog?.show(childFragmentManager, "LoadingSCL")
            createPresenter().showDateRange(shipmentTracking.con!!, shipmentTracking.rNameNoMask ?: shipmentTracking.rName ?: "")
        } else {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog
                .setMessage(getString(R.string.error_no_reference_found))
                .setNegativeButton(R.string.ke_common_ok) { dialog, id ->
                }
                .show()
        }
    }

    /**
     * Replaces the loader with a pincode dialog that cannot be dismissed by tapping outside or
     * pressing back.
     */
    override fun showSignature(pincode: String, description: String?) {
        loadingDialog?.dismissAllowingStateLoss()

        pincodeDialog = QrCodeSclPincodeDialog.newInstance(pincode, description ?: "")
        pincodeDialog?.isCancelable = false
        pincodeDialog?.show(childFragmentManager, "Pincode")
    }

    /**
     * The presenter returns the encrypted consignment value, which is shared as a tracking link
     * once the loader is dismissed.
     */
    override fun showTitle(encryptShareConsignment: String) {
        loadingDialog?.dismissAllowingStateLoss()
        shareConsignment(encryptShareConsignment)
    }

    /**
     * Opens the dialer with the driver's mobile only while DateUtils.isBeforeTenPm() returns true;
     * otherwise it shows an explanatory alert. Exceptions are reported to CrashReporter rather
     * than crashing.
     */
    override fun onShipmentPhotoClick(shipmentTracking: NewTrackingResponse.Shipment) {
        try {
            if (DateUtils.isBeforeTenPm()){
                val phoneNumber = "${shipmentTracking.driverProfile?.driverMobileNo}"
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            } else {
                val alertDialog = AlertDialog.Builder(context)
                alertDialog
                    .setMessage(getString(R.string.txt_shipment_update_mobile_after_10))
                    .setNegativeButton(R.string.ke_common_ok) { dialog, id ->

                    }
                    .show()
            }
        } catch (ex: Exception){
            CrashReporter.logException(ex)
            ex.printStackTrace()
        }
    }

    /**
     * Dismisses the loader and shows the link-share error text with an OK button that only closes
     * the alert.
     */
    override fun showEmpty() {
        loadingDialog?.dismissAllowingStateLoss()
        val alertDialog = AlertDialog.Builder(context)
        alertDialog
            .setMessage(getString(R.string.ke_link_share_error))
            .setNegativeButton(R.string.ke_common_ok) { dialog, id ->
            }
            .show()
    }

    /**
     * Copies the number as plain text, then shows a success dialog that cannot be cancelled. It
     * closes itself after 1500 ms.
     */
    override fun onConCopied(consignment: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, consignment))

        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(requireContext())
        builder.setView(inflater.inflate(R.layout.layout_success_dialog, null))

        val dialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }

        Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
    }

    /**
     * Shows the given error with a button labelled retry; its handler is empty, so tapping it only
     * closes the alert.
     */
    override fun showPhone(error: String) {
        loadingDialog?.dismissAllowingStateLoss()
        val alertDialog = AlertDialog.Builder(context)
        alertDialog
            .setMessage(error)
            .setNegativeButton(R.string.ke_common_retry, DialogInterface.OnClickListener { dialog, id ->

            })
            .show()
    }

    override fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * Routes a second hide callback to the same dismissal as hideLoading.
     */
    override fun hideLoading4() {
        hideLoading()
    }

    override fun showLoading() {
        loadingDialog?.show(childFragmentManager, "Loading")
    }

    override fun dismissDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * The presenter path runs only when all of these hold: the recipient mobile equals the
     * member's mobile (or an empty string when no member is stored), currentIdx is 2,
     * isBeforeTenPm is true, the first status code is not POD, RCV, RTN or 112, and at least one
     * status is dated today. In every other case the response goes straight to showTracking.
     */
    private fun checkRating(response: NewTrackingResponse, position: Int) {
        val phone = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo
        if (response.shipment?.rMobile == (phone ?: "") && response.icon?.currentIdx == 2 && DateUtils.isBeforeTenPm()) {
            if (!response.shipmentStatus.isNullOrEmpty()) {
                if (!arrayOf("POD", "RCV", "RTN", "112").contains(response.shipmentStatus?.first()?.sCode)) {
                    // Statuses recorded today
                    val formatNowTime = Date().formatDate("yyyy-MM-dd")
                    val todayStatuses =
                        response.shipmentStatus?.filter { formatNowTime == it.sDatetime?.reformatDate("yyyy-MM-dd") }
                    if (todayStatuses != null && todayStatuses.size > 0) {
                        val consignment = response.shipment?.con
                        val consignments = arrayListOf<String>()
                        if (consignment != null) {
                            consignments.add(consignment)
                            // Passes a one-element consignment list along with the response and
                            // position; the early return stops the direct showTracking below from
                            // also running.
                            createPresenter().showTrackingResult(response, position, consignments)
                            return
                        }
                    }
                }
            }
        }
        showTracking(response, position)
    }

    /**
     * An empty message only dismisses the loader without showing an alert.
     */
    override fun showPhoto(msg: String) {
        loadingDialog?.dismissAllowingStateLoss()
        if (msg.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog
                .setMessage(msg)
                .setNegativeButton(R.string.ke_common_ok) { dialog, id ->
                    // User clicked OK button
                }
                .show()
        }
    }

    /**
     * Ignores the error text and only stops the spinner. The list stays visible if any history has
     * loaded; otherwise the empty footer is shown.
     */
    override fun showMessage(error: String?) {
        getBinding().refreshLayout?.isRefreshing = false
        if (!historyList.isNullOrEmpty()) {
            getBinding().footerSlot.root.hideView()
            getBinding().recyclerView.showView()
        } else {
            getBinding().footerSlot.root.showView()
            getBinding().recyclerView.hideView()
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
     * A host activity that implements ScanResultListener is picked up automatically; setListener
     * can still replace it later.
     */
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
     * A rating result that carries a consignment clears isRated on the matching entry and
     * refreshes the row stored in ratingPosition. A result with no consignment changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RATING) {
            if (resultCode == Activity.RESULT_OK) {
                val consignmentNo = data?.getStringExtra("consignment").orEmpty()
                if (consignmentNo.isNotEmpty()) {
                    val response = trackingList.find { it.shipment?.con == consignmentNo }
                    response?.shipment?.isRated = false
                    refreshList(ratingPosition)
                }
            }
        }
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val scanResult = data?.getStringExtra("scanResult").orEmpty()
                // Text containing "R=" is treated as a reference, taking everything after its
                // first "R=": for example "x?R=77" gives "77". Otherwise the text up to the first
                // space is a consignment: "ABC123 X" gives "ABC123". Text without a space is used
                // whole.
                if (scanResult.contains("R=")) {
                    val reference = scanResult.substringAfter("R=")
                    listener?.onScanReference(reference)
                } else {
                    val consignment = scanResult.replaceAfter(" ", "").replace(" ", "")
                    listener?.onScanConsignments(arrayListOf(consignment))
                }
            }
        }
    }

    /**
     * Reveals the cursor in the search field when it is tapped.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.edtSearch -> {
                getBinding().noticeSlot.edtSearch.isCursorVisible = true
            }
        }
    }

    /**
     * A granted first permission shares a screenshot. A denial, or the empty result array
     * delivered when the request is cancelled, shares text only.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) shareScreenshot() else shareTrackingNumber()
        }
    }

    /**
     * refreshIfEmpty runs before the adapter exists; this works because it only starts a load, and
     * results arrive later through showTrackHistory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshIfEmpty()

        getBinding().recyclerView.init()
        (getBinding().recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 20
        (getBinding().recyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
        getBinding().recyclerView.setHasFixedSize(true)
        getBinding().recyclerView.setItemViewCacheSize(100)
        getBinding().recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        getBinding().recyclerView.layoutManager?.isItemPrefetchEnabled = true
        // The adapter starts with the same trackingList object, and later refreshList calls
        // replace its data with filtered copies.
        adapter = TrackingDetailAdapter(trackingList, this)
        getBinding().recyclerView.adapter = adapter

        getBinding().noticeSlot.edtSearch.setOnClickListener(this)

        // Setting on Swipe Layout
        getBinding().refreshLayout?.setOnRefreshListener {
            getBinding().footerSlot.root.hideView()
            activity?.hideKeyboard()
            refreshLayoutState()
        }

        // Each text change updates the keyword, prefetches the first two matches and rebuilds the
        // list after refreshList's delay. The search button and the not-found label appear only
        // once the keyword has two or more characters.
        getBinding().noticeSlot.edtSearch.addAfterTextChanged {
            searchKeyword = it
            prefetchFirstItems()
            refreshList(null)
            if (searchKeyword.length > 1) {
                getBinding().noticeSlot.btnSearch.showView()
                if (getFilteredList().isEmpty()) {
                    getBinding().noticeSlot.textViewFilterNotFound.showView()
                } else {
                    getBinding().noticeSlot.textViewFilterNotFound.hideView()
                }
            } else {
                getBinding().noticeSlot.btnSearch.visibility = View.INVISIBLE
                getBinding().noticeSlot.textViewFilterNotFound.hideView()
            }
        }
        getBinding().noticeSlot.edtSearch.setImeActionLabel(getString(R.string.txt_search), EditorInfo.IME_ACTION_SEARCH)
        // The keyboard's search action calls performSearch only for a keyword of two or more
        // characters while the button is enabled, which blocks repeats during performSearch's
        // cooldown. Returning true consumes the action.
        getBinding().noticeSlot.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchKeyword.length > 1 && getBinding().noticeSlot.btnSearch.isEnabled) {
                    performSearch()
                }
                true
            } else {
                false
            }
        }
        getBinding().noticeSlot.btnSearch.visibility = View.INVISIBLE
        getBinding().noticeSlot.btnSearch.setOnClickListener {
            performSearch()
        }

        // The scanner's result comes back to onActivityResult under REQUEST_CODE.
        getBinding().noticeSlot.btnScanQr.setOnClickListener {
            startActivityForResult(Intent(activity, ScanQRCodeActivity::class.java), REQUEST_CODE)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Builds the per-row action sheet. The copy and reload buttons record the consignment and
     * position in the shared fields before acting on them.
     */
    private fun showOptionsSheet(response: NewTrackingResponse, position: Int) {
        val consignment = response.shipment?.con
        val btnBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.bottom_tracking_detail_item_sheet, null)
        btnBottomSheet.setContentView(view)

        val btnReportProblem = view.findViewById<LinearLayout>(R.id.rootBottomSheetReport)
        val btnCopy = view.findViewById<LinearLayout>(R.id.rootBottomSheetCopyNo)
        val btnReloadTracking = view.findViewById<LinearLayout>(R.id.rootBottomSheetRefresh)

        btnReportProblem.setOnClickListener {
            showUpdateMobileSheet(response, position)
            btnBottomSheet.dismiss()
        }
        val isShipmentSender = response.shipment?.sMobile == LoginPrefs(requireContext()).getMemberInfo()?.mobileNo
        // Report problem is visible only when the member sent the parcel and the first status code
        // is not POD, 112 or 090. For example, a sender whose first code is "200" sees it; a
        // recipient never does.
        if (isShipmentSender && !response.shipmentStatus.isNullOrEmpty() && !arrayOf("POD", "112", "090").contains(response.shipmentStatus?.first()?.sCode)) btnReportProblem.showView() else btnReportProblem.hideView()
        btnCopy.setOnClickListener {
            // Copy To Clipboard, Snackbar: Copied Successfully.
            this.consignmentNo = consignment
            selectedPosition = position
            adapter?.clearSelection()
            // Copies only a non-empty consignment number; either way the sheet closes.
            if (!consignmentNo.isNullOrEmpty()) onConCopied(consignmentNo!!)
            btnBottomSheet.dismiss()
        }
        btnReloadTracking.setOnClickListener {
            this.consignmentNo = consignment
            selectedPosition = position
            adapter?.clearSelection()
            fetchTrackingDetail()
            btnBottomSheet.dismiss()
        }

        val btnDelete = view.findViewById<LinearLayout>(R.id.rootBottomSheetDeleted)
        // A delete needs confirmation. Confirming clears the search, shows the loader and asks the
        // presenter to delete; showNote then removes the entry locally.
        btnDelete.setOnClickListener {
            btnBottomSheet.dismiss()
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.delete_confirm))
                .setPositiveButton(R.string.ke_common_confirm) { _, _ ->
                    if (!consignment.isNullOrEmpty()) {
                        getBinding().noticeSlot.edtSearch.text?.clear()
                        searchKeyword = ""
                        // Showing a DialogFragment that is already added throws
                        // IllegalStateException, so the loader is shown only when it is not
                        // already showing.
                        if (!loadingDialog!!.isAdded) loadingDialog!!.show(childFragmentManager, "Loading")
                        createPresenter().showDeliveryNote(consignment)
                    }
                }
                .setNegativeButton(R.string.ke_common_cancel) { _, _ -> }
                .show()
        }

        btnBottomSheet.show()
    }

    /**
     * Lets the user enter a new recipient mobile for the shipment. The update button stays
     * disabled until the input is exactly 10 characters with a valid prefix; then it opens
     * EditMobileNoDialog and closes this sheet.
     */
    internal fun showUpdateMobileSheet(response: NewTrackingResponse, position: Int) {
        val bottomSheetView: View = layoutInflater.inflate(R.layout.bottom_update_mobile, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView)

        val editTextMobileNo = bottomSheetView.findViewById<EditText>(R.id.editTextMobileNo)
        val textViewRecipientName = bottomSheetView.findViewById<TextView>(R.id.textViewRecipientName)
        val textViewDestinationProvince = bottomSheetView.findViewById<TextView>(R.id.textViewDestinationProvince)
        val buttonUpdateMobileNo = bottomSheetView.findViewById<Button>(R.id.buttonUpdateMobileNo)
        val viewButtonHover = bottomSheetView.findViewById<View>(R.id.viewButtonHover)
        // Empty and null mobiles are filtered out first, so a member with no stored mobile never
        // counts as a party to the shipment.
        val isShipmentSender = listOf(response.shipment?.sMobile, response.shipment?.rMobile).filter { !it.isNullOrEmpty() }.contains(LoginPrefs(requireContext()).getMemberInfo()?.mobileNo)
        // Parties to the shipment see the unmasked recipient name when one exists; everyone else
        // sees the masked name or an empty string.
        textViewRecipientName.text = if (isShipmentSender) response.shipment?.rNameNoMask ?: response.shipment?.rName ?: "" else response.shipment?.rName ?: ""
        textViewDestinationProvince.text = response.shipment?.destProvince
        buttonUpdateMobileNo.setOnClickListener {
            val mobileNo = editTextMobileNo.text.toString()
            showEditMobileDialog(response, position, mobileNo)
            bottomSheetDialog.dismissWithAnimation = true
            bottomSheetDialog.dismiss()
        }
        viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_editor_no_text)
        buttonUpdateMobileNo.isEnabled = false
        editTextMobileNo.addAfterTextChanged { mobile ->
            if (mobile.length == 10 && isValidThaiMobile(mobile)) {
                viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_primary_rounded_blue)
                buttonUpdateMobileNo.isEnabled = true
            } else {
                viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_editor_no_text)
                buttonUpdateMobileNo.isEnabled = false
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * The dialog receives the new and current recipient mobiles. Its listener gets the response,
     * the new mobile, this fragment and the row position.
     */
    private fun showEditMobileDialog(response: NewTrackingResponse, position: Int, mobile: String) {
        EditMobileNoDialog.newInstance(mobile,response.shipment?.rMobile).apply {
            show(this@TrackOthersFragment.childFragmentManager, "editmobile")
            setListener(TrackOthersMobileNoListener(response, mobile, this@TrackOthersFragment, position))
        }
    }

    /**
     * Implemented by the host to receive QR scan results parsed in onActivityResult.
     */
    interface ScanResultListener {
        fun onScanConsignments(consignments: ArrayList<String>)

        fun onScanReference(reference: String)
    }

    /**
     * Requests status for the given position and the one after it, skipping entries that already
     * have a status. The position must be a valid index in the filtered list.
     */
    private fun prefetchStatusAround(position: Int) {
        val list = getFilteredList()
        val p0 = list[position]
        val con0 = p0.shipment?.con
        if (p0.shipmentStatus == null && con0 != null) createPresenter().showItemMessage(con0, position)

        val p1 = position + 1
        if (p1 < list.size) {
            val con1 = list[p1].shipment?.con
            if (list[p1].shipmentStatus == null && con1 != null) createPresenter().showItemMessage(con1, p1)
        }
    }

    /**
     * Requests status for at most the first two filtered entries, so an empty list or a one-item
     * list is handled without going out of range.
     */
    private fun prefetchFirstItems() {
        val list = getFilteredList()
        if (list.size < 1) return

        val p0 = list[0]
        val con0 = p0.shipment?.con
        if (p0.shipmentStatus == null && con0 != null) createPresenter().showItemMessage(con0, 0)

        if (list.size < 2) return

        val p1 = list[1]
        val con1 = p1.shipment?.con
        if (p1.shipmentStatus == null && con1 != null) createPresenter().showItemMessage(con1, 1)
    }

    /**
     * Each call starts its own coroutine on a new MainScope and waits 500 ms; it gives up if the
     * view has been detached in the meantime. Rows shown need a non-empty status and a timestamp,
     * and outside Thai locale also an icon.
     */
    private fun refreshList(position: Int?) {
        MainScope().launch(Dispatchers.Main) {
            delay(500)

            if (isViewDetached()) return@launch

            val filteredList = if (LocaleHelper.currentLanguage() == "th") getFilteredList().filter { !it.shipmentStatus.isNullOrEmpty() && it.shipment?.lastStatusTimestamp != null } else getFilteredList().filter { !it.shipmentStatus.isNullOrEmpty() && it.icon != null && it.shipment?.lastStatusTimestamp != null }
            // A null position replaces all adapter data. A position updates the data around that
            // row and then scrolls the list.
            if (position == null) adapter?.setTrackingResponses(ArrayList(filteredList))
            else adapter?.updateItemAt(ArrayList(filteredList), position)
            if (position != null) {
                // A position of -1 scrolls to the top. Any other position waits another 500 ms,
                // then finds the row whose consignment matches the adapter's item at that position
                // and scrolls it flush to the top. If no row matches, it scrolls to the top
                // instead.
                when (position) {
                    -1 -> {
                        getBinding().recyclerView.layoutManager?.scrollToPosition(0)
                    }
                    else -> {
                        delay(500)
                        val findPosition = filteredList.indexOfFirst { it.shipment?.con == adapter?.list?.getOrNull(position)?.shipment?.con }
                        if (findPosition == -1) {
                            getBinding().recyclerView.layoutManager?.scrollToPosition(0)
                        } else {
                            (getBinding().recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(findPosition, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables the search button for 1500 ms and sends the keyword to the presenter. The spinner
     * stays on until a presenter callback stops it.
     */
    private fun performSearch() {
        if (isViewDetached()) return
        getBinding().noticeSlot.btnSearch.isEnabled = false
        activity?.hideKeyboard()
        getBinding().refreshLayout?.isRefreshing = true
        getBinding().noticeSlot.textViewFilterNotFound.hideView()
        createPresenter().showWarning(searchKeyword)

        // Re-enables the button only if the view still exists, because the binding is gone once
        // the view is detached.
        Handler(Looper.getMainLooper()).postDelayed({ if (!isViewDetached()) getBinding().noticeSlot.btnSearch.isEnabled = true }, 1500)
    }

    /**
     * Shares the link and number as plain text using consignmentNo from the options sheet;
     * shareScreenshot also uses it as its fallback.
     */
    private fun shareTrackingNumber() {
        try {
            val url =
                "https://www.parcel.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + consignmentNo
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            share.putExtra(Intent.EXTRA_TEXT, "ParcelGo Tracking Number: $consignmentNo\n$url")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(Intent.createChooser(share, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Shares a track link built from the given value, which showTitle supplies from the presenter.
     */
    private fun shareConsignment(consignment: String) {
        try {
            val url =
                "https://www.parcel.example/" + LocaleHelper.currentLanguage() + "/track/?track=" + consignment
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            share.putExtra(Intent.EXTRA_TEXT, "ParcelGo\n$url")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(Intent.createChooser(share, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter builds the parcelable payload from the shipment and the chosen status, and the
     * bundle is passed to the proof-of-delivery screen.
     */
    override fun onProofOfDeliveryClick(shipment: NewTrackingResponse.Shipment, status: NewTrackingResponse.ShipmentStatus) {
        Intent(requireContext(), ViewProofOfDeliveryActivity::class.java).let {
            val bundle = Bundle()
            bundle.putParcelable("bundle", adapter?.buildProofOfDelivery(shipment, status))
            it.putExtras(bundle)
            startActivity(it)
        }
    }

    /**
     * Removes the first entry with that consignment, if any; remove(null) leaves the list
     * unchanged when none is found. It then rebuilds the list and prefetches the new first rows.
     */
    override fun showNote(consignment: String) {
        loadingDialog!!.dismissAllowingStateLoss()
        if (trackingList.isNotEmpty()) {
            trackingList.run {
                remove(find { it.shipment?.con == consignment })
                refreshList(null)
                prefetchFirstItems()
            }
        }
    }

    /**
     * Goes to the presenter's rating-item path when a POD status exists at most 2 days old, the
     * member is the recipient and isRated is null. For example, POD one day ago, a matching mobile
     * and no rating go to the presenter; any other case goes through checkRating.
     */
    override fun showTrackingDetail(response: NewTrackingResponse, position: Int) {
        val deliverDate = response.shipmentStatus?.find { it.sCode == "POD" }?.sDatetime
        if (!deliverDate.isNullOrEmpty() && DateUtils.daysSinceStatus(deliverDate, Date()) <= 2 && response.shipment?.rMobile == LoginPrefs(requireContext()).getMemberInfo()?.mobileNo && response.shipment!!.isRated == null) {
            createPresenter().showTrackingItem(response, position)
        } else {
            checkRating(response, position)
        }
    }

    /**
     * Callers should create the fragment through newInstance so that onCreate finds both string
     * arguments.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TrackOthersFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): TrackOthersFragment {
            val fragment = TrackOthersFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
