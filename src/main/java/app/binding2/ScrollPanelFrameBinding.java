/*
 * Binds a FrameLayout-rooted scrolling layout to the ScrollPanelBinding fields. The static table
 * places seven ids into slots 1 to 7. The private constructor picks slots by index for the parent
 * constructor, so a change to the table must be matched there. After the fields are set, the
 * constructor clears the root tag, records the binding and queues a rebind. The rebind only resets
 * the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import kerry.express.th.mobile.tracking.R;

public class ScrollPanelFrameBinding extends ScrollPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the FrameLayout root, and the seven ids take slots 1 to 7, so mapBindings is
        // asked for 8 slots.
        sViewsWithIds.put(R.id.contentRoot, 1);
        sViewsWithIds.put(R.id.heroImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bodyText, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public ScrollPanelFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScrollPanelFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text fields map as follows: slot 6 (the titleText id) fills titleText, slot 4
        // (bodyText) fills bodyText, and slot 3 (the title id) fills footerText. The other slots
        // are 2 for heroImage, 7 for actionButton, 1 for contentRoot and 5 for scrollContainer.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[1], (NestedScrollView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root tag keeps the tag-based lookup from treating the root as unbound.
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
            // Flag 1 marks a pending rebind. It is written under the same lock that
            // hasPendingBindings reads.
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
        // Every variableId is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
