package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import dialog.showTitledDialog
import features.booking_creation.presentation.ship.ship_now.ContactItem
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import theme.outlineVariant
import app.util.NumberUtils

@Composable
fun showPickupContactDialog(
    dialogState: MutableState<Boolean>,
    index: Int,
    result: CyroZoResponseModel.Result?,
    response: NewTrackingResponse?,
    onItemClick: (String) -> Unit
) {
    // Nothing is composed while the flag is false; clearing it from any contact tap or the close
    // button removes the whole dialog.
    if (dialogState.value) {
        val pickupEmpName = response?.dcInfoModel?.pickupEmpName ?: ""
        val pickupEmpPhoneNo = response?.dcInfoModel?.pickupEmpPhone ?: ""
        val pickupDeptCode = response?.dcInfoModel?.pickupDeptCode ?: ""
        val deptHeadContactNumber = response?.dcInfoModel?.pickupDeptHeadPhone ?: ""

        // Rider and department head contacts are only offered for the first pickup item in status 007 or 102
        val conditionPickup = remember(index, result, response) {
            // currentIdx indexes the display list; a missing or out-of-range step yields an empty
            // code, which hides the rider and department head entries.
            val currentCode = response?.icon?.display?.get(NumberUtils.toInt(response.icon?.currentIdx))?.code ?: ""
            index == 0 && result?.type == "Pickup" && (currentCode == "007" || currentCode == "102")
        }

        // Remembered per state holder so the close callback keeps the same identity across
        // recompositions.
        val dismissDialog = remember(dialogState) {
            {
                dialogState.value = false
            }
        }

        showTitledDialog(
            title = stringResource(R.string.pickup_contact_us),
            onCloseClick = dismissDialog
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An empty rider phone hides this entry even when the status condition holds; the
                // name alone is never shown.
                if (pickupEmpPhoneNo.isNotEmpty() && conditionPickup) {
                    // Tapping a number hands it to onItemClick first and then closes the dialog,
                    // so the caller gets the number before the dialog leaves composition.
                    val onItemClickState = remember(onItemClick, dialogState) {
                        { it: String ->
                            onItemClick(it)
                            dialogState.value = false
                        }
                    }
                    ContactItem(
                        tel = stringResource(R.string.rider_contact),
                        subTel = pickupEmpName,
                        tell = pickupEmpPhoneNo,
                        icon = R.drawable.ic_call_icon_rider_contact_pickup,
                        onItemClick = onItemClickState
                    )
                    HorizontalDivider(thickness = 1.dp, color = outlineVariant)
                }
                // The department code is only a subtitle; the entry depends on the head's phone
                // being non-empty.
                if (deptHeadContactNumber.isNotEmpty() && conditionPickup) {
                    val onItemClickState = remember(onItemClick, dialogState) {
                        { it: String ->
                            onItemClick(it)
                            dialogState.value = false
                        }
                    }
                    ContactItem(
                        tel = stringResource(R.string.pickup_dept_code),
                        subTel = pickupDeptCode,
                        tell = deptHeadContactNumber,
                        icon = R.drawable.ic_call_icon_pickup_dept_head_contact,
                        onItemClick = onItemClickState
                    )
                    HorizontalDivider(thickness = 1.dp, color = outlineVariant)
                }
                val onItemClickState = remember(onItemClick, dialogState) {
                    { it: String ->
                        onItemClick(it)
                        dialogState.value = false
                    }
                }
                // The contact center entry is always shown, with a fixed number and no subtitle,
                // so the dialog is never empty.
                ContactItem(
                    tel = stringResource(R.string.contact_center),
                    subTel = "",
                    tell = "1217",
                    icon = R.drawable.ic_call_icon_contact_center,
                    onItemClick = onItemClickState
                )
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(16.dp)
                )
            }
        }
    }
}
