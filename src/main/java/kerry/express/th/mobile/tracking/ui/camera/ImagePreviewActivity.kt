package kerry.express.th.mobile.tracking.ui.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import java.io.File

/**
 * Shows the photo at the "imgPath" extra full screen. Started with source "gallery" it lets the
 * member pick a picture instead, copies it into the app's files and answers RESULT_OK with its
 * path under "imgPath" and its file name under "imgName", the way the camera screen answers.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("source") == "gallery") {
            if (savedInstanceState == null) {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
            }
            return
        }
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(imageView)
        Glide.with(this).load(intent.getStringExtra("imgPath") ?: "").into(imageView)
        imageView.setOnClickListener { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && uri != null) {
            val file = File(filesDir, "gallery_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(Activity.RESULT_OK, Intent().putExtra("imgPath", file.absolutePath).putExtra("imgName", file.name))
        }
        finish()
    }

    companion object {
        private const val REQUEST_GALLERY = 1
    }
}
