/*
 * Abstract binding extended by MenuItemBinding: it keeps the icon ImageView and the title view as
 * final fields and the protected MenuItem assigned by setMenuItem.
 */
package app.ui.binding3;

import android.view.View;

public abstract class MenuItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.ImageView icon;
    public final carbon.widget.TextView title;
    protected carbon.component.MenuItem menuItem;

    protected MenuItemBase(Object bindingComponent, View root, int localFieldCount,
        carbon.widget.ImageView icon, carbon.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
