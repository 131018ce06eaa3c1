/*
 * Injection entry point the Hilt base fragment calls to fill its fields.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result;

public interface TrackAndTraceResultFragmentComponent {
  void injectTrackAndTraceResultFragment(TrackAndTraceResultFragment trackAndTraceResultFragment);
}
