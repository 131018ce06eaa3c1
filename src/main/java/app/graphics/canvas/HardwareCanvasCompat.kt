/*
 * Subclasses the platform HardwareCanvas without adding members or overriding anything.
 */
package app.graphics.canvas

import android.view.HardwareCanvas

class HardwareCanvasCompat : HardwareCanvas()
