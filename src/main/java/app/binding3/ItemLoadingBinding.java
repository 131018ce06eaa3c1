/*
 * Binds the item_booking_loading footer: a content container, a progress indicator, an error text
 * and a retry button. inflate builds the view and hands it to bind, which throws on the first
 * absent view and otherwise returns a binding holding all four. updateVisibility only asks the
 * root to be laid out again; changing what is shown is left to the caller.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of layout/item_booking_loading (the my-bookings list footer): a progress, an error text and a retry button.
 */
public final class ItemLoadingBinding implements ViewBinding {

    /**
     * The footer root returned by getRoot; bind casts the given view to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The four view fields are final and set once from lookups that bind has checked, so they are
     * never null even without annotations.
     */
    public final LinearLayout contentContainer;
    public final ProgressBar loadingIndicator;
    public final TextView errorText;
    public final Button retryButton;

    private ItemLoadingBinding(LinearLayout rootView, LinearLayout contentContainer, ProgressBar loadingIndicator, TextView errorText, Button retryButton) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.loadingIndicator = loadingIndicator;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the footer root is returned; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_booking_loading, parent, false);
        // With attachToParent true, a non-null parent is needed for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        // Checked in field order. If both errorText and retryButton are absent, only errorText is
        // named.
        LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentContainer)));
        }
        ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
        if (loadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingIndicator)));
        }
        TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorText)));
        }
        Button retryButton = ViewBindings.findChildViewById(rootView, R.id.retryButton);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.retryButton)));
        }
        // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
        return new ItemLoadingBinding((LinearLayout) rootView, contentContainer, loadingIndicator, errorText, retryButton);
    }

    /** Lays the footer out again after its views were shown or hidden. */
    public void updateVisibility() {
        // requestLayout schedules a new layout pass for the root and its ancestors; it changes no
        // child's visibility.
        rootView.requestLayout();
    }
}
