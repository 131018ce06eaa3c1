/*
 * Concrete binding for a header layout, built on HeaderLayoutBinding, that maps nine views and
 * performs no binding work. The public constructor collects views into a nine-slot array through
 * viewIndexMap, and the private one passes them to the base class. There are no variables or
 * observable fields, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import kerry.express.th.mobile.tracking.R;

public class SearchBarBinding extends HeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;

    /**
     * Maps eight view ids to slots 1 to 8. Slot 0 is the tagged root container, whose tag the
     * private constructor clears.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.header_third_icon, 1);
        viewIndexMap.put(R.id.header_subtitle, 2);
        viewIndexMap.put(R.id.header_caption, 3);
        viewIndexMap.put(R.id.bottom_divider, 4);
        viewIndexMap.put(R.id.header_title, 5);
        viewIndexMap.put(R.id.header_label, 6);
        viewIndexMap.put(R.id.header_second_icon, 7);
        viewIndexMap.put(R.id.header_first_icon, 8);
    }

    /**
     * All bits are set at the start, so hasPendingBindings stays true until executeBindings runs
     * once.
     */
    private long dirtyFlags = -1L;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeLayouts, viewIndexMap));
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view, so invalidateAll only schedules an empty
        // pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int startIndex, Object arg1, int variableId) {
        return false;
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order rather than slot order: for example, slot 6
        // comes first and the root container from slot 0 is fifth.
        super(bindingComponent, root, 0, (TextView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
