/*
 * Flag whose isEnabled method unconditionally returns true.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search;

public final class TrackAndTraceSearchFragmentFlag {
  public static boolean isEnabled() {
    return true;
  }
}
