/*
 * Builds the single-select sheet's binding from a root that is already inflated. mapBindings walks
 * the view tree once and fills a seven-slot array: slot 0 is the root and slots 1 to 6 are the
 * views keyed in sViewsWithIds. The private constructor hands those slots, cast to their widget
 * types, to the superclass. Binding state is one dirty flag: construction and invalidateAll set
 * it, requestRebind schedules executeBindings, and executeBindings clears it. No variable or
 * observable field is bound, so setVariable and onFieldChange always return false.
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
import androidx.recyclerview.widget.RecyclerView;
import kerry.express.th.mobile.tracking.R;

/**
 * The binding that the data-binding mapper makes for bottom_sheet_dialog_single_select
 * (RecipientCategorySingleSelectBottomSheetDialogFragment): close icon, title, list and button on
 * a FrameLayout root. The layout binds no variables.
 */
public class BottomSheetDialogSingleSelectBinding extends ScreenBaseBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings can store views that
        // carry no binding tags. For example, actionButton lands in slot 6, which the constructor
        // casts to AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.scrollContainer, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
    }

    /**
     * -1 holds until the constructor body runs invalidateAll, which replaces it with 1.
     */
    private long dirtyFlags = -1;

    public BottomSheetDialogSingleSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: one slot for the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetDialogSingleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[2], the imageView, comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (AppCompatTextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared, so
        // DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole job.
            dirtyFlags = 0;
        }
    }
}
