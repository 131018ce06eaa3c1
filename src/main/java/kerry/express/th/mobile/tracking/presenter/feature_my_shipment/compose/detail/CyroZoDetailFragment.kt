/*
 * Shows one consignment's detail as a Compose screen, using the nav arguments to ask
 * CyroZoDetailViewModel to load it. The view model's loading LiveData drives a single
 * LoadingDialog. The screen's callbacks send back navigation to the base class and copy requests
 * to the clipboard.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import app.ui.util.toggleLoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHolderBinding
import ui.theme.AppTheme
import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
@SensorsDataFragmentTitle(title = "My Shipment-Details")
class CyroZoDetailFragment : Hilt_CyroZoDetailFragment<ComposeHolderBinding, CyroZoDetailViewModel>(
    R.layout.fragment_compose_holder
) {

    override val viewModel: CyroZoDetailViewModel by viewModels()
    private val args: CyroZoDetailFragmentArgs by navArgs()

    /**
     * The dialog is created on first use and then reused, so every loading toggle acts on the same
     * instance.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    private fun showLoading(isShow: Boolean) {
        loadingDialog.toggleLoadingDialog(childFragmentManager, isShow)
    }

    /**
     * Places the text on the clipboard as an unlabelled plain-text clip, then shows an info
     * message. Any exception is printed and swallowed, and the message is then skipped.
     */
    private fun copyToClipboard(text: String) {
        try {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
            MessageHelper().showInfo(
                requireActivity(),
                getString(R.string.copy_link_to_clipboard_message),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observeViewModel() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                ShipmentDetailScreen(
                    viewModel = viewModel,
                    onBackClick = { navigateBack() },
                    onCopyClick = { copyToClipboard(it) }
                )
            }
        }
    }

    override fun setupListeners() {
    }

    override fun initData() {
        // The consignment number and source come from the bundle that the activity passed as start
        // arguments.
        args.model.let { model ->
            viewModel.getCyroZoDetail(
                consignmentNo = model.consignmentNo,
                source = model.source
            )
        }
    }
}
