/*
 * Gives typed access to a panel of views, rooted in a FrameLayout, built around a PieChart with a
 * blur view, layout panels, an icon, a legend and statistic labels. bind finds every required
 * child by ID through a nested chain of null checks and builds the holder only when all of them
 * are present. If any lookup fails, it throws with the resource name of the missing view. Once
 * built, the holder only exposes the views; it does not change them.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import eightbitlab.com.blurview.BlurView;

import kerry.express.th.mobile.tracking.R;

/**
 * Immutable holder: every view is fixed when bind succeeds, and callers change the views through
 * these references.
 */
public final class ChartPanelBinding implements ViewBinding {

    /**
     * Root view passed to bind, returned by getRoot.
     */
    private final FrameLayout rootView;

    public final BlurView blurView;
    public final LinearLayout headerPanel;
    public final ConstraintLayout contentLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView iconView;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final TextView legendText;
    public final PieChart pieChart;
    /**
     * Filled with the root FrameLayout itself, not with a separate child, so chartContainer and
     * getRoot refer to the same view.
     */
    public final FrameLayout chartContainer;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView averageLabel;
    public final TextView totalLabel;
    public final TextView countLabel;
    /**
     * Kept as a plain View because its lookup is not cast to a narrower type.
     */
    public final View dividerView;

    /**
     * Private so that instances come only from bind, which guarantees each argument is non-null.
     */
    private ChartPanelBinding(
            FrameLayout rootView,
            BlurView blurView,
            LinearLayout headerPanel,
            ConstraintLayout contentLayout,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            ImageView iconView,
            LinearLayout topPanel,
            LinearLayout bottomPanel,
            TextView legendText,
            PieChart pieChart,
            FrameLayout chartContainer,
            TextView minLabel,
            TextView maxLabel,
            TextView averageLabel,
            TextView totalLabel,
            TextView countLabel,
            View dividerView
    ) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.headerPanel = headerPanel;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconView = iconView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.legendText = legendText;
        this.pieChart = pieChart;
        this.chartContainer = chartContainer;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.averageLabel = averageLabel;
        this.totalLabel = totalLabel;
        this.countLabel = countLabel;
        this.dividerView = dividerView;
        return;
    }

    /**
     * Each step stores the next ID in viewId before its lookup, so if the chain stops, viewId
     * still names the view that came back null; for example, a layout without R.id.legendText
     * throws naming legendText even though later views were never looked up.
     */
    public static ChartPanelBinding bind(View view) {
        int viewId = R.id.blurView;
        // The first lookup; a missing blurView ends the chain before any other child is checked.
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.blurView);
        if (blurView != null) {
            viewId = R.id.headerPanel;
            LinearLayout headerPanel = (LinearLayout) ViewBindings.findChildViewById(view,
                    R.id.headerPanel);
            if (headerPanel != null) {
                viewId = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                        view, R.id.contentLayout);
                if (contentLayout != null) {
                    viewId = R.id.leftPanel;
                    LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view,
                            R.id.leftPanel);
                    if (leftPanel != null) {
                        viewId = R.id.rightPanel;
                        LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(
                                view, R.id.rightPanel);
                        if (rightPanel != null) {
                            // The icon is found under R.id.chartIcon, although its field is called
                            // iconView.
                            viewId = R.id.chartIcon;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view,
                                    R.id.chartIcon);
                            if (iconView != null) {
                                viewId = R.id.topPanel;
                                LinearLayout topPanel =
                                        (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.topPanel);
                                if (topPanel != null) {
                                    viewId = R.id.bottomPanel;
                                    LinearLayout bottomPanel =
                                            (LinearLayout) ViewBindings.findChildViewById(
                                                    view, R.id.bottomPanel);
                                    if (bottomPanel != null) {
                                        viewId = R.id.legendText;
                                        TextView legendText =
                                                (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.legendText);
                                        if (legendText != null) {
                                            viewId = R.id.pieChart;
                                            PieChart pieChart =
                                                    (PieChart) ViewBindings.findChildViewById(view,
                                                            R.id.pieChart);
                                            if (pieChart != null) {
                                                // The root cast happens here, midway through the
                                                // chain; a root that is not a FrameLayout throws
                                                // ClassCastException before the remaining labels are
                                                // checked.
                                                FrameLayout root = (FrameLayout) view;
                                                viewId = R.id.minLabel;
                                                TextView minLabel =
                                                        (TextView) ViewBindings.findChildViewById(
                                                                view, R.id.minLabel);
                                                if (minLabel != null) {
                                                    viewId = R.id.maxLabel;
                                                    TextView maxLabel =
                                                            (TextView) ViewBindings.findChildViewById(
                                                                    view, R.id.maxLabel);
                                                    if (maxLabel != null) {
                                                        viewId = R.id.averageLabel;
                                                        TextView averageLabel =
                                                                (TextView) ViewBindings.findChildViewById(
                                                                        view,
                                                                        R.id.averageLabel);
                                                        if (averageLabel != null) {
                                                            viewId = R.id.totalLabel;
                                                            TextView totalLabel =
                                                                    (TextView) ViewBindings.findChildViewById(
                                                                            view,
                                                                            R.id.totalLabel);
                                                            if (totalLabel != null) {
                                                                viewId = R.id.countLabel;
                                                                TextView countLabel =
                                                                        (TextView) ViewBindings.findChildViewById(
                                                                                view,
                                                                                R.id.countLabel);
                                                                if (countLabel != null) {
                                                                    // The last required child; its lookup is not cast,
                                                                    // so any view type with ID R.id.v_3 is accepted.
                                                                    viewId = R.id.v_3;
                                                                    View dividerView = ViewBindings.findChildViewById(
                                                                                    view,
                                                                                    R.id.v_3);
                                                                    if (dividerView != null) {
                                                                        // Reached only when every lookup succeeded; root
                                                                        // fills both the rootView and the chartContainer
                                                                        // parameters.
                                                                        return new ChartPanelBinding(
                                                                                root,
                                                                                blurView,
                                                                                headerPanel,
                                                                                contentLayout,
                                                                                leftPanel,
                                                                                rightPanel,
                                                                                iconView,
                                                                                topPanel,
                                                                                bottomPanel,
                                                                                legendText,
                                                                                pieChart, root,
                                                                                minLabel,
                                                                                maxLabel,
                                                                                averageLabel,
                                                                                totalLabel,
                                                                                countLabel,
                                                                                dividerView
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup in the chain falls through to here; resolving the name uses the view's
        // resources, so an ID unknown to them makes getResourceName throw instead.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(
                        viewId));
    }

    /**
     * Returns the same FrameLayout that chartContainer holds.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

}
