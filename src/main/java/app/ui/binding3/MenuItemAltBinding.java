/*
 * Binds a MenuItem to a LinearLayout row by writing its getTitle() text to the title view. The
 * icon view is held, but nothing is bound to it, and unlike FabMenuItemBinding the enabled state
 * is not applied. setAltMenuItem, also reached through setVariable with BR.item, marks dirty bit
 * 0x1 and requests a rebind. executeBindings then clears the flags and reads the title once.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class MenuItemAltBinding extends app.ui.binding3.MenuItemAltBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // The icon is found by id into slot 2; slot 0 is the container and slot 1 the title, so
        // mapBindings gets three slots.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    private final carbon.widget.LinearLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public MenuItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[2]
            , (carbon.widget.TextView) bindings[1]
            );
        // Only the title and container were found by tag, so only their tags are cleared.
        this.title.setTag(null);
        this.container = (carbon.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setAltMenuItem((carbon.component.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before marking the flag, so the rebind that the flag triggers reads the new
     * value.
     */
    public void setAltMenuItem(carbon.component.MenuItem AltMenuItem) {
        this.menuItem = AltMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence menuItemTitle = null;
        carbon.component.MenuItem menuItem = this.menuItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title local null, and setText then receives null.
                if (menuItem != null) {
                    // read menuItem.getTitle()
                    menuItemTitle = menuItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuItemTitle);
        }
    }
}
