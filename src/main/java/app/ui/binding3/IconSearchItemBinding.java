/*
 * Binds an IconSearchItem into a row made of a root layout, an icon and a search field: the item
 * supplies the field's hint, its text and the icon. There is no input layout, so the hint is set
 * on the search field itself. setItem and invalidateAll mark bits in dirtyFlags under a lock and
 * request a rebind. executeBindings consumes the bits and writes hint, text and icon together.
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

import carbon.component.IconSearchItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.SearchEditText;
import carbon.widget.TextMarker;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class IconSearchItemBinding extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only four slots here: root, icon and search field by position, and the marker by its id
        // in slot 3.
        viewsWithIds.put(R.id.marker, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView icon;

    /**
     * Bit 0 flags a new item and bit 1 a full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public IconSearchItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private IconSearchItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The marker from slot 3 precedes the search field from slot 2 in the superclass call.
        super(bindingComponent, root, 0, (TextMarker) bindings[3], (SearchEditText) bindings[2]);
        this.searchEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 0x3 mask in executeBindings, so a full invalidation rebinds
            // every view.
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
        // Other ids return false; a variable of the wrong type under the item id fails the cast.
        if (BR.item == variableId) {
            setItem((IconSearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IconSearchItem item) {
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
            // Copying and zeroing under the lock means a setItem during binding keeps its bit for
            // the following pass.
            this.dirtyFlags = 0;
        }
        IconSearchItem item = this.item;

        Drawable iconDrawable = null;
        String hint = null;
        String value = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves hint, text and icon null, clearing all three.
            if (item != null) {
                hint = item.d();
                value = item.Z();
                iconDrawable = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            searchEditText.setHint(hint);
            TextViewBindingAdapter.setText(this.searchEditText, value);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);

        }
    }
}
