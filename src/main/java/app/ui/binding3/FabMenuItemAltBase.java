/*
 * Abstract binding that keeps final references to a floating action button and a title view, plus
 * a protected MenuItem slot; its constructor hands the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

public abstract class FabMenuItemAltBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.FloatingActionButton fab;
    public final carbon.widget.TextView title;
    protected carbon.component.MenuItem menuItem;

    protected FabMenuItemAltBase(Object bindingComponent, View root, int localFieldCount,
        carbon.widget.FloatingActionButton fab, carbon.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.title = title;
    }
}
