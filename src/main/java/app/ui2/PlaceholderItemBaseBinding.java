/*
 * Exposes three divider views of a placeholder row as final fields, filled once by a subclass
 * constructor that picks them out of the inflated layout.
 */
package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderItemBaseBinding extends ViewDataBinding {
    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    protected PlaceholderItemBaseBinding(Object component, View root, int localFieldCount,
                                         View topDivider, View middleDivider, View bottomDivider) {
        super(component, root, localFieldCount);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
