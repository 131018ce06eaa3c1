/*
 * Shows a bottom sheet over a dimmed screen where the user picks a COD account from a dropdown
 * list, enters an amount and a product name, and confirms. The three values are copied once from
 * the parameters into remembered local state, and all edits change only that state. The values
 * leave the sheet only through onCodInfoConfirmClick when the confirm button is pressed. Clear all
 * opens confirmDialog, and its second lambda resets the local state and then calls
 * onClearAllClick.
 */
package app.shared.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.dialog.noRippleClickable
import kerry.express.th.mobile.tracking.R
import theme.PrimaryTextColor
import theme.bodyTextSize
import app.dialog.DecimalTextField
import app.dialog.ActionButton
import app.dialog.confirmDialog
import app.dialog.ImageDropdown

/**
 * model, codAmount and codProductName only set the starting values, because each remember call
 * below has no keys. A caller that passes new values while this composable stays in composition
 * will not change the shown fields. The three hint texts are forwarded to the matching inputs on
 * every recomposition.
 */
@Composable
fun CodInfoLayout(
    validateBridaNorHintText: String,
    validateCodAmountHintText: String,
    validateProductNameHintText: String,
    dataList: List<BridaNorServiceResponseModel>,
    model: BridaNorServiceResponseModel?,
    codAmount: String,
    codProductName: String,
    enabled: Boolean,
    onClearAllClick: () -> Unit,
    onCancelCodClick: () -> Unit,
    onCodInfoConfirmClick: (BridaNorServiceResponseModel?, String, String) -> Unit,
) {
    // The expanded flag decides whether the account list Surface is drawn over the text fields.
    // ImageDropdown toggles it, and picking a row sets it to false.
    val (isDropdownExpanded, setDropdownExpanded) =
        remember { mutableStateOf(false) }
    // The holder itself is passed to confirmDialog, not its value, so it is not destructured like
    // the other states.
    val openClearAllDialog = remember { mutableStateOf(false) }

    // Drop focus from the text fields while disabled
    val focusManager = LocalFocusManager.current
    // This runs on every recomposition while disabled, not only when enabled changes. A field
    // focused while disabled loses focus at the next recomposition.
    if (!enabled) {
        focusManager.clearFocus()
    }

    // itemData can be null, either from a null model or after Clear all. The dropdown then gets
    // empty id and logo strings through orEmpty.
    val (itemData, setItemData) = remember { mutableStateOf(model) }

    // The amount stays raw text. Nothing in this function parses or checks it.
    val (amount, setAmount) = remember { mutableStateOf(codAmount) }
    val (productName, setProductName) =
        remember { mutableStateOf(codProductName) }

    // The starting value of 36.dp matches the disabled height, so a disabled sheet never changes
    // size.
    var spacerHeight by remember { mutableStateOf(36.dp) }

    // Leave more room below the fields while enabled
    LaunchedEffect(enabled) {
        // The effect restarts whenever enabled changes. If enabled is already true on first
        // composition, the spacer is 36.dp until the effect runs and then 260.dp, so the confirm
        // button moves down by 224.dp.
        spacerHeight = if (enabled) 260.dp else 36.dp
    }

    // The scrim covers the whole screen at half-opaque black. Its click handler is empty, so taps
    // on it do nothing here.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .noRippleClickable {
            }
    ) {
        // The clip is applied before the background so that the white fill follows the rounded top
        // corners.
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White)
        ) {
            // The header is 64.dp tall and shares the parent Box with the Column below. The
            // Column's 80.dp top padding places the form 16.dp under the header instead of under
            // it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(Color.White)
            ) {
                // This only opens the dialog. No state is reset until the dialog's second lambda
                // runs.
                Text(
                    text = stringResource(R.string.clear_all),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .clickable {
                            openClearAllDialog.value = true
                        },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = bodyTextSize())
                )
                Text(
                    text = stringResource(R.string.cod_info_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = PrimaryTextColor,
                    style = MaterialTheme.typography.titleMedium
                )
                // Closing calls onCancelCodClick directly, and local edits are not passed out.
                IconButton(
                    onClick = onCancelCodClick,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 80.dp, 16.dp, 16.dp)
            ) {
                // ImageDropdown only shows the current selection and toggles the list. The rows
                // below do the actual selection.
                ImageDropdown(
                    dataItemIds = itemData?.id.orEmpty(),
                    iconUrl = itemData?.account?.bank?.logo.orEmpty(),
                    title = stringResource(R.string.cod_account),
                    validateHintText = validateBridaNorHintText,
                    isDropdownExpanded = isDropdownExpanded,
                    ddValueChange = { setDropdownExpanded(!isDropdownExpanded) },
                )
                // The Surface is declared after the Column in the same Box, so it draws on top of
                // the text fields while expanded rather than pushing them down.
                Box(Modifier.fillMaxWidth()) {
                    Column(Modifier.fillMaxWidth()) {
                        // The trailing "฿" is passed as display text only and never becomes part
                        // of the stored amount.
                        DecimalTextField(
                            value = amount,
                            onValueChange = setAmount,
                            label = stringResource(R.string.cod_amount),
                            trailingText = "฿",
                            onIconClick = {

                            },
                            supportingText = validateCodAmountHintText
                        )

                        // This keyboardOptions sets a text keyboard with a Done action for this
                        // field. The amount field passes none.
                        DecimalTextField(
                            value = productName,
                            onValueChange = {
                                setProductName(it)
                            },
                            label = stringResource(R.string.product_name),
                            onIconClick = {

                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            supportingText = validateProductNameHintText
                        )
                    }

                    if (isDropdownExpanded) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                            color = Color.White,
                            shadowElevation = 8.dp
                        ) {
                            LazyColumn(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .padding(end = 16.dp)
                            ) {
                                // Picking a row replaces itemData and closes the list. The amount
                                // and product name are left unchanged.
                                items(dataList) { item ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 4.dp)
                                            .clickable {
                                                setItemData(item)
                                                setDropdownExpanded(false)
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The 8.dp end padding sits inside the 24.dp size, so the
                                        // logo is drawn in a 16.dp by 24.dp area.
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(item.account?.bank?.logo)
                                                .crossfade(true)
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(24.dp)
                                                .padding(end = 8.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                        // weight(1f) takes all remaining row width, which pushes
                                        // the default badge to the row's end.
                                        Text(
                                            text = item.id ?: "",
                                            modifier = Modifier.weight(1f),
                                            color = PrimaryTextColor,
                                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = bodyTextSize())
                                        )
                                        // Comparing with true also hides the badge when isDefault
                                        // is null.
                                        if (item.isDefault == true) {
                                            Image(
                                                painter = painterResource(R.drawable.ic_default_account),
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This height comes from the LaunchedEffect above: 260.dp when enabled and 36.dp
                // when not.
                Spacer(modifier = Modifier.height(spacerHeight))

                // The current local values are sent as they are, with no check here. itemData may
                // be null and the strings may be empty.
                ActionButton(
                    text = stringResource(R.string.confirm),
                    onClick = {
                        onCodInfoConfirmClick(itemData, amount, productName)
                    },
                )

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
    // Arguments in order: the open flag holder, an empty first action, and the reset action.
    confirmDialog(
        openClearAllDialog,
        {
        },
        {
            // The local fields are reset here because the un-keyed remember calls ignore any new
            // values the caller passes. Resetting before onClearAllClick means the sheet is
            // already blank when the caller reacts.
            setItemData(null)
            setAmount("")
            setProductName("")
            onClearAllClick.invoke()
        }
    )
}
