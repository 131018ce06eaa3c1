/*
 * Concrete card row binding that maps the row's seven identified views and its root into an
 * eight-slot array and passes them to CardItemBaseBinding. executeBindings binds nothing, so the
 * dirty flag that invalidateAll sets only reports pending work until the next pass clears it.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;


public class ListItemBinding extends CardItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 come from ids; slot 0 is the root, which here is the container itself.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.endIcon, 1);
        viewIdsByIndex.put(R.id.detailText, 2);
        viewIdsByIndex.put(R.id.divider, 3);
        viewIdsByIndex.put(R.id.labelText, 4);
        viewIdsByIndex.put(R.id.cardTitle, 5);
        viewIdsByIndex.put(R.id.startIcon, 6);
        viewIdsByIndex.put(R.id.cardIcon, 7);
    }

    private long mDirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsByIndex));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as container, so there is no separate root field. cardTitle at
        // slot 5 is cast to a carbon TextView to match the base field's type.
        super(bindingComponent, root, 0, (TextView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root tag read by mapBindings is cleared through container, since container is the
        // root view.
        this.container.setTag((Object) null);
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
