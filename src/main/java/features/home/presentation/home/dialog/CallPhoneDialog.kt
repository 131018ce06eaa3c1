/*
 * Bottom sheet that shows one phone number and opens the phone dialer with it when the number text
 * is tapped. newInstance stores the number in the arguments, the phoneNumber getter reads it back,
 * setupViewContent writes it into titleView, and the titleView click reads that text again to
 * build a tel: URI. Tapping the surrounding container dismisses the sheet.
 */
package features.home.presentation.home.dialog

import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import com.google.android.material.R as MaterialR
import app.home.databinding.TitledLinearBaseBinding
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseBottomSheetDialogFragment

class CallPhoneDialog : BaseBottomSheetDialogFragment<TitledLinearBaseBinding, AppSettings>(R.layout.dialog_call_phone) {
    override val viewModel: AppSettings by viewModels()
    /**
     * Read from the arguments on each access, so it is null when no arguments or no PHONE_NUMBER
     * entry exist, and the title then shows an empty string.
     */
    private val phoneNumber: String?
        get() = arguments?.getString(PHONE_NUMBER)

    private fun dialNumber(number: String) {
        try {
            // ACTION_DIAL only fills in the dialer and the user still has to place the call. Any
            // exception from starting the activity, such as no app handling tel:, is caught and
            // ignored, so the tap then does nothing.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun observeData() {
        binding.titleView.setOnClickListener {
            // Uses the text currently shown rather than the argument, so an empty title yields a
            // bare "tel:" URI.
            dialNumber(binding.titleView.text.toString())
        }
        binding.containerLayout.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
    }

    override fun setupViewContent(
        view: View, savedInstanceState: Bundle?
    ) {
        // Clear the sheet's own background so the layout's background shows
        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        // The number comes from newInstance's arguments, so a restored sheet shows it too.
        binding.titleView.text = phoneNumber ?: ""
    }

    override fun prepareDialog() {
        useCustomDialog = false
    }

    companion object {
        private const val PHONE_NUMBER = "phoneNumber"

        fun newInstance(phoneNumber: String) = CallPhoneDialog().apply {
            arguments = bundleOf(PHONE_NUMBER to phoneNumber)
        }
    }
}
