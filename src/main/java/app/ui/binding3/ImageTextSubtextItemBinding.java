/*
 * Binds an ImageTextSubtextItem to a RelativeLayout row: b() feeds the title, e() the subtitle and
 * the Drawable from o() the icon, while the two markers get no bound data. The item arrives
 * through setVariable with BR.item or through setImageTextSubtextItem, and each marks bit 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the flags, clears them under the
 * lock, reads the three values once and writes them to the views.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class ImageTextSubtextItemBinding extends app.ui.binding3.ImageTextSubtextItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Markers are found by id into slots 4 and 5; slots 0 to 3 hold the container, icon, title
        // and subtitle, giving six slots in all.
        sViewsWithIds.put(R.id.marker, 4);
        sViewsWithIds.put(R.id.secondaryMarker, 5);
    }
    // views
    private final carbon.widget.ImageView icon;
    private final carbon.widget.RelativeLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public ImageTextSubtextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextSubtextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: marker slot 4, secondary marker 5, subtitle 3,
        // title 2.
        super(bindingComponent, root, 0
            , (carbon.widget.TextMarker) bindings[4]
            , (carbon.widget.TextMarker) bindings[5]
            , (carbon.widget.TextView) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.container = (carbon.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (carbon.widget.ImageView) bindings[1];
        // The markers' tags are left alone because they were located by id.
        this.icon.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds all views.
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

    /**
     * Returns false, leaving state unchanged, for any id other than BR.item; a value of another
     * type for BR.item fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setImageTextSubtextItem((carbon.component.ImageTextSubtextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageTextSubtextItem(carbon.component.ImageTextSubtextItem ImageTextSubtextItem) {
        this.item = ImageTextSubtextItem;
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
        android.graphics.drawable.Drawable itemO = null;
        java.lang.String itemB = null;
        java.lang.String itemE = null;
        carbon.component.ImageTextSubtextItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps all three locals null, so the views receive null text and a
                // null drawable.
                if (item != null) {
                    // read item.o()
                    itemO = item.o();
                    // read item.b()
                    itemB = item.b();
                    // read item.e()
                    itemE = item.e();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemB);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemO);
        }
    }
}
