/*
 * Gives the adapter a typed handle to the one text view of a notice row. The public constructor
 * maps the inflated view tree into a one-slot array and hands it to the private constructor, which
 * keeps slot 0 as tvMessage. inflate goes through the data-binding inflater with the default
 * component. No variables are bound, so the rebind hooks do nothing and setVariable rejects every
 * id.
 */
package app.consignment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for item_hand_shake_cod_notice: the notice line under a group of the hand-shake COD
 * sheet; the adapter sets its text.
 */
public class ItemHandShakeCodNoticeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvMessage;

    public ItemHandShakeCodNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for exactly one binding slot and passes no id table, so the text view is located by
        // its binding tag rather than by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHandShakeCodNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvMessage = (AppCompatTextView) bindings[0];
        // Removes the binding tag that mapBindings used to find the view, so the tag is free for
        // other use.
        this.tvMessage.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static ItemHandShakeCodNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHandShakeCodNoticeBinding>inflateInternal(inflater, R.layout.item_hand_shake_cod_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so there is never a pending rebind and executePendingBindings
        // finds no work.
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
