/*
 * Holds clip data, local state and flags for a drag, all settable only inside this class.
 */
package app.dragdrop

import android.content.ClipData

class DragPayload {
    var clipData: ClipData? = null
        private set
    var localState: Any? = null
        private set
    var flags: Int = 0
        private set
}
