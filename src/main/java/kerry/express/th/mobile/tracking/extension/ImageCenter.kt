/*
 * Image helpers for shrinking, capturing, saving and displaying pictures. Two extensions shrink an
 * image file with the Compressor library and return the new file's path. captureView renders a
 * view into a bitmap, and saveViewAsImage writes that bitmap as a JPEG under the app's external
 * Pictures/WaterMark folder. Two ImageView extensions load images with Glide under different
 * caching rules. The file helpers return a path string, falling back to the input path or an empty
 * string when the work fails.
 */
package kerry.express.th.mobile.tracking.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.runBlocking

fun String.compressorImage(context: Context): String {
    var resultPath = this
    try {
        // runBlocking makes this synchronous: the calling thread waits until compression finishes.
        runBlocking {
            val compressedImage =
                Compressor.compress(context, File(this@compressorImage)) {
                    // Scales within 640x480 and re-encodes as JPEG at quality 100.
                    default(640, 480, Bitmap.CompressFormat.JPEG, 100)
                }
            resultPath = compressedImage.absolutePath
        }
    } catch (e: Exception) {
        // On any exception resultPath still holds the input, so the caller gets the original
        // file's path back.
        e.printStackTrace()
    }
    return resultPath
}

fun String.compressorImageCameraGallery(context: Context): String {
    // Same settings and fallback as compressorImage.
    var resultPath = this
    try {
        runBlocking {
            val compressedImage = Compressor.compress(context, File(this@compressorImageCameraGallery)) {
                default(640, 480, Bitmap.CompressFormat.JPEG, 100)
            }
            resultPath = compressedImage.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return resultPath
}

fun String.getFileName(): String {
    // Takes everything after the last slash: "a/b/c.jpg" gives "c.jpg"; with no slash lastIndexOf
    // is -1, so the whole string is returned.
    return this.substring(this.lastIndexOf("/") + 1)
}

fun captureView(view: View): Bitmap {
    // Needs a laid-out view with nonzero width and height, since createBitmap rejects zero sizes.
    val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    val bgDrawable = view.background
    // White is painted when there is no background so that transparent areas get a fill.
    if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return returnedBitmap
}

fun ImageView.loadImage(path: Any) {
    // Neither disk nor memory cache is used, so every call loads from the source again while the
    // placeholder shows.
    val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

    Glide.with(this)
        .load(path)
        .placeholder(R.drawable.img_placeholder).centerCrop().dontAnimate()
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImagePath(path: String) {
    // Disk caching is left to Glide's automatic choice, while the memory cache is still skipped.
    val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)

    Glide.with(this)
        .load(path)
        .apply(requestOptions)
        .into(this)
}

fun View.saveViewAsImage(context: Context): String {
    val mediaStorageDir =
        context.getExternalFilesDir("/Pictures/WaterMark")
    mediaStorageDir!!.let {
        if (!it.exists()) {
            it.mkdirs()
        }
        val mediaFileUri =
            it.path + File.separator + System.currentTimeMillis() + ".jpg"
        val file = File(mediaFileUri)
        val bitmap = captureView(this)
        return try {
            file.createNewFile()
            // use closes the stream even if compress throws; JPEG quality here is 70.
            FileOutputStream(file).use { fout ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fout)
                fout.flush()
            }
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
