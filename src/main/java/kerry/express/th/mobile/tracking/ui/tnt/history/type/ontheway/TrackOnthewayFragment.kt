/*
 * Shows the user's tracked consignments in a swipe-to-refresh list with search, per-item action
 * sheets, sharing, rating and QR scanning, and serves as the view for a tracking presenter.
 * History arrives in showTrackingHistory, which removes duplicates and builds one
 * NewTrackingResponse per consignment in trackingList. Shipment statuses are then requested two
 * items at a time: for the top of the list, and for the first visible row whenever scrolling
 * stops. Presenter callbacks such as updateTrackingItem, handleDeliveryRating and
 * removeTrackingItem change trackingList in place and redraw the adapter, which holds that same
 * list instance. The search text, the selected consignment and position, and one progress dialog
 * are shared state; the action sheets set them before calling the presenter.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.binding3.SwipeRefreshListBinding2
import app.util.addAfterTextChanged
import app.util.hideView
import extensions.isTrue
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
import kerry.express.th.mobile.tracking.ui.tnt.history.type.all.TrackingDetailAdapter
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway.TrackOnthewayPresenter
import Pk.TrackOnthewayView
import Pk.TrackingPresenter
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
 * Acts as the presenter's view, as the search field's click listener and as the adapter's
 * listener, so row taps and presenter results both land in this class.
 */
