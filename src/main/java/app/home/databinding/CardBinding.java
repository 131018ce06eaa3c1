/*
 * Finds the fifteen card views in an inflated layout and hands them to AbstractCardBinding without
 * binding any data to them. The public constructor has mapBindings place each view in an array
 * slot chosen by viewIds. The private constructor casts each slot to its field type, and
 * invalidateAll then schedules a first pass. Since setVariable stores nothing and executeBindings
 * only clears dirtyFlags, a pass leaves every view as it was, and the binding merely tracks
 * whether a pass is pending.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;
import carbon.widget.ConstraintLayout;

public class CardBinding extends AbstractCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The number given to each id is its slot in the array mapBindings returns. Slot 0 belongs
        // to the root, so the ids use 1 to 15, and the private constructor must read the same
        // slots; for example, text1 comes from slot 12.
        viewIds.put(R.id.card, 1);
        viewIds.put(R.id.carbon_first_layout, 2);
        viewIds.put(R.id.third_layout, 3);
        viewIds.put(R.id.text5, 4);
        viewIds.put(R.id.second_image, 5);
        viewIds.put(R.id.text3, 6);
        viewIds.put(R.id.text6, 7);
        viewIds.put(R.id.text4, 8);
        viewIds.put(R.id.first_image, 9);
        viewIds.put(R.id.first_layout, 10);
        viewIds.put(R.id.text2, 11);
        viewIds.put(R.id.text1, 12);
        viewIds.put(R.id.second_layout, 13);
        viewIds.put(R.id.recycler, 14);
        viewIds.put(R.id.carbon_second_layout, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass. invalidateAll
     * sets it to 1 and executeBindings to 0, both under the instance lock.
     */
    private long dirtyFlags = -1L;

    public CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen ids in viewIds. It must be
        // larger than the highest slot number in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and no observable fields are registered, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Returns true for any variable id and keeps nothing, so a value set here has no effect on
        // the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast is checked at run time, so a view whose class does not match its field type
        // throws ClassCastException here. The arguments follow the superclass parameter order, not
        // the slot order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (carbon.widget.ConstraintLayout) bindings[2], (carbon.widget.ConstraintLayout) bindings[15], (RecyclerView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        // invalidateAll comes last, so the first pass is requested only after every field is set.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
