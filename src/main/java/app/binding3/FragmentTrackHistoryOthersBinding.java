/*
 * Gives typed access to the children of the fragment_track_history_others layout, whose root must
 * be a RelativeLayout. Besides plain views, it wraps three included sub-layouts in their own
 * binding classes. bind looks up each child by id in order and throws, naming the first id without
 * a view. Otherwise it passes everything to the private constructor; inflate supplies bind with
 * the inflated root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class FragmentTrackHistoryOthersBinding implements ViewBinding {
    private final RelativeLayout root;
    public final FrameLayout frameContainer;
    /**
     * A binding built from the view under header_slot, not that view itself.
     */
    public final ButtonOnlyBinding headerSlot;
    public final SimpleLinearBinding footerSlot;
    public final RecyclerView recyclerView;
    public final SearchBarBinding2 noticeSlot;
    /**
     * A LottieSwipeRefreshLayout from the customview package, found under refresh_layout.
     */
    public final LottieSwipeRefreshLayout refreshLayout;

    /**
     * Called only from bind, whose argument order must match these parameters.
     */
    private FragmentTrackHistoryOthersBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ButtonOnlyBinding buttonOnlyBinding, SimpleLinearBinding simpleLinearBinding, RecyclerView recyclerView, SearchBarBinding2 searchBarBinding2, LottieSwipeRefreshLayout lottieSwipeRefreshLayout) {
        this.root = relativeLayout;
        this.frameContainer = frameLayout;
        this.headerSlot = buttonOnlyBinding;
        this.footerSlot = simpleLinearBinding;
        this.recyclerView = recyclerView;
        this.noticeSlot = searchBarBinding2;
        this.refreshLayout = lottieSwipeRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static FragmentTrackHistoryOthersBinding bind(View view) {
        int id = R.id.frame_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_container);
        if (frameLayout != null) {
            id = R.id.header_slot;
            // Only the presence of the header_slot view is checked here. It is taken as a plain
            // View and handed to ButtonOnlyBinding.bind, which builds the nested binding before
            // the next lookup.
            View headerView = ViewBindings.findChildViewById(view, R.id.header_slot);
            if (headerView != null) {
                ButtonOnlyBinding buttonOnlyBinding = ButtonOnlyBinding.bind(headerView);
                // The final throw reports only lookups made in this method; views inside the
                // sub-layout are left to the nested binding's own bind.
                id = R.id.footer_slot;
                View footerView = ViewBindings.findChildViewById(view, R.id.footer_slot);
                if (footerView != null) {
                    SimpleLinearBinding simpleLinearBinding = SimpleLinearBinding.bind(footerView);
                    id = R.id.recycler_view;
                    // The list is only found here; no adapter or layout manager is set on it.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.notice_slot;
                        View noticeView = ViewBindings.findChildViewById(view, R.id.notice_slot);
                        if (noticeView != null) {
                            // notice_slot is wrapped the same way, with SearchBarBinding2.bind.
                            SearchBarBinding2 searchBarBinding2 = SearchBarBinding2.bind(noticeView);
                            id = R.id.refresh_layout;
                            LottieSwipeRefreshLayout lottieSwipeRefreshLayout = (LottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                            if (lottieSwipeRefreshLayout != null) {
                                // The root is cast to RelativeLayout only after all six lookups
                                // have succeeded.
                                return new FragmentTrackHistoryOthersBinding((RelativeLayout) view, frameLayout, buttonOnlyBinding, simpleLinearBinding, recyclerView, searchBarBinding2, lottieSwipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // reached only when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * attachToRoot is false, so bind receives the layout root itself. With z true the root is then
     * added to viewGroup, which must be non-null.
     */
    public static FragmentTrackHistoryOthersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflateViewToViewGroup = layoutInflater.inflate(R.layout.fragment_track_history_others, viewGroup, false);
        if (z) {
            viewGroup.addView(inflateViewToViewGroup);
        }
        return bind(inflateViewToViewGroup);
    }
}
