/*
 * Builds its layout in code: a vertical list inside a ScrollView, with one ImageView per
 * certificate path, each filled by Glide.
 */
package kerry.express.th.mobile.tracking.ui.camera

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * Shows, one under another, the certificate photos of the "codinfo" extra (a [CodInfoModel]).
 */
class ImagePreviewCollectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        // A missing extra falls back to an empty CodInfoModel, whose empty certImages leaves the
        // list blank.
        val codInfo = intent.getParcelableExtra<CodInfoModel>("codinfo") ?: CodInfoModel()
        for (path in codInfo.certImages) {
            val imageView = ImageView(this)
            // Lets each ImageView resize to its photo's aspect ratio.
            imageView.adjustViewBounds = true
            list.addView(imageView)
            Glide.with(this).load(path).into(imageView)
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
