package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included plain layout (a toolbar or loading block) that its hosts show and
 * hide only as a whole, through its root.
 */
public final class ListItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        return new ListItemBinding(rootView);
    }
}
