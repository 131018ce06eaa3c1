/*
 * Scans a barcode with the camera and returns its text to the calling activity as the "scanResult"
 * extra with RESULT_OK. onCreate restores or resets the flash, autofocus, format selection and
 * camera id, builds the scanner view and applies the formats. The view is added to the frame
 * container once camera permission is held or granted. onResume starts the camera with the stored
 * settings, and onPause and onStop stop it. The options menu toggles the flash.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityScanPrinterBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanPrinterActivity : BaseActivity<ActivityScanPrinterBinding>(ActivityScanPrinterBinding::inflate), ZXingScannerView.ResultHandler {


    /**
     * These fields live in the companion, so their values outlast a single activity instance and
     * are shared by every instance in the process. onCreate resets or restores them each time.
     */
    companion object {
        private const val CAMERA_PERMISSION_REQUEST: Int = 1
        private const val FLASH_STATE_KEY: String = "FLASH_STATE"
        private const val AUTO_FOCUS_STATE_KEY: String = "AUTO_FOCUS_STATE"
        private const val SELECTED_FORMATS_KEY: String = "SELECTED_FORMATS"
        private const val CAMERA_ID_KEY: String = "CAMERA_ID"
        private var cameraId: Int = -1
        private var cameraPermissionGranted = true
        private var mFlash = false
        private var mAutoFocus = false
        private var mSelectedIndices: ArrayList<Int>? = null

    }

    lateinit var mScannerView: ZXingScannerView


    /**
     * The scanner view joins the layout only here or in onRequestPermissionsResult after a grant.
     * Otherwise a request is made, and its answer arrives in onRequestPermissionsResult.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true
            binding.frameContainer.addView(mScannerView)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    private fun closeOnClick(v: View?) {
        finish()
    }

    fun applyFormats() {
        val formats = ArrayList<BarcodeFormat>()
        // Without a saved selection every supported format is enabled
        if (mSelectedIndices == null || mSelectedIndices!!.isEmpty()) {
            mSelectedIndices = ArrayList()
            for (i in ZXingScannerView.ALL_FORMATS.indices) mSelectedIndices!!.add(i)
        }
        // Maps each saved index to a format. For example, indices [0, 2] enable the first and
        // third entries of ALL_FORMATS.
        for (index in mSelectedIndices!!) {
            formats.add(ZXingScannerView.ALL_FORMATS[index])
        }
        if (mScannerView != null) {
            mScannerView.setFormats(formats)
        }
    }

    /**
     * Replaces the activity's intent with a fresh one that carries the scanned text, returns it
     * with RESULT_OK and closes after the first decoded code.
     */
    override fun handleResult(result: Result) {
        intent = Intent()
        intent.putExtra("scanResult", result.text.toString())
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()
    }



    override fun onBackPressed() {
        finish()
    }

    /**
     * Saves the settings so onCreate can restore them after recreation. A null format list is
     * saved as null, which leads applyFormats to enable every format again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FLASH_STATE_KEY, mFlash)
        outState.putBoolean(AUTO_FOCUS_STATE_KEY, mAutoFocus)
        outState.putIntegerArrayList(SELECTED_FORMATS_KEY, mSelectedIndices)
        outState.putInt(CAMERA_ID_KEY, cameraId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mFlash = savedInstanceState.getBoolean(FLASH_STATE_KEY, false)
            // Autofocus defaults to on when the saved state has no stored value, which matches the
            // fresh-start branch.
            mAutoFocus = savedInstanceState.getBoolean(AUTO_FOCUS_STATE_KEY, true)
            mSelectedIndices = savedInstanceState.getIntegerArrayList(SELECTED_FORMATS_KEY)
            cameraId = savedInstanceState.getInt(CAMERA_ID_KEY, -1)
        } else {
            mFlash = false
            mAutoFocus = true
            mSelectedIndices = null
            cameraId = -1
        }

        // Created before applyFormats and checkCameraPermission, because both of them use it.
        mScannerView = ZXingScannerView(this@ScanPrinterActivity)

        applyFormats()

        checkCameraPermission()

        binding.closeButton.setOnClickListener { v -> closeOnClick(v) }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.kerry_qr_code, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> finish()
            R.id.kerry_flash_ac -> {
                Log.e("mFlash", mFlash.toString())
                // The icon is chosen from the value before the toggle below. The new flash state
                // is then pushed to the scanner.
                item.setIcon(if (mFlash) R.drawable.kerry_flash_ac else R.drawable.kerry_flash)
                mFlash = !mFlash
                mScannerView.flash = mFlash

            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Any other request code leaves the flag false and does nothing else.
        cameraPermissionGranted = false
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted = true
                binding.frameContainer.addView(mScannerView)
            } else {
                cameraPermissionGranted = false
                Toast.makeText(this, "การสแกนจำเป็นต้องเปิดการขออนุญาตกล้องถ่ายรูป", Toast.LENGTH_SHORT).show()
                // A denial or an empty result array closes the scanner after a short notice.
                finish()
            }
        }
    }

    /**
     * Reapplies the stored flash and autofocus settings each time the camera starts, since onPause
     * stopped it.
     */
    override fun onResume() {
        super.onResume()
        mScannerView.setResultHandler(this@ScanPrinterActivity)
        mScannerView.startCamera(cameraId)
        mScannerView.flash = mFlash
        mScannerView.setAutoFocus(mAutoFocus)
    }

    override fun onPause() {
        super.onPause()
        // onResume starts the camera again.
        mScannerView.stopCamera()
    }

    override fun onStop() {
        super.onStop()
        mScannerView.stopCamera()
    }

}
