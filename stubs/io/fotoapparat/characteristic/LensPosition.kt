// Stand-in for Fotoapparat (camera library, not served; this host has no camera): which camera.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
    object External : LensPosition()
}
