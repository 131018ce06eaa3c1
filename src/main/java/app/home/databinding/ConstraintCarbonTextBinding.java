/*
 * Locates the icon, title and subtitle views of a constraint-layout row and passes them to
 * AbstractImageCarbonTextBinding as image, firstText and secondText. The public constructor builds
 * a four-slot array with mapBindings, and the private one casts the slots and requests a first
 * pass. That pass only clears dirtyFlags, since the class sets no data on the views.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;
import carbon.widget.TextView;

public class ConstraintCarbonTextBinding extends AbstractImageCarbonTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The private constructor reads back these slot numbers: title 1, icon 2 and subtitle 3,
        // with slot 0 left for the root.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.subtitle, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ConstraintCarbonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Any variable id is accepted and nothing is stored, so values set on this binding never
        // reach the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ConstraintCarbonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 (icon) becomes image, slot 1 (title) becomes firstText and slot 3 (subtitle)
        // becomes secondText. Each view must be of its cast type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
