package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the list header that LoadingContentBinding binds (slot 1): its callers read only the root.
 */
public final class ListItemBinding implements ViewBinding {
    private final View rootView;

    private ListItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ListItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemBinding(rootView);
    }
}
