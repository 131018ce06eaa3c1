/*
 * Flag whose isEnabled method unconditionally returns true.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result;

public final class TrackAndTraceResultFragmentFlag {
  public static boolean isEnabled() {
    return true;
  }
}
