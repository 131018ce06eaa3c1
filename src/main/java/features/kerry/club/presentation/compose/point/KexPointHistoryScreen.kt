/*
 * Renders a points-history screen: a gradient header card with the point balance and nearest
 * expiry, and below it either a pulsing skeleton list, a paged list of point transactions, or an
 * empty-state message. kexPointHistoryScreen collects the view model's club, page-request, empty
 * and end-reached flows, and reads its transaction list and loading state. While the loading state
 * is true it shows skeletonList; otherwise it wraps the list in UltraSwipeRefresh, whose load-more
 * callback sets the next page and then calls fetchTransactions. A local isLoading state is handed
 * to that fetch, and each change of it is copied into the swipe state's isLoadingMore. Both
 * skeleton composables pulse by switching between two translucent greys every 500 ms.
 */
package features.kerry.club.presentation.compose.point

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import components.NavIconButton
import components.TopAppBar
import app.util2.reformatDateLegacy
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import util.orZero
import kotlinx.coroutines.delay
import app.ui.swiperefresh.rememberUltraSwipeRefreshState
import kerry.express.th.mobile.tracking.R
import theme.DividerColor
import theme.TextPrimary
import theme.TextSecondary
import theme.pointFontSize

/**
 * Placeholder for the header card's content while the profile model is null; it uses the same top
 * 8dp and start 24dp padding as the real column, so the layout does not shift when data arrives.
 */
@Composable
private fun skeletonHeader() {
    val colorList = listOf(
        // #D9D9D9 - 40%
        Color(0xFFD9D9D9).copy(alpha = 0.4f),
        // #D9D9D9 - 20%
        Color(0xFFD9D9D9).copy(alpha = 0.2f)
    )
    // Index into colorList; it only ever holds 0 or 1 because every update is taken modulo the
    // list size.
    var colorIndex by remember { mutableIntStateOf(0) }

    // The constant key starts this effect once when the composable enters composition; the endless
    // loop stops only when that composition is left and the coroutine is cancelled.
    LaunchedEffect(true) {
        delay(500)
        while (true) {
            // Worked step: with two colours, 0 becomes (0+1)%2 = 1 and 1 becomes (1+1)%2 = 0, so
            // the colour flips every 500 ms after the first delay.
            colorIndex = (colorIndex + 1) % colorList.size
            delay(500)
        }
    }

    // Animates toward each new target colour, so the placeholders fade between the two greys; all
    // boxes below read this one state and pulse together.
    val animatedColor = animateColorAsState(colorList[colorIndex], label = "")

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(top = 8.dp)
        .padding(start = 24.dp)) {

        // Bottom alignment matches the real row, where the large balance and the smaller label
        // share a bottom edge.
        Row(verticalAlignment = Alignment.Bottom) {
            // Fake: Balance text
            Box(
                modifier = Modifier
                    .width(111.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .background(animatedColor.value)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Fake: Points label
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(50))
                    .background(animatedColor.value)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Stands in for the expiry message and its info icon in the real card.
        Row {
            // Fake: Expiring info text
            Box(
                modifier = Modifier
                    .width(195.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(50))
                    .background(animatedColor.value)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Fake: Info circle
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(50))
                    .background(animatedColor.value)
            )
        }
    }

}

/**
 * Placeholder for one pointTransactionItem row: same 16dp padding, 40dp circular image and
 * two-column text area, with its own 500 ms pulse in LightGray.
 */
@Composable
internal fun skeletonItem(modifier: Modifier = Modifier) {
    val colorList = listOf(
        Color.LightGray.copy(alpha = 0.4f),
        Color.LightGray.copy(alpha = 0.2f)
    )
    var colorIndex by remember { mutableIntStateOf(0) }

    LaunchedEffect(true) {
        delay(500)
        while (true) {
            colorIndex = (colorIndex + 1) % colorList.size
            delay(500)
        }
    }

    val animatedColor = animateColorAsState(colorList[colorIndex], label = "")

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fake: image
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(animatedColor.value)
        )

        // A width spacer keeps the image apart from the text column, as in the real row.
        Spacer(modifier = Modifier.width(8.dp))

        Row(verticalAlignment = Alignment.Bottom) {
            // Weight 1 lets the description bars take whatever width is left after the fixed 65dp
            // amount column and spacers.
            Column(modifier = Modifier.weight(1f)) {
                // Fake: Description text
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(animatedColor.value)
                )

                Spacer(modifier = Modifier.height(12.dp))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(animatedColor.value)
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Two 65dp bars stand in for the amount and date lines at the row's end.
            Column {
                // Fake: Amount text
                Box(
                    modifier = Modifier
                        .width(65.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(animatedColor.value)
                )

                Spacer(modifier = Modifier.height(12.dp))

                Box(
                    modifier = Modifier
                        .width(65.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(animatedColor.value)
                )
            }
        }
    }
}

