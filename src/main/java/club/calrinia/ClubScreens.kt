/*
 * Shows a club game entry on a white scaffolded screen: a title plus a banner image chosen by
 * language. The title and the banner both call the same click callback. ClubGameScreen supplies
 * that callback, which logs an analytics event and then asks the view model for the game URL. What
 * happens to that URL is decided inside the view model. The language key is read again on every
 * composition of the button.
 */
package club.calrinia

import androidx.compose.ui.graphics.Color
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.common.utils.language.LanguageUtils
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel
import kerry.express.th.mobile.tracking.R
import ui.theme.surfaceContainerLow

@Composable
fun ClubGameButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Get current language to determine which image to show
    val currentLanguage = LanguageUtils.getLanguageKey()
    // Matching is exact string equality, so only "th" and "zh" get their own banners. Any other
    // key, including a longer tag such as "zh-TW", falls through to the default image.
    val imageResource = when (currentLanguage) {
        "th" -> R.drawable.gameImageThai
        "zh" -> R.drawable.gameImageChinese
        else -> R.drawable.gameImageDefault
    }

    // Padding comes before clickable, so the outer 16 dp margin does not react to taps. Only the
    // title, spacer and image area do.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Static text content
        Text(
            text = stringResource(R.string.gameTitle),
            color = surfaceContainerLow,
            style = MaterialTheme.typography.bodyMedium
        )

        // The 8 dp gap sits inside the column's clickable area, so tapping it also triggers
        // onClick.
        Spacer(modifier = Modifier.height(8.dp))

        // Image content - clickable
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(143.dp)
                .clickable { onClick() },
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Fills the screen and applies the scaffold's inner padding so the button clears any scaffold
 * bars.
 */
@Composable
fun ClubGameScreen(
    viewModel: KexClubGameViewModel,
) {
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The event is tracked before the URL request starts, so a click is recorded even if
            // fetching the URL later fails.
            ClubGameButton(
                onClick = {
                    // Track button click
                    SensorsAnalytics.track2(
                        TrackableElement.RewardPage.RewardLuckyWheelButton()
                            .trackingEvent()
                    )
                    viewModel.getKexClubGameUrl()
                }
            )
        }
    }
}
