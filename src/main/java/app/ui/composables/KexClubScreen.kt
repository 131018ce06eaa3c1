/*
 * Builds a points loyalty card from a nullable response model, and a screen that places that card
 * inside a gradient header above a two-tab row. KexClubScreen collects clubFlow and pageIndexFlow
 * from the view model and passes the club data and a user name down to LorvaLinCard. LorvaLinCard
 * turns the model into display strings, a per-tier set of drawables with a suggestion message, and
 * a progress fraction. It then layers that content over a tier background image. Tab taps go back
 * to the view model through setPageIndex, and the new index returns through pageIndexFlow. The
 * card's three callbacks are optional, so with a null callback a tap does nothing.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.TabRow
import kerry.express.th.mobile.tracking.R
import theme.bodyTextSize
import theme.statusDetailFontSize
import app.util.NumberUtils
import app.ui.util.formatWithDashes
import app.ui.util.formatNumber
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import app.util.capitalizeFirst
import app.util2.reformatDateLegacy
import co.th.domain.entities.profile.LorvaLinResponseModel
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel

/**
 * Card composable showing the user's Kerry Club status, progress, and actions.
 *
 * Displays personal info, tier progress, points, and an action button.
 * Supports optional callbacks for icon, arrow, and button clicks.
 */
@Composable
fun LorvaLinCard(
    model: LorvaLinResponseModel?,
    userName: String,
    onIconClick: (() -> Unit)? = null,
    onArrowClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // The context resolves the tier suggestion and the progress caption through getString with
    // format arguments, outside stringResource.
    val context = LocalContext.current

    // MARK: Properties
    // 1 - Logic
    val fullName = "${model?.lastName ?: ""} ${model?.firstName ?: ""}".run {
        // The name is built as lastName then firstName. When both are missing or blank the result
        // is only a space, which trims to empty, so userName is shown instead. If only one part is
        // present, the surrounding space is kept, so a lone first name "Ann" becomes " Ann".
        if (trim().isEmpty()) userName else this
    }

    // kerryPoint and kerryPointFormat come from the same value through different formatters: the
    // large headline uses toDecimalFormatString, while the progress caption uses formatNumber so it matches
    // activeTierTotal.
    val kerryPoint = NumberUtils.doubleOrZero(model?.kerryPoint).toDecimalFormatString()
    val kerryPointFormat = formatNumber(NumberUtils.doubleOrZero(model?.kerryPoint))
    // total
    val activeTierTotal = formatNumber(NumberUtils.doubleOrZero(model?.nextTierConditionValue))
    // A missing loyaltyNumber becomes an empty string before formatWithDashes, so the ID label is
    // built from "" and never from null.
    val lorvaLinId = (model?.loyaltyNumber ?: "").formatWithDashes()
    // This is the number of points still needed for the next tier, formatted the same way as the
    // caption numbers. It fills next_tier_message for the GOLD, SILVER, ORANGE and GREY tiers.
    val nextTierPoint = formatNumber(NumberUtils.doubleOrZero(model?.requiredKerryPointsToNextLevel))
    // The tier name defaults to empty so the suggestion still formats. The tier match below
    // upper-cases the model's tier first, so "gold" and "Gold" both match GOLD. DIAMOND uses
    // top_tier_message with tierName instead of the next-tier values. A null or unrecognized tier
    // gets the grey resources and an empty suggestion.
    val nextTierName = model?.nextTierName ?: ""


    // Tier resources: background, tier icon, end marker, start marker, suggestion text
    val tierModel = when (model?.tier?.uppercase()) {
        "DIAMOND" -> TierModel(
            R.drawable.diamond_bg, R.drawable.diamond_img, R.drawable.curved_diamond_end, R.drawable.curved_diamond_end, context.getString(
                R.string.top_tier_message, model?.tierName ?: "")
        )

        "GOLD" -> TierModel(
            R.drawable.gold_bg, R.drawable.gold_img, R.drawable.curved_gold_end, R.drawable.curved_diamond_end, context.getString(
                R.string.next_tier_message, nextTierPoint, nextTierName)
        )

        "SILVER" -> TierModel(
            R.drawable.silver_bg, R.drawable.silver_img, R.drawable.curved_silver_end, R.drawable.curved_gold_end, context.getString(
                R.string.next_tier_message, nextTierPoint, nextTierName)
        )

        "ORANGE" -> TierModel(
            R.drawable.orange_bg, R.drawable.orange_img, R.drawable.curved_orange_end, R.drawable.curved_silver_end, context.getString(
                R.string.next_tier_message, nextTierPoint, nextTierName)
        )

        "GREY" -> TierModel(
            R.drawable.grey_bg, R.drawable.grey_img, R.drawable.curved_grey_end, R.drawable.curved_orange_end, context.getString(
                R.string.next_tier_message, nextTierPoint, nextTierName)
        )

        else -> TierModel(
            R.drawable.grey_bg, R.drawable.grey_img, R.drawable.curved_grey_end, R.drawable.curved_orange_end, ""
        )
    }

    // 2. UI
    // Render background image and layered content

    // Compute progress fraction
    val progress = remember(model) {
        // Points are read again here as a raw Double, not as the formatted strings. Because of
        // remember(model), the fraction is recomputed only when a different model instance
        // arrives.
        val current = NumberUtils.doubleOrZero(model?.kerryPoint)
        val tier = NumberUtils.doubleOrZero(model?.nextTierConditionValue)
        // A null model, or a nextTierConditionValue that is missing or zero, is forced to 0f, so
        // the Double division never yields NaN or Infinity. Example: 1,500 points against a 3,000
        // condition gives 0.5, and 4,500 points gives 1.5, which is not capped here.
        if (model == null || tier <= 0.0) 0f else (current / tier).toFloat()
    }
    // The box has a fixed height of 197dp, and it stacks its children. The background image fills
    // it, the top column is drawn over the image, and the bottom row is pinned to BottomCenter.
    // Nothing stops the bottom row from overlapping the column if the text grows.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .height(197.dp)
    ) {

        // Crop scales the tier background to cover the whole card and cuts off the overflow
        // instead of letterboxing it.
        Image(
            painter = painterResource(tierModel.bgResId),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The column has no end padding, so the tier icon in the second row reaches the card's
        // edge except for its own 8dp inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, bottom = 16.dp)
        ) {
            // Name and ID
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name only the width left after the ID text is measured.
                // Together with a single ellipsized line, this keeps a long name from pushing the
                // ID off the card.
                Text(
                    text = fullName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    text = "ID: $lorvaLinId",
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = statusDetailFontSize())
                )
            }
            // SpaceBetween spreads three children across the width: the tier name column, the
            // points column and the tier icon.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tier name and start date
                Column(modifier = Modifier.padding(top = 10.dp)) {
                    // The tier name is shown with its first letter capitalized, and a missing name
                    // gives empty text.
                    Text(
                        text = (model?.tierName ?: "").capitalizeFirst(),
                        modifier = Modifier.padding(vertical = 0.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The start date is passed to reformatDateLegacy as dd/MM/yyyy input. A
                        // missing date is passed as an empty string.
                        Text(
                            text = stringResource(
                                R.string.tier_start_date,
                                (model?.nextTierStartDate ?: "").reformatDateLegacy(oldPattern = "dd/MM/yyyy")
                            ),
                            color = Color.White,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = statusDetailFontSize())
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // This 12dp icon is the only tap target for onIconClick. The safe call
                        // means a null callback makes the tap do nothing, although the icon stays
                        // clickable.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .clickable { onIconClick?.invoke() },
                            tint = Color.White
                        )
                    }
                }
                // Kerry Point Info
                Column(
                    modifier = Modifier.padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = kerryPoint,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    // The whole row, both the label and the arrow, is the tap target for
                    // onArrowClick.
                    Row(
                        modifier = Modifier.clickable { onArrowClick?.invoke() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.see_more),
                            color = Color.White,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = statusDetailFontSize())
                        )
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = "Arrow Forward",
                            modifier = Modifier.size(12.dp),
                            tint = Color.White
                        )
                    }
                }
                // The icon changes with the tier through tierModel.iconResId. Because padding
                // follows size, the 8dp end inset comes out of the 96dp box, leaving 88dp of width
                // for the image.
                Image(
                    painter = painterResource(id = tierModel.iconResId),
                    contentDescription = "Diamond Icon",
                    modifier = Modifier
                        .size(96.dp)
                        .padding(end = 8.dp)
                )
            }
        }

        // Progress section and button along the bottom
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the progress column all the width the button does not take, with a
            // 12dp gap before the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                // The caption pairs the current points with the next-tier condition value, both
                // formatted by formatNumber. For example, 1,500 points against a 3,000 condition
                // passes "1,500" and "3,000" into point_progress, assuming formatNumber groups
                // thousands.
                Text(
                    text = context.getString(R.string.point_progress, kerryPointFormat, activeTierTotal),
                    color = Color.White,
                    style = MaterialTheme.typography.headlineSmall.copy(fontSize = bodyTextSize())
                )
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The lambda reads the remembered fraction. The 13dp horizontal inset pulls
                    // the bar's rounded ends under the 16dp marker images that are drawn on top of
                    // it.
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp, end = 13.dp)
                            .height(8.dp)
                            .align(Alignment.Center),
                        color = Color(0xFFFFFFFF),
                        trackColor = Color(0x33FFFFFF),
                        strokeCap = StrokeCap.Round
                    )

                    // This marker is declared after the indicator, so it draws over the start of
                    // the bar. Its drawable comes from the tier through progressStartResId.
                    Image(
                        painter = painterResource(id = tierModel.progressStartResId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterStart)
                    )

                    // This marker overlaps the end of the bar in the same way, and its drawable
                    // comes from progressEndResId.
                    Image(
                        painter = painterResource(id = tierModel.progressEndResId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterEnd)
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // The suggestion is the tier message chosen above. It is an empty string for a
                // null or unrecognized tier.
                Text(
                    text = tierModel.suggestion,
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = statusDetailFontSize())
                )
            }

            // Button at the end of the bottom row
            Button(
                onClick = {
                    onButtonClick?.invoke()
                },
                modifier = Modifier.height(32.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0x26FFFFFF),
                    contentColor = Color(0xFFFFFFFF)
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // The button label reuses the see_more string, which also labels the arrow row
                // above.
                Text(text = stringResource(R.string.see_more))
            }
        }
    }

}

