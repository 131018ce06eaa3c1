/*
 * Scans codes live from the camera through CameraX with an ML Kit analyzer, or from a gallery
 * image through the Play Services Vision QR detector. The decoded text goes to view-model
 * navigation: login, handshake profile, EzShip login or track-and-trace. On view ready it logs a
 * view event and runs checkCamera, which asks for the camera permission when it is missing and
 * otherwise binds a LifecycleCameraController with the analyzer attached. Every detection passes
 * through onCodeScanned and processCode. The scanHandled flag lets one code through until a dialog
 * is dismissed, the camera is rechecked or the fragment resumes. The flash button drives the
 * torch, which is forced off on pause.
 */
package presentation

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import carbon.widget.ConstraintLayout
import co.th.domain.entities.profile.orNonLogin
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode as MlKitBarcode
import dagger.hilt.android.AndroidEntryPoint
import app.camera2.CameraLayoutBinding
import app.analytics.AnalyticsEvent.QrScannerEvent.QrScannerEmptyEvent
import app.analytics.AnalyticsEvent.QrScannerEvent.QrScannerViewEvent
import app.profile2.LoginPrefs
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.util.makeVisible
import util.orZero
import app.util.setBackgroundResCompat
import app.util.setImageViewDrawableRes
import features.qrcode.presentation.ScanQRCodeViewModel
import java.io.BufferedInputStream
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scan QRcode
 */

