/*
 * Supplies the concrete ButtonLayoutBinding. A static table maps layout view ids to slots,
 * mapBindings fills an array of 12 views from the root, and the private constructor casts each
 * slot into its parent field. The binding declares no variables and observes nothing, so its
 * dirty-flag cycle only marks and clears a single bit. The constructor calls invalidateAll, which
 * sets the flag and asks for a rebind, and executeBindings clears it again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

public class ButtonLayoutBindingImpl extends ButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root container, so the ids take slots 1 through 11, and
        // mapBindings is asked for 12 slots to cover 0 to 11.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBarLayout, 1);
        viewIds.put(R.id.topBarButton, 2);
        viewIds.put(R.id.topBarTitle, 3);
        viewIds.put(R.id.panelIcon, 4);
        viewIds.put(R.id.panelFooter, 5);
        viewIds.put(R.id.panelPriceText, 6);
        viewIds.put(R.id.panelSubtitleText, 7);
        viewIds.put(R.id.panelContent, 8);
        viewIds.put(R.id.panelTitleText, 9);
        viewIds.put(R.id.panelHeader, 10);
        viewIds.put(R.id.panelActionButton, 11);
    }

    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public ButtonLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }
    private ButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by position, not by id name. For example, slot 1, mapped from
        // R.id.topBarLayout, becomes bodyLayout, and slot 3, from R.id.topBarTitle, becomes
        // countText.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root container. setRootTag then
        // stores this binding on the root view so DataBindingUtil.getBinding can find it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
