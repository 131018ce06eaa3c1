/*
 * Captures a photo with Fotoapparat, saves and compresses it, then shows it in a
 * CameraPreviewFragment that calls back through PhotoListener to retake or to return the merged
 * image. Starting and stopping the camera depends on hasCameraPermission, which is set in onCreate
 * or after the permission result. On API 30 and above the capture goes through MediaStore and then
 * a copy in the app data directory. Below that it is saved to a temp file whose path
 * createImageFile stores in photoPath for the later compression step.
 */
package kerry.express.th.mobile.tracking.ui.camera

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.util.replaceFragmentWithBackStack
import app.util.setClickAction
import app.util3.showToast
import io.fotoapparat.Fotoapparat
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.logcat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Objects
import kerry.express.th.mobile.tracking.databinding.ActivityCameraBinding
import kerry.express.th.mobile.tracking.extension.compressorImage
import kerry.express.th.mobile.tracking.extension.getFileName
import kerry.express.th.mobile.tracking.extension.saveViewAsImage
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.camera.Camera

class CameraActivity : BaseActivity<ActivityCameraBinding>(ActivityCameraBinding::inflate), CameraPreviewFragment.PhotoListener{

    /**
     * Built in onCreate even without permission, so onRequestPermissionsResult can start it later.
     */
    private lateinit var fotoapparat: Fotoapparat
    private var hasCameraPermission: Boolean = false
    private val permissions = CameraPermissionHelper(this)
    private var title: String? = null
    /**
     * Current lens; cameraSwitch toggles it, and both its selector and configuration are passed to
     * Fotoapparat.
     */
    private var cameraPosition: Camera = Camera.Back
    /**
     * Set by createImageFile and by the API 30 branch of takePhoto; the older branch reads it when
     * the save completes.
     */
    private var photoPath = ""

