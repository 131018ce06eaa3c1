/*
 * Shows the tracking results for a batch of consignment numbers passed in the launching intent,
 * and handles the actions offered on each result row. onCreate fills trackingList with one
 * placeholder per number, attaches a TrackingAdapter to that same list, and then sends (index,
 * number) pairs to the presenter. The presenter answers through the TrackingView callbacks, which
 * replace entries in trackingList and refresh the adapter. Row callbacks open bottom sheets and
 * dialogs and start other activities, or call the presenter again. consignmentNo and
 * clickedPosition are the state shared between the options sheet and the later refresh or share
 * step. Every presenter request that shows progressDialog relies on a later callback to dismiss
 * it.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack

import app.tracking.ui.TrackingAdapter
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
import android.view.MenuItem
import android.view.View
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
import databinding.ActivityTrackingResultBinding
import app.util.addAfterTextChanged
import extensions.disableItemAnimations
import app.util.hideView
import app.util.showView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.dialog.EditMobileNoDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeSclPincodeDialog
import kerry.express.th.mobile.tracking.dialog.SignatureDialog
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.rating.RatingActivity
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import app.tracking3.TrackingPresenter
import app.tracking3.TrackingView
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util2.formatDate
import app.util3.reformatDate

/**
 * The view binding is inflated by the base activity through the inflate reference. This class is
 * its own presenter view, the adapter's listener and the no-internet dialog's retry listener.
 */
