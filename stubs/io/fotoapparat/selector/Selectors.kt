// Stand-in for Fotoapparat (camera library, not served; this host has no camera): choosing one option among those a camera offers.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

/** The first of the selectors that finds something. */
fun <Input, Output> firstAvailable(vararg functions: Iterable<Input>.() -> Output?): Iterable<Input>.() -> Output? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}

fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }

fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }

fun off(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Auto } }
fun fixed(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Fixed } }
fun continuousFocusVideo(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.ContinuousFocusVideo } }

/** The fastest range: the highest maximum, then the highest minimum. */
fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxWithOrNull(compareBy<FpsRange>({ it.max }, { it.min })) }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }

/** The selector applied only to the sizes of a 16:9 shape (within 10%). */
fun wideRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = ratio(16f / 9f, selector)

/** The selector applied only to the sizes of a 4:3 shape (within 10%). */
fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = ratio(4f / 3f, selector)

private fun ratio(target: Float, selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = {
    filter { Math.abs(maxOf(it.width, it.height).toFloat() / minOf(it.width, it.height) - target) <= target * 0.1f }.selector()
}
