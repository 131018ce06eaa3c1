/*
 * Binds an IconEditTextItem into a row of root layout, icon, input layout and edit text, with the
 * item providing the field text, the icon drawable and the label. setItem and invalidateAll mark
 * bits in dirtyFlags under a lock and then request a rebind. executeBindings consumes those bits
 * and writes every view together.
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

import carbon.component.IconEditTextItem;
import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class IconEditTextItemBinding extends EditTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 4 comes from the marker's id; the constructor casts slots 0 to 3 to root, icon,
        // input layout and edit text.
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
     * Bit 0 is a new item and bit 1 a full invalidation; -1 keeps all bits set until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public IconEditTextItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private IconEditTextItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The superclass takes the marker first and the edit text second, the reverse of their
        // slot order.
        super(bindingComponent, root, 0, (TextMarker) bindings[4], (EditText) bindings[3]);
        this.editText.setTag(null);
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
            // A plain assignment is enough, because bit 1 alone already passes the 0x3 mask in
            // executeBindings.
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
        // Any other variable id returns false so the caller knows this binding did not take it.
        if (BR.item == variableId) {
            setItem((IconEditTextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IconEditTextItem item) {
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

        long dirtyFlags ;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing together under the lock keeps a concurrent setItem's bit for a
            // later pass.
            this.dirtyFlags = 0;
        }
        IconEditTextItem item = this.item;

        Drawable iconDrawable = null;
        String label = null;
        String value = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, text, label and icon all stay null, so the row is blanked.
            if (item != null) {
                label = item.d();
                value = item.b();
                iconDrawable = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter skips the write when the text is unchanged, so a rebind leaves an
            // identical value in the field untouched.
            TextViewBindingAdapter.setText(this.editText, value);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.inputLayout.setLabel(label);
        }
    }
}
