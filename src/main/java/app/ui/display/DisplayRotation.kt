/*
 * Reads the rotation of a display obtained from the given context and converts it to a
 * CameraOrientation. Upright and upside-down rotations count as vertical, and sideways ones as
 * horizontal. Both the class and the method are open for overriding.
 */
package app.ui.display

import android.content.Context
import android.view.Surface
import device.orientation.CameraOrientation

open class DisplayRotation(context: Context) {


    private val display = obtainDisplay(context)


    /**
     * 0 - Portrait
     * 1 - Landscape
     * 2 - Reverse portrait
     * 3 - Reverse landscape
     */
    open fun getScreenOrientation(): CameraOrientation {
        // A rotation value outside the four Surface constants falls back to portrait.
        return when (display!!.rotation) {
            Surface.ROTATION_0 -> CameraOrientation.Vertical.Portrait
            Surface.ROTATION_90 -> CameraOrientation.Horizontal.Landscape
            Surface.ROTATION_180 -> CameraOrientation.Vertical.ReversePortrait
            Surface.ROTATION_270 -> CameraOrientation.Horizontal.ReverseLandscape
            else -> CameraOrientation.Vertical.Portrait
        }
    }


}