/**
 * Screen displaying the Kerry Club card above a tab row.
 *
 * Observes club data and the page index from the ViewModel and
 * updates the page index when another tab is selected.
 */
@Composable
fun KexClubScreen(
    model: features.kerry.club.presentation.compose.kex_club.KexClubViewModel = viewModel(),
    onClubDataClick: ((model: LorvaLinResponseModel?) -> Unit)? = null,
    onArrowClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // MARK: Properties
    // 1 - Pages
    val tabIndex = model.pageIndexFlow.collectAsState()
    // 2 - Data
    val clubData = model.clubFlow.collectAsState()
    // 3 - State
    val userName = remember { mutableStateOf<String>(model.member?.name ?: "") }
    // 4 - Appearance: top padding of the header
    val spacer = remember { mutableIntStateOf(model.pageSize) }
    // MARK: UI
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // MARK: - LorvaLinCard
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(listOf(Color(0xFFFF5C0A), Color(0xFFFF9318)))
                )
                .padding(top = spacer.intValue.dp)
                .padding(top = 16.dp)
        ) {
            // Both flows are collected as state, so a new club value or page index recomposes the
            // card. userName is seeded once from model.member inside remember with no key, so a
            // later change to the member does not update it. The same holds for the header's top
            // padding, which is taken once from model.pageSize and then increased by a fixed 16dp.
            // onIconClick is wrapped to pass along the club data current at tap time.
            LorvaLinCard(
                model = clubData.value,
                userName = userName.value,
                onIconClick = { onClubDataClick?.invoke(clubData.value) },
                onArrowClick = onArrowClick,
                onButtonClick = onButtonClick,
            )
        }
        // MARK: - TabRow
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // The tab titles are the two localized strings, and the selected tab always mirrors
            // the collected pageIndexFlow value rather than any local state.
            TabRow(
                tabs = listOf(stringResource(R.string.main_tab), stringResource(R.string.secondary_tab)),
                selectedIndex = tabIndex.value,
                onSelect = { index ->
                    if (tabIndex.value != index) {
                        // The guard skips setPageIndex when the user taps the tab that is already
                        // selected. For any other tab, the new index comes back through
                        // pageIndexFlow and recomposes the row with the new selection.
                        model.setPageIndex(index)
                    }
                }
            )
        }
    }
}
