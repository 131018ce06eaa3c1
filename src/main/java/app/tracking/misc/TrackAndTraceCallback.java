/*
 * Lets an implementer receive the TrackAndTraceActivity instance through onActivityReady.
 */
package app.tracking.misc;

import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity;

public interface TrackAndTraceCallback {
    void onActivityReady(TrackAndTraceActivity activity);
}
