package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel

import app.dialog.ActionButton
import app.dialog.DecimalTextField
import app.dialog.RatingBar
import app.dialog.TitledDialog

import kerry.express.th.mobile.tracking.R

import modifiers.clickableItem

import theme.outlineVariant
import theme.surfaceContainer
import theme.surfaceContainerLow

@Composable
fun EvaluateDialog(
    showDialog: Boolean,
    selectedStar: Int,
    onRatingChanged: (Int) -> Unit,
    evaluates: List<EvaluateResponseModel>?,
    onItemClick: (List<EvaluateResponseModel.Evaluate>) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    // Returns before emitting anything, so the dialog and its chip selection leave the composition
    // when hidden and start empty when shown again.
    if (!showDialog) return
    TitledDialog(
        title = stringResource(R.string.feedback_title),
        onClose = onClose
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.feedback_format),
                style = MaterialTheme.typography.i(),
                color = surfaceContainerLow
            )

            Spacer(modifier = Modifier.height(20.dp))

            RatingBar(rating = selectedStar, onRatingChanged = onRatingChanged)

            Spacer(modifier = Modifier.height(20.dp))

            // Picks the first group whose starNum equals the current rating; with no rating chosen
            // (0), a null list, or no matching group, no chips are shown.
            val resultList = evaluates?.firstOrNull { it.starNum == selectedStar }

            if (resultList != null) {
                EvaluateItemsRow(
                    items = resultList.evaluates ?: emptyList(),
                    onItemClick = onItemClick
                )
            }

            // Free-text feedback is capped at 200 characters; no error text is ever shown here.
            DecimalTextField(
                value = value,
                onValueChange = onValueChange,
                placeholder = stringResource(R.string.feedback_other_hint),
                maxLength = 200,
                errorMessage = null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.h(),
                    imeAction = ImeAction.b()
                )
            )

            Spacer(modifier = Modifier.height(36.dp))

            // Confirm stays disabled until a star is picked, since 0 means no rating.
            ActionButton(
                text = stringResource(R.string.button_confirm),
                onClick = onConfirm,
                enabled = selectedStar != 0
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EvaluateItemsRow(
    items: List<EvaluateResponseModel.Evaluate>,
    modifier: Modifier = Modifier,
    onItemClick: (List<EvaluateResponseModel.Evaluate>) -> Unit,
) {
    // The selection lives only as long as this composable stays in the composition; it is not
    // reset when the star rating changes, so chips picked under one rating stay in the set even if
    // the new group shows different items.
    val selectedItems = remember { mutableStateListOf<EvaluateResponseModel.Evaluate>() }

    FlowRow(
        modifier = modifier.fillMaxWidth()
    ) {
        items.forEach { item ->
            val isSelected = selectedItems.contains(item)

            // Toggles the item in the selection and reports the whole selection
            val baseModifier = Modifier
                .clickableItem(
                    onClick = {
                        if (isSelected) {
                            selectedItems.remove(item)
                        } else {
                            selectedItems.add(item)
                        }
                        onItemClick(selectedItems)
                    }
                )

            // Selected chips drop the outline and rely on the tinted background instead; both
            // branches keep the same outer padding so chips do not shift when toggled.
            val borderModifier = if (isSelected) {
                Modifier
                    .padding(end = 16.dp, bottom = 16.dp)
            } else {
                Modifier
                    .padding(end = 16.dp, bottom = 16.dp)
                    .border(
                        width = 1.dp,
                        color = outlineVariant,
                        shape = RoundedCornerShape(16.dp)
                    )
            }

            // Order matters: the click area includes the outer padding, the border and background
            // sit inside that padding, and the inner padding spaces the label from the rounded
            // edge.
            Surface(
                modifier = baseModifier
                    .then(borderModifier)
                    .background(
                        color = if (isSelected) Color(0xFFFFF0E6) else Color.h(),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                shape = RoundedCornerShape(16.dp),
                color = Color.f(),
            ) {
                Text(
                    text = item.label.orEmpty(),
                    style = MaterialTheme.typography.a(),
                    color = surfaceContainer
                )
            }
        }
    }
}

@Composable
fun SearchEmptyState(
    text: String,
    onClearSearchClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 50.dp),
        contentAlignment = Alignment.e()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.g(),
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search_not_found),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.search_not_found_title),
                style = MaterialTheme.typography.h(),
                color = surfaceContainerLow
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The search text is inserted into the formatted description string.
            Text(
                text = stringResource(R.string.search_not_found_description, text),
                style = MaterialTheme.typography.a(),
                color = surfaceContainer,
                textAlign = TextAlign.a()
            )

            Spacer(modifier = Modifier.height(32.dp))

            ActionButton(
                text = stringResource(R.string.button_clear_search),
                onClick = onClearSearchClick,
                modifier = Modifier.width(70.dp),
                height = 40.dp
            )
        }
    }
}

private fun readCurrentTab(currentTab: State<Int>): Int = currentTab.value

private fun readStringState(value: State<String>): String = value.value

private fun writeBooleanState(p: MutableState<Boolean>, value: Boolean) {
    p.value = value
}

private fun readBooleanState(p: MutableState<Boolean>): Boolean = p.value

/**
 * True only on the first tab (index 0) when the result's type is exactly "Send Parcel"; a null
 * result gives false.
 */
private fun isSendParcelTab(
    result: CyroZoResponseModel.Result?,
    currentTab: State<Int>,
): Boolean = readCurrentTab(currentTab) == 0 && result?.type == "Send Parcel"

private fun readBooleanFlag(flag: State<Boolean>): Boolean = flag.value
