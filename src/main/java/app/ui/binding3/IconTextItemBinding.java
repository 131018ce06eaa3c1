/*
 * Fills a RelativeLayout row from an IconTextItem: the String from b() goes to the text view, and
 * the Drawable from getIcon() goes to the icon ImageView. The icon is a private field of this
 * class, while the text view, marker and item field come from the superclass. setIconTextItem
 * stores the item, sets dirty bit 0x1, notifies BR.item listeners and requests a rebind.
 * executeBindings then reads both values once and writes them, or writes null to both when no item
 * is set.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

/**
 * Binds an IconTextItem to a row of icon, text and marker; the only variable accepted is
 * BR.item.
 */
public class IconTextItemBinding extends app.ui.binding3.IconTextItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Slot 3 is reserved for the marker, found by id; the tagged views occupy slots 0 to 2, so
        // mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.marker, 3);
    }
    // views
    private final carbon.widget.ImageView icon;
    private final carbon.widget.RelativeLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.textView.setTag(null);
        this.container = (carbon.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        // The icon lives only in this class, so it is cast and assigned here instead of going
        // through the superclass constructor.
        this.icon = (carbon.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and schedules the first full bind.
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
        // A wrong object type for BR.item fails at the cast; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setIconTextItem((carbon.component.IconTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconTextItem(carbon.component.IconTextItem IconTextItem) {
        this.item = IconTextItem;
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
        java.lang.String itemB = null;
        android.graphics.drawable.Drawable itemGetIcon = null;
        carbon.component.IconTextItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.b()
                    itemB = item.b();
                    // read item.getIcon()
                    itemGetIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemB);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemGetIcon);
        }
    }
}
