/*
 * Shows the privilege screen in a ComposeView and maps its callbacks to platform actions:
 * finishing the activity, opening the dialer, composing an email, opening a web chat page and
 * showing a tier dialog. The view model's loading and message LiveData drive a loading dialog and
 * an on-view message. After setting the content, onViewReady asks the view model to load the club
 * tiers.
 */
package features.kerry.club.presentation.compose.privilege

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ComposeHolderBinding
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.webview.CommonWebViewActivity
import co.th.common.dialog.LoadingDialog
import co.th.common.utils.language.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import uihelpers.MessageHelper
import dialog.DialogUtils
import ui.theme.AppTheme

@AndroidEntryPoint
class KexPrivilegeFragment :
    Hilt_KexPrivilegeFragment<ComposeHolderBinding, KexPrivilegeViewModel>(R.layout.fragment_kex_privilege) {

    override val viewModel: KexPrivilegeViewModel by viewModels()

    /**
     * lazy builds the dialog on the first loading emission and reuses that instance, so a later
     * false reaches the dialog that was shown.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            MessageHelper().showOnView(binding.root, message)
        }
    }

    override fun initData() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                KexPrivilegeScreen(
                    viewModel = viewModel,
                    onBackClick = { requireActivity().finish() },
                    onInformationClick = { viewModel.openLorvaLinInformation() },
                    onDialCall = { phone ->
                        try {
                            // ACTION_DIAL only fills in the number from the tel: URI and does not
                            // place the call.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:$phone")
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            // If no app can handle the intent, startActivity throws; the exception
                            // is only printed and the tap has no visible effect.
                            e.printStackTrace()
                        }
                    },
                    onSendEmail = { email ->
                        try {
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                // The message/rfc822 type limits the handlers to email apps;
                                // EXTRA_EMAIL is passed as a String array.
                                type = "message/rfc822"
                                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                putExtra(Intent.EXTRA_SUBJECT, "Regarding Nimbus Membership Privileges")
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    onOpenWebChatClick = {
                        val url = "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=${LanguageUtils.getLanguage()}"
                        CommonWebViewActivity.start(requireActivity(), url, getString(R.string.webChatTitle))
                    },
                    onShowTierInfo = { tier ->
                        if (tier != null) {
                            // A null tier shows nothing; otherwise the dialog takes its title,
                            // description and icon from the tier.
                            DialogUtils.show2(
                                title = tier.title,
                                description = tier.description,
                                imageResId = tier.iconResId
                            )
                        }
                    }
                )
            }
        }
        // This runs on each onViewReady, so the tiers are requested again whenever the view is
        // recreated.
        viewModel.getKexClubTiers()
    }

    override fun setupListeners() {
    }
}
