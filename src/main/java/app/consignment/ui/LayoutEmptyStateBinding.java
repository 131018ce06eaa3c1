package app.consignment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included empty-state layout of the shipment list, which its host shows and
 * hides only as a whole, through its root.
 */
public final class LayoutEmptyStateBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private LayoutEmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
        return new LayoutEmptyStateBinding(rootView);
    }
}
