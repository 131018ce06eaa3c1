/*
 * Draws the membership privilege screen: a header card with the member's tier and quarter points,
 * a tab row and pager over the tier list, and a footer whose buttons open a comparison dialog and
 * a contact dialog. KexPrivilegeScreen reads club state and the tier list from the view model and
 * derives one KexPrivilegeTierItemModel per tier, which feeds both the pager pages and the
 * comparison list. Dialog visibility lives in two remembered Boolean states that the small show
 * helpers set and clear. Back, info, dialing, mail, web chat and tier details all leave through
 * the callbacks passed in.
 */
package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.launch

/** Contact channels offered by the contact-us dialog: the call centre that the app dials and mails elsewhere. */
private const val CONTACT_PHONE = "5550100"
private const val CONTACT_EMAIL = "callcenter@mail.example"

/**
 * Writing the flag is its only effect. KexPrivilegeScreen reads the same state after its Scaffold,
 * so the write recomposes it into showing or hiding the dialog.
 */
fun showMembershipComparisonDialog(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

/**
 * Same pattern, for the contact dialog's flag.
 */
fun showContactUsDialog(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

fun currentTabTier(currentTab: MutableState<String>): String = currentTab.value

/**
 * With club or one of its fields missing, the texts fall back: points fall back to 0, and the
 * title falls back from tierName to tier to an empty string.
 */
@Composable
fun PrivilegeHeaderCard(club: LorvaLinResponseModel?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = club?.tierName ?: club?.tier.orEmpty(),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Points are a Double truncated by toInt, so 1499.9 shows as 1499.
            Text(
                text = stringResource(R.string.privilege_points, (club?.currentQuaterKerryPoints ?: 0.0).toInt()),
                style = MaterialTheme.typography.bodyMedium
            )
            val required = club?.requiredKerryPointsToNextLevel
            val next = club?.nextTierName ?: club?.nextTier
            // The bar fills with the quarter's points against the next tier's condition value.
            val target = club?.nextTierConditionValue ?: 0.0
            // Only a positive target shows the bar, which also keeps the division below from
            // dividing by zero.
            if (target > 0) {
                Spacer(modifier = Modifier.height(8.dp))
                // For example, 300 points against 1200 gives 0.25, and 1500 against 1200 gives
                // 1.25, which coerceIn holds at 1.
                LinearProgressIndicator(
                    progress = { ((club?.currentQuaterKerryPoints ?: 0.0) / target).toFloat().coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Shown only with both a next tier name and a required amount; the amount is truncated
            // to an Int for the string.
            if (next != null && required != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.privilege_next_tier, required.toInt(), next),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Rows follow list order, each with a divider under it, the last one included; an empty list draws
 * nothing.
 */
@Composable
fun TierInfoList(tiers: List<KexPrivilegeTierItemModel>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        tiers.forEach { tier ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = tier.title, style = MaterialTheme.typography.bodyLarge)
                Text(text = tier.point, style = MaterialTheme.typography.bodyMedium)
            }
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Passes the two callbacks straight to the buttons; the screen turns them into dialog flags.
 */
@Composable
fun PrivilegeFooter(onComparisonClick: () -> Unit, onContactClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedButton(onClick = onComparisonClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.privilege_membership_comparison))
        }
        OutlinedButton(onClick = onContactClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.privilege_contact_us))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun KexPrivilegeScreen(
    viewModel: KexPrivilegeViewModel,
    onBackClick: () -> Unit,
    onInformationClick: () -> Unit,
    onDialCall: (String) -> Unit,
    onSendEmail: (String) -> Unit,
    onOpenWebChatClick: () -> Unit,
    onShowTierInfo: (KexPrivilegeGridItemModel?) -> Unit
) {
    // Collected as Compose state, so each new club value recomposes the header and the enabled
    // check for each tier.
    val club by viewModel.kexClubState.collectAsState()
    val tiers = viewModel.kexClubTiers.toList() // one list for this composition: the pager's page count and its pages
    // Held with plain remember: the flags survive recomposition but reset to false if the
    // composition is recreated, for example on a configuration change.
    val isShowMembershipComparisonDialog = remember { mutableStateOf(false) }
    val isShowContactUsDialog = remember { mutableStateOf(false) }
    // The page-count lambda reads this composition's tiers, so the pager and the tabs agree on the
    // number of pages.
    val pagerState = rememberPagerState(pageCount = { tiers.size })
    val scope = rememberCoroutineScope()

    // One row per tier, with the points its first level asks for.
    val tierItems = tiers.map { tier ->
        KexPrivilegeTierItemModel(
            title = tier.tierName.orEmpty(),
            iconResId = R.drawable.ic_privilege_tier,
            point = (tier.tierLevelList?.firstOrNull()?.conditionValue ?: 0.0).toInt().toString()
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.privilege_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick, content = PrivilegeComposables.backIconContent)
                },
                actions = {
                    IconButton(onClick = onInformationClick, content = PrivilegeComposables.infoIconContent)
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = PrivilegeComposables.headerImageContent)
            item { PrivilegeHeaderCard(club) }
            // Tabs and pager appear only when there is at least one tier; with none, the cap on
            // the selected index below would give -1.
            if (tiers.isNotEmpty()) {
                item {
                    // The cap keeps the selected index inside a tier list that shrank while the
                    // pager still sits on a later page.
                    ScrollableTabRow(selectedTabIndex = pagerState.currentPage.coerceAtMost(tiers.size - 1)) {
                        // Each tab scrolls the pager in a coroutine from the remembered scope,
                        // which is cancelled when the screen leaves composition; selection follows
                        // pagerState.currentPage.
                        tiers.forEachIndexed { index, tier ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { scope.launch { scrollToPage(pagerState, index) } },
                                text = { Text(text = tier.tierName.orEmpty()) }
                            )
                        }
                    }
                }
                item {
                    // Pages index tierItems and tiers alike, which line up because tierItems is
                    // mapped from tiers in order.
                    HorizontalPager(state = pagerState) { page ->
                        val item = tierItems[page]
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The detail model reuses the point string as its description
                                    // and is enabled only for the tier whose code equals the
                                    // member's current tier.
                                    onShowTierInfo(
                                        KexPrivilegeGridItemModel(
                                            title = item.title,
                                            description = item.point,
                                            iconResId = item.iconResId,
                                            enabled = tiers[page].tierCode == club?.tier
                                        )
                                    )
                                }
                                .padding(16.dp)
                        ) {
                            Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                            // point holds digits written by Int.toString, so toInt reads it back
                            // as the same number.
                            Text(
                                text = stringResource(R.string.privilege_points, item.point.toInt()),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
            // The footer only raises the dialog flags; the dialogs themselves are drawn after the
            // Scaffold.
            item {
                PrivilegeFooter(
                    onComparisonClick = { showMembershipComparisonDialog(isShowMembershipComparisonDialog, true) },
                    onContactClick = { showContactUsDialog(isShowContactUsDialog, true) }
                )
            }
        }
    }

    // Dismissing outside the dialog and tapping the close button both clear the flag. The body
    // reuses tierItems, so it lists the same tiers as the pager.
    if (isShowMembershipComparisonDialog.value) {
        AlertDialog(
            onDismissRequest = { showMembershipComparisonDialog(isShowMembershipComparisonDialog, false) },
            confirmButton = {
                TextButton(onClick = { showMembershipComparisonDialog(isShowMembershipComparisonDialog, false) }) {
                    Text(text = stringResource(R.string.privilege_close))
                }
            },
            title = { Text(text = stringResource(R.string.privilege_membership_comparison)) },
            text = { TierInfoList(tiers = tierItems) }
        )
    }

    if (isShowContactUsDialog.value) {
        AlertDialog(
            onDismissRequest = { showContactUsDialog(isShowContactUsDialog, false) },
            confirmButton = {
                TextButton(onClick = { showContactUsDialog(isShowContactUsDialog, false) }) {
                    Text(text = stringResource(R.string.privilege_close))
                }
            },
            title = { Text(text = stringResource(R.string.privilege_contact_us)) },
            text = {
                Column {
                    // Tapping the phone number or the email passes the constant out and leaves the
                    // dialog open; only dismiss or close clears its flag.
                    TextButton(onClick = { onDialCall(CONTACT_PHONE) }) { Text(text = CONTACT_PHONE) }
                    TextButton(onClick = { onSendEmail(CONTACT_EMAIL) }) { Text(text = CONTACT_EMAIL) }
                    // Web chat hands over the callback as is, with no argument.
                    TextButton(onClick = onOpenWebChatClick) { Text(text = stringResource(R.string.privilege_web_chat)) }
                }
            }
        )
    }
}
