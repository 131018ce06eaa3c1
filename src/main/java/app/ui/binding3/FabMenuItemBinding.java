/*
 * Binds a MenuItem to a row holding a floating action button and a title: the item's title becomes
 * the label text, and its enabled state is applied to both views. Callers set the item through
 * setVariable or setFabMenuItem, and each marks bit 0x1 of mDirtyFlags and requests a rebind.
 * ViewDataBinding later calls executeBindings, which snapshots and clears the flags under the
 * object lock and pushes the values to the views. The constructor calls invalidateAll, so the
 * first pass runs even before any item is set.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;

public class FabMenuItemBinding extends app.ui.binding3.FabMenuItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final carbon.widget.LinearLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public FabMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the container,
        // slot 1 the button and slot 2 the title, matching the casts below; no ids are mapped
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FabMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.FloatingActionButton) bindings[1]
            , (carbon.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.fab.setTag(null);
        this.title.setTag(null);
        this.container = (carbon.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so the first executeBindings binds every view.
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
            setFabMenuItem((carbon.component.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFabMenuItem(carbon.component.MenuItem FabMenuItem) {
        this.menuItem = FabMenuItem;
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
        boolean menuItemIsEnabled = false;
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
                    // read menuItem.isEnabled()
                    menuItemIsEnabled = menuItem.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, both views are disabled and the title text is set to null, because the
            // defaults above stay false and null.
            this.fab.setEnabled(menuItemIsEnabled);
            this.title.setEnabled(menuItemIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuItemTitle);
        }
    }
}
