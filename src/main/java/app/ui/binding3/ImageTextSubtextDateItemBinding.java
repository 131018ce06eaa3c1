/*
 * Binds an ImageTextSubtextDateItem to a RelativeLayout row and writes four values: l() to the
 * date view, e() to the subtitle, b() to the title and the Drawable from o() to the icon. The
 * three TextMarker views are kept in the superclass but receive no data here. Setting the item
 * through setVariable or setImageTextSubtextDateItem marks bit 0x1 and requests a rebind.
 * executeBindings reads all four getters in one pass after swapping the flags to zero under the
 * lock.
 */
package app.ui.binding3;

import android.view.View;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class ImageTextSubtextDateItemBinding extends app.ui.binding3.ImageTextSubtextDateItemBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Each marker is located by id into slots 5 to 7, after the container, icon, title,
        // subtitle and date in slots 0 to 4, which is why mapBindings is given eight slots.
        sViewsWithIds.put(R.id.marker, 5);
        sViewsWithIds.put(R.id.secondaryMarker, 6);
        sViewsWithIds.put(R.id.tertiaryMarker, 7);
    }
    // views
    private final carbon.widget.ImageView icon;
    private final carbon.widget.RelativeLayout container;

    // 0x1: item changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1;

    public ImageTextSubtextDateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageTextSubtextDateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: date 4, markers 5 to
        // 7, subtitle 3, title 2.
        super(bindingComponent, root, 0
            , (carbon.widget.TextView) bindings[4]
            , (carbon.widget.TextMarker) bindings[5]
            , (carbon.widget.TextMarker) bindings[6]
            , (carbon.widget.TextMarker) bindings[7]
            , (carbon.widget.TextView) bindings[3]
            , (carbon.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.container = (carbon.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        // The icon is held only in this class; the superclass has no field for it.
        this.icon = (carbon.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so the first bind covers every view.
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
            setImageTextSubtextDateItem((carbon.component.ImageTextSubtextDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageTextSubtextDateItem(carbon.component.ImageTextSubtextDateItem ImageTextSubtextDateItem) {
        this.item = ImageTextSubtextDateItem;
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
        java.lang.String itemE = null;
        android.graphics.drawable.Drawable itemO = null;
        carbon.component.ImageTextSubtextDateItem item = this.item;
        java.lang.String itemL = null;

        // Both 0x1 and 0x2 pass this mask; for example, a pending setter alone gives 0x1 & 0x3 =
        // 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four locals stay null, and the views are cleared to null
                // below.
                if (item != null) {
                    // read item.b()
                    itemB = item.b();
                    // read item.e()
                    itemE = item.e();
                    // read item.o()
                    itemO = item.o();
                    // read item.l()
                    itemL = item.l();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemB);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemO);
        }
    }
}
