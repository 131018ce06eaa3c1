/*
 * Data binding for a login layout that maps views but binds no variables. The public constructor
 * lets mapBindings collect the root and the views listed in sViewsWithIds into a twelve-slot
 * array. The private constructor then hands those views to InputFieldBinding in that class's
 * parameter order. Dirty flags only track whether a first pass is pending, and executeBindings
 * clears them without touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class NewFragmentLoginBinding extends InputFieldBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the elements array. Slot 0 is the root, so the ids use
     * slots 1 to 11, and the 12 passed to mapBindings must stay one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363250, 1);
        sViewsWithIds.put(2131365049, 2);
        sViewsWithIds.put(2131362135, 3);
        sViewsWithIds.put(2131365433, 4);
        sViewsWithIds.put(2131365214, 5);
        sViewsWithIds.put(2131365515, 6);
        sViewsWithIds.put(2131362853, 7);
        sViewsWithIds.put(2131362852, 8);
        sViewsWithIds.put(2131365478, 9);
        sViewsWithIds.put(2131362254, 10);
        sViewsWithIds.put(2131362207, 11);
    }

    public NewFragmentLoginBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private NewFragmentLoginBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] elements) {
        // Slots are not taken in parameter order; for example, slot 3 goes first and slot 11
        // second. Changing a slot number in the static block needs the matching index change here,
        // or the casts fail or wire the wrong view.
        super(component, view, 0, (AppCompatImageButton) elements[3], (MaterialButton) elements[11], (MaterialButton) elements[10], (AppCompatEditText) elements[8], (TextInputLayout) elements[7], (AppCompatImageView) elements[1], (LinearLayoutCompat) elements[2], (AppCompatTextView) elements[5], (AppCompatTextView) elements[4], (AppCompatTextView) elements[9], (AppCompatTextView) elements[6]);
        this.rootLayout = (ConstraintLayout) elements[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports every id as handled and discards data; no field in this class stores it.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, @NonNull Object object, int mask) {
        return false;
    }

    /**
     * Only resets the flags, so a rebind after invalidateAll changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
