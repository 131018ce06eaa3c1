/*
 * Presents a bottom sheet built on the button_text_base layout and backed by an AppSettings view
 * model; its only behaviour is closing itself when its action button is tapped.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseBottomSheetDialogFragment
import app.binding3.ButtonTextBaseBinding
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

class CustomPackageInformationDialog :
    BaseBottomSheetDialogFragment<ButtonTextBaseBinding, AppSettings>(R.layout.button_text_base) {

    private val dialogViewModel: AppSettings by viewModels()

    override val viewModel: AppSettings get() = dialogViewModel

    override fun initViews() {

    }

    override fun prepareDialog() {

    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {

    }

    override fun observeData() {
        // No callback or result is passed back here; tapping the button only dismisses the sheet.
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
