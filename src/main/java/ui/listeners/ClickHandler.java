/*
 * Click listener that reports each click, together with the position fixed when it was created, to
 * a BillingActions callback. It then passes the view to the analytics auto-track helper.
 */
package ui.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Forwards a click together with a fixed position to a callback.
 */
public final class ClickHandler implements View.OnClickListener {
     final BillingActions callback;
     final int position;

    public ClickHandler(BillingActions callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        callback.onItemClick(position, view);
        // Tracking runs after the callback, so it is skipped if the callback throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface BillingActions {
         void onItemClick(int position, View view);
    }
}
