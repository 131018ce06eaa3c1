/*
 * Compose UI for the billing list: a top bar with back and add buttons over either an empty prompt
 * or a lazy list of BillingInfoItem cards. The screen reads the view model's snapshot list
 * directly, so deletions and refreshes made there recompose it. Delete and set-default go straight
 * to the view model, while select, edit, add and back are handed to the caller.
 */
package features.booking_creation.presentation.ship.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import kerry.express.th.mobile.tracking.R

/**
 * One billing entry as a card; tapping the card calls onSelect, while edit, delete and set-default
 * each have their own button and callback.
 */
@Composable
fun BillingInfoItem(
    model: AddressBookModel,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSetDefault: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onSelect() }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title falls back from company name to personal full name to name, then to an
                // empty string; a corporate profile with no company name falls through to the
                // personal name.
                Text(
                    text = model.corporateProfile?.companyName ?: model.personalProfile?.fullName ?: model.name.orEmpty(),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onEdit) {
                    Icon(imageVector = Icons.Outlined.Edit, contentDescription = stringResource(R.string.billing_info_edit))
                }
                IconButton(onClick = onDelete) {
                    Icon(imageVector = Icons.Outlined.Delete, contentDescription = stringResource(R.string.billing_info_delete))
                }
            }
            // The corporate tax id wins over the personal identity value; a blank or missing value
            // hides the whole line rather than showing an empty label.
            val taxId = model.corporateProfile?.taxId ?: model.personalProfile?.identityValue
            if (!taxId.isNullOrBlank()) {
                Text(text = stringResource(R.string.billing_info_tax_id, taxId), style = MaterialTheme.typography.bodyMedium)
            }
            // The branch line shows only for a non-blank corporate branch code.
            model.corporateProfile?.branchCode?.takeIf { it.isNotBlank() }?.let {
                Text(text = stringResource(R.string.billing_info_branch, it), style = MaterialTheme.typography.bodyMedium)
            }
            // Only the first phone number is shown; a null or empty list shows no line.
            model.phoneNumbers?.firstOrNull()?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            // The address line is composed even without an address, then as an empty text.
            Text(text = model.address?.fullAddress?.getLocalize().orEmpty(), style = MaterialTheme.typography.bodySmall)
            // A default entry shows a label in place of the set-default button, so it cannot be
            // set as default again from here.
            if (model.isDefault == true) {
                Text(
                    text = stringResource(R.string.billing_info_default),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            } else {
                TextButton(onClick = onSetDefault) {
                    Text(text = stringResource(R.string.billing_info_set_default))
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingInfoListScreen(
    uiState: BillingInfoListViewModel,
    navigateBack: () -> Unit,
    onSelectItem: (AddressBookModel) -> Unit,
    onEditItem: (AddressBookModel) -> Unit,
    onAddBilling: () -> Unit
) {
    // Loaded each time the screen is composed, so an entry added or edited on the next screen
    // shows on return.
    LaunchedEffect(Unit) { uiState.fetchBillingList() }
    // billingList is the view model's SnapshotStateList, so reading it here subscribes this
    // composable to later changes in it.
    val billingList = uiState.billingList

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.billing_info_title)) },
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                    }
                },
                actions = {
                    IconButton(onClick = onAddBilling) {
                        Icon(imageVector = Icons.Outlined.Add, contentDescription = stringResource(R.string.billing_info_add))
                    }
                }
            )
        }
    ) { paddingValues ->
        if (billingList.isEmpty()) {
            // An empty list, including before the first fetch finishes, shows the add prompt
            // centered in the content area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = stringResource(R.string.billing_info_empty), style = MaterialTheme.typography.bodyLarge)
                    TextButton(onClick = onAddBilling) { Text(text = stringResource(R.string.billing_info_add)) }
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Rows are keyed by id so they keep their state when entries are removed or
                // reordered; an entry without an id falls back to its hashCode.
                items(billingList, key = { it.id ?: it.hashCode() }) { item ->
                    BillingInfoItem(
                        model = item,
                        onSelect = { onSelectItem(item) },
                        onEdit = { onEditItem(item) },
                        onDelete = { uiState.deleteBilling(item) },
                        onSetDefault = { uiState.setDefaultBilling(item) }
                    )
                }
            }
        }
    }
}