    /**
     * Copies the content behind uri into a file in the app data directory, named by the current
     * time in milliseconds, and returns its absolute path. Returns null when there is no resolver,
     * the stream cannot be opened, or an IOException occurs.
     */
    private fun copyUriToCache(context: Context, uri: Uri): String? {
        val content_resolver = context.contentResolver ?: return null
        val destinate_path = context.applicationInfo.dataDir + File.separator + System.currentTimeMillis()
        val outputfile = File(destinate_path)

        return try {
            val source_stream: InputStream = content_resolver.openInputStream(uri)
                    ?: return null
            source_stream.use {
                val file_stream: OutputStream = FileOutputStream(outputfile)
                file_stream.use {
                    val buffer = ByteArray(1024)
                    var read_count: Int

                    // read returns -1 at end of stream, so the loop stops there; each pass writes
                    // only the read_count bytes actually filled.
                    while (source_stream.read(buffer).also { read_count = it } > 0) {
                        file_stream.write(buffer, 0, read_count)
                    }
                }
            }
            outputfile.absolutePath
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Create Image File
     */
    private fun createImageFile(fileName: String): File {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        // createTempFile puts random characters between prefix and suffix, so repeated captures
        // with prefix "front" get distinct .jpg names.
        val image = File.createTempFile(
                fileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )
        // takePhoto's pre-API-30 branch compresses from photoPath, so this must be set here,
        // before saveToFile runs.
        photoPath = image.absolutePath

        return image

    }

    /**
     * Shared by back press and retake. While a preview is on the back stack, it pops the "Preview"
     * entry inclusively to return to the live camera; with nothing stacked, it closes the
     * activity.
     */
    private fun closePreviewOrActivity() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack("Preview", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            finish()
        }
    }

    override fun onRetake() {
        closePreviewOrActivity()
    }

    override fun onBackPressed() {
        closePreviewOrActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        hasCameraPermission = permissions.hasCameraPermission()
        intent?.run {
            title = getStringExtra("title")
        }
        binding.statusText.text = title

        // Without permission the view is not made visible here; the permission result shows it and
        // starts the camera.
        if (hasCameraPermission) {
            binding.cameraView.visibility = View.VISIBLE
        } else {
            permissions.requestCameraPermission()
        }

        fotoapparat = Fotoapparat(
            this,
            binding.cameraView,
            binding.focusView,
            lensPosition = cameraPosition.selector,
            cameraConfiguration = cameraPosition.configuration,
            cameraErrorCallback = ::onCameraError,
            logger = logcat()
        )

        binding.btnCapture.setClickAction(createCaptureAction())
        binding.switchCamera.setClickAction(createSwitchCameraAction())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The helper returns true when the request is granted; onStart has already run without
        // starting the camera, so it is started here.
        if (this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            hasCameraPermission = true
            fotoapparat.start()
            binding.cameraView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Start and stop use the same flag, so the camera runs only between onStart and onStop
        // once permission is held.
        if (hasCameraPermission) {
            fotoapparat.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (hasCameraPermission) {
            fotoapparat.stop()
        }
    }

    private fun createCaptureAction(): () -> Unit {
        return {
            takePhoto()
        }
    }

    private fun createSwitchCameraAction(): () -> Unit {
        return {
            cameraSwitch()
        }
    }

    private fun takePhoto() {
        //Disable When Capture Photo
        binding.btnCapture.isEnabled = false

        // Focuses, then captures; the result arrives asynchronously in whenAvailable, and the
        // success paths and the API 30 error path re-enable the capture button.
        val photoResult = fotoapparat
            .autoFocus()
            .takePicture()

        // From API 30 the photo is written through MediaStore into the shared Pictures collection,
        // then copied to a plain file so the compressor gets a path.
        if (Build.VERSION.SDK_INT >= 30) {
            photoResult.toBitmap().whenAvailable {
                try {
                    //Save Image To MediaStore
                    val resolver = contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "front.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        // RELATIVE_PATH places the entry under the shared Pictures directory.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri: Uri? =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    Objects.requireNonNull(imageUri)
                    // Both !! here throw inside the try, so a failed insert or stream open ends in
                    // the "ImageNotSave" toast, and the capture button is enabled again.
                    val fos: OutputStream = resolver.openOutputStream(imageUri!!)!!
                    fos.use { _ ->
                        val matrix = Matrix()
                        // Rotates by the negative of the reported rotationDegrees; for example 90
                        // gives postRotate(-90) before the bitmap is compressed as JPEG at quality
                        // 100.
                        matrix.postRotate(-it!!.rotationDegrees.toFloat())
                        val rotatedBitmap =
                            Bitmap.createBitmap(it.bitmap, 0, 0, it.bitmap.width, it.bitmap.height, matrix, true)
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    Objects.requireNonNull(fos)
                    //Update Path
                    photoPath = File(imageUri.path!!).absolutePath
                    // The content URI has no usable file path, so its bytes are copied to a real
                    // file first; a null result throws at the !! and lands in the catch.
                    val sourcePath = copyUriToCache(this, imageUri)
                    val destPath = sourcePath!!.compressorImage(this)
                    // Adds the preview under the back stack name "Preview", which
                    // closePreviewOrActivity pops to return here.
                    supportFragmentManager.replaceFragmentWithBackStack(
                        "Preview",
                        2131363960, // container view id
                        CameraPreviewFragment.newInstance(destPath),
                        "ForgetPwd"
                    )
                    //Enable When Unlock Photo
                    binding.btnCapture.isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("ImageNotSave!!!")
                    binding.btnCapture.isEnabled = true
                }
            }
        } else {
            // Below API 30 the photo goes straight to a temp file in the app-specific external
            // Pictures directory.
            photoResult
                .saveToFile(createImageFile("front"))
                .whenAvailable {
                    val destPath = photoPath.compressorImage(this)
                    supportFragmentManager.replaceFragmentWithBackStack(
                        "Preview",
                        2131363960, // container view id
                        CameraPreviewFragment.newInstance(destPath),
                        "ForgetPwd"
                    )
                    //Enable When Unlock Photo
                    binding.btnCapture.isEnabled = true
                }
        }
    }

    private fun cameraSwitch() {
        // The when has no else, so Back and Front are the only cases; each call flips to the other
        // lens.
        cameraPosition = when (cameraPosition) {
            Camera.Back -> Camera.Front
            Camera.Front -> Camera.Back
        }

        // Reconfigures the running camera to the new lens without rebuilding Fotoapparat.
        fotoapparat.switchTo(cameraPosition.selector, cameraPosition.configuration)

        Log.i("Fotoapparat Example", "New camera position: "
                + when (cameraPosition) {
            Camera.Back -> "back"
            Camera.Front -> "front"
        })
    }

    /**
     * Errors are only logged; the capture button state is not changed here.
     */
    private fun onCameraError(cameraException: CameraException) {
        Log.e("Fotoapparat Example", "Camera error: ", cameraException)
    }

    /**
     * Renders the watermark view from the preview to an image file, returns its path and file name
     * to the caller with RESULT_OK, then closes.
     */
    override fun onUsePhoto(imgWaterMark: View) {
        //Convert View To Image Path
        val imgPath = imgWaterMark.saveViewAsImage(this) //Convert View To Image Path
        // Replaces the activity's intent with a fresh Intent that carries only the result extras,
        // not the launch title.
        this.intent = Intent()
        intent.putExtra("imgPath", imgPath)
        intent.putExtra("imgName", imgPath.getFileName())
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
    }
}
