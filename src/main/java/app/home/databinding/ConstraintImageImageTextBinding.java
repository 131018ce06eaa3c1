/*
 * Collects two image views and a text view from a constraint-layout row for
 * AbstractImageImageTextBinding without writing any data to them. The public constructor maps ids
 * into a four-slot array, and the private constructor casts the slots and calls invalidateAll.
 * Each later pass through executeBindings does nothing but reset dirtyFlags to zero.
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

public class ConstraintImageImageTextBinding extends AbstractImageImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // image goes to slot 1, leading to 2 and text to 3, and the private constructor reads
        // exactly these slots. An id that is absent from the layout leaves its slot null.
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.leading, 2);
        viewIds.put(R.id.text, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows it to 1.
     * executeBindings later sets it to 0, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1L;

    public ConstraintImageImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ConstraintImageImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2, the view with id leading, becomes firstImage, and slot 1, the view with id
        // image, becomes secondImage, so the two images are passed in the reverse of their slot
        // order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
