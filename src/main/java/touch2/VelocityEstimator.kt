/*
 * Feeds pointer events into an a_2 tracker and holds the numeric routines used for velocity: an
 * impulse-style integration over samples and a least-squares polynomial fit. addPointerEvent picks
 * one of two recording paths by the useLegacyTracking flag. addSample reuses VelocitySample slots.
 * polyFit orthonormalizes a Vandermonde matrix by Gram–Schmidt and then back-substitutes for the
 * coefficients.
 */
package touch2

import pointer.BookingCreationSenderAddressBookFormArgs
import pointer.PointerChanges
import geometry.PositionMath.add
import geometry.PositionMath.subtract
import checks.Check
import androidx.compose.ui.input.pointer.util.a_2
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

object VelocityEstimator {
    private var debug: Boolean = false
    private var useLegacyTracking: Boolean = true

    fun computeVelocity(positions: FloatArray, times: FloatArray, sampleCount: Int, isDeltas: Boolean): Float =
        integrateVelocity(positions, times, sampleCount, isDeltas)

    fun addSample(samples: Array<VelocitySample?>, index: Int, time: Long, position: Float) =
        storeSample(samples, index, time, position)

    /**
     * While useLegacyTracking has its initial true value, events go to addPointerEventCurrent;
     * otherwise they go to addPointerEventLegacy.
     */
    fun addPointerEvent(tracker: a_2, event: BookingCreationSenderAddressBookFormArgs) {
        if (useLegacyTracking) {
            addPointerEventCurrent(tracker, event)
        } else {
            addPointerEventLegacy(tracker, event)
        }
    }

    private fun addPointerEventLegacy(tracker: a_2, event: BookingCreationSenderAddressBookFormArgs) {
        if (PointerChanges.changedToDown(event)) {
            tracker.f(event.position())
            tracker.e()
        }
        // Each step passes f the value of c() plus only the move since the previous point, then
        // records c() with that point's time. For example, with previous (0,0), history (3,0) and
        // event (5,0), the steps add (3,0) and then (2,0).
        var previousPosition = event.previousPosition()
        event.historical().forEach { change ->
            tracker.f(add(tracker.c(), subtract(change.position(), previousPosition)))
            previousPosition = change.position()
            tracker.a(change.uptimeMillis(), tracker.c())
        }
        tracker.f(add(tracker.c(), subtract(event.position(), previousPosition)))
        tracker.a(event.uptimeMillis(), tracker.c())
    }

    private fun addPointerEventCurrent(tracker: a_2, event: BookingCreationSenderAddressBookFormArgs) {
        // e runs before the down sample is recorded, so that sample comes after it. An up event
        // records no position, only the time check below.
        if (PointerChanges.changedToDown(event)) {
            tracker.e()
        }
        if (!PointerChanges.changedToUp(event)) {
            event.historical().forEach { change ->
                tracker.a(change.uptimeMillis(), change.rawPosition())
            }
            tracker.a(event.uptimeMillis(), event.rawPosition())
        }
        // Reset when the pointer goes up more than 40 ms after the last recorded event.
        if (PointerChanges.changedToUp(event)) {
            if (event.uptimeMillis() - tracker.d() > 40) tracker.e()
        }
        tracker.g(event.uptimeMillis())
    }

    /**
     * Steps from index last down to 1 and skips pairs with equal times, which avoids dividing by
     * zero. Each delta adds (delta − v)·|delta| to work, where v = sign·√(2|work|), and the first
     * pair's result is halved. For example, positions [10,4,0] and times [0,−2,−4] give deltas 2
     * then 3, work 2 then 5, and a return value of √10 ≈ 3.16.
     */
    private fun integrateVelocity(positions: FloatArray, times: FloatArray, sampleCount: Int, isDeltas: Boolean): Float {
        val last = sampleCount - 1
        var prevTime = times[last]
        var work = 0f
        for (step in last downTo 1) {
            val prevStep = step - 1
            val stepTime = times[prevStep]
            if (prevTime != stepTime) {
                // In delta mode each position already holds a displacement, and it is used with
                // its sign flipped.
                val computed: Float = if (isDeltas) -positions[prevStep] else positions[step] - positions[prevStep]
                val delta = computed / (prevTime - stepTime)
                work += (delta - work.sign * sqrt((2 * abs(work)).toDouble()).toFloat()) * abs(delta)
                if (step == last) work *= 0.5f
            }
            prevTime = stepTime
        }
        return work.sign * sqrt((2 * abs(work)).toDouble()).toFloat()
    }

