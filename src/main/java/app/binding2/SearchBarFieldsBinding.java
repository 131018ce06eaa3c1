/*
 * Binds a ConstraintLayout-rooted search bar to the SearchBarBinding fields. The static table
 * gives six ids slots 1 to 6, and the private constructor casts each slot into the parent field it
 * belongs to. Construction clears the root tag, records the binding on the root and ends with
 * invalidateAll. That leaves one pending rebind, which executeBindings completes by clearing the
 * flag; no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import kerry.express.th.mobile.tracking.R;

public class SearchBarFieldsBinding extends SearchBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 6, and mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.searchIcon, 1);
        sViewsWithIds.put(R.id.searchTitle, 2);
        sViewsWithIds.put(R.id.clearIcon, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public SearchBarFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBarFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes searchInput, 1 becomes searchIcon, 3 becomes clearIcon, 2 (the
        // searchTitle id) becomes titleText, 5 becomes subtitleText and 6 becomes divider.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (View) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so the fields and root tag are in place before the rebind request. It replaces
        // the -1 flag with 1.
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
        // Returns true for any variableId, and the value is not stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
