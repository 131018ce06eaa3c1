/*
 * Shows the parcel information layout, and its only behaviour is a button that navigates back. The
 * data, view and observer hooks are empty, and the view model is a SimpleViewModel tied to this
 * fragment.
 */
package features.booking_creation.presentation.recipient.creation_info.parcel_information

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.binding2.ScrollTextBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import co.th.common.extension.setOnSafeClickListener
import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class ParcelInformationFragment : Hilt_ParcelInformationFragment<ScrollTextBaseBinding, SimpleViewModel>(R.layout.fragment_parcel_information) {

    override val viewModel: SimpleViewModel by viewModels()

    override fun initData() {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

    }

    override fun observeViewModel() {

    }

    override fun setupListeners() {
        binding.button.setOnSafeClickListener {
            navigateBack()
        }
    }

    /**
     * The base class takes its toolbar from here, and this screen uses the binding's root layout
     * for it.
     */
    override val toolbar: ConstraintLayout get() = binding.rootLayout
}