    /**
     * Reuses the object at index when one is there; only a null slot gets a new VelocitySample.
     */
    private fun storeSample(samples: Array<VelocitySample?>, index: Int, time: Long, position: Float) {
        val velocitySample = samples[index]
        if (velocitySample != null) {
            velocitySample.setTime(time)
            velocitySample.setPosition(position)
        } else {
            samples[index] = VelocitySample(time, position)
        }
    }

    /**
     * Loops over the length of first, so second must be at least as long.
     */
    private fun dotProduct(first: FloatArray, second: FloatArray): Float {
        var sum = 0f
        for (i in first.indices) {
            sum += first[i] * second[i]
        }
        return sum
    }

    fun isDebug(): Boolean = debug

    /**
     * degree is clamped to sampleCount − 1, so two points fit at most a line. outputs must hold
     * min + 1 entries and receives the coefficients lowest power first. For example, x [0,1], y
     * [1,3] and degree 1 give outputs [1, 2], that is y = 1 + 2x.
     */
    fun polyFit(x: FloatArray, y: FloatArray, sampleCount: Int, degree: Int, outputs: FloatArray): FloatArray {
        if (degree < 1) Check.fail("The degree must be at positive integer")
        if (sampleCount == 0) Check.fail("At least one point must be provided")
        val min = if (degree < sampleCount) degree else sampleCount - 1
        val vandermondeMatrix = Array(min + 1) { FloatArray(sampleCount) }
        for (col in 0 until sampleCount) {
            vandermondeMatrix[0][col] = 1.0f
            for (row in 1..min) {
                vandermondeMatrix[row][col] = vandermondeMatrix[row - 1][col] * x[col]
            }
        }
        val orthonormalBasisMatrix = Array(min + 1) { FloatArray(sampleCount) }
        val rMatrix = Array(min + 1) { FloatArray(min + 1) }
        for (row in 0..min) {
            val basisRow = orthonormalBasisMatrix[row]
            vandermondeMatrix[row].copyInto(basisRow, 0, 0, sampleCount)
            for (previous in 0 until row) {
                val previousRow = orthonormalBasisMatrix[previous]
                val projection = dotProduct(basisRow, previousRow)
                for (col in 0 until sampleCount) {
                    basisRow[col] = basisRow[col] - (previousRow[col] * projection)
                }
            }
            val norm = sqrt(dotProduct(basisRow, basisRow).toDouble()).toFloat()
            // Norms below 1e-6 are clamped, so a dependent row is scaled by a large factor instead
            // of dividing by zero.
            val clampedNorm: Float = if (norm < 1.0E-6f) 1.0E-6f else norm
            val inverseNorm = 1.0f / clampedNorm
            for (col in 0 until sampleCount) {
                basisRow[col] = basisRow[col] * inverseNorm
            }
            val rVector = rMatrix[row]
            for (column in 0..min) {
                // R is upper triangular: entries left of the diagonal are zero, and the others
                // project the basis row onto each Vandermonde row.
                rVector[column] = if (column < row) 0.0f else dotProduct(basisRow, vandermondeMatrix[column])
            }
        }
        var number: Int = min
        while (number >= 0) {
            // Back-substitution runs from the highest power down, so outputs[k] for every k above
            // number is already solved when it is subtracted.
            var dotProduct2 = dotProduct(orthonormalBasisMatrix[number], y)
            val rVector = rMatrix[number]
            if (number + 1 <= min) {
                var k = min
                while (true) {
                    dotProduct2 -= rVector[k] * outputs[k]
                    if (k == number + 1) break
                    k--
                }
            }
            outputs[number] = dotProduct2 / rVector[number]
            number--
        }
        return outputs
    }
}
