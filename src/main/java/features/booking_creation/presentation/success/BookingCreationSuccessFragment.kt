/*
 * Shows the screen that follows a created booking. It logs a booking-complete analytics event with
 * the member tier, shows the booking number from the navigation arguments, and fills a banner from
 * the stored pickup request campaign when there is one. The view model supplies both the campaign
 * and the tier. The campaign is read again when the banner's button text is tapped, to open its
 * action URL in a web view. The confirm button closes the hosting activity with RESULT_OK.
 */
package features.booking_creation.presentation.success

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.extensions.setOnSafeClickListener
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.web_view.WebViewBundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.DialogBinding
import kerry.express.th.mobile.tracking.R
import unnamed.AnalyticsTracker
import app.util.makeVisible

@AndroidEntryPoint
class BookingCreationSuccessFragment :
    Hilt_BookingCreationSuccessFragment<DialogBinding, BookingCreationSuccessViewModel>(R.layout.fragment_booking_creation_success) {

    override val viewModel: BookingCreationSuccessViewModel by viewModels()

    private val navArgs by navArgs<BookingCreationSuccessFragmentArgs>()

    override fun initData() {
        // Do nothing
    }

    /**
     * Despite its name, this only logs the booking-complete event. The event is logged only when
     * AnalyticsTracker.of returns a non-null value.
     */
    private fun shareBookingNo() {
        // Track the completed booking with the member's tier
        AnalyticsTracker.of(AnalyticsEvent.BookingCompleteEvent.BookingCompleteViewEvent(viewModel.getMemberTier()).toEvent())
            ?.let { with(AnalyticsTracker) { it.logEvent(requireContext()) } }
    }

    override fun setupListeners() {
        binding.confirmButton.setOnSafeClickListener { onSaveClicked(it) }
        binding.titleText.setOnSafeClickListener { onCampaignClicked(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // This runs on every onViewReady call, so the event is logged each time the view is
        // created.
        shareBookingNo()
        binding.messageText.text = getArgs().bookingNo
        // Both image requests share these options: centre crop, 16-pixel rounded corners and full
        // disk caching.
        val options = RequestOptions()
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Default banner, replaced by the campaign cover when a campaign is set
        Glide.with(requireContext())
            .load(R.drawable.booking_success_overview)
            .apply(options)
            .placeholder(R.drawable.img_banner_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(1000))
            .into(binding.icon)
        // A second request into the same view replaces the default banner. If the cover URL is
        // null or fails to load, the error drawable falls back to that same default image.
        viewModel.getPickupRequestCampaign()?.let {
            Glide.with(requireContext())
                .load(it.coverUrl?.getLocalize())
                .apply(options)
                .placeholder(R.drawable.img_banner_placeholder)
                .error(R.drawable.booking_success_overview)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(binding.icon)
            // The icon and content section are made visible only here. Without a stored campaign,
            // they keep whatever visibility the layout gives them.
            binding.icon.makeVisible()
            binding.contentLayout.makeVisible()
            binding.captionText.text = it.title?.getLocalize()
            binding.detailText.text = it.description?.getLocalize()
            binding.titleText.text = it.button?.getLocalize()
        }
    }

    private fun getArgs(): BookingCreationSuccessFragmentArgs = navArgs
    private fun onSaveClicked(view: View) {
        finishWithResult()
    }

    private fun onCampaignClicked(view: View) {
        openCampaignWebView()
    }

    private fun openCampaignWebView() {
        // This navigates only when both a campaign and its actionUrl exist; otherwise the tap does
        // nothing. The URL is localized first, and the web view gets an empty title.
        viewModel.getPickupRequestCampaign()?.run {
            actionUrl?.let {
                navController.navigate(
                    WebViewDirections2.toNavDirections(
                        WebViewBundle(
                            title = "",
                            titleColor = WebViewBundle.TitleColor.ORANGE,
                            titleButton = WebViewBundle.TitleButton.CLOSE,
                            url = it.getLocalize()
                        )
                    )
                )
            }
        }
    }


    /**
     * The activity's intent is replaced with a fresh empty Intent, which is returned as the
     * result. The caller therefore receives RESULT_OK with no extras before the activity closes.
     */
    private fun finishWithResult() {
        requireActivity().apply {
            intent = Intent()
            setResult(Activity.RESULT_OK, requireActivity().intent)
            finish()
        }
    }
}
