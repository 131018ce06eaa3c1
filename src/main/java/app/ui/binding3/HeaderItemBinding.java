/*
 * Binds a HeaderItem to a RelativeLayout row by writing the String returned by its b() into the
 * text view; the marker view is held but never bound. Setting the item, through setVariable with
 * BR.item or through setHeaderItem, raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock before writing. A null item writes null text.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class HeaderItemBinding extends app.ui.binding3.HeaderItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // The marker is located by its id and lands in slot 2 of the mapBindings array; slots 0
        // and 1 hold the container and the text view, per the casts below.
        sViewsWithIds.put(R.id.marker, 2);
    }
    // views
    private final carbon.widget.RelativeLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[2]
            , (carbon.widget.TextView) bindings[1]
            );
        // Only the views found by tag get their tags cleared; the marker, found by id, is left as
        // it is.
        this.text.setTag(null);
        this.container = (carbon.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
            setHeaderItem((carbon.component.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(carbon.component.HeaderItem HeaderItem) {
        this.header = HeaderItem;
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
            // Resetting inside the lock means a setter running during this pass sets a fresh bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String headerB = null;
        carbon.component.HeaderItem header = this.header;

        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.b()
                    headerB = header.b();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, headerB);
        }
    }
}
