/*
 * Displays a signature image with recipient and date text in a dialog 90% of the screen wide on a
 * transparent window background. newInstance packs the four values into arguments. onCreate copies
 * them into fields, from the arguments or, after recreation, from the saved state. onViewCreated
 * then loads the image with Glide and binds the text. The image can come from a URL or a base64
 * string; the URL wins, and when both exist a tab strip lets the user switch between them.
 */
package kerry.express.th.mobile.tracking.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import databinding.DialogSignatureBinding
import app.util.showView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SignatureDialog : BaseVbDialogFragment<DialogSignatureBinding>(DialogSignatureBinding::inflate) {

    /**
     * Base64-encoded image data, shown only when imageUrl is null or empty, or when tab 1 is
     * selected.
     */
    private var image: String? = ""
    private var imageUrl: String? = ""
    private var recipient: String? = ""
    private var date: String? = ""

    companion object {
        /**
         * image and imageUrl may be null while recipient and date may not; isCancelable lets the
         * user cancel the dialog with back.
         */
        fun newInstance(image: String?, recipient: String, date: String, imageUrl: String?): SignatureDialog {
            val bundle = Bundle().apply {
                putString("image", image)
                putString("imageUrl", imageUrl)
                putString("recipient", recipient)
                putString("date", date)
            }

            val frag = SignatureDialog()
            frag.isCancelable = true
            frag.arguments = bundle
            return frag
        }
    }

    @SuppressLint("NewApi")
    private fun setupViews(view: View) {
        // load preview image
        val options = RequestOptions()
            .placeholder(R.drawable.bg_card_signature)
            .error(R.drawable.bg_card_signature)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // Null and empty count the same, and the URL has priority. If both are set, the URL loads;
        // if only image is set, it is decoded; if neither is set, the image view is left as laid
        // out.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(view)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(binding.imageView)
        } else if (!image.isNullOrEmpty()) {
            Glide.with(view)
                .load(decodeBase64(image ?: ""))
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(binding.imageView)
        }

        // tabs switch between the URL image and the embedded base64 image when both exist
        if (!imageUrl.isNullOrEmpty() && !image.isNullOrEmpty()) {
            // Tab 0 reloads the URL image and tab 1 the decoded base64 image, each with the same
            // 1000 ms crossfade; the first load above already showed the URL image.
            binding.tabLayoutTypePicture.showView()

            binding.tabLayoutTypePicture.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            Glide.with(binding.root)
                                .load(imageUrl)
                                .apply(options)
                                .transition(DrawableTransitionOptions.withCrossFade(1000))
                                .into(binding.imageView)
                        }
                        1 -> {
                            Glide.with(binding.root)
                                .load(decodeBase64(image ?: ""))
                                .apply(options)
                                .transition(DrawableTransitionOptions.withCrossFade(1000))
                                .into(binding.imageView)
                        }
                    }
                    // Reports the tab change to the analytics SDK after the image request has
                    // started.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        } else {
            // INVISIBLE hides the tabs but keeps their space, so the layout height does not depend
            // on which sources exist.
            binding.tabLayoutTypePicture.setVisibility(View.INVISIBLE);
        }

        binding.txtDate.text = date
        binding.txtRecipient.text = recipient

        // Close only dismisses; the button is nullable in the binding, so nothing is wired when it
        // is missing.
        binding.btnClose?.setOnClickListener { clickedView ->
            dialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }

    @SuppressLint("NewApi")
    private fun decodeBase64(base64: String): ByteArray {
        return try {
            Base64.decode(base64, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            byteArrayOf()
        }

    }

    /**
     * Expose the raw stored values; either may be null when the source bundle lacked the key.
     */
    fun getImage(): String? {
        return image
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    /**
     * Reads from whichever bundle it is given, here the fragment arguments; a null bundle sets all
     * four fields to null.
     */
    fun readArguments(savedInstanceState: Bundle?) {
        image = savedInstanceState?.getString("image")
        imageUrl = savedInstanceState?.getString("imageUrl")
        recipient = savedInstanceState?.getString("recipient")
        date = savedInstanceState?.getString("date")
    }

    /**
     * Uses the same keys that onSaveInstanceState writes, so a recreated dialog shows the same
     * image and text.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        imageUrl = savedInstanceState?.getString("imageUrl")
        image = savedInstanceState?.getString("image")
        recipient = savedInstanceState?.getString("recipient")
        date = savedInstanceState?.getString("date")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields must be filled here, before onViewCreated calls setupViews and reads them.
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imageUrl", imageUrl)
        outState.putString("image", image)
        outState.putString("recipient", recipient)
        outState.putString("date", date)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onStart() {
        super.onStart()
        // Example: a 1080 px wide screen gives (1080 × 0.90).toInt() = 972 px; the height wraps
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = resources.displayMetrics.heightPixels


        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
    }
}
