/*
 * Shows tracking results for one consignment and lets the user search again, share a tracking
 * link, copy the number, view signatures, request a pincode QR code or contact support. Each
 * search stores the typed text in consignment, shows the loading dialog and hands the number to
 * the presenter. The presenter answers through the View callbacks, which dismiss the dialog,
 * refresh search suggestions and fill the header and the adapter. A successful lookup then starts
 * a second presenter check whose result switches the adapter's receive view. The adapter calls
 * back for signature and pincode rows.
 */
package kerry.express.th.mobile.tracking.ui.tnt

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.tnt.TrackNTrackAdapter
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.Info
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.TrackingResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeSclPincodeDialog
import kerry.express.th.mobile.tracking.dialog.SignatureDialog
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import kerry.express.th.mobile.tracking.utils.AutoSuggestAdapter
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import kerry.express.th.mobile.tracking.utils.MemberCenter

import kotlinx.android.synthetic.main.activity_track_n_trace.*

class TrackNTraceActivity : BaseMvpActivity<TrackNTraceContact.View, TrackNTraceContact.Presenter>(),
    TrackNTraceContact.View, View.OnClickListener,
    TrackNTrackAdapter.Listener {
    // Presenter bound to this view through the MVP base activity; every lookup and pincode request
    // goes through it.
    override var mPresenter: TrackNTraceContact.Presenter = TrackNTracePresenter()
    // Built in onCreate before the first lookup is sent, so the callbacks that use !! on it find
    // it set.
    private var adapter: TrackNTrackAdapter? = null
    // Header of the last lookup, written by setHeader.
    private var infoTNT: Info? = null
    // Non-cancelable so back presses or outside taps cannot hide the loading state while a request
    // runs; each request path shows it and each presenter callback dismisses it.
    private var progDialog: ProgressDialog? = ProgressDialog.shared().also {
        it?.isCancelable = false
    }
    private var sclPincodeDialog: QrCodeSclPincodeDialog? = null
    private var signatureDialog: SignatureDialog? = null
    // Recreated after every lookup answer so the dropdown reflects the stored search history.
    var tntAutoCompleteAdapter: AutoSuggestAdapter? = null
    // Number of the latest lookup; empty until onCreate reads the intent extra. Each search
    // overwrites it before the request, so sharing and the error title use the text as typed, even
    // when the lookup fails.
    private var consignment: String = ""
    // Absolute path of the last temp image; createImageFile writes it and takeScreenshot reads it.
    private var mPath = ""

    fun getInfoTNT(): Info? {
        return infoTNT
    }

    fun setInfoTNT(infoTNT: Info?) {
        this.infoTNT = infoTNT
    }

    // Hides the detail block until a lookup answers; onTrackingSuccess and onError both make it
    // visible again.
    fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar))
        btnSearch.setOnClickListener(this)
        lyTrackingDetail.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_n_trace)
        FirebaseAnalyticsManager.analytics("tracking_consignment")
        recyclerView.init()
        adapter = TrackNTrackAdapter(null, null, false, this)
        recyclerView.adapter = adapter

        initView()
        // A missing extra leaves the number empty, and the lookup below still runs with that empty
        // value.
        consignment = intent.getStringExtra("consignment") ?: ""

        setSupportActionBar(toolbar)
        supportActionBar?.title = consignment
        // The first lookup runs only when a loading dialog exists, so a request is never sent
        // without the dialog that its callback dismisses.
        progDialog?.let {
            it.show(supportFragmentManager, "Loading")
            mPresenter.tracking(consignment)
        }

        btnContactUs.setOnClickListener(this)


        edtSearch.hint = getString(R.string.txt_search_consignment_tnt)
        edtSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cursor is turned on only once the user taps the field.
                edtSearch.isCursorVisible = true
            }
        })
        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Only the keyboard's search action starts a lookup; any other action returns
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    progDialog?.let {
                        consignment = edtSearch.text.toString()
                        it.show(supportFragmentManager, "Loading")
                        mPresenter.tracking(consignment)
                    }
                    handled = true
                }
                return handled
            }
        })
    }

    // The search button repeats the keyboard search path; the contact button opens the support
    // sheet.
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnSearch) {
            progDialog?.let {
                consignment = edtSearch.text.toString()
                it.show(supportFragmentManager, "Loading")
                mPresenter.tracking(consignment)
            }
        } else if (v?.id == R.id.btnContactUs) {
            menuContactUs()
        }
    }

    private fun menuContactUs() {
        val view = layoutInflater.inflate(R.layout.bottom_booking_contact_us, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.tvCallService).text = getString(R.string.txt_contact)

        // Spaces are stripped from the member name, so a name "Ann Lee" with mobile 0812 gives the
        // user id "AnnLee_0812" at the end of the chat link.
        val userName = MemberCenter.name().trim().replace(" ", "")
        var chatBotProd =
            "https://chat.example/site/chat.page?appId=APP_ID&avatar=https://upload.example/avatar.jpg&HISTORY_DAYS=-1&HIGHLIGHT_BUTTON=true&AVATAR_SIZE=40px&INPUT_MODE=text&UPLOAD_DOMAINS=[\"v2uploads.zopim.io\",\"upload.example\"]&user_id=" +
                userName + "_" + MemberCenter.mobileNo()

        view.findViewById<TextView>(R.id.tvLiveChat).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, WebViewBasicActivity::class.java)
            intent.putExtra("title", "LIVE CHAT")
            // The web view activity receives the chat link under the "URL" extra together with a
            // fixed title.
            intent.putExtra("URL", chatBotProd)
            startActivity(intent)
        }
        view.findViewById<TextView>(R.id.tvSendFeedback).setOnClickListener {
            dialog.dismiss()
            val i = Intent(Intent.ACTION_SEND)
            // The rfc822 type limits the chooser to mail apps; a failure to start is printed, not
            // shown to the user.
            i.type = "message/rfc822"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            i.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            try {
                startActivityForResult(i, 1)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        view.findViewById<TextView>(R.id.tvCallService).setOnClickListener {
            dialog.dismiss()
            try {
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "\$0000")
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_trackntrace, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                shareTrackingUrl()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // Creates a uniquely named JPEG in the app's own pictures directory. getExternalFilesDir
    // returns null when that storage is unavailable, and !! then throws, which the catch in
    // takeScreenshot absorbs.
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "KeApp_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        // takeScreenshot reads this path right after the call, so createImageFile must run first.
        mPath = image.absolutePath
        return image
    }


    private fun shareTrackingUrl(){
        try {
            // The link uses the consignment of the most recent search.
            val url = "https://tracking.example/" + consignment
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }catch (t: Throwable){
            t.printStackTrace()
        }
    }

    // Captures the whole window as a JPEG at quality 100, writes it to the file from
    // createImageFile and offers it with the portal link through a share chooser. Any failure,
    // including a null storage directory or a FileProvider authority not declared for the app, is
    // caught and printed.
    private fun takeScreenshot() {
        try {
            createImageFile()
            // create bitmap screen capture
            val v1: View = window.decorView.rootView
            // The drawing cache exists only while enabled, so the bitmap is built before it is
            // switched off again.
            v1.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(v1.drawingCache)
            v1.isDrawingCacheEnabled = false
            val file = File(mPath)
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            // A content URI plus the read-grant flag lets the receiving app open the private file
            // without file-path access.
            val uri =
                FileProvider.getUriForFile(this, "kerry.express.th.mobile.tracking.fileprovider", file)
            val url = "https://portal.example/History/Detail/" + consignment
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.type = "image/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    // Captures at once when write permission is held; otherwise asks for it, and
    // onRequestPermissionsResult resumes the capture on a grant.
    private fun getExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takeScreenshot()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // grantResults is empty when the request is interrupted, so the first entry is read
            // only after the size check; a denial does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot()
            }
        }
    }

    // Success callback: refreshes suggestions, closes the loading dialog, shows the details and
    // passes status and info to the adapter.
    override fun onTrackingSuccess(res: TrackingResponse) {
        updateAutoComplete()
        // The answer may arrive after the activity has saved its state, which a plain dismiss
        // would reject.
        progDialog?.dismissAllowingStateLoss()
        lyTrackingDetail.visibility = View.VISIBLE
        nodataView.hide()
        adapter!!.updateViewTnT(res.status, res.info)
        // Uses the stored number rather than one from the response, so the check runs on the text
        // the user searched.
        mPresenter.checkscl(consignment)
    }

    // The error state still shows the detail block, with the searched number in place of a header
    // and an emptied adapter, followed by a one-button alert.
    override fun onError(msg: String) {
        updateAutoComplete()
        progDialog?.dismissAllowingStateLoss()
        nodataView.show()
        supportActionBar?.let {
            // On error the title uses the consignment that was looked up.
            it.title = consignment
        }
        lyTrackingDetail.visibility = View.VISIBLE
        txtConsignment.text = consignment
        adapter!!.updateViewTnT(null, null)
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.txt_tracking_error))
            .setNegativeButton(R.string.ok) { _, _ ->
            }.show()
    }

    // Closes any loading dialog, then opens the signature dialog with the recipient, date and
    // signature text the adapter reports for a row.
    override fun onItemSignature(consignment: String, recipient: String, date: String, signature: String?) {
        FirebaseAnalyticsManager.analytics("view_signature")
        progDialog?.dismissAllowingStateLoss()
        signatureDialog = SignatureDialog.shared(signature.toString(), recipient, date)
        signatureDialog?.show(
            supportFragmentManager,
            "Signature"
        )
    }

    // Fills the header from a tracking result; every null field becomes an empty string, so a
    // missing header clears values left from an earlier search.
    override fun setHeader(header: Info?) {
        infoTNT = header
        supportActionBar?.let {
            it.title = header?.consignmentNo ?: ""
        }
        txtSender.text = header?.senderName ?: ""
        txtRecipientName.text = header?.recipientName ?: ""
        txtOriginProvince.text = header?.originProvince ?: ""
        txtDestProvince.text = header?.destinationProvince ?: ""
        txtConsignment.text = header?.consignmentNo ?: ""
        // Tapping the number copies the text currently shown, which is whatever setHeader or
        // onError last put there.
        txtConsignment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copy to clipboard", txtConsignment.text.toString())
                clipBoard.setPrimaryClip(clip)
                Toast.makeText(this@TrackNTraceActivity, getString(R.string.txt_clipboard), Toast.LENGTH_SHORT).show()
            }
        })

        // A Thai language setting reads the th delivery text, any other language the en text; a
        // missing value shows "-".
        if (LanguageUtils.getLanguage()?.equals("th") == true) {
            txtDueDate.text = header?.estimateDeliveryDateDisplay?.th ?: "-"
        } else {
            txtDueDate.text = header?.estimateDeliveryDateDisplay?.en ?: "-"
        }

        // Both null and empty reference numbers display as "-".
        if (header?.referenceNo.isNullOrEmpty()){
            txtReference.text = "-"
        } else {
            txtReference.text = header?.referenceNo
        }
    }

    // Starts a pincode request only when the loading dialog is not already added, since showing an
    // added DialogFragment again throws IllegalStateException; this also drops repeated taps while
    // a request runs.
    override fun onItemPincode(consignment: String, consignee: String) {
        if (!progDialog!!.isAdded) {
            progDialog?.let {
                it.show(supportFragmentManager, "Loading")
                mPresenter.sclPincode(consignment,consignee)
            }
        }
    }

    override fun onSclPincodeSuccess(pincode: String, consignee: String) {
        progDialog?.dismissAllowingStateLoss()
        sclPincodeDialog = QrCodeSclPincodeDialog.shared(pincode, consignee)
        // Non-cancelable, so back presses and outside taps do not close the QR code dialog.
        sclPincodeDialog?.setCancelable(false)
        sclPincodeDialog?.show(
            supportFragmentManager,
            "Pincode"
        )
    }

    // Answer to the check started in onTrackingSuccess; it only toggles the adapter's receive
    // view.
    override fun onCheckSclSuccess(isRCV: Boolean) {
        adapter?.updateViewRcv(isRCV)
    }

    override fun showInternetNoConnection() {

    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to resume the screenshot.
         */
        val PERMISSION_WRITE_EXTERNAL_STORAGE = 1
    }

    // Rebuilds the suggestions from the stored history, copied into a new ArrayList so the adapter
    // holds its own list.
    private fun updateAutoComplete() {
        val tntAuto =
            ArrayList(LocalShareCenter.getTntAutoComplete())
        tntAutoCompleteAdapter = AutoSuggestAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            tntAuto
        )
        // Suggestions appear only once four characters are typed, so "ABCD" shows matches but
        // "ABC" does not.
        edtSearch.threshold = 4
        edtSearch.setAdapter(tntAutoCompleteAdapter)
    }
}
