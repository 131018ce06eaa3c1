/*
 * Shows a pop-up ad dialog: the image of the first cached ad, cropped with rounded corners, at 90
 * % of the screen width. A close button and a "don't show again" checkbox sit below the image, and
 * every change to the checkbox is written to AppSettingsStore. The ad values come from
 * PopUpAdsDataCacheUtils.getCachedAds().first() in three places: when the view is bound, when
 * state is saved and as the fallback on restore. first() throws NoSuchElementException on an empty
 * list, so the cache must hold at least one ad whenever these callbacks run. onViewCreated binds
 * the image before onViewStateRestored reassigns the fields.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.DialogPopupadsBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import kerry.express.th.mobile.tracking.utils.PopUpAdsDataCacheUtils
import app.util3.AppSettingsStore

class PopUpAdsDialog : BaseVbDialogFragment<DialogPopupadsBinding>(DialogPopupadsBinding::inflate) {

    /**
     * Only imageUrl is read after binding, for the Glide load; all three fields are reassigned in
     * onViewStateRestored.
     */
    private var imageUrl: String? = ""
    private var actionUrl: String? = ""
    private var analyticsId: String? = null


    private fun bindAdvertisement(view: View) {
        // Each of these three lines calls getCachedAds() again, and each takes the first element.
        imageUrl = PopUpAdsDataCacheUtils.getCachedAds().first().imageUrl
        actionUrl = PopUpAdsDataCacheUtils.getCachedAds().first().actionUrl
        analyticsId = PopUpAdsDataCacheUtils.getCachedAds().first().analyticsId

        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed image on
        // disk, so a later showing of the same URL can skip the network.
        Glide.with(view.context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(binding.adImage)


        binding.adImage.setOnClickListener { onAdImageClicked(it) }

        // The binding property for this row is nullable, so the view may be missing from a layout
        // variant; when it is missing, no listener is set. The same applies to closeButton.
        binding.dontShowAgainRow?.setOnClickListener { onDontShowAgainRowClicked(it) }

        binding.dontShowAgainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onDontShowAgainChanged(buttonView, isChecked)
        }

        binding.closeButton?.setOnClickListener { onCloseClicked(it) }
    }


    @SensorsDataInstrumented
    private fun onAdImageClicked(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDontShowAgainRowClicked(view: View) {
        // Setting isChecked fires the checkbox's change listener, so a tap on the row also writes
        // the setting.
        binding.dontShowAgainCheckBox.isChecked = !binding.dontShowAgainCheckBox.isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Each change writes the current checked state, so unchecking sets the flag back to false.
     */
    @SensorsDataInstrumented
    private fun onDontShowAgainChanged(buttonView: CompoundButton, isChecked: Boolean) {
       (if (isChecked)AppSettingsStore.setDontShowAgain(true)
        else AppSettingsStore.setDontShowAgain(false))
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        // This dismisses the underlying Dialog directly rather than through the fragment's
        // dismiss.
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The window's enter and exit animations come from R.style.DialogTheme.
        dialog.window?.attributes?.windowAnimations = R.style.DialogTheme

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved values are read from the cache again, not from the fields.
        outState.putString(NAME_IMAGE_URL, PopUpAdsDataCacheUtils.getCachedAds().first().imageUrl)
        outState.putString(NAME_ACTION_URL, PopUpAdsDataCacheUtils.getCachedAds().first().actionUrl)
        outState.putString(
            NAME_ANALYTICS_ID,
            PopUpAdsDataCacheUtils.getCachedAds().first().analyticsId
        )
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // For example, a screen 1080 px wide gives a window 972 px wide; the height wraps the
            // content.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            val height = resources.displayMetrics.heightPixels

            it.window?.setLayout(width, WRAP_CONTENT)
            it.window?.setGravity(Gravity.CENTER_VERTICAL)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAdvertisement(view)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A saved value is used when present. With no bundle or a missing key, the value comes
        // from the cache, so an empty cache throws here too.
        imageUrl = savedInstanceState?.getString(NAME_IMAGE_URL)
            ?: PopUpAdsDataCacheUtils.getCachedAds().first().imageUrl
        actionUrl = savedInstanceState?.getString(NAME_ACTION_URL)
            ?: PopUpAdsDataCacheUtils.getCachedAds().first().actionUrl
        analyticsId = savedInstanceState?.getString(NAME_ANALYTICS_ID) ?: PopUpAdsDataCacheUtils.getCachedAds().first().analyticsId
        super.onViewStateRestored(savedInstanceState)
    }




    companion object {

        private const val NAME_IMAGE_URL = "imageUrl"
        private const val NAME_ACTION_URL = "actionUrl"
        private const val NAME_ANALYTICS_ID = "analyticsId"
    }
}