/**
 * Always shows exactly 10 placeholder rows, whatever the real number of transactions.
 */
@Composable
private fun skeletonList(modifier: Modifier = Modifier){
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        items(10) {
            skeletonItem()
        }
    }
}

/**
 * Header card of fixed 100dp height with an orange vertical gradient; a null model shows the
 * skeleton, and the logo is drawn in both cases.
 */
@Composable
fun expiredPointsCard(
    model: LorvaLinResponseModel?,
    onExpiredInfoClick: (LorvaLinResponseModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // A null model or null kerryPoint becomes 0 before formatting; this value is only displayed in
    // the non-null branch.
    val kerryPoint = (model?.kerryPoint).orZero().toDecimalFormatString()
    
    // Recomputed only when model changes. Only the first expiring entry is used; a null or empty
    // list gives an empty string, which hides the expiry row below.
    val expiringText = remember(model) {
        val firstExpiry = model?.expiringKerryPointDetailList?.firstOrNull()
        firstExpiry?.let {
            val points = (it.expiringKerryPoint).orZero().toDecimalFormatString()
            val date = it.expiringDate.reformatDateLegacy(newPattern = "dd/MM/yyyy", oldPattern = "dd/MM/yyyy")
            // The message template receives the formatted points first and the date second.
            context.getString(R.string.expiring_points_message, points, date)
        }.orEmpty()
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFFF9318),
                        Color(0xFFFCAF0B)
                    )
                )
            )
    ) {

        if (model == null){
            skeletonHeader()
        } else {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .padding(start = 24.dp)) {
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = kerryPoint,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineLarge.copy(fontSize = pointFontSize())
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.points_label),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                if ( expiringText.isNotEmpty() ){
                    // Adds a 12dp gap above the expiry row only when the Thai language is active.
                    if (LanguageUtils.isThai()) Spacer(modifier = Modifier.height(12.dp))
                    // End padding of 120dp keeps the text clear of the 111dp-wide logo anchored at
                    // the bottom end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 120.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight with fill = false lets long text shrink and wrap instead of
                        // pushing the icon off, without stretching short text, so the icon sits
                        // right after the text.
                        Text(
                            text = expiringText,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color.White,
                            style = MaterialTheme.typography.titleSmall
                        )
                        // Inside the else branch model is known non-null, so the click hands the
                        // full profile model to the caller.
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = "info",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp)
                                .clickable { onExpiredInfoClick(model) },
                            tint = Color.White
                        )
                    }
                }
            }
        }

        // Declared last in the Box so it draws over the content, anchored to the bottom-right
        // corner.
        Image(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = "logo",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .width(111.dp)
                .height(85.dp)
        )
    }
}

/**
 * One transaction row: icon, source title, signed amount and date; a zero or positive amount is
 * treated as earned, a negative one as used.
 */
