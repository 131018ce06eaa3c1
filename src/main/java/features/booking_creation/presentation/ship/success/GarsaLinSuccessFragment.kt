/*
 * Shows a Compose success screen after a shipment or booking is created and loads its detail from
 * the view model based on the navigation argument's tab type. It sends the screen's callbacks to
 * finishing the activity, copying to the clipboard, saving to the gallery or sharing an image.
 * Shipments from the view model go to the activity-scoped shared view model in two cases:
 * automatically when auto-print applies on page 0, or when the user taps download label. Save and
 * share both ask for storage permission first. Sharing writes a PNG through createImageFile, which
 * sets imagePath just before it is read.
 */
package features.booking_creation.presentation.ship.success

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import kerry.express.th.mobile.tracking.R
import app.garsalin.viewmodel.GarsaLinSharedViewModel
import co.th.common.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.theme.AppTheme
import uihelpers.MessageHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class GarsaLinSuccessFragment :
    Hilt_GarsaLinSuccessFragment<ComposeHolderBinding, GarsaLinSuccessViewModel>(R.layout.compose_holder) {

    override val viewModel: GarsaLinSuccessViewModel by viewModels()

    /**
     * Scoped to the host activity, so shipments pushed here reach other fragments of the same
     * activity.
     */
    private val sharedViewModel: GarsaLinSharedViewModel by activityViewModels()

    private val navArgs: GarsaLinSuccessFragmentArgs by navArgs()

    /**
     * One dialog per fragment instance, reused for every show and hide.
     */
    private val loadingDialog by lazy {
        LoadingDialog()
    }

    override fun onPrepareUi() {
        /* no-op */
    }

    override fun observeViewModel() {

        viewModel.loading.observe(viewLifecycleOwner) {
            showLoadingState(it)
        }

        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives. Shipments are
            // forwarded only when canAutoPrint() is true, the page index is 0, the nav data asks
            // for auto print and the emitted data is non-null.
            viewModel.shipments.collectLatest { data ->
                if (canAutoPrint() && viewModel.pageIndex.value == 0) {
                    // Missing nav data counts as no auto print.
                    val isAutoPrint = navArgs.data?.isAutoPrint ?: false
                    if (isAutoPrint && data != null) {
                        sharedViewModel.updateShipments(data)
                    }
                }
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                GarsaLinSuccessScreen(
                    viewModel = viewModel,
                    onFinishClicked = {
                        requireActivity().finish()
                    },
                    onDownloadClicked = { bitmap, imageName ->
                        saveBitmapWithPermission(bitmap, imageName)
                    },
                    onDownloadLabelClicked = {
                        viewModel.shipments.value?.let {
                            // The same update as the auto-print path, started by the user and
                            // skipped while shipments has no value.
                            sharedViewModel.updateShipments(it)
                        }
                    },
                    onShareClicked = { bitmap, imageName ->
                        shareBitmapWithPermission(bitmap, imageName)
                    },
                    onCreateOneMoreClicked = {
                        finishWithResult()
                    },
                    onViewDetailsClicked = {
                        putResult(GarsaLinSuccessFragment::class.simpleName ?: "", true)
                    },
                    onCopyTrackingPinCodeClicked = {
                        copyToClipboard(it)
                    }
                )
            }
        }

        // Without nav data nothing is loaded and the page index is left unchanged.
        navArgs.data?.let {
            // The page index mirrors tabType, so the auto-print forwarding in observeViewModel
            // applies only to tabType 0.
            viewModel.setMutablePageIndex(it.tabType)

            // A tabType of 0 loads a shipment detail, and any other value, e.g. 1, loads a booking
            // detail; both are keyed by stringNo.
            if (it.tabType == 0) {
                viewModel.createShipmentSuccessDetail(it.stringNo)
            } else {
                viewModel.createBookingSuccessDetail(it.stringNo)
            }
        }
    }

    override fun onReleaseUi() {
        /* no-op */
    }

    private fun showLoadingState(isLoad: Boolean) {
        loadingDialog.setLoadingVisible(childFragmentManager, isLoad)
    }

    private fun copyToClipboard(text: String) {
        try {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the text is copied, with no label.
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)

            val message: String = getString(R.string.copySuccessMessage)
            MessageHelper().showInfo(requireActivity(), message)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun finishWithResult() {
        requireActivity().apply {
            // Replaces the activity's intent with an empty one, which is then returned as the
            // RESULT_OK data.
            intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Path of the most recent temp file, overwritten on each share.
     */
    private var imagePath: String = ""

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Files go to the app-specific Pictures directory; createTempFile inserts a random part,
        // so each call makes a new file like KeApp_123456.png.
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "KeApp_", /* prefix */
            ".png", /* suffix */
            storageDir /* directory */
        ).apply {
            imagePath = absolutePath
        }
    }

    /**
     * imageName is not used here; the file name comes from createTempFile.
     */
    private fun saveBitmapAsFileUri(context: Context, bitmap: Bitmap, imageName: String): Uri? {
        // Creates the temp file and records its path in imagePath
        createImageFile()
        val file = File(imagePath)
        FileOutputStream(file).use { outStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
        }

        // This authority must match a FileProvider declared with this suffix, or getUriForFile
        // throws IllegalArgumentException.
        val authority = "${context.packageName}.fileprovider"
        return FileProvider.getUriForFile(context, authority, file)
    }

    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, imageName: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            // The MIME type agrees with the JPEG compression below.
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29; on older versions MediaStore picks the
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        // When insert returns null, nothing is written and no message is shown.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // Asks the media scanner to index the new item.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))

            val message: String = getString(R.string.saveImageSuccessMessage)
            MessageHelper().showInfo(requireActivity(), message)
        }
    }

    private fun saveBitmapWithPermission(bitmap: Bitmap, imageName: String) {
        // Denied and never-ask-again both end in onPermissionFailed, so the user sees the same
        // outcome.
        requestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onPermissionGranted = {
                saveBitmapAfterGrant(bitmap, imageName)
            },
            onPermissionDenied = {
                onSaveDenied()
            },
            onPermissionNeverAskAgain = {
                onSaveRejected()
            }
        )
    }

    private fun saveBitmapAfterGrant(bitmap: Bitmap, imageName: String) {
        saveBitmapToGallery(requireContext(), bitmap, imageName)
    }

    private fun onSaveDenied() {
        onPermissionFailed()
    }
    private fun onSaveRejected() {
        onPermissionFailed()
    }

    private fun shareBitmapWithPermission(bitmap: Bitmap, imageName: String) {
        requestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onPermissionGranted = {
                shareBitmapAfterGrant(bitmap, imageName)
            },
            onPermissionDenied = {
                onSharePermissionDenied()
            },
            onPermissionNeverAskAgain = {
                onSharePermissionRejected()
            }
        )
    }

    private fun shareBitmapAfterGrant(bitmap: Bitmap, imageName: String) {
        // Queues the share on the main thread so it runs after the permission callback returns.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            shareBitmap(bitmap, imageName)
        }
    }

    private fun shareBitmap(bitmap: Bitmap, imageName: String) {
        // The file is written on the current thread before the intent is built.
        val uri = saveBitmapAsFileUri(requireContext(), bitmap, imageName)
        uri?.let {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, it)
                // The read grant lets the chosen app open the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            // The chooser lets the user pick the target app.
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }

    private fun onSharePermissionDenied() {
        onPermissionFailed()
    }

    private fun onSharePermissionRejected() {
        onPermissionFailed()
    }
}