class TrackOnthewayFragment : BaseMvpFragment<SwipeRefreshListBinding2, TrackOnthewayView, TrackOnthewayPresenter>(SwipeRefreshListBinding2::inflate),
    TrackOnthewayView, View.OnClickListener, TrackingDetailAdapter.TrackingDetailListener {

    private var initialParam: String? = null
    /**
     * Taken from the host activity in onAttach when it implements ScanResultListener, or set
     * through setScanListener, and cleared in onDetach; QR results are sent here from
     * onActivityResult.
     */
    private var scanListener: ScanResultListener? = null
    /**
     * Built in onViewCreated over trackingList itself, so any in-place change to that list appears
     * after the next refreshList.
     */
    internal var trackingAdapter: TrackingDetailAdapter? = null
    private var pincodeDialog: QrCodeSclPincodeDialog? = null
    /**
     * Server history with duplicates removed; its emptiness decides between footer and list, and
     * updateTrackingItem copies names, mobiles, provinces and timestamps from it.
     */
    private var historyList: List<TrackHistoryResponse>? = null
    /**
     * Set with selectedPosition by the copy and fetch actions; loadTrackingDetails reads it with
     * !!, so one of those actions must run first.
     */
    private var selectedConsignmentNo: String? = null
    private var selectedPosition: Int? = null
    /**
     * The single presenter instance; createPresenter returns this same object, so the base class
     * and this fragment drive one presenter.
     */
    private val presenter: TrackOnthewayPresenter = TrackingPresenter()
    /**
     * Owned list that is cleared and refilled, never reassigned, because the adapter keeps a
     * reference to this instance.
     */
    private var trackingList = arrayListOf<NewTrackingResponse>()
    /**
     * Current filter text used by getFilteredTrackingList; reset to empty on reload and before
     * deleting an item.
     */
    private var searchText = ""
    /**
     * Written by createScreenshotFile and read back by shareItemScreenshot to open the output
     * stream.
     */
    private var imagePath = ""
    private val REQUEST_PERMISSION = 1
    private val REQUEST_SCAN_QR = 17
    /**
     * One dialog shared by every loading step under different tags; it is closed with
     * dismissAllowingStateLoss, so closing it after the state is saved does not throw.
     */
    internal var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    private var ratingPosition = -1
    private val REQUEST_RATING = 2
    /**
     * Kept so showTrackingHistory can remove the previous listener and avoid stacking one more per
     * history load.
     */
    private var statusScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Shows the progress dialog, then runs the capture one second later on the main thread;
     * shareItemScreenshot dismisses the dialog itself and returns early if the view has gone in
     * the meantime.
     */
    private fun startShareCapture() {
        progressDialog?.show(childFragmentManager, "LoadShare")
        Handler(Looper.getMainLooper()).postDelayed({
            shareItemScreenshot()
        }, 1000)
    }

    /**
     * Creates a uniquely named temp file in the app's own pictures folder and records its path in
     * imagePath. The !! throws when external storage is unavailable; shareItemScreenshot catches
     * that and falls back to a text share.
     */
    private fun createScreenshotFile(): File {
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val imageFile = File.createTempFile(
            "KeApp_", ".jpg",
            storageDir
        )
        imagePath = imageFile.absolutePath
        return imageFile
    }

    // Filters by the search text, then groups by status date; the first item of each group carries the date header
    internal fun getFilteredTrackingList(): ArrayList<NewTrackingResponse> {
        // A null field is compared as an empty string. An empty search text matches every item.
        val groupedList = trackingList.filter {
            // Kotlin's lowercase() ignores the device locale, so matching works the same in every
            // language; for example the search "AB" matches a consignment "xab12".
            it.shipment?.con.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.cnee.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.rName.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.recipientName.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.rMobile.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.recipientMobile.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.rNameNoMask.orEmpty().lowercase().contains(searchText.lowercase()) ||
                it.shipment?.cneeNoMask.orEmpty().lowercase().contains(searchText.lowercase())
        }.toMutableList()

        // These header fields live on the shared items in trackingList, so they are cleared on
        // each call; otherwise a row that headed a group in an earlier filter would keep a stale
        // header.
        groupedList.forEach {
            it.shipment?.groupDateTracking = ""
            it.shipment?.groupDateTrackingSize = 0
        }

        // groupBy keeps keys in first-seen order and items in their original order, so dates A, B,
        // A come out as A, A, B. An item with no timestamp is grouped under today's date.
        val dateGroupedList = groupedList
            .groupBy {
                DateUtils.formatShortDateMillis(it.shipment?.lastStatusTimestamp ?: Date().time)
            }
        val newList = arrayListOf<NewTrackingResponse>()
        dateGroupedList.forEach { map ->
            val date = if (LocaleHelper.currentLanguage() == "th") {
                DateUtils.compactToThaiLongMonthDate(DateUtils.formatShortDateMillis(map.value[0].shipment?.lastStatusTimestamp ?: Date().time))
            } else {
                DateUtils.toLongMonthDate(DateUtils.formatShortDateMillis(map.value[0].shipment?.lastStatusTimestamp ?: Date().time))
            }
            map.value[0].shipment?.groupDateTracking = date
            map.value[0].shipment?.groupDateTrackingSize = map.value.size
            newList.addAll(map.value)

        }
        return newList
    }


    /**
     * Draws the view's background, or a plain grey fill when there is none, under the view into a
     * new ARGB_8888 bitmap of the given size. A zero width or height makes createBitmap throw, and
     * the caller catches that.
     */
    private fun captureViewBitmap(view: View, height: Int, width: Int): Bitmap? {
        val bitmap: Bitmap?
        bitmap = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            // has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        } else {
            // does not have background drawable, then draw a plain background colour on the canvas
            canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.md_grey_50))
        }
        // draw the view on the canvas
        view.draw(canvas)
        return bitmap
    }

    /**
     * Accepts numbers starting with 06, 08 or 09; "0812345678" passes and "0212345678" fails. The
     * length check is made by the caller.
     */
    private fun isValidMobilePrefix(phone: String): Boolean {
        return phone.startsWith("06", ignoreCase = true)
            || phone.startsWith("08", ignoreCase = true)
            || phone.startsWith("09", ignoreCase = true)
    }

    /**
     * Bottom sheet with three contact rows: live chat in a web view, email, and the dialer. Each
     * row closes the sheet before launching its intent.
     */
    @SuppressLint("MissingPermission")
    private fun showContactOptionsSheet() {
        val sheetView = layoutInflater.inflate(R.layout.contact_company_list, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(sheetView)

        val txtTitle = sheetView.findViewById<TextView>(R.id.txtTitle)
        txtTitle.text = this@TrackOnthewayFragment.getString(R.string.menu_contact_us)

        sheetView.findViewById<TextView>(R.id.txtLiveChat).setOnClickListener { view ->
            bottomSheetDialog.dismiss()
            // The web view activity reads its page title and address from the "title" and "URL"
            // extras.
            val intent = Intent(context, WebViewBasicActivity::class.java)
            intent.putExtra("title", "LIVE CHAT")
            intent.putExtra(
                "URL",
                "https://chat.example/webim/im.html?configId=YOUR_CHAT_CONFIG_ID&lang="
            )
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        sheetView.findViewById<TextView>(R.id.txtEmail).setOnClickListener { view ->
            bottomSheetDialog.dismiss()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            // When no email app can take the intent, the exception is printed and the tap does
            // nothing more.
            try {
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        sheetView.findViewById<TextView>(R.id.txtCall).setOnClickListener { view ->
            bottomSheetDialog.dismiss()
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:\$0000")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        bottomSheetDialog.show()
    }

    /**
     * Does nothing when logged out. When online it starts the spinner, shows the list, asks the
     * presenter to load, and clears the search. When offline it shows the header, whose button
     * calls this method again, and hides the list.
     */
    private fun updateLoggedInState() {
        if (LoginPrefs(requireContext()).login) {
            if (AndroidConfig.checkInternetConnection(context)) {
                binding.refreshLayout?.isRefreshing = true
                binding.headerItem.root.hideView()
                binding.recyclerView.showView()
                presenter.loadDriverList()
                binding.emptyItem.edtSearch.text?.clear()
                // Set directly so the filter is empty at once, whatever the text-change listener
                // does.
                searchText = ""
            } else {
                binding.headerItem.root.showView()
                binding.recyclerView.hideView()
                binding.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Any Throwable in this block falls back to sharing the plain tracking number. That covers a
     * null selectedPosition, a row that is not laid out, a zero-sized bitmap, and file or provider
     * errors.
     */
    private fun shareItemScreenshot() {
        try {
            if (isViewDetached()) return

            progressDialog?.dismissAllowingStateLoss()

            createScreenshotFile()

            // findViewHolderForAdapterPosition returns null when the row is scrolled off screen,
            // and the !! then sends control to the fallback.
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(selectedPosition!!)!!
            val videoScreen = captureViewBitmap(
                viewHolder.itemView,
                viewHolder.itemView.height,
                viewHolder.itemView.width
            )
            val file = File(imagePath)
            // use closes the stream even if compress fails; PNG is lossless, so the quality value
            // 100 has no effect.
            FileOutputStream(file).use { fOut ->
                videoScreen?.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            // The authority must match a FileProvider declared for the app; getUriForFile throws
            // when the file lies outside the paths that provider exposes.
            val contentUri = FileProvider.getUriForFile(requireContext(), "kerry.express.th.mobile.tracking.fileprovider", file)

            // The link carries the raw consignment number and the current UI language.
            val link = "https://tracking.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + selectedConsignmentNo

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Acme Parcel Tracking Number: $selectedConsignmentNo\n$link")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            shareIntent.type = "image/*"
            // Lets the receiving app read the content URI of the screenshot.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } catch (e: Throwable) {
            shareTrackingNumber()
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the host to receive QR results; scanned consignments arrive as a list that
     * here always holds one entry.
     */
    interface ScanResultListener {
        fun onConsignmentsScanned(consignments: ArrayList<String>)
        fun onRecipientCodeScanned(code: String)
    }

    private fun hideAction(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Shows progress and asks the presenter for a share token; the answer arrives in
     * onShareLinkReady. The !! throws if no consignment was selected first.
     */
    private fun loadTrackingDetails() {
        progressDialog?.show(childFragmentManager, "Loading")
        presenter.shareTracking(selectedConsignmentNo!!)
    }

    /**
     * Requests statuses for the filtered item at index and the one after it, skipping items that
     * already have statuses or have no consignment number. With 6 items, index 4 requests 4 and 5,
     * and index 5 requests only 5.
     */
    private fun requestStatusForIndex(index: Int) {
        val firstCon = getFilteredTrackingList()[index].shipment?.con
        if (getFilteredTrackingList()[index].shipmentStatus == null && firstCon != null) presenter.loadTracking(firstCon, index)

        val nextIndex = index + 1
        if (nextIndex < getFilteredTrackingList().size) {
            val nextCon = getFilteredTrackingList()[nextIndex].shipment?.con
            if (getFilteredTrackingList()[nextIndex].shipmentStatus == null && nextCon != null) presenter.loadTracking(nextCon, nextIndex)
        }
    }

    /**
     * Same rule for positions 0 and 1: an empty list requests nothing and a single-item list
     * requests only position 0.
     */
    private fun requestStatusForTopItems() {
        val size = getFilteredTrackingList().size
        if (size < 1) return
        val firstCon = getFilteredTrackingList()[0].shipment?.con
        if (getFilteredTrackingList()[0].shipmentStatus == null && firstCon != null) presenter.loadTracking(firstCon, 0)
        if (size == 1) return
        if (size >= 2) {
            val secondCon = getFilteredTrackingList()[1].shipment?.con
            if (getFilteredTrackingList()[1].shipmentStatus == null && secondCon != null) presenter.loadTracking(secondCon, 1)
        }
    }

    /**
     * When the logged-in user is the recipient, the icon index is 2, DateUtils.isBeforeTenPm()
     * holds, the first status is not POD, RCV, RTN or 112, and a status is dated today, driver
     * profiles are fetched for this consignment. Every other case updates the row directly.
     */
    private fun handleDeliveredShipment(res: NewTrackingResponse, position: Int) {
        val mobile = res.shipment?.rMobile
        // Without member info the comparison is against "", so a null rMobile never matches.
        if (mobile == (LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")) {
            val currentIdx = res.icon?.currentIdx
            if (currentIdx != null && currentIdx == 2 && DateUtils.isBeforeTenPm()) {
                val statusList = res.shipmentStatus
                if (statusList != null && statusList.isNotEmpty() && !arrayOf("POD", "RCV", "RTN", "112").contains(res.shipmentStatus?.first()?.sCode)) {
                    // Today and each status time are both written as yyyy-MM-dd, so the check
                    // compares calendar days only.
                    val sdf = Date().formatDate("yyyy-MM-dd")
                    val status = res.shipmentStatus?.filter {
                        sdf == it.sDatetime?.reformatDate("yyyy-MM-dd")
                    }?.toCollection(ArrayList<NewTrackingResponse.ShipmentStatus>())
                    if (status != null && status.size > 0) {
                        val cons = res.shipment?.con
                        val consignmentList = arrayListOf<String>()
                        if (cons != null) {
                            consignmentList.add(cons)
                            presenter.fetchDriverProfiles(res, position, consignmentList)
                            return
                        }
                    }
                }
            }
        }
        updateTrackingItem(res, position)
    }

    /**
     * Action sheet for one row: edit recipient mobile, copy number, share link and remove. Editing
     * is offered only when the user is the sender and the first status is not POD, 112 or 090.
     */
    private fun showTrackingActionsSheet(response: NewTrackingResponse, position: Int) {
        val consignment = response.shipment?.con
        val status = response.shipmentStatus
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_tracking_actions, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
        dialog.setContentView(sheetView)

        val editRecipient = sheetView.findViewById<LinearLayout>(R.id.layoutEditRecipient)
        val copyRecipient = sheetView.findViewById<LinearLayout>(R.id.layoutCopyRecipient)
        val fetchInfo = sheetView.findViewById<LinearLayout>(R.id.layoutFetchRecipient)

        editRecipient.setOnClickListener { view ->
            showMobileEditSheet(response, position)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val senderMobile = response.shipment?.sMobile
        val myNumber = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: ""

        if (senderMobile == myNumber && status != null && status.isNotEmpty()) {
            if (arrayOf("POD","112","090").contains(status.first().sCode)) {
                editRecipient.hideView()
            } else editRecipient.showView()
        } else {
            editRecipient.hideView()
        }
        // Records the selection and clears the adapter's highlight before copying; an empty number
        // is not copied, but the sheet still closes.
        copyRecipient.setOnClickListener { view ->
            selectedConsignmentNo = consignment
            selectedPosition = position
            trackingAdapter?.clearSelection()
            if (!consignment.isNullOrEmpty()) {
                onConCopied(consignment)
            }
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The selection must be set before loadTrackingDetails, because that method reads
        // selectedConsignmentNo.
        fetchInfo.setOnClickListener { view ->
            selectedConsignmentNo = consignment
            selectedPosition = position
            trackingAdapter?.clearSelection()
            loadTrackingDetails()
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        val deleteTrack = sheetView.findViewById<LinearLayout>(R.id.layoutRemoveTrack)
        // Removal asks for confirmation first; on confirm it clears the search and asks the
        // presenter to check the consignment.
        deleteTrack.setOnClickListener { view ->
            dialog.dismiss()
            // Show alert dialog before removal
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.undo_remove_tracking))
                .setPositiveButton(R.string.text_delete) { _, _ ->
                    if (!consignment.isNullOrEmpty()) {
                        binding.emptyItem.edtSearch.text?.clear()
                        searchText = ""
                        // A DialogFragment that is already added throws when shown again, so the
                        // dialog is shown only if it is not on screen.
                        if (!progressDialog!!.isAdded) progressDialog!!.show(childFragmentManager, "Loading")
                        createPresenter().checkConsignment(consignment)
                    }
                }
                .setNegativeButton(R.string.text_cancel) { _, _ -> }
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show()
    }

    /**
     * Redraws the whole adapter by launching on a new MainScope, so it runs on the main thread
     * whatever thread calls it.
     */
    private fun refreshList(position: Int? = null) {
        MainScope().launch(Dispatchers.Main) {
            trackingAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onSearchSubmit() {
        if (isViewDetached()) return
        binding.emptyItem.btnSearch.isEnabled = false
        activity?.hideKeyboard()
        binding.refreshLayout?.isRefreshing = true
        binding.emptyItem.textViewFilterNotFound.hideView()
        presenter.searchTracking(searchText)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isViewDetached()) {
                binding.emptyItem.btnSearch.isEnabled = true
            }
        }, 1500)
    }

    /**
     * Text-only share of a link built from the token the presenter returns, with the current
     * language in the path.
     */
    private fun shareTrackingLink(encryptShareConsignment: String) {
        try {
            val link = "https://tracking.example/" + LocaleHelper.currentLanguage() + "/track/?track=" + encryptShareConsignment

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Acme Parcel\n$link")
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Text-only fallback with the plain consignment number, used when permission is denied or the
     * screenshot share fails.
     */
    private fun shareTrackingNumber() {
        try {
            val link = "https://tracking.example/" + LocaleHelper.currentLanguage() + "/Home?tracking=" + selectedConsignmentNo
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Acme Parcel Tracking Number: $selectedConsignmentNo\n$link")
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Bottom sheet for entering a new recipient mobile; the update button stays disabled with the
     * faded background until the input is valid.
     */
    internal fun showMobileEditSheet(response: NewTrackingResponse, position: Int) {
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_mobile_edit, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
        dialog.setContentView(sheetView)

        val editMobileNo = sheetView.findViewById<EditText>(R.id.edtMobileNo)
        val txtConsignee = sheetView.findViewById<TextView>(R.id.txtConsignee)
        val txtOriginProvince = sheetView.findViewById<TextView>(R.id.txtOriginProvince)
        val buttonUpdateMobileNo = sheetView.findViewById<Button>(R.id.btnUpdateMobileNo)
        val viewButtonHover = sheetView.findViewById<View>(R.id.viewButtonHover)
        // Null and empty numbers are filtered out first, so a user whose number is "" cannot match
        // an empty field; only the sender or recipient sees the unmasked name.
        if (arrayOf(response.shipment?.sMobile, response.shipment?.rMobile).filter { !it.isNullOrEmpty() }.contains(LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: ""))
            txtConsignee.text = response.shipment?.rNameNoMask ?: response.shipment?.rName ?: ""
        else txtConsignee.text = response.shipment?.rName ?: ""
        txtOriginProvince.text = response.shipment?.destProvince
        // Sends the entered text to updateMobileNumber and then closes the sheet with its
        // animation.
        buttonUpdateMobileNo.setOnClickListener { view ->
            updateMobileNumber(response, position, editMobileNo.text.toString())
            dialog.dismissWithAnimation = true
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_hover_red)
        buttonUpdateMobileNo.isEnabled = false

        // "0912345678" enables the button; "091234567" (9 digits) or "0212345678" disables it
        // again.
        editMobileNo.addAfterTextChanged { phone ->
            if (phone.length == 10 && isValidMobilePrefix(phone)) {
                viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red)
                buttonUpdateMobileNo.isEnabled = true
            } else {
                viewButtonHover.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_hover_red)
                buttonUpdateMobileNo.isEnabled = false
            }
        }
        dialog.show()
    }

    /**
     * Opens the confirmation dialog with the new and current numbers; its listener gets the row,
     * the new number, this fragment and the position so it can report back.
     */
    private fun updateMobileNumber(response: NewTrackingResponse, position: Int, s: String) {
        EditMobileNoDialog
            .newInstance(
                s,
                response.shipment?.rMobile
            )
            .run {
                show(childFragmentManager, "editmobile")
                setListener(TrackOnthewayMobileNoListener(response, s, this@TrackOnthewayFragment, position))
            }
    }

    /**
     * A star count of 0 is ignored. Otherwise it opens the rating screen and remembers the row
     * index; the result comes back in onActivityResult under REQUEST_RATING.
     */
    override fun onDriverInfoSelected(consignment: String?, star: Int, index: Int, hasPoint: Boolean, driverInfo: NewTrackingResponse.DriverInfo?) {
        if (star > 0) {
            val intent = Intent(requireContext(), RatingActivity::class.java)
            intent.putExtra("STAR", star)
            intent.putExtra("CONSIGNMENTNO", consignment)
            intent.putExtra("driverInfo", driverInfo)
            intent.putExtra("hasPoint", hasPoint)
            ratingPosition = index
            startActivityForResult(
                intent,
                REQUEST_RATING
            )
            activity?.overridePendingTransition(
                R.anim.slide_enter_up,
                R.anim.slide_enter_down
            )
            refreshList()
        }
    }

    fun getTrackingList(): ArrayList<NewTrackingResponse> {
        return trackingList
    }

    override fun showLoading() {
        progressDialog?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        progressDialog?.dismissAllowingStateLoss()
    }

    /**
     * Returns the field instance, so every caller works with the same presenter.
     */
    public override fun createPresenter(): TrackOnthewayPresenter {
        return presenter
    }

    /**
     * Reloads only when no history is held yet, so coming back to a filled list keeps it.
     */
    fun loadIfNoHistory() {
        if (historyList.isNullOrEmpty()) {
            updateLoggedInState()
        }
    }

    /**
     * This callback opens the contact sheet; pull-to-refresh is wired separately to onSwipeRefresh
     * in onViewCreated.
     */
    override fun onRefresh() {
        showContactOptionsSheet()
    }

    override fun onItemAction(trackingObject: NewTrackingResponse?, position: Int) {
        // The !! throws if the adapter reports a null item.
        showTrackingActionsSheet(trackingObject!!, position)
    }

    /**
     * Stops the spinner; with no history the footer replaces the list, otherwise the old list
     * stays visible.
     */
    override fun showError(error: String) {
        binding.refreshLayout?.isRefreshing = false
        if (historyList.isNullOrEmpty()) {
            binding.footerItem.root.showView()
            binding.recyclerView?.hideView()
        } else {
            binding.footerItem.root.hideView()
            binding.recyclerView?.showView()

        }
    }

    fun hideRefreshing() {
        binding.refreshLayout?.isRefreshing = false
    }

    override fun showMessageDialog(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        // An empty message only closes the progress dialog.
        if (msg.isNotEmpty()) {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(R.string.text_ok) { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
                .show()
        }
    }

    /**
     * Asks the presenter to check the rating only when a POD status exists, it is at most 2 days
     * old, the user is the recipient and isRated is still null. A POD 1 day old and unrated goes
     * to checkRating; a POD 3 days old goes to handleDeliveredShipment.
     */
    override fun handleDeliveryRating(
        res: NewTrackingResponse,
        position: Int
    ) {
        val date = res.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sDatetime
        if (!date.isNullOrEmpty() && DateUtils.daysSinceStatus(date, Date()) <= 2) {
            if (res.shipment?.rMobile == (LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")) {
                // A null shipment gives a null rMobile, which never equals the String above, so
                // this !! is reached only when the shipment exists.
                if (res.shipment!!.isRated == null) {
                    // Not rated yet
                    presenter.checkRating(res, position)
                    return
                }
            }
        }
        handleDeliveredShipment(res, position)
    }

    override fun showPincodeDialog(
        pincode: String,
        consignment: String?
    ) {
        progressDialog?.dismissAllowingStateLoss()
        // A null consignment is passed as ""; the dialog cannot be cancelled, so the user must
        // close it through its own controls.
        pincodeDialog = QrCodeSclPincodeDialog.newInstance(
            pincode,
            consignment
                ?: ""
        )
        pincodeDialog?.isCancelable = false
        pincodeDialog?.show(childFragmentManager, "Pincode")
    }

    /**
     * Called when the presenter returns the share token requested by loadTrackingDetails.
     */
    override fun onShareLinkReady(encryptShareConsignment: String) {
        progressDialog?.dismissAllowingStateLoss()
        shareTrackingLink(encryptShareConsignment)
    }

    override fun showNoResultDialog() {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.no_result_for_search))
            .setNegativeButton(R.string.text_ok) { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
            .show()
    }

    @SuppressLint("InflateParams")
    override fun onConCopied(consignment: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, consignment)
        clipboard.setPrimaryClip(clip)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.success_dialog, null)
        dialogBuilder.setView(v)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            hideAction(alertDialog)
        }, 1500)
    }

    override fun showErrorDialog(error: String) {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(context)
            .setMessage(error)
            .setNegativeButton(R.string.dismiss) { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
            .show()
    }

    override fun hideProgress() {
        progressDialog?.dismissAllowingStateLoss()
    }

    /**
     * Rebuilds the list from fresh history and installs the scroll listener that loads statuses as
     * the user scrolls.
     */
    override fun showTrackingHistory(res: List<TrackHistoryResponse>) {
        hideRefreshing()
        // Dedup
        val seen = mutableSetOf<String?>()
        // Set.add returns false for repeats, so only the first entry per consignment stays; [A, B,
        // A, null, null] becomes [A, B, null].
        historyList = res.filter { seen.add(it.consignmentNo) }
        trackingList.clear()
        val isEmpty = historyList.isNullOrEmpty()
        if (!isEmpty) {
            binding.footerItem.root.hideView()
            binding.recyclerView?.showView()
            // Each row starts from history alone, plus a recipient mobile read from the push cache
            // when one is stored; statuses are filled in later by the presenter.
            historyList?.forEach { item ->
                val trackingInfo: NewTrackingResponse? =
                    item.consignmentNo?.let { PushManager.loadCache(it, requireContext()) }

                trackingList.add(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(
                            lastStatusTimestamp = if (item.lastStatusTimestamp == null && item.estimateDeliveryTimestamp == null)
                                Date().time
                            else
                                item.lastStatusTimestamp
                                    ?: item.estimateDeliveryTimestamp,
                            rMobile = trackingInfo?.shipment?.rMobile ?: "",
                            recipientMobile = item.recipientMobile,
                            rName = item.recipientName,
                            sender = item.senderName,
                            con = item.consignmentNo
                        )
                    )
                )
            }
            // Redraw first, then fetch statuses for the top two rows.
            refreshList()
            requestStatusForTopItems()

            // The previous scroll listener is removed before a new one is added each time history
            // arrives.
            statusScrollListener?.let { binding.recyclerView?.removeOnScrollListener(it) }
            binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount = recyclerView.layoutManager?.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    // The !! assumes the LinearLayoutManager that recyclerView.init() is expected
                    // to install.
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    val currentState = recyclerView.scrollState
                    Log.e("ScrollStateChanged", firstVisibleItemPosition.toString() + " " + trackingList.size + " " + visibleItemCount + " " + totalItemCount + " " + newState + " " + currentState)
                    // Statuses are requested only when scrolling stops, for the first visible
                    // position and the next one.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItemPosition > -1 && trackingList.size > 0) {
                            // guard against invalid index
                            requestStatusForIndex(firstVisibleItemPosition)
                        }
                    }
                }
            }.also { statusScrollListener = it })
        } else {
            binding.footerItem.root.showView()
            binding.recyclerView?.hideView()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun removeTrackingItem(consignment: String) {
        progressDialog!!.dismissAllowingStateLoss()
        if (trackingList.isNotEmpty()) {
            val trackRemove = trackingList.find { it.shipment?.con == consignment }
            trackingList.remove(trackRemove)
            refreshList()
            requestStatusForTopItems()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateTrackingItem(res: NewTrackingResponse, position: Int) {

        val oldItem = historyList?.find { item ->
            item.consignmentNo == res.shipment?.con
        }

        // Setting by index inside forEachIndexed is allowed because it never changes the list
        // size.
        trackingList.forEachIndexed { index, value ->
            if (value.shipment?.con == res.shipment?.con) {
                trackingList[index] = res
                if (res.shipmentStatus.isNullOrEmpty()) {
                    if (!oldItem?.senderName.isNullOrEmpty() || !oldItem?.recipientName.isNullOrEmpty()) {
                        val iconList = arrayListOf<NewTrackingResponse.Icon.Display>()
                        iconList.add(NewTrackingResponse.Icon.Display(code = "102", desc = "พัสดุรอนำส่ง"))
                        iconList.add(NewTrackingResponse.Icon.Display(code = "200", desc = "อยู่ระหว่างขนส่ง"))
                        iconList.add(NewTrackingResponse.Icon.Display(code = "300", desc = "กำลังจัดส่งพัสดุ"))
                        iconList.add(NewTrackingResponse.Icon.Display(desc = "พัสดุจัดส่งสำเร็จ", code = "400"))
                        val icon = NewTrackingResponse.Icon(currentIdx = 0, display = iconList)
                        // The same formatted date is used for the status date and for edt.
                        val estimateDate = if (LocaleHelper.currentLanguage() == "th") DateUtils.compactToThaiShortMonthDate(
                            DateUtils.formatShortDateMillis(oldItem?.estimateDeliveryTimestamp ?: Date().time)
                        ) else
                            DateUtils.normalizeDate(
                                DateUtils.formatShortDateMillis(oldItem?.estimateDeliveryTimestamp ?: Date().time)
                            )
                        val shipmentStatus = NewTrackingResponse.ShipmentStatus(
                            sCode = "WKD",
                            sDate = estimateDate,
                            sDatetime = DateUtils.formatIsoDateTime(oldItem?.estimateDeliveryTimestamp ?: Date().time),
                            sDesc = getString(R.string.waiting_delivery),
                            sGroup = "1",
                            sTime = DateUtils.formatTime(oldItem?.estimateDeliveryTimestamp ?: Date().time),
                            indx = 1,
                            loc = "",
                            sAction = ""
                        )
                        val statusList = arrayListOf<NewTrackingResponse.ShipmentStatus>()
                        statusList.add(shipmentStatus)
                        // trackingList[index] is res itself at this point, so these writes change
                        // the object the presenter passed in.
                        trackingList[index].icon = icon
                        trackingList[index].shipment?.cnee = oldItem?.recipientName
                        trackingList[index].shipment?.rName = oldItem?.recipientName
                        trackingList[index].shipment?.rNameNoMask = oldItem?.recipientName
                        trackingList[index].shipment?.sMobile = oldItem?.senderMobile
                        trackingList[index].shipment?.sender = oldItem?.senderName
                        trackingList[index].shipment?.senderNoMask = oldItem?.senderName
                        trackingList[index].shipment?.destProvince = oldItem?.destinationProvince
                        trackingList[index].shipment?.orgProvince = oldItem?.originProvince

                        trackingList[index].shipment?.edt = estimateDate
                        trackingList[index].shipmentStatus = statusList
                    }
                }
                val oldItem = historyList?.find { item ->
                    item.consignmentNo == value.shipment?.con
                }
                // Restores history data that a presenter result may lack, so grouping and search
                // keep working; with no history entry the timestamp becomes now.
                trackingList[index].shipment?.lastStatusTimestamp =
                    oldItem?.lastStatusTimestamp ?: oldItem?.estimateDeliveryTimestamp ?: Date().time
                trackingList[index].shipment?.recipientName = oldItem?.recipientName
                trackingList[index].shipment?.senderName = oldItem?.senderName
                trackingList[index].shipment?.recipientMobile = oldItem?.recipientMobile
            }
        }

        refreshList(position)
    }

    override fun onPincodeRequested(shipmentTracking: NewTrackingResponse.Shipment) {
        // The pincode is loaded only for the sender or recipient; empty numbers are filtered out
        // as in showMobileEditSheet. con!! requires a consignment number, and the unmasked name is
        // preferred.
        if (arrayOf(shipmentTracking.sMobile, shipmentTracking.rMobile).filter { !it.isNullOrEmpty() }.contains(LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "")) {
            progressDialog?.show(childFragmentManager, "LoadingSCL")
            presenter.loadConsignmentDocument(
                shipmentTracking.con!!, shipmentTracking.rNameNoMask
                    ?: shipmentTracking.rName
                    ?: ""
            )
        } else {
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.message_pincode_private))
                .setNegativeButton(R.string.text_ok) { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
                .show()
        }
    }

    override fun onProofOfDeliveryClick(shipment: NewTrackingResponse.Shipment, item: NewTrackingResponse.ShipmentStatus) {
        val intent = Intent(requireContext(), ViewProofOfDeliveryActivity::class.java)
        val bundle = Bundle()
        // The proof-of-delivery data built by the adapter is passed under the key "bundle".
        bundle.putParcelable("bundle", trackingAdapter?.buildProofOfDelivery(shipment, item))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun setScanListener(listener: ScanResultListener?) {
        this.scanListener = listener
    }

    override fun onShipmentPhotoClick(shipmentTracking: NewTrackingResponse.Shipment) {
        try {
            // Opens the dialer with the driver's number while DateUtils.isBeforeTenPm() holds;
            // otherwise it shows a message. Failures are sent to CrashReporter.
            if (DateUtils.isBeforeTenPm()) {
                val driverPhone = shipmentTracking.driverProfile?.driverMobileNo
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$driverPhone")
                startActivity(callIntent)
            } else {
                AlertDialog.Builder(context)
                    .setMessage(getString(R.string.contact_for_order))
                    .setNegativeButton(R.string.text_ok) { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
                    .show()
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface is kept; otherwise an earlier value from
        // setScanListener stays.
        if (context is ScanResultListener) {
            scanListener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RATING) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful rating sets isRated to false, which is non-null, so
                // handleDeliveryRating no longer asks the presenter to check that row.
                val con = data?.getStringExtra("consignment").orEmpty()
                if (con.isNotEmpty()) {
                    trackingList.find { it.shipment?.con == con }?.shipment?.isRated = false
                    refreshList()
                }
            }
        } else if (requestCode == REQUEST_SCAN_QR && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("scanResult") ?: ""
            when {
                // Text after the first "R=" goes to the recipient callback; "x?R=777" gives "777".
                result.contains("R=") -> {
                    // Handle recipient code scan
                    val recipientCode = result.substringAfter("R=")
                    scanListener?.onRecipientCodeScanned(recipientCode)
                }

                else -> {
                    // Handle regular consignment scan
                    val consignment = result.replaceAfter(" ", "").replace(" ", "")
                    val list = ArrayList<String>()
                    list.add(consignment)
                    scanListener?.onConsignmentsScanned(list)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so results cannot reach a host that is gone.
        scanListener = null
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The search field only shows its cursor after being tapped.
        if (v?.id == R.id.edtSearch) {
            binding.emptyItem.edtSearch.isCursorVisible = true
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the value newInstance stored under ARG_PARAM1.
            initialParam = it.getString(ARG_PARAM1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSION) {
            // A denied or cancelled request, which gives empty grantResults, falls back to the
            // text share.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startShareCapture()
            } else {
                shareTrackingNumber()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading before the adapter exists; results fill trackingList, which the adapter
        // is then built over.
        loadIfNoHistory()

        // Setup RecyclerView
        binding.recyclerView.init()
        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.initialPrefetchItemCount = 20
        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.recycleChildrenOnDetach = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(100)
        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerView.layoutManager?.isItemPrefetchEnabled = true
        trackingAdapter = TrackingDetailAdapter(
            trackingList, this
        )
        binding.recyclerView.adapter = trackingAdapter
        binding.emptyItem.edtSearch.setOnClickListener(this)
        binding.refreshLayout?.setOnRefreshListener { onSwipeRefresh() }
        binding.headerItem.button.setOnClickListener { view1 ->
            updateLoggedInState()
            SensorsDataAutoTrackHelper.trackViewOnClick(view1)
        }
        // Each change updates the filter, requests statuses for the new top rows and redraws. The
        // search button and the not-found text appear only from two characters on, so "A" hides
        // them and "AB" with no match shows not-found.
        binding.emptyItem.edtSearch.addAfterTextChanged {

            searchText = it
            // Request status for the top items of the filtered list
            requestStatusForTopItems()
            refreshList()
            if (searchText.length > 1) {
                binding.emptyItem.btnSearch.showView()
                if (getFilteredTrackingList().isEmpty()) {
                    binding.emptyItem.textViewFilterNotFound.showView()
                } else {
                    binding.emptyItem.textViewFilterNotFound.hideView()
                }
            } else {
                binding.emptyItem.btnSearch.visibility = View.INVISIBLE
                binding.emptyItem.textViewFilterNotFound.hideView()
            }
        }
        binding.emptyItem.edtSearch.setImeActionLabel(getString(R.string.text_search), EditorInfo.IME_ACTION_SEARCH)
        // The search key is always consumed, even when the text is too short or the button is
        // still locked.
        binding.emptyItem.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (searchText.length > 1 && binding.emptyItem.btnSearch.isEnabled) {
                        onSearchSubmit()
                    }
                    true
                }

                else -> false
            }
        }
        binding.emptyItem.btnSearch.visibility = View.INVISIBLE
        binding.emptyItem.btnSearch.setOnClickListener { view1 ->
            onSearchSubmit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view1)
        }
        binding.emptyItem.btnScanQr.setOnClickListener { view1 ->
            startActivityForResult(Intent(activity, ScanQRCodeActivity::class.java), REQUEST_SCAN_QR)
            requireActivity().overridePendingTransition(R.anim.slide_up_45, R.anim.fade_out)
            SensorsDataAutoTrackHelper.trackViewOnClick(view1)
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): TrackOnthewayFragment {
            val fragment = TrackOnthewayFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hides the footer and keyboard before reloading; when logged out, updateLoggedInState does
     * nothing.
     */
    private fun onSwipeRefresh() {
        binding.footerItem.root.hideView()
        activity?.hideKeyboard()
        updateLoggedInState()
    }

}
