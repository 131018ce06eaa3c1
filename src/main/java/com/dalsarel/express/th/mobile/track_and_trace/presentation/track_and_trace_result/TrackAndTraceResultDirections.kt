/*
 * Builds the navigation action that leads from the tracking result screen to the detail screen and
 * carries a data string and an isFromSearch flag. The action class is private, so the companion's
 * create is the only way to get one. Two actions are equal, and hash alike, when both arguments
 * match.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result

import android.os.Bundle
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

class TrackAndTraceResultDirections {
  private class ActionTrackAndTraceResultFragmentToTrackAndTraceDetailFragment(
    private val data: String,
    private val isFromSearch: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionTrackAndTraceResultFragmentToTrackAndTraceDetailFragment

    /**
     * Each read builds a new Bundle that holds both values under the keys "data" and
     * "isFromSearch".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.data)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionTrackAndTraceResultFragmentToTrackAndTraceDetailFragment) return false
      if (this.data != other.data) return false
      if (this.isFromSearch != other.isFromSearch) return false
      return true
    }

    /**
     * The data hash is folded with the flag's hash using the multiplier 31, so actions that are
     * equal also hash the same.
     */
    override fun hashCode(): Int {
      var result = data.hashCode()
      result = 31 * result + isFromSearch.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionTrackAndTraceResultFragmentToTrackAndTraceDetailFragment(data=$data, isFromSearch=$isFromSearch)"
  }

  companion object {
    fun create(data: String, isFromSearch: Boolean): NavDirections =
        ActionTrackAndTraceResultFragmentToTrackAndTraceDetailFragment(data, isFromSearch)
  }
}
