/*
 * Concrete data binding for a screen whose root is a FrameLayout; it passes eight child views up
 * to ScrollListBinding. The public constructor has ViewDataBinding.mapBindings walk the view tree
 * once, filling a nine-slot array with the help of a static table from id to slot. The private
 * constructor then casts each slot to its expected type. The layout declares no variables or
 * observable fields, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DetailScreenBinding extends ScrollListBinding
{
    // Views
    @NonNull
    private final FrameLayout containerFrame;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll stores 1.
     */
    private long dirtyFlags = -1;

    static
    {
        sIncludes = null;
        // Maps each child's resource id to its slot in the array from mapBindings; slot 0 holds
        // the root FrameLayout, which is why nine slots are requested for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362686, 1);
        sViewsWithIds.put(2131362146, 2);
        sViewsWithIds.put(2131365453, 3);
        sViewsWithIds.put(2131365386, 4);
        sViewsWithIds.put(2131365179, 5);
        sViewsWithIds.put(2131364387, 6);
        sViewsWithIds.put(2131364283, 7);
        sViewsWithIds.put(2131362270, 8);
    }

    public DetailScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings)
    {
        // The 0 is the count of observed local fields. The arguments follow ScrollListBinding's
        // parameter order, not slot order: slot 2 goes first, slot 8 second and slot 1 third.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2],
                (AppCompatButton)bindings[8], (ConstraintLayout)bindings[1],
                (RecyclerView)bindings[7], (NestedScrollView)bindings[6],
                (androidx.appcompat.widget.AppCompatTextView)bindings[5],
                (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        containerFrame = (FrameLayout)bindings[0];
        // Clears the root FrameLayout's tag; setRootTag then records this binding on the root
        // view.
        containerFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x1;
        }

        // Called outside the lock; requestRebind arranges for executeBindings to run on a later
        // pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There is nothing to bind, so clearing the flags is the whole job; hasPendingBindings
            // stays false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
