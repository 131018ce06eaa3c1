// Stand-in for Fotoapparat (camera library, not served; this host has no camera): size transformers.
package io.fotoapparat.result.transformer

import io.fotoapparat.parameter.Resolution

/** Keeps the picture at its own size. */
fun originalResolution(): (Resolution) -> Resolution = { it }
