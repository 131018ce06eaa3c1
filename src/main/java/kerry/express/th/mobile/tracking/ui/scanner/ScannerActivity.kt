/*
 * Hosts a ZXing scanner view in a toolbar frame and hands the first decoded barcode's text back to
 * the caller as the "scanResult" extra with RESULT_OK, then finishes. Flash, autofocus, format and
 * camera settings live in companion-object fields, which onCreate either reads from a saved Bundle
 * or resets before building the view. onCreate creates the view, narrows its formats with
 * updateFormats, then attaches it at once if camera permission is held, or after
 * onRequestPermissionsResult reports a grant. onResume restarts the camera with the stored
 * settings, and onStop stops it.
 */
package kerry.express.th.mobile.tracking.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat

import com.google.zxing.Result

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

import me.dm7.barcodescanner.zxing.ZXingScannerView

import app.binding3.ToolbarFrameBinding

class ScannerActivity : BaseActivity<ToolbarFrameBinding>(ToolbarFrameBinding::inflate), ZXingScannerView.ResultHandler {

    /**
     * Built in onCreate before updateFormats and initCameraPreview, which both use it; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var mScannerView: ZXingScannerView

    companion object {
        /**
         * Companion fields are static, so every instance shares them and they outlive a single
         * activity in the same process; onCreate resets them on a fresh start so one scan's
         * toggles do not carry into the next.
         */
        private var mFlash: Boolean = false
        private var mAutoFocus: Boolean = false
        private var selectedFormats: ArrayList<Int>? = null
        private var mCameraId: Int = -1
        private var permissionGranted: Boolean = true
        private const val CAMERA_PERMISSION_REQUEST = 1
        private const val FLASH_STATE = "FLASH_STATE"
        private const val AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE"
        private const val SELECTED_FORMATS = "SELECTED_FORMATS"
        private const val CAMERA_ID = "CAMERA_ID"
    }

    /**
     * Adds the scanner view to the container only when permission is already held; otherwise the
     * view is added later in onRequestPermissionsResult.
     */
    private fun initCameraPreview() {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
            binding.container.addView(mScannerView)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    /**
     * selectedFormats holds indices into ALL_FORMATS; null or empty means all of them, for example
     * three known formats give [0, 1, 2] and all three BarcodeFormat values are passed to
     * setFormats.
     */
    fun updateFormats() {
        val tmpFormats = mutableListOf<BarcodeFormat>()

        if (selectedFormats == null || selectedFormats!!.isEmpty()) {
            selectedFormats = ArrayList()
            for (i in ZXingScannerView.ALL_FORMATS.indices) {
                selectedFormats!!.add(i)
            }
        }

        for (i in selectedFormats!!) {
            tmpFormats.add(ZXingScannerView.ALL_FORMATS[i])
        }
        if (mScannerView != null) {
            mScannerView.setFormats(tmpFormats)
        }
    }

    /**
     * When rawResult is null, the safe call gives null and toString() turns it into the text
     * "null", which is returned as the result.
     */
    override fun handleResult(rawResult: Result?) {
        // Replaces the activity's intent property with a fresh Intent that carries only the scan
        // result.
        intent = Intent()
        intent.putExtra("scanResult", rawResult?.text.toString())
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        if (state != null) {
            mFlash = state.getBoolean(FLASH_STATE, false)
            // A Bundle without the key falls back to autofocus on, matching the fresh-start
            // default below.
            mAutoFocus = state.getBoolean(AUTO_FOCUS_STATE, true)
            selectedFormats = state.getIntegerArrayList(SELECTED_FORMATS)
            mCameraId = state.getInt(CAMERA_ID, -1)
        } else {
            mFlash = false
            mAutoFocus = true
            selectedFormats = null
            mCameraId = -1
        }

        setSupportActionBar(binding.toolbar)

        title = ""

        mScannerView = ZXingScannerView(this)

        updateFormats()
        initCameraPreview()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.scanner, menu)
        return true
    }

    /**
     * The icon is chosen from the state before the flip: with mFlash false it shows the flash-on
     * icon, then mFlash becomes true and the view's flash follows.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.flash) {
            Log.e("mFlash", mFlash.toString())
            item.setIcon(if (mFlash) R.drawable.ic_flash_off_white_24dp else R.drawable.ic_flash_on_white_24dp)
            mFlash = !mFlash
            mScannerView.flash = mFlash
        } else if (id == android.R.id.home) {
            finish()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        permissionGranted = false
        when (requestCode) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial:
            // a toast is shown and the activity finishes.
            CAMERA_PERMISSION_REQUEST -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true
                binding.container.addView(mScannerView)
            } else {
                permissionGranted = false
                Toast.makeText(
                    this,
                    "การสแกนจำเป็นต้องเปิดการขออนุญาตกล้องถ่ายรูป",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * stopCamera before startCamera makes a resume restart the camera cleanly; flash and autofocus
     * are applied after the start and the result handler is registered again on each resume.
     */
    override fun onResume() {
        super.onResume()
        mScannerView.setResultHandler(this)
        mScannerView.stopCamera()
        mScannerView.startCamera(mCameraId)
        mScannerView.flash = mFlash
        mScannerView.setAutoFocus(mAutoFocus)
    }

    override fun onStop() {
        super.onStop()
        mScannerView.stopCamera()
    }
}