@Composable
fun pointTransactionItem(
    model: LorvaLinPointTransactionResponseModel,
    modifier: Modifier = Modifier
) {
    // "Kerry Express" is replaced before "Kerry", so "Kerry Express Shop" becomes "KEX Shop"; in
    // the other order it would become "KEX Express Shop". A null source gives an empty title.
    val title = model.source?.replace("Kerry Express","KEX")?.replace("Kerry","KEX") ?: ""
    // A null amount counts as 0, which then shows the earned icon and a "+" sign.
    val amount = (model.amount).orZero()
    val p_amount = amount.toDecimalFormatString()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A zero amount counts as earned here, matching the sign and colour below.
        Image(painter = painterResource(if (amount >= 0) R.drawable.ic_point_earned else R.drawable.ic_point_used), contentDescription = null, modifier = Modifier.size(40.dp))

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(text = title,
                color = TextPrimary,
                style = MaterialTheme.typography.headlineSmall)
        }

        Row(verticalAlignment = Alignment.Bottom) {
            Spacer(modifier = Modifier.width(8.dp))

            Column(horizontalAlignment = Alignment.End) {
                // A "+" is prepended to the formatted text for zero and positive amounts, e.g. 50
                // shows as "+" followed by its formatted form; negative amounts get no prefix here
                // and use the error colour.
                Text(
                    text = if(amount >= 0) "+${p_amount}" else p_amount,
                    style = MaterialTheme.typography.headlineSmall,
                    color = if (amount >= 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The tracking date is read with the dd/MM/yyyy pattern and shown with the MMM
                // dd,yyyy pattern.
                Text(text = model.trackingDate.reformatDateLegacy(newPattern = "MMM dd,yyyy", oldPattern = "dd/MM/yyyy"),
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * Centred empty state; the Unspecified tint keeps the drawable's own colours instead of tinting
 * it.
 */
@Composable
fun emptyHistory(){
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.img_empty_history),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.empty_history_title),
            color = TextPrimary,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.empty_history_description),
            color = TextSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Screen entry point; the view model comes from Hilt unless the caller passes one, and the back
 * and expiry-info actions are handed in by the caller.
 */
@Composable
fun kexPointHistoryScreen(
    model: KexPointHistoryViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onExpiredInfoClick: (LorvaLinResponseModel) -> Unit
){
    val lorvaLinModel by model.getClub().collectAsState()
    val pointRequestModel by model.getPointRequest().collectAsState()
    // remember keeps the same list object from the view model across recompositions; it is not
    // fetched again from the view model after the first composition.
    val pointItems = remember { model.transactionList }

    val showEmpty by model.getEmptyState().collectAsState()
    // This flow's value feeds loadMoreEnabled directly, so load-more works only while it is true.
    val isScrollLoading by model.getEndReached().collectAsState()
    // Delegating to the view model's state makes this screen recompose whenever that loading state
    // changes.
    val isFullLoading by remember { model.loadingState }
    val swipeRefreshState = rememberUltraSwipeRefreshState()

    // Both header and footer scroll modes start as Translate and are not changed in this file.
    var scrollModeStart = remember { mutableStateOf(NestedScrollMode.Translate) }
    val scrollModeEnd = remember { mutableStateOf(NestedScrollMode.Translate) }

    // Passed into fetchTransactions, and copied into the swipe state by the effect below.
    val isLoading = remember { mutableStateOf(false) }

    // Keyed on the flag's value, so the effect reruns on every change and keeps the footer's
    // load-more indicator in step with the fetch.
    androidx.compose.runtime.LaunchedEffect(isLoading.value) {
        swipeRefreshState.isLoadingMore = isLoading.value
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.point_history_title),
                navIcon = { NavIconButton { onBackClick() } }
            )
        },
        content = { p ->
            Column(modifier = Modifier
                .padding(p)){
                    // The header card stays above both the skeleton and the list; while the club
                    // model is null it shows its own skeleton.
                    expiredPointsCard(lorvaLinModel, onExpiredInfoClick)

                    // only global state to show full screen loading
                    // otherwise the swipeRefresh loading only

                    if ( isFullLoading ){
                        skeletonList()
                    }
                    else {
                        // Refresh is disabled and onRefresh is empty, so only load-more at the end
                        // of the list triggers work here.
                        UltraSwipeRefresh(
                            state = swipeRefreshState,
                            onRefresh = { } , // refresh
                            onLoadMore = {
                                model.setPage( pointRequestModel.page.orZero() + 1 )
                                model.fetchTransactions(isLoading)
                            } , // next page loading after reached end
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0xFFF7F7F7)),
                            headerScrollMode = scrollModeStart.value,
                            footerScrollMode = scrollModeEnd.value,
                            refreshEnabled = false,
                            loadMoreEnabled = isScrollLoading,
                            headerIndicator = { ClassicRefreshHeader(it) },
                            footerIndicator = { ClassicRefreshFooter(it) }
                        ) {
                            // When the list is empty and showEmpty is false, the swipe area shows
                            // nothing.
                            if (pointItems.isNotEmpty()) {
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.White)
                                ) {
                                    // Items are keyed by their position in the list.
                                    itemsIndexed(pointItems, key = { idx, _ -> idx }) { idx, item ->

                                        pointTransactionItem(item)

                                        // Draws a divider under every row but the last; the check
                                        // uses equality, so a row equal to the last item also gets
                                        // no divider.
                                        if (item != pointItems.lastOrNull()) {
                                            HorizontalDivider(
                                                modifier = Modifier.padding(horizontal = 16.dp),
                                                color = DividerColor
                                            )
                                        }
                                    }
                                }
                            } else if (showEmpty) {
                                emptyHistory()
                            }
                        }
                    }
            }
        }
    )
}
