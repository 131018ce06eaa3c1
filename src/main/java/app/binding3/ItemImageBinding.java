/*
 * Data-binding class for a list item layout that defines no variables. The public constructor
 * calls mapBindings to collect six views: index 0 is the root ConstraintLayout and indexes 1 to 5
 * come from the ids in VIEWS_WITH_IDS. The private constructor passes these views to
 * BaseItemBinding. mDirtyFlags is guarded by this object's lock. invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it without touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ItemImageBinding extends BaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to their slots in the array mapBindings fills. Slot 0 is left for the root, so
     * the slots used here run from 1 to 5 and the array size passed below is 6.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.button_category, 1);
        sparseIntArray.put(R.id.image_icon, 2);
        sparseIntArray.put(R.id.text_title, 3);
        sparseIntArray.put(R.id.image_draggable, 4);
        sparseIntArray.put(R.id.input_text_dest, 5);
    }

    public ItemImageBinding(DataBindingComponent fragment, View view) {
        this(fragment, view, mapBindings(fragment, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Stores nothing. It returns true for any variable id and value, so what it receives never
        // reaches the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    private ItemImageBinding(DataBindingComponent fragment, View view, Object[] objArr) {
        // The casts pick slots by the numbers in VIEWS_WITH_IDS. For example, slot 2 is image_icon
        // and slot 1 is button_category. Changing a number in the static block without changing it
        // here would cast the wrong view.
        super(fragment, view, 0, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[4], (View) objArr[5], (ConstraintLayout) objArr[1], (AppCompatTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tag on the root so that setRootTag can record this binding on view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Changes mDirtyFlags from -1 to 1 and asks for a rebind, so executeBindings runs once for
        // the new item.
        invalidateAll();
    }
}
