/*
 * Injection entry point the Hilt base fragment calls to fill its fields.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return;

public interface TrackAndTraceReturnFragmentComponent {
  void injectTrackAndTraceReturnFragment(TrackAndTraceReturnFragment trackAndTraceReturnFragment);
}
