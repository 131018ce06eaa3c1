/*
 * Shows a guided tour one step at a time over the whole screen: a dimmed layer that swallows taps,
 * a white outline around the step's target area, and the step's texts and buttons at the bottom.
 * The current step is an index kept in remembered state. Previous and next run the step's own
 * callback and then move that index, while skip, and next on the last step, end the tour through
 * onFinish.
 */
package app.shared.compose.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.dialog.GuideStep

/**
 * A guided tour over the screen: each step outlines its target area and shows its title, its
 * description and its buttons; skip, or next on the last step, ends the tour. startStep picks the
 * first step shown (null for the first).
 */
@Composable
fun MultiStepGuide(steps: List<GuideStep>, startStep: Int?, onFinish: () -> Unit) {
    // remember has no key, so changing startStep later does not move a tour that is already on
    // screen.
    var index by remember { mutableIntStateOf(startStep ?: 0) }
    // An index outside steps, as with an empty list, draws nothing and does not call onFinish.
    val step = steps.getOrNull(index) ?: return
    // The clickable with no indication and an empty action consumes taps, so nothing beneath the
    // dimmed layer can be touched.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(remember { MutableInteractionSource() }, null) {}
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val r = step.targetBounds
            if (step.highlightCircle) {
                // The stroke is at least 2 px, so borderWidth 1 draws 2 and borderWidth 4 draws 4;
                // a 100 x 60 target gets a circle of radius 30 around its center.
                drawCircle(Color.White, r.minDimension / 2, r.center, style = Stroke(step.borderWidth.toFloat().coerceAtLeast(2f)))
            } else {
                drawRoundRect(Color.White, r.topLeft, r.size, CornerRadius(step.cornerRadius), Stroke(step.borderWidth.toFloat().coerceAtLeast(2f)))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(24.dp)
        ) {
            Text(step.title, color = Color.White, style = MaterialTheme.typography.titleMedium)
            Text(step.description, color = Color.White, style = MaterialTheme.typography.bodyMedium)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Skip calls onFinish directly, without the step's onNextClick.
                if (step.skipText.isNotEmpty()) {
                    TextButton(onClick = onFinish) { Text(step.skipText, color = Color.White) }
                }
                if (step.previousText != null && index > 0) {
                    TextButton(onClick = { step.onPreviousClick(); index-- }) { Text(step.previousText, color = Color.White) }
                }
                // With 3 steps, next at index 2 calls onFinish instead of moving to 3.
                TextButton(onClick = {
                    step.onNextClick()
                    if (index < steps.size - 1) index++ else onFinish()
                }) { Text(step.nextText, color = Color.White) }
            }
        }
    }
}
