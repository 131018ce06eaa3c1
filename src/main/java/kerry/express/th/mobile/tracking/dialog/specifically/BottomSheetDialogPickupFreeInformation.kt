/*
 * Shows a bottom sheet of pickup information whose one action button closes it.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.BottomSheetPickupFreeInformationBinding
import app.config.AppSettings
import co.th.common.base_class.BaseBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R

class BottomSheetDialogPickupFreeInformation :
    BaseBottomSheetDialogFragment<BottomSheetPickupFreeInformationBinding, AppSettings>(R.layout.bottom_sheet_pickup_free_information) {

    override val viewModel by viewModels<AppSettings>()

    override fun prepareDialog() {

        // Sets the base class's useCustomDialog flag before the dialog is built.
        useCustomDialog = true
    }

    override fun observeData() {

        binding.actionButton.setOnClickListener {

            // Unlike dismiss(), this goes through even after the fragment's state has been saved,
            // so a late tap does not throw.
            this@BottomSheetDialogPickupFreeInformation.dismissAllowingStateLoss()
        }
    }

    override fun initViews() {

    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {

    }
}
