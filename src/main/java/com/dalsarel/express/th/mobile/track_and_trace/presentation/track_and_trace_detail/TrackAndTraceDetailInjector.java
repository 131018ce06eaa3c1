/*
 * Declares the single method through which Hilt_TrackAndTraceDetailFragment injects a
 * TrackAndTraceDetailFragment.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail;

public interface TrackAndTraceDetailInjector {
  public abstract void inject(TrackAndTraceDetailFragment traceDetailFragment);
}
