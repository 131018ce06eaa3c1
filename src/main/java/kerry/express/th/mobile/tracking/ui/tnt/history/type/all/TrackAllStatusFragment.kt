/*
 * Shows the signed-in member's tracked parcels as a searchable list grouped by date, and handles
 * the actions on each row. Server history arrives in showTrackHistory, which rebuilds
 * trackingList. filterTrackingList then applies the search keyword and the date headers, and
 * refreshList hands the result to TrackingDetailAdapter. Statuses load lazily, for the first two
 * rows and for the first visible row after scrolling stops, and the presenter's replies come back
 * through view callbacks such as showTrackingDetail and showNote. Row actions store trackingNo and
 * selectedPosition for later share and update calls, and one shared loadingDialog is shown before
 * several presenter calls and dismissed in the callbacks.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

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
import app.binding3.SwipeRefreshListBinding
import app.util.addAfterTextChanged
import app.util.hideView
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView
import java.io.File
import java.io.FileOutputStream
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
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.profile2.LoginPrefs
import app.tracking.presenter2.NewTrackingView
import app.tracking.presenter2.TrackHistoryView
import app.tracking.presenter2.TrackingPresenter
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PushManager
import app.util2.formatDate
import kerry.express.th.mobile.tracking.extension.hideKeyboard
import app.util3.reformatDate

/**
 * Acts as the presenter's TrackHistoryView, the search field's click listener and the adapter's
 * TrackingDetailListener. Presenter replies and row events therefore land in this one class and
 * share its fields.
 */
