/*
 * Typed handle to the cancellation-reason row layout. The constructor sets the four view fields
 * once, and both inflate methods build the binding through the data-binding default component.
 */
package ht;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of new_item_cancel_book_select: one selectable cancellation reason.
 */
public abstract class NewItemCancelBookSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbReason;

    @NonNull
    public final EditText edtOther;

    @NonNull
    public final TextView tvValidate;

    @NonNull
    public final View divider;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    protected NewItemCancelBookSelectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, CheckBox cbReason, EditText edtOther, TextView tvValidate, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.cbReason = cbReason;
        this.edtOther = edtOther;
        this.tvValidate = tvValidate;
        this.divider = divider;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself, the usual choice for list rows.
     */
    @NonNull
    public static NewItemCancelBookSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding class for this layout and returns it as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_cancel_book_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until the view is added to
     * one.
     */
    @NonNull
    public static NewItemCancelBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_cancel_book_select, null, false, DataBindingUtil.getDefaultComponent());
    }
}
