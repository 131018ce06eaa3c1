/*
 * Downloads a receipt PDF from the URL passed in the launching Intent into the app's external
 * documents directory, shows it in the PDF view, and offers a button that shares the same file
 * through a chooser. onCreate runs initViews, which reads the extras, starts the download and
 * wires the share button. The download listener then passes the file URI to displayPdf, or shows
 * an error dialog. downloadDir and pdfFileName are shared state: the display path and the share
 * path both rebuild the file location from them, so they must be set before either runs. onDestroy
 * cancels the pending download by its stored id.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.shared.presentation.common.dialog.ErrorDialog

import java.io.File
import java.util.UUID

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.databinding.ActivityBookingReceiptBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

import app.mvp.MvpView

import booking.receipt.ReceiptPresenter
import booking.receipt.ReceiptPresenterImpl

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

class BookingReceiptActivity : BaseMvpActivity<ActivityBookingReceiptBinding, Any, ReceiptPresenter>(ActivityBookingReceiptBinding::inflate),
    MvpView {

    companion object {
        const val DEFAULT_LIMIT = 8
    }

    private var booking: GetBookingGarlaNexResponse.Result? = null

    private var isTemp: Boolean? = null

    private var downloadDir: File? = null

    /**
     * Id returned by PRDownloader, which onDestroy uses to cancel the download; it stays 0 until
     * downloadReceipt runs.
     */
    private var downloadId: Int = 0

    private val presenter = ReceiptPresenterImpl()
    /**
     * A fresh random name for each activity instance, so each receipt that is opened writes its
     * own file and never overwrites another.
     */
    val pdfFileName = "${UUID.randomUUID()}.pdf"
    private var receiptUrl: String? = ""
    private var title: String = ""

    private val progressDialog = ProgressDialog.FACTORY.newInstance()

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!isFinishing) {
                binding.included.root.visibility = View.GONE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Assigns downloadDir, which the share button relies on. The !! makes an unavailable external
     * storage directory throw here.
     */
    private fun downloadReceipt() {
        downloadDir =
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

        // The file is written to downloadDir/pdfFileName. The callbacks arrive later, so the
        // result reaches the screen only through onDownloadComplete or onError.
        downloadId = PRDownloader.download(
            receiptUrl,
            downloadDir!!.absolutePath,
            pdfFileName
        ).build().setOnStartOrResumeListener {
        }.start(
            object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Rebuilds the path the download was written to, the documents directory plus
                    // pdfFileName (for example .../Documents/<uuid>.pdf), as a file URI for the
                    // PDF view.
                    val uri = Uri.fromFile(
                        getExternalFilesDir(
                            Environment.DIRECTORY_DOCUMENTS + "/" + pdfFileName
                        )
                    )
                    displayPdf(uri)
                }

                override fun onError(error: Error?) {
                    showErrorDialog()
                }
            }
        )
    }

    /**
     * Reads the extras first because downloadReceipt depends on receiptUrl. If
     * EXTRA_BOOKING_RECEIPT_TITLE is missing, infoText keeps the layout's own text.
     */
    private fun initViews() {
        setStatusBar(R.color.white, false)
        setSupportActionBar(binding.toolbar)
        // The toolbar title is blanked, and infoText carries the visible heading instead.
        supportActionBar!!.title = ""
        booking = if (intent.extras != null) intent.extras!!.getParcelable("booking") else null
        receiptUrl = intent.getStringExtra("receiptURL")
        isTemp = intent.getBooleanExtra("isTemp", false)
        val title = intent.getStringExtra("EXTRA_BOOKING_RECEIPT_TITLE")
        if (title != null) {
            binding.infoText.text = title
        }

        downloadReceipt()

        // The listener reads downloadDir at click time, and downloadReceipt has already assigned
        // it by then.
        binding.button.setOnClickListener {
            shareFile(pdfFileName, downloadDir!!)
        }
    }

    /**
     * Called from the download callback. The included view stays visible until the render callback
     * hides it, and a load failure ends in the same error dialog as a failed download.
     */
    private fun displayPdf(uri: Uri) {
        binding.pdfView
            .fromUri(uri)
            .onError {
                // Handle error loading PDF
                showErrorDialog()
            }.onRender { currentPage, totalPages, offset ->
                binding.included.root.visibility = View.GONE
            }
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .spacing(10)
            .load()
    }

    /**
     * Applies only on API 23 and up, where the light status bar flag exists.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucency cleared for statusBarColor to
     * take effect.
     */
    private fun setStatusBar(color: Int, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(this@BookingReceiptActivity, color)
            }
            setLightStatusBar(isLight)
        }
    }

    /**
     * Changes only the light status bar bit and keeps every other decorView flag. True clears the
     * bit and false sets it, so the call from initViews with false sets it over the white bar.
     */
    private fun setLightStatusBar(isLight: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (isLight) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun dismissDialog() {
    }

    /**
     * Returns the single field instance, so every call hands back the same presenter.
     */
    override fun createPresenter(): ReceiptPresenter {
        return presenter
    }

    /**
     * Builds the path from the same directory and name as the download and sends it as a PDF
     * through the system chooser. If no app can handle it, the exception is only logged.
     */
    fun shareFile(filename: String, storageDir: File) {
        val file = File(storageDir.path, filename)

        val intentShareFile = Intent(Intent.ACTION_SEND)
        intentShareFile.putExtra(Intent.EXTRA_STREAM, getUriForFile(file));
        // Lets the receiving app read the content URI without any storage permission of its own.
        intentShareFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        intentShareFile.type = "application/pdf";
        try {
            startActivity(Intent.createChooser(intentShareFile, "Share File Using!"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * From API 24 a FileProvider content URI with this authority is used, because file URIs may
     * not be passed to other apps there. Older versions use a plain file URI.
     */
    fun getUriForFile(file: File): Uri =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "kerry.express.th.mobile.tracking.provider", file)
        } else {
            Uri.fromFile(file)
        })!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        // Cancels by the stored id before teardown, so the listener does not act on a destroyed
        // activity.
        PRDownloader.cancel(downloadId)
        // Clears the WebView's history, form data, find matches, SSL choices and cache before
        // destroying it.
        binding.webView?.apply {
            clearHistory()
            clearFormData()
            clearMatches()
            clearSslPreferences()
            clearCache(true)
            destroy()
        }
        super.onDestroy()
    }


    private fun showErrorDialog() {
        val errorDialog = ErrorDialog()
        // Retry only closes the dialog; no new download is started.
        errorDialog.setRetryAction {
            dismissErrorDialog(errorDialog)
        }
        errorDialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissErrorDialog(errorDialog: ErrorDialog) {
        // Allows dismissal even after state has been saved, for example when an error arrives
        // while the activity is in the background.
        errorDialog.dismissAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Handles the toolbar's up arrow by finishing with a slide-out animation; every other item
        // goes to the superclass.
        val result = if (itemId == android.R.id.home) {
            this.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.finish()
            // Called right after finish, so these animations replace the default exit transition.
            overridePendingTransition(R.anim.animation_left2right, R.anim.anim_slide_out_right)
            true
        } else super.onOptionsItemSelected(item)
        return result
    }
}
