/*
 * Flag whose isEnabled method unconditionally returns true.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return;

public final class TrackAndTraceReturnFragmentFlag {
  public static boolean isEnabled() {
    return true;
  }
}
