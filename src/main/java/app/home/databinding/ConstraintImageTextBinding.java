/*
 * Pulls a leading text view, an image and a trailing text view out of a constraint-layout row and
 * hands them to AbstractTextImageTextBinding. It maps the same three ids as
 * ConstraintImageImageTextBinding, but here the view with id leading is cast to a text view rather
 * than an image. The class has no variables or observable fields, so a rebind only clears the
 * pending flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ConstraintImageTextBinding extends AbstractTextImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots: image 1, leading 2 and text 3; the array from mapBindings holds the root at 0.
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.leading, 2);
        viewIds.put(R.id.text, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ConstraintImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. No view is touched, so texts and images keep
        // whatever callers set on them directly.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ConstraintImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 (leading) must be an AppCompatTextView in this layout. If the layout has an image
        // there, this cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
