package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dialog.showTitledDialog
import kerry.express.th.mobile.tracking.R
import ui.theme.primary
import ui.theme.surfaceContainer
import ui.theme.surfaceContainerLow

/**
 * One callable contact: icon, label (tel) with an optional subtitle (subTel), and the number (tell)
 * at the end. Tapping the row hands the number to onItemClick.
 */
@Composable
fun ContactItem(tel: String, subTel: String, tell: String, icon: Int, onItemClick: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(tell) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = tel, color = surfaceContainer, style = MaterialTheme.typography.titleSmall)
            if (subTel.isNotEmpty()) {
                Text(text = subTel, color = surfaceContainerLow, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(text = tell, color = primary, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * Shown while dialogState is true, when a shipment can no longer be edited in the app: it offers
 * the contact center's number; tapping it hands the number to onCallPhoneClick and closes.
 */
@Composable
fun showEditCallPhoneDialog(dialogState: MutableState<Boolean>, onCallPhoneClick: (String) -> Unit) {
    if (!dialogState.value) return
    showTitledDialog(
        title = stringResource(R.string.contact_center),
        onDismiss = { dialogState.value = false }
    ) {
        Text(
            text = stringResource(R.string.edit_shipment_call_message),
            modifier = Modifier.padding(vertical = 8.dp),
            color = surfaceContainer,
            style = MaterialTheme.typography.bodyMedium
        )
        ContactItem(
            tel = stringResource(R.string.contact_center),
            subTel = "",
            tell = "1217",
            icon = R.drawable.ic_call_icon_contact_center,
            onItemClick = {
                onCallPhoneClick(it)
                dialogState.value = false
            }
        )
    }
}
