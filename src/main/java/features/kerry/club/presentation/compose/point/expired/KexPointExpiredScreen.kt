/*
 * Shows a list of expiring points for the model passed in from navigation. KexPointExpiredScreen
 * takes the model's detail list and turns each entry into a formatted point amount and a date
 * string. It draws one ExpiredPointItem per entry, with dividers between rows. The back arrow in
 * the top bar only calls onBackClick, so the caller decides what back navigation does.
 */
package features.kerry.club.presentation.compose.point.expired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialog.NavIconButton
import app.dialog.TopAppBar
import app.util.NumberUtils
import app.ui.util.formatNumber
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.R
import ui.theme.outlineVariant
import ui.theme.surfaceContainer
import ui.theme.surfaceContainerLow

@Composable
fun KexPointExpiredScreen(
    model: LorvaLinResponseModel?,
    onBackClick: () -> Unit
) {
    // The list is remembered per model, and a null model or null list falls back to an empty list,
    // so the LazyColumn then shows nothing.
    val expiredPointList = remember(model) { model?.expiringKerryPointDetailList ?: listOf() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.expiredPointTitle),
                navigationIcon = { NavIconButton(onClick = { onBackClick() }) }
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(Color.White)
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
        ) {
            if (expiredPointList.isNotEmpty()) {
                // Each amount goes through NumberUtils.doubleOrZero and then formatNumber, and a
                // null expiringDate is shown as an empty string.
                items(expiredPointList) { item ->
                    ExpiredPointItem(
                        points = formatNumber(NumberUtils.doubleOrZero(item.expiringKerryPoint)),
                        date = item.expiringDate ?: ""
                    )
                    // The check compares each item by equality with the last element, so no
                    // divider follows the final row; an earlier item that equals the last one also
                    // gets no divider.
                    if (item != expiredPointList.last()) {
                        HorizontalDivider(thickness = 1.dp, color = outlineVariant)
                    }
                }
            }
        }
    }
}

@Composable
fun ExpiredPointItem(
    points: String,
    date: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first line shows the formatted amount, the literal KEX, then the localized unit
        // suffix, cut to one line with an ellipsis.
        Text(
            text = "$points KEX ${stringResource(R.string.pointUnitSuffix)}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            color = surfaceContainerLow,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall
        )
        // The second line shows the date inserted into the expiryDateFormat string resource.
        Text(
            text = stringResource(R.string.expiryDateFormat, date),
            color = surfaceContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
