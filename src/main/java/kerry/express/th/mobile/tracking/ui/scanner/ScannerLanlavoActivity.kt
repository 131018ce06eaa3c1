/*
 * Scans barcodes with CameraX and ML Kit and returns the first barcode's raw value as the
 * "scanResult" extra with RESULT_OK before finishing. onCreate calls startCameraIfPermitted, which
 * either asks for camera permission or calls startCamera; startCamera builds a lifecycle-bound
 * controller whose MlKitAnalyzer passes each frame's result on the main thread to handleScanResult
 * and from there to returnScanResult. The torch button toggles through setFlashEnabled, which
 * keeps the torch and the button's look in step, onPause turns the torch off, and onDestroy
 * releases the executor and the scanner.
 */
package kerry.express.th.mobile.tracking.ui.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

import app.util.makeVisible
import util.orZero
import app.util.setBackgroundResCompat
import app.util.setImageViewDrawableRes

import app.binding3.CameraPreviewBinding

import androidx.camera.mlkit.vision.MlKitAnalyzer

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

class ScannerLanlavoActivity : BaseActivity<CameraPreviewBinding>(CameraPreviewBinding::inflate) {
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Assigned only in startCamera, so it stays uninitialized if permission is never granted;
     * onDestroy checks for that.
     */
    private lateinit var barcodeScanner: BarcodeScanner

    /**
     * Null until startCamera runs; until then the safe calls on it, such as the torch toggles, do
     * nothing.
     */
    private var cameraController: LifecycleCameraController? = null

    private var permissionRequested = false
    private val requestCode: Int = 1001

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a grant re-runs startCameraIfPermitted, a denial leaves
     * through onBackPressed.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            when (isPermissionGranted) {
                true -> {
                    Toast.makeText(this, "Permission has been granted by user", Toast.LENGTH_SHORT)
                        .show()
                    startCameraIfPermitted()
                }
                false -> {
                    onBackPressed()
                }
            }
        }

    /**
     * The order matters: the controller gets its analyzer, is bound to this lifecycle so the
     * camera opens and closes with the activity, and only then is given to the preview view.
     */
    private fun startCamera() {
        val previewView = binding.previewView

        previewView.makeVisible()

        binding.footerView.container.playAnimation()

        cameraController = LifecycleCameraController(this)

        // 0 selects all barcode formats
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(0)
            .build()

        // Initialize Scanner
        barcodeScanner = BarcodeScanning.getClient(options)

        // The analyzer and its callback both run on the main executor, so handleScanResult can set
        // the result and finish the activity directly.
        cameraController?.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
            MlKitAnalyzer(
                listOf(barcodeScanner),
                1,
                ContextCompat.getMainExecutor(this)
            ) { result ->
                handleScanResult(result)
            }
        )

        // Attach the preview view to the controller and lifecycle
        cameraController?.bindToLifecycle(this)
        previewView.controller = cameraController
    }

    /**
     * A null result, an empty barcode list or a null raw value is ignored and the next analysed
     * frame is tried; otherwise only the first barcode is returned.
     */
    private fun handleScanResult(result: MlKitAnalyzer.Result?) {
        val barCodes = result?.getValue(barcodeScanner)
        if(barCodes.isNullOrEmpty() || barCodes.firstOrNull() == null) {
            return
        }

        val rawValue = barCodes[0].rawValue
        rawValue?.let {
            returnScanResult(it)
        }
    }

    /**
     * On, the torch is lit and the button shows a grey circle with the flash-on icon; off, it
     * shows the plain circle with the flash-off icon.
     */
    private fun setFlashEnabled(enabled: Boolean) {
        if (enabled) {
            cameraController?.enableTorch(true)
            binding.imageView.setBackgroundResCompat(R.drawable.circle_grey_shape)
            binding.imageView.setImageViewDrawableRes(R.drawable.ic_flash_on)
        } else {
            cameraController?.enableTorch(false)
            binding.imageView.setBackgroundResCompat(R.drawable.circle_shape)
            binding.imageView.setImageViewDrawableRes(R.drawable.ic_flash_off)
        }
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            requestCode
        )
    }

    /**
     * Checks permission at call time, so after a grant from the launcher it falls through to
     * startCamera.
     */
    private fun startCameraIfPermitted() {
        permissionRequested = false
        binding.previewView.makeVisible()

        val hasCameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            requestCameraPermission()
        } else {
            startCamera()
        }
    }

    /**
     * Uses the same "scanResult" key and RESULT_OK as ScannerActivity, so a caller can read either
     * activity's result the same way.
     */
    private fun returnScanResult(rawValue: String) {
        intent = Intent()
        intent.putExtra("scanResult", rawValue)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        cameraExecutor = Executors.newSingleThreadExecutor()

        startCameraIfPermitted()

        binding.imageView.setOnClickListener {
            // In CameraX, a torch state of 1 is TorchState.ON, so a press while lit turns the
            // torch off and any other state turns it on.
            if (cameraController?.torchState?.value.orZero() == 1) {
                setFlashEnabled(false)
            } else {
                setFlashEnabled(true)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        // Guards the close because barcodeScanner is lateinit and exists only once startCamera has
        // run.
        if (::barcodeScanner.isInitialized) {
            barcodeScanner.close()
        }
    }

    override fun onPause() {
        // Turns the torch off before pausing so it is not left lit, and resets the button to its
        // off look to match.
        setFlashEnabled(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        permissionRequested = false
    }
}