class TrackAllStatusFragment :
    BaseMvpFragment<SwipeRefreshListBinding, TrackHistoryView, NewTrackingView>(SwipeRefreshListBinding::inflate),
    TrackHistoryView, View.OnClickListener, TrackingDetailAdapter.TrackingDetailListener {

    /**
     * Set in onCreate from the "param1" argument that newInstance writes.
     */
    private var argParam: String? = null
    /**
     * Created in onViewCreated over trackingList. It is null before that, so the ?. calls on it do
     * nothing until the view exists.
     */
    internal var adapter: TrackingDetailAdapter? = null
    private var pincodeDialog: QrCodeSclPincodeDialog? = null
    /**
     * Server history after de-duplication by consignment number. showTrackingDetail reads names,
     * mobiles, provinces and timestamps from it, and a null or empty value makes refreshIfEmpty
     * reload.
     */
    private var historyList: List<TrackHistoryResponse>? = null
    /**
     * Consignment number of the row last chosen in the options sheet. The share helpers and
     * requestTrackingUpdate read it, so one of those options must set it first.
     */
    private var trackingNo: String? = null
    /**
     * Adapter position stored together with trackingNo. shareCapturedItem uses it to find the
     * row's view holder.
     */
    private var selectedPosition: Int? = null
    /**
     * Set from the host in onAttach or by setScanResultListener, and cleared in onDetach. It
     * receives the decoded scan results.
     */
    private var scanResultListener: ScanResultListener? = null
    /**
     * Kept so that showTrackHistory can remove the previous scroll listener before it adds a new
     * one.
     */
    private var historyScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Created with the fragment and returned by createPresenter, so the base class and this class
     * call the same instance.
     */
    internal val presenter: NewTrackingView = TrackingPresenter()
    /**
     * Unfiltered rows, one per unique consignment. showTrackHistory, showTrackingDetail and
     * showNote change it in place, and only the output of filterTrackingList goes to the adapter
     * through refreshList.
     */
    private var trackingList = ArrayList<NewTrackingResponse>()
    /**
     * Current search text. An empty keyword matches every row, because any string contains the
     * empty string.
     */
    private var searchKeyword = ""
    /**
     * A single dialog instance used for all loading states. Each show call passes a tag, and
     * dismissAllowingStateLoss lets the callbacks close it even after the state has been saved.
     */
    internal var loadingDialog: ProgressDialog? = ProgressDialog.newInstance()
    /**
     * Absolute path of the temp file that the last capture share wrote.
     */
    private var shareImagePath = ""
    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult. The contact
     * sheet's email intent uses a code that neither branch of onActivityResult handles.
     */
    private val permissionRequestCode = 1
    private val ratingRequestCode = 2
    private val scanRequestCode = 0x11
    /**
     * Position of the row being rated. onDriverInfoSelected saves it, and it is reused to redraw
     * that row when the rating screen returns. It stays -1 until then.
     */
    private var ratingPosition = -1

    /**
     * Shows the loading dialog, then runs shareCapturedItem one second later on the main thread.
     * The view may be gone by the time the task runs, which is why shareCapturedItem checks
     * isViewDetached first.
     */
    private fun startShareCapture() {
        loadingDialog?.show(childFragmentManager, "LoadShare")
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            shareCapturedItem()
        }, 1000)
    }

    // Shares a snapshot of the selected list item; falls back to a text share on failure.
    private fun shareCapturedItem() {
        try {
            // Returns without sharing, and without dismissing the loader, when the view was
            // detached during the delay.
            if (isViewDetached()) return
            loadingDialog?.dismissAllowingStateLoss()
            // Creates a new temp file and records its path in shareImagePath, which the lines
            // below read back.
            createImageFile()
            // Both !! throw when no row was selected or when the row has no bound view holder, for
            // example because it has scrolled off screen. The outer catch then turns that into a
            // text-only share.
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(selectedPosition!!)!!
            val itemView = holder.itemView
            // The bitmap takes the row's current measured size. A zero width or height makes
            // createBitmap throw, which also ends in the text fallback.
            val bitmap = captureItemBitmap(itemView, holder.itemView.height, holder.itemView.width)
            val imageFile = File(shareImagePath)
            // use closes the stream even when compress throws. The image is written as PNG into
            // the file created above.
            FileOutputStream(imageFile).use { stream ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            // The authority string must match a FileProvider declared for the app. If it doesn't,
            // getUriForFile throws and the text fallback runs.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "kerry.express.th.mobile.tracking.fileprovider",
                imageFile
            )
            // Builds a link to the tracking page, with the current UI language as a path segment
            // and trackingNo as the query value.
            val link =
                "https://tracking.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + trackingNo
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_TEXT, "Parcel Tracking Number: $trackingNo\n$link")
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_consignment_number))
            share.type = "image/*"
            // Lets the receiving app read the content URI without holding any storage access of
            // its own.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A missing share target is only logged here, so it does not trigger the text fallback
            // in the outer catch.
            try {
                startActivity(Intent.createChooser(share, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            shareTrackingText()
            e.printStackTrace()
        }
    }

    /**
     * Files go to the app's own external Pictures directory. getExternalFilesDir returns null when
     * that storage is unavailable, and the !! then throws into the catch in shareCapturedItem.
     * createTempFile adds a unique part to the prefix, so each call makes a new file.
     */
    private fun createImageFile(): File {
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val imageFile = File.createTempFile("KeApp_", ".jpg", storageDir)
        shareImagePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Builds the list the adapter shows. It keeps rows whose fields match searchKeyword, clears
     * every date header, groups the rows by short date and puts the header on the first row of
     * each group. Example: rows A and B on one day and C on another give [A (header, size 2), B, C
     * (header, size 1)]. Groups follow the order in which each date first appears in trackingList;
     * the dates are not sorted. Several methods call it repeatedly and get a fresh list each time.
     */
    internal fun filterTrackingList(): ArrayList<NewTrackingResponse> {
        val filteredList = trackingList.filter { item ->
            val keyword = searchKeyword.lowercase()
            val shipment = item.shipment
            listOf(
                shipment?.con,
                shipment?.cnee,
                shipment?.rName,
                shipment?.recipientName,
                shipment?.rMobile,
                shipment?.recipientMobile,
                shipment?.rNameNoMask,
                shipment?.cneeNoMask
            ).any { (it ?: "").lowercase().contains(keyword) }
        }

        // Copying the list doesn't copy the rows, so the header resets below change the same
        // shipment objects that trackingList holds.
        val filteredWithoutTime = ArrayList(filteredList)

        // Clearing first removes a header left by an earlier call on a row that is no longer first
        // in its group.
        filteredWithoutTime.forEach {
            it.shipment?.groupDateTracking = ""
            it.shipment?.groupDateTrackingSize = 0
        }

        // A row without a timestamp is grouped under today's date. groupBy keeps the order in
        // which each date is first met.
        val dateMap = filteredWithoutTime
            .groupBy { DateUtils.formatShortDateMillis(it.shipment?.lastStatusTimestamp ?: Date().time) }

        val finalList = ArrayList<NewTrackingResponse>()

        // Only the first row of each group carries the header text and the group size. The adapter
        // receives all rows, headers included, as one flat list.
        dateMap.forEach { (_, items) ->
            val firstShipmentTracking = items[0].shipment
            val lastStatusTimestamp = firstShipmentTracking?.lastStatusTimestamp ?: Date().time

            // A Thai UI gets compactToThaiLongMonthDate and other languages get toLongMonthDate,
            // both from the same short date string.
            firstShipmentTracking?.groupDateTracking =
                if (LocaleHelper.currentLanguage() == "th") {
                    DateUtils.compactToThaiLongMonthDate(
                        DateUtils.formatShortDateMillis(lastStatusTimestamp)
                    )
                } else {
                    DateUtils.toLongMonthDate(
                        DateUtils.formatShortDateMillis(lastStatusTimestamp)
                    )
                }
            firstShipmentTracking?.groupDateTrackingSize = items.size

            finalList.addAll(items)
        }
        return finalList
    }

    /**
     * Renders the row into an ARGB_8888 bitmap of the given size. It draws the background drawable
     * first, or solid white when the view has none, then draws the view itself on top.
     */
    private fun captureItemBitmap(itemView: View, height: Int, width: Int): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        // The elvis branch runs drawColor only when background is null, because draw returns Unit,
        // not null, when a background exists.
        itemView.background?.draw(canvas)
            ?: canvas.drawColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

        itemView.draw(canvas)

        return bitmap
    }

    /**
     * Checks only the prefix. The caller in showEditRecipientDialog also requires exactly ten
     * characters, so "08" followed by eight more characters passes, while text starting with "02"
     * fails.
     */
    private fun isValidMobileNo(mobileNo: String): Boolean {
        return (mobileNo.startsWith("06", true) || mobileNo.startsWith("08", true)
                || mobileNo.startsWith("09", true))
    }

    /**
     * Bottom sheet with live chat, email and hotline buttons. Each button dismisses the sheet
     * before it starts its activity.
     */
    @SuppressLint("MissingPermission")
    private fun showContactSheet() {
        val contactSheet = layoutInflater.inflate(R.layout.sheet_contact_us, null)
        val contactBottomSheet = BottomSheetDialog(context)
        contactBottomSheet.setContentView(contactSheet)
        contactSheet.findViewById<TextView>(R.id.textViewTitle).text =
            getString(R.string.contact_us)

        contactSheet.findViewById<TextView>(R.id.buttonLiveChat).setOnClickListener {
            contactBottomSheet.dismiss()
            // The web view screen receives its title and address through the "title" and "URL"
            // extras.
            startActivity(
                Intent(context, WebViewBasicActivity::class.java).apply {
                    putExtra(
                        "title", "LIVE CHAT"
                    )
                    putExtra(
                        "URL", "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang="
                    )
                }
            )
        }

        contactSheet.findViewById<TextView>(R.id.buttonEmail).setOnClickListener {
            contactBottomSheet.dismiss()
            // The message/rfc822 type asks the chooser for apps that handle email, with the
            // address and subject filled in.
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            }
            try {
                // Started for a result, but onActivityResult handles only the rating and scan
                // codes, so the reply is ignored.
                startActivityForResult(emailIntent, 0x01)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        contactSheet.findViewById<TextView>(R.id.buttonHotline).setOnClickListener {
            contactBottomSheet.dismiss()
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so it needs no call permission.
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:\$5555")
                }
                startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        contactBottomSheet.show()
    }

    /**
     * Does nothing for a signed-out member. When online, it shows the refresh spinner and the
     * list, calls presenter.hideProgress and clears the search. When offline, it shows the header
     * with a retry button and hides the list instead.
     */
    private fun refreshData() {
        if (LoginPrefs(requireContext()).login) {
            if (AndroidConfig.checkInternetConnection(context)) {
                binding.swipeRefreshLayout.isRefreshing = true
                binding.progressHeader.root.hideView()
                binding.recyclerView.showView()
                presenter.hideProgress()
                // Clearing the box fires the after-text watcher, which refilters the list. The
                // keyword is also reset directly on the next line.
                binding.emptyView.edtSearch.text?.clear()
                searchKeyword = ""
            } else {
                binding.progressHeader.root.showView()
                binding.recyclerView.hideView()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Needs trackingNo to be set first, as the update-mobile option does; the !! throws when it is
     * null.
     */
    private fun requestTrackingUpdate() {
        loadingDialog?.show(childFragmentManager, "Loading")
        presenter.showTrackingError(trackingNo!!)
    }

    /**
     * Asks the presenter for the statuses of the row at this position and of the row after it.
     * Rows that already have a status list, or that lack a consignment number, are skipped.
     * Positions index the filtered list, which is what the adapter shows. The last row requests
     * only itself.
     */
    private fun prefetchStatusAt(position: Int) {
        val con = filterTrackingList()[position].shipment?.con
        if (filterTrackingList()[position].shipmentStatus == null && con != null) {
            presenter.showItemMessage(con, position)
        }
        val nextPosition = position + 1
        if (nextPosition < filterTrackingList().size) {
            val nextCon = filterTrackingList()[nextPosition].shipment?.con
            if (filterTrackingList()[nextPosition].shipmentStatus == null && nextCon != null) {
                presenter.showItemMessage(nextCon, nextPosition)
            }
        }
    }

    /**
     * Makes the same lazy request as prefetchStatusAt, for rows 0 and 1, with guards for lists of
     * zero or one rows.
     */
    private fun prefetchFirstStatuses() {
        val size = filterTrackingList().size
        if (size < 1) return
        val con0 = filterTrackingList()[0].shipment?.con
        if (filterTrackingList()[0].shipmentStatus == null && con0 != null) {
            presenter.showItemMessage(con0, 0)
        }
        if (size == 1) return
        val con1 = filterTrackingList()[1].shipment?.con
        if (filterTrackingList()[1].shipmentStatus == null && con1 != null) {
            presenter.showItemMessage(con1, 1)
        }
    }

    // For the recipient's own parcel out for delivery today, rider info is requested before the detail is shown.
    private fun openTrackingItem(item: NewTrackingResponse, position: Int) {
        // With no member info, the comparison is against "". That still matches rows whose rMobile
        // was set to "" in showTrackHistory.
        if (item.shipment?.rMobile == (LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")) {
            if (item.icon?.currentIdx == 2 && DateUtils.isBeforeTenPm()) {
                // The status list must not be empty, and the code of its first entry must not be
                // any of the four listed codes.
                if (!item.shipmentStatus.isNullOrEmpty() && !arrayOf(
                        "POD",
                        "RCV",
                        "RTN",
                        "112"
                    ).contains(item.shipmentStatus?.first()?.sCode)
                ) {
                    // Compares dates as yyyy-MM-dd text. A status counts as today's only when its
                    // sDatetime reformats to the same calendar string as the current date.
                    val nowDate = Date().formatDate("yyyy-MM-dd")
                    val filteredArray = item.shipmentStatus?.filter {
                        nowDate == it.sDatetime?.reformatDate(
                            "yyyy-MM-dd"
                        )
                    }
                    if (filteredArray != null && filteredArray.size > 0) {
                        val con = item.shipment?.con
                        val consignments = ArrayList<String>()
                        if (con != null) {
                            consignments.add(con)
                            // The presenter gets a one-element list of consignments. Returning
                            // here skips the direct showTrackingDetail call below.
                            presenter.showTrackingResult(item, position, consignments)
                            return
                        }
                    }
                }
            }
        }
        showTrackingDetail(item, position)
    }

    /**
     * Merges a freshly loaded item into trackingList by consignment number, then redraws that row.
     * If the item has no statuses yet but the history has a sender or recipient name, it builds a
     * placeholder: a four-step icon at index 0 and one "WKD" status dated from the history's
     * estimated delivery time, or from now when that is missing. For every match, names and the
     * recipient mobile then come from the history and become null when no history entry matches.
     * The timestamp falls back to the estimated delivery time, then to today.
     */
    override fun showTrackingDetail(item: NewTrackingResponse, position: Int) {
        var itemHistory = historyList?.find { it.consignmentNo == item.shipment?.con }
        // Loops over all entries, so any duplicate of the consignment would also be replaced.
        // showTrackHistory keeps only one row per number.
        for (i in trackingList.indices) {
            if (trackingList[i].shipment?.con == item.shipment?.con) {
                trackingList[i] = item
                if (item.shipmentStatus.isNullOrEmpty() && (!itemHistory?.senderName.isNullOrEmpty() || !itemHistory?.recipientName.isNullOrEmpty())) {
                    // The display steps use fixed codes and fixed label text, whatever the UI
                    // language.
                    val list1 = ArrayList<NewTrackingResponse.Icon.Display>()
                    list1.add(
                        NewTrackingResponse.Icon.Display(
                            "102", "พัสดุรอนำส่ง"
                        )
                    )
                    list1.add(
                        NewTrackingResponse.Icon.Display(
                            "200", "อยู่ระหว่างขนส่ง"
                        )
                    )
                    list1.add(
                        NewTrackingResponse.Icon.Display(
                            "300", "กำลังจัดส่งพัสดุ"
                        )
                    )
                    list1.add(
                        NewTrackingResponse.Icon.Display(
                            "400", "พัสดุจัดส่งสำเร็จ"
                        )
                    )

                    val icon = NewTrackingResponse.Icon(
                        currentIdx = 0,
                        display = list1
                    )
                    val estimate =
                        itemHistory?.estimateDeliveryTimestamp ?: Date().time
                    val estimateDeliveryDate = DateUtils.formatShortDateMillis(estimate)
                    // A Thai UI uses a Thai short-month date; other languages use normalizeDate on
                    // the same short date string.
                    val dateStatus = if (LocaleHelper.currentLanguage() == "th") {
                        DateUtils.compactToThaiShortMonthDate(
                            estimateDeliveryDate
                        )
                    } else {
                        DateUtils.normalizeDate(estimateDeliveryDate)
                    }

                    val dateTime = DateUtils.formatIsoDateTime(estimate)
                    val timeStatus = DateUtils.formatTime(estimate)
                    // The description comes from a string resource, so it follows the UI language,
                    // unlike the step labels above.
                    val shipmentStatus = NewTrackingResponse.ShipmentStatus(
                        indx = 1,
                        loc = "",
                        sAction = "",
                        sCode = "WKD",
                        sDate = dateStatus,
                        sDatetime = dateTime,
                        sDesc = getString(R.string.confirm_receive_parcel_today),
                        sGroup = "1",
                        sTime = timeStatus
                    )
                    val list = ArrayList<NewTrackingResponse.ShipmentStatus>()
                    list.add(shipmentStatus)
                    trackingList[i].icon = icon
                    // The masked and unmasked name fields are both filled from recipientName, so
                    // placeholder rows show the same text for both.
                    trackingList[i].shipment?.cnee = itemHistory?.recipientName
                    trackingList[i].shipment?.rName = itemHistory?.recipientName
                    trackingList[i].shipment?.rNameNoMask = itemHistory?.recipientName
                    trackingList[i].shipment?.sMobile = itemHistory?.senderMobile
                    trackingList[i].shipment?.sender = itemHistory?.senderName
                    trackingList[i].shipment?.senderNoMask = itemHistory?.senderName
                    trackingList[i].shipment?.destProvince = itemHistory?.destinationProvince
                    trackingList[i].shipment?.orgProvince = itemHistory?.originProvince
                    trackingList[i].shipment?.edt = dateStatus
                    trackingList[i].shipmentStatus = list
                }

                // Looked up again from the replaced row. After trackingList[i] = item, it refers
                // to the same consignment as before.
                itemHistory = historyList?.find { it.consignmentNo == trackingList[i].shipment?.con }
                trackingList[i].shipment?.lastStatusTimestamp = itemHistory?.lastStatusTimestamp
                    ?: itemHistory?.estimateDeliveryTimestamp ?: DateUtils.todayMillis()
                trackingList[i].shipment?.recipientName =
                    itemHistory?.recipientName
                trackingList[i].shipment?.senderName =
                    itemHistory?.senderName
                trackingList[i].shipment?.recipientMobile =
                    itemHistory?.recipientMobile
            }
        }
        // Redraws only this position, using the newly filtered list.
        refreshList(position)
    }

    /**
     * Shows an error from the presenter in a dialog. An empty message only closes the loader.
     */
    override fun showPhoto(error: String) {
        loadingDialog?.dismissAllowingStateLoss()
        if (error.isNotEmpty()) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(error)
            dialog.setNegativeButton(
                R.string.okay
            )
            { _, _ -> }.show()
        }
    }

    /**
     * Shows the pincode QR dialog with an empty mobile when none was given. isCancelable = false
     * blocks dismissal by the back button or by tapping outside.
     */
    override fun showSignature(pincode: String, mobileNo: String?) {
        loadingDialog?.dismissAllowingStateLoss()
        pincodeDialog =
            QrCodeSclPincodeDialog.newInstance(pincode, mobileNo ?: "")
        pincodeDialog?.isCancelable = false
        pincodeDialog?.show(childFragmentManager, "Pincode")
    }

    /**
     * Closes the loader and shares the value it receives as a text link.
     */
    override fun showTitle(encryptShareConsignment: String) {
        loadingDialog?.dismissAllowingStateLoss()
        shareTrackingLink(encryptShareConsignment)
    }

    /**
     * Hands the base class the instance held in presenter rather than creating a new one.
     */
    override fun createPresenter(): NewTrackingView {
        return presenter
    }

    /**
     * Closes the loader and tells the user that no tracking information was found.
     */
    override fun hideLoading4() {
        loadingDialog?.dismissAllowingStateLoss()
        val dialog = AlertDialog.Builder(context)
        dialog.setMessage(getString(R.string.cannot_find_tracking_information))
        dialog.setNegativeButton(R.string.okay) { _, _ -> }.show()
    }

    /**
     * Copies the number to the clipboard without a label. It then shows a non-cancelable dialog
     * that a main-thread timer closes after 1.5 s. Any failure, such as requireContext on a
     * detached fragment, is only logged.
     */
    override fun onConCopied(consignmentNo: String) {
        try {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, consignmentNo)
            clipboard.setPrimaryClip(clip)
            val builder = AlertDialog.Builder(requireContext())
            val inflater = LayoutInflater.from(requireContext())
            val dialogLayout =
                inflater.inflate(R.layout.dialog_tracking_con_copied, null)
            builder.setView(dialogLayout)
            val alertDialog = builder.create()
            // The transparent window background removes the default dialog backdrop behind the
            // custom layout.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)
            alertDialog.show()
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                alertDialog.dismiss()
            }, 1500)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Unlike showPhoto, this shows the dialog even for an empty message, and uses a Close button.
     */
    override fun showPhone(error: String) {
        loadingDialog?.dismissAllowingStateLoss()
        val dialog = AlertDialog.Builder(context)
        dialog.setMessage(error)
        dialog
            .setNegativeButton(
                R.string.close
            )
            { _, _ -> }.show()
    }

    /**
     * Only closes the loader; the list is left as it is.
     */
    override fun showEmpty() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * The error text is not shown. Visibility depends only on whether the last loaded history had
     * entries.
     */
    override fun showMessage(error: String?) {
        binding.swipeRefreshLayout?.isRefreshing = false
        if (historyList?.isNotEmpty() == true) {
            binding.footer.root.hideView()
            binding.recyclerView?.showView()
        } else {
            binding.footer.root.showView()
            binding.recyclerView?.hideView()
        }
    }

    /**
     * Stops the pull-to-refresh spinner; showTrackHistory calls it first.
     */
    fun hideRefreshing() {
        binding.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showLoading() {
        loadingDialog?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * Has the same effect as hideLoading.
     */
    override fun dismissDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * Checks the rating path first. A row goes to presenter.showTrackingItem when it has a POD
     * status at most two days old, its recipient mobile is the member's, and isRated is null.
     * Example: a POD one day ago with isRated null takes that path, but isRated false, as set
     * after a rating, does not. All other rows go to openTrackingItem.
     */
    override fun showTracking(item: NewTrackingResponse, position: Int) {
        // Uses the first POD entry found in the status list.
        val lastDate = item.shipmentStatus?.find { it.sCode == "POD" }?.sDatetime
        if (!lastDate.isNullOrEmpty() && DateUtils.daysSinceStatus(lastDate, Date()) <= 2L) {
            if (item.shipment?.rMobile == (LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")) {
                if (item.shipment!!.isRated == null) {
                    presenter.showTrackingItem(item, position)
                    return
                }
            }
        }
        openTrackingItem(item, position)
    }

    /**
     * Opens the rating screen with the star count, the consignment, the driver info and the
     * success flag under "hasPoint". It saves ratingPosition for the result, and refreshList(null)
     * then redraws the whole filtered list.
     */
    override fun onDriverInfoSelected(consignmentNo: String?, rate: Int, ratingPosition: Int, success: Boolean, driverInfo: NewTrackingResponse.DriverInfo?) {
        val intent = Intent(requireContext(), RatingActivity::class.java)
        intent.putExtra("STAR", rate)
        intent.putExtra("CONSIGNMENTNO", consignmentNo)
        intent.putExtra("driverInfo", driverInfo)
        intent.putExtra("hasPoint", success)
        ratingPosition.let {
            this.ratingPosition = it
        }
        startActivityForResult(intent, ratingRequestCode)
        // Replaces the default activity transition with a fade.
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        refreshList(null)
    }

    /**
     * Only a member whose mobile equals the sender's or the recipient's number may request the
     * pincode. Empty numbers are dropped first, so a missing member record, compared as "", never
     * matches. The unmasked recipient name is preferred, then the masked one, then empty text.
     */
    override fun onPincodeRequested(shipmentTracking: NewTrackingResponse.Shipment) {
        if (arrayOf(
                shipmentTracking.sMobile, shipmentTracking.rMobile
            ).filter { !it.isNullOrEmpty() }.contains(LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")
        ) {
            loadingDialog?.show(childFragmentManager, "LoadingSCL")
            // Requires the shipment's con; the !! throws when it is null.
            presenter.showDateRange(
                shipmentTracking.con!!,
                shipmentTracking.rNameNoMask ?: (shipmentTracking.rName ?: "")
            )
        } else {
            val dialog =
                AlertDialog.Builder(context)
            dialog.setMessage(getString(R.string.sorry_only_the_sender_can_view_the_pincode))
            dialog.setNegativeButton(
                R.string.okay
            ) { _, _ -> }.show()
        }
    }

    /**
     * Loads only when no history is held yet, so a recreated view keeps the list it already has.
     */
    fun refreshIfEmpty() {
        if (historyList.isNullOrEmpty()){
            refreshData()
        }
    }

    /**
     * The adapter builds the parcelable, and the proof-of-delivery screen reads it from the
     * "bundle" key.
     */
    override fun onProofOfDeliveryClick(shipmentTracking: NewTrackingResponse.Shipment, shipmentStatuses: NewTrackingResponse.ShipmentStatus) {
        val intent = Intent(requireContext(), ViewProofOfDeliveryActivity::class.java)
        val intentBundle = Bundle()
        intentBundle.putParcelable("bundle", adapter?.buildProofOfDelivery(shipmentTracking, shipmentStatuses))
        intent.putExtras(intentBundle)
        startActivity(intent)
    }

    /**
     * Replaces the listener set in onAttach. onDetach clears whichever listener is set.
     */
    fun setScanResultListener(listener: ScanResultListener) {
        scanResultListener = listener
    }

    /**
     * This adapter callback opens the contact sheet. Data reloads go through the swipe listener
     * set in onViewCreated instead.
     */
    override fun onRefresh() {
        showContactSheet()
    }

    /**
     * Opens the options sheet; item!! throws for a null item.
     */
    override fun onItemAction(item: NewTrackingResponse?, position: Int) {
        showTrackingOptions(item!!, position)
    }

    /**
     * While DateUtils.isBeforeTenPm() is true, opens the dialer with the driver's number;
     * otherwise it shows a message instead. Exceptions, including a missing dialer app, are logged
     * to CrashReporter.
     */
    override fun onShipmentPhotoClick(shipmentTracking: NewTrackingResponse.Shipment) {
        try {
            if (DateUtils.isBeforeTenPm()) {
                val phoneNo = shipmentTracking.driverProfile?.driverMobileNo
                val callIntent =
                    Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNo") }
                startActivity(callIntent)
            } else {
                val dialog = AlertDialog.Builder(context)
                dialog
                    .setMessage(getString(R.string.rider_available_until_10_00_pm))
                    .setNegativeButton(
                        R.string.okay
                    )
                    { _, _ -> }.show()
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * Handles two request codes. A successful rating sets isRated = false on the returned
     * consignment's row, which stops showTracking from offering the rating path again, and redraws
     * the saved position. A successful scan containing "R=" passes everything after the first "R="
     * as a consignment. Other text keeps only the part before the first space. Example: "ABC123
     * XYZ" gives ["ABC123"].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ratingRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if ((data?.getStringExtra("consignment") ?: "").isNotEmpty()) {
                    trackingList.find {
                        it.shipment?.con == data?.getStringExtra("consignment")
                    }?.shipment?.isRated = false
                    refreshList(ratingPosition)
                }
            }
        } else if (requestCode == scanRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val barcode = data?.getStringExtra("scanResult") ?: ""
                if (barcode.contains("R=")) {
                    val consignmentNo = barcode.substringAfter("R=")
                    scanResultListener?.onConsignmentScanned(consignmentNo)
                } else {
                    val list = arrayListOf<String>()
                    // replaceAfter drops everything after the first space and replace removes the
                    // space itself. Text without a space passes through unchanged.
                    list.add(barcode.replaceAfter(" ", "").replace(" ", ""))
                    scanResultListener?.onBarcodesScanned(list)
                }
            }
        }
    }

    /**
     * A host activity that implements ScanResultListener becomes the listener automatically.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScanResultListener) {
            scanResultListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key that newInstance writes.
        arguments?.let {
            argParam = it.getString("param1")
        }
    }

    /**
     * Drops the host reference so the fragment doesn't keep the detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        scanResultListener = null
    }

    /**
     * Handles only the capture-share code. A grant starts the image share; a denial or an empty
     * result, as from a cancelled request, shares text instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startShareCapture()
            } else {
                shareTrackingText()
            }
        }
    }

    /**
     * refreshIfEmpty runs before the adapter exists. refreshData touches only views and the
     * presenter, and the search watcher is not attached yet, so clearing the box fires nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshIfEmpty()

        // The casts below throw unless the list ends up with a LinearLayoutManager after init().
        binding.recyclerView.init()

        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.initialPrefetchItemCount = 20
        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.recycleChildrenOnDetach = true
        binding.recyclerView.setHasFixedSize(true)
        // Keeps up to 100 off-screen rows bound and gives the list its own view pool.
        binding.recyclerView.setItemViewCacheSize(100)
        binding.recyclerView.setRecycledViewPool(
            RecyclerView.RecycledViewPool()
        )

        binding.recyclerView.layoutManager?.isItemPrefetchEnabled = true

        // Passes the live trackingList. Later updates arrive through refreshList as filtered
        // lists.
        adapter = TrackingDetailAdapter(
            trackingList, this
        )
        binding.recyclerView.adapter = adapter
        binding.emptyView.edtSearch.setOnClickListener(this)
        // Pull to refresh hides the footer and the keyboard before calling refreshData.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.footer.root.hideView()
            activity?.hideKeyboard()
            refreshData()
        }
        binding.progressHeader.button.setOnClickListener {
            refreshData()
        }

        // Each edit stores the keyword, requests statuses for the first two filtered rows and
        // redraws the list. The search button and the not-found text appear only for keywords of
        // two or more characters. A one-character keyword still filters the list but shows
        // neither.
        binding.emptyView.edtSearch.addAfterTextChanged {
            searchKeyword = it
            prefetchFirstStatuses()
            refreshList(null)
            if (searchKeyword.length > 1) {
                binding.emptyView.btnSearch.showView()
                if (filterTrackingList().isEmpty()) {
                    binding.emptyView.textViewFilterNotFound.showView()
                } else {
                    binding.emptyView.textViewFilterNotFound.hideView()
                }
            } else {
                // INVISIBLE keeps the button's space in the layout.
                binding.emptyView.btnSearch.visibility = View.INVISIBLE
                binding.emptyView.textViewFilterNotFound.hideView()
            }
        }

        binding.emptyView.edtSearch.setImeActionLabel(
            getString(R.string.search), EditorInfo.IME_ACTION_SEARCH
        )
        // The search key starts a server search only for two or more characters and only while the
        // button is enabled. It returns true to consume the key even when nothing runs.
        binding.emptyView.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchKeyword.length > 1 && binding.emptyView.btnSearch.isEnabled) {
                    performSearch()
                }
                true
            } else false
        }

        // Starts hidden, matching the empty keyword.
        binding.emptyView.btnSearch.visibility = View.INVISIBLE
        binding.emptyView.btnSearch.setOnClickListener {
            performSearch()
        }

        // Scan results come back through onActivityResult under scanRequestCode.
        binding.emptyView.btnScanQr.setOnClickListener {
            startActivityForResult(
                Intent(activity, ScanQRCodeActivity::class.java), scanRequestCode
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        }
    }

    /**
     * Options sheet for one row: edit recipient, copy number, update mobile and delete. Copy and
     * update first store the row's con and position in trackingNo and selectedPosition, and clear
     * the adapter's selection.
     */
    private fun showTrackingOptions(item: NewTrackingResponse, position: Int) {
        val con = item.shipment?.con
        val status: List<NewTrackingResponse.ShipmentStatus>? = item.shipmentStatus
        val bottomSheet = layoutInflater.inflate(R.layout.sheet_tracking_option, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogSwitch)
        dialog.setContentView(bottomSheet)
        val editRecipient = bottomSheet.findViewById<LinearLayout>(R.id.viewEditRecipient)
        val copyTrackingNo = bottomSheet.findViewById<LinearLayout>(R.id.viewCopyTrackingNo)
        val updateMobile = bottomSheet.findViewById<LinearLayout>(R.id.viewUpdateMobile)

        editRecipient.setOnClickListener {
            showEditRecipientDialog(item, position)
            dialog.dismiss()
        }
        // Edit recipient is shown only when the member is the sender and the first status code is
        // none of the three listed. A row with no statuses hides it.
        if (item.shipment?.sMobile == (LoginPrefs(requireContext()).getMemberInfo()?.mobileNo
                ?: "") && !status.isNullOrEmpty() && !arrayOf(
                "POD",
                "112",
                "090"
            ).contains(
                status.first().sCode
            )
        ) {
            editRecipient.showView()
        } else {
            editRecipient.hideView()
        }
        copyTrackingNo.setOnClickListener {
            trackingNo = con
            selectedPosition = position
            adapter?.clearSelection()
            if (!con.isNullOrEmpty()) {
                onConCopied(con)
            }
            dialog.dismiss()
        }
        updateMobile.setOnClickListener {
            trackingNo = con
            selectedPosition = position
            adapter?.clearSelection()
            requestTrackingUpdate()
            dialog.dismiss()
        }
        val deleteTracking = bottomSheet.findViewById<LinearLayout>(R.id.viewDeleteTracking)
        // Deletion asks for confirmation, then clears the search and calls
        // presenter.showDeliveryNote for a non-empty con.
        deleteTracking.setOnClickListener {
            dialog.dismiss()
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.alert_message_remove_tracking))
                .setPositiveButton(R.string.remove) { _, _ ->
                    if (!con.isNullOrEmpty()) {
                        binding.emptyView.edtSearch.text?.clear()
                        searchKeyword = ""
                        // Skips show when the dialog is already added, since adding the same
                        // fragment twice throws.
                        if (!loadingDialog!!.isAdded)
                            loadingDialog!!.show(childFragmentManager, "Loading")
                        presenter.showDeliveryNote(con)
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }
        dialog.show()
    }

    /**
     * Launches on the main dispatcher, so the adapter is always touched on the main thread. A null
     * position replaces the adapter's whole list; a position updates one row from the newly
     * filtered list.
     */
    private fun refreshList(position: Int? = null) {
        MainScope().launch(Dispatchers.Main) {
            if (position == null) adapter?.setTrackingResponses(filterTrackingList())
            else adapter?.updateItemAt(filterTrackingList(), position)
        }
    }

    /**
     * Asks the presenter to search for searchKeyword, with the spinner on. The button is disabled
     * for 1.5 s to block repeated taps, and is re-enabled only if the view still exists.
     */
    private fun performSearch() {
        if (isViewDetached()) return
        binding.emptyView.btnSearch.isEnabled = false
        activity?.hideKeyboard()
        binding.swipeRefreshLayout.isRefreshing = true
        binding.emptyView.textViewFilterNotFound.hideView()
        presenter.showWarning(searchKeyword)
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            if(!isViewDetached()){
                binding.emptyView.btnSearch.isEnabled = true
            }
        }, 1500)
    }

    /**
     * Text-only share of a tracking page link built from the given value. Unlike
     * shareTrackingText, it doesn't use trackingNo.
     */
    private fun shareTrackingLink(consignmentNo: String) {
        try {
            val link =
                "https://tracking.example/" + LocaleHelper.currentLanguage() + "/track/?track=" + consignmentNo
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_consignment_number))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Parcel Service" + "\n" + link
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Text-only share, used when the image capture fails or the permission request is denied. It
     * reads trackingNo, so an option must have chosen a row first.
     */
    private fun shareTrackingText() {
        try {
            val link =
                "https://tracking.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + trackingNo
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_consignment_number))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Parcel Tracking Number: $trackingNo\n$link"
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share File Using!"
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Sheet that collects a new recipient mobile. The unmasked name is shown only to a member
     * whose mobile matches the sender or the recipient, and others see the masked name. The update
     * button stays disabled until the input is ten characters starting with 06, 08 or 09.
     */
    internal fun showEditRecipientDialog(item: NewTrackingResponse, position: Int) {
        val bottomSheet = layoutInflater.inflate(R.layout.sheet_edit_recipient, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogSwitch)
        dialog.setContentView(bottomSheet)

        val edtMobileNo = bottomSheet.findViewById<EditText>(R.id.edtMobileNo)
        val txtRecipientName = bottomSheet.findViewById<TextView>(R.id.txtRecipientName)
        val txtRecipientProvince = bottomSheet.findViewById<TextView>(R.id.txtRecipientProvince)
        val buttonUpdateMobileNo = bottomSheet.findViewById<Button>(R.id.buttonUpdateMobileNo)
        val viewButtonHover = bottomSheet.findViewById<View>(R.id.viewButtonHover)

        txtRecipientName.text =
            if (arrayOf(
                    item.shipment?.sMobile,
                    item.shipment?.rMobile
                ).filter { !it.isNullOrEmpty() }.contains(LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")
            ) {
                item.shipment?.rNameNoMask ?: (item.shipment?.rName ?: "")
            } else {
                item.shipment?.rName ?: ""
            }

        txtRecipientProvince.text = item.shipment?.destProvince

        // Passes the text as typed to the confirmation dialog, and the sheet closes with its
        // animation.
        buttonUpdateMobileNo.setOnClickListener {
            openEditMobileDialog(item, position, edtMobileNo.text.toString())
            dialog.dismissWithAnimation = true
            dialog.dismiss()
        }

        viewButtonHover.background =
            ContextCompat.getDrawable(context, R.drawable.bg_btn_shipment_disable)
        buttonUpdateMobileNo.isEnabled = false
        edtMobileNo.addAfterTextChanged {
            if (it.length == 10 && isValidMobileNo(it)) {
                viewButtonHover.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_btn_handover)
                buttonUpdateMobileNo.isEnabled = true
            } else {
                viewButtonHover.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_btn_shipment_disable)
                buttonUpdateMobileNo.isEnabled = false
            }
        }
        dialog.show()
    }

    /**
     * On confirm, this listener only sets rMobile on the item and redraws the row; nothing in it
     * calls the presenter. Cancel leaves the item unchanged.
     */
    private fun openEditMobileDialog(item: NewTrackingResponse, position: Int, mobileNo: String) {
        val dialog = EditMobileNoDialog.newInstance(mobileNo, item.shipment?.rMobile)
        dialog.show(childFragmentManager, "editmobile")
        dialog.setListener(object : EditMobileNoDialog.Listener {
            override fun onCancel() {}

            override fun onConfirm() {
                item.shipment?.rMobile = mobileNo
                refreshList(position)
            }
        })
    }

    /**
     * Rebuilds trackingList from server history, and duplicate consignment numbers keep their
     * first entry. Each row gets a timestamp (last status, else estimated delivery, else now) and
     * a recipient mobile from PushManager's cache, or empty text. A non-empty result shows the
     * list, draws it, requests the first two statuses and installs the scroll prefetch listener.
     * An empty result shows the footer.
     */
    override fun showTrackHistory(items: List<TrackHistoryResponse>) {
        hideRefreshing()
        val uniqueList = items.distinctBy {
            it.consignmentNo
        }
        historyList = uniqueList
        trackingList.clear()
        if (historyList!!.isNotEmpty()) {
            binding.recyclerView?.showView()
            binding.footer.root.hideView()
            for (item in historyList!!) {
                val existed = when (item.consignmentNo) {
                    null -> {
                        null
                    }

                    else -> {
                        // Reads cached data for this consignment. When loadCache gives null,
                        // rMobile becomes empty text.
                        PushManager.loadCache(item.consignmentNo!!, requireContext())
                    }
                }
                trackingList.add(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(
                            lastStatusTimestamp = item.lastStatusTimestamp
                                ?: item.estimateDeliveryTimestamp ?: Date().time,
                            rMobile = existed?.shipment?.rMobile ?: "",
                            recipientName = item.recipientName,
                            con = item.consignmentNo,
                            sender = item.senderName,
                            recipientMobile = item.recipientMobile
                        )
                    )
                )
            }
            refreshList(null)

            prefetchFirstStatuses()

            // This listener is added on every history load; the one from the previous load is
            // removed first, so only one stays on the RecyclerView.
            historyScrollListener?.let { binding.recyclerView?.removeOnScrollListener(it) }
            binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount: Int? = recyclerView.layoutManager?.childCount
                    val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                    val scrollDirection = recyclerView.scrollState
                    Log.e(
                        "ScrollStateChanged",
                        "${firstVisibleItemPosition} ${trackingList.size} $visibleItemCount $totalItemCount $lastVisibleItemPosition $newState $scrollDirection"
                    )
                    // Prefetches only once scrolling stops, for the first visible row and the row
                    // after it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItemPosition > -1 && trackingList.size > 0) {
                            prefetchStatusAt(firstVisibleItemPosition)
                        }
                    }
                }
            }.also { historyScrollListener = it })
        } else {
            binding.footer.root.showView()
            binding.recyclerView?.hideView()
        }
    }

    /**
     * Removes the row with this consignment number, if present, then redraws the list and requests
     * statuses for the new first two rows. With an empty list it only closes the loader, and
     * historyList is left unchanged.
     */
    override fun showNote(consignmentNo: String) {
        loadingDialog!!.dismissAllowingStateLoss()
        if (trackingList.isNotEmpty()) {
            val item = trackingList.find { it.shipment?.con == consignmentNo }
            if (item != null) {
                trackingList.remove(item)
            }
            refreshList(null)
            prefetchFirstStatuses()
        }
    }

    /**
     * Shows the cursor once the search field is tapped.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.edtSearch) {
            binding.emptyView.edtSearch.isCursorVisible = true
        }
    }

    /**
     * Factory that stores param1 in the arguments, so it is kept across recreation and read back
     * in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) = TrackAllStatusFragment().apply {
            Bundle().let {
                it.putString("param1", param1)
                arguments = it
            }
        }
    }

    /**
     * Receives scan results from onActivityResult: onConsignmentScanned for codes containing "R=",
     * and onBarcodesScanned with a one-element list otherwise.
     */
    interface ScanResultListener {
        fun onBarcodesScanned(barcodes: ArrayList<String>)
        fun onConsignmentScanned(consignmentNo: String)
    }
}
