/*
 * Connects a ConstraintLayout-rooted layout to the ButtonListBinding fields. The static table maps
 * each view id to a slot. mapBindings fills an array with those slots, and the private constructor
 * casts the slots into the parent fields. The dirty flag then takes part in the usual request,
 * check and execute rebind cycle, although this layout has no variables to apply. Because the
 * constructor ends with invalidateAll, a new binding reports pending work until executeBindings
 * clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import kerry.express.th.mobile.tracking.R;

public class ButtonListConstraintBinding extends ButtonListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id slots start at 1 because slot 0 holds the root layout. That is why mapBindings is
        // asked for 5 slots, one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.heroImage, 3);
        sViewsWithIds.put(R.id.overlay, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ButtonListConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonListConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 3 fills submitButton, 2 fills
        // itemList, 1 fills emptyText and 4 fills overlay. If the table above changes, these
        // indexes must change with it.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[4]);
        // The value -1 keeps the flag nonzero while the object is being built; invalidateAll below
        // then replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root layout means a later lookup through view tags cannot
        // mistake it for an unbound view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the instance lock pairs with the locked read in
            // hasPendingBindings and the locked reset in executeBindings. Any thread then sees
            // either 1 or 0, never a torn value.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
