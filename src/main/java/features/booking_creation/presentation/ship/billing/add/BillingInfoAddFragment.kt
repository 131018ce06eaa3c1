package features.booking_creation.presentation.ship.billing.add

import android.os.Bundle
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme

/**
 * The add/edit billing info screen that BillingInfoListFragment opens with a BillingInfoAddBundle
 * (isEdited with the entry to edit, or an empty bundle to add one). Its view model holds no form
 * state yet, so the screen shows its title and goes back.
 */
@SensorsDataFragmentTitle(title = "Billing Info Add")
class BillingInfoAddFragment :
    Hilt_BillingInfoAddFragment<ComposeHolderBinding, BillingInfoAddViewModel>(R.layout.compose_holder) {

    override val viewModel: BillingInfoAddViewModel by viewModels()

    private val args by navArgs<BillingInfoAddFragmentArgs>()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val isEdited = args.data?.isEdited == true
        binding.composeView.setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = stringResource(
                                        if (isEdited) R.string.billing_info_edit else R.string.billing_info_add
                                    )
                                )
                            },
                            navigationIcon = {
                                IconButton(onClick = ::navigateBack) {
                                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                        )
                    }
                ) { }
            }
        }
    }
}
