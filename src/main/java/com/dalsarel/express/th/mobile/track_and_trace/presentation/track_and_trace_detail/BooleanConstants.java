package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail;

@SuppressWarnings({"UnknownNullness", "unused"})
public final class BooleanConstants {
  // Always returns true; this class holds no state and takes no input.
  public static boolean isTrue() {
    return true;
  }
}
