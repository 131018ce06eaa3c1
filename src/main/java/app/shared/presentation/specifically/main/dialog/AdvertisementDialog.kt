/*
 * Shows a non-cancellable popup with an image from a HomeResponseModel.Popup and reports taps back
 * to the caller through two optional callbacks. newInstance or setPopup stores the popup, and it
 * is read once when the view is set up, so it must be given before the dialog is shown; the
 * callbacks are read at tap time. Tapping the image passes the popup's actionUrl to onActionClick,
 * and tapping badgeIcon passes the checkbox's current state to onCheckedChange; neither tap
 * dismisses the dialog here.
 */
package app.shared.presentation.specifically.main.dialog

import app.config.AppSettings
import co.th.common.extension.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.binding2.CheckBoxBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import co.th.domain.entities.home.HomeResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AdvertisementDialog : BaseDialogFragment<CheckBoxBinding, AppSettings>(R.layout.dialog_cod_not_support) {

    private val dialogViewModel: AppSettings by viewModels()

    override fun initData() {
        // Back presses and outside taps cannot close it, so the caller has to dismiss it, for
        // example from a callback.
        isCancelable = false
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        loadImage()
    }

    private fun loadImage() {
        Glide
            .with(requireContext())
            .load(popup?.imageUrl.orEmpty())
            .apply(
                RequestOptions()
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.color.adPlaceholder)
            )
            .into(binding.iconView)
    }

    override fun observeData() {
        with(binding) {
            // The close button passes the checkbox state to the listener
            badgeIcon.setOnSafeClickListener {
                onCheckedClick()
            }

            iconView.setOnSafeClickListener {
                onImageClick()
            }
        }
    }

    private fun onImageClick() {
        // Nothing happens when the popup or its actionUrl is null, or when no action listener is
        // set.
        popup?.actionUrl?.let {
            onActionClick?.invoke(it)
        }
    }

    private fun onCheckedClick() {
        onCheckedChange?.let {
            it(binding.checkBox.isChecked)
        }
    }

    override val viewModel: AppSettings get() {
        return dialogViewModel
    }

    override fun initViews() {

    }

    private var popup: HomeResponseModel.Popup? = null
    private var onActionClick: ((String) -> Unit)? = null
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    fun setPopup(popup: HomeResponseModel.Popup?) {
        this.popup = popup
    }

    fun setOnActionClick(onActionClick: ((String) -> Unit)?) {
        this.onActionClick = onActionClick
    }

    fun setOnCheckedChange(onCheckedChange: ((Boolean) -> Unit)?) {
        this.onCheckedChange = onCheckedChange
    }

    companion object {
        fun newInstance(announcementModel: HomeResponseModel.Popup): AdvertisementDialog {
            val dialog = AdvertisementDialog()
            dialog.setPopup(announcementModel)
            return dialog
        }
    }
}
