/*
 * Binds a screen layout with a header back button and title above a ComposeView; it has no
 * includes, observed fields or stored variables. mapBindings fills a five-slot array from
 * viewsWithIds, and the private constructor casts slots 1 to 4 into the inherited fields. A single
 * dirty bit only tells whether a pass is pending, and executeBindings just clears it because no
 * view values are set here.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeItemBindingImpl extends ItemComposeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // With no includes, mapBindings locates views only through viewsWithIds.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topContainer, 1);
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.screenTitle, 3);
        viewsWithIds.put(R.id.composeView, 4);
    }

    public ComposeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private ComposeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Count 0 means nothing is observed. Slot 2 becomes backButton, slot 4 composeView, slot 1
        // (the topContainer id) headerLayout and slot 3 titleText.
        super(bindingComponent, view, 0, (AppCompatImageButton) objects[2], (ComposeView) objects[4], (ConstraintLayout) objects[1], (AppCompatTextView) objects[3]);
        // Stays -1 only until invalidateAll below sets the single bit, value 1.
        this.dirtyFlags = -1;
        ConstraintLayout objectToViewBinding = (ConstraintLayout) objects[0];
        this.rootLayout = objectToViewBinding;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
