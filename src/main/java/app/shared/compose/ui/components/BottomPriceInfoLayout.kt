/*
 * Renders a bottom booking panel with a total price, an optional breakdown of fee lines and a
 * coupon deduction, an optional date and time block, and an optional checkbox with tappable terms
 * and privacy links. BottomPriceInfoLayout keeps its own expand state, and the caller owns the
 * checkbox state through onCheckedChange. The breakdown can only stay open while the total is
 * above zero. TermsAndConditionsComponent builds one annotated string with a tagged span for each
 * link. It keeps the latest text layout so that a tap position can be mapped back to a tag, and
 * that tag picks which callback runs.
 */
package app.shared.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dialog.ExpandableText
import app.dialog.TitledText
import app.input.NumberFormatter
import kerry.express.th.mobile.tracking.R
import app.util.NumberUtils
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import kotlin.math.roundToInt
import ui.theme.surfaceContainer
import ui.theme.surfaceContainerHigh
import ui.theme.surfaceContainerLow

/**
 * Stateless for the checkbox: checked is only read, so the box changes only when the caller feeds
 * back the value it got through onCheckedChange.
 */
@Composable
fun BottomPriceInfoLayout(
    dateTime: String,
    checked: Boolean,
    priceSummary: BookingCreationRecipientResponseModel.PriceSummary?,
    discountPrice: BookingCreationDiscountCouponPriceResponseModel?,
    onCheckedChange: (Boolean) -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyNoticeClick: () -> Unit,
    showCheckBox: Boolean = true
) {
    val context = LocalContext.current
    // Expand state survives recomposition but is not keyed to priceSummary, so it is reset by hand
    // further down.
    val isPriceExpanded = remember { mutableStateOf(false) }
    // Rebuilt only when priceSummary changes. The total is formatted from its Double text without
    // rounding, so 12.5 becomes "12.5" before padding. The breakdown rows below round first, so
    // the same 12.5 becomes "13".
    val price = remember(priceSummary) {
        context.getString(
            R.string.total_price_format,
            NumberFormatter.padDecimals(NumberUtils.doubleOrZero(priceSummary?.total).toString())
        )
    }
    // A null, zero or negative total makes the price detail toggle non-expandable.
    val isExpandable = remember(priceSummary) { NumberUtils.doubleOrZero(priceSummary?.total) > 0 }
    // The state is written during composition so that a breakdown opened earlier closes as soon as
    // the total falls to zero or goes missing.
    if (!isExpandable) {
        isPriceExpanded.value = false
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ui.theme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in this fixed order: FREIGHT, PBR, FUEL, RAS, PKGSS. Only the first entry of
        // each type is used, other types are never shown, and a type with no entry is simply
        // skipped. A null name gives an empty title.
        if (isPriceExpanded.value) {
            priceSummary?.prices?.find { it?.type == "FREIGHT" }?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.value).roundToInt().toString()))
                TitledText(title = it.name?.getLocalize() ?: "", text = priceText)
            }
            priceSummary?.prices?.find { it?.type == "PBR" }?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.value).roundToInt().toString()))
                TitledText(title = it.name?.getLocalize() ?: "", text = priceText)
            }
            priceSummary?.prices?.find { it?.type == "FUEL" }?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.value).roundToInt().toString()))
                TitledText(title = it.name?.getLocalize() ?: "", text = priceText)
            }
            priceSummary?.prices?.find { it?.type == "RAS" }?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.value).roundToInt().toString()))
                TitledText(title = it.name?.getLocalize() ?: "", text = priceText)
            }
            priceSummary?.prices?.find { it?.type == "PKGSS" }?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.value).roundToInt().toString()))
                TitledText(title = it.name?.getLocalize() ?: "", text = priceText)
            }
            // Shown whenever a deduction exists, even a zero one. It is not rounded, unlike the
            // fee rows, and a minus sign is put in front of the formatted text.
            discountPrice?.total?.deduction?.let {
                val priceText = context.getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(it.toDouble()).toString()))
                TitledText(
                    title = stringResource(R.string.discount_label),
                    text = "-$priceText"
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A value holding only commas and spaces, such as ", ", counts as empty. It hides the
            // whole date block, which leaves the price column alone at the end of the row.
            if (dateTime.replace(",", "").trim().isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.date_time_label),
                        color = surfaceContainer,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = dateTime,
                        color = surfaceContainerHigh,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            // Takes all spare width, so the price column is pushed to the end edge whether or not
            // the date block is present.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The lambda flips the expand state. The current state and isExpandable are passed
                // along so the label can show whether the breakdown is open or can be opened.
                ExpandableText(stringResource(R.string.price_detail_label), {
                    isPriceExpanded.value = !isPriceExpanded.value
                }, surfaceContainerLow, isPriceExpanded.value, isExpandable)
                Text(
                    text = price,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        // Hidden only when the caller passes false, since it defaults to true.
        if (showCheckBox) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    modifier = Modifier.size(24.dp),
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
                Spacer(modifier = Modifier.width(8.dp))
                TermsAndConditionsComponent(onTermsAndConditionsClick, onPrivacyNoticeClick)
            }
        }
    }
}

/**
 * Displays one line of text in which two spans act as links, and routes a tap to the callback of
 * whichever link lies under it.
 */
@Composable
fun TermsAndConditionsComponent(
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyNoticeClick: () -> Unit
) {
    val termsAndConditionTag = "terms_and_conditions"
    val privacyNoticeTag = "privacy_notice"
    // Stays null until the first layout pass, so any tap before then does nothing.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val linkColor = MaterialTheme.colorScheme.primary
    val linkFontSize = MaterialTheme.typography.bodySmall.fontSize
    val linkFontFamily = MaterialTheme.typography.bodySmall.fontFamily
    // Each link pushes an annotation and then a style, so two pops are needed to close both before
    // the next plain text. The annotation value equals its tag, which is what the tap handler
    // compares against.
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.terms_prefix))
        pushStringAnnotation(termsAndConditionTag, termsAndConditionTag)
        pushStyle(
            SpanStyle(
                color = linkColor,
                fontSize = linkFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = linkFontFamily,
                textDecoration = TextDecoration.Underline
            )
        )
        append(stringResource(R.string.terms_and_conditions))
        pop()
        pop()
        append(stringResource(R.string.terms_conjunction))
        pushStringAnnotation(privacyNoticeTag, privacyNoticeTag)
        pushStyle(
            SpanStyle(
                color = linkColor,
                fontSize = linkFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = linkFontFamily,
                textDecoration = TextDecoration.Underline
            )
        )
        append(stringResource(R.string.privacy_notice))
        pop()
        pop()
    }
    Text(
        text = annotatedText,
        modifier = Modifier.pointerInput(Unit) {
            // Keyed on Unit, so the detector is not restarted on recomposition. It reads the
            // layout through state when each tap happens.
            detectTapGestures(onTap = { offset ->
                textLayoutResult.value?.let { layoutResult ->
                    val position = layoutResult.getOffsetForPosition(offset)
                    // Collects the annotations covering that single character. A tap on the plain
                    // prefix or the conjunction finds none and is ignored.
                    annotatedText.getStringAnnotations(position, position)
                        .firstOrNull()?.let {
                            if (it.item == termsAndConditionTag) {
                                onTermsAndConditionsClick()
                            } else if (it.item == privacyNoticeTag) {
                                onPrivacyNoticeClick()
                            }
                        }
                }
            })
        },
        color = surfaceContainerHigh,
        style = MaterialTheme.typography.bodySmall,
        onTextLayout = { textLayoutResult.value = it }
    )
}
