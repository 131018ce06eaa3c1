/*
 * Wraps the divider row so data binding can create a binding for it. The mapped tree holds only
 * the root, and each binding method here is empty or returns false.
 */
package app.consignment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for item_hand_shake_cod_divider: the space between the groups of the hand-shake COD
 * sheet; it binds nothing.
 */
public class ItemHandShakeCodDividerBinding extends ViewDataBinding {

    public ItemHandShakeCodDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id map, mapBindings records only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHandShakeCodDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static ItemHandShakeCodDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHandShakeCodDividerBinding>inflateInternal(inflater, R.layout.item_hand_shake_cod_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is empty, and the constructor never calls it, so no rebind is ever scheduled.
     * hasPendingBindings below returns false to match.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
