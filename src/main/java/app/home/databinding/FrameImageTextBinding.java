/*
 * Finds an image and a text view inside a carbon FrameLayout root and hands them to
 * AbstractImageTextBinding. mapBindings returns a three-slot array, and the private constructor
 * casts it as root at 0, image at 1 and text at 2 before requesting a first pass. That pass writes
 * nothing to the views and only resets dirtyFlags from 1 back to 0.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;
import carbon.widget.FrameLayout;

public class FrameImageTextBinding extends AbstractImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.text, 2);
    }

    /**
     * Declared as the carbon FrameLayout, so the layout's root must be that class; it is kept so
     * the constructor can clear its tag.
     */
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public FrameImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the image and text ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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

    private FrameImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Slot 0 is the root view itself, and its plain tag is cleared before setRootTag attaches
        // this binding to it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
