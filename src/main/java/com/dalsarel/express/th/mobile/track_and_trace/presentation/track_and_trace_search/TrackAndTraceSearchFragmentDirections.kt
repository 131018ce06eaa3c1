/*
 * Builds the navigation actions that leave the track-and-trace search screen. Each public
 * companion factory wraps its arguments in a private NavDirections value and returns it only
 * through that interface. The value's Bundle carries the consignment string under "data", and for
 * the detail route also a flag under "isFromSearch" that defaults to true.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search

import android.os.Bundle
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

class TrackAndTraceSearchFragmentDirections private constructor() {
  private data class ActionTrackAndTraceSearchFragmentToTrackAndTraceDetailFragment(
    public val `data`: String,
    public val isFromSearch: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTrackAndTraceDetail

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller changing one returned
        // Bundle does not affect later reads.
        val result = Bundle()
        result.putString("data", this.`data`)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }
  }

  private data class ActionTrackAndTraceSearchFragmentToTrackAndTraceResultFragment(
    public val `data`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTrackAndTraceResult

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
      }
  }

  public companion object {
    /**
     * The detail route passes isFromSearch as true unless the caller overrides it, while the
     * result route carries only the consignment string.
     */
    public fun actionToTrackAndTraceDetail(`data`: String, isFromSearch: Boolean = true):
        NavDirections = ActionTrackAndTraceSearchFragmentToTrackAndTraceDetailFragment(`data`, isFromSearch)

    public fun actionToTrackAndTraceResult(`data`: String): NavDirections =
        ActionTrackAndTraceSearchFragmentToTrackAndTraceResultFragment(`data`)
  }
}
