/*
 * Keeps composable lambdas as object properties, so each call site reuses the same instance. There
 * are three: an empty placeholder, a loading footer for a swipe-refresh list, and an icon tinted
 * from the app theme.
 */
package features.booking_creation.presentation.ship.ship_now

import kerry.express.th.mobile.tracking.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.lottie.LottieRefreshFooter
import androidx.compose.material.icons.Icons
import o0.screenIcon
import ui.theme.AppTheme

object GarsaLinComposables {

    /**
     * Draws nothing, for slots that must be filled but should stay blank.
     */
    val placeholderContent = @Composable {}

    /**
     * Plays the raw loading_spin Lottie file and follows the refresh state it is given.
     */
    val refreshFooterContent = @Composable { state: UltraSwipeRefreshState ->
        LottieRefreshFooter(
            state = state,
            spec = LottieCompositionSpec.RawRes(R.raw.loading_spin)
        )
    }

    val iconContent =
        @Composable {
            Icon(
                Icons.Default.screenIcon,
                contentDescription = null,
                tint = AppTheme.colors.iconColor,
            )
        }

}
