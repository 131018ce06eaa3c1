/*
 * Binds a MenuItem's getTitle() text to the title view of a LinearLayout row; the icon field,
 * found by id, receives no data. setMenuItem, called directly or through setVariable with BR.item,
 * marks bit 0x1, notifies BR.item listeners and requests a rebind. executeBindings copies and
 * clears mDirtyFlags under the lock, then writes the title if either dirty bit was set.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class MenuItemBinding extends app.ui.binding3.MenuItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Maps the icon's id to slot 2; slots 0 and 1 are the container and title, giving the
        // array length of 3.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    private final carbon.widget.LinearLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[2]
            , (carbon.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the icon, located by id, is
        // not touched.
        this.title.setTag(null);
        this.container = (carbon.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the -1, so the first bind runs.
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
        // Returns true only for BR.item; other ids leave the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMenuItem((carbon.component.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(carbon.component.MenuItem MenuItem) {
        this.menuItem = MenuItem;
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



                if (menuItem != null) {
                    // read menuItem.getTitle()
                    menuItemTitle = menuItem.getTitle();
                }
        }
        // For example, invalidateAll gives 0x2 & 0x3 = 2, so the title is rewritten even when no
        // item was set; in that case it gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuItemTitle);
        }
    }
}
