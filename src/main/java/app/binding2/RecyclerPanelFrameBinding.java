/*
 * Binds a FrameLayout-rooted panel to the RecyclerPanelBinding fields. The root is a FrameLayout,
 * while contentRoot is a ConstraintLayout found at slot 1. The static table places six ids into
 * slots 1 to 6, and the private constructor casts those slots into the parent fields by index. The
 * constructor then clears the root tag and queues a rebind that only resets the dirty flag.
 */
package app.binding2;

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
import androidx.recyclerview.widget.RecyclerView;
import kerry.express.th.mobile.tracking.R;

public class RecyclerPanelFrameBinding extends RecyclerPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the FrameLayout root, so the ids fill slots 1 to 6, and mapBindings is asked
        // for 7 slots.
        sViewsWithIds.put(R.id.contentRoot, 1);
        // The heroImage id takes slot 2, which fills the parent's headerIcon field.
        sViewsWithIds.put(R.id.heroImage, 2);
        sViewsWithIds.put(R.id.captionText, 3);
        sViewsWithIds.put(R.id.scrollContainer, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public RecyclerPanelFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes headerIcon, 6 becomes actionButton, 1 becomes contentRoot, 5 becomes
        // itemList, 4 becomes scrollContainer and 3 becomes captionText.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Must come after the fields are assigned. It replaces the -1 flag with 1 and requests the
        // first rebind.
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
        // Accepts every variableId without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
