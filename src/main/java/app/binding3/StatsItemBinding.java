/*
 * Data binding for a ConstraintLayout root with ten more views. The public constructor collects
 * these views through mapBindings using the static id-to-index table, and the private constructor
 * hands them to ButtonsDataBinderBase. The binding declares no variables or observable fields, so
 * executeBindings only clears dirtyFlags. The constructor calls invalidateAll, which marks the
 * binding dirty and requests a rebind.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatsItemBinding extends ButtonsDataBinderBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsByKey;
    /**
     * A nonzero value means a rebind is pending. It is guarded by the instance lock because
     * invalidation and execution can run on different threads.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    // view id -> index in the array produced by mapBindings
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByKey = sparseIntArray;
        sparseIntArray.put(R.id.stats_title, 1);
        sparseIntArray.put(R.id.icon_window, 2);
        sparseIntArray.put(R.id.icon_category, 3);
        sparseIntArray.put(R.id.percent_text, 4);
        sparseIntArray.put(R.id.percent, 5);
        sparseIntArray.put(R.id.stats_label_text, 6);
        sparseIntArray.put(R.id.label, 7);
        sparseIntArray.put(R.id.stats_unit_text, 8);
        sparseIntArray.put(R.id.unit, 9);
        sparseIntArray.put(R.id.statsButton0, 10);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public StatsItemBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the array size: slot 0 receives the root, and slots 1 through 10 receive the views
        // whose ids appear in viewIdsByKey.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdsByKey));
    }

    private StatsItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed out of numeric order to match the base constructor's parameters. For
        // example, the view with R.id.statsButton0 sits at index 10 and is the first argument,
        // while R.id.stats_title at index 1 is the last. Each cast must match the view class in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, view, 0, (AppCompatButton) objArr[10], (AppCompatButton) objArr[9], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that data binding left on the root layout, after which setRootTag links
        // the root view to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
