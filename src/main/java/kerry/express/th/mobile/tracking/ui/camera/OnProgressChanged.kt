/*
 * Gives SeekBar listeners empty touch start and stop callbacks, so subclasses implement only
 * onProgressChanged.
 */
package kerry.express.th.mobile.tracking.ui.camera

import android.widget.SeekBar

internal abstract class OnProgressChanged : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
