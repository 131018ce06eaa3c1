/*
 * Binds an IconDropDownItem into a row made of a root layout, an icon, an input layout and a
 * drop-down. The item supplies the drop-down's text, the icon drawable and the input layout's
 * label. setItem and invalidateAll record changes as bits in dirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and writes all three values in one
 * pass. The item is the only variable this binding accepts.
 */
package app.ui.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.component.IconDropDownItem;
import carbon.widget.DropDown;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import java.io.Serializable;

public class IconDropDownItemBinding extends DropDownItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The marker is found by its id and lands in slot 4; the constructor reads slots 0 to 3 as
        // root, icon, input layout and drop-down.
        viewsWithIds.put(R.id.marker, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final InputLayout inputLayout;

    /**
     * Bit 0 flags a new item and bit 1 a full invalidation; the start value -1 keeps every bit set
     * until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public IconDropDownItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private IconDropDownItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The drop-down from slot 3 and the marker from slot 4 are handed to the superclass in
        // that order.
        super(bindingComponent, root, 0, (DropDown) bindings[3], (TextMarker) bindings[4]);
        this.dropDown.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.inputLayout = (InputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing is enough, since bit 1 alone passes the 0x3 mask and
            // rebinds every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A non-null variable of another type under the item id fails this cast with
            // ClassCastException.
            setItem((IconDropDownItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置 {@link IconDropDownItem}
     */
    public void setItem(IconDropDownItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Reading and zeroing under one lock means a setItem arriving mid-bind leaves its bit
            // set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconDropDownItem item = this.item;
        Drawable iconDrawable = null;
        String label = null;
        Serializable currentValue = null;
        String currentText = "";
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                label = item.d();
                currentValue = item.B1();
                iconDrawable = item.getIcon();
            }
            // The value can be any Serializable and is turned into display text through
            // String.valueOf; a null item also leaves label and icon null.
            currentText = String.valueOf(currentValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dropDown, currentText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.inputLayout.setLabel(label);
        }
    }
}
