/*
 * Binds a ConstraintLayout-rooted layout with an icon, a title, a message and a MaterialButton to
 * MaterialActionBinding. mapBindings fills a five-slot array with the root at 0 and, through
 * viewsWithIds, iconImage, messageText, titleText and actionButton at 1 to 4. The private
 * constructor passes those slots in the parent's order, keeps slot 0 as rootLayout, then registers
 * itself on the root and requests the first rebind. dirtyFlags is the only binding state and is
 * read and written under the object's lock.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

public class MaterialActionConstraintBinding extends MaterialActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;

    public MaterialActionConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 ends the pending state; no view is written.
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.iconImage, 1);
        viewsWithIds.put(R.id.messageText, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.actionButton, 4);
    }

    private MaterialActionConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // actionButton comes from slot 4, iconView from 1, titleView from 3 (titleText) and
        // subtitleView from 2 (messageText).
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has finished with it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Records the binding on the root, then marks it dirty and schedules the first pass.
        invalidateAll();
    }
}
