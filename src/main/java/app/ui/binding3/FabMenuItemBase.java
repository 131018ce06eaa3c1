/*
 * Abstract binding extended by FabMenuItemBinding: it stores the button and title views once, as
 * final fields, and leaves the protected menuItem for the subclass setter to fill.
 */
package app.ui.binding3;

import android.view.View;

public abstract class FabMenuItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.FloatingActionButton fab;
    public final carbon.widget.TextView title;
    protected carbon.component.MenuItem menuItem;

    protected FabMenuItemBase(Object bindingComponent, View root, int localFieldCount,
        carbon.widget.FloatingActionButton fab, carbon.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.title = title;
    }
}
