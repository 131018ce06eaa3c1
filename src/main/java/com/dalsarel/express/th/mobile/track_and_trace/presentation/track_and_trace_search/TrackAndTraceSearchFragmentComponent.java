/*
 * Injection entry point the Hilt base fragment calls to fill its fields.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search;

public interface TrackAndTraceSearchFragmentComponent {
  void injectTrackAndTraceSearchFragment(TrackAndTraceSearchFragment trackAndTraceSearchFragment);
}
