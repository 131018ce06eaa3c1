/*
 * Runs a QR scanning screen that reads a code from the live camera preview or from a picked image,
 * and hands the decoded text back to the caller as an activity result. On creation it asks for the
 * camera permission, builds the scanner and subscribes to view-model streams. The preview starts
 * only while the permission is held: on resume, after the permission callback and when dialogs
 * close. Scanner resources are released on pause. Camera and gallery decodes both end in
 * returnScanResult, while failures stop the preview and show a one-button dialog whose button
 * restarts it.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.navigation.navigation_route.bundle.ZalbeRioQRBundle
import app.shared.presentation.common.dialog.ErrorDialog
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.BufferedInputStream
import kerry.express.th.mobile.tracking.databinding.ActivityScanQrCodeTrackingBinding
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.dialog.commons.OneButtonDialogFragment
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode.MyQrActivity
import app.ui.util.toggleLoadingDialog
import app.profile2.LoginPrefs
import presentation.common.dialog.TwoButtonDialogFragment
import statusbar.StatusBarHelper
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeViewModel

class ScanQRCodeActivity : Hilt_ScanQRCodeActivity<ActivityScanQrCodeTrackingBinding>(ActivityScanQrCodeTrackingBinding::inflate) {
    /**
     * Null until setupCodeScanner runs in onCreate; every use goes through a safe call, so nothing
     * happens to the scanner before it is built.
     */
    private var codeScanner: CodeScanner? = null
    /**
     * Set from the permission callback; startCameraScanning asks the system for the permission
     * state directly instead of reading this flag.
     */
    private var cameraPermissionGranted: Boolean = false

    private val viewModel: ScanQRCodeViewModel by viewModels()

    /**
     * Read by onMyQrClick, whose login flag decides between opening My QR and showing the login
     * prompt.
     */
    private val scanHelper: LoginPrefs by lazy { LoginPrefs(this) }
    private val progressDialog: LoadingDialog by lazy { LoadingDialog() }

    // Camera permission request
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onCameraPermissionResult(granted)
    }

    /**
     * The permission request is launched before setupCodeScanner runs, but its result arrives only
     * after onCreate returns, by which time codeScanner is assigned and the callback can start the
     * preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // Colors the status bar with dark-content icons off (isLight false), then clears the
        // toolbar title so only the layout's own views show.
        applyStatusBar(this, 2131101432, isLight = false)
        supportActionBar?.title = null

        // Request camera permission
        requestCameraPermission()

        // Initialize Code Scanner
        setupCodeScanner()

        // observes with viewModel
        observeViewModel()

        // Set up button actions
        binding.firstButton.setOnClickListener { onPickImageClick(it) }
        binding.secondButton.setOnClickListener { onMyQrClick(it) }
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * On denial, if the system reports that a rationale should be shown, the request is launched
     * again; otherwise, for example after the user chose not to be asked again, the screen closes
     * because scanning needs the camera.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        cameraPermissionGranted = granted
        if (granted) {
            startCameraScanning()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                requestCameraPermission()
            } else {
                finish()
            }
        }
    }

    // Image picker
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }

    /**
     * A null uri (picker cancelled) does nothing; an image with no readable QR code shows the
     * invalid-QR dialog; otherwise the first detected code's display value is returned.
     */
    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            val inputStream = contentResolver.openInputStream(it)
            // The bitmap goes straight into the frame when decodeStream returns one for this
            // stream; an undecodable image shows the invalid QR dialog.
            val bitmap = inputStream?.use { stream -> BitmapFactory.decodeStream(BufferedInputStream(stream)) }
            if (bitmap == null) {
                showInvalidQrDialog()
                return
            }

            // Use Google Vision API to decode QR code
            val detector = BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()

            val frame: Frame = Frame.Builder()
                .setBitmap(bitmap)
                .build()

            val barcodes = detector.detect(frame)
            // A new detector is built for each picked image, so it is released right after its
            // single detection.
            detector.release()

            // When the image holds several QR codes, only the entry at index 0 of the returned
            // sparse array is used.
            if (barcodes != null && barcodes.size() > 0) {
                val qrData = barcodes.valueAt(0).displayValue
                returnScanResult(qrData, false)
            } else {
                showInvalidQrDialog()
            }
        }
    }

    /**
     * Puts the text under the scanResult extra of the launching intent itself and sets it as
     * RESULT_OK, so the caller gets its own extras back along with the scan; the screen then
     * finishes with a custom exit animation.
     */
    private fun returnScanResult(result: String, fromCameraScan: Boolean) {
        val returnIntent = intent
        returnIntent.putExtra("scanResult", result)
        setResult(RESULT_OK, returnIntent)
        finish()
        overridePendingTransition(
            2130772064,
            2130772058
        )
    }

    /**
     * Binds four view-model streams to this activity's lifecycle: the QR bundle, errors (which
     * show the retry dialog), loading state (which toggles loadingDialog) and the QR code list
     * (which opens tracking).
     */
    private fun observeViewModel() = with(viewModel) {
        getZalbeRioQrBundle().observe(
            this@ScanQRCodeActivity,
            Observer {
                onZalbeRioBundle(it)
            }
        )

        error.observe(
            this@ScanQRCodeActivity,
            Observer {
                showErrorDialog()
            }
        )

        loading.observe(
            this@ScanQRCodeActivity,
            Observer {
                loadingDialog.toggleLoadingDialog(supportFragmentManager, it)
            }
        )

        getQrCodeList().observe(
            this@ScanQRCodeActivity,
            Observer {
                openTrackAndTrace(trackingCodes = it)
            }
        )
    }

    /**
     * Codes are joined with commas into one data string, e.g. ["A1","B2"] becomes "A1,B2", and
     * isFromReceipt is sent as true.
     */
    private fun openTrackAndTrace(trackingCodes: List<String>) {
        val trackAndTraceIntent = Intent(this, TrackAndTraceActivity::class.java).apply {
            putExtra("isFromReceipt", true)
            putExtra("data", trackingCodes.joinToString(separator = ",", transform = { it }))
        }
        startActivity(trackAndTraceIntent)
        overridePendingTransition(2130772063, 2130772064)
    }

    private val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * runOnUiThread moves each scanner callback's work onto the main thread, where finishing the
     * activity and showing dialogs must happen.
     */
    private fun setupCodeScanner() {
        codeScanner = CodeScanner(this, binding.scannerView)

        codeScanner?.apply {
            // Set the decode callback
            decodeCallback = DecodeCallback { result ->
                runOnUiThread {
                    // A successful camera decode finishes the screen at once with the raw text.
                    returnScanResult(result.text, true)
                }
            }

            // Set the error callback
            errorCallback = ErrorCallback {
                // Scanner errors are handled like a bad code: the preview stops and the invalid-QR
                // dialog offers a restart.
                runOnUiThread {
                    showInvalidQrDialog()
                }
            }
        }
    }

    /**
     * Restarts the preview each time the screen returns, including after the picker, login or My
     * QR screens; without the permission it does nothing.
     */
    override fun onResume() {
        super.onResume()
        startCameraScanning()
    }

    /**
     * Releases the camera before the superclass pause; onResume restarts the preview.
     */
    override fun onPause() {
        codeScanner?.releaseResources()
        super.onPause()
    }

    // Handle the back button press
    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onZalbeRioBundle(shackHandBundle: ZalbeRioQRBundle) {

    }

    private fun openImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    private fun openAuthentication() {
        val intent = Intent(this, AuthenticationActivity::class.java)
        startActivity(intent)
        overridePendingTransition(2130772063, 2130772064)
    }

    /**
     * Retry restarts the camera preview, then dismisses the dialog.
     */
    private fun showErrorDialog() {
        ErrorDialog().apply {
            setRetryAction {
                startCameraScanning()
                dismissAllowingStateLoss()

            }
            show(supportFragmentManager, ErrorDialog::class.simpleName)
        }
    }

    private fun showInvalidQrDialog() {
        // Pause the scanner when showing the invalid QR dialog
        codeScanner?.stopPreview()

        val dialog = OneButtonDialogFragment.create(
            2131233179,
            getString(2132020964),
            getString(2132020963),
            getString(2132020887)
        ).apply {
            // dismissAllowingStateLoss does not throw if state was already saved; the preview
            // resumes only if the camera permission is still granted.
            setOnClickAction {
                dismissAllowingStateLoss()
                // Resume the scanner after dismissing the dialog
                startCameraScanning()
            }
            show(
                supportFragmentManager,
                OneButtonDialogFragment::class.java.name
            )
        }
    }

    /**
     * Reached from onMyQrClick when not logged in; declining resumes scanning, while agreeing
     * opens authentication and leaves the preview stopped until onResume.
     */
    private fun showPermissionDialog(isMyQrClicked: Boolean) {
        // Pause the scanner when showing the permission dialog
        codeScanner?.stopPreview()

        val dialog = TwoButtonDialogFragment.newInstance(
            2131233179,
            getString(2132020686),
            getString(2132020684),
            getString(2132020685),
            getString(2132017798)
        ).apply {
            setDisAgreeCallback {
                dismissAllowingStateLoss()
                // Resume the scanner after dismissing the dialog
                startCameraScanning()
            }
            setAgreeCallback {
                dismissAllowingStateLoss()
                openAuthentication()
            }
            show(
                supportFragmentManager,
                OneButtonDialogFragment::class.java.name
            )
        }
    }

    /**
     * Opens the picker first, then reports the clicked view to the analytics helper.
     */
    @SensorsDataInstrumented
    private fun onPickImageClick(it: View) {
        openImagePicker()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun openMyQr() {
        val intent = Intent(this, MyQrActivity::class.java)
        startActivity(intent)
        overridePendingTransition(2130772063, 2130772064)
    }

    @SensorsDataInstrumented
    private fun onMyQrClick(it: View) {
        if (scanHelper.login) {
            openMyQr()
        } else {
            showPermissionDialog(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Single gate for starting the preview: it checks the live permission state, so calls from
     * onResume, dialogs and the permission callback are harmless when the camera is not granted.
     */
    private fun startCameraScanning() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner?.startPreview()
        }
    }

    /**
     * Acts only on API 23 and above; on older versions the window is left unchanged. colorRes must
     * be a color resource id, since it goes through ContextCompat.getColor.
     */
    fun applyStatusBar(activity: Activity, colorRes: Int, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(activity, colorRes)
            StatusBarHelper.setLightStatusBar(activity, isLight)
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes with the same exit animation as a successful scan and consumes
        // the event; other items go to the superclass, and every item is reported to analytics
        // before returning.
        var true_false : Boolean
        if (item.itemId == android.R.id.home) {
            this.finish()
            overridePendingTransition(
                2130772064,
                2130772058
            )
            true_false = true
        } else {
            true_false = super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true_false
    }
}
