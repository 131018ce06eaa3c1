/*
 * Binds a screen with two RecyclerViews, a header, a bottom container and buttons, mapping nine
 * ids plus the root into a ten-slot array for ComposeListBinding. No variables or observables are
 * used. The dirty flag is set by invalidateAll and cleared by executeBindings, which sets no
 * views, and nothing here attaches adapters or listeners.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerScreenBinding extends ComposeListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 9 come from ids; slot 0 is the root.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.listContainer, 1);
        viewIdsByIndex.put(R.id.headerLayout, 2);
        viewIdsByIndex.put(R.id.actionButton, 3);
        viewIdsByIndex.put(R.id.mainList, 4);
        viewIdsByIndex.put(R.id.secondaryList, 5);
        viewIdsByIndex.put(R.id.screenTitle, 6);
        viewIdsByIndex.put(R.id.bottomContainer, 7);
        viewIdsByIndex.put(R.id.primaryButton, 8);
        viewIdsByIndex.put(R.id.tvValidate, 9);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdsByIndex));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: actionButton (slot 3) is cast to an image button,
        // primaryButton (slot 8) to a plain button, and mainList and secondaryList fill slots 4
        // and 5 in that order.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and keeps nothing, so no variable ever marks the screen dirty.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
