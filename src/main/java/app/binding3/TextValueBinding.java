/*
 * Binds a text label layout whose one variable, a String with variable id 3, is shown in the label
 * text view. setText stores the value, marks bit 0 dirty and asks for a rebind, while
 * invalidateAll marks bit 1. executeBindings takes and clears the flags under the lock and pushes
 * the text to the label if either bit was set.
 */
package app.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TextValueBinding extends TextLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2, so the first
     * executeBindings always writes the label, even while text is still null.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Any other id returns false and changes nothing. A non-String value for id 3 throws
        // ClassCastException in the cast.
        if (3 == variableId) {
            setText((String) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setText(String data) {
        this.text = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String str = this.text;
        // bit 0: text changed, bit 1: full rebind
        if ((j & 3) != 0) {
            // Example: invalidateAll and then setText("Hi") leave the flags at 2 | 1 = 3, and 3 &
            // 3 is non-zero, so the label shows Hi; with flags at 0, nothing is written.
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the tags that mapBindings used on the root and the label, and then calling
        // setRootTag, leaves the root tagged with this binding only.
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
