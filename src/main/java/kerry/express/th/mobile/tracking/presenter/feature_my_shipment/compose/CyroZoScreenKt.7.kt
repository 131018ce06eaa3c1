package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import kotlinx.coroutines.delay

private fun readShipmentResponse(state: State<CyroZoResponseModel>): CyroZoResponseModel = state.value

/**
 * Loading placeholder for one shipment card, with rounded bars in the shape of its text and icons
 * that all share one animated color.
 */
@Composable
fun SkeletonItem(modifier: Modifier = Modifier) {
    // The base color is more opaque than the highlight (0.4 against 0.2), and the cycle moves
    // between these two.
    val baseColor = Color.d().copy(alpha = 0.4f)
    val highLightColor = Color.c().copy(alpha = 0.2f)

    // Remembered so the index survives recomposition; without remember every recomposition would
    // reset it to 0 and the pulse would freeze on the base color.
    val offset = remember { mutableIntStateOf(0) }

    val colors = listOf(baseColor, highLightColor)
    // Switch to the next skeleton color every 500 ms
    LaunchedEffect(true) {
        // The first wait comes before the loop, so the base color holds for 500 ms before the
        // first switch.
        delay(500)
        while (true) {
            // The modulo keeps the index inside colors, so with two colors it alternates 0, 1, 0,
            // 1 and never reads past the end.
            setPageIndex(offset, (currentPageIndex(offset) + 1) % colors.size);
            delay(500)
        }
    }

    // Reading the index here subscribes this composable to the state, so each step of the loop
    // triggers a recomposition with the new target color.
    val color = colors[currentPageIndex(offset)];
    // The target color switches abruptly every 500 ms, and animateColorAsState fades between base
    // and highlight so the placeholder pulses instead of blinking.
    val skeletonColor = readColor(animateColorAsState(color, label = ""))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.h())
            .padding(12.dp),
    ) {
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(skeletonColor)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.i(),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.g(),
            ) {
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.g(),
            ) {
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(14.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.g(),
            ) {
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(skeletonColor)
                )
            }
            // Keeps 16 dp between the three weighted columns and the fixed 24 dp circle at the end
            // of the row.
            Spacer(modifier = Modifier.width(16.dp))
            Box(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(skeletonColor)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.c(),
        ) {
            // Each repetition puts a 20 dp spacer before its 16 dp square, so the three squares
            // take 108 dp in total, with a gap before each one.
            repeat(3) {
                Spacer(modifier = Modifier.width(20.dp))
                Box(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(skeletonColor)
                )
            }
        }
    }
}

private fun emptyAction(){}

/**
 * Reads the int without boxing it, and reading it inside composition records a dependency on the
 * state.
 */
private fun currentPageIndex(state: MutableIntState) = state.intValue

private fun readFlag(state: MutableState<Boolean>) = state.value

/**
 * Writing intValue schedules a recomposition of every reader of this state.
 */
private fun setPageIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readColor(state: State<Color>): Color = state.value

private fun readFlagValue(state: State<Boolean>) = state.value

private fun readEvaluateList(state: State<List<EvaluateResponseModel>>) = state.value

/**
 * Stacks three skeleton cards while shipments load, each offset by 16 dp of top padding.
 */
@Composable
fun SkeletonList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        repeat(3) {
            // Each card runs its own color loop, so the three cards pulse independently of one
            // another.
            SkeletonItem(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}

private fun readIntState(state: State<Int>) = state.value

private fun readStringState(state: State<String>) = state.value

fun readRequestModelState(state: State<CyroZoRequestModel>): CyroZoRequestModel = readRequestModel(state)
