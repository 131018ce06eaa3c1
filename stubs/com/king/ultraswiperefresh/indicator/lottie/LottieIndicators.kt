// Stand-in for UltraSwipeRefresh (Compose pull-to-refresh library, not served): indicators that play a Lottie animation.
package com.king.ultraswiperefresh.indicator.lottie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * Ignores state and loops the animation forever, where the library's header uses the state to
 * drive playback.
 */
@Composable
fun LottieRefreshHeader(state: UltraSwipeRefreshState, modifier: Modifier = Modifier, spec: LottieCompositionSpec) {
    Animation(modifier, spec)
}

@Composable
fun LottieRefreshFooter(state: UltraSwipeRefreshState, modifier: Modifier = Modifier, spec: LottieCompositionSpec) {
    Animation(modifier, spec)
}

@Composable
private fun Animation(modifier: Modifier, spec: LottieCompositionSpec) {
    val composition = rememberLottieComposition(spec)
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        LottieAnimation(composition = composition.value, iterations = LottieConstants.IterateForever, modifier = Modifier.size(48.dp))
    }
}