@AndroidEntryPoint
class ScanQrCodeFragment : Hilt_ScanQrCodeFragment<CameraLayoutBinding, ScanQRCodeViewModel>(
    R.layout.fragment_scan_qr_code
) {

    override val viewModel: ScanQRCodeViewModel by viewModels()
    private var executor: ExecutorService? = null

    // Barcode detector and scanning state
    private var barcodeDetector: BarcodeScanner? = null
    /**
     * Set true once a code is accepted so that later analyzer frames are ignored; onResume,
     * checkCamera and the dismiss handlers of the error, invalid-code and decline dialogs reset
     * it.
     */
    private var scanHandled = false

    // Camera controller
    private var cameraController: LifecycleCameraController? = null
    /**
     * Lazy because requireContext only works once the fragment is attached; it supplies the login
     * state and the tier sent with analytics events.
     */
    private val clubManager: LoginPrefs by lazy { LoginPrefs(requireContext()) }
    /**
     * One loading dialog instance is kept and shown or hidden through showLoading, both for
     * view-model loading and for the R= code prefix.
     */
    private val loadingDialog by lazy { LoadingDialogFragment() }

    private val cameraPermissionRequestCode = 1001

    /**
     * Registered while the fragment is constructed, since activity result launchers must be
     * registered before the fragment reaches STARTED; the Uri is null when the user backs out of
     * the picker, and pickedImage then does nothing.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            pickedImage(uri)
        }

    /**
     * On a grant, checkCamera runs again and now reaches startCamera; on a denial the screen is
     * left through navigateBack.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(
                    requireContext(),
                    "Permission has been granted by user",
                    Toast.LENGTH_SHORT
                ).show()
                checkCamera()
            } else {
                viewModel.navigateBack()
            }
        }

    override val toolbar: ConstraintLayout
        get() = binding.toolbar

    /**
     * An error shows a dialog whatever the failure holds, loading toggles the shared loading
     * dialog, and a result list goes straight to track-and-trace.
     */
    override fun observeViewModel() {
        viewModel.error.observe(this) { handleErrorState(it) }
        viewModel.loading.observe(this) { handleLoadingState(it) }
        viewModel.getQrCodeResults().observe(this) { handleSelectedItems(it) }
    }

    /**
     * The tier is lowercased with Locale.ROOT so the analytics value does not change with the
     * device language; the camera flow starts after the event is logged.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // View shown
        val tier = clubManager.lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        AnalyticsTracker.of(QrScannerViewEvent(isUserTier = tier).toEvent())?.let {
            it.logEvent(requireContext())
        }

        checkCamera()
    }

    override fun initData() {
        executor = Executors.newSingleThreadExecutor()
    }

    /**
     * The top container opens the image picker, and the bottom container opens the member QR
     * screen, or a login prompt when the user is not logged in.
     */
    override fun setupListeners() {
        binding.imageView.setOnClickListener(::onCloseClick)
        binding.topContainer.setOnClickListener(::onGalleryClick)
        binding.bottomContainer.setOnClickListener(::onMemberClick)
        binding.btnFlash.setOnClickListener(::onFlashClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        viewModel.navigateBack()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGalleryClick(view: View) {
        galleryLauncher.launch("image/*")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMemberClick(view: View) {
        // Check if user needs to login first
        if (clubManager.login) {
            // Direct to QR if user is login.
            viewModel.navigateToLorvaLinMyQr()
        } else {
            // Show dialog for user to login.
            showTwoButtonDialog()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFlashClick(view: View) {
        // CameraX reports TorchState.ON as 1, so a lit torch is switched off and any other state
        // switches it on; changeFlashIcon makes the torch call and swaps the icon.
        val flashState = cameraController?.torchState?.value
        if (flashState.orZero() == 1) {
            changeFlashIcon(false)
        } else {
            changeFlashIcon(true)
        }
    }

    /**
     * Shuts the executor down and closes the ML Kit scanner held in barcodeDetector.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
        barcodeDetector?.close() // release resources held by the detector
    }

    /**
     * Turning the torch off before pausing keeps it from staying lit while the screen is hidden
     * and puts the button back to its off look.
     */
    override fun onPause() {
        changeFlashIcon(false)
        super.onPause()
    }

    /**
     * Re-arms scanning after returning from any screen that a previous scan opened.
     */
    override fun onResume() {
        super.onResume()
        scanHandled = false
    }

    private fun handleLoadingState(isShow: Boolean) {
        loadingDialog.showLoading(childFragmentManager, isShow)
    }

    /**
     * Results are joined with commas, so ["A1", "B2"] becomes "A1,B2"; identityText passes each
     * item through unchanged.
     */
    private fun handleSelectedItems(results: List<String>) {
        viewModel.navigateToTrackAndTrace(results.joinToString(",") { identityText(it) })
    }

    private fun identityText(text: String) = text

    private fun handleErrorState(error: ApiResult.Failure) {
        showErrorDialog()
    }

    /**
     * The analyzer can report the same code in many consecutive frames; the check and the set both
     * run on the main thread, so only the first call after a reset reaches processCode.
     */
    private fun onCodeScanned(value: String) {
        // Ensure UI interactions happen on the main thread
        requireActivity().runOnUiThread {
            if (scanHandled) return@runOnUiThread
            scanHandled = true

            // Process the scanned code
            processCode(value)
        }
    }

    /**
     * Resets the gate and shows the preview and loading animation before the permission check, so
     * the same path serves the first start and the retry after a grant.
     */
    private fun checkCamera() {
        scanHandled = false
        binding.cameraPreview.makeVisible()
        binding.loadingOverlay.container.playAnimation()
        val isGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            requestCameraPermission()
        } else {
            // Proceed with your camera logic
            startCamera()
        }
    }

    /**
     * Builds a fresh controller and an ML Kit scanner for every barcode format; the analyzer and
     * its result callback both use the main executor, and view-referenced coordinates map results
     * onto the preview view. Binding to the fragment's lifecycle lets CameraX open and close the
     * camera along with it.
     */
    private fun startCamera() {
        val cameraBinding = requireNotNull(binding)
        cameraBinding.cameraPreview.makeVisible()
        cameraController = LifecycleCameraController(requireContext())

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(MlKitBarcode.FORMAT_ALL_FORMATS)
            .build()

        // checkCamera can run more than once, so any earlier scanner is closed before a new client
        // replaces it.
        barcodeDetector?.close()
        barcodeDetector = BarcodeScanning.getClient(options)
        cameraController?.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),
            MlKitAnalyzer(listOf(barcodeDetector),
                CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                ContextCompat.getMainExecutor(requireContext())
            ) { results ->
                onBarcodesDetected(results)
            }
        )

        cameraController?.bindToLifecycle(this)

        cameraBinding.cameraPreview.controller = cameraController
    }

    /**
     * Only the first barcode of a frame is used; a barcode whose rawValue is null is dropped
     * without setting scanHandled, so later frames can still be accepted.
     */
    private fun onBarcodesDetected(results: MlKitAnalyzer.Result?) {
        val detectedBarcodes = results?.getValue(barcodeDetector ?: BarcodeScanning.getClient())

        if (!detectedBarcodes.isNullOrEmpty() && detectedBarcodes.firstOrNull() != null) {
            val barcode = detectedBarcodes[0]
            barcode.rawValue?.let { raw ->
                onCodeScanned(raw)
            }
        }
    }

    /**
     * Dismissing the error dialog re-arms scanning through onErrorDismissed.
     */
    private fun showErrorDialog() {
        val errorDialogFragment = ErrorDialog()
        errorDialogFragment.setOnButtonClick {
            onErrorDismissed(errorDialogFragment)
        }
        errorDialogFragment.show(
            childFragmentManager, ErrorDialog::class.java.name
        )
    }

    private fun onErrorDismissed(errorDialogFragment: ErrorDialog) {
        errorDialogFragment.dismissAllowingStateLoss()
        scanHandled = false
    }

    /**
     * Shown when a gallery image holds no QR code; dismissing it clears scanHandled so the camera
     * can scan again.
     */
    private fun showInvalidCodeDialog() {
        val dialog = OneButtonDialogFragment.newInstance(
            images = R.drawable.dialogImage,
            title = getString(R.string.invalidCodeTitle),
            description = getString(R.string.invalidCodeDescription),
            textButton = getString(R.string.invalidCodeButton)
        )
        dialog.setOnButtonClick {
            onInvalidCodeDismissed(dialog)
        }
        dialog.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun onInvalidCodeDismissed(dialog: OneButtonDialogFragment) {
        dialog.dismissAllowingStateLoss()
        scanHandled = false
    }

    /**
     * Declining keeps the user here and re-arms scanning. Agreeing dismisses the dialog and opens
     * login without clearing scanHandled, which onResume clears on return.
     */
    private fun showTwoButtonDialog() {
        val dialogFragment = TwoButtonDialogFragment.newInstance(
            iconRes = R.drawable.dialogImage,
            title = getString(R.string.loginTitle),
            description = getString(R.string.loginDescription),
            textButtonAgree = getString(R.string.loginAgree),
            textButtonDisAgree = getString(R.string.loginDisagree)
        )
        dialogFragment.setDisAgreeCallback {
            onTwoButtonDismissed(dialogFragment)
        }
        dialogFragment.setAgreeCallback {
            onTwoButtonConfirmed(dialogFragment)
        }
        dialogFragment.show(
            childFragmentManager, OneButtonDialogFragment::class.java.name
        )
    }

    private fun onTwoButtonDismissed(dialogFragment: TwoButtonDialogFragment) {
        dialogFragment.dismissAllowingStateLoss()
        scanHandled = false
    }

    private fun onTwoButtonConfirmed(dialogFragment: TwoButtonDialogFragment) {
        dialogFragment.dismissAllowingStateLoss()
        viewModel.navigateToLogin()
    }

    /**
     * Each branch sets the torch together with the matching background and icon, so the button
     * shows the last requested state.
     */
    private fun changeFlashIcon(isActive: Boolean) {
        binding.btnFlash.apply {
            if (isActive) {
                cameraController?.enableTorch(true)
                setBackgroundResCompat(R.drawable.flashOnBackground)
                setImageViewDrawableRes(R.drawable.flashOnIcon)
            } else {
                cameraController?.enableTorch(false)
                setBackgroundResCompat(R.drawable.flashOffBackground)
                setImageViewDrawableRes(R.drawable.flashOffIcon)
            }
        }
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            cameraPermissionRequestCode
        )
    }

    /**
     * Routes by prefix. R= only shows the loading dialog. L: has every "L:" removed, so "L:AB12"
     * yields "AB12" for EzShip login. Anything else is cut at its first space, so "TH123 456"
     * becomes "TH123 " and then "TH123"; a value with no space is kept whole.
     */
    private fun handleRawValue(rawValue: String) {
        if (rawValue.startsWith("R=")) {
            loadingDialog.showLoading(childFragmentManager, true)
        } else if (rawValue.startsWith("L:")) {
            val accessCode = rawValue.replace("L:", "")
            viewModel.navigateToEzShipLogin(accessCode)
        } else {
            // Normal parcel number
            val newRawValue = rawValue
                .replaceAfter(" ", "")
                .replace(" ", "")
            val results = listOf(newRawValue)
            viewModel.navigateToTrackAndTrace(results.joinToString(",") { identityText(it) })
        }
    }

    /**
     * A gallery image is decoded to a bitmap and searched only for QR codes with the Play Services
     * Vision detector, which is released right after its single detect call.
     */
    private fun pickedImage(uri: Uri?) {
        if (uri != null) {
            // The stream may be null if the provider can't open the URI. It is closed once
            // decoded.
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            val bitmap = inputStream.use { BitmapFactory.decodeStream(BufferedInputStream(it)) }

            val detector = BarcodeDetector.Builder(requireContext())
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()

            val frame = Frame.Builder().setBitmap(bitmap).build()

            // detect the QR code
            val qrCodes = detector.detect(frame)
            detector.release()
            // Set before processing so that live analyzer frames are ignored while the picked code
            // or the invalid-code dialog is handled.
            scanHandled = true
            if (qrCodes.size() > 0) {
                // Only the first detected code is used, and its displayValue rather than its raw
                // value is passed on.
                val qrRawValue = qrCodes.valueAt(0).displayValue
                processCode(qrRawValue)
            } else {
                showInvalidCodeDialog()
            }
        }
    }

    /**
     * Logs a scanner event for every processed code. Values starting with kfs: go to the handshake
     * profile when the user is logged in, or to the login prompt otherwise; all other values go to
     * handleRawValue.
     */
    private fun processCode(value: String) {
        // Track the scanned code
        val tier = clubManager.lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        AnalyticsTracker.of(QrScannerEmptyEvent(isUserTier = tier).toEvent())?.let {
            it.logEvent(requireContext())
        }
        if (value.startsWith("kfs:")) {
            if (clubManager.login) { // Redirect to Hand-shake if user login already
                viewModel.navigateToHandShakeProfile(value)
            } else { // Show dialog for user to login.
                showTwoButtonDialog()
            }
        }
        // Pass the scanned value
        else {
            handleRawValue(value)
        }
    }
}