class TrackingResultActivity : BaseMvpActivity<ActivityTrackingResultBinding, TrackingView, TrackingPresenter>(ActivityTrackingResultBinding::inflate),
    TrackingView, TrackingAdapter.TrackingListener, NoInternetConnectionDialog.OnRetryListener {

    /**
     * Created eagerly and returned by createPresenter, so the base class and this activity use one
     * instance.
     */
    private val presenter: TrackingPresenter = TrackingPresenter()

    /**
     * One entry per requested number, kept in the order of consignmentList, so an index here is
     * the row position sent to the presenter. The adapter holds this same list object, so entries
     * are replaced in place rather than the list being rebuilt.
     */
    private var trackingList: ArrayList<NewTrackingResponse> = arrayListOf()
    /**
     * Taken from the "ListConsignmentNo" extra, or empty when the extra is absent.
     */
    private var consignmentList: ArrayList<String> = arrayListOf()
    private var adapter: TrackingAdapter? = null
    private var signatureDialog: SignatureDialog? = null
    private var pincodeDialog: QrCodeSclPincodeDialog? = null
    /**
     * Set by the share and refresh options before they act. requestTrackingByConsignment asserts
     * it is non-null, and the share texts embed it.
     */
    private var consignmentNo: String? = null
    /**
     * Adapter position of the row that shareTrackingImage captures. It is asserted there, so a
     * null value falls into that method's text fallback.
     */
    private var clickedPosition: Int? = null
    /**
     * Written by createImageFile and read back straight after by shareTrackingImage.
     */
    private var imagePath = ""
    /**
     * From the "isImg" extra, default false. showTrackingDetail opens the signature dialog only
     * when it is true.
     */
    private var isImg: Boolean = false
    /**
     * Only permission results carrying this code are handled in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 1

    /**
     * Used to launch RatingActivity and to recognise its result in onActivityResult.
     */
    private val ratingRequestCode = 5

    private var progressDialog: ProgressDialog? = null

    private var noInternetDialog: NoInternetConnectionDialog? = null

    /**
     * Stays -1 until a rating is launched. It is then reused as the position to refresh when the
     * rating result arrives.
     */
    private var selectedPosition: Int = -1

    override fun createPresenter(): TrackingPresenter {
        return presenter
    }

    /**
     * Runs at construction, before onCreate, so both dialogs exist before any callback can show
     * them. Each is created once and reused across the activity's life. The retry listener routes
     * the dialog's retry back to this activity.
     */
    init {
        progressDialog = ProgressDialog.FACTORY.createNonCancelable()
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setRetryListener(this)
        progressDialog = ProgressDialog.FACTORY.createNonCancelable()
        progressDialog?.isCancelable = false
    }

    /**
     * Makes a uniquely named .jpg temp file in the app's pictures directory and records its
     * absolute path. The !! throws when getExternalFilesDir returns null, and createTempFile can
     * throw IOException; both are caught in shareTrackingImage.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val file: File = File.createTempFile("KeApp_", ".jpg", storageDir)
        imagePath = file.absolutePath
        return file
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap, drawing the background first. A view with no
     * background gets a body_bg fill so the image is not transparent. Note the parameter order is
     * height then width. A 1080 by 400 row needs 1080 × 400 × 4 = 1,728,000 bytes.
     */
    private fun captureView(view: View, height: Int, width: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas) ?: canvas.drawColor(ContextCompat.getColor(this, R.color.body_bg))
        view.draw(canvas)
        return bitmap
    }

    /**
     * Returns true for "0891234567" but false for "0212345678". The length check is done by the
     * caller.
     */
    private fun isMobileNumberPrefix(mobileNumber: String): Boolean {
        return mobileNumber.startsWith("06", ignoreCase = true) ||
            mobileNumber.startsWith("08", ignoreCase = true) ||
            mobileNumber.startsWith("09", ignoreCase = true)
    }

    /**
     * Opens a bottom sheet with live chat, feedback email and phone options. Each option dismisses
     * the sheet before it launches anything.
     */
    @SuppressLint("MissingPermission")
    private fun showSupportOptions() {
        val view = layoutInflater.inflate(R.layout.my_pick_up_info_sheet, null) as View
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)

        val headerLable = view.findViewById(R.id.headerLabel) as TextView
        headerLable.text = getString(R.string.customer_support)

        val tvContactVideo = view.findViewById(R.id.tv_contact_video) as TextView
        // Opens the in-app web view, passing its title and address as the "title" and "URL"
        // extras.
        tvContactVideo.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, WebViewBasicActivity::class.java)
            intent.putExtra("title", "LIVE CHAT")
            intent.putExtra("URL", "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=")
            startActivity(intent)
        }

        val tvFeedback = view.findViewById(R.id.tv_feedback) as TextView
        // The message/rfc822 type limits the chooser to email-capable apps. If no app can take the
        // intent, the exception is only printed.
        tvFeedback.setOnClickListener {
            dialog.dismiss()
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            try {
                startActivityForResult(emailIntent, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val tvPhoneNumber = view.findViewById(R.id.tv_phone_number) as TextView
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        tvPhoneNumber.setOnClickListener {
            dialog.dismiss()
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:\$5555")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dialog.show()
    }

    /**
     * Callers must set consignmentNo first, as the refresh option does. The progress dialog stays
     * up until a presenter callback dismisses it.
     */
    private fun requestTrackingByConsignment() {
        progressDialog?.show(supportFragmentManager, "Loading")
        presenter.showTrackingError(consignmentNo!!)
    }

    /**
     * Chooses between presenter.showTrackingWithHistory and showTrackingDetail. The history path
     * is taken only when every check passes: the signed-in member is the recipient,
     * icon.currentIdx is 2, isBeforeTenPm is true, the first status code is not POD, RCV, RTN or
     * 112, at least one status is dated today, and con is non-null. For example, a first status of
     * "POD" skips straight to showTrackingDetail.
     */
    private fun handleTrackingWithHistory(response: NewTrackingResponse, position: Int) {
        val rmobile = response.shipment?.rMobile
        // With no member info the fallback is "", which a null recipient mobile never equals.
        val mobile = loginPrefs?.getMemberInfo()?.mobileNo ?: ""

        if (rmobile == mobile) {
            val icon = response.icon
            if (icon != null) {
                val curent = icon.currentIdx
                if (curent != null && curent == 2 && DateUtils.isBeforeTenPm()) {
                    val listSCode = arrayOf("POD", "RCV", "RTN", "112")
                    val shipmentList = response.shipmentStatus
                    if (shipmentList?.isNotEmpty() == true) {
                        // The code treats the first entry of the status list as the current state.
                        val stateCode = shipmentList?.first()?.sCode
                        if (!listSCode.contains(stateCode)) {
                            // Both sides use the yyyy-MM-dd pattern, so only the calendar date is
                            // compared. A status with a null sDatetime never matches.
                            val today = Date().formatDate("yyyy-MM-dd")

                            val tracking = shipmentList?.filter {
                                it.sDatetime?.let { date -> date.reformatDate("yyyy-MM-dd") } == today
                            }
                            if (tracking?.isNotEmpty() == true) {
                                val con = response.shipment?.con
                                val consignmentNoList = arrayListOf<String>()
                                if (con != null) {
                                    consignmentNoList.add(con)
                                    presenter.showTrackingWithHistory(response, position, consignmentNoList)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        showTrackingDetail(response, position)
    }

    /**
     * Builds a tracking link from the current language code and the token supplied through
     * showStatus, then offers it as plain text through a chooser. Any failure, including a missing
     * target app, is only printed.
     */
    private fun shareEncryptedLink(link: String) {
        try {
            val str: String = "https://tracking.example/"+ LocaleHelper.getLanguageCode()+"/track/?track=$link"
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_tracking))
            share.putExtra(Intent.EXTRA_TEXT, "Parcel Co\n$str")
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
     * Same as shareEncryptedLink, but puts the raw consignmentNo in both the link and the text. It
     * is the fallback when image sharing fails or storage permission is refused.
     */
    private fun shareTrackingText() {
        try {
            val str: String = "https://tracking.example/"+ LocaleHelper.getLanguageCode()+"/Home?tracking=$consignmentNo"
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_tracking))
            share.putExtra(Intent.EXTRA_TEXT, "Parcel Co Tracking Number: $consignmentNo\n$str")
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
     * Opens the sheet for entering a new recipient mobile number. Submit starts disabled with the
     * error underline, because the field starts empty.
     */
    private fun showRecipientSheet(response: NewTrackingResponse, position: Int) {
        val view = layoutInflater.inflate(R.layout.layout_edit_receipient_info_sheet, null) as View
        val dialog = BottomSheetDialog(this, R.style.AutodissmissDialogTheme)
        dialog.setContentView(view)

        val tvMobileNo = view.findViewById(R.id.tv_mobile_phone) as EditText
        val tvName = view.findViewById(R.id.tv_recipient_name) as TextView
        val tvProvince = view.findViewById(R.id.tv_province) as TextView
        val btnSubmit = view.findViewById(R.id.btn_submit) as Button
        val border = view.findViewById(R.id.border) as View

        // Shows the unmasked recipient name only when the member is the sender or the recipient,
        // falling back to the masked name and then to "".
        tvName.text = if (arrayOf(response.shipment?.sMobile, response.shipment?.rMobile)
                .contains(loginPrefs?.getMemberInfo()?.mobileNo ?: "")) {
            response.shipment?.rNameNoMask ?: response.shipment?.rName ?: ""
        } else {
            response.shipment?.rName ?: ""
        }

        tvProvince.text = response.shipment?.destProvince

        // Hands the typed number to the confirm dialog, then closes this sheet. Cancelling that
        // dialog reopens a fresh sheet.
        btnSubmit.setOnClickListener {
            val mobileNo = tvMobileNo.text.toString()
            showEditMobileDialog(response, position, mobileNo)
            dialog.setDismissWithAnimation(true)
            dialog.dismiss()
        }

        border.background = ContextCompat.getDrawable(this, R.drawable.input_border_underline_error)
        btnSubmit.isEnabled = false

        // Runs on every edit. "0891234567" (10 digits, valid prefix) enables submit, while
        // "089123456" (9 digits) or "0212345678" (bad prefix) keeps it disabled.
        tvMobileNo.addAfterTextChanged {
            if (it.length == 10 && isMobileNumberPrefix(it)) {
                border.background = ContextCompat.getDrawable(this, R.drawable.input_border_underline)
                btnSubmit.isEnabled = true
            } else {
                border.background = ContextCompat.getDrawable(this, R.drawable.input_border_underline_error)
                btnSubmit.isEnabled = false
            }
        }

        dialog.show()
    }

    /**
     * Asks for confirmation, showing the new number and the current recipient mobile. Confirm
     * sends a single ChangeInfoRequestItem (con, new number) to presenter.updateChangeInfo and
     * shows progress, which showMessage or showError later dismisses. Cancel reopens
     * showRecipientSheet.
     */
    private fun showEditMobileDialog(response: NewTrackingResponse, position: Int, mobileNo: String) {
        val dialog = EditMobileNoDialog.newInstance(mobileNo, response.shipment?.rMobile)
        dialog.show(supportFragmentManager, "editmobile")
        dialog.setListener(object : EditMobileNoDialog.Listener {
            override fun onConfirm() {
                val items = arrayListOf<ChangeInfoRequest.ChangeInfoRequestItem>()
                items.add((ChangeInfoRequest.ChangeInfoRequestItem(response.shipment?.con, mobileNo)))
                presenter.updateChangeInfo(items)
                progressDialog?.show(supportFragmentManager, "Loading")
            }

            override fun onCancel() {
                showRecipientSheet(response, position)
            }
        })
    }

    /**
     * After a 1 s delay on the main looper, captures the clicked row as a PNG, writes it to a temp
     * file and shares it through a FileProvider URI with a read grant. The row's view holder is
     * null when the row is not currently laid out. That case, a null clickedPosition, and any IO
     * error all land in the catch, which falls back to shareTrackingText.
     */
    private fun shareTrackingImage() {
        progressDialog?.show(supportFragmentManager, "LoadShare")
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Stops here if the activity started finishing during the delay.
                if (isFinishing) return@postDelayed
                progressDialog?.dismissAllowingStateLoss()
                // Called for its side effect of setting imagePath; the returned File is not used.
                createImageFile()
                val holder = binding.recyclerViewTrackingNumber.findViewHolderForAdapterPosition(clickedPosition!!)
                val bitmap = captureView(holder!!.itemView, holder.itemView.height, holder.itemView.width)
                val file = File(imagePath)
                // use closes the stream even if compress throws. The quality value of 100 does not
                // affect PNG output.
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                }
                // The authority must match the FileProvider declared for the app. Otherwise
                // getUriForFile throws, which leads to the text fallback.
                val path: Uri = FileProvider.getUriForFile(this,
                    "kerry.express.th.mobile.tracking.fileprovider", file)
                val str: String = "https://tracking.example/"+ LocaleHelper.getLanguageCode()+"/Home?tracking=$consignmentNo"
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, "Parcel Co Tracking Number: $consignmentNo\n$str")
                share.putExtra(Intent.EXTRA_STREAM, path)
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_tracking))
                share.type = "image/*"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(Intent.createChooser(share, "Share File Using!"))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
                shareTrackingText()
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Only a star value above 0 opens RatingActivity; 0 or less does nothing. The position is kept
     * in selectedPosition so the same row can be refreshed when the rating result returns.
     */
    override fun onTrackingActionSelected(consignmentNo: String?, star: Int, position: Int, hasPoint: Boolean, driverInfo: NewTrackingResponse.DriverInfo?) {
        if (star > 0) {
            val intent = Intent(this, RatingActivity::class.java)
            intent.putExtra("STAR", star)
            intent.putExtra("CONSIGNMENTNO", consignmentNo)
            intent.putExtra("driverInfo", driverInfo)
            intent.putExtra("hasPoint", hasPoint)
            startActivityForResult(intent, ratingRequestCode)
            overridePendingTransition(R.anim.enter, R.anim.exit)

            selectedPosition = position
            adapter?.updateList(trackingList, position)
        }
    }

    /**
     * Replaces every entry whose con matches the response, so duplicate numbers are all updated,
     * then recounts. Found counts non-empty status lists. Not found counts entries with
     * isCallStatus true and a null list. With five entries, three with statuses, one called with a
     * null list and one still a placeholder, the log shows Found 3, NotFound 1 and the banner
     * shows 1.
     */
    override fun showTrackingDetail(res: NewTrackingResponse, position: Int) {
        for(i in 0 until trackingList.size) {
            if (trackingList[i].shipment?.con == res.shipment?.con) {
                trackingList[i] = res
            }
        }
        adapter?.updateList(trackingList, position)

        val foundCount = trackingList.count { (it.shipmentStatus ?: emptyList()).isNotEmpty() }
        val notFoundCount = trackingList.count { it.isCallStatus && it.shipmentStatus == null }
        Log.e("resultTracking", "Found $foundCount , NotFound $notFoundCount")
        if (notFoundCount == 0) {
            binding.textViewNotFoundConsignment.hideView()
        } else {
            binding.textViewNotFoundConsignment.showView()
            binding.textViewNotFoundConsignment.text =
                resources.getString(R.string.search_result_summary_not_found, notFoundCount.toString())
        }

        // The signature dialog opens only for the sender or the recipient, and only when isImg is
        // set. The inner check repeats the same test, so the unmasked consignee name is chosen.
        // The !! on edt throws if that field is missing.
        if (arrayOf(res.shipment?.sMobile, res.shipment?.rMobile)
                .contains(loginPrefs?.getMemberInfo()?.mobileNo ?: "") && isImg) {
            signatureDialog = SignatureDialog.newInstance(
                res.shipment?.sig ?: "",
                if (arrayOf(res.shipment?.sMobile, res.shipment?.rMobile)
                        .contains(loginPrefs?.getMemberInfo()?.mobileNo ?: ""))
                    res.shipment?.cneeNoMask ?: res.shipment?.cnee ?: ""
                else
                    res.shipment?.cnee ?: "",
                res.shipment?.edt!!,
                res.shipment?.img ?: ""
            )
            signatureDialog?.show(supportFragmentManager, "Signature")
        }
    }

    /**
     * Shows the no-internet dialog unless it is already added. Failures are only logged.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!)
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
        } catch (ex: Exception) {
            Log.e("errornointernet", ex.printStackTrace().toString())
        }
    }

    /**
     * Any close click opens the customer support sheet.
     */
    override fun onCloseClicked() {
        showSupportOptions()
    }

    /**
     * Dismisses the progress dialog first so the alert is not left behind it. The OK click is
     * reported to the analytics helper.
     */
    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(this).setMessage(msg)
            .setNegativeButton(R.string.btnOk) { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * Reads the extras, sets up the header, then builds the list in two steps, each delayed by 500
     * ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""

        val consignmentNoList = intent?.getStringArrayListExtra("ListConsignmentNo")
        consignmentList = consignmentNoList ?: arrayListOf()
        isImg = intent?.getBooleanExtra("isImg", false)!!
        // Defaults to 1. The support banner is shown only above 30, so 30 hides it and 31 shows
        // it.
        val isOverladed = intent?.getIntExtra("NumberTrackingOverLoad", 1)!!

        if (isOverladed <= 30)
            binding.textViewSupportConsignment.hideView()
        else
            binding.textViewSupportConsignment.showView()

        binding.titleView.text = resources.getString(R.string.search_result_summary, consignmentList.size.toString())
        binding.textViewNotFoundConsignment.hideView()

        // The first delay builds one placeholder per number with isCallStatus false, so
        // placeholders are not counted as not found. It then attaches the adapter. The second,
        // nested delay sends the status request only after the adapter is attached.
        Handler(Looper.getMainLooper()).postDelayed({
            for (each in consignmentList) {
                trackingList.add(NewTrackingResponse(
                    shipment = NewTrackingResponse.Shipment(
                        con = each
                    ),
                    isCallStatus = false
                ))
            }

            val mRecyclerView = binding.recyclerViewTrackingNumber
            // Turns off item animations and keeps up to 50 off-screen rows cached in a dedicated
            // pool. This suits lists that are refreshed entry by entry.
            disableItemAnimations(mRecyclerView)
            (mRecyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 20
            (mRecyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
            mRecyclerView.setHasFixedSize(false)
            mRecyclerView.setItemViewCacheSize(50)
            mRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            mRecyclerView.layoutManager?.isItemPrefetchEnabled = true

            adapter = TrackingAdapter(trackingList, this)
            mRecyclerView.adapter = adapter

            // Request the status of every listed consignment once the list is shown
            Handler(Looper.getMainLooper()).postDelayed({
                // The con!! holds because every placeholder was built from a non-null string. For
                // example, ["A", "B"] becomes [(0, "A"), (1, "B")], so each response can be
                // matched back to its row.
                val shipments = trackingList.mapIndexed { index, item ->
                    Pair(index, item.shipment!!.con!!)
                }
                presenter.showStatusList(shipments)
            }, 500)
        }, 500)
    }

    /**
     * The sender or recipient gets a progress dialog and a contact-update request using the
     * unmasked name when there is one. Anyone else gets the data restriction message.
     */
    override fun onShipmentClicked(shipmentTracking: NewTrackingResponse.Shipment) {
        when (loginPrefs?.getMemberInfo()?.mobileNo ?: "") {
            shipmentTracking.sMobile, shipmentTracking.rMobile -> {
                progressDialog?.show(supportFragmentManager, "LoadingSCL")
                presenter.showContactUpdate(shipmentTracking.con!!, shipmentTracking.rNameNoMask ?: shipmentTracking.rName ?: "")
            }
            else -> {
                AlertDialog.Builder(this).setMessage(getString(R.string.msg_data_restriction))
                    .setNegativeButton(R.string.supply_chain_ok) { dialog, which ->
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }.show()
            }
        }

    }

    /**
     * The adapter builds the proof-of-delivery parcelable, which is passed under the "bundle" key.
     */
    override fun onPodClicked(
        shipment: NewTrackingResponse.Shipment,
        item: NewTrackingResponse.ShipmentStatus
    ) {
        val intent = Intent(this, ViewProofOfDeliveryActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle", adapter?.buildProofBundle(shipment, item))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens the options sheet for one row: edit, share and refresh, with the tracking option
     * always hidden. Share and refresh both store consignmentNo and clickedPosition and clear the
     * adapter selection before acting.
     */
    override fun onDetailClicked(trackingObject: NewTrackingResponse, position: Int) {
        val consignmentNo = trackingObject.shipment?.con
        val shipmentList = trackingObject.shipmentStatus

        val view = layoutInflater.inflate(R.layout.layout_tracking_options, null) as View
        val dialog = BottomSheetDialog(this, R.style.AutodissmissDialogTheme)
        dialog.setContentView(view)

        val llEdit = view.findViewById(R.id.ll_edit) as LinearLayout
        val llShare = view.findViewById(R.id.ll_share) as LinearLayout
        val llRefresh = view.findViewById(R.id.ll_refresh) as LinearLayout

        llEdit.setOnClickListener {
            showRecipientSheet(trackingObject, position)
            dialog.dismiss()
        }

        when {
            // Edit is shown only to the sender, and only when the status list is non-empty and its
            // first code is not POD, 112 or 090.
            trackingObject.shipment?.sMobile == (loginPrefs?.getMemberInfo()?.mobileNo ?: "") -> {
                if (shipmentList?.isNotEmpty() == true && !arrayOf("POD", "112", "090").contains(shipmentList.first().sCode)) {
                    llEdit.showView()
                } else {
                    llEdit.hideView()
                }
            }
            else -> {
                llEdit.hideView()
            }
        }

        // The local consignmentNo shadows the field, so this.consignmentNo is needed to store it.
        // Share copies the number through onConClicked, and only when the number is not null or
        // empty.
        llShare.setOnClickListener {
            this.consignmentNo = consignmentNo
            clickedPosition = position
            adapter?.clearSelection()
            when {
                !consignmentNo.isNullOrEmpty() -> onConClicked(consignmentNo)
            }
            dialog.dismiss()
        }
        llRefresh.setOnClickListener {
            this.consignmentNo = consignmentNo
            clickedPosition = position
            adapter?.clearSelection()
            requestTrackingByConsignment()
            dialog.dismiss()
        }

        val llTrack = view.findViewById(R.id.ll_tracking) as LinearLayout
        llTrack.hideView()
        dialog.show()
    }

    /**
     * Takes the rating path (presenter.showTracking) only when a POD status with a datetime
     * exists, it is at most 2 days old, the member is the recipient, and isRated is null. Any
     * other case goes to handleTrackingWithHistory. For example, a POD 3 days ago gives 3 > 2 and
     * goes to history. Short-circuiting means shipment!! is reached only after rMobile matched,
     * which a null shipment cannot do.
     */
    override fun showTrackingUpdate(res: NewTrackingResponse, position: Int) {
        val rateInfo = res.shipmentStatus?.firstOrNull { it.sCode == "POD" }
        val sDatetime = rateInfo?.sDatetime

        if (sDatetime.isNullOrEmpty() ||
            DateUtils.daysSinceStatus(sDatetime, Date()) > 2 ||
            res.shipment?.rMobile != (loginPrefs?.getMemberInfo()?.mobileNo ?: "") ||
            res.shipment!!.isRated != null) {
            handleTrackingWithHistory(res, position)
            return
        }
        presenter.showTracking(res, position)
    }

    /**
     * Before 10 pm, opens the dialer with the driver's mobile number; after that, shows the access
     * restriction message. Exceptions are sent to CrashReporter.
     */
    override fun onTrackingRequested(shipmentTracking: NewTrackingResponse.Shipment) {
        try {
            if (DateUtils.isBeforeTenPm()) {
                val intent = Intent(Intent.ACTION_DIAL)

                val driver = shipmentTracking.driverProfile
                val driverNo = driver?.driverMobileNo

                intent.data = Uri.parse("tel:$driverNo")
                startActivity(intent)
            } else {
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.msg_access_restriction))
                    .setNegativeButton(R.string.supply_chain_ok) { dialog, which ->
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }.show()
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * An empty message only dismisses the progress dialog.
     */
    override fun showMessage(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        if (msg.isNotEmpty())
            AlertDialog.Builder(this).setMessage(msg)
                .setNegativeButton(R.string.supply_chain_ok) { dialog, which ->
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.show()
    }

    /**
     * The pincode dialog cannot be cancelled by tapping outside it.
     */
    override fun showContactUpdate(pincode: String, name: String) {
        progressDialog?.dismissAllowingStateLoss()
        pincodeDialog = QrCodeSclPincodeDialog.newInstance(pincode, name
            ?: "")
        pincodeDialog?.isCancelable = false
        pincodeDialog?.show(supportFragmentManager, "Pincode")
    }

    /**
     * Receives the token for the share link; the progress shown earlier is dismissed first.
     */
    override fun showStatus(encryptShareConsignment: String) {
        progressDialog?.dismissAllowingStateLoss()
        shareEncryptedLink(encryptShareConsignment)
    }

    override fun hideTracking() {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(this).setMessage(getString(R.string.msg_access_changed))
            .setNegativeButton(R.string.supply_chain_ok) { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }
    /**
     * Copies the consignment number to the clipboard, then shows a transparent, non-cancellable
     * popup that closes itself after 1500 ms. Any failure is sent to CrashReporter.
     */
    override fun onConClicked(con: String) {
        try {
            val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, con)
            clipboard.setPrimaryClip(clip)

            val popView = LayoutInflater.from(this).inflate(R.layout.toast_custom, null)

            val popBuilder = AlertDialog.Builder(this)
            popBuilder.setView(popView)

            val popDialog = popBuilder.create()
            popDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popDialog.setCancelable(false)
            popDialog.show()

            Handler(Looper.getMainLooper()).postDelayed({
                popDialog.dismiss()
            }, 1500)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * The home button acts as back. Every item, handled or not, is reported to the analytics
     * helper before the result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result  = when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return  result
    }

    /**
     * presenter.loadTracking is called after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.loadTracking()
    }

    /**
     * An empty grantResults, which happens when the request is interrupted, is treated as a denial
     * and falls back to the text share.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareTrackingImage()
            } else {
                shareTrackingText()
            }
        }
    }

    /**
     * Leaves the dialog showing while the device is still offline.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Checked on every resume, so returning to the screen while offline brings the dialog back
     * unless it is already added.
     */
    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!)
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            } catch (ex: Exception) {
                Log.e("errornointernet", ex.printStackTrace().toString())
            }
        }
    }

    /**
     * The rating screen returns the number under "consignment", and an empty value is ignored.
     * Setting isRated to false makes it non-null, so showTrackingUpdate sends that shipment down
     * the history path afterwards. The refresh reuses selectedPosition from
     * onTrackingActionSelected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ratingRequestCode && resultCode == Activity.RESULT_OK) {
            val consignmentNo = data?.getStringExtra("consignment") ?: ""
            if (consignmentNo.isNotEmpty()) {
                val tracking = trackingList.firstOrNull { it.shipment?.con == consignmentNo }
                tracking?.shipment?.isRated = false
                adapter?.updateList(trackingList, selectedPosition)
            }
        }
    }
}
