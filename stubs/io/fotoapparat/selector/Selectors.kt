// Stand-in for Fotoapparat (camera library, not served; this host has no camera): choosing one option among those a camera offers.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

/** The first of the selectors that finds something. */
fun <Input, Output> firstAvailable(vararg functions: Iterable<Input>.() -> Output?): Iterable<Input>.() -> Output? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}

fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }

fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }
