/*
 * Forwards sensor degrees to orientationChanged only while detection is possible; assign the
 * callback before events arrive, since it is lateinit.
 */
package device.orientation

import android.content.Context
import android.view.OrientationEventListener

open class OrientationListener(context: Context) :
    OrientationEventListener(context) {

    lateinit var orientationChanged: (Int) -> Unit

    override fun onOrientationChanged(degrees: Int) {
        if (canDetectOrientation()) {
            orientationChanged(degrees)
        }
    }
}
