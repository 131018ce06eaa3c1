package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import insets.topInset
import kerry.express.th.mobile.tracking.R
import rounding.roundToInt
import theme.CursorColor
import theme.EmptyTextColor
import theme.HintTextColor
import theme.InputTextColor

/**
 * Clearing the selected evaluates before changing the index keeps a selection made under one index
 * from carrying over to another.
 */
private fun onEvaluateIndexSelected(model: CyroZoViewModel, index: Int) {
    model.setSelectedEvaluates(emptyList())
    model.setEvaluateIndex(index)
}

/**
 * Replaces the whole selection with the given list; an empty list clears it.
 */
private fun onEvaluateListSelected(model: CyroZoViewModel, list: List<String>) {
    model.setSelectedEvaluates(list)
}

private fun onRemarkChanged(model: CyroZoViewModel, value: String) {
    model.setRemarkText(value)
}

/**
 * Dismissing only resets the submitting flag; remark text and selections stay as they are.
 */
private fun onSubmitDismiss(model: CyroZoViewModel) {
    model.setSubmitting(false)
}

// No-op callbacks
private fun ignoreResult(result: CyroZoResponseModel.Result) {
}

private fun ignoreText(text: String) {
}

/**
 * Fixed page count of 2.
 */
private fun pageCount(): Int {
    return 2
}

/**
 * Search bar with a scan button, a single-line text field with hint, and a clear button. Text
 * changes are passed straight to onValueChange, so the caller owns the value.
 */
@Composable
fun SearchField(
    context: Context,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    onScanButtonClick: () -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed once per composition: the key-less remember ignores later changes to the context or
    // inset, so the top padding keeps its first value until this leaves composition.
    val standardHeight by remember {
        mutableIntStateOf(roundToInt(topInset(context)))
    }

    // Focus management for the text field
    var isFocused by remember { mutableStateOf(false) }

    // Main container with gradient background
    Row(
        modifier = modifier
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFF5C0A),
                        Color(0xFFFF9318)
                    )
                )
            )
            .padding(top = standardHeight.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Scan button
        Image(
            painter = painterResource(R.drawable.scan_barcode2),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickable(
                    onClick = onScanButtonClick
                )
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Text field with hint text
        Row(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .weight(1f)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Referenced by raw resource id rather than an R.drawable name.
            Image(
                painter = painterResource(2131233077),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The weighted Box lets the field take all width left after the leading icon and the
            // optional clear button, and lets the hint overlay the field at its start.
            Box(modifier = Modifier.weight(1f)) {
                // Text input field
                BasicTextField(
                    value = value,
                    onValueChange = { newValue -> onValueChange(newValue) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState -> isFocused = focusState.isFocused }
                        .background(Color.Transparent)
                        .padding(vertical = 5.dp),
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = InputTextColor),
                    singleLine = true,
                    cursorBrush = SolidColor(CursorColor)
                )

                // Hint text is drawn on top of the field only while the value is empty, so it
                // disappears on the first typed character and returns when the text is cleared,
                // independent of focus.
                if (value.isEmpty()) {
                    Text(
                        text = label,
                        modifier = Modifier.align(Alignment.CenterStart),
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(color = HintTextColor)
                    )
                }
            }

            // Clear button (only when focused and has text)
            if (isFocused && value.isNotEmpty()) {
                // The spacers on both sides exist only with the icon, so the field's end padding
                // does not change when the button is hidden.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_sponsor_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            onClick = onClearClick
                        ),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * Centred placeholder for an empty shipment list.
 */
@Composable
fun EmptyState() {
    // The 80.dp bottom padding shifts the centred content upward from true centre.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.default_shipment),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
            tint = Color.Gray
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.shipment_data_empty),
            color = EmptyTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
