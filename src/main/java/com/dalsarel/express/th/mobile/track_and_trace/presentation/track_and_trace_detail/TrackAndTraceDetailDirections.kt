/*
 * Builds the navigation actions that leave the track-and-trace detail screen. Callers use the two
 * companion factories, which return private NavDirections data classes. The navigation controller
 * reads each action's id, and a new Bundle is built from the action's fields each time arguments
 * is read.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import kerry.express.th.mobile.tracking.R
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and only its companion factories
 * are used.
 */
class TrackAndTraceDetailDirections private constructor() {
  private data class ActionTrackAndTraceDetailFragmentToTrackAndTraceReturnFragment(
    public val `data`: String,
    public val isFromSearch: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_trackAndTraceDetailFragment_to_trackAndTraceReturnFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The values are stored under these keys, so the receiving screen has to read them with
        // the same names.
        result.putString("data", this.`data`)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }
  }

  private data class ActionTrackAndTraceDetailFragmentToViewProofOfDeliveryFragment(
    public val bundle: ViewProofOfDeliveryBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_trackAndTraceDetailFragment_to_viewProofOfDeliveryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check chooses the Bundle method at runtime. A Parcelable class is stored with
        // putParcelable, otherwise a Serializable class is stored with putSerializable. Any other
        // type throws only when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ViewProofOfDeliveryBundle::class.java)) {
          result.putParcelable("bundle", this.bundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewProofOfDeliveryBundle::class.java)) {
          result.putSerializable("bundle", this.bundle as Serializable)
        } else {
          throw UnsupportedOperationException(ViewProofOfDeliveryBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The two factories are the only way to obtain these actions, and each returns the plain
     * NavDirections interface.
     */
    public fun actionToTrackAndTraceReturn(`data`: String, isFromSearch: Boolean):
        NavDirections = ActionTrackAndTraceDetailFragmentToTrackAndTraceReturnFragment(data, isFromSearch)

    public fun actionToViewProofOfDelivery(bundle: ViewProofOfDeliveryBundle): NavDirections =
        ActionTrackAndTraceDetailFragmentToViewProofOfDeliveryFragment(bundle)
  }
}
