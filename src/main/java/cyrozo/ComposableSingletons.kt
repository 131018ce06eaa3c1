/*
 * Holds ready-made composable lambdas as fields of one object, so every caller gets the same
 * lambda instance for each field. The two refresh lambdas take an UltraSwipeRefreshState from the
 * caller and pass it to Lottie header and footer indicators that play the same raw animation. Each
 * icon lambda draws one drawable with a null content description and the tint from Color.g(), so
 * accessibility services treat the icon as decorative. The spacer lambda is an item-scope
 * extension meant for lazy list content.
 */
package cyrozo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.lottie.LottieRefreshFooter
import com.king.ultraswiperefresh.indicator.lottie.LottieRefreshHeader
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoScreen

/** Shared composable lambdas used by the shipment screens. */
object ComposableSingletons {
    /**
     * The state is not read here; it is handed straight to the header, which uses it to drive its
     * animation.
     */
    val lottieHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        LottieRefreshHeader(
            refreshState = state,
            refreshAnim = LottieCompositionSpec.RawRes(R.raw.lottie_anim_new),
        )
    }
    /**
     * Uses the same raw animation as the header, so replacing lottie_anim_new changes both
     * indicators at once.
     */
    val lottieFooterLambda: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        LottieRefreshFooter(
            refreshState = state,
            refreshAnim = LottieCompositionSpec.RawRes(R.raw.lottie_anim_new),
        )
    }
    /**
     * The LazyItemScope receiver lets this be passed as item content in a lazy list, where it adds
     * a fixed 16 dp gap.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    /**
     * icon9 and icon10 draw the same diamond drawable with the same tint.
     */
    val icon9: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_diamond),
            contentDescription = null,
            tint = Color.g(),
        )
    }
    val icon10: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_diamond),
            contentDescription = null,
            tint = Color.g(),
        )
    }
    val icon11: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_book),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon12: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    /**
     * From here to icon19 the painter takes a literal integer resource id instead of an R field,
     * which painterResource resolves against the app's resources during composition.
     */
    val icon13: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232756),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon14: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232761),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon15: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232762),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon16: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232765),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon17: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232759),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon18: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232758),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    val icon19: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131232757),
            contentDescription = null,
            tint = Color.g(),

            )
    }
    /**
     * Wraps CyroZoScreen with no arguments so it fits wherever a plain composable content lambda
     * is expected.
     */
    val cyroZoLambda: @Composable () -> Unit = {
        CyroZoScreen()
    }
}
